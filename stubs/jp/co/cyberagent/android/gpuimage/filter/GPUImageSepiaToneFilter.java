// Stand-in for GPUImage's GPUImageSepiaToneFilter (see GPUImage.java): mixes each pixel with its sepia tone by
// the intensity (0 leaves the image, 1 is full sepia).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
    private float intensity = 1f;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float r = 0.393f * c[0] + 0.769f * c[1] + 0.189f * c[2];
        float g = 0.349f * c[0] + 0.686f * c[1] + 0.168f * c[2];
        float b = 0.272f * c[0] + 0.534f * c[1] + 0.131f * c[2];
        c[0] += (r - c[0]) * intensity;
        c[1] += (g - c[1]) * intensity;
        c[2] += (b - c[2]) * intensity;
    }
}
