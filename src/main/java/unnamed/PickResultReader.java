/*
 * Builds the list of picked ImageItems from a result Intent and passes it to the listener, which
 * must be set before handleResult is called.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the images of a picker's result (request 3111) and hands them to the listener.
 */
public class PickResultReader {
    public final Activity activity;
    public ImageSelectListener listener;

    public PickResultReader(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    /** One ImageItem per picked MediaStore Uri: the data's clip items, or else its data. */
    public void handleResult(Intent data) {
        List<ImageItem> items = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Without clip data the result holds one image in getData, so the loop runs once.
        int count = clip == null ? 1 : clip.getItemCount();
        for (int i = 0; i < count; i++) {
            Uri uri = clip == null ? data.getData() : clip.getItemAt(i).getUri();
            // The id is the Uri's trailing number and the name is its last segment. The path is a
            // local copy from PathUtils and may be null. Every item starts selected.
            items.add(new ImageItem(ContentUris.parseId(uri), uri.getLastPathSegment(), PathUtils.getPath(activity, uri), true));
        }
        listener.onImagesSelected(items);
    }
}
