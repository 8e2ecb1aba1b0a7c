// Stand-in for GPUImage's GPUImageHighlightShadowFilter (see GPUImage.java): lifts the dark tones by the
// shadows amount (0..1), the more the darker they are; white stays.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] += shadows * 0.5f * (1f - c[i]) * (1f - c[i]);
        }
    }
}
