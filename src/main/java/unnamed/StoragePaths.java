package unnamed;

/**
 * Folder names of the pictures the app writes.
 */
public class StoragePaths {
    /** The app's folder under the shared Pictures folder. */
    public static final String rootFolder = "PicStudio";
    /** The folder, inside rootFolder, of the temporary copies that the frame editor deletes on leaving. */
    public static final String appFolder = "BelneBexTemp";
}
