package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public abstract class BaseFileResolver implements FileNameResolver {

    public File directory;
    public FileNameGenerator nameGenerator;

    /**
     * @param directory     directory where the files are placed
     * @param nameGenerator generates file names from URIs
     */
    public BaseFileResolver(File directory, FileNameGenerator nameGenerator) {
        this.directory = directory;
        this.nameGenerator = nameGenerator;
    }

    @Override
    public File getFile(final String uri) {
        // The same URI maps to the same file only if the generator is deterministic.
        String filename = nameGenerator.generate(uri);

        // The name is resolved inside directory; no file is created on disk.
        return new File(directory, filename);
    }
}
