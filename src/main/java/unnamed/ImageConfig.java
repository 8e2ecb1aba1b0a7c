/*
 * Static fields shared by every screen; both read as 0 until assigned.
 */
package unnamed;

/**
 * Settings that the screens share: the home screen's chosen tool and the collage's JPEG quality.
 */
public class ImageConfig {
    public static int selectedTool;
    public static int quality;
}
