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
        path = new Path();
        for (int i = 0; i < points * 2; i++) {
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            double angle = Math.PI * i / points - Math.PI / 2;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    /** A regular polygon with the given number of sides, a corner pointing up. */
    public void addPolygon(float centerX, float centerY, float radius, int sides) {
        path = new Path();
        for (int i = 0; i < sides; i++) {
            double angle = 2 * Math.PI * i / sides - Math.PI / 2;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
