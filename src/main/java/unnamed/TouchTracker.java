/*
 * Keeps two parallel arrays of reused PointVector objects, current and previous, for up to
 * maxPointers fingers. update must be given every MotionEvent of a gesture in order, and the
 * getters read those arrays. Slots follow the event's pointer order and skip a finger that is
 * lifting, so a slot is not tied to a pointer id. getPoint and getPreviousPoint hand out the
 * stored objects, which the next update overwrites, while the delta and vector methods return new
 * ones.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Remembers where the first fingers on a view are now and where they were at the previous event,
 * so one finger can drag and two can scale and rotate.
 */
public class TouchTracker {
    private final int maxPointers;
    private final PointVector[] points;
    private final PointVector[] previousPoints;
    private int pointerCount;

    public TouchTracker(int maxPointers) {
        this.maxPointers = maxPointers;
        points = new PointVector[maxPointers];
        previousPoints = new PointVector[maxPointers];
        for (int i = 0; i < maxPointers; i++) {
            points[i] = new PointVector();
            previousPoints[i] = new PointVector();
        }
    }

    /**
     * Takes the positions from the event. A finger going down or up restarts the previous
     * positions at the current ones, so the change of fingers does not read as a move.
     */
    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        // Fingers beyond maxPointers are not tracked.
        int count = Math.min(event.getPointerCount(), maxPointers);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            count = 0;
        } else if (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= maxPointers) {
            count = event.getPointerCount() - 1;
        }
        // Example: two fingers are down and one lifts. count becomes 1, which differs from 2, so
        // the remaining finger's previous point is set to where it is now. Its first delta is then
        // zero rather than the jump from the slot the lifted finger held.
        boolean restart = count != pointerCount || action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
        int index = 0;
        for (int i = 0; i < event.getPointerCount() && index < count; i++) {
            if (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) {
                continue;
            }
            // The old current point becomes the previous one before the new point is stored. On a
            // restart, both end at the event's position.
            previousPoints[index].set(points[index].getX(), points[index].getY());
            points[index].set(event.getX(i), event.getY(i));
            if (restart) {
                previousPoints[index].set(event.getX(i), event.getY(i));
            }
            index++;
        }
        pointerCount = count;
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public PointVector getPoint(int index) {
        return points[index];
    }

    public PointVector getPreviousPoint(int index) {
        return previousPoints[index];
    }

    /** How far finger index moved since the previous event. */
    public PointVector getMoveDelta(int index) {
        return new PointVector(points[index].getX() - previousPoints[index].getX(),
                points[index].getY() - previousPoints[index].getY());
    }

    /** The vector from finger from to finger to, now. */
    public PointVector getVector(int from, int to) {
        return new PointVector(points[to].getX() - points[from].getX(), points[to].getY() - points[from].getY());
    }

    /** The vector from finger from to finger to, at the previous event. */
    public PointVector getPreviousVector(int from, int to) {
        return new PointVector(previousPoints[to].getX() - previousPoints[from].getX(),
                previousPoints[to].getY() - previousPoints[from].getY());
    }
}
