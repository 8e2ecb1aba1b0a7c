/*
 * Runs the collage feature end to end under Robolectric: picking pictures into
 * CollageActivityMain's grid through the system photo picker or, below API 30, through
 * CustomGalleryActivity and its permission flow; then building a CollageActivity whose sprites are
 * dragged, pinched, turned, edited in ImageRemake and saved; and choosing backgrounds. Buttons are
 * found by view tag and pressed through click, which then idles a second of looper time.
 * createCollage chains the pick, the create button and the CollageActivity start, and most collage
 * tests begin there. PhotoSortrView keeps its sprites and selected sprite in static fields that
 * every test reads.
 */
package com.telmelix.android.collage;

import static com.belnebex.android.Touches.touch;
import static com.belnebex.android.Touches.touchAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.belnebex.android.FakeMediaStore;
import com.bramerel.sharekit.Photoshare;
import com.eldenor.ImageRemake;
import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.GalleryItem;
import unnamed.ImageSprite;
import unnamed.CollageSprite;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    private FakeMediaStore media;
    /**
     * red is landscape 60x40 and blue portrait 40x60, so each sprite's longer side is 60, which
     * create_laysImagesOutAsSprites checks.
     */
    private Uri red, blue;

    @Before
    public void setUp() throws Exception {
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        red = FakeMediaStore.savePicture(RuntimeEnvironment.getApplication(), 60, 40, Color.RED);
        blue = FakeMediaStore.savePicture(RuntimeEnvironment.getApplication(), 40, 60, Color.BLUE);
        // sprites is static: without clearing it, the counts in the create tests would include
        // sprites left by earlier tests.
        PhotoSortrView.sprites.clear();
    }

    private static void idle() {
        // 20 steps of 50 ms, one second of looper time per call.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void click(Activity activity, String tag) {
        // Searches the whole decor view by tag; the same tag can mean different buttons on
        // different screens, such as "2" for create on the main screen and for save on the
        // collage.
        activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        idle();
    }

    private CollageActivityMain pickWithPhotoPicker(Uri... uris) {
        CollageActivityMain main = Robolectric.buildActivity(CollageActivityMain.class).setup().get();
        pick(main, uris);
        return main;
    }

    private static void pick(CollageActivityMain main, Uri... uris) {
        click(main, "1");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        // The pick is sent as ACTION_PICK_IMAGES and allows up to 100 pictures.
        assertEquals(100, pick.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        Intent picked = new Intent().setData(uris[0]);
        // The result carries the first Uri as data and every Uri in ClipData, as a multi-select
        // picker returns them.
        picked.setClipData(ClipData.newRawUri(null, uris[0]));
        for (int i = 1; i < uris.length; i++) picked.getClipData().addItem(new ClipData.Item(uris[i]));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
    }

    private static ArrayList<String> gridPaths(CollageActivityMain main) {
        GridView grid = main.findViewById(R.id.gridGallery);
        ArrayList<String> paths = new ArrayList<>();
        // Each adapter item is a GalleryItem whose path is the picture's Uri string.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) paths.add(((GalleryItem) grid.getAdapter().getItem(i)).path);
        return paths;
    }

    /** The gallery queries on a thread of its own: waits in real time for its grid to fill. */
    private static int galleryCount(CustomGalleryActivity gallery) throws InterruptedException {
        // gridView stays null until the gallery creates it; each round sleeps 20 ms of real time
        // and idles a second of looper time, at most 100 rounds.
        for (int i = 0; i < 100 && (gallery.gridView == null || gallery.gridView.getCount() == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        // 0 when the grid was never created.
        return gallery.gridView == null ? 0 : gallery.gridView.getCount();
    }

    /** Whether a thread that the gallery started is still running. */
    private static boolean galleryThreadRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // A prefix match on the class name also catches the gallery's inner and anonymous
                // classes, whose names continue with $.
                if (frame.getClassName().startsWith(CustomGalleryActivity.class.getName())) return true;
            }
        }
        return false;
    }

    private CollageActivity createCollage() {
        CollageActivityMain main = pickWithPhotoPicker(red, blue);
        click(main, "2");
        // The create button starts CollageActivity plainly, not for result.
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), create.getComponent().getClassName());
        // Android copies the list when the intent leaves; Robolectric keeps the one openCollage clears after.
        assertTrue(create.getStringArrayListExtra("items_to_parse").isEmpty());
        // Puts back the selected paths so the collage receives both pictures.
        create.putStringArrayListExtra("items_to_parse", main.selectedPaths);
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, create).setup().get();
        // collageView stays null until the activity creates it; polled for at most 100 idle calls.
        for (int i = 0; i < 100 && collage.collageView == null; i++) idle();
        return collage;
    }

    @Test
    public void pickImages_photoPickerFillsGrid() {
        CollageActivityMain main = pickWithPhotoPicker(red, blue);
        // The grid keeps the order the pictures were picked in.
        assertEquals(java.util.Arrays.asList(red.toString(), blue.toString()), gridPaths(main));
        // A second pick adds to the grid and keeps each image once.
        pick(main, red);
        assertEquals(2, gridPaths(main).size());
    }

    @Test
    public void pickImages_belowApi30CustomGalleryReturnsTickedImages() throws Exception {
        CollageActivityMain main = Robolectric.buildActivity(CollageActivityMain.class).setup().get();
        // Level 29 sends the pick to the custom gallery; the finally block sets 35 back for the
        // rest of the test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            click(main, "1");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, open).setup().get();
        // The gallery first asks for READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        // Answering request code 111 with a grant makes the gallery query the pictures.
        gallery.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, galleryCount(gallery));
        // Waits up to about 2 s of real time for the loader thread to end.
        for (int i = 0; i < 100 && galleryThreadRunning(); i++) Thread.sleep(20);
        assertFalse("the gallery's loading thread has ended", galleryThreadRunning());
        GridView grid = gallery.findViewById(R.id.gridGallery);
        // blue was stored after red, so newest-first order puts it at position 0.
        assertEquals("newest first", blue.toString(), ((GalleryItem) grid.getAdapter().getItem(0)).path);
        // Ticks position 1, the red picture.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        gallery.findViewById(R.id.done).performClick();
        assertTrue(gallery.isFinishing());
        Intent result = shadowOf(gallery).getResultIntent();
        // The ticked pictures come back as the all_path string array.
        assertEquals(red.toString(), result.getStringArrayExtra("all_path")[0]);

        shadowOf(main).receiveResult(open, shadowOf(gallery).getResultCode(), result);
        idle();
        // The returned list replaces the grid, which now holds only red.
        assertEquals(java.util.Collections.singletonList(red.toString()), gridPaths(main));
    }

    @Test
    public void pickImages_permissionRefusedOffersSettingsAndCancelLeaves() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomGalleryActivity.class)
                .setAction("ACTION_MULTIPLE_PICK");
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, open).setup().get();
        // A refusal makes the gallery show permissionDialog.
        gallery.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(gallery.permissionDialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) gallery.permissionDialog)
                .getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the gallery.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void pickImages_grantedInSettingsFillsGalleryOnReturn() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomGalleryActivity.class)
                .setAction("ACTION_MULTIPLE_PICK");
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, open).setup().get();
        // On start the gallery asks for permission, which Robolectric records as a
        // request-permissions intent started for result.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(gallery).getNextStartedActivityForResult().intent.getAction());
        gallery.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        ((androidx.appcompat.app.AlertDialog) gallery.permissionDialog)
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Granted while the settings screen is open; returning with RESULT_CANCELED, as Settings
        // does, still has the gallery check again and load its two pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(gallery).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(2, galleryCount(gallery));
    }

    @Test
    public void grid_tapAsksAndDeletesImage() {
        CollageActivityMain main = pickWithPhotoPicker(red, blue);
        GridView grid = main.findViewById(R.id.gridGallery);
        // Tapping a grid item opens a confirm dialog before anything is removed.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.pic_dialog_yes).performClick();
        idle();
        assertEquals(java.util.Collections.singletonList(blue.toString()), gridPaths(main));
        // selectedPaths stays in step with what the grid shows.
        assertEquals(gridPaths(main), main.selectedPaths);
    }

    @Test
    public void create_laysImagesOutAsSprites() {
        CollageActivity collage = createCollage();
        assertEquals(2, PhotoSortrView.sprites.size());
        // Sprite bitmaps keep the source size: red is 60 wide and blue 60 high.
        assertEquals(60, ((ImageSprite) PhotoSortrView.sprites.get(0)).getBitmap().getWidth());
        assertEquals(60, ((ImageSprite) PhotoSortrView.sprites.get(1)).getBitmap().getHeight());
        // The collage view is added inside the coll_images container.
        assertSame(collage.collageView.getParent(), collage.findViewById(R.id.coll_images));
    }

    @Test
    public void create_unreadableItemIsLeftOut() {
        // Entry 99 does not exist in the fake store; it cannot be read, so only red becomes a
        // sprite.
        Uri gone = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "99");
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("items_to_parse", new ArrayList<>(Arrays.asList(red.toString(), gone.toString())));
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, create).setup().get();
        for (int i = 0; i < 100 && collage.collageView == null; i++) idle();
        assertEquals(1, PhotoSortrView.sprites.size());
    }

    @Test
    public void arrange_touchWithNoSpritesSelectsNone() {
        CollageActivity collage = createCollage();
        // With no sprites at all, a touch leaves selectedSprite null.
        collage.collageView.clearSprites();
        touch(collage.collageView, MotionEvent.ACTION_DOWN, 80, 100);
        touch(collage.collageView, MotionEvent.ACTION_UP, 80, 100);
        assertNull(PhotoSortrView.selectedSprite);
    }

    @Test
    public void arrange_dragScaleRotateAndTouchedSpriteOnTop() {
        CollageActivity collage = createCollage();
        View view = collage.collageView;
        CollageSprite first = PhotoSortrView.sprites.get(0), second = PhotoSortrView.sprites.get(1);
        // Places the sprites far apart so each touch hits only one of them.
        first.place(collage, 80, 100);
        second.place(collage, 240, 350);
        // The scale after place is the baseline the pinch doubles.
        float scale = first.getScaleX();

        touch(view, MotionEvent.ACTION_DOWN, 80, 100);
        // The touched sprite moves to the end of the list, the top of the stack.
        assertSame("the touched sprite comes to the top", first, PhotoSortrView.sprites.get(1));
        touch(view, MotionEvent.ACTION_MOVE, 130, 130);
        touch(view, MotionEvent.ACTION_UP, 130, 130);
        // The drag moves the finger 50 right and 30 down, and the centre follows it from (80, 100)
        // to (130, 130).
        assertEquals(130, first.getCenterX(), 0.01);
        assertEquals(130, first.getCenterY(), 0.01);

        // Two fingers 40 px apart across the sprite's centre turn a quarter and spread to 80 px.
        touch(view, MotionEvent.ACTION_DOWN, 110, 130);
        // POINTER_DOWN carries the new pointer's index, 1, shifted into the action bits; the event
        // then has two coordinate pairs.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 130, 150, 130);
        // The span goes from (40, 0) to (0, 80): its angle turns from 0 to pi/2, its length
        // doubles from 40 to 80, and the midpoint stays at (130, 130).
        touch(view, MotionEvent.ACTION_MOVE, 130, 90, 130, 170);
        assertEquals(Math.PI / 2, first.getAngle(), 0.01);
        assertEquals(2 * scale, first.getScaleX(), 0.01);
        assertEquals(2 * scale, first.getScaleY(), 0.01);
        assertEquals(130, first.getCenterX(), 0.01);
        assertEquals(130, first.getCenterY(), 0.01);
        // A point 0.9 of half the scaled width below the centre lies inside only because the
        // quarter turn made the sprite's long side vertical.
        assertTrue(first.contains(130, 130 + 0.9f * first.width * first.getScaleX() / 2));
    }

    @Test
    public void edit_doubleTapEditsSpriteInPhotoEditor() {
        CollageActivity collage = createCollage();
        ImageSprite red = (ImageSprite) PhotoSortrView.sprites.get(0);
        red.place(collage, 150, 200);
        // Keeps blue away so taps at (150, 200) hit red only.
        PhotoSortrView.sprites.get(1).place(collage, 60, 400);
        long t = SystemClock.uptimeMillis();
        // touchAt sets event times: the second press comes 150 ms after the first, inside the
        // platform's double-tap timeout, at the same spot.
        touchAt(collage.collageView, t, MotionEvent.ACTION_DOWN, 150, 200);
        touchAt(collage.collageView, t + 50, MotionEvent.ACTION_UP, 150, 200);
        touchAt(collage.collageView, t + 150, MotionEvent.ACTION_DOWN, 150, 200);
        touchAt(collage.collageView, t + 200, MotionEvent.ACTION_UP, 150, 200);
        Intent edit = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(ImageRemake.class.getName(), edit.getComponent().getClassName());

        ConfigurationInfo gles2 = new ConfigurationInfo();
        // reqGlEsVersion 0x20000 reports OpenGL ES 2.0, with the major version in the upper 16
        // bits.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) collage.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        ImageRemake editor = Robolectric.buildActivity(ImageRemake.class, edit).setup().get();
        idle();
        assertEquals("the editor opened the sprite's image", 60, editor.currentBitmap.getWidth());
        ArrayList<View> tools = new ArrayList<>();
        // The Orientation tool button is found by its text.
        editor.toolbar.findViewsWithText(tools, "Orientation", View.FIND_VIEWS_WITH_TEXT);
        tools.get(0).performClick();
        idle();
        // Turns right and applies, so Done saves a quarter-turned copy.
        editor.findViewById(R.id.rotate_right).performClick();
        editor.applyLayout.performClick();
        idle();
        editor.doneLayout.performClick();
        Intent result = shadowOf(editor).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(media.file(result.getData()).getPath());
        // A quarter turn of 60x40 gives 40 wide.
        assertEquals("the editor turned it upright", 40, saved.getWidth());
        // Kept to show the sprite gets a new bitmap after the result.
        Bitmap before = red.getBitmap();
        shadowOf(collage).receiveResult(edit, shadowOf(editor).getResultCode(), result);
        idle();

        // The edited sprite is still the selected one.
        assertSame(red, PhotoSortrView.selectedSprite);
        // Robolectric's MediaStore.Images.Media.getBitmap reads nothing: it hands back a blank 100x100 picture.
        assertNotSame(before, red.getBitmap());
        assertEquals(100, red.getBitmap().getWidth());
        // The store holds the two photos and the edited result.
        assertEquals("two photos and the edit: the copy given to the editor is gone", 3, media.count());
    }

    @Test
    public void background_colourPickerAndPatterns() {
        CollageActivity collage = createCollage();
        click(collage, "1");
        View gallery = collage.findViewById(R.id.bg_gallery1);
        assertEquals(View.VISIBLE, gallery.getVisibility());

        // Pattern buttons have their index as view id: id 3 selects cpattern3 and closes the
        // gallery.
        gallery.findViewById(3).performClick();
        assertEquals(R.drawable.cpattern3, (int) collage.selectedBackground);
        assertEquals(View.GONE, gallery.getVisibility());

        // Id 0 opens a colour picker; accepting it clears selectedBackground and paints the
        // background with the chosen colour, cyan here.
        gallery.findViewById(0).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(collage.selectedBackground);
        assertEquals(Color.CYAN, ((ColorDrawable) collage.findViewById(R.id.background).getBackground()).getColor());
    }

    @Test
    public void save_capturesCollageOpensPhotoshareWithInterstitial() throws Exception {
        CollageActivity collage = createCollage();
        // The interstitial has loaded during setup.
        assertNotNull("the interstitial has loaded", collage.interstitialAd);
        PhotoSortrView.sprites.get(0).place(collage, 80, 100);
        PhotoSortrView.sprites.get(1).place(collage, 240, 350);
        // Tag "2" on the collage screen is the save button.
        click(collage, "2");
        Intent share = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(media.file(share.getData()).getPath());
        View capture = collage.findViewById(R.id.capture);
        // The saved picture has the capture view's size, so the whole view was captured.
        assertEquals(capture.getWidth(), saved.getWidth());
        assertEquals(capture.getHeight(), saved.getHeight());
        // The pixels at the sprite centres are red at the first and blue at the second.
        assertTrue(Color.red(saved.getPixel(80, 100)) > 200 && Color.blue(saved.getPixel(80, 100)) < 50);
        assertTrue(Color.blue(saved.getPixel(240, 350)) > 200 && Color.red(saved.getPixel(240, 350)) < 50);
        Photoshare photoshare = Robolectric.buildActivity(Photoshare.class, share).setup().get();
        // Photoshare shows the saved picture.
        assertNotNull(((ImageView) photoshare.findViewById(R.id.shareImageView)).getDrawable());
        assertNull("the interstitial was shown", collage.interstitialAd);

        // Back with a null event opens a confirm dialog, and yes finishes the collage.
        collage.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_dialog_yes).performClick();
        assertTrue(collage.isFinishing());
    }

    @Test
    public void save_interstitialOffStillOpensPhotoshare() {
        // A "0" for Interstitial_collage_done means no interstitial is loaded, yet save still
        // opens Photoshare.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("Interstitial_collage_done", "0").commit();
        CollageActivity collage = createCollage();
        assertNull("no interstitial is loaded", collage.interstitialAd);
        click(collage, "2");
        assertEquals(Photoshare.class.getName(),
                shadowOf(collage).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
