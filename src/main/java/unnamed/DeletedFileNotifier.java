/*
 * Either runs a MediaScannerConnection scan of the path or sends a scan-file broadcast for the
 * path's file Uri. The choice depends on the sdk level passed in, not on one read here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Tells the media store that a file is gone, so galleries stop listing it.
 */
public class DeletedFileNotifier {

    /** sdkInt is the running Build.VERSION.SDK_INT; below 18 a scan broadcast is sent instead. */
    public void notifyDeleted(Context context, String path, int sdkInt) {
        if (sdkInt >= 18) {
            // Null MIME types let the scanner infer the type, and a null callback means nothing is
            // reported back.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
