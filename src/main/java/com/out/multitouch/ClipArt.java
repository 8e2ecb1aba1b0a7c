/*
 * A movable overlay view. Touch points are turned into parent coordinates; one finger moves the
 * view by changing its translation, and two fingers set scale and rotation. Scale and rotation
 * come from the distance and angle between the fingers, measured against values captured when the
 * gesture last (re)started. onTouchEvent routes each action to startGesture, drag or pinch, which
 * share point as scratch space and lastX/lastY as the previous anchor, so each must refresh
 * lastX/lastY after it moves the view. moveBy keeps the centre inside the parent, and moved
 * separates a tap from a drag on release.
 */
package com.out.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A picture laid over the image: one finger drags it, two fingers scale and turn it, its centre
 * staying inside the parent. It shows a frame from the first touch until deselect(). A tap calls
 * its click listener, then leaves it selected.
 */
public class ClipArt extends ImageView {

    public final Paint framePaint = new Paint();
    /**
     * Scratch pair written by toParent; callers copy out what they need before the next toParent
     * call overwrites it.
     */
    public final float[] point = new float[2];
    public final int touchSlop;
    /**
     * downX/downY are the first touch, used for the slop test. lastX/lastY are the anchor the next
     * move is measured from: one finger's position or the two fingers' midpoint. All are in parent
     * coordinates.
     */
    public float downX, downY, lastX, lastY;
    /**
     * Captured by startGesture so pinch scales and turns relative to the gesture start instead of
     * adding up small per-event changes.
     */
    public float startDistance, startAngle, startScale, startRotation;
    public boolean moved;

    /**
     * Starts in the middle of its parent, its longer side at most half the smaller screen side.
     */
    public ClipArt(Context context, Bitmap bitmap, int screenWidth, int screenHeight) {
        super(context);
        setImageBitmap(bitmap);
        setScaleType(ScaleType.FIT_CENTER);
        // Capped at 1, so small pictures keep their size. Example: on a 1080x1920 screen a
        // 2000x1000 bitmap gets 540 / 2000 = 0.27 and is laid out at 540x270.
        float fit = Math.min(1f, Math.min(screenWidth, screenHeight) / 2f
                / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        setLayoutParams(new FrameLayout.LayoutParams(Math.round(bitmap.getWidth() * fit),
                Math.round(bitmap.getHeight() * fit), Gravity.CENTER));
        // The distance in pixels that a finger may wander on this device before the touch counts
        // as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, converted to pixels with the display density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.rgb(0, 150, 255));
    }

    public void deselect() {
        setSelected(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The frame is drawn in the view's own bounds, so it scales and turns with the
            // picture.
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                moved = false;
                toParent(event, 0);
                downX = lastX = point[0];
                downY = lastY = point[1];
                break;
            // A pointer going up passes its own index so startGesture picks two fingers that stay
            // down. A pointer coming down passes -1, so the first two indexes are used.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture starts again from the fingers that stay down.
                startGesture(event, event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        ? event.getActionIndex() : -1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    pinch(event);
                } else {
                    drag(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release with no movement past the slop counts as a tap. setSelected(true)
                // after performClick keeps the frame shown whatever the listener did to the
                // selection.
                if (!moved) {
                    performClick();
                    setSelected(true);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /** Puts the place of pointer index in the parent's coordinates into point. */
    public void toParent(MotionEvent event, int index) {
        point[0] = event.getX(index);
        point[1] = event.getY(index);
        // getX/getY are in the view's untransformed space. Mapping through the view matrix applies
        // its scale, rotation and translation, and adding left/top moves the point into the
        // parent's space.
        getMatrix().mapPoints(point);
        point[0] += getLeft();
        point[1] += getTop();
    }

    public void startGesture(MotionEvent event, int leaving) {
        // Picks the first two pointer indexes other than the leaving one. Leaving 0 gives 1 and 2,
        // leaving 1 gives 0 and 2, and leaving -1 or 2 and up gives 0 and 1.
        int first = leaving == 0 ? 1 : 0;
        int second = leaving == first + 1 ? first + 2 : first + 1;
        toParent(event, first);
        float x0 = point[0], y0 = point[1];
        // With only one finger left there is no second pointer, so the anchor becomes that finger
        // and the pinch start values keep their old contents.
        if (second < event.getPointerCount()) {
            toParent(event, second);
            startDistance = (float) Math.hypot(point[0] - x0, point[1] - y0);
            startAngle = (float) Math.toDegrees(Math.atan2(point[1] - y0, point[0] - x0));
            startScale = getScaleX();
            startRotation = getRotation();
            point[0] = (point[0] + x0) / 2;
            point[1] = (point[1] + y0) / 2;
        }
        // The next drag or pinch is measured from this point, so the view does not jump when a
        // finger joins or leaves.
        lastX = point[0];
        lastY = point[1];
    }

    public void drag(MotionEvent event) {
        toParent(event, 0);
        // Movement within the touch slop of the down point is ignored until the slop is first
        // exceeded. After that every move applies, however small.
        if (!moved && Math.hypot(point[0] - downX, point[1] - downY) < touchSlop) {
            return;
        }
        moved = true;
        moveBy(point[0] - lastX, point[1] - lastY);
        lastX = point[0];
        lastY = point[1];
    }

    public void pinch(MotionEvent event) {
        toParent(event, 0);
        float x0 = point[0], y0 = point[1];
        toParent(event, 1);
        float distance = (float) Math.hypot(point[0] - x0, point[1] - y0);
        float angle = (float) Math.toDegrees(Math.atan2(point[1] - y0, point[0] - x0));
        float midX = (point[0] + x0) / 2, midY = (point[1] + y0) / 2;
        moved = true;
        // Two fingers on the same spot give a start distance of 0, and dividing by it is avoided
        // by leaving the scale alone. Example: fingers that start 200 px apart at scale 1 and are
        // now 300 px apart give scale 1.5.
        if (startDistance > 0) {
            setScaleX(startScale * distance / startDistance);
            setScaleY(startScale * distance / startDistance);
        }
        // Rotation is the start rotation plus how far the finger-to-finger line has turned.
        // Example: rotation 30 at the start, line at 45 then and 75 now gives 30 + 75 - 45 = 60
        // degrees.
        setRotation(startRotation + angle - startAngle);
        // The midpoint's motion also moves the view, so a pinch can pan at the same time.
        moveBy(midX - lastX, midY - lastY);
        lastX = midX;
        lastY = midY;
    }

    public void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        // Layout position plus translation is where the centre sits now; adding the delta gives
        // the wanted centre.
        float centerX = getLeft() + getWidth() / 2f + getTranslationX() + dx;
        float centerY = getTop() + getHeight() / 2f + getTranslationY() + dy;
        // Only the centre is held to 0..parent size, so parts of a large or turned view may still
        // lie past an edge.
        centerX = Math.max(0, Math.min(parent.getWidth(), centerX));
        centerY = Math.max(0, Math.min(parent.getHeight(), centerY));
        // Only the translation changes; the layout position stays where Gravity.CENTER put it.
        setTranslationX(centerX - getLeft() - getWidth() / 2f);
        setTranslationY(centerY - getTop() - getHeight() / 2f);
    }
}
