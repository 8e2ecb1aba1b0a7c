// Stand-in for GPUImage's GPUImageFilter (see GPUImage.java): the filter's shader becomes a loop
// over the pixels. This base filter leaves the image as it is.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageFilter {

    /** A new ARGB_8888 bitmap: the source with this filter applied; alpha stays. */
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(process(pixels, w, h), 0, w, 0, 0, w, h);
        return result;
    }

    /** Runs color() over every pixel; filters that read neighbouring pixels override this. */
    protected int[] process(int[] pixels, int w, int h) {
        int[] out = new int[pixels.length];
        float[] c = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            c[0] = (p >> 16 & 255) / 255f;
            c[1] = (p >> 8 & 255) / 255f;
            c[2] = (p & 255) / 255f;
            color(c, (i % w + 0.5f) / w, (i / w + 0.5f) / h);
            out[i] = p & 0xff000000 | channel(c[0]) << 16 | channel(c[1]) << 8 | channel(c[2]);
        }
        return out;
    }

    /** Changes one pixel's red, green and blue (0..1); x and y run 0..1 across the image. */
    protected void color(float[] c, float x, float y) {
    }

    protected static float luminance(float[] c) {
        return 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
    }

    protected static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }
}
