/*
 * Holds a mutable pair of floats that serves both as a position and as a difference of positions.
 * add moves it in place, getLength measures it, and the static getAngle compares the directions of
 * two of them.
 */
package unnamed;

/**
 * A point or a vector on the screen, in pixels.
 */
public class PointVector {
    private float x;
    private float y;

    public PointVector() {
    }

    public PointVector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Moves this point by the given vector. */
    public void add(PointVector vector) {
        x += vector.x;
        y += vector.y;
    }

    public float getLength() {
        return (float) Math.hypot(x, y);
    }

    /**
     * The signed angle, in radians within (-PI, PI], that turns from's direction into to's. On the
     * screen, where y points down, a positive angle turns clockwise.
     */
    public static float getAngle(PointVector from, PointVector to) {
        // Each atan2 lies in (-PI, PI], so the raw difference lies in (-2PI, 2PI), and a single
        // wrap by 2PI brings it into range. Example: from (-1, -0.01) gives about -3.13 and to
        // (-1, 0.01) about 3.13. The difference of 6.26 is above PI, so it becomes about -0.02, a
        // small turn rather than nearly a whole one.
        double angle = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
        if (angle > Math.PI) {
            angle -= 2 * Math.PI;
        } else if (angle <= -Math.PI) {
            angle += 2 * Math.PI;
        }
        return (float) angle;
    }
}
