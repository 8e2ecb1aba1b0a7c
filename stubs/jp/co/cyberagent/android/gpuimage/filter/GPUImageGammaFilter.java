// Stand-in for GPUImage's GPUImageGammaFilter (see GPUImage.java): raises each channel to the power gamma.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    /**
     * Starts at 1 here, while GPUImage's default gamma is 1.2.
     */
    private float gamma = 1f;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = (float) Math.pow(c[i], gamma);
        }
    }
}
