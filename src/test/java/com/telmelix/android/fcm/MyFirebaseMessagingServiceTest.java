/*
 * An end-to-end Robolectric test of push messages that open a promo. A MockWebServer serves a 40
 * by 40 PNG for every path: blue for /second.png, red for anything else.
 * MyFirebaseMessagingService receives a RemoteMessage whose data holds image_url and package_name,
 * and the test reads the posted notification. It follows the notification's tap intent into
 * MainActivityEditor, waits through promoDialog for the downloaded image, clicks it and checks the
 * store Uri that is started. The same intent is then delivered again to the running launcher, and
 * a second message reusing the data map checks that the newest image and package win.
 */
package com.telmelix.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import com.telmelix.android.MainActivityEditor;
import com.telmelix.android.R;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseMessagingServiceTest {

    /** The promo dialog that the launcher shows last; waits until Picasso has put the image in it. */
    private static Dialog promoDialog() throws InterruptedException {
        Dialog promo = null;
        // Keeps the last shown dialog that contains an R.id.image view; other dialogs shown by the
        // launcher are passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.image) != null) promo = dialog;
        }
        // Picasso downloads on a background thread and sets the image through the main looper.
        // Each round therefore sleeps 20 ms of real time and then runs 50 ms of main-looper time.
        // It stops once ad_close is visible, or after 100 rounds (about 2 s of real time), and
        // returns the dialog either way.
        for (int i = 0; i < 100 && promo.findViewById(R.id.ad_close).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return promo;
    }

    @Test
    public void pushMessage_notificationOpensLauncherWithPromoThatOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that posting the notification is not refused on API levels that require this
        // runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Picasso's provider is what hands Picasso its context. Its authority is the application
        // id followed by .com.squareup.picasso, so it must be registered under that exact name.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telmelix.android.com.squareup.picasso");
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                    // Distinct colours let the last assertion tell the second message's picture
                    // from the first.
                    picture.eraseColor(request.getPath().equals("/second.png") ? Color.BLUE : Color.RED);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    picture.compress(Bitmap.CompressFormat.PNG, 100, png);
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
                }
            });
            server.start();
            Map<String, String> data = new HashMap<>();
            data.put("image_url", server.url("/promo.png").toString());
            data.put("package_name", "org.example.promoted");

            // setupService creates the service, and onMessageReceived is then called directly as
            // if Firebase had delivered the message.
            Robolectric.setupService(MyFirebaseMessagingService.class)
                    .onMessageReceived(new RemoteMessage("sender", data, new RemoteMessage.Notification("New app", "Try it")));

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Both messages are read back as notification id 0, so the test expects the second to
            // replace the first.
            Notification notification = shadowOf(manager).getNotification(0);
            assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
            assertEquals("New app", shadowOf(notification).getContentTitle());
            assertEquals("Try it", shadowOf(notification).getContentText());

            // getSavedIntent returns the Intent wrapped in the notification's PendingIntent, which
            // is what a tap would launch.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivityEditor.class.getName(), tap.getComponent().getClassName());
            ActivityController<MainActivityEditor> controller = Robolectric.buildActivity(MainActivityEditor.class, tap).setup();
            Dialog promo = promoDialog();
            assertEquals(View.VISIBLE, promo.findViewById(R.id.ad_close).getVisibility());
            ImageView image = promo.findViewById(R.id.image);
            assertNotNull(image.getDrawable());
            image.performClick();
            assertFalse(promo.isShowing());
            assertEquals("market://details?id=org.example.promoted", shadowOf(controller.get()).getNextStartedActivity().getDataString());

            // newIntent hands the tap to the already running launcher, the case where the activity
            // is not created again.
            controller.newIntent(tap);
            assertTrue("a tap while the launcher is open shows the promo again", promoDialog().isShowing());

            // put replaces both keys in the same map, so the second RemoteMessage carries only the
            // second URL and package.
            data.put("image_url", server.url("/second.png").toString());
            data.put("package_name", "org.example.second");
            Robolectric.setupService(MyFirebaseMessagingService.class)
                    .onMessageReceived(new RemoteMessage("sender", data, new RemoteMessage.Notification("Second app", "Try this")));

            Intent secondTap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
            controller = Robolectric.buildActivity(MainActivityEditor.class, secondTap).setup();
            promo = promoDialog();
            image = promo.findViewById(R.id.image);
            // The top-left pixel must be blue, meaning /second.png was loaded rather than the
            // first message's red image.
            assertEquals("the second message's picture", Color.BLUE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
            image.performClick();
            assertEquals("market://details?id=org.example.second", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        }
    }
}
