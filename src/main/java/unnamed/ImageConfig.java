package unnamed;

/**
 * State shared by the screens: the home tool that was tapped last (1 collage, 4 colour, 5 frame,
 * 6 editor; -1 none).
 */
public class ImageConfig {
    public static int selectedTool = -1;
}
