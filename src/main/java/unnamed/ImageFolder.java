/*
 * Pairs a bucket name with a mutable list. getImages returns that list directly, so callers add
 * images to the folder through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A MediaStore bucket (folder) and the images found in it.
 */
public class ImageFolder {
    public final String name;
    public final List<ImageItem> images = new ArrayList<>();

    public ImageFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ImageItem> getImages() {
        return images;
    }
}
