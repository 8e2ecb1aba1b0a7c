/*
 * Builds the 24 indexed effects through EffectLoader.create, each already set to the start
 * strength, and renders them all on one sample bitmap with GPUImage.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** The photo editors' effect thumbnails. */
public class EffectHelper {

    /**
     * Adds the 24 effects of EffectLoader, in its order, applied to the sample image, to thumbs
     * before it returns. The editor's current filter plays no part.
     */
    public static void buildThumbnails(Bitmap sample, GPUImageFilter current,
            final ArrayList<Bitmap> thumbs) {
        List<GPUImageFilter> filters = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            filters.add(EffectLoader.create(i));
        }
        // Each filtered bitmap is passed to thumbs.add as it is produced, so thumbs grows in
        // filter order. The list is not cleared first, so earlier entries stay.
        GPUImage.getBitmapForMultipleFilters(sample, filters, thumbs::add);
    }
}
