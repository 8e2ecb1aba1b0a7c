// Stand-in for GPUImage's GPUImageLookupFilter (see GPUImage.java): recolours each pixel from the lookup
// image, an 8x8 grid of squares: blue picks the square, red the column in it, green the row.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLookupFilter extends GPUImageTwoInputFilter {

    @Override
    protected void color(float[] c, float x, float y) {
        int square = Math.min(63, (int) (c[2] * 64f));
        float column = Math.min(c[0], 0.999f), row = Math.min(c[1], 0.999f);
        // One square only, while GPUImage blends the two squares nearest the blue value.
        int p = second((square % 8 + column) / 8f, (square / 8 + row) / 8f);
        c[0] = (p >> 16 & 255) / 255f;
        c[1] = (p >> 8 & 255) / 255f;
        c[2] = (p & 255) / 255f;
    }
}
