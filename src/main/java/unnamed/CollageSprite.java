/*
 * Base for collage items: subclasses supply the content and its size, while this class keeps
 * position, scale and angle and applies them. draw translates, rotates and scales the canvas in
 * that order before calling drawContent. contains undoes the same transform on a point, so hit
 * tests match what is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

/**
 * A sprite of the collage: its centre, a scale on each axis and an angle in radians. It draws its
 * content turned and scaled about the centre and tells whether a point falls on it.
 */
public abstract class CollageSprite {
    public float centerX, centerY, scaleX = 1, scaleY = 1, angle;
    /** The content's own size in pixels, before scaling. */
    public int width, height;

    /** Draws the content with its own size, centred on (0, 0). */
    public abstract void drawContent(Canvas canvas);

    /** Whether the point (x, y) falls on the sprite as it is turned and scaled. */
    public boolean contains(float x, float y) {
        float dx = x - centerX, dy = y - centerY;
        double cos = Math.cos(angle), sin = Math.sin(angle);
        // Rotates the offset by -angle into the sprite's own axes. Example: at angle pi/2, a point
        // 10 px below the centre gives alongX 10 and alongY 0.
        double alongX = dx * cos + dy * sin, alongY = -dx * sin + dy * cos;
        // Compares with half the scaled size on each axis; points exactly on an edge count as
        // inside.
        return Math.abs(alongX) <= width * scaleX / 2 && Math.abs(alongY) <= height * scaleY / 2;
    }

    public void draw(Canvas canvas) {
        // save/restore keeps the transform local to this sprite, so the next sprite drawn starts
        // from the caller's canvas state.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        drawContent(canvas);
        canvas.restore();
    }

    public float getAngle() {
        return angle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Places the sprite upright with its centre at (x, y), scaled so that its longer side is half
     * the screen's shorter side.
     */
    public void place(Context context, float x, float y) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Math.max(1, ...) avoids dividing by a zero size. Example: on a 1080x1920 screen a
        // 400x200 sprite gets scale 540 / 400 = 1.35.
        scaleX = scaleY = Math.min(metrics.widthPixels, metrics.heightPixels) / 2f / Math.max(1, Math.max(width, height));
        centerX = x;
        centerY = y;
        angle = 0;
    }

    /** Lets go of the content. */
    public abstract void release();
}
