/*
 * Drives the home screen under Robolectric with native graphics, checking its four tiles and their
 * animations, the activity each tile opens, storage prompts by API level, the back-press
 * interstitial and the remote config fetch. Each test builds the activity through home() and then
 * moves the main looper itself with idle, waitFor or tapAndPick. The editor flows chain
 * tapAndPick, which answers the photo picker, with editAndDone, which runs ImageRemake and hands
 * its result back to home, so the next activity home started is what it opened with the edited
 * picture. atSdk fakes Build.VERSION.SDK_INT only for the calls it wraps.
 */
package com.telmelix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belnebex.android.FakeMediaStore;
import com.bramerel.sharekit.Photoshare;
import com.eldenor.ImageRemake;
import com.karumi.dexter.DexterActivity;
import com.telmelix.android.collage.CollageActivityMain;
import com.telmelix.android.colorsplash.DrawActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FadeAnimation;
import unnamed.SlideAnimation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * The one Robolectric application for the test: preferences and permissions written to it are
     * seen by every activity the test builds afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Registered under the MediaStore authority, so content Uris the app saves can be mapped back
     * to their backing files with media.file.
     */
    private FakeMediaStore media;
    private Uri picture;

    /**
     * A 60x40 red picture in the device's MediaStore; no config fetch unless a test asks. The tile
     * animations never end, so frames run only as the tests move the clock.
     */
    @Before
    public void setUp() throws Exception {
        // With the choreographer paused, a frame callback runs only when idleFor crosses a frame
        // boundary, which is what idle(ms) counts on.
        ShadowChoreographer.setPaused(true);
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        picture = FakeMediaStore.savePicture(app, 60, 40, Color.RED);
        // home() compares against the value stored under this key;
        // configFetch_storesVersionInfoWhenOutdated sets it to 0 to make a fetch happen.
        app.getSharedPreferences("user", 0).edit().putInt("server_version_photo_outdg", 1).commit();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 reports OpenGL
        // ES 2.0 for the editor activities built later.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
    }

    /** Started as the launcher's Start button does. */
    private MainActivity home() {
        // setup() takes the activity through create, start, resume and visible; the 50 ms idle
        // then lets the first layout pass and animation frames run, so tile heights and animations
        // can be read.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle(50);
        return home;
    }

    /** Moves the clock in steps shorter than a frame: Robolectric runs one animation frame a step. */
    private static void idle(long ms) {
        // Moves in whole 10 ms steps and rounds up: idle(50) runs five steps, and idle(15) runs
        // two, that is 20 ms.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // At most 500 polls of 10 ms each, so a condition gets up to 5 s of looper time; the final
        // assert fails if it never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void atSdk(int sdk, Runnable run) {
        int real = Build.VERSION.SDK_INT;
        // SDK_INT is static final, yet ReflectionHelpers overwrites it; the finally block puts
        // back the real value even when the runnable throws, so later code sees the configured
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            run.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    /** Taps a tile and answers the photo picker with this picture (null: closed without one). */
    private Intent tapAndPick(MainActivity home, int tile, Uri picked) {
        home.findViewById(tile).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        // The picker is recorded in both the for-result queue and the plain queue; draining the
        // plain one here stops the final line from returning the picker itself.
        assertEquals(picker, shadow.getNextStartedActivity());
        // A null Uri is answered as a cancel with no data, the case
        // noPicturePicked_toastAndNothingOpens relies on.
        shadow.receiveResult(picker, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(picked));
        idle(50);
        // Returns null when home starts nothing in reply to the result.
        return shadow.getNextStartedActivity();
    }

    /** Runs the editor that home started, taps Done (at this API level) and returns its result to home. */
    private ImageRemake editAndDone(MainActivity home, Intent editorIntent, int sdk) {
        // Built from the intent home started, so the editor sees the extras home put there, such
        // as imagepath and tool_title.
        ImageRemake editor = Robolectric.buildActivity(ImageRemake.class, editorIntent).setup().get();
        // Waits until the editor shows its gallery layout, giving it up to 5 s of looper time.
        waitFor(() -> editor.galleryLayout.getVisibility() == View.VISIBLE);
        atSdk(sdk, () -> {
            // The Done tap and home's handling of the result both run under the faked level, so
            // the editor and home see the same SDK_INT.
            editor.doneLayout.performClick();
            shadowOf(home).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        });
        return editor;
    }

    private static Bitmap read(InputStream in) throws Exception {
        // try-with-resources closes the stream even when decoding throws; decodeStream returns
        // null for data it cannot decode.
        try (InputStream stream = in) {
            return BitmapFactory.decodeStream(stream);
        }
    }

    /** How many of this process's descriptors are open on the file. */
    private static long openDescriptors(File file) throws Exception {
        // The links under /proc/self/fd resolve to canonical paths, so the target must be
        // canonical too or a path through a symlink would never match; /proc exists only on Linux.
        Path target = file.getCanonicalFile().toPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(target);
                } catch (Exception gone) {
                    return false;
                }
            }).count();
        }
    }

    @Test
    public void tiles_showAndAnimateInTurn_besideTheAdArea() {
        MainActivity home = home();
        int adHeight = home.findViewById(R.id.nativeAdContainer).getHeight();
        assertTrue(adHeight > home.screenHeight / 3);
        // The collage tile gets half of what the ad leaves, with integer division: a screen of 800
        // px and an ad of 300 px give 250 px.
        assertEquals((home.screenHeight - adHeight) / 2, home.findViewById(R.id.collagelayout).getHeight());
        for (int tile : new int[] {R.id.collagelayout, R.id.framelayout, R.id.editorlayout, R.id.colorlayout}) {
            assertTrue(home.findViewById(tile).isShown());
            assertTrue(home.findViewById(tile).getHeight() > 50);
        }

        // collage, frame, editor, colour: each overlay slides in over its tile in turn, then fades
        View collage = home.findViewById(R.id.collagelayout), frame = home.findViewById(R.id.framelayout);
        // The collage tile slides as soon as home() returns; the frame tile starts later, so it is
        // polled for.
        assertTrue(collage.getAnimation() instanceof SlideAnimation);
        waitFor(() -> frame.getAnimation() instanceof SlideAnimation);
        // While its overlay slides in, relativeLayoutCollage2 is as tall as the collage tile, and
        // it is 0 once the fade has run.
        assertEquals(collage.getHeight(), home.relativeLayoutCollage2.getLayoutParams().height);
        waitFor(() -> collage.getAnimation() instanceof FadeAnimation);
        waitFor(() -> frame.getAnimation() instanceof FadeAnimation);
        assertEquals(0, home.relativeLayoutCollage2.getLayoutParams().height);
    }

    @Test
    public void tiles_noAdAreaWhenCategoryNativeSaysNo() {
        // A "0" for category_native in the default preferences makes the ad container lay out with
        // height 0.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("category_native", "0").commit();
        assertEquals(0, home().findViewById(R.id.nativeAdContainer).getHeight());
    }

    @Test
    public void frameAndCollageTiles_openFramesGridAndCollage() {
        MainActivity home = home();
        home.findViewById(R.id.framelayout).performClick();
        // The collage tap comes straight after the frame tap, inside the one-second guard, so only
        // the frames intent is recorded.
        home.findViewById(R.id.collagelayout).performClick();
        Intent frames = shadowOf(home).getNextStartedActivity();
        assertEquals(com.belnebex.android.MainActivity.class.getName(), frames.getComponent().getClassName());
        assertNull("a second tap within a second is ignored", shadowOf(home).getNextStartedActivity());
        // Building the target from the intent home sent checks that it starts without finishing
        // itself.
        assertFalse(Robolectric.buildActivity(com.belnebex.android.MainActivity.class, frames).setup().get().isFinishing());

        // A second of looper time takes the next tap past the guard, so the collage tap goes
        // through.
        idle(1000);
        home.findViewById(R.id.collagelayout).performClick();
        Intent collage = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageActivityMain.class.getName(), collage.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(CollageActivityMain.class, collage).setup().get().isFinishing());
    }

    @Test
    public void editorTile_picksPicture_editsIt_savesAndOpensPhotoshare() throws Exception {
        MainActivity home = home();
        Intent editorIntent = tapAndPick(home, R.id.editorlayout, picture);
        assertEquals(ImageRemake.class.getName(), editorIntent.getComponent().getClassName());
        // imagepath names a file copy of the picked picture, and its pixel at (5, 5) is still red.
        assertEquals(Color.RED, BitmapFactory.decodeFile(editorIntent.getStringExtra("imagepath")).getPixel(5, 5));

        ImageRemake editor = editAndDone(home, editorIntent, Build.VERSION.SDK_INT);
        // The full editor shows 7 tools, against 2 when the colour tile opens it.
        assertEquals(7, editor.toolbar.getChildCount());
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        // Photoshare gets the Uri that home recorded in savedUri.
        assertEquals(home.savedUri, share.getData());
        // No descriptor of this process is left open on the file behind that Uri.
        assertEquals("the saved picture's stream is closed", 0, openDescriptors(media.file(share.getData())));
        // (Robolectric's MediaStore.Images.Media.getBitmap hands the screen a blank 100x100 picture)
        assertNotNull(read(app.getContentResolver().openInputStream(share.getData())));
        assertNotNull(Robolectric.buildActivity(Photoshare.class, share).setup().get());
    }

    @Test
    public void editorResult_belowAndroid10_savedAsFileAndOpensPhotoshare() throws Exception {
        MainActivity home = home();
        // Level 28 is below Android 10 (API 29), the branch where the result is saved as a plain
        // file.
        editAndDone(home, tapAndPick(home, R.id.editorlayout, picture), 28);
        File edited = new File(ImageRemake.outputUri.getPath());
        // outputUri is static on ImageRemake; once home has handled the result, the file it points
        // to no longer exists.
        assertFalse("the editor's file is moved", edited.exists());

        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        File copy = new File(share.getData().getPath());
        // The copy lies in the PicStudio folder of external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PicStudio"), copy.getParentFile());
        int pixel = BitmapFactory.decodeFile(copy.getPath()).getPixel(5, 5);
        // Checked with tolerances instead of Color.RED because the saved copy need not keep the
        // exact pixel values.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 15);
    }

    @Test
    public void editorTile_asksStoragePermissionByApiLevel() {
        MainActivity home = home();
        // 29 to 32: Dexter asks for READ
        atSdk(30, () -> home.findViewById(R.id.editorlayout).performClick());
        idle(50);
        // Without the permission, the tap starts Dexter's own activity to ask.
        assertEquals(DexterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Each tap comes a second of looper time after the previous one, so the tile's tap guard
        // lets it through.
        idle(1000);
        // Granted in the shadow application, so the next tap at level 30 skips Dexter and opens
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        atSdk(30, () -> home.findViewById(R.id.editorlayout).performClick());
        idle(50);
        assertNotNull("granted: the picker", shadowOf(home).getNextStartedActivityForResult());

        // below 29: WRITE and READ with code 1; a refusal shows the settings dialog, a grant the picker
        idle(1000);
        atSdk(28, () -> home.findViewById(R.id.editorlayout).performClick());
        // Below 29 the activity asks through its own permission request, so the shadow records
        // request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        // Both permissions refused: home shows an AlertDialog whose positive button opens this
        // app's details page in Settings.
        atSdk(28, () -> home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {denied, denied}));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // Both granted: the picker is started for result straight away.
        atSdk(28, () -> home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {granted, granted}));
        assertNotNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void colourTile_picksPicture_cropsIt_opensDrawActivity() throws Exception {
        MainActivity home = home();
        Intent editorIntent = tapAndPick(home, R.id.colorlayout, picture);
        // The colour tile limits the editor to crop and orientation, which is why its toolbar has
        // only 2 children.
        assertArrayEquals(new String[] {"CROP", "ORIENTATION"}, editorIntent.getStringArrayExtra("tool_title"));
        ImageRemake editor = editAndDone(home, editorIntent, Build.VERSION.SDK_INT);
        assertEquals(2, editor.toolbar.getChildCount());

        Intent draw = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        // DrawActivity receives the editor's static outputUri as its data.
        assertEquals(ImageRemake.outputUri, draw.getData());
        assertFalse(Robolectric.buildActivity(DrawActivity.class, draw).setup().get().isFinishing());
    }

    @Test
    public void noPicturePicked_toastAndNothingOpens() {
        MainActivity home = home();
        assertNull(tapAndPick(home, R.id.editorlayout, null));
        assertEquals("No image Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void back_showsInterstitial_removesEditorOutput_closes() throws Exception {
        // Points outputUri at a picture that exists in the fake MediaStore, so the back press has
        // a stored output to remove.
        ImageRemake.outputUri = picture;
        MainActivity home = home();
        // The extra idle gives the interstitial time to load before back is pressed.
        idle(50);
        assertNotNull(home.mInterstitialAd);
        home.onBackPressed();
        assertNull("shown and dismissed", home.mInterstitialAd);
        try {
            // Opening a removed entry throws FileNotFoundException, which is the expected path.
            app.getContentResolver().openInputStream(picture);
            fail("the editor's saved output is removed");
        } catch (FileNotFoundException expected) {
        }
        assertTrue(home.isFinishing());

        // A "0" for inter_home_backpress means the next home never loads an interstitial.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("inter_home_backpress", "0").commit();
        MainActivity noAd = home();
        idle(50);
        assertNull(noAd.mInterstitialAd);
    }

    @Test
    public void configFetch_storesVersionInfoWhenOutdated() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued; the second home() is expected not to ask again.
        server.enqueue(new MockResponse().setBody("{\"version\":3,\"configItems\":[{\"key\":\"home\",\"value\":\"1\"}]}"));
        server.start();
        // api_base_url in the default preferences points the fetch at this local server.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.url("/").toString()).commit();
        // Stored version 0 marks the config as out of date; after the fetch the key holds 4, the
        // fbOutDoingVersion value, not the 3 in the body.
        app.getSharedPreferences("user", 0).edit().putInt("server_version_photo_outdg", 0).putInt("fbOutDoingVersion", 4).commit();
        try {
            home();
            assertEquals("/version_info", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            // The fetch finishes on another thread, so each round both moves the looper and sleeps
            // in real time, for at most 100 rounds.
            for (int i = 0; i < 100 && app.getSharedPreferences("user", 0).getInt("server_version_photo_outdg", 0) == 0; i++) {
                idle(50);
                Thread.sleep(10);
            }
            assertEquals(4, app.getSharedPreferences("user", 0).getInt("server_version_photo_outdg", 0));
            // json_string holds the configItems array as raw JSON text.
            assertEquals("[{\"key\":\"home\",\"value\":\"1\"}]", app.getSharedPreferences("user", 0).getString("json_string", null));

            home();
            idle(200);
            assertEquals("up to date: no second fetch", 1, server.getRequestCount());
        } finally {
            // Shut down in finally so a failing assert does not leave the server running.
            server.shutdown();
        }
    }
}
