/*
 * Drives ShareActivity end to end under Robolectric, with FakeMediaStore registered as the media
 * provider and a picture saved there handed over as the intent's data. Each test starts from
 * setUp, taps the activity's tagged buttons through click, lets queued work run through settle,
 * and reads the clip arts that pile up in the final image layout. Text goes through a real
 * TextActivity whose result is fed back by hand, stickers come from a grid, touches come from
 * Touches, and saving is checked by the Photoshare request it starts.
 */
package com.belnebex.android;

import static com.belnebex.android.Touches.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.sharekit.Photoshare;
import com.out.multitouch.ClipArt;
import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Registers ShadowMeasuredPaint for every test here, so all Paint objects the activity creates
 * measure text through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareActivityTest.ShadowMeasuredPaint.class)
public class ShareActivityTest {

    /** Robolectric's legacy Paint measures no font height; text is given one as tall as its size. */
    @Implements(Paint.class)
    public static class ShadowMeasuredPaint extends ShadowPaint {
        @Implementation
        protected float ascent() {
            // With a text size of 20 the ascent is -16 and the descent below is 4, so a line spans
            // 20 pixels instead of nothing.
            return -getTextSize() * 0.8f;
        }

        @Implementation
        protected float descent() {
            return getTextSize() * 0.2f;
        }
    }

    /**
     * Registered under MediaStore.AUTHORITY, so the activity's resolver calls for MediaStore Uris
     * reach it; the tests read the file behind a Uri through its file method.
     */
    private FakeMediaStore media;
    private Uri picture;
    private ShareActivity activity;
    /**
     * Child 0 is there before any decoration and every text or sticker is appended after it, which
     * is why clipArt shifts its index by one.
     */
    private FrameLayout imageLayout;

    /** Started as the frame editor starts it from API 29: with the MediaStore Uri of its export. */
    @Before
    public void setUp() throws Exception {
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        picture = FakeMediaStore.savePicture(RuntimeEnvironment.getApplication(), 300, 200, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).setData(picture);
        activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        imageLayout = activity.findViewById(R.id.finalImageLayout);
        settle();
    }

    /**
     * Advances the main looper in ten steps of 50 ms, 500 ms in all, so posts delayed within that
     * window run as well as those already queued.
     */
    private void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void click(String tag) {
        activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        settle();
    }

    private ClipArt clipArt(int index) {
        return (ClipArt) imageLayout.getChildAt(index + 1);
    }

    @Test
    public void decorate_textAndStickerBecomeClipArts() {
        assertNotNull(((ImageView) activity.findViewById(R.id.frameImageview)).getDrawable());
        assertFalse("the handed-over picture is removed", media.file(picture).exists());

        // Tag "600" must start TextActivity for a result; that started intent is then used to
        // build the text screen for real.
        click("600");
        ShadowActivity.IntentForResult toText = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), toText.intent.getComponent().getClassName());
        TextActivity text = Robolectric.buildActivity(TextActivity.class, toText.intent).setup().get();
        ((EditText) text.findViewById(R.id.text_edt)).setText("Hi");
        ((Gallery) text.findViewById(R.id.font_style_ga)).performItemClick(null, 9, 9);
        text.findViewById(R.id.btnDoneText).performClick();
        // The shadow matches the result to the pending request by the intent it was started with,
        // so toText.intent is passed back unchanged.
        shadowOf(activity).receiveResult(toText.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        assertEquals(2, imageLayout.getChildCount());

        click("601");
        GridView stickers = activity.findViewById(R.id.stickerGridView);
        // Grid item 0 adds a sticker; settle lets the sticker fragment close and the new clip art
        // reach the layout.
        stickers.performItemClick(null, 0, 0);
        settle();
        assertEquals(3, imageLayout.getChildCount());
        // clipArt(1) is the sticker, since clipArt(0) is the text added first; the shadow tells
        // which drawable resource the bitmap was decoded from.
        Bitmap sticker = ((BitmapDrawable) clipArt(1).getDrawable()).getBitmap();
        assertEquals(R.drawable.birthday01, shadowOf(sticker).getCreatedFromResId());
        assertNull(activity.getFragmentManager().findFragmentByTag("stickerFragment"));
    }

    private void addSticker() {
        click("601");
        ((GridView) activity.findViewById(R.id.stickerGridView)).performItemClick(null, 0, 0);
        settle();
    }

    @Test
    public void clipArt_dragPinchRotateAndTapOutsideDeselects() {
        addSticker();
        ClipArt sticker = clipArt(0);
        float x = sticker.getLeft() + sticker.getWidth() / 2f, y = sticker.getTop() + sticker.getHeight() / 2f;

        touch(imageLayout, MotionEvent.ACTION_DOWN, x, y);
        assertTrue(sticker.isSelected());
        touch(imageLayout, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(imageLayout, MotionEvent.ACTION_UP, x + 40, y + 30);
        assertEquals(40, sticker.getTranslationX(), 0.01);
        assertEquals(30, sticker.getTranslationY(), 0.01);

        x += 40;
        y += 30;
        touch(imageLayout, MotionEvent.ACTION_DOWN, x - 10, y);
        // The second finger, pointer index 1, goes down; the two fingers are 20 apart along x.
        touch(imageLayout, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, y, x + 10, y);
        // The fingers end up 40 apart along y: the distance grows from 20 to 40, giving scale 2,
        // and the line between them turns from 0 to 90 degrees.
        touch(imageLayout, MotionEvent.ACTION_MOVE, x, y - 20, x, y + 20);
        assertEquals(2, sticker.getScaleX(), 0.01);
        assertEquals(90, sticker.getRotation(), 0.01);
        touch(imageLayout, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y - 20, x, y + 20);
        touch(imageLayout, MotionEvent.ACTION_UP, x, y - 20);
        assertTrue(sticker.isSelected());

        // (2, 2) lies near the layout's corner, away from the moved sticker, so this tap lands
        // outside it.
        touch(imageLayout, MotionEvent.ACTION_DOWN, 2, 2);
        touch(imageLayout, MotionEvent.ACTION_UP, 2, 2);
        assertFalse(sticker.isSelected());
    }

    @Test
    public void save_capturesPictureAndOpensShareScreen() {
        // Tag "602" must start Photoshare for a result with request code 30, its data being the
        // Uri of a non-empty capture in the fake media store.
        click("602");

        ShadowActivity.IntentForResult toShare = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Photoshare.class.getName(), toShare.intent.getComponent().getClassName());
        assertEquals(30, toShare.requestCode);
        assertTrue(media.file(toShare.intent.getData()).length() > 0);
    }
}
