// Stand-in for GPUImage's GPUImageToneCurveFilter (see GPUImage.java): maps each channel through the curve
// drawn straight between the control points (x and y 0..1, x rising).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    private PointF[] points = {new PointF(0f, 0f), new PointF(1f, 1f)};

    public void setRgbCompositeControlPoints(PointF[] points) {
        this.points = points;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++) {
            int k = 1;
            while (k < points.length - 1 && points[k].x < c[i]) {
                k++;
            }
            PointF a = points[k - 1], b = points[k];
            // Straight lines join the points here, while GPUImage fits a smooth spline through
            // them.
            c[i] = a.y + (b.y - a.y) * (c[i] - a.x) / (b.x - a.x);
        }
    }
}
