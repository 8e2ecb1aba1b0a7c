/*
 * Robolectric tests of the home screen activity. It shows two six-page ViewFlipper grids, each
 * with a row of page dots; the tests swipe them with synthetic touches, tap them to start the
 * editor with a frame number, and check the interstitial fields. Each test builds a fresh activity
 * with setup, then idles the main looper so that posted work is done before anything is read.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.telmelix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the grid as the home screen's frame tile does, with its ads loaded. */
    private static MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks left on the main looper after setup. The interstitial the tap test
        // expects is loaded only once they have run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The number (1-6) of the one dot that shows the active drawable. */
    private static int activeDot(MainActivity activity, String prefix) {
        // Dots are compared by the constant state of their background. Drawables loaded from one
        // resource share it, so identity finds the dot that shows the active drawable.
        Object active = activity.getDrawable(R.drawable.active).getConstantState();
        int found = 0;
        for (int i = 1; i <= 6; i++) {
            View dot = activity.findViewById(activity.getResources()
                    .getIdentifier(prefix + i, "id", activity.getPackageName()));
            if (dot.getBackground().getConstantState() == active) {
                // A second match fails at once, so the result is the single active dot, or 0 when
                // none is.
                assertEquals("one active dot", 0, found);
                found = i;
            }
        }
        return found;
    }

    /** A horizontal fling over the middle of the view, dx pixels long. */
    private static void fling(MainActivity activity, View over, float dx) {
        int[] at = new int[2];
        over.getLocationOnScreen(at);
        // The swipe is centred on the view: it starts half of dx before the centre and ends half
        // of dx after it. With dx -200, it runs from 100 pixels right of the centre to 100 left.
        float x = at[0] + over.getWidth() / 2f - dx / 2, y = at[1] + over.getHeight() / 2f;
        // The three events share one down time and are 20 ms apart, so 200 pixels take 40 ms, 5000
        // pixels a second.
        long t = SystemClock.uptimeMillis();
        // The events go to the activity, not to the view, so they are routed by screen position as
        // a finger's would be.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void gridsShowOnTheirFirstPageWithDots() {
        MainActivity activity = open();
        ViewFlipper frames = activity.findViewById(R.id.flipper);
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);
        // The shapes grid must also have been laid out with a height, not only be attached.
        assertTrue(frames.isShown() && shapes.isShown() && shapes.getHeight() > 0);
        assertEquals(6, frames.getChildCount());
        assertEquals(6, shapes.getChildCount());
        assertEquals(0, frames.getDisplayedChild());
        assertEquals(0, shapes.getDisplayedChild());
        assertEquals(1, activeDot(activity, "framepage_"));
        assertEquals(1, activeDot(activity, "shapepage_"));
    }

    @Test
    public void flingTurnsThatGridsPageAndMovesItsDot() {
        MainActivity activity = open();
        ViewFlipper frames = activity.findViewById(R.id.flipper);
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);

        // A negative dx, a leftward swipe, moves to the next page; the active dot is the page
        // index plus one.
        fling(activity, frames, -200);
        assertEquals(1, frames.getDisplayedChild());
        assertEquals(2, activeDot(activity, "framepage_"));
        assertEquals("the other grid stays", 0, shapes.getDisplayedChild());

        fling(activity, shapes, 200);
        // A rightward swipe from the first page wraps to the sixth, index 5, and the next leftward
        // swipe wraps back to index 0.
        assertEquals("wraps from 1 to 6", 5, shapes.getDisplayedChild());
        assertEquals(6, activeDot(activity, "shapepage_"));
        fling(activity, shapes, -200);
        assertEquals("wraps from 6 to 1", 0, shapes.getDisplayedChild());
        assertEquals(1, activeDot(activity, "shapepage_"));
        // A swipe must not count as a tap on a cell, so nothing is started.
        assertNull("a fling opens nothing", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void flingOverAGridsPageDotsUnderATitleBarTurnsThatGrid() {
        MainActivity activity = open();
        // A 60 px bar above the content moves the grids down the screen, as a status or title bar does.
        activity.findViewById(android.R.id.content).setPadding(0, 60, 0, 0);
        // Idling runs the layout the padding asks for, so the screen positions read below include
        // the 60 pixels.
        shadowOf(Looper.getMainLooper()).idle();
        ViewFlipper frames = activity.findViewById(R.id.flipper);
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);
        // The swipe runs over the parent of the first dot, the dots' row, not over the flipper,
        // with the content shifted down.
        fling(activity, (View) activity.findViewById(R.id.framepage_1).getParent(), -200);
        assertEquals(1, frames.getDisplayedChild());
        fling(activity, (View) activity.findViewById(R.id.shapepage_1).getParent(), -200);
        assertEquals(1, shapes.getDisplayedChild());
    }

    @Test
    public void squareImageViewTakesItsMeasuredWidthForBothSides() {
        CustomSquareImageView view = new CustomSquareImageView(RuntimeEnvironment.getApplication());
        GradientDrawable picture = new GradientDrawable();
        picture.setSize(40, 40);
        view.setImageDrawable(picture);
        // AT_MOST 300 lets the view take any width up to 300, and the 40-pixel drawable makes it
        // 40. The unconstrained height must then follow the width.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(40, view.getMeasuredWidth());
        assertEquals(40, view.getMeasuredHeight());
    }

    @Test
    public void tapOnFrameOrShapeOpensEditorWithItsNumber() {
        MainActivity activity = open();
        // A tap shows this interstitial, and after its dismissal the field is null, as checked
        // below.
        assertNotNull(activity.frameInterstitial);

        // Cells are found by tag, the frame number as text: 5 in the frames grid and 37 in the
        // shapes grid.
        activity.findViewById(R.id.flipper).findViewWithTag("5").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(secondActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("framenumber", 0));
        assertNull("the click interstitial was shown and dismissed", activity.frameInterstitial);

        activity.findViewById(R.id.flipper2).findViewWithTag("37").performClick();
        assertEquals(37, shadowOf(activity).getNextStartedActivity().getIntExtra("framenumber", 0));
    }

    @Test
    public void tapShowsNoInterstitialWhenItsPreferenceIsOff() {
        MainActivity activity = open();
        // commit, not apply, so the value is stored before the tap reads it. The value "0" makes
        // the tap skip the interstitial.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("interstitial_click_frame", "0").commit();

        activity.findViewById(R.id.flipper).findViewWithTag("1").performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("framenumber", 0));
        assertNotNull("loaded but not shown", activity.frameInterstitial);
    }

    @Test
    public void backShowsBackInterstitialThenCloses() {
        MainActivity activity = open();
        assertNotNull(activity.backInterstitial);

        activity.onBackPressed();
        // Idling lets the shown back interstitial be dismissed, after which the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the back interstitial was shown and dismissed", activity.backInterstitial);
        assertTrue(activity.isFinishing());
    }
}
