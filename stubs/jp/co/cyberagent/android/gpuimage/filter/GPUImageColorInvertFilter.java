// Stand-in for GPUImage's GPUImageColorInvertFilter (see GPUImage.java): each channel becomes 1 minus itself.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            c[i] = 1f - c[i];
        }
    }
}
