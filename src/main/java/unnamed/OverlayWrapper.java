/*
 * Declares adding and removing a drawable on an overlay.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Drawables drawn over a view. */
public interface OverlayWrapper {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}
