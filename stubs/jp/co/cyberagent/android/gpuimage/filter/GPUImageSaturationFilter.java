// Stand-in for GPUImage's GPUImageSaturationFilter (see GPUImage.java): moves each channel away from the
// luminance (saturation above 1) or towards it (below 1; 0 is grey).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation = 1f;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) {
            c[i] = l + (c[i] - l) * saturation;
        }
    }
}
