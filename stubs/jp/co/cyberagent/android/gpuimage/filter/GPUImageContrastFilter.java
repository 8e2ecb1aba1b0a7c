// Stand-in for GPUImage's GPUImageContrastFilter (see GPUImage.java): scales each channel's distance from
// mid-grey by the contrast (1 leaves the image as it is).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    /**
     * Starts at 1 here, while GPUImage's default contrast is 1.2.
     */
    private float contrast = 1f;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - 0.5f) * contrast + 0.5f;
        }
    }
}
