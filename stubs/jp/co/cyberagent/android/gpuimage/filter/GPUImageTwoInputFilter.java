// Stand-in for GPUImage's GPUImageTwoInputFilter (see GPUImage.java): the base of the filters that read a
// second image, which setBitmap gives; second() reads it stretched over the first.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private int[] second;
    private int secondWidth, secondHeight;

    public void setBitmap(Bitmap bitmap) {
        secondWidth = bitmap.getWidth();
        secondHeight = bitmap.getHeight();
        second = new int[secondWidth * secondHeight];
        bitmap.getPixels(second, 0, secondWidth, 0, 0, secondWidth, secondHeight);
    }

    /** The second image's ARGB pixel at x, y (0..1 across it). */
    protected int second(float x, float y) {
        int sx = Math.min(secondWidth - 1, (int) (x * secondWidth));
        int sy = Math.min(secondHeight - 1, (int) (y * secondHeight));
        return second[sy * secondWidth + sx];
    }
}
