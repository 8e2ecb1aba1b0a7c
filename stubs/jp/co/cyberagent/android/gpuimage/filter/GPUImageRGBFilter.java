// Stand-in for GPUImage's GPUImageRGBFilter (see GPUImage.java): multiplies red, green and blue by their factors.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {
    private final float[] factors;

    public GPUImageRGBFilter(float red, float green, float blue) {
        factors = new float[] {red, green, blue};
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] *= factors[i];
        }
    }
}
