/*
 * Turns an effect index into a configured GPUImage filter. create builds indexes 0 to 23 and sets
 * each to START_STRENGTH through EffectAdjuster. load sends index 24 to selectedImageFilter, which
 * reads the selected drawable id from ImageRemakegrid or ImageRemake and builds a two-input filter
 * on it. EffectAdjuster maps 0..100 linearly onto each filter's own parameter, and cachedBitmap is
 * replaced on every index-24 load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.eldenor.ImageRemake;
import com.eldenor.ImageRemakegrid;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The photo editors' effects as GPUImage filters. Indexes 0..23 follow the editors' thumbnail
 * names (Gray, Hue, Bright, Satiety, Contrast, Red, Green, Blue, Emboss, Sharpen, Poster, Whiten,
 * Expose, Shadow, Mono, Vignette, Tone, Sepia, Gamma, Invert, Pixel, 3*3, Sobel, Group); index 24
 * is the overlay or vintage image that the calling editor has selected.
 */
public class EffectLoader {
    /** Strength (0..100) that a newly built effect starts at. */
    static final int START_STRENGTH = 75;
    /** The overlay or lookup image of the last index-24 load; the editors recycle it. */
    public static Bitmap cachedBitmap;

    /**
     * The result is delivered synchronously, inside load.
     */
    public interface EffectLoadListener {
        void onEffectLoaded(GPUImageFilter filter);
    }

    /** Builds effect index and hands it to the listener before it returns. */
    public static void load(int index, Context context, EffectLoadListener listener) {
        // Index 24 needs a Context for resources. Any index below 0 or above 24 yields null from
        // create, and that null is passed to the listener as is.
        listener.onEffectLoaded(index == 24 ? selectedImageFilter(context) : create(index));
    }

    static GPUImageFilter create(int index) {
        GPUImageFilter filter;
        switch (index) {
            case 0: filter = new GPUImageGrayscaleFilter(); break;
            case 1: filter = new GPUImageHueFilter(); break;
            case 2: filter = new GPUImageBrightnessFilter(); break;
            case 3: filter = new GPUImageSaturationFilter(); break;
            case 4: filter = new GPUImageContrastFilter(); break;
            // The colour tints keep one channel at full strength and halve the other two.
            case 5: filter = new GPUImageRGBFilter(1f, 0.5f, 0.5f); break;
            case 6: filter = new GPUImageRGBFilter(0.5f, 1f, 0.5f); break;
            case 7: filter = new GPUImageRGBFilter(0.5f, 0.5f, 1f); break;
            case 8: filter = new GPUImageEmbossFilter(); break;
            case 9: filter = new GPUImageSharpenFilter(); break;
            case 10: filter = new GPUImagePosterizeFilter(); break;
            case 11: filter = new GPUImageWhiteBalanceFilter(); break;
            case 12: filter = new GPUImageExposureFilter(); break;
            case 13: filter = new GPUImageHighlightShadowFilter(); break;
            case 14: filter = new GPUImageMonochromeFilter(); break;
            case 15: filter = new GPUImageVignetteFilter(); break;
            case 16:
                GPUImageToneCurveFilter tone = new GPUImageToneCurveFilter();
                // An S-shaped curve pulls shadows down (0.25 to 0.15) and pushes highlights up
                // (0.75 to 0.85). This raises contrast while black and white stay fixed.
                tone.setRgbCompositeControlPoints(new PointF[] {new PointF(0f, 0f),
                        new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
                filter = tone;
                break;
            case 17: filter = new GPUImageSepiaToneFilter(); break;
            case 18: filter = new GPUImageGammaFilter(); break;
            case 19: filter = new GPUImageColorInvertFilter(); break;
            case 20: filter = new GPUImagePixelationFilter(); break;
            case 21: filter = new GPUImage3x3ConvolutionFilter(); break;
            case 22: filter = new GPUImageSobelEdgeDetectionFilter(); break;
            case 23:
                // Sepia is followed by a vignette. EffectAdjuster matches none of its branches for
                // this group, so the strength setting has no effect on it.
                filter = new GPUImageFilterGroup(Arrays.asList(
                        new GPUImageSepiaToneFilter(), new GPUImageVignetteFilter()));
                break;
            // Unknown indexes return before adjust, so null never reaches EffectAdjuster.
            default: return null;
        }
        // Every new effect starts at 75 percent. Example: hue becomes 270 and brightness becomes
        // -0.5 + 1 * 0.75 = 0.25.
        new EffectAdjuster(filter).adjust(START_STRENGTH);
        return filter;
    }

    /** The drawable that ImageRemake or ImageRemakegrid (whichever the context is) selected. */
    private static GPUImageFilter selectedImageFilter(Context context) {
        // The context's type decides which editor's static selection is used; any other context
        // falls back to ImageRemake.
        int id = context instanceof ImageRemakegrid
                ? ImageRemakegrid.selectedOverlayRes : ImageRemake.selectedOverlay;
        // Replaces cachedBitmap, so only the latest overlay is held here.
        cachedBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        // Drawables whose entry names start with "vintage" are used as colour lookup tables. All
        // others are screen-blended over the photo, which can only lighten it.
        GPUImageTwoInputFilter filter =
                context.getResources().getResourceEntryName(id).startsWith("vintage")
                        ? new GPUImageLookupFilter() : new GPUImageScreenBlendFilter();
        filter.setBitmap(cachedBitmap);
        return filter;
    }

    /** Maps the seek bar (0..100) onto an effect's strength; effects without one ignore it. */
    public static class EffectAdjuster {
        private final GPUImageFilter filter;

        public EffectAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Tests run in order and the first instanceof match wins, so a subclass must be tested
         * before its parent class. Filters matched by no branch keep their built values:
         * grayscale, the RGB tints, monochrome, tone curve, invert and the sepia-vignette group.
         */
        public void adjust(int percent) {
            // Some ranges run downward. Posterize goes from 20 colour levels at 0 to 2 at 100 (75
            // gives round(6.5) = 7), and the vignette start moves from 0.7 to 0. In both, a higher
            // percent means a stronger effect.
            if (filter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) filter).setHue(range(percent, 0f, 360f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percent, -0.5f, 0.5f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percent, 0f, 2f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percent, 0f, 2f));
            } else if (filter instanceof GPUImageEmbossFilter) {
                ((GPUImageEmbossFilter) filter).setIntensity(range(percent, 0f, 2f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(percent, -1f, 3f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                ((GPUImagePosterizeFilter) filter).setColorLevels(Math.round(range(percent, 20f, 2f)));
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percent, 2000f, 8000f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percent, -2f, 2f));
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                ((GPUImageHighlightShadowFilter) filter).setShadows(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageVignetteFilter) {
                ((GPUImageVignetteFilter) filter).setVignetteStart(range(percent, 0.7f, 0f));
            } else if (filter instanceof GPUImageSepiaToneFilter) {
                ((GPUImageSepiaToneFilter) filter).setIntensity(range(percent, 0f, 1f));
            } else if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(range(percent, 0.2f, 3f));
            } else if (filter instanceof GPUImagePixelationFilter) {
                ((GPUImagePixelationFilter) filter).setPixel(range(percent, 1f, 20f));
            } else if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
                ((GPUImageSobelEdgeDetectionFilter) filter).setLineSize(range(percent, 0f, 5f));
            } else if (filter instanceof GPUImage3x3ConvolutionFilter) {
                // Blends an identity kernel toward a sharpening one. The weights sum to 1 for
                // every t, so flat areas keep their brightness; at 75 percent the centre weight is
                // 7 and each neighbour is -0.75.
                float t = range(percent, 0f, 1f);
                ((GPUImage3x3ConvolutionFilter) filter).setConvolutionKernel(new float[] {
                        -t, -t, -t, -t, 1f + 8f * t, -t, -t, -t, -t});
            }
        }

        private static float range(int percent, float start, float end) {
            // Plain linear interpolation with no clamping: 50 percent of -1..3 gives 1, and a
            // percent outside 0..100 gives a value outside the range.
            return start + (end - start) * percent / 100f;
        }
    }
}
