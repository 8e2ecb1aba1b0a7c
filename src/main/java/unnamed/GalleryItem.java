package unnamed;

/**
 * One image of the gallery grid: its path (a content Uri as a string) and whether it is ticked.
 */
public class GalleryItem {
    public String path;
    public boolean selected;
}
