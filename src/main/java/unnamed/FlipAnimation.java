/*
 * Scales a view along one axis by |cos(pi·t)|, so it shrinks to a line at the halfway point and
 * grows back. At that point it swaps which of the two views is shown. The subclass passes
 * horizontal=true to scale the width instead of the height.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Flips a view over like a card turning top over bottom: it folds flat, the first view gives way
 * to the second at the half, and the second unfolds.
 */
public class FlipAnimation extends Animation {
    private final View fromView, toView;
    private final boolean horizontal;
    private float centerX, centerY;

    public FlipAnimation(View fromView, View toView) {
        this(fromView, toView, false);
    }

    /** horizontal: turns left over right instead. */
    protected FlipAnimation(View fromView, View toView, boolean horizontal) {
        this.fromView = fromView;
        this.toView = toView;
        this.horizontal = horizontal;
        setDuration(500);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot is the animated view's own centre, which is known only once the framework
        // calls initialize with the view's size.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // This runs on every frame from the half onward; setting the same visibilities again
        // changes nothing.
        if (interpolatedTime >= 0.5f) {
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
        // Worked values: t=0 gives 1 (full size), t=0.25 about 0.71, t=0.5 gives 0 (flat, where
        // the views swap), and t=1 gives 1 again.
        float fold = Math.abs((float) Math.cos(Math.PI * interpolatedTime));
        t.getMatrix().setScale(horizontal ? fold : 1f, horizontal ? 1f : fold, centerX, centerY);
    }
}
