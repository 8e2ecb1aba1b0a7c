// Stand-in for GPUImage's GPUImageGrayscaleFilter (see GPUImage.java): each pixel becomes its luminance.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {

    @Override
    protected void color(float[] c, float x, float y) {
        c[0] = c[1] = c[2] = luminance(c);
    }
}
