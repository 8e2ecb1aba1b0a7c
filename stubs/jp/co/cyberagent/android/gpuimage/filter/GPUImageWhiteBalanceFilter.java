// Stand-in for GPUImage's GPUImageWhiteBalanceFilter (see GPUImage.java): a colour temperature above 5000 K
// warms the image (more red, less blue), one below cools it.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    private float temperature = 5000f;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float warmth = (temperature - 5000f) / 5000f * 0.3f;
        c[0] *= 1f + warmth;
        c[2] *= 1f - warmth;
    }
}
