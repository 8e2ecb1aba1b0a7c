// Stand-in for GPUImage's GPUImageScreenBlendFilter (see GPUImage.java): screens the second image (weighted
// by its alpha) over the first: 1 - (1 - a)(1 - b), so it only lightens.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected void color(float[] c, float x, float y) {
        int p = second(x, y);
        float alpha = (p >>> 24) / 255f;
        for (int i = 0; i < 3; i++) {
            // The second image is weighted by its alpha here, while GPUImage screens all four
            // channels without weighting.
            float b = (p >> (16 - 8 * i) & 255) / 255f * alpha;
            c[i] = 1f - (1f - c[i]) * (1f - b);
        }
    }
}
