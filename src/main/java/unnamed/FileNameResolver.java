/*
 * Declares one lookup from a URI string to a java.io.File.
 */
package unnamed;

import java.io.File;

/** Maps a URI to the file that holds its data. */
public interface FileNameResolver {
    File getFile(String uri);
}
