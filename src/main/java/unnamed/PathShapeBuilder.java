/*
 * Each add method replaces path with a new Path, so getPath returns only the most recent shape.
 * Stars and polygons share one vertex routine, which walks evenly spaced angles from the top and
 * uses the second radius for odd vertices.
 */
package unnamed;

import android.graphics.Path;

/**
 * Builds the circle, star and polygon outlines that MyView cuts out of its frame. Each add starts
 * a new path.
 */
public class PathShapeBuilder {
    public Path path = new Path();

    public Path getPath() {
        return path;
    }

    public void addCircle(float centerX, float centerY, float radius, Path.Direction direction) {
        path = new Path();
        path.addCircle(centerX, centerY, radius, direction);
    }

    /** A star of the given number of points, the first pointing up. */
    public void addStar(float centerX, float centerY, float outerRadius, float innerRadius, int points) {
        // A star needs two vertices per point: 5 points give 10 vertices, alternating between the
        // outer and the inner radius.
        addVertices(centerX, centerY, outerRadius, innerRadius, points * 2);
    }

    /** A regular polygon with the given number of sides, a corner pointing up. */
    public void addPolygon(float centerX, float centerY, float radius, int sides) {
        // Equal radii put every vertex at the same distance from the centre.
        addVertices(centerX, centerY, radius, radius, sides);
    }

    /** A closed outline through count vertices spaced evenly from the top, alternately at the even and the odd radius. */
    private void addVertices(float centerX, float centerY, float evenRadius, float oddRadius, int count) {
        path = new Path();
        for (int i = 0; i < count; i++) {
            float radius = i % 2 == 0 ? evenRadius : oddRadius;
            // Starts at -90 degrees, straight up; with 10 vertices each step is 36 degrees.
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Joins the last vertex back to the first, which is why the loop never adds the first
        // vertex again.
        path.close();
    }
}
