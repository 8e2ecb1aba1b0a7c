/*
 * Drives the full image editor under Robolectric with native graphics, one test per tool: crop,
 * orientation, effects, vintage, overlay, border, reset, done, save failure paths and back. Each
 * test opens a tool through the shared helpers, taps gallery items or drags seek bars, then
 * compares the bitmap currently shown with the editor's currentBitmap before and after apply. The
 * expected colours and sizes follow from the photo that setUp writes: 300 wide and 200 high, with
 * red, green, blue and yellow at the top-left, top-right, bottom-left and bottom-right. Changing
 * that photo changes most assertions.
 */
package com.eldenor;

import static com.eldenor.EditorScreens.BLUE;
import static com.eldenor.EditorScreens.GREEN;
import static com.eldenor.EditorScreens.RED;
import static com.eldenor.EditorScreens.YELLOW;
import static com.eldenor.EditorScreens.assertColor;
import static com.eldenor.EditorScreens.apply;
import static com.eldenor.EditorScreens.assertJpegOfPicture;
import static com.eldenor.EditorScreens.drag;
import static com.eldenor.EditorScreens.failingRender;
import static com.eldenor.EditorScreens.item;
import static com.eldenor.EditorScreens.open;
import static com.eldenor.EditorScreens.shown;
import static com.eldenor.EditorScreens.tapTool;
import static com.eldenor.EditorScreens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.FlipAnimation;
import unnamed.HorizontalFlipAnimation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRemakeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A fresh activity is built for every test in setUp, and the tests read its package-visible
     * fields directly.
     */
    private ImageRemake editor;

    /** Starts the editor as MainActivity.openFullEditor does. */
    @Before
    public void setUp() throws Exception {
        EditorScreens.reportGles2(app);
        // The photo goes in the app's cache directory, and the editor gets its absolute path under
        // the imagepath extra.
        File photo = new File(app.getCacheDir(), "photo.png");
        EditorScreens.writePhoto(new FileOutputStream(photo));
        Intent intent = new Intent(app, ImageRemake.class)
                .putExtra("imagepath", photo.getAbsolutePath())
                .putExtra("picresolution", 480)
                .putExtra("tool_title", new String[] {
                        "CROP", "ORIENTATION", "EFFECTS", "VINTAGE", "OVERLAY", "BORDER", "RESET"});
        // setup() runs create, start, resume and visible, so views exist and are attached before
        // any test touches them.
        editor = Robolectric.buildActivity(ImageRemake.class, intent).setup().get();
        // The gallery may only become visible after setup returns, so every test waits for it here
        // rather than racing the load.
        waitUntil(() -> editor.galleryLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void crop_everyRatioFixesItsAspect_andApplyCrops() throws Exception {
        open(editor, "Crop", editor.cropGallery);
        assertEquals(View.VISIBLE, editor.cropView.getVisibility());
        // The loop below starts at 1, so only children 1 to 11 are read as ratio buttons with text
        // of the form x:y.
        assertEquals(12, editor.cropGallery.getChildCount());
        for (int i = 1; i < 12; i++) {
            Button ratio = (Button) item(editor.cropGallery, i);
            ratio.performClick();
            String[] xy = ratio.getText().toString().split(":");
            RectF crop = editor.cropView.getActualCropRect();
            // For a 16:9 button the crop rectangle must measure about 1.778 wide per unit of
            // height; 0.03 is under 2 percent of that.
            assertEquals(ratio.getText().toString(), Float.parseFloat(xy[0]) / Float.parseFloat(xy[1]),
                    crop.width() / crop.height(), 0.03);
        }
        apply(editor);
        // The last ratio clicked in the loop is the one applied, and 16:9 is expected, so the
        // eleventh button must be 16:9.
        assertEquals(16f / 9f, (float) editor.currentBitmap.getWidth() / editor.currentBitmap.getHeight(), 0.03);
        // Apply must both replace currentBitmap and put that same object on screen.
        assertSame(editor.currentBitmap, shown(editor.imageView));
        assertEquals(View.GONE, editor.cropView.getVisibility());
    }

    @Test
    public void orientation_rotatesAndFlipsWithAnimations_andApplyKeepsIt() throws Exception {
        open(editor, "Orientation", editor.orientationGallery);
        editor.findViewById(R.id.rotate_right).performClick();
        // One right turn of the 300 by 200 photo leaves a picture 200 wide.
        assertEquals(200, shown(editor.imageView).getWidth());
        // After a clockwise turn the top-left pixel is the former bottom-left one, which is blue.
        assertColor(BLUE, shown(editor.imageView).getPixel(0, 0));
        editor.findViewById(R.id.rotate_left).performClick();
        assertColor(RED, shown(editor.imageView).getPixel(0, 0));

        editor.findViewById(R.id.flip_x).performClick();
        // The shown pixel changes some time after the click, so the test polls for green instead
        // of asserting at once.
        assertTrue(editor.findViewById(R.id.Firstimage).getAnimation() instanceof HorizontalFlipAnimation);
        waitUntil(() -> Color.green(shown(editor.imageView).getPixel(0, 0)) > 150);
        assertColor(GREEN, shown(editor.imageView).getPixel(0, 0));
        editor.findViewById(R.id.flip_y).performClick();
        View flipping = editor.findViewById(R.id.Firstimage);
        // Ruling out HorizontalFlipAnimation tells the vertical flip's animation apart from the
        // horizontal one.
        assertTrue(flipping.getAnimation() instanceof FlipAnimation
                && !(flipping.getAnimation() instanceof HorizontalFlipAnimation));
        waitUntil(() -> Color.red(shown(editor.imageView).getPixel(0, 0)) > 150);
        // The two flips mirror the picture both ways, so the top-left now holds the former
        // bottom-right, yellow.
        assertColor(YELLOW, shown(editor.imageView).getPixel(0, 0));

        apply(editor);
        assertColor(YELLOW, editor.currentBitmap.getPixel(0, 0));
        // The opposite corner holds the former top-left, red, which shows the whole picture was
        // transformed and kept by apply.
        assertColor(RED, editor.currentBitmap.getPixel(299, 199));
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void effects_24NamedThumbnails_tapAppliesStrengthFollowsSeekBar_applyKeepsIt() throws Exception {
        open(editor, "Effect", editor.effectGallery);
        // Sized for 24: more children would throw, and fewer would leave nulls that fail the
        // comparison below.
        String[] names = new String[24];
        for (int i = 0; i < editor.effectGallery.getChildCount(); i++) {
            names[i] = ((TextView) editor.effectGallery.getChildAt(i).findViewById(R.id.txt_view))
                    .getText().toString();
        }
        assertArrayEquals(new String[] {"Gray", "Hue", "Bright", "Satiety", "Contrast", "Red",
                "Green", "Blue", "Emboss", "Sharpen", "Poster", "Whiten", "Expose", "Shadow", "Mono",
                "Vignette", "Tone", "Sepia", "Gamma", "Invert", "Pixel", "3*3", "Sobel", "Group"}, names);

        item(editor.effectGallery, 2).performClick(); // Bright
        // The effect renders after the click returns; the wait ends when the shown bitmap is no
        // longer currentBitmap.
        waitUntil(() -> shown(editor.imageView) != editor.currentBitmap);
        int bright = Color.green(shown(editor.imageView).getPixel(0, 0));
        // The baseline is red's green channel; Bright must lift it by more than 30.
        assertTrue(bright > Color.green(RED) + 30);
        // A seek bar has no width until it is laid out, and a drag to a fraction of it needs one.
        waitUntil(() -> editor.seekBar.getWidth() > 0);
        drag(editor.seekBar, 1f);
        // Dragging to the far end gives 100, and the stronger Bright must lift green another 30
        // over the first render.
        assertEquals(100, editor.seekBar.getProgress());
        assertTrue(Color.green(shown(editor.imageView).getPixel(0, 0)) > bright + 30);

        item(editor.effectGallery, 0).performClick(); // Gray
        // Gray is finished once red equals green at the top-left.
        waitUntil(() -> Color.red(shown(editor.imageView).getPixel(0, 0))
                == Color.green(shown(editor.imageView).getPixel(0, 0)));
        // Gray takes no strength, so the seek bar's layout stays hidden for it.
        assertEquals(View.GONE, editor.seekbarLayout.getVisibility());
        Bitmap gray = shown(editor.imageView);

        apply(editor);
        // sameAs compares size and pixels, so apply may keep a different object as long as its
        // content is the gray render.
        assertTrue(editor.currentBitmap.sameAs(gray));
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void vintageAndOverlay_tapAppliesTheImage_andApplyKeepsIt() throws Exception {
        open(editor, "Vintage", editor.vintageGallery);
        assertEquals(14, editor.vintageGallery.getChildCount());
        item(editor.vintageGallery, 0).performClick();
        Bitmap vintage = shown(editor.imageView);
        // A vintage tap changes the shown picture at once, with no wait.
        assertFalse(vintage.sameAs(editor.currentBitmap));
        apply(editor);
        assertTrue(editor.currentBitmap.sameAs(vintage));

        open(editor, "Overlay", editor.overlayGallery);
        assertEquals(25, editor.overlayGallery.getChildCount());
        // Copied first so the comparison still has the pre-overlay pixels if the editor changes or
        // replaces currentBitmap.
        Bitmap before = editor.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        item(editor.overlayGallery, 0).performClick();
        Bitmap overlaid = shown(editor.imageView);
        assertEquals("the overlay's clear corner leaves the picture",
                before.getPixel(0, 0), overlaid.getPixel(0, 0));
        // At the centre of the 300 by 200 picture the overlay must change the pixel.
        assertNotEquals(before.getPixel(150, 100), overlaid.getPixel(150, 100));
        apply(editor);
        assertTrue(editor.currentBitmap.sameAs(overlaid));
    }

    @Test
    public void border_widthFromSeekBar_colourFromPicker() throws Exception {
        open(editor, "Border", editor.borderGallery);
        // The border tool draws a white frame as soon as it opens: 7,7 is frame and 8,8 is
        // picture, so the opening width is 8 pixels.
        assertColor(Color.WHITE, shown(editor.imageView).getPixel(7, 7));
        assertColor(RED, shown(editor.imageView).getPixel(8, 8));

        item(editor.borderGallery, 1).performClick();
        waitUntil(() -> editor.seekBar.getWidth() > 0);
        drag(editor.seekBar, 0.5f);
        // The test takes the frame width as progress plus 2; progress 9 gives 11, the smallest
        // width that passes the next check.
        int width = editor.seekBar.getProgress() + 2;
        assertTrue(width > 10);
        // Along the diagonal, width minus 1 is the last frame pixel and width is the first picture
        // pixel.
        assertColor(Color.WHITE, shown(editor.imageView).getPixel(width - 1, width - 1));
        assertColor(RED, shown(editor.imageView).getPixel(width, width));

        item(editor.borderGallery, 0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The saturation-brightness square is measured only after layout, and the drag below needs
        // its width.
        waitUntil(() -> picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri).getWidth() > 0);
        View satBri = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        drag(satBri, 1f); // full saturation, half brightness, of the hue shown: red
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        int darkRed = Color.rgb(128, 0, 0);
        // The colour is checked only after the picker has closed.
        waitUntil(() -> !picker.isShowing());
        assertColor(darkRed, shown(editor.imageView).getPixel(0, 0));
        apply(editor);
        // After apply the frame keeps the new colour along the top edge at x = width minus 1,
        // while the picture at width, width stays red.
        assertColor(darkRed, editor.currentBitmap.getPixel(width - 1, 0));
        assertColor(RED, editor.currentBitmap.getPixel(width, width));
    }

    @Test
    public void reset_dialogThenTheOriginalPicture() throws Exception {
        open(editor, "Orientation", editor.orientationGallery);
        editor.findViewById(R.id.rotate_right).performClick();
        apply(editor);
        // The applied right turn leaves currentBitmap 200 wide.
        assertEquals(200, editor.currentBitmap.getWidth());

        tapTool(editor.toolbar, "Reset");
        Dialog reset = ShadowDialog.getLatestDialog();
        assertTrue(reset.isShowing());
        // Yes on the confirmation closes it and brings back the starting picture: 300 wide again,
        // red at the top-left, and shown.
        reset.findViewById(R.id.pic_dialog_yes).performClick();
        assertFalse(reset.isShowing());
        assertEquals(300, editor.currentBitmap.getWidth());
        assertColor(RED, editor.currentBitmap.getPixel(0, 0));
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void done_savesJpegInMediaStore_andReturnsItsUri() throws Exception {
        editor.doneLayout.performClick();
        // The editor reports result code 9, puts the saved picture's Uri in the result intent, and
        // finishes.
        assertEquals(9, shadowOf(editor).getResultCode());
        Uri saved = shadowOf(editor).getResultIntent().getData();
        assertTrue(saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        assertTrue(editor.isFinishing());
        try (Cursor row = app.getContentResolver().query(saved, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The display name is fixed in this test, so the saved row must carry exactly that
            // name.
            assertEquals("1334335678.jpg", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
        }
        assertJpegOfPicture(app.getContentResolver().openInputStream(saved));
    }

    @Test
    public void done_closesTheStreamOfTheSavedJpeg() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // An empty insert reveals the last row id; the editor's own insert is expected to get the
        // next one, last plus 1.
        long last = ContentUris.parseId(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()));
        Uri next = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, last + 1);
        boolean[] closed = {false};
        // The registered stream makes the editor write into a cache file, and the overridden close
        // records that it was called.
        shadowOf(resolver).registerOutputStream(next, new FileOutputStream(new File(app.getCacheDir(), "saved.jpg")) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        });
        editor.doneLayout.performClick();
        assertEquals(next, shadowOf(editor).getResultIntent().getData());
        assertTrue(closed[0]);
        assertJpegOfPicture(new FileInputStream(new File(app.getCacheDir(), "saved.jpg")));
    }

    @Test
    public void apply_whenTheRenderFails_keepsThePictureUsable() throws Exception {
        open(editor, "Vintage", editor.vintageGallery);
        item(editor.vintageGallery, 0).performClick();
        // The failing filter is set after the tap, so the failure hits the render that apply
        // performs.
        editor.imageProcessor.setFilter(failingRender());
        apply(editor);
        // Even then currentBitmap must not be recycled and must still be the bitmap shown.
        assertFalse(editor.currentBitmap.isRecycled());
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void done_belowAndroid10_savesJpegFile_andReturnsItsUri() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK 28 is below Android 10; the real value is restored in finally so later tests see it
        // even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            editor.doneLayout.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Uri saved = shadowOf(editor).getResultIntent().getData();
        assertEquals(9, shadowOf(editor).getResultCode());
        // On that path the editor returns a file Uri whose path opens directly as the saved JPEG.
        assertEquals("file", saved.getScheme());
        assertJpegOfPicture(new FileInputStream(saved.getPath()));
    }

    @Test
    public void back_closesTheOpenToolDroppingItsChange_thenExitDialogLeaves() throws Exception {
        open(editor, "Orientation", editor.orientationGallery);
        editor.findViewById(R.id.rotate_right).performClick();
        assertEquals(200, shown(editor.imageView).getWidth());

        // First back while a tool is open closes it and drops the uncommitted rotation.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> editor.doneLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, editor.orientationGallery.getVisibility());
        assertEquals(View.VISIBLE, editor.toolbar.getVisibility());
        assertSame(editor.currentBitmap, shown(editor.imageView));
        // Still 300 wide, so the rotation never reached currentBitmap.
        assertEquals(300, editor.currentBitmap.getWidth());
        assertFalse(editor.isFinishing());

        // Down then up with no tool open brings up the exit dialog instead of finishing.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(editor.isFinishing());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.pic_exit_txt),
                ((TextView) exit.findViewById(R.id.pic_reset_txt)).getText().toString());
        // Yes on the exit dialog leaves with RESULT_CANCELED.
        exit.findViewById(R.id.pic_dialog_yes).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }
}
