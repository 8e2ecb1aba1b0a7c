// Stand-in for GPUImage's GPUImageEmbossFilter (see GPUImage.java): a 3x3 kernel that raises edges facing
// the bottom right and sinks those facing the top left, by the intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImage3x3ConvolutionFilter {

    /**
     * Until this is called the kernel stays the identity, while GPUImage's emboss starts at
     * intensity 1.
     */
    public void setIntensity(float i) {
        setConvolutionKernel(new float[] {-2f * i, -i, 0f, -i, 1f, i, 0f, i, 2f * i});
    }
}
