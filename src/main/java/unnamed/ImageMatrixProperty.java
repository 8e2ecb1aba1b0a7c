/*
 * Exposes an ImageView's image matrix as a Property, so property animators can read and write it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Property for reading and setting {@link ImageView#setImageMatrix(Matrix)}.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        // Copies the view's matrix into one shared instance, so each get overwrites the last
        // result; callers that keep it must copy it.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }

}
