/*
 * A linear 800 ms Animation that drives the overlay's layout height rather than a drawing
 * transform. Each frame sets the height from the progress and asks for layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Run on a home tile: slides the tile's overlay down over it, from no height to the tile's height.
 */
public class SlideAnimation extends Animation {
    private final View overlay;

    public SlideAnimation(View overlay) {
        this.overlay = overlay;
        setDuration(800);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The parent's height is read on every frame, so the slide follows a tile that resizes. At
        // progress 0.5 on a 300-pixel tile, the overlay is 150 pixels high.
        int tileHeight = ((View) overlay.getParent()).getHeight();
        overlay.getLayoutParams().height = (int) (tileHeight * interpolatedTime);
        overlay.requestLayout();
    }
}
