/*
 * Checks that Photoshare shows the picture it is started with and, on Share, starts a chooser
 * around an ACTION_SEND intent carrying that picture. share builds and runs the screen for one Uri
 * and unwraps the send intent; the tests feed it a MediaStore Uri, a file Uri and no Uri.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.belnebex.android.FakeMediaStore;
import com.telmelix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoshareTest {

    /** Started as ShareActivity, the home screen and the collage start it, then Share tapped. */
    private Intent share(Uri picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photoshare.class).setData(picture);
        intent.putExtra("NativeAdId", "");
        Photoshare activity = Robolectric.buildActivity(Photoshare.class, intent).setup().get();
        // With no picture there is nothing to show, so only the share outcome is checked.
        if (picture != null) {
            assertNotNull(((ImageView) activity.findViewById(R.id.shareImageView)).getDrawable());
        }
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started activity is the chooser and the send intent rides in its EXTRA_INTENT; null
        // means nothing was started.
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareScreen_showsSavedPictureAndSendsIt() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        Uri picture = FakeMediaStore.savePicture(RuntimeEnvironment.getApplication(), 40, 30, 0);

        Intent send = share(picture);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // A content Uri from the media store is passed on as it is.
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareScreen_sendsSavedFileThroughFileProvider() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "PicStudio/saved.jpg");
        // The directory may not exist yet in the test's external storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        Uri stream = share(Uri.fromFile(file)).getParcelableExtra(Intent.EXTRA_STREAM);
        // A file Uri is turned into a content Uri of the app's FileProvider before it is sent.
        assertEquals("content", stream.getScheme());
        assertEquals("com.telmelix.android.fileprovider", stream.getAuthority());
    }

    @Test
    public void shareScreen_withoutPictureSendsNothing() {
        // share returns null because Share starts no activity; a toast says why.
        assertNull(share(null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_image_to_share),
                ShadowToast.getTextOfLatestToast());
    }
}
