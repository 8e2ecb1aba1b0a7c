/*
 * Draws a BitmapDrawable as a collage sprite centred on the sprite's origin, taking its size from
 * the drawable. Gestures set its centre, scale and angle directly. release drops the drawable, so
 * drawing the sprite afterwards does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import org.metalev.multitouch.controller.MultiTouchController;

/**
 * An image sprite of the collage. Its drawable may be swapped (an edited image); the sprite takes
 * the new size when it is placed again.
 */
public class ImageSprite extends CollageSprite {
    public BitmapDrawable drawable;

    public ImageSprite(BitmapDrawable drawable, Resources res) {
        this.drawable = drawable;
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
    }

    public Bitmap getBitmap() {
        return drawable.getBitmap();
    }

    @Override
    public void place(Context context, float x, float y) {
        // The size is read again here because the drawable may have been replaced since
        // construction.
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        super.place(context, x, y);
    }

    /** Takes the centre, scale and angle that a gesture gives; true as the sprite has moved. */
    public boolean setPositionAndScale(MultiTouchController.PositionAndScale pos) {
        // The gesture's offsets become the sprite's centre, and all values are taken as given,
        // with no limits.
        centerX = pos.getXOff();
        centerY = pos.getYOff();
        scaleX = pos.getScaleX();
        scaleY = pos.getScaleY();
        angle = pos.getAngle();
        return true;
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (drawable != null) {
            // Centres the bounds on the origin: an odd width such as 5 spans -2 to 3, still 5
            // pixels wide.
            drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
            drawable.draw(canvas);
        }
    }

    @Override
    public void release() {
        // drawContent checks for null, so a released sprite draws nothing.
        drawable = null;
    }
}
