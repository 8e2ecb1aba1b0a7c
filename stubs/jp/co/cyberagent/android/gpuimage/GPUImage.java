// Stand-in for GPUImage for Android (jp.co.cyberagent.android:gpuimage), whose renderer needs the
// device's OpenGL ES, which the host lacks: the same calls, with each filter applied on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    /**
     * The context is ignored here, while GPUImage checks that the device supports OpenGL ES 2.0
     * and throws IllegalStateException if it does not.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Draws on no surface here: the filtered image is made when it is asked for. */
    public void requestRender() {
    }

    public void deleteImage() {
        image = null;
    }

    /** The image that setImage gave, filtered, as a new bitmap. */
    public Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    /** The given bitmap filtered, as a new bitmap; the image that setImage gave stays. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return filter.apply(bitmap);
    }

    /** Hands the bitmap, filtered by each filter in turn, to the listener before it returns. */
    public static void getBitmapForMultipleFilters(Bitmap bitmap, List<GPUImageFilter> filters,
            ResponseListener<Bitmap> listener) {
        for (GPUImageFilter filter : filters) {
            listener.response(filter.apply(bitmap));
        }
    }

    public interface ResponseListener<T> {
        void response(T item);
    }
}
