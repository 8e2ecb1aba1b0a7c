// Stand-in for GPUImage's GPUImageSharpenFilter (see GPUImage.java): a 3x3 kernel that subtracts the four
// direct neighbours, weighted by the sharpness, from the pixel (here a 3x3 convolution).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImage3x3ConvolutionFilter {

    public void setSharpness(float s) {
        setConvolutionKernel(new float[] {0f, -s, 0f, -s, 1f + 4f * s, -s, 0f, -s, 0f});
    }
}
