// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (see GPUImage.java): each channel becomes the sum of its
// 3x3 neighbourhood weighted by the kernel (row by row); edge pixels repeat outwards.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    private float[] kernel = {0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f};

    public void setConvolutionKernel(float[] kernel) {
        this.kernel = kernel;
    }

    @Override
    protected int[] process(int[] pixels, int w, int h) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0f, g = 0f, b = 0f;
                for (int k = 0; k < 9; k++) {
                    int nx = Math.max(0, Math.min(w - 1, x + k % 3 - 1));
                    int ny = Math.max(0, Math.min(h - 1, y + k / 3 - 1));
                    int p = pixels[ny * w + nx];
                    r += kernel[k] * (p >> 16 & 255);
                    g += kernel[k] * (p >> 8 & 255);
                    b += kernel[k] * (p & 255);
                }
                out[y * w + x] = pixels[y * w + x] & 0xff000000
                        | channel(r / 255f) << 16 | channel(g / 255f) << 8 | channel(b / 255f);
            }
        }
        return out;
    }
}
