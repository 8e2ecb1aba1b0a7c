/*
 * Declares one callback that receives the list of chosen ImageItem objects.
 */
package unnamed;

import java.util.List;

/**
 * Told which images a picker returned.
 */
public interface ImageSelectListener {
    void onImagesSelected(List<ImageItem> list);
}
