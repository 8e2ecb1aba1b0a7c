/*
 * Builds multi-finger MotionEvents from flat x, y lists and dispatches them to a view, so tests
 * can drive taps, drags and pinches.
 */
package com.belnebex.android;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Touches with one or more fingers, for the tests of every screen. */
public final class Touches {
    private Touches() {
    }

    /** Sends one touch event with one or more fingers (x, y pairs) to the view, now; returns whether it took it. */
    public static boolean touch(View view, int action, float... xy) {
        return touchAt(view, SystemClock.uptimeMillis(), action, xy);
    }

    /** Sends one touch event with one or more fingers (x, y pairs) to the view at this time; returns whether it took it. */
    public static boolean touchAt(View view, long time, int action, float... xy) {
        // An odd trailing value is dropped: five values make two fingers.
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, so finger i keeps one id across the DOWN, MOVE and UP
            // events of a gesture.
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down and event time are both time; meta state, buttons, device, edges, source and flags
        // are 0, precision 1.
        return view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
