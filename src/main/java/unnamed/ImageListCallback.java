package unnamed;

import java.util.ArrayList;

/**
 * Told by ImageCamPicker when the images it was handed have been compressed.
 */
public interface ImageListCallback {
    /** Gets the file Uris, as strings, of the compressed copies, in the order they were handed. */
    void onImagesCompressed(ArrayList<String> imageUrls);
}
