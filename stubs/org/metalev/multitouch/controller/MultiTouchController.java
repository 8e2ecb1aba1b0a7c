// Stand-in for MultiTouchController (org.metalev.multitouch.controller), which no registry serves: this project's own
// code under the library's names, with the members the collage calls. One finger drags the object under it; two
// fingers drag, scale and rotate it about their midpoint.
package org.metalev.multitouch.controller;

import android.view.MotionEvent;

public class MultiTouchController<T> {

    /** The view whose objects are moved: finds, reads, moves and selects them. */
    public interface MultiTouchObjectCanvas<T> {
        T getDraggableObjectAtPoint(PointInfo touchPoint);

        void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut);

        boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        /** Called with the object on touch down and with null when the last finger lifts. */
        void selectObject(T obj, PointInfo touchPoint);

        /** Whether the point is on a handle of the object; this stand-in draws no handles and does not ask. */
        boolean pointInObjectGrabArea(PointInfo touchPoint, T obj);
    }

    /** The fingers on the screen: their count, their midpoint, and for two, their span and angle. */
    public static class PointInfo {
        private int numPoints;
        private float x, y, spanX, spanY, angle;

        void read(MotionEvent event) {
            int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            float[] xs = new float[2], ys = new float[2];
            numPoints = 0;
            // At most two fingers are read here, and a finger that is lifting is left out, while
            // MultiTouchController itself tracks up to 20 pointers.
            for (int i = 0; i < event.getPointerCount() && numPoints < 2; i++) {
                if (i != lifted) {
                    xs[numPoints] = event.getX(i);
                    ys[numPoints++] = event.getY(i);
                }
            }
            x = numPoints == 2 ? (xs[0] + xs[1]) / 2 : xs[0];
            y = numPoints == 2 ? (ys[0] + ys[1]) / 2 : ys[0];
            spanX = xs[1] - xs[0];
            spanY = ys[1] - ys[0];
            angle = (float) Math.atan2(spanY, spanX);
        }

        public void set(PointInfo other) {
            numPoints = other.numPoints;
            x = other.x;
            y = other.y;
            spanX = other.spanX;
            spanY = other.spanY;
            angle = other.angle;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        boolean isMultiTouch() {
            return numPoints == 2;
        }

        float getSpan() {
            return (float) Math.hypot(spanX, spanY);
        }
    }

    /** An object's centre, scale (overall and per axis), angle in radians, and which of these a gesture may change. */
    public static class PositionAndScale {
        private float xOff, yOff, scale, scaleX, scaleY, angle;
        private boolean updateScale, updateScaleXY, updateAngle;

        public void set(float xOff, float yOff, boolean updateScale, float scale, boolean updateScaleXY,
                        float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        public float getXOff() {
            return xOff;
        }

        public float getYOff() {
            return yOff;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }
    }

    /** Below this span (px) between two fingers a ratio of spans is too noisy to scale by. */
    private static final float MIN_SPAN = 10;

    private final MultiTouchObjectCanvas<T> canvas;
    private final PointInfo current = new PointInfo(), anchor = new PointInfo();
    private final PositionAndScale start = new PositionAndScale(), moved = new PositionAndScale();
    private T dragged;

    public MultiTouchController(MultiTouchObjectCanvas<T> canvas) {
        this.canvas = canvas;
    }

    /** Takes every event of a gesture; returns true so that the view keeps receiving them. */
    public boolean onTouchEvent(MotionEvent event) {
        current.read(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = canvas.getDraggableObjectAtPoint(current);
                canvas.selectObject(dragged, current);
                anchor();
                break;
            // The gesture picks up again at once here, while MultiTouchController waits a short
            // settle time after the finger count changes.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A finger more or less: the gesture goes on from here with the new set of fingers.
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    move();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged = null;
                    canvas.selectObject(null, current);
                }
                break;
        }
        return true;
    }

    private void anchor() {
        anchor.set(current);
        if (dragged != null) {
            canvas.getPositionAndScale(dragged, start);
        }
    }

    private void move() {
        float factor = 1, factorX = 1, factorY = 1, turn = 0;
        if (current.isMultiTouch() && anchor.isMultiTouch()) {
            if (start.updateScale && anchor.getSpan() > MIN_SPAN) {
                factor = factorX = factorY = current.getSpan() / anchor.getSpan();
            } else if (start.updateScaleXY) {
                factorX = Math.abs(anchor.spanX) > MIN_SPAN ? Math.abs(current.spanX / anchor.spanX) : 1;
                factorY = Math.abs(anchor.spanY) > MIN_SPAN ? Math.abs(current.spanY / anchor.spanY) : 1;
            }
            if (start.updateAngle) {
                turn = current.angle - anchor.angle;
            }
        }
        // The point of the object under the fingers' midpoint stays under it: the offset from the midpoint to the
        // object's centre turns and stretches with the fingers.
        float dx = (start.xOff - anchor.x) * factorX, dy = (start.yOff - anchor.y) * factorY;
        double cos = Math.cos(turn), sin = Math.sin(turn);
        moved.set(current.x + (float) (dx * cos - dy * sin), current.y + (float) (dx * sin + dy * cos),
                start.updateScale, start.scale * factor, start.updateScaleXY, start.scaleX * factorX,
                start.scaleY * factorY, start.updateAngle, start.angle + turn);
        canvas.setPositionAndScale(dragged, moved, current);
    }
}
