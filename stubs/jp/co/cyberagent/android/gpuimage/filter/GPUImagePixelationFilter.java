// Stand-in for GPUImage's GPUImagePixelationFilter (see GPUImage.java): the image in square blocks of the given
// size in pixels, each the colour of its top-left pixel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePixelationFilter extends GPUImageFilter {
    private float pixel = 1f;

    public void setPixel(float pixel) {
        this.pixel = pixel;
    }

    @Override
    protected int[] process(int[] pixels, int w, int h) {
        int size = Math.max(1, Math.round(pixel));
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = pixels[y / size * size * w + x / size * size];
            }
        }
        return out;
    }
}
