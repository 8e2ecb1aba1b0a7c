// Stand-in for GPUImage's GPUImageExposureFilter (see GPUImage.java): multiplies each channel by 2 to the
// power of the exposure, in stops.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    private float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float factor = (float) Math.pow(2, exposure);
        for (int i = 0; i < 3; i++) {
            c[i] *= factor;
        }
    }
}
