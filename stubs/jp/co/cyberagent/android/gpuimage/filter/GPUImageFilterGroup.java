// Stand-in for GPUImage's GPUImageFilterGroup (see GPUImage.java): applies its filters one after the other.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    @Override
    protected int[] process(int[] pixels, int w, int h) {
        for (GPUImageFilter filter : filters) {
            pixels = filter.process(pixels, w, h);
        }
        return pixels;
    }
}
