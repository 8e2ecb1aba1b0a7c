// Stand-in for GPUImage's GPUImageMonochromeFilter (see GPUImage.java): shows the luminance in shades of one
// brown tint (an overlay of the tint on the grey image).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    private final float[] tint = {0.6f, 0.45f, 0.3f};

    @Override
    protected void color(float[] c, float x, float y) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) {
            c[i] = l < 0.5f ? 2f * l * tint[i] : 1f - 2f * (1f - l) * (1f - tint[i]);
        }
    }
}
