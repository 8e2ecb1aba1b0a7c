/*
 * Fades one view from opaque to clear over 800 ms at a steady rate. On the final frame it
 * collapses the view's height to zero and restores full opacity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Run on a home tile: fades the tile's overlay out, then folds it away (no height, opaque again)
 * so that the next SlideAnimation can bring it back.
 */
public class FadeAnimation extends Animation {
    private final View overlay;

    public FadeAnimation(View overlay) {
        this.overlay = overlay;
        setDuration(800);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        overlay.setAlpha(1f - interpolatedTime);
        if (interpolatedTime >= 1f) {
            // From here on the view is hidden by its height, not its alpha, so it is opaque again
            // once it is given height. requestLayout is needed because only the layout params were
            // changed.
            overlay.getLayoutParams().height = 0;
            overlay.setAlpha(1f);
            overlay.requestLayout();
        }
    }
}
