/*
 * Holds the helpers the photo editor tests use: a GLES 2 device, a 300x200 test photo in four
 * coloured quarters and a JPEG check against it, polling of the main looper for background work,
 * taps on the tool bar, galleries and seek bars, and a tolerant colour comparison. A typical test
 * reports GLES 2, writes the photo, calls open to enter a tool, changes something, calls apply to
 * get back to the tool bar and finally checks the saved JPEG.
 */
package com.eldenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmelix.android.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the editor tests share: the device, the photo, and reading and tapping the screen. */
final class EditorScreens {
    /**
     * Each channel is 60 or 180, 120 apart, far beyond assertColor's tolerance of 7, so no two of
     * these colours pass for each other even after JPEG loss.
     */
    static final int RED = Color.rgb(180, 60, 60), GREEN = Color.rgb(60, 180, 60),
            BLUE = Color.rgb(60, 60, 180), YELLOW = Color.rgb(180, 180, 60);

    /** Reports OpenGL ES 2, which both editors require. */
    static void reportGles2(Context context) {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower the minor, so 0x20000 reads as
        // 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
    }

    /** Writes a 300x200 PNG in four quarters: red, green over blue, yellow. */
    static void writePhoto(OutputStream out) throws IOException {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // Red where y < 100 and x < 150; for example (200, 50) is green and (10, 150) is
                // blue.
                photo.setPixel(x, y, y < 100 ? (x < 150 ? RED : GREEN) : (x < 150 ? BLUE : YELLOW));
            }
        }
        // Closes the caller's stream when done.
        try (OutputStream png = out) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** Reads a JPEG of the 300x200 picture, red at the top left. */
    static void assertJpegOfPicture(InputStream in) throws IOException {
        byte[] jpeg;
        try (InputStream stream = in) {
            jpeg = stream.readAllBytes();
        }
        // FF D8 is the JPEG start-of-image marker; Arrays.copyOf pads a short array with zeros, so
        // an empty stream fails here instead of throwing.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(300, saved.getWidth());
        // (10, 10) lies in the red quarter, so a mirrored or rotated save fails here.
        assertColor(RED, saved.getPixel(10, 10));
    }

    /** Runs the main looper (and lets background tasks run) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, 5 s of looper time and about 0.5 s of real sleep for background
        // threads; the assert below fails if the condition never holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the tool bar button with this label. */
    static void tapTool(View toolbar, String label) {
        ViewGroup bar = (ViewGroup) toolbar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every tool is a ViewGroup whose second child is its label; contentEquals compares
            // characters whatever CharSequence holds them.
            TextView text = (TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1);
            if (label.contentEquals(text.getText())) {
                text.performClick();
                return;
            }
        }
        throw new AssertionError("no tool " + label);
    }

    /** Taps the editor's tool with this label and waits for its gallery and the apply button. */
    static void open(Activity editor, String tool, View gallery) throws InterruptedException {
        tapTool(editor.findViewById(R.id.btn_gallery), tool);
        View apply = editor.findViewById(R.id.pic_apply_layout);
        waitUntil(() -> gallery.getVisibility() == View.VISIBLE && apply.getVisibility() == View.VISIBLE);
    }

    /** Taps apply and waits for the tool bar and the done button. */
    static void apply(Activity editor) throws InterruptedException {
        editor.findViewById(R.id.pic_apply_layout).performClick();
        View toolbar = editor.findViewById(R.id.btn_gallery), done = editor.findViewById(R.id.pic_done_layout);
        waitUntil(() -> toolbar.getVisibility() == View.VISIBLE && done.getVisibility() == View.VISIBLE);
    }

    /** The view that item i of a gallery holds (its first view). */
    /** A filter whose render runs out of memory. */
    static GPUImageFilter failingRender() {
        // apply throws OutOfMemoryError on any source, so code that renders with this filter meets
        // that error.
        return new GPUImageFilter() {
            @Override
            public Bitmap apply(Bitmap source) {
                throw new OutOfMemoryError();
            }
        };
    }

    static View item(ViewGroup gallery, int i) {
        return ((ViewGroup) gallery.getChildAt(i)).getChildAt(0);
    }

    static Bitmap shown(ImageView view) {
        // The view must hold a BitmapDrawable, otherwise the cast throws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Drags the seek bar's thumb to a point along it (0..1) and lets go. */
    static void drag(View seekBar, float along) {
        long t = SystemClock.uptimeMillis();
        // Maps along onto the track between the paddings: width 200, paddings 10 and 10 and along
        // 0.5 give x = 10 + 0.5 * 180 = 100.
        float x = seekBar.getPaddingLeft()
                + along * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share time t and one point midway down the bar, so the seek bar sees a
            // tap at one spot rather than a motion.
            MotionEvent event = MotionEvent.obtain(t, t, action, x, seekBar.getHeight() / 2f, 0);
            seekBar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static void assertColor(int expected, int actual) {
        // Each colour channel must differ by less than 8 and alpha is ignored; red read back as
        // (178, 62, 61) passes.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 8
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }
}
