package unnamed;

/**
 * Values shared by the screens.
 */
public class AppConstants {
    /** The folder under Pictures that the finished frames are saved to. */
    public static final String folderName = "PicStudio";
}
