/*
 * Robolectric tests of DrawActivity, drawn with native graphics. setUp writes a 300 by 300 PNG
 * (left half red, right half blue) to a temporary file and starts the activity with that file's
 * Uri as data. It then keeps the first child of R.id.drawcontainer as the drawing view. stroke
 * drags a touch path across that view, screen renders it to a bitmap, and colour scores a pixel's
 * redness. The tests check four things: painting brings colour back only under the brush, the
 * settings change the next stroke, saving opens Photoshare on the painted picture, and an
 * unreadable file closes the screen.
 */
package com.telmelix.android.colorsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belnebex.android.FakeMediaStore;
import com.bramerel.sharekit.Photoshare;
import com.telmelix.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * Gives each test a fresh folder for crop.png, which JUnit deletes after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private DrawActivity activity;
    private View drawView;

    /** As MainActivity starts it: the cropped picture (left half red, right half blue) as data. */
    @Before
    public void setUp() throws Exception {
        // SettingsActivity keeps the brush in static fields that outlive a test, and the brush
        // test changes them. Resetting them here before the activity starts keeps results
        // independent of test order.
        SettingsActivity.brushRadius = 50;
        SettingsActivity.blurFilter = null;
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The clip limits the next drawColor to x 0 to 149, so only the left half turns red and
        // the rest stays blue from eraseColor.
        Canvas left = new Canvas(picture);
        left.clipRect(0, 0, 150, 300);
        left.drawColor(Color.RED);
        File file = tmp.newFile("crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file keeps exact Color.RED and Color.BLUE pixels; the
            // quality argument does not apply to it.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class);
        intent.setData(Uri.fromFile(file));
        // setup() runs the activity through create, start, resume and visible. This attaches the
        // view so that getWidth and getHeight are non-zero when the tests read them.
        activity = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
        // The drawing view is found by position, as the container's only or first child.
        drawView = ((ViewGroup) activity.findViewById(R.id.drawcontainer)).getChildAt(0);
    }

    /**
     * Sends ACTION_DOWN at x 20, ACTION_MOVE every 20 px from 40 up to width minus 20, then
     * ACTION_UP at width minus 20, all at height y and one timestamp. For a 300 px wide view that
     * is 13 moves.
     */
    private void stroke(float y) {
        long t = SystemClock.uptimeMillis();
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 40; x <= drawView.getWidth() - 20; x += 20) {
            drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, drawView.getWidth() - 20, y, 0));
    }

    private Bitmap screen() {
        // The bitmap has the view's size, so the tests' coordinates are view coordinates, not
        // picture coordinates.
        Bitmap shot = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
        drawView.draw(new Canvas(shot));
        return shot;
    }

    /**
     * Red minus green is 255 for Color.RED and 0 for any grey or for blue, so values in between
     * show how much red comes through.
     */
    private static int colour(int pixel) {
        return Color.red(pixel) - Color.green(pixel);
    }

    @Test
    public void paint_strokeGivesBackColourOnlyAlongIt() {
        // The test expects a quarter of the width to fall on the red half and three quarters on
        // the blue half.
        int mid = drawView.getHeight() / 2;
        int left = drawView.getWidth() / 4, right = drawView.getWidth() * 3 / 4;
        Bitmap before = screen();
        // Before any stroke this point must be grey (red equal to green and blue), not the
        // picture's red.
        int grey = before.getPixel(left, mid);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.red(grey), Color.blue(grey));

        stroke(mid);
        Bitmap after = screen();
        assertEquals(Color.RED, after.getPixel(left, mid));
        assertEquals(Color.BLUE, after.getPixel(right, mid));
        // 80 px off the stroke line lies outside the default radius of 50, so those pixels must
        // not change.
        assertEquals(before.getPixel(left, mid - 80), after.getPixel(left, mid - 80));
        assertEquals(before.getPixel(right, mid + 80), after.getPixel(right, mid + 80));
    }

    @Test
    public void brush_settingsSizeAndBlurChangeNextStroke() {
        activity.findViewById(R.id.brushbutton).performClick();
        // Robolectric records the intent started by the brush button instead of launching it, so
        // the test starts SettingsActivity from that intent itself.
        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        ((SeekBar) settings.findViewById(R.id.seek)).setProgress(18);
        settings.findViewById(R.id.radioblur).performClick();
        settings.findViewById(R.id.brushdone).performClick();
        assertTrue(settings.isFinishing());

        int mid = drawView.getHeight() / 2, x = drawView.getWidth() / 4;
        stroke(mid);
        Bitmap shot = screen();
        // Radius 20 with a soft edge: colour in the middle, part colour just past the radius, none
        // well past it (a hard edge gives none at 26 px; the default radius 50 colours all three).
        assertTrue(colour(shot.getPixel(x, mid)) > 150);
        // 26 px is 6 px past the radius of 20, and 56 px is 36 px past it.
        int edge = colour(shot.getPixel(x, mid + 26));
        assertTrue("edge " + edge, edge > 20 && edge < 150);
        assertTrue(colour(shot.getPixel(x, mid + 56)) < 10);

        // The settings screen is opened again without touching the seek bar, to check that its
        // start-up does not overwrite the brushRadius of 20 set by progress 18.
        Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup();
        assertEquals("opening the settings again keeps the size", 20, SettingsActivity.brushRadius);
    }

    @Test
    public void save_paintedPictureOpensPhotoshare() throws Exception {
        // Registers FakeMediaStore under MediaStore.AUTHORITY, so the save and the test's own read
        // of share.getData() both go through it.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        stroke(drawView.getHeight() / 2);
        activity.findViewById(R.id.savebutton).performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
        Bitmap saved;
        try (InputStream in = activity.getContentResolver().openInputStream(share.getData())) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The test reads the saved file at the picture's own 300 by 300 scale. (75, 150) lies in
        // the red half on the stroke's row, and (75, 60) lies 90 px above it, outside the brush,
        // so it must stay grey.
        assertTrue(colour(saved.getPixel(75, 150)) > 200);
        assertTrue(Math.abs(colour(saved.getPixel(75, 60))) < 10);
        // Opening Photoshare from the same intent checks that it can load the saved Uri into its
        // image view.
        Photoshare photoshare = Robolectric.buildActivity(Photoshare.class, share).setup().get();
        assertNotNull(((ImageView) photoshare.findViewById(R.id.shareImageView)).getDrawable());
    }

    @Test
    public void paint_unreadablePictureClosesScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class);
        // newFile creates an empty file, which cannot be decoded as a picture.
        intent.setData(Uri.fromFile(tmp.newFile("not-a-picture.png")));
        assertTrue(Robolectric.buildActivity(DrawActivity.class, intent).setup().get().isFinishing());
        assertEquals("Image Format Not Supported", ShadowToast.getTextOfLatestToast());
    }
}
