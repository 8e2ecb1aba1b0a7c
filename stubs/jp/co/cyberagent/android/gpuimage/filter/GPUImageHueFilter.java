// Stand-in for GPUImage's GPUImageHueFilter (see GPUImage.java): turns the hue by an angle in degrees,
// as a rotation of the colour's I and Q parts (YIQ) about its luminance.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    private float hue = 90f;

    public void setHue(float hue) {
        this.hue = hue;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        double a = Math.toRadians(hue), cos = Math.cos(a), sin = Math.sin(a);
        float l = luminance(c);
        float i = 0.596f * c[0] - 0.274f * c[1] - 0.322f * c[2];
        float q = 0.211f * c[0] - 0.523f * c[1] + 0.312f * c[2];
        float i2 = (float) (i * cos - q * sin), q2 = (float) (i * sin + q * cos);
        c[0] = l + 0.956f * i2 + 0.621f * q2;
        c[1] = l - 0.272f * i2 - 0.647f * q2;
        c[2] = l - 1.106f * i2 + 1.703f * q2;
    }
}
