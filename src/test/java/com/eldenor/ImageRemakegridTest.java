/*
 * Exercises the grid editor under Robolectric on a picture stored in the MediaStore and handed
 * over by its content Uri rather than a file path. Tests cover effect strength from the seek bar,
 * the image chosen by vintage and overlay taps, apply after a failing render, saving on done
 * including a failed write, and back with no tool open. Each test compares the shown bitmap with
 * currentBitmap around apply, starting from the PNG that setUp writes into a new MediaStore row.
 */
package com.eldenor;

import static com.eldenor.EditorScreens.apply;
import static com.eldenor.EditorScreens.assertJpegOfPicture;
import static com.eldenor.EditorScreens.drag;
import static com.eldenor.EditorScreens.failingRender;
import static com.eldenor.EditorScreens.item;
import static com.eldenor.EditorScreens.open;
import static com.eldenor.EditorScreens.shown;
import static com.eldenor.EditorScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRemakegridTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A fresh grid editor is built for every test in setUp.
     */
    private ImageRemakegrid editor;

    /** Starts the editor as secondActivity.openEditor does, on a picture in the MediaStore. */
    @Before
    public void setUp() throws Exception {
        EditorScreens.reportGles2(app);
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        // The row gets a display name and PNG type before the photo bytes are written through its
        // output stream.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "frame.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        EditorScreens.writePhoto(resolver.openOutputStream(picture));
        // The picture arrives as the intent's data, not an imagepath extra, and only three tools
        // are offered.
        Intent intent = new Intent(app, ImageRemakegrid.class).setData(picture)
                .putExtra("tool_title", new String[] {"EFFECTS", "VINTAGE", "OVERLAY"});
        editor = Robolectric.buildActivity(ImageRemakegrid.class, intent).setup().get();
        waitUntil(() -> editor.galleryLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void effects_tapAppliesStrengthFollowsSeekBar_applyKeepsIt() throws Exception {
        open(editor, "Effect", editor.effectGallery);
        // The grid editor offers the same 24 effects as the full editor.
        assertEquals(24, editor.effectGallery.getChildCount());
        item(editor.effectGallery, 2).performClick(); // Bright
        waitUntil(() -> shown(editor.imageView) != editor.currentBitmap);
        int bright = Color.green(shown(editor.imageView).getPixel(0, 0));
        // As in the full editor, Bright must lift red's green channel by more than 30 before any
        // drag.
        assertTrue(bright > Color.green(EditorScreens.RED) + 30);
        waitUntil(() -> editor.seekBar.getWidth() > 0);
        drag(editor.seekBar, 1f);
        // Captured after the drag, so apply must keep the strengthened render rather than the
        // first one.
        Bitmap brighter = shown(editor.imageView);
        assertTrue(Color.green(brighter.getPixel(0, 0)) > bright + 30);

        apply(editor);
        assertTrue(editor.currentBitmap.sameAs(brighter));
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void vintageAndOverlay_applyTheImageChosenHere_andApplyKeepsIt() throws Exception {
        open(editor, "Vintage", editor.vintageGallery);
        assertEquals(14, editor.vintageGallery.getChildCount());
        item(editor.vintageGallery, 0).performClick();
        Bitmap first = shown(editor.imageView);
        // Two taps in a row: apply must keep the image of the last tap, and the checks below show
        // it differs from the first.
        item(editor.vintageGallery, 1).performClick();
        Bitmap second = shown(editor.imageView);
        assertFalse(first.sameAs(editor.currentBitmap));
        assertFalse(second.sameAs(first));
        apply(editor);
        assertTrue(editor.currentBitmap.sameAs(second));

        open(editor, "Overlay", editor.overlayGallery);
        assertEquals(25, editor.overlayGallery.getChildCount());
        Bitmap before = editor.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Overlay 3 also leaves the top-left corner untouched while changing the centre.
        item(editor.overlayGallery, 3).performClick();
        Bitmap overlaid = shown(editor.imageView);
        assertEquals(before.getPixel(0, 0), overlaid.getPixel(0, 0));
        assertNotEquals(before.getPixel(150, 100), overlaid.getPixel(150, 100));
        apply(editor);
        assertTrue(editor.currentBitmap.sameAs(overlaid));
    }

    @Test
    public void done_savesJpegInMediaStore_andReturnsItsUri() throws Exception {
        editor.doneLayout.performClick();
        assertEquals(9, shadowOf(editor).getResultCode());
        Uri saved = shadowOf(editor).getResultIntent().getData();
        assertTrue(saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        assertTrue(editor.isFinishing());
        assertJpegOfPicture(app.getContentResolver().openInputStream(saved));
    }

    @Test
    public void apply_whenTheRenderFails_keepsThePictureUsable() throws Exception {
        open(editor, "Vintage", editor.vintageGallery);
        item(editor.vintageGallery, 0).performClick();
        // In this editor the filter engine field is imageEditor, not imageProcessor.
        editor.imageEditor.setFilter(failingRender());
        apply(editor);
        assertFalse(editor.currentBitmap.isRecycled());
        assertSame(editor.currentBitmap, shown(editor.imageView));
    }

    @Test
    public void done_whenTheJpegCannotBeWritten_returnsNoUri_andDeletesTheRow() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // The editor's insert is expected to get the id after this empty row.
        long last = ContentUris.parseId(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()));
        Uri next = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, last + 1);
        // Every block write on that Uri throws, as a full disk would, so the JPEG cannot be saved.
        shadowOf(resolver).registerOutputStream(next, new FileOutputStream(new File(app.getCacheDir(), "full")) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        editor.doneLayout.performClick();
        // Result code 9 is still sent, but without a Uri, and the half-written row is removed:
        // getDeletedUris lists exactly that Uri.
        assertEquals(9, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent().getData());
        assertEquals(List.of(next), shadowOf(resolver).getDeletedUris());
    }

    @Test
    public void back_withNoPanelOpen_showsTheExitDialog_andKeyUpLeavesTheEditorOpen() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // With no panel open the exit dialog appears, and since it is left untapped the editor
        // stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }
}
