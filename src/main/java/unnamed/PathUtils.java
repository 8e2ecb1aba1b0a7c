/*
 * Turns a picked image's Uri into a local file path. Content Uris are copied into the app's cache
 * so they can be opened as ordinary files.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gives a file path that the app can read for a picked image.
 */
public class PathUtils {

    /**
     * A file Uri is its own path. Content (photo picker, documents) is copied under its display
     * name into the cache folder "picked". Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // Any failure reading the display name is ignored, and the Uri's last segment is used
        // instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // Only the last name component is kept, so a name like a/b.jpg is written as b.jpg inside
        // picked. A later pick with the same name overwrites the earlier copy.
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A failed open or copy returns null, and try-with-resources still closes whichever
            // streams were opened.
            return null;
        }
        return file.getPath();
    }
}
