/*
 * Offers a single result handler that takes the activity; its body is empty, so calling it has no
 * effect.
 */
package unnamed;

import android.app.Activity;

/**
 * Hands the result of request 125 back to the frame editor. Nothing in the app starts that
 * request and no frame editor field holds one, so there is no result to handle yet.
 */
public class EditorHelper {
    public void handleResult(Activity activity) {
    }
}
