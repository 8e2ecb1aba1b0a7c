// Stand-in for GPUImage's GPUImageSobelEdgeDetectionFilter (see GPUImage.java): white edges on black: the
// size of the luminance gradient (Sobel's 3x3 kernels) times the line size.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
    private float lineSize = 1f;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    @Override
    protected int[] process(int[] pixels, int w, int h) {
        float[] lum = new float[pixels.length];
        float[] c = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            c[0] = (pixels[i] >> 16 & 255) / 255f;
            c[1] = (pixels[i] >> 8 & 255) / 255f;
            c[2] = (pixels[i] & 255) / 255f;
            lum[i] = luminance(c);
        }
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = Math.max(0, x - 1), r = Math.min(w - 1, x + 1);
                int t = Math.max(0, y - 1) * w, b = Math.min(h - 1, y + 1) * w, m = y * w;
                float gx = lum[t + r] + 2f * lum[m + r] + lum[b + r]
                        - lum[t + l] - 2f * lum[m + l] - lum[b + l];
                float gy = lum[b + l] + 2f * lum[b + x] + lum[b + r]
                        - lum[t + l] - 2f * lum[t + x] - lum[t + r];
                // Here the line size scales the edge strength, while in GPUImage it sets how far
                // apart the neighbours are sampled.
                int v = channel((float) Math.hypot(gx, gy) * lineSize);
                out[m + x] = pixels[m + x] & 0xff000000 | v << 16 | v << 8 | v;
            }
        }
        return out;
    }
}
