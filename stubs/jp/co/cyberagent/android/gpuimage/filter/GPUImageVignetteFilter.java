// Stand-in for GPUImage's GPUImageVignetteFilter (see GPUImage.java): darkens towards the edges, from the
// start distance from the centre to the end distance (fully black).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageVignetteFilter extends GPUImageFilter {
    private float vignetteStart = 0.3f;
    private final float vignetteEnd = 0.75f;

    public void setVignetteStart(float vignetteStart) {
        this.vignetteStart = vignetteStart;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float d = (float) Math.hypot(x - 0.5f, y - 0.5f);
        float t = Math.max(0f, Math.min(1f, (d - vignetteStart) / (vignetteEnd - vignetteStart)));
        float dark = t * t * (3f - 2f * t);
        for (int i = 0; i < 3; i++) {
            c[i] *= 1f - dark;
        }
    }
}
