/*
 * Adapts a View's ViewOverlay to OverlayWrapper so drawables can be drawn over the view without
 * joining its layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * Implementation of OverlayWrapper that wraps a view's ViewOverlay.
 */
public class ViewOverlayImpl implements OverlayWrapper {

    public final ViewOverlay overlay;

    /**
     * The overlay is fetched once here and reused by add and remove.
     */
    public ViewOverlayImpl(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
