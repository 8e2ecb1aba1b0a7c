// Stand-in for GPUImage's GPUImagePosterizeFilter (see GPUImage.java): rounds each channel to one of a few levels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    private int colorLevels = 10;

    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = Math.round(c[i] * colorLevels) / (float) colorLevels;
        }
    }
}
