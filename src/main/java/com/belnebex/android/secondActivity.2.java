package com.belnebex.android;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.EditorCallback;

/**
 * Activity that lays out up to nine image frames and handles clicks, seek bar changes, touches and
 * editor callbacks. Each frame field stays null until it is assigned, and the routing below
 * dereferences some frames directly.
 */
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, EditorCallback {

    public int frameHeight;
    public int anchorY4, anchorY5, anchorY6, anchorY7, anchorY8;

    // --- FrameLayouts for images ---
    public FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;

    // --- Layout mode and default values ---
    public int layoutMode;
    /**
     * Read on every drag and passed as the last argument: borderWidth to resizeWidthsRight in
     * modes 19 and 21, spacing to resizeHeightsAbove in modes 16, 21 and 34. A new value applies
     * from the next touch event.
     */
    public int borderWidth, spacing;
    public int defaultSeekValue = 50;
    public boolean hasDragOffset = false;

    // Routes a drag on a divider view to the resize handler that fits the current frame layout.
    public final void applyLayoutTouch(View view, int startX, int startY, float xChg, float yChg, float currentX, float currentY) {
        // Each case tests the id with separate ifs rather than else-if. A view has only one id, so
        // at most one handler runs per event, and the order of the ifs within a case has no
        // effect.
        switch (layoutMode) {
            case 2:
                // Ids below 10 go to width handlers, or to resizeFrames in mode 136. Ids 10 and up
                // go to height handlers. A divider whose id was never set returns View.NO_ID (-1)
                // and matches no case.
                if (view.getId() == 1) {
                    // The fifth frame slot is null in every call in this method.
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, null, null);
                }
                break;
            case 3:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame2, null, null, null);
                }
                break;
            case 4:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                break;
            // Modes 5, 7 and 8 send ids 1 and 10 to the same calls with the same frames. Only the
            // order of the checks differs, and that has no effect.
            case 5:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame3, null, frame1, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                break;
            case 6:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                break;
            // Modes 7 and 8 route identically. Editing one of them alone makes the two layouts
            // drag differently.
            case 7:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame3, null, frame1, null);
                }
                break;
            case 8:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame3, null, frame1, null);
                }
                break;
            case 9:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame4, null, frame2, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, frame2, null);
                }
                break;
            case 10:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame3, null, frame3, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 11:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame3, null, frame3, null, frame1, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 12:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, frame3, null);
                }
                break;
            case 13:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 14:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 15:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame2, null, frame2, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            // Here id 10 uses resizeHeightsAbove with spacing as the last argument, not
            // resizeHeightsBelow. Mode 34 makes the same call for id 10.
            case 16:
                if (view.getId() == 10) {
                    // Frame1 fills both the second and the fourth slot, and frame3 is passed after
                    // them.
                    resizeHeightsAbove(view, startX, startY, null, frame1, null, frame1, null, frame3, spacing);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, frame3, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                break;
            case 17:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 18:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, null, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame3, null, frame3, null);
                }
                break;
            // Id 1 drags through resizeWidthsRight, with the first frame slot null and borderWidth
            // last. Mode 21 makes the same call for id 1.
            case 19:
                if (view.getId() == 1) {
                    resizeWidthsRight(view, startX, startY, null, frame2, frame3, frame2, null, frame1, borderWidth);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame3, null, frame3, frame1);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, frame4, null, frame4, null, null, null);
                }
                break;
            case 20:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame4, null, null, frame5, null, frame4, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            // This mode mixes three handlers: resizeWidthsRight for id 1, resizeWidthsLeft for id
            // 2, resizeHeightsBelow for id 10 and resizeHeightsAbove for id 11.
            case 21:
                if (view.getId() == 1) {
                    resizeWidthsRight(view, startX, startY, null, frame2, frame3, frame2, null, frame1, borderWidth);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, frame4, null, frame4, null, frame3, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame3, null, frame3, null, frame1, frame3);
                }
                if (view.getId() == 11) {
                    // Same shape as the id 10 call in modes 16 and 34, but it uses frame5 in place
                    // of frame1.
                    resizeHeightsAbove(view, startX, startY, null, frame5, null, frame5, null, frame3, spacing);
                }
                break;
            case 22:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, frame5);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame5, null, frame5, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 23:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame3, null, frame3, null, frame1, frame3);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame5, null, frame3, frame5);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 24:
                if (view.getId() == 1) {
                    // The only call here with the second slot null and the third slot set, in this
                    // case to frame3.
                    resizeWidthsLeft(view, startX, startY, frame1, null, frame3, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame3, null, frame3, null, frame3, frame1);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame5, null, frame3, null);
                }
                break;
            case 25:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, frame3, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame3, null, frame3, null, frame3, frame2);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame5, null, frame3, null);
                }
                break;
            case 26:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame4, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                break;
            case 27:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame4, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                break;
            // Layout modes 28 to 30 have no case, so a drag in those modes resizes nothing.
            case 31:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame5, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    // The first three slots are all filled here (frame5, frame3, frame1). Most
                    // height calls fill at most two.
                    resizeHeightsBelow(view, startX, startY, frame5, frame3, frame1, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 32:
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame3, null, frame3, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame5, frame3, frame5, null, frame1, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            case 33:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame3, null, frame3, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame3, frame4, null, frame4, null, null, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame5, frame3, frame5, null, frame1, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 34:
                if (view.getId() == 10) {
                    resizeHeightsAbove(view, startX, startY, null, frame1, null, frame1, null, frame3, spacing);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame5, frame3, frame5, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            // Mode 35 is the only mode that picks frames from their measured heights at the moment
            // of the event, so the result follows the frames as earlier drags change them. Frame3
            // and frame6 must be non-null here, or getHeight throws a NullPointerException before
            // any handler runs.
            case 35:
                if (view.getId() == 10) {
                    // The strict < sends a tie to frame6. Before the first layout pass getHeight
                    // is 0 for both frames, so frame6 is chosen. For example, frame3 at 300 px and
                    // frame6 at 200 px gives frame6.
                    FrameLayout shorterFrame = (frame3.getHeight() < frame6.getHeight()) ? frame3 : frame6;
                    // Both ids 10 and 14 use resizeHeightsWithSeek, which takes thirteen frame
                    // slots. Here the chosen frame goes in the sixth slot and frame3, frame5,
                    // frame1 fill the last three.
                    resizeHeightsWithSeek(view, startX, startY, frame1, frame2, frame3, frame6, null, shorterFrame, null, null, frame3, frame5, frame1);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, frame4, null, frame4, null, frame3, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 14) {
                    // This test uses > while the one for id 10 uses <. So frame4 is chosen only
                    // when frame3 is strictly taller, and a tie, including 0 against 0 before
                    // layout, goes to frame7. With frame3 at 300 px and frame6 at 200 px, id 10
                    // picks frame6 and id 14 picks frame4.
                    FrameLayout targetFrame = (frame3.getHeight() > frame6.getHeight()) ? frame4 : frame7;
                    // The chosen frame goes in the eighth slot, and frame8 appears in both the
                    // sixth and the twelfth slot.
                    resizeHeightsWithSeek(view, startX, startY, frame4, null, null, null, null, frame8, null, targetFrame, frame5, frame8, null);
                }
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, frame5, null, frame5, null, frame3, frame5);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame5, null, null, frame6, null, frame6, frame5);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame8, null, null, frame9, null, null, null);
                }
                break;
            // No case exists between 35 and 130, so modes 36 to 129 ignore every divider drag.
            case 130:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame3, null, frame3, frame1);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame3, frame4, null, frame4, null, null, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, frame5, null, frame5, null, null, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame6, null, null, null);
                }
                if (view.getId() == 14) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 15) {
                    resizeHeightsBelow(view, startX, startY, frame2, null, null, frame7, null, null, null);
                }
                break;
            case 131:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            case 132:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame2, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, frame2, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame4, frame5, null, frame5, null, null, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame5, null, null, frame6, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame7, null, frame7, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame7, frame4, null, frame4, null, frame4, null);
                }
                break;
            case 133:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame7, frame1, null, frame1, null, frame1, null);
                }
                break;
            case 134:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, frame5, null, frame5, null, null, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame6, frame7, null, frame7, null, frame6, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 135:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                // Frame2 and frame7 must be non-null here, or getWidth throws before
                // resizeWidthsCenter is called.
                if (view.getId() == 2) {
                    FrameLayout neighborFrame;
                    FrameLayout narrowFrame;
                    // The two frames are picked together so each narrow frame stays paired with
                    // its neighbour: frame2 with frame3, or frame7 with frame8. The strict < sends
                    // equal widths, including 0 against 0 before layout, to the frame7/frame8
                    // pair. For example, frame2 at 240 px and frame7 at 260 px gives frame2 and
                    // frame3.
                    if (frame2.getWidth() < frame7.getWidth()) {
                        neighborFrame = frame3;
                        narrowFrame = frame2;
                    } else {
                        neighborFrame = frame8;
                        narrowFrame = frame7;
                    }
                    // The only call to resizeWidthsCenter. The narrow frame goes in the second
                    // slot, the neighbour in the fifth and frame4 in the seventh.
                    resizeWidthsCenter(view, startX, startY, frame2, narrowFrame, null, null, neighborFrame, null, frame4, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            // Unlike mode 135, id 1 here goes to resizeFrames instead of resizeWidthsLeft. Id 2
            // only moves between frame2 and frame3, and id 3 only between frame7 and frame8.
            case 136:
                if (view.getId() == 1) {
                    // Same tie rule as mode 135: equal widths, or 0 before layout, pick frame7.
                    // Frame2 and frame7 must be non-null when id 1 is dragged.
                    FrameLayout narrowFrame = (frame2.getWidth() < frame7.getWidth()) ? frame2 : frame7;
                    // The only call to resizeFrames. It gets frame1, frame6, frame2 and frame7 in
                    // the first four slots, the narrower frame in the sixth and frame1 again in
                    // the tenth.
                    resizeFrames(view, startX, startY, frame1, frame6, frame2, frame7, null, narrowFrame, null, null, frame1, null, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame7, null, null, frame8, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 137:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame4, null, null, frame5, null, frame4, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame6, frame7, null, frame7, null, null, null);
                }
                if (view.getId() == 5) {
                    resizeWidthsLeft(view, startX, startY, frame7, null, null, frame8, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, null, null, frame6, null, frame4, frame6);
                }
                break;
            case 138:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame3, null, frame3, null, frame1, frame3);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame3, frame5, null, frame5, null, frame3, frame5);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame5, null, null, frame7, null, frame5, frame7);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, frame3, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame6, null, frame5, null);
                }
                if (view.getId() == 14) {
                    resizeHeightsBelow(view, startX, startY, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 139:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame5, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 140:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, null, null, frame5, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 12) {
                    resizeHeightsBelow(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 141:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, null, null, frame3, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, null, null, frame7, null, null, null);
                }
                break;
            // Frame9 is passed first only in this mode's id 1 call, so frame9 has to be assigned
            // whenever layout 142 is active.
            case 142:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame9, frame1, null, frame1, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, null, null, frame5, null, frame1, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                break;
            case 143:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame2, frame3, null, frame3, null, null, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (view.getId() == 5) {
                    resizeWidthsLeft(view, startX, startY, frame6, null, null, frame7, null, frame6, null);
                }
                if (view.getId() == 6) {
                    resizeWidthsLeft(view, startX, startY, frame8, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame8, null, frame5, frame8);
                }
                break;
            case 144:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame2, null, frame2, null, frame1, null);
                }
                // The first three slots hold frame5, frame3 and frame1, and frame6 comes later, so
                // this divider passes frames from both rows.
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame5, frame3, frame1, frame3, null, frame6, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame3, null, null, frame4, null, null, null);
                }
                if (view.getId() == 4) {
                    resizeWidthsLeft(view, startX, startY, frame7, frame8, null, frame8, null, null, null);
                }
                if (view.getId() == 5) {
                    resizeWidthsLeft(view, startX, startY, frame8, null, null, frame9, null, null, null);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame5, null, null, frame8, null, frame7, null);
                }
                break;
            case 145:
                if (view.getId() == 1) {
                    resizeWidthsLeft(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 10) {
                    resizeHeightsBelow(view, startX, startY, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (view.getId() == 2) {
                    resizeWidthsLeft(view, startX, startY, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (view.getId() == 3) {
                    resizeWidthsLeft(view, startX, startY, frame5, null, null, frame8, null, null, null);
                }
                if (view.getId() == 11) {
                    resizeHeightsBelow(view, startX, startY, frame4, null, null, frame6, null, frame4, null);
                }
                break;
        }
    }
}
