/*
 * Robolectric tests drive SelectImagesActivity against FakeMediaStore, registered as the media
 * provider and seeded with three red images: two in "Camera" and one in "Download". Each test
 * opens the screen with the same Intent extras the frame editor sends, lets background work finish
 * through settle(), then taps lists and buttons and checks the counter, the selected-photo strip,
 * the result Intent or the permission flow. The three URI fields are rebuilt before every test and
 * serve as the expected selection values.
 */
package com.belnebex.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy graphics cannot open a font from the app's assets
public class SelectImagesActivityTest {

    /**
     * Content URI strings of the seeded images; the tests rely on camera1 sitting at grid position
     * 0 and camera2 at position 1 inside the Camera folder.
     */
    private String camera1, camera2, download;

    @Before
    public void setUp() throws Exception {
        // Must run before addImage, so the rows land in the fake provider that the activity's
        // MediaStore queries will reach.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        camera1 = addImage("Camera", "a.png", 30);
        camera2 = addImage("Camera", "b.png", 20);
        download = addImage("Download", "c.png", 10);
    }

    /** Adds a 16x16 red PNG's MediaStore row; returns the image's content URI. */
    private String addImage(String folder, String name, long dateAdded) throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("bucket_display_name", folder);
        values.put("date_added", dateAdded);
        // Stored as a string because the activity's selection list and the "imagePathList" extras
        // hold strings, so assertions compare these values directly.
        return FakeMediaStore.savePicture(RuntimeEnvironment.getApplication(), values, 16, 16, Color.RED).toString();
    }

    /** The Intent that the frame editor (secondActivity.openImageSelector) sends. */
    private ActivityController<SelectImagesActivity> open(int clickedFrameNo, String... chosen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImagesActivity.class);
        // 0 makes a tap append to the selection; a frame number replaces that 1-based entry, e.g.
        // 2 with [camera1, camera2] swaps camera2 out.
        intent.putExtra("ClickedFrameNo", clickedFrameNo);
        // Not used for selection; the activity echoes it back in the result Intent, as
        // done_returnsTheListOnlyWhenAllAreChosen checks for 7.
        intent.putExtra("framenumber", 7);
        // The target count, which drives the "n/2" counter and the "Please select 2 images" toast.
        intent.putExtra("NoOfSelectdImage", 2);
        intent.putStringArrayListExtra("imagePathList", new ArrayList<>(Arrays.asList(chosen)));
        // setup() runs create, start, resume and makes the activity visible, so its permission
        // check and view layout have already happened on return.
        return Robolectric.buildActivity(SelectImagesActivity.class, intent).setup();
    }

    private ActivityController<SelectImagesActivity> openGranted(int clickedFrameNo, String... chosen) {
        // Granted before launch so the activity finds the permission and loads the gallery;
        // without it, open() ends in a permission request, as the first test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<SelectImagesActivity> screen = open(clickedFrameNo, chosen);
        settle();
        return screen;
    }

    /** Lets the gallery's background query, Glide's loads and layout finish. */
    private static void settle() {
        // idleFor only moves the looper's fake clock, so the real sleep gives background threads
        // time to post their results; 20 rounds cover one simulated second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void tap(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        // getChildAt(position) equals the adapter position only while the list's first visible row
        // is item 0, which holds for these short lists.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    private static String count(Activity activity) {
        // Shows "chosen/target" until the target is reached, then "DONE".
        return ((TextView) activity.findViewById(R.id.tvImageCount)).getText().toString();
    }

    private static LinearLayout strip(Activity activity) {
        return activity.findViewById(R.id.selected_photos_container);
    }

    @Test
    public void permission_refusedShowsDialogThatOpensSettingsOrCloses() {
        SelectImagesActivity activity = open(0).get();
        // With no permission granted, the launch requests READ_MEDIA_IMAGES at the runner's
        // default SDK level.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);

        // A denial shows an AlertDialog; its positive button opens this app's details page in
        // Settings and leaves the activity running.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.telmelix.android", settings.getDataString());
        assertFalse(activity.isFinishing());

        // A second denial brings the dialog back, and its negative button finishes the activity.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permission_onApi30AGrantedReadWithADeniedWriteLoadsTheGallery() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is overwritten by reflection to reach the API 30
        // branch; the finally block restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            SelectImagesActivity activity = open(0).get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
            // Granted on the application as well, so a later self-check by the activity also finds
            // read access.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Results line up with requestedPermissions: WRITE denied, READ granted, and read
            // alone must be enough to load both folders.
            activity.onRequestPermissionsResult(1, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
            settle();
            assertFalse("no settings dialog", ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals(2, ((AbsListView) activity.findViewById(R.id.listViewImageFolders)).getCount());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void folderList_showsTheImagesGroupedByFolderWithThumbnailAndName() {
        SelectImagesActivity activity = openGranted(0).get();
        AbsListView folders = activity.findViewById(R.id.listViewImageFolders);
        assertEquals(2, folders.getCount());
        // Each row reads "folder(image count)", with Camera listed before Download.
        String[] names = {"Camera(2)", "Download(1)"};
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], ((TextView) folders.getChildAt(i).findViewById(R.id.textViewFolderName)).getText().toString());
            ImageView thumbnail = folders.getChildAt(i).findViewById(R.id.imageViewThumbnail);
            // Glide may still be decoding after openGranted's settle, so up to 50 more rounds run,
            // stopping as soon as a drawable appears.
            for (int wait = 0; wait < 50 && thumbnail.getDrawable() == null; wait++) {
                settle();
            }
            // Pixel (0,0) must be the seeded red, which tells a loaded thumbnail apart from a
            // placeholder or error image.
            assertEquals("the folder's image, not the error art", Color.RED, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }

    @Test
    public void folderImages_tapAddsToStripAndCounter() {
        SelectImagesActivity activity = openGranted(0).get();
        assertEquals("0/2", count(activity));
        tap(activity, R.id.listViewImageFolders, 0);
        AbsListView grid = activity.findViewById(R.id.gridViewImages);
        assertEquals(2, grid.getCount());

        tap(activity, R.id.gridViewImages, 1);
        assertEquals("1/2", count(activity));
        assertEquals(Arrays.asList(camera2), activity.selectedPaths);
        assertEquals(1, strip(activity).getChildCount());
        // The selection overlay appears only on the tapped cell; cell 0 stays unmarked.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.imageSelected).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.imageSelected).getVisibility());
    }

    @Test
    public void folderImages_withClickedFrameReplacesThatFrame() {
        SelectImagesActivity activity = openGranted(2, camera1, camera2).get();
        tap(activity, R.id.listViewImageFolders, 1);
        // With frame 2 clicked, tapping Download's only image replaces the second entry instead of
        // appending, so the list keeps its length of 2.
        tap(activity, R.id.gridViewImages, 0);
        assertEquals(Arrays.asList(camera1, download), activity.selectedPaths);
        // Strip children are tagged with the image's Uri, and the replacement sits at strip index
        // 1.
        assertEquals(Uri.parse(download), strip(activity).getChildAt(1).getTag());
        assertEquals("DONE", count(activity));
    }

    @Test
    public void remove_closeMarkTakesItOutOfStripAndCount() {
        SelectImagesActivity activity = openGranted(0).get();
        tap(activity, R.id.listViewImageFolders, 0);
        tap(activity, R.id.gridViewImages, 0);
        tap(activity, R.id.gridViewImages, 1);
        assertEquals("DONE", count(activity));

        // The close mark on the first strip entry removes camera1, which drops the count back to
        // 1/2 and clears grid cell 0's overlay.
        strip(activity).getChildAt(0).findViewById(R.id.iv_close).performClick();
        settle();
        assertEquals("1/2", count(activity));
        assertEquals(Arrays.asList(camera2), activity.selectedPaths);
        assertEquals(1, strip(activity).getChildCount());
        AbsListView grid = activity.findViewById(R.id.gridViewImages);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.imageSelected).getVisibility());
    }

    @Test
    public void done_returnsTheListOnlyWhenAllAreChosen() {
        SelectImagesActivity activity = openGranted(0).get();
        tap(activity, R.id.listViewImageFolders, 0);
        tap(activity, R.id.gridViewImages, 0);
        // With 1 of 2 chosen, Done only shows a toast and leaves the activity open.
        activity.findViewById(R.id.doneLayout).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Please select 2 images", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.gridViewImages, 1);
        // Now 2 of 2 are chosen, so Done finishes with RESULT_OK and returns the list in selection
        // order.
        activity.findViewById(R.id.doneLayout).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Arrays.asList(camera1, camera2), result.getStringArrayListExtra("imagePathList"));
        assertEquals(7, result.getIntExtra("framenumber", 0));
    }

    @Test
    public void back_atTheFolderListCancelsWithTheCurrentList() {
        SelectImagesActivity activity = openGranted(0).get();
        tap(activity, R.id.listViewImageFolders, 1);
        tap(activity, R.id.gridViewImages, 0);
        // Back from a folder's images pops the fragment back stack (Robolectric's Activity.onBackPressed only finishes)
        activity.getFragmentManager().popBackStackImmediate();
        settle();
        // Back on the folder list, which still shows both folders.
        assertEquals(2, ((AbsListView) activity.findViewById(R.id.listViewImageFolders)).getCount());

        // Back at the folder list cancels the screen but still returns the selection made so far,
        // here [download].
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList(download), shadowOf(activity).getResultIntent().getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void recreate_inAFolderRestoresItsFragmentAndShowsTheFolderList() {
        ActivityController<SelectImagesActivity> screen = openGranted(0);
        tap(screen.get(), R.id.listViewImageFolders, 0);
        // recreate() destroys and rebuilds the activity, exercising saved state while a folder's
        // grid is open.
        screen.recreate();
        settle();
        // After recreation the title reads "Album" and the folder list is shown with both folders.
        assertEquals("Album", ((TextView) screen.get().findViewById(R.id.titleActionBar)).getText().toString());
        assertEquals(2, ((AbsListView) screen.get().findViewById(R.id.listViewImageFolders)).getCount());
    }
}
