package com.belnebex.android;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import unnamed.ActivityCallback;

//第二页Activity
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ActivityCallback{

    //边框滑块空间
    public SeekBar seekBar;
    /**
     * In this method it is read only inside the drag formulas, where it stands for the gap the
     * anchors were taken against. When it equals the px passed to layoutFrames2, a dragged frame
     * side comes out exactly equal to its anchor. When px differs, the offset from the even share
     * is kept and rebased on the new gap.
     */
    public int frameHeight;
    public RelativeLayout.LayoutParams imageLayoutParams;
    public RelativeLayout.LayoutParams relativeLayoutParams;
    public boolean clickAssistLock = false;

    //Mask Layout layout
    public MaskFrameLayout maskFrameLayout;
    /**
     * Used only by the mask layouts, to pick the canvas side the square mask starts from.
     */
    public boolean frames_image_load_flag;
    //帧数布局
    public FrameLayout frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, frameLayout9;
    /**
     * layoutFrames2 reads its LayoutParams width and height as the canvas size, so both must be
     * set in pixels before that call.
     */
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;

    /**
     * Picks the branch in layoutFrames2. Ids 1 to 36 and 130 to 145 are sized there, and 37 to 45
     * and 55 to 77 are mask layouts. Ids 82 to 129 go to layoutFrames, and any other value leaves
     * the frames unchanged.
     */
    public int layout_id;
    /**
     * When false, every layout uses its even split and ignores all anchors. When true, the anchors
     * take effect only while anchorX is non-zero.
     */
    public boolean adjusted_layout_flag = false;

    /**
     * Like every anchor here, it is used as a pixel size for one side of one frame, not as a
     * position: with px equal to frameHeight that side equals the anchor. It is also the one value
     * every layout tests to decide whether the anchors apply at all.
     */
    public int anchorX;
    /**
     * Drives frame 1's height in most layouts. It is never tested for zero itself; the zero test
     * on anchorX decides whether it applies.
     */
    public int anchorY;

    /**
     * In most layouts an anchor's number matches the frame number it sizes. A layout reads only
     * the anchors it names, and the rest keep whatever an earlier layout stored in them.
     */
    public int anchorX2;

    public int anchorX3;

    public int anchorX4;


    public int anchorY2;

    public int anchorY3;

    public int anchorX5;

    public int anchorY4;

    public int anchorX6;

    public int anchorY5;

    public int anchorX7;

    public int anchorY6;

    public int anchorY7;

    public int anchorX8;
    public int anchorY8;

    /**
     * The explicit 0 equals the default the other int fields already get. Only layouts 142, 144
     * and 145 read it.
     */
    public int anchorX9 = 0;


    /**
     * Sizes and spaces the frames of the current layout_id, leaving a gap of px pixels between
     * frames and along the canvas edges. A row or column of k frames shares its side with k + 1
     * gaps, so the usual even share is (side - px * (k + 1)) / k, truncated by integer division. A
     * case changes only the widths, heights and margins it names. Anything it skips keeps its
     * value from the XML or from an earlier call. Every frame a case uses must be non-null and
     * must carry RelativeLayout.LayoutParams, or the cast throws ClassCastException. No case
     * clamps its results, so an anchor far below the even share yields a negative size.
     */
    public final void layoutFrames2(int px) {

        //画布大小
        int canvasWidth = relativeLayout.getLayoutParams().width;
        // The canvas size is read from the declared LayoutParams, not from a measured size, so
        // relativeLayout must already hold explicit pixel values. MATCH_PARENT or WRAP_CONTENT
        // would arrive here as -1 or -2, and every size below would come out negative.
        int canvasHeight = relativeLayout.getLayoutParams().height;


        // Each frame's LayoutParams object is changed in place and then passed back through
        // setLayoutParams. Changing the fields alone does not request a new layout pass. The
        // anchor fields and the flag are shared by all layouts, so switching layout_id with the
        // flag still set reuses whatever anchors the previous layout left.
        switch (layout_id) {
            // A single frame. Only its margins change, so its width and height keep their existing
            // settings.
            case 1:

                RelativeLayout.LayoutParams params_frameLayout1;
                params_frameLayout1 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                params_frameLayout1.setMargins(px, px, px, px);    //左、上、右、下
                frameLayout1.setLayoutParams(params_frameLayout1);
                break;

            // Two frames side by side. Only frame 1 is sized; frame 2 keeps its own width setting
            // and gets margins only.
            case 2:
                RelativeLayout.LayoutParams params_frameLayout1_2;
                params_frameLayout1_2 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_1;
                params_frameLayout2_1 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    // Every layout tests anchorX for zero, whatever anchor it actually reads.
                    // While anchorX is 0, each layout takes its even split, even with
                    // adjusted_layout_flag set. An anchor that really holds 0 therefore cannot be
                    // told apart from one that was never set.
                    if (anchorX == 0) {
                        // Canvas 1080 and px 10 give (1080 - 30) / 2 = 525. Integer division drops
                        // any remainder, so a 1081 canvas also gives 525.
                        params_frameLayout1_2.width = (canvasWidth - px * 3) / 2;

                    } else {
                        // A dragged size is the even share at the current gap px, plus how far the
                        // anchor lies from the even share worked out with frameHeight as the gap.
                        // Take canvas 1080, px 10, frameHeight 20 and anchorX 560: (1080 - 30) / 2
                        // = 525 and (1080 - 60) / 2 = 510, so the width is 525 + 50 = 575. When px
                        // equals frameHeight the result is exactly anchorX. Every drag formula
                        // below has this shape. Only the split count and the gap count change
                        // between them.
                        params_frameLayout1_2.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_2.width = (canvasWidth - px * 3) / 2;
                }

                // Frame 1 has no right margin and frame 2 has a left one, so exactly one px gap
                // separates them. A margin on both sides of the shared edge would double that gap.
                params_frameLayout1_2.setMargins(px, px, 0, px);
                params_frameLayout2_1.setMargins(px, px, px, px);
                frameLayout1.setLayoutParams(params_frameLayout1_2);
                frameLayout2.setLayoutParams(params_frameLayout2_1);

                // Runs after the params are reapplied. The later layouts call it once or more per
                // frame, with a different code in each call.
                adjustFrame(frameLayout1, px, 1);

                break;

            // Two frames, one above the other. Only frame 1's height is set.
            case 3:
                RelativeLayout.LayoutParams params_frameLayout1_3;
                params_frameLayout1_3 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_3;
                params_frameLayout2_3 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();


                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Canvas height 1080 and px 10 give (1080 - 30) / 2 = 525.
                        params_frameLayout1_3.height = (canvasHeight - px * 3) / 2;

                    } else {
                        // The height follows anchorY, while the zero test above reads anchorX.
                        // anchorY 540 with frameHeight 20 gives 525 + (540 - 510) = 555.
                        params_frameLayout1_3.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_3.height = (canvasHeight - px * 3) / 2;
                }

                // Frame 1 has no bottom margin, so the single gap on that edge comes from frame
                // 2's top margin.
                params_frameLayout1_3.setMargins(px, px, px, 0);
                params_frameLayout2_3.setMargins(px, px, px, px);
                frameLayout1.setLayoutParams(params_frameLayout1_3);
                frameLayout2.setLayoutParams(params_frameLayout2_3);

                adjustFrame(frameLayout1, px, 10);
                break;
            // Three columns. Frames 1 and 2 get widths, while frame 3 gets margins only and keeps
            // its existing width setting.
            case 4:
                RelativeLayout.LayoutParams params_frameLayout1_4_3;
                params_frameLayout1_4_3 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_4_3;
                params_frameLayout2_4_3 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_4_3;
                params_frameLayout3_4_3 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();

                // The first two columns have no right margin, so each shared edge gets exactly one
                // px, from the next frame's left margin.
                params_frameLayout1_4_3.setMargins(px, px, 0, px);
                params_frameLayout2_4_3.setMargins(px, px, 0, px);
                params_frameLayout3_4_3.setMargins(px, px, px, px);

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        // Three columns need four gaps. Canvas 1080 and px 10 give 1040 / 3 = 346.
                        params_frameLayout1_4_3.width = (canvasWidth - px * 4) / 3;
                        // The copy keeps the two columns equal only on this path. After a drag,
                        // each column follows its own anchor.
                        params_frameLayout2_4_3.width = params_frameLayout1_4_3.width;

                    } else {
                        // anchorX 300 with frameHeight 20 gives 346 + (300 - 333) = 313, where
                        // (1080 - 80) / 3 = 333 is the share at the old gap.
                        params_frameLayout1_4_3.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 2 follows anchorX2, independently of frame 1's anchor.
                        params_frameLayout2_4_3.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_4_3.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout2_4_3.width = (canvasWidth - px * 4) / 3;
                }

                // Frame 3 is passed back with margins only, so its size comes from its existing
                // settings.
                frameLayout1.setLayoutParams(params_frameLayout1_4_3);
                frameLayout2.setLayoutParams(params_frameLayout2_4_3);
                frameLayout3.setLayoutParams(params_frameLayout3_4_3);
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 2);

                break;

            // Frame 1 takes half of both width and height, through anchorX and anchorY. Frames 2
            // and 3 get margins only.
            case 5:
                RelativeLayout.LayoutParams params_frameLayout1_5_4;
                params_frameLayout1_5_4 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_5_4;
                params_frameLayout2_5_4 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_5_4;
                params_frameLayout3_5_4 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_5_4.width = (canvasWidth - px * 3) / 2;
                        params_frameLayout1_5_4.height = (canvasHeight - px * 3) / 2;
                    } else {
                        params_frameLayout1_5_4.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        // Same shape as the width line above, but on the height axis and driven by
                        // anchorY.
                        params_frameLayout1_5_4.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_5_4.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout1_5_4.height = (canvasHeight - px * 3) / 2;
                }

                //各相框间距
                params_frameLayout1_5_4.setMargins(px, px, 0, px);    //左、上、右、下
                // Frame 2 has margins on all sides. Frame 1's zero right margin leaves one gap
                // between them.
                params_frameLayout2_5_4.setMargins(px, px, px, px);
                // Frame 3 has no top margin, so the gap on that edge comes from the neighbouring
                // frame's bottom margin.
                params_frameLayout3_5_4.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_5_4);
                frameLayout2.setLayoutParams(params_frameLayout2_5_4);
                frameLayout3.setLayoutParams(params_frameLayout3_5_4);

                // Both calls go to frame 1, with codes 1 and 10. Frames 2 and 3 get none.
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);

                break;

            // Frame 1's width follows anchorX and frame 2's height follows anchorY2. Frame 3 gets
            // margins only.
            case 6:
                RelativeLayout.LayoutParams params_frameLayout1_6_4;
                params_frameLayout1_6_4 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_4;
                params_frameLayout2_6_4 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_4;
                params_frameLayout3_6_4 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_4.width = (canvasWidth - px * 3) / 2;
                        params_frameLayout2_6_4.height = (canvasHeight - px * 3) / 2;
                    } else {
                        params_frameLayout1_6_4.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        // The height comes from anchorY2, not anchorY. anchorY2 540 with
                        // frameHeight 20 gives 525 + 30 = 555.
                        params_frameLayout2_6_4.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_4.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout2_6_4.height = (canvasHeight - px * 3) / 2;
                }

                //各相框间距
                params_frameLayout1_6_4.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no left margin, so frame 1's right margin is the only gap between
                // them.
                params_frameLayout2_6_4.setMargins(0, px, px, px);
                // Frame 3 has neither a left nor a top margin. Both of those gaps come from the
                // frames next to it.
                params_frameLayout3_6_4.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_6_4);
                frameLayout2.setLayoutParams(params_frameLayout2_6_4);
                frameLayout3.setLayoutParams(params_frameLayout3_6_4);
                // Frame 1 gets code 1 and frame 2 gets code 10, matching the frame whose width and
                // the frame whose height are set above.
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 10);

                break;
            // Frame 1 is sized as in layout 5. Frames 2 and 3 differ from layout 5 only in their
            // margins.
            case 7:
                RelativeLayout.LayoutParams params_frameLayout1_4_6;
                params_frameLayout1_4_6 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_4_6;
                params_frameLayout2_4_6 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_4_6;
                params_frameLayout3_4_6 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        params_frameLayout1_4_6.width = (canvasWidth - px * 3) / 2;
                        params_frameLayout1_4_6.height = (canvasHeight - px * 3) / 2;

                    } else {
                        params_frameLayout1_4_6.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout1_4_6.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_4_6.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout1_4_6.height = (canvasHeight - px * 3) / 2;

                }


                //各相框间距
                params_frameLayout1_4_6.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no left margin; frame 1 supplies that gap.
                params_frameLayout2_4_6.setMargins(0, px, px, px);
                // Frame 3 has no top margin; the frame above it supplies that gap.
                params_frameLayout3_4_6.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_4_6);
                frameLayout2.setLayoutParams(params_frameLayout2_4_6);
                frameLayout3.setLayoutParams(params_frameLayout3_4_6);
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);

                break;

            // Four frames. Frame 1 gets width and height, frame 2 gets height, and frames 3 and 4
            // get margins only.
            case 8:
                RelativeLayout.LayoutParams params_frameLayout1_6_8;
                params_frameLayout1_6_8 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_8;
                params_frameLayout2_6_8 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_8;
                params_frameLayout3_6_8 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_8;
                params_frameLayout4_6_8 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_8.width = (canvasWidth - px * 3) / 2;
                        // The chained assignment gives frames 1 and 2 the same even height. In the
                        // drag branch they separate, with frame 2 following anchorY2.
                        params_frameLayout2_6_8.height = params_frameLayout1_6_8.height = (canvasHeight - px * 3) / 2;

                    } else {
                        params_frameLayout1_6_8.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout1_6_8.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 2's height follows anchorY2 on the half split, the same as frame 1
                        // follows anchorY.
                        params_frameLayout2_6_8.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_8.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout2_6_8.height = params_frameLayout1_6_8.height = (canvasHeight - px * 3) / 2;

                }

                //各相框间距
                params_frameLayout1_6_8.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_8.setMargins(0, px, px, px);
                params_frameLayout3_6_8.setMargins(px, 0, px, px);
                // Frame 4 has neither a left nor a top margin, so both of those gaps come from its
                // neighbours.
                params_frameLayout4_6_8.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_6_8);
                frameLayout2.setLayoutParams(params_frameLayout2_6_8);
                frameLayout3.setLayoutParams(params_frameLayout3_6_8);
                frameLayout4.setLayoutParams(params_frameLayout4_6_8);
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);

                break;
            // Frame 1 gets a third of the height. Frame 2 gets half the width and a third of the
            // height.
            case 9:
                RelativeLayout.LayoutParams params_frameLayout1_6_6;
                params_frameLayout1_6_6 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_6;
                params_frameLayout2_6_6 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_6;
                params_frameLayout3_6_6 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_6;
                params_frameLayout4_6_6 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        // Thirds of the height need four gaps. Canvas 1080 and px 10 give 1040 / 3
                        // = 346.
                        params_frameLayout1_6_6.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout2_6_6.width = (canvasWidth - px * 3) / 2;
                        params_frameLayout2_6_6.height = (canvasHeight - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_6.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        // One frame can use different splits on its two sides, here halves across
                        // and thirds down. Each side is rebased with its own gap count.
                        params_frameLayout2_6_6.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout2_6_6.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_6.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout2_6_6.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout2_6_6.height = (canvasHeight - px * 4) / 3;

                }

                //各相框间距
                params_frameLayout1_6_6.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_6.setMargins(px, 0, px, px);
                params_frameLayout3_6_6.setMargins(0, 0, px, px);
                params_frameLayout4_6_6.setMargins(px, 0, px, px);

                // Here adjustFrame runs before the params are reapplied, the reverse of the order
                // used in the other layouts.
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 1);
                adjustFrame(frameLayout2, px, 11);

                frameLayout1.setLayoutParams(params_frameLayout1_6_6);
                frameLayout2.setLayoutParams(params_frameLayout2_6_6);
                frameLayout3.setLayoutParams(params_frameLayout3_6_6);
                frameLayout4.setLayoutParams(params_frameLayout4_6_6);

                break;
            // Frame 1 is a third wide and half high, and frame 3 is a third wide. Frames 2 and 4
            // get margins only.
            case 10:
                RelativeLayout.LayoutParams params_frameLayout1_6_10;
                params_frameLayout1_6_10 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_10;
                params_frameLayout2_6_10 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_10;
                params_frameLayout3_6_10 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_10;
                params_frameLayout4_6_10 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_10.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout1_6_10.height = (canvasHeight - px * 3) / 2;
                        params_frameLayout3_6_10.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_10.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout1_6_10.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 3's width follows anchorX3. The anchor number follows the frame
                        // number, not the order in which the anchors are read.
                        params_frameLayout3_6_10.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_10.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout1_6_10.height = (canvasHeight - px * 3) / 2;
                    params_frameLayout3_6_10.width = (canvasWidth - px * 4) / 3;

                }

                //各相框间距
                params_frameLayout1_6_10.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_10.setMargins(px, 0, px, px);
                // Frames 3 and 4 have no left margin, so each relies on the frame beside it for
                // that gap.
                params_frameLayout3_6_10.setMargins(0, px, px, px);
                params_frameLayout4_6_10.setMargins(0, px, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_10);
                frameLayout2.setLayoutParams(params_frameLayout2_6_10);
                frameLayout3.setLayoutParams(params_frameLayout3_6_10);
                frameLayout4.setLayoutParams(params_frameLayout4_6_10);

                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout3, px, 2);

                break;

            // Frame 1 is half wide and a third high, and frame 3 is a third high.
            case 11:
                RelativeLayout.LayoutParams params_frameLayout1_6_11;
                params_frameLayout1_6_11 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_11;
                params_frameLayout2_6_11 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_11;
                params_frameLayout3_6_11 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_11;
                params_frameLayout4_6_11 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_11.width = (canvasWidth - px * 3) / 2;
                        // Frames 1 and 3 start with equal heights from one chained assignment. A
                        // drag separates them through anchorY and anchorY3.
                        params_frameLayout1_6_11.height = params_frameLayout3_6_11.height = (canvasHeight - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_11.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout1_6_11.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        // Frame 3's height follows anchorY3 on the four-gap split. The old-gap
                        // share for canvas 1080 and frameHeight 20 is 333.
                        params_frameLayout3_6_11.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_11.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout1_6_11.height = params_frameLayout3_6_11.height = (canvasHeight - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_6_11.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_11.setMargins(0, px, px, px);
                params_frameLayout3_6_11.setMargins(px, 0, px, px);
                params_frameLayout4_6_11.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_6_11);
                frameLayout2.setLayoutParams(params_frameLayout2_6_11);
                frameLayout3.setLayoutParams(params_frameLayout3_6_11);
                frameLayout4.setLayoutParams(params_frameLayout4_6_11);

                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout3, px, 11);

                break;

            // Frames 1 and 2 take thirds of the width, and frame 3 takes half the height.
            case 12:
                RelativeLayout.LayoutParams params_frameLayout1_6_12;
                params_frameLayout1_6_12 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_12;
                params_frameLayout2_6_12 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_12;
                params_frameLayout3_6_12 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_12;
                params_frameLayout4_6_12 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_12.width = (canvasWidth - px * 4) / 3;
                        // Frame 2 copies frame 1's even width. After a drag, frame 2 follows
                        // anchorX2 instead.
                        params_frameLayout2_6_12.width = params_frameLayout1_6_12.width;
                        params_frameLayout3_6_12.height = (canvasHeight - px * 3) / 2;

                    } else {
                        params_frameLayout1_6_12.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout2_6_12.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 3's height follows anchorY3 on the half split, with base 525 and
                        // old-gap share 510 for canvas 1080.
                        params_frameLayout3_6_12.height = (canvasHeight - px * 3) / 2 + (anchorY3 - (canvasHeight - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_12.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout2_6_12.width = params_frameLayout1_6_12.width;
                    params_frameLayout3_6_12.height = (canvasHeight - px * 3) / 2;
                }

                //各相框间距
                params_frameLayout1_6_12.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_12.setMargins(0, px, px, px);
                params_frameLayout3_6_12.setMargins(0, px, px, px);
                // Frame 4 has neither a left nor a top margin; its neighbours supply both of those
                // gaps.
                params_frameLayout4_6_12.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_12);
                frameLayout2.setLayoutParams(params_frameLayout2_6_12);
                frameLayout3.setLayoutParams(params_frameLayout3_6_12);
                frameLayout4.setLayoutParams(params_frameLayout4_6_12);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout3, px, 10);

                break;

            // Frame 1 is half wide and a third high, and frame 2 is a third high.
            case 13:
                RelativeLayout.LayoutParams params_frameLayout1_6_13;
                params_frameLayout1_6_13 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_13;
                params_frameLayout2_6_13 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_13;
                params_frameLayout3_6_13 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_13;
                params_frameLayout4_6_13 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_13.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout1_6_13.width = (canvasWidth - px * 3) / 2;
                        // Frame 2's height copies frame 1's only on the even path. The drag branch
                        // uses anchorY2.
                        params_frameLayout2_6_13.height = params_frameLayout1_6_13.height;
                    } else {
                        params_frameLayout1_6_13.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout1_6_13.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        // Frame 2's height follows anchorY2 on the four-gap split.
                        params_frameLayout2_6_13.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_13.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout1_6_13.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout2_6_13.height = params_frameLayout1_6_13.height;
                }

                //各相框间距
                params_frameLayout1_6_13.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_13.setMargins(px, 0, px, px);
                params_frameLayout3_6_13.setMargins(px, 0, px, px);
                params_frameLayout4_6_13.setMargins(0, px, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_13);
                frameLayout2.setLayoutParams(params_frameLayout2_6_13);
                frameLayout3.setLayoutParams(params_frameLayout3_6_13);
                frameLayout4.setLayoutParams(params_frameLayout4_6_13);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                // Codes 1 and 10 go to frame 1 and code 11 to frame 2, whose height is the one
                // anchorY2 drives.
                adjustFrame(frameLayout2, px, 11);

                break;
            // Frame 1 is half wide, and frames 2 and 3 are a third high each.
            case 14:
                RelativeLayout.LayoutParams params_frameLayout1_6_14;
                params_frameLayout1_6_14 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_14;
                params_frameLayout2_6_14 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_14;
                params_frameLayout3_6_14 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_14;
                params_frameLayout4_6_14 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_14.width = (canvasWidth - px * 3) / 2;
                        // Frames 2 and 3 start equal in height. In the drag branch, anchorY2 and
                        // anchorY3 size them separately.
                        params_frameLayout2_6_14.height = params_frameLayout3_6_14.height = (canvasHeight - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_14.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout2_6_14.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        // Frame 3 follows anchorY3 on the four-gap split.
                        params_frameLayout3_6_14.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_14.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout2_6_14.height = params_frameLayout3_6_14.height = (canvasHeight - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_6_14.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_14.setMargins(0, px, px, px);
                params_frameLayout3_6_14.setMargins(0, 0, px, px);
                // Frames 3 and 4 have neither a left nor a top margin.
                params_frameLayout4_6_14.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_14);
                frameLayout2.setLayoutParams(params_frameLayout2_6_14);
                frameLayout3.setLayoutParams(params_frameLayout3_6_14);
                frameLayout4.setLayoutParams(params_frameLayout4_6_14);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 10);
                adjustFrame(frameLayout3, px, 11);

                break;
            // Frame 1 is half high, and frames 2 and 3 are a third wide each. Frame 4 gets margins
            // only.
            case 15:
                RelativeLayout.LayoutParams params_frameLayout1_6_15;
                params_frameLayout1_6_15 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_15;
                params_frameLayout2_6_15 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_15;
                params_frameLayout3_6_15 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_15;
                params_frameLayout4_6_15 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_15.height = (canvasHeight - px * 3) / 2;
                        // Frames 2 and 3 share one even width. After a drag, anchorX2 and anchorX3
                        // size them apart.
                        params_frameLayout2_6_15.width = params_frameLayout3_6_15.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_15.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 2's width follows anchorX2 on the four-gap split. The old-gap
                        // share for canvas 1080 and frameHeight 20 is 333.
                        params_frameLayout2_6_15.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_6_15.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_15.height = (canvasHeight - px * 3) / 2;
                    params_frameLayout2_6_15.width = params_frameLayout3_6_15.width = (canvasWidth - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_6_15.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_15.setMargins(px, 0, px, px);
                // Frames 3 and 4 have neither a left nor a top margin.
                params_frameLayout3_6_15.setMargins(0, 0, px, px);
                params_frameLayout4_6_15.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_15);
                frameLayout2.setLayoutParams(params_frameLayout2_6_15);
                frameLayout3.setLayoutParams(params_frameLayout3_6_15);
                frameLayout4.setLayoutParams(params_frameLayout4_6_15);

                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 1);
                adjustFrame(frameLayout3, px, 2);

                break;
            // Same sizes as layout 15. Only the margins and the adjustFrame calls differ.
            case 16:
                RelativeLayout.LayoutParams params_frameLayout1_6_16;
                params_frameLayout1_6_16 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_16;
                params_frameLayout2_6_16 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_16;
                params_frameLayout3_6_16 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_16;
                params_frameLayout4_6_16 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_16.height = (canvasHeight - px * 3) / 2;
                        params_frameLayout2_6_16.width = params_frameLayout3_6_16.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_16.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        params_frameLayout2_6_16.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_6_16.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_16.height = (canvasHeight - px * 3) / 2;
                    params_frameLayout2_6_16.width = params_frameLayout3_6_16.width = (canvasWidth - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_6_16.setMargins(px, px, px, px);    //左、上、右、下
                // Unlike layout 15, frames 2 to 4 carry a top margin and no bottom margin.
                params_frameLayout2_6_16.setMargins(px, px, px, 0);
                params_frameLayout3_6_16.setMargins(0, px, px, 0);
                params_frameLayout4_6_16.setMargins(0, px, px, 0);


                frameLayout1.setLayoutParams(params_frameLayout1_6_16);
                frameLayout2.setLayoutParams(params_frameLayout2_6_16);
                frameLayout3.setLayoutParams(params_frameLayout3_6_16);
                frameLayout4.setLayoutParams(params_frameLayout4_6_16);

                // No adjustFrame call here goes to frame 1, although frame 1's height is set
                // above.
                adjustFrame(frameLayout2, px, 1);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout3, px, 10);

                break;
            // Four columns. Frames 1 to 3 take quarters, and frame 4 gets margins only.
            case 17:
                RelativeLayout.LayoutParams params_frameLayout1_6_17;
                params_frameLayout1_6_17 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_17;
                params_frameLayout2_6_17 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_17;
                params_frameLayout3_6_17 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_17;
                params_frameLayout4_6_17 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        // Four columns need five gaps. Canvas 1080 and px 10 give 1030 / 4 = 257.
                        params_frameLayout1_6_17.width = params_frameLayout2_6_17.width = params_frameLayout3_6_17.width = (canvasWidth - px * 5) / 4;
                    } else {
                        // anchorX 250 with frameHeight 20 gives 257 + (250 - 245) = 262, where
                        // (1080 - 100) / 4 = 245.
                        params_frameLayout1_6_17.width = (canvasWidth - px * 5) / 4 + (anchorX - (canvasWidth - frameHeight * 5) / 4);
                        params_frameLayout2_6_17.width = (canvasWidth - px * 5) / 4 + (anchorX2 - (canvasWidth - frameHeight * 5) / 4);
                        params_frameLayout3_6_17.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_17.width = params_frameLayout2_6_17.width = params_frameLayout3_6_17.width = (canvasWidth - px * 5) / 4;

                }

                //各相框间距
                params_frameLayout1_6_17.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_17.setMargins(0, px, px, px);
                params_frameLayout3_6_17.setMargins(0, px, px, px);
                // Frames 2 to 4 have no left margin, so each column gap comes from the column
                // before it.
                params_frameLayout4_6_17.setMargins(0, px, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_17);
                frameLayout2.setLayoutParams(params_frameLayout2_6_17);
                frameLayout3.setLayoutParams(params_frameLayout3_6_17);
                frameLayout4.setLayoutParams(params_frameLayout4_6_17);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 2);
                // One call per sized column, with codes 1 to 3 in column order.
                adjustFrame(frameLayout3, px, 3);

                break;
            // Frames 1 and 2 are a third high, and frame 3 is half wide. Frame 4 gets margins
            // only.
            case 18:
                RelativeLayout.LayoutParams params_frameLayout1_6_18;
                params_frameLayout1_6_18 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_18;
                params_frameLayout2_6_18 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_18;
                params_frameLayout3_6_18 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_18;
                params_frameLayout4_6_18 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        // Frames 1 and 2 start with equal heights. After a drag they follow
                        // anchorY and anchorY2 separately.
                        params_frameLayout1_6_18.height = params_frameLayout2_6_18.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout3_6_18.width = (canvasWidth - px * 3) / 2;
                    } else {
                        params_frameLayout1_6_18.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout2_6_18.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        // Frame 3's width follows anchorX3 on the half split.
                        params_frameLayout3_6_18.width = (canvasWidth - px * 3) / 2 + (anchorX3 - (canvasWidth - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_18.height = params_frameLayout2_6_18.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout3_6_18.width = (canvasWidth - px * 3) / 2;
                }

                //各相框间距
                params_frameLayout1_6_18.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_6_18.setMargins(px, 0, px, px);
                params_frameLayout3_6_18.setMargins(px, 0, px, px);
                // Frame 4 has neither a left nor a top margin.
                params_frameLayout4_6_18.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_18);
                frameLayout2.setLayoutParams(params_frameLayout2_6_18);
                frameLayout3.setLayoutParams(params_frameLayout3_6_18);
                frameLayout4.setLayoutParams(params_frameLayout4_6_18);

                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 11);
                adjustFrame(frameLayout3, px, 1);

                break;
            // Frame 1 is half high, and frames 2 and 3 are a third wide on the even path.
            case 19:
                RelativeLayout.LayoutParams params_frameLayout1_6_19;
                params_frameLayout1_6_19 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_6_19;
                params_frameLayout2_6_19 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_6_19;
                params_frameLayout3_6_19 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_6_19;
                params_frameLayout4_6_19 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_6_19.height = (canvasHeight - px * 3) / 2;
                        params_frameLayout2_6_19.width = params_frameLayout3_6_19.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_6_19.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        params_frameLayout2_6_19.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_6_19.width = (canvasWidth - px * 3) / 2 + (anchorX3 - (canvasWidth - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_6_19.height = (canvasHeight - px * 3) / 2;
                    params_frameLayout2_6_19.width = params_frameLayout3_6_19.width = (canvasWidth - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_6_19.setMargins(px, px, 0, px);    //左、上、右、下
                // Frame 2 has margins on all sides, and frame 1 has no right margin, so one gap
                // separates them.
                params_frameLayout2_6_19.setMargins(px, px, px, px);
                params_frameLayout3_6_19.setMargins(px, 0, px, px);
                // Frame 4 has only a bottom margin; all its other gaps come from its neighbours.
                params_frameLayout4_6_19.setMargins(0, 0, 0, px);


                frameLayout1.setLayoutParams(params_frameLayout1_6_19);
                frameLayout2.setLayoutParams(params_frameLayout2_6_19);
                frameLayout3.setLayoutParams(params_frameLayout3_6_19);
                frameLayout4.setLayoutParams(params_frameLayout4_6_19);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);

                break;

            // Seven frames. Frames 1 and 2 use a three-gap share, frames 4 and 6 use the four-gap
            // third, and frames 3, 5 and 7 get margins only.
            case 20:
                RelativeLayout.LayoutParams params_frameLayout1_8;
                params_frameLayout1_8 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8;
                params_frameLayout2_8 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8;
                params_frameLayout3_8 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8;
                params_frameLayout4_8 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8;
                params_frameLayout5_8 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8;
                params_frameLayout6_8 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout7_8;
                params_frameLayout7_8 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();


                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        // The space left after three gaps is divided by three: canvas 1080 and px
                        // 10 give 1050 / 3 = 350, not the 346 of the four-gap split.
                        params_frameLayout1_8.width = (canvasWidth - px * 3) / 3;
                        params_frameLayout1_8.height = (canvasHeight - px * 3) / 3;

                        params_frameLayout2_8.width = (canvasWidth - px * 3) / 3;

                        // Frames 4 and 6 use the four-gap third, 346 for the same canvas.
                        params_frameLayout4_8.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout4_8.height = (canvasHeight - px * 4) / 3;

                        params_frameLayout6_8.width = (canvasWidth - px * 4) / 3;
                    } else {
                        // The old-gap share is (1080 - 60) / 3 = 340, so anchorX 350 with px 10
                        // and frameHeight 20 gives 350 + 10 = 360.
                        params_frameLayout1_8.width = (canvasWidth - px * 3) / 3 + (anchorX - (canvasWidth - frameHeight * 3) / 3);
                        params_frameLayout1_8.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);

                        params_frameLayout2_8.width = (canvasWidth - px * 3) / 3 + (anchorX2 - (canvasWidth - frameHeight * 3) / 3);

                        // Frame 4 has its own width and height anchors, anchorX4 and anchorY4, on
                        // the four-gap split.
                        params_frameLayout4_8.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout4_8.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);

                        // Frame 6's width follows anchorX6.
                        params_frameLayout6_8.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8.width = (canvasWidth - px * 3) / 3;
                    params_frameLayout1_8.height = (canvasHeight - px * 3) / 3;

                    params_frameLayout2_8.width = (canvasWidth - px * 3) / 3;

                    params_frameLayout4_8.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout4_8.height = (canvasHeight - px * 4) / 3;

                    params_frameLayout6_8.width = (canvasWidth - px * 4) / 3;
                }

                //各相框间距
                params_frameLayout1_8.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no top margin; the frame above it supplies that gap.
                params_frameLayout2_8.setMargins(px, 0, px, px);
                params_frameLayout3_8.setMargins(0, px, px, px);
                params_frameLayout4_8.setMargins(0, 0, px, px);
                params_frameLayout5_8.setMargins(0, 0, px, px);
                params_frameLayout6_8.setMargins(0, 0, px, px);
                // Frames 4 to 7 have neither a left nor a top margin.
                params_frameLayout7_8.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8);
                frameLayout2.setLayoutParams(params_frameLayout2_8);
                frameLayout3.setLayoutParams(params_frameLayout3_8);
                frameLayout4.setLayoutParams(params_frameLayout4_8);
                frameLayout5.setLayoutParams(params_frameLayout5_8);
                frameLayout6.setLayoutParams(params_frameLayout6_8);
                frameLayout7.setLayoutParams(params_frameLayout7_8);


                // Frames 1 and 4 each get two calls, one with a code below 10 and one with a code
                // of 10 or more.
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout4, px, 2);
                adjustFrame(frameLayout4, px, 11);

                break;

            // Four frames are set: 1, 2, 3 and 5. Frame 4 is never read or changed here.
            case 21:
                RelativeLayout.LayoutParams params_frameLayout1_8_21;
                params_frameLayout1_8_21 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_21;
                params_frameLayout2_8_21 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_21;
                params_frameLayout3_8_21 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_21;
                params_frameLayout5_8_21 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_21.height = (canvasHeight - px * 4) / 3;
                        // Frames 2 and 3 share one even width until a drag.
                        params_frameLayout2_8_21.width = params_frameLayout3_8_21.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout5_8_21.height = (canvasHeight - px * 4) / 3;
                    } else {
                        params_frameLayout1_8_21.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout2_8_21.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_8_21.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 5's height follows anchorY5 on the four-gap split.
                        params_frameLayout5_8_21.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_21.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout2_8_21.width = params_frameLayout3_8_21.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout5_8_21.height = (canvasHeight - px * 4) / 3;

                }


                //各相框间距
                params_frameLayout1_8_21.setMargins(px, px, 0, px);    //左、上、右、下
                // Frame 2 drops its bottom margin, and frame 3 drops both its top and bottom
                // margins.
                params_frameLayout2_8_21.setMargins(px, px, px, 0);
                params_frameLayout3_8_21.setMargins(px, 0, px, 0);
                // Frame 5 has margins on all four sides.
                params_frameLayout5_8_21.setMargins(px, px, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_21);
                frameLayout2.setLayoutParams(params_frameLayout2_8_21);
                frameLayout3.setLayoutParams(params_frameLayout3_8_21);
                frameLayout5.setLayoutParams(params_frameLayout5_8_21);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout3, px, 11);

                break;
            // Six frames. Frame 1 gets width and height, frames 2 and 4 get width, frame 5 gets
            // height, and frames 3 and 6 get margins only.
            case 22:
                RelativeLayout.LayoutParams params_frameLayout1_8_22;
                params_frameLayout1_8_22 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_22;
                params_frameLayout2_8_22 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_22;
                params_frameLayout3_8_22 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8_22;
                params_frameLayout4_8_22 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_22;
                params_frameLayout5_8_22 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8_22;
                params_frameLayout6_8_22 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_22.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout1_8_22.width = (canvasWidth - px * 4) / 3;
                        // Frames 2 and 4 copy frame 1's even width. After a drag, anchorX2 and
                        // anchorX4 size them apart.
                        params_frameLayout2_8_22.width = params_frameLayout1_8_22.width;
                        params_frameLayout4_8_22.width = params_frameLayout1_8_22.width;
                        params_frameLayout5_8_22.height = (canvasHeight - px * 4) / 3;
                    } else {
                        params_frameLayout1_8_22.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout1_8_22.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout2_8_22.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 4's width follows anchorX4.
                        params_frameLayout4_8_22.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 5's height follows anchorY5.
                        params_frameLayout5_8_22.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_22.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout1_8_22.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout2_8_22.width = params_frameLayout1_8_22.width;
                    params_frameLayout4_8_22.width = params_frameLayout1_8_22.width;
                    params_frameLayout5_8_22.height = (canvasHeight - px * 4) / 3;

                }


                //各相框间距
                params_frameLayout1_8_22.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has neither a left nor a right margin, so both of its side gaps come
                // from its neighbours.
                params_frameLayout2_8_22.setMargins(0, px, 0, px);
                params_frameLayout3_8_22.setMargins(px, px, px, px);
                params_frameLayout4_8_22.setMargins(px, 0, px, px);
                params_frameLayout5_8_22.setMargins(0, 0, px, px);
                // Frames 5 and 6 have neither a left nor a top margin.
                params_frameLayout6_8_22.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_22);
                frameLayout2.setLayoutParams(params_frameLayout2_8_22);
                frameLayout3.setLayoutParams(params_frameLayout3_8_22);
                frameLayout4.setLayoutParams(params_frameLayout4_8_22);
                frameLayout5.setLayoutParams(params_frameLayout5_8_22);
                frameLayout6.setLayoutParams(params_frameLayout6_8_22);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout5, px, 11);

                break;

            // Six frames. All are a third wide, frames 1 and 5 take a single row share of height,
            // and frame 3 takes a double one.
            case 23:
                RelativeLayout.LayoutParams params_frameLayout1_8_23;
                params_frameLayout1_8_23 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_23;
                params_frameLayout2_8_23 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_23;
                params_frameLayout3_8_23 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8_23;
                params_frameLayout4_8_23 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_23;
                params_frameLayout5_8_23 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8_23;
                params_frameLayout6_8_23 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_23.height = (canvasHeight - px * 3) / 3;
                        params_frameLayout1_8_23.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout2_8_23.width = params_frameLayout1_8_23.width;
                        params_frameLayout3_8_23.width = params_frameLayout1_8_23.width;
                        // The integer division runs before the float multiply, so this is exactly
                        // twice the single-row share. Canvas 1080 and px 10 give 1050 / 3 = 350,
                        // then 700. The doubled frame spans two row shares of the same three-gap
                        // split.
                        params_frameLayout3_8_23.height = (int) ((canvasHeight - px * 3) / 3 * 2f);
                        params_frameLayout4_8_23.width = params_frameLayout1_8_23.width;
                        params_frameLayout5_8_23.width = params_frameLayout1_8_23.width;
                        // Frame 5 gets the same single row share as frame 1, 350 for canvas 1080
                        // and px 10.
                        params_frameLayout5_8_23.height = (canvasHeight - px * 3) / 3;
                        params_frameLayout6_8_23.width = params_frameLayout1_8_23.width;
                    } else {
                        params_frameLayout1_8_23.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);
                        params_frameLayout1_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout2_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);
                        // The doubled share is also used on the old-gap side: 700 + (anchorY3 -
                        // 680) with px 10 and frameHeight 20. An anchorY3 of 680 keeps the height
                        // at 700.
                        params_frameLayout3_8_23.height = (int) ((canvasHeight - px * 3) / 3 * 2f) + (anchorY3 - (int) ((canvasHeight - frameHeight * 3) / 3 * 2f));
                        params_frameLayout4_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout5_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout5_8_23.height = (canvasHeight - px * 3) / 3 + (anchorY5 - (canvasHeight - frameHeight * 3) / 3);
                        params_frameLayout6_8_23.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_23.height = (canvasHeight - px * 3) / 3;
                    params_frameLayout1_8_23.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout2_8_23.width = params_frameLayout1_8_23.width;
                    params_frameLayout3_8_23.width = params_frameLayout1_8_23.width;
                    params_frameLayout3_8_23.height = (int) ((canvasHeight - px * 3) / 3 * 2f);
                    params_frameLayout4_8_23.width = params_frameLayout1_8_23.width;
                    params_frameLayout5_8_23.width = params_frameLayout1_8_23.width;
                    params_frameLayout5_8_23.height = (canvasHeight - px * 3) / 3;
                    params_frameLayout6_8_23.width = params_frameLayout1_8_23.width;
                }

                //各相框间距
                params_frameLayout1_8_23.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_8_23.setMargins(px, 0, px, px);
                // Frame 3 has no left or right margin; its neighbours supply those gaps.
                params_frameLayout3_8_23.setMargins(0, px, 0, px);
                params_frameLayout4_8_23.setMargins(0, 0, 0, px);
                params_frameLayout5_8_23.setMargins(px, px, px, px);
                params_frameLayout6_8_23.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(params_frameLayout1_8_23);
                frameLayout2.setLayoutParams(params_frameLayout2_8_23);
                frameLayout3.setLayoutParams(params_frameLayout3_8_23);
                frameLayout4.setLayoutParams(params_frameLayout4_8_23);
                frameLayout5.setLayoutParams(params_frameLayout5_8_23);
                frameLayout6.setLayoutParams(params_frameLayout6_8_23);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout3, px, 11);
                // Frame 5 gets code 12, the only layout among 20 to 27 to use it.
                adjustFrame(frameLayout5, px, 12);


                break;
            // Frame 1 is two thirds wide and a third high, and frame 3 is a third in both
            // directions. Frames 2, 5 and 6 get margins only, and frame 4 is untouched.
            case 24:
                RelativeLayout.LayoutParams params_frameLayout1_8_24;
                params_frameLayout1_8_24 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_24;
                params_frameLayout2_8_24 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_24;
                params_frameLayout3_8_24 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_24;
                params_frameLayout5_8_24 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8_24;
                params_frameLayout6_8_24 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_24.height = (canvasHeight - px * 4) / 3;
                        // Two thirds of the space left after three gaps, taken by a 0.66 factor
                        // and truncated to int. Canvas 1000 and px 10 give (int) (970 * 0.66) =
                        // 640, where twice the three-way share would give 2 * 323 = 646.
                        params_frameLayout1_8_24.width = (int) ((canvasWidth - px * 3) * 0.66f);
                        params_frameLayout3_8_24.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout3_8_24.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_8_24.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        // The old-gap share uses the same 0.66 factor, so when the gap is
                        // unchanged the width still equals anchorX exactly.
                        params_frameLayout1_8_24.width = (int) ((canvasWidth - px * 3) * 0.66f) + (anchorX - (int) ((canvasWidth - frameHeight * 3) * 0.66f));
                        // Frame 3 has its own width and height anchors, anchorX3 and anchorY3, on
                        // the four-gap split.
                        params_frameLayout3_8_24.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout3_8_24.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_24.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout1_8_24.width = (int) ((canvasWidth - px * 3) * 0.66f);
                    params_frameLayout3_8_24.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout3_8_24.width = (canvasWidth - px * 4) / 3;

                }


                //各相框间距
                params_frameLayout1_8_24.setMargins(px, px, 0, px);    //左、上、右、下
                params_frameLayout2_8_24.setMargins(px, px, px, px);
                // Frame 3 has no top or bottom margin.
                params_frameLayout3_8_24.setMargins(px, 0, px, 0);
                params_frameLayout5_8_24.setMargins(px, px, px, px);
                // Frame 6 has no left or right margin.
                params_frameLayout6_8_24.setMargins(0, px, 0, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_24);
                frameLayout2.setLayoutParams(params_frameLayout2_8_24);
                frameLayout3.setLayoutParams(params_frameLayout3_8_24);
                frameLayout5.setLayoutParams(params_frameLayout5_8_24);
                frameLayout6.setLayoutParams(params_frameLayout6_8_24);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout3, px, 11);

                break;

            // Frame 1 is a third high, frame 2 is a third wide, and frame 3 is a third in both
            // directions. Frames 4 and 5 get margins only.
            case 25:
                RelativeLayout.LayoutParams params_frameLayout1_8_25;
                params_frameLayout1_8_25 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_25;
                params_frameLayout2_8_25 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_25;
                params_frameLayout3_8_25 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8_25;
                params_frameLayout4_8_25 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_25;
                params_frameLayout5_8_25 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_25.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout2_8_25.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout3_8_25.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout3_8_25.width = (canvasWidth - px * 4) / 3;
                    } else {
                        params_frameLayout1_8_25.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout2_8_25.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout3_8_25.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout3_8_25.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_25.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout2_8_25.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout3_8_25.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout3_8_25.width = (canvasWidth - px * 4) / 3;

                }


                //各相框间距
                params_frameLayout1_8_25.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_8_25.setMargins(px, 0, px, px);
                // Frames 3 and 4 have only a right margin, so their other gaps come from the
                // frames around them.
                params_frameLayout3_8_25.setMargins(0, 0, px, 0);
                params_frameLayout4_8_25.setMargins(0, 0, px, 0);
                params_frameLayout5_8_25.setMargins(0, px, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_25);
                frameLayout2.setLayoutParams(params_frameLayout2_8_25);
                frameLayout3.setLayoutParams(params_frameLayout3_8_25);
                frameLayout5.setLayoutParams(params_frameLayout5_8_25);
                // Frame 5 is applied before frame 4. Each call only requests a layout pass that
                // runs later, so this order does not change the result.
                frameLayout4.setLayoutParams(params_frameLayout4_8_25);

                // Code 1 goes to frame 2, whose width follows anchorX2, while code 10 goes to
                // frame 1, whose height follows anchorY.
                adjustFrame(frameLayout2, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout3, px, 11);

                break;

            // Frames 1 and 2 are half wide and a third high, and frame 3 is half wide. Frames 4 to
            // 6 get margins only.
            case 26:
                RelativeLayout.LayoutParams params_frameLayout1_8_26;
                params_frameLayout1_8_26 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_26;
                params_frameLayout2_8_26 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_26;
                params_frameLayout3_8_26 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8_26;
                params_frameLayout4_8_26 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_26;
                params_frameLayout5_8_26 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8_26;
                params_frameLayout6_8_26 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_26.width = (canvasWidth - px * 3) / 2;
                        params_frameLayout1_8_26.height = (canvasHeight - px * 4) / 3;
                        params_frameLayout2_8_26.width = params_frameLayout1_8_26.width;
                        params_frameLayout2_8_26.height = params_frameLayout1_8_26.height;
                        // Frame 3 copies frame 1's even width. After a drag it follows anchorX3.
                        params_frameLayout3_8_26.width = params_frameLayout1_8_26.width;
                    } else {
                        params_frameLayout1_8_26.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout1_8_26.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        params_frameLayout2_8_26.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        params_frameLayout2_8_26.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        // Frame 3 follows anchorX3 on the half split.
                        params_frameLayout3_8_26.width = (canvasWidth - px * 3) / 2 + (anchorX3 - (canvasWidth - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_26.width = (canvasWidth - px * 3) / 2;
                    params_frameLayout1_8_26.height = (canvasHeight - px * 4) / 3;
                    params_frameLayout2_8_26.width = params_frameLayout1_8_26.width;
                    params_frameLayout2_8_26.height = params_frameLayout1_8_26.height;
                    params_frameLayout3_8_26.width = params_frameLayout1_8_26.width;

                }

                //各相框间距
                params_frameLayout1_8_26.setMargins(px, px, px, px);    //左、上、右、下
                params_frameLayout2_8_26.setMargins(px, 0, px, px);
                params_frameLayout3_8_26.setMargins(px, 0, px, px);
                params_frameLayout4_8_26.setMargins(0, px, px, px);
                params_frameLayout5_8_26.setMargins(0, 0, px, px);
                params_frameLayout6_8_26.setMargins(0, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_26);
                frameLayout2.setLayoutParams(params_frameLayout2_8_26);
                frameLayout3.setLayoutParams(params_frameLayout3_8_26);
                frameLayout4.setLayoutParams(params_frameLayout4_8_26);
                frameLayout5.setLayoutParams(params_frameLayout5_8_26);
                frameLayout6.setLayoutParams(params_frameLayout6_8_26);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 11);

                break;

            // Frames 1 and 2 are a third wide and half high, and frame 3 is half high.
            case 27:
                RelativeLayout.LayoutParams params_frameLayout1_8_27;
                params_frameLayout1_8_27 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout2_8_27;
                params_frameLayout2_8_27 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout3_8_27;
                params_frameLayout3_8_27 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout4_8_27;
                params_frameLayout4_8_27 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout5_8_27;
                params_frameLayout5_8_27 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout6_8_27;
                params_frameLayout6_8_27 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {

                    if (anchorX == 0) {
                        params_frameLayout1_8_27.width = (canvasWidth - px * 4) / 3;
                        params_frameLayout1_8_27.height = (canvasHeight - px * 3) / 2;
                        params_frameLayout2_8_27.width = params_frameLayout1_8_27.width;
                        params_frameLayout2_8_27.height = params_frameLayout1_8_27.height;
                        // Frame 3 copies frame 1's even height until a drag.
                        params_frameLayout3_8_27.height = params_frameLayout1_8_27.height;

                    } else {
                        params_frameLayout1_8_27.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout1_8_27.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        params_frameLayout2_8_27.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        params_frameLayout2_8_27.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);
                        params_frameLayout3_8_27.height = (canvasHeight - px * 3) / 2 + (anchorY3 - (canvasHeight - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    params_frameLayout1_8_27.width = (canvasWidth - px * 4) / 3;
                    params_frameLayout1_8_27.height = (canvasHeight - px * 3) / 2;
                    params_frameLayout2_8_27.width = params_frameLayout1_8_27.width;
                    params_frameLayout2_8_27.height = params_frameLayout1_8_27.height;
                    params_frameLayout3_8_27.height = params_frameLayout1_8_27.height;
                }


                //各相框间距
                params_frameLayout1_8_27.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no left or right margin.
                params_frameLayout2_8_27.setMargins(0, px, 0, px);
                params_frameLayout3_8_27.setMargins(px, px, px, px);
                params_frameLayout4_8_27.setMargins(px, 0, px, px);
                // Frame 5 has only a bottom margin.
                params_frameLayout5_8_27.setMargins(0, 0, 0, px);
                params_frameLayout6_8_27.setMargins(px, 0, px, px);


                frameLayout1.setLayoutParams(params_frameLayout1_8_27);
                frameLayout2.setLayoutParams(params_frameLayout2_8_27);
                frameLayout3.setLayoutParams(params_frameLayout3_8_27);
                frameLayout4.setLayoutParams(params_frameLayout4_8_27);
                frameLayout5.setLayoutParams(params_frameLayout5_8_27);
                frameLayout6.setLayoutParams(params_frameLayout6_8_27);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);

                break;

            // There is no drag branch here. adjusted_layout_flag and all anchors are ignored, and
            // only the heights of frames 1 and 2 change.
            case 28:
                //f1
                RelativeLayout.LayoutParams p1_28 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_28 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_28 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                // Canvas 1080 and px 10 give (1080 - 40) / 3 = 346.
                p1_28.height = (canvasHeight - px * 4) / 3;
                p2_28.height = p1_28.height;

                //各相框间距
                p1_28.setMargins(px, px, px, px);    //左、上、右、下
                p3_28.setMargins(px, px, px, px);

                frameLayout1.setLayoutParams(p1_28);
                frameLayout3.setLayoutParams(p3_28);
                // Frame 2's margins are never set here, so it keeps the margins from its XML or
                // from an earlier layout.
                frameLayout2.setLayoutParams(p2_28);

                break;

            // There is no drag branch. Five frames are sized from the four-gap third on both axes.
            case 29:
                //f1
                RelativeLayout.LayoutParams p1_29 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_29 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_29 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_29 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_29 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();

                // This case sets margins before sizes. Margins and sizes are separate fields, so
                // the order only matters relative to setLayoutParams.
                p1_29.setMargins(px, px, px, px);    //左、上、右、下
                p1_29.height = (canvasHeight - px * 4) / 3;
                p1_29.width = (canvasWidth - px * 4) / 3;
                // Frames 2 and 4 have no top or bottom margin; frames 1, 3 and 5 supply those
                // gaps.
                p2_29.setMargins(px, 0, px, 0);
                p2_29.height = p1_29.height;
                // Frame 3's margins are never set here.
                p3_29.height = p1_29.height;
                p3_29.width = p1_29.width;
                p4_29.setMargins(px, 0, px, 0);
                p4_29.height = p1_29.height;
                p5_29.setMargins(px, px, px, px);
                // Frame 5 gets only a width; its height keeps its existing setting.
                p5_29.width = p1_29.width;


                frameLayout1.setLayoutParams(p1_29);
                frameLayout2.setLayoutParams(p2_29);
                frameLayout3.setLayoutParams(p3_29);
                frameLayout4.setLayoutParams(p4_29);
                frameLayout5.setLayoutParams(p5_29);

                break;

            // There is no drag branch. Frames 1 to 3 are sized on both axes, and frames 4 and 5
            // get a width only.
            case 30:
                //f1
                RelativeLayout.LayoutParams p1_30 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_30 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_30 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_30 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_30 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();

                p1_30.setMargins(px, px, px, px);    //左、上、右、下
                p1_30.height = (canvasHeight - px * 4) / 3;
                p1_30.width = (canvasWidth - px * 4) / 3;
                p2_30.setMargins(px, px, px, px);
                p2_30.height = p1_30.height;
                p2_30.width = p1_30.width;
                p3_30.height = p1_30.height;
                p3_30.width = p1_30.width;
                p4_30.setMargins(px, px, px, px);
                // Frames 4 and 5 keep their existing heights.
                p4_30.width = p1_30.width;
                p5_30.setMargins(px, px, px, px);
                p5_30.width = p1_30.width;


                frameLayout1.setLayoutParams(p1_30);
                frameLayout2.setLayoutParams(p2_30);
                frameLayout3.setLayoutParams(p3_30);
                frameLayout4.setLayoutParams(p4_30);
                frameLayout5.setLayoutParams(p5_30);

                break;

            // Six frames. Frames 1 and 2 are half wide, frames 1 and 3 take quarters of the
            // height, and frame 5 takes half the height.
            case 31:
                //f1
                RelativeLayout.LayoutParams p1_31 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_31 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_31 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_31 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_31 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                //f6
                RelativeLayout.LayoutParams p6_31 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();


                //各相框间距
                p1_31.setMargins(px, px, 0, px);    //左、上、右、下
                // Frame 2 has only a left margin; its other gaps come from the frames around it.
                p2_31.setMargins(px, 0, 0, 0);
                p3_31.setMargins(px, px, 0, px);
                p4_31.setMargins(px, 0, 0, px);
                p5_31.setMargins(px, px, px, 0);
                // Frame 6 gets margins only, so its size comes from its existing settings.
                p6_31.setMargins(px, px, px, px);

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_31.width = (canvasWidth - px * 3) / 2;
                        p2_31.width = p1_31.width;
                        // Quarters of the height need five gaps: (1080 - 50) / 4 = 257.
                        p1_31.height = (canvasHeight - px * 5) / 4;
                        p3_31.height = p1_31.height;
                        // Frame 5 takes half the height, while frames 1 and 3 take quarters.
                        p5_31.height = (canvasHeight - px * 3) / 2;
                    } else {
                        p1_31.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p2_31.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        // A quarter-height drag uses a five-gap old share of (1080 - 100) / 4 =
                        // 245 for frameHeight 20.
                        p1_31.height = (canvasHeight - px * 5) / 4 + (anchorY - (canvasHeight - frameHeight * 5) / 4);
                        p3_31.height = (canvasHeight - px * 5) / 4 + (anchorY3 - (canvasHeight - frameHeight * 5) / 4);
                        // Frame 5's height follows anchorY5 on the half split.
                        p5_31.height = (canvasHeight - px * 3) / 2 + (anchorY5 - (canvasHeight - frameHeight * 3) / 2);
                    }

                } else {
                    //初始状态
                    p1_31.height = (canvasHeight - px * 5) / 4;
                    p1_31.width = (canvasWidth - px * 3) / 2;
                    p2_31.width = p1_31.width;
                    p3_31.height = p1_31.height;
                    p5_31.height = (canvasHeight - px * 3) / 2;
                }


                frameLayout1.setLayoutParams(p1_31);
                frameLayout2.setLayoutParams(p2_31);
                frameLayout3.setLayoutParams(p3_31);
                frameLayout4.setLayoutParams(p4_31);
                frameLayout5.setLayoutParams(p5_31);
                frameLayout6.setLayoutParams(p6_31);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 11);
                adjustFrame(frameLayout3, px, 12);

                break;

            // Frame 1 is half wide and half high, frame 2 is half high, and frames 3 and 5 are a
            // quarter wide.
            case 32:
                //f1
                RelativeLayout.LayoutParams p1_32 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_32 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_32 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_32 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_32 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                //f6
                RelativeLayout.LayoutParams p6_32 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();


                //各相框间距
                p1_32.setMargins(px, px, px, px);    //左、上、右、下
                p2_32.setMargins(0, px, px, px);
                p3_32.setMargins(px, 0, px, px);
                p4_32.setMargins(0, 0, px, px);
                p5_32.setMargins(0, 0, px, px);
                p6_32.setMargins(0, 0, px, px);

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_32.width = (canvasWidth - px * 3) / 2;
                        // Here frame 2's height is set first and frame 1 copies it, the reverse of
                        // the even path below. Both give the same value.
                        p2_32.height = (canvasHeight - px * 3) / 2;
                        p1_32.height = p2_32.height;
                        // Quarters of the width: (1080 - 50) / 4 = 257.
                        p3_32.width = (canvasWidth - px * 5) / 4;
                        p5_32.width = p3_32.width;
                    } else {
                        p1_32.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_32.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        p2_32.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 3 follows anchorX3 on the quarter split.
                        p3_32.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        p5_32.width = (canvasWidth - px * 5) / 4 + (anchorX5 - (canvasWidth - frameHeight * 5) / 4);
                    }

                } else {
                    //初始状态
                    p1_32.height = (canvasHeight - px * 3) / 2;
                    p1_32.width = (canvasWidth - px * 3) / 2;
                    p2_32.height = p1_32.height;
                    p3_32.width = (canvasWidth - px * 5) / 4;
                    p5_32.width = p3_32.width;
                }


                frameLayout1.setLayoutParams(p1_32);
                frameLayout2.setLayoutParams(p2_32);
                frameLayout3.setLayoutParams(p3_32);
                frameLayout4.setLayoutParams(p4_32);
                frameLayout5.setLayoutParams(p5_32);
                frameLayout6.setLayoutParams(p6_32);

                // Codes 1 to 3 go to frames 3, 4 and 5, and code 10 goes to frame 1.
                adjustFrame(frameLayout3, px, 1);
                adjustFrame(frameLayout4, px, 2);
                adjustFrame(frameLayout5, px, 3);
                adjustFrame(frameLayout1, px, 10);

                break;

            // Frames 1 and 2 are half wide, frame 1 is half high, and frames 3 and 5 are a quarter
            // high.
            case 33:
                //f1
                RelativeLayout.LayoutParams p1_33 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_33 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_33 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_33 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_33 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                //f6
                RelativeLayout.LayoutParams p6_33 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();


                //各相框间距
                p1_33.setMargins(px, px, px, px);    //左、上、右、下
                p2_33.setMargins(px, 0, px, px);
                p3_33.setMargins(0, px, px, px);
                p4_33.setMargins(0, 0, px, px);
                p5_33.setMargins(0, 0, px, px);
                p6_33.setMargins(0, 0, px, px);

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_33.width = (canvasWidth - px * 3) / 2;
                        p1_33.height = (canvasHeight - px * 3) / 2;

                        p2_33.width = p1_33.width;
                        // Frames 3 and 5 take quarters of the height, 257 for canvas 1080 and px
                        // 10.
                        p3_33.height = (canvasHeight - px * 5) / 4;
                        p5_33.height = p3_33.height;
                    } else {
                        p1_33.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_33.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        p2_33.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        p3_33.height = (canvasHeight - px * 5) / 4 + (anchorY3 - (canvasHeight - frameHeight * 5) / 4);
                        // Frame 5 follows anchorY5 on the quarter split.
                        p5_33.height = (canvasHeight - px * 5) / 4 + (anchorY5 - (canvasHeight - frameHeight * 5) / 4);
                    }

                } else {
                    //初始状态
                    p1_33.height = (canvasHeight - px * 3) / 2;
                    p1_33.width = (canvasWidth - px * 3) / 2;
                    p2_33.width = p1_33.width;
                    p3_33.height = (canvasHeight - px * 5) / 4;
                    p5_33.height = p3_33.height;
                }


                frameLayout1.setLayoutParams(p1_33);
                frameLayout2.setLayoutParams(p2_33);
                frameLayout3.setLayoutParams(p3_33);
                frameLayout4.setLayoutParams(p4_33);
                frameLayout5.setLayoutParams(p5_33);
                frameLayout6.setLayoutParams(p6_33);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout3, px, 10);
                adjustFrame(frameLayout4, px, 11);
                adjustFrame(frameLayout5, px, 12);

                break;

            // Same sizes as layout 32. Only the margins and the adjustFrame calls differ.
            case 34:
                //f1
                RelativeLayout.LayoutParams p1_34 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_34 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_34 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_34 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_34 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                //f6
                RelativeLayout.LayoutParams p6_34 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();


                //各相框间距
                p1_34.setMargins(px, px, px, px);    //左、上、右、下
                p2_34.setMargins(0, px, px, px);
                // Frames 3 to 6 have no bottom margin here, where layout 32 gives them one.
                p3_34.setMargins(px, px, px, 0);
                p4_34.setMargins(0, px, px, 0);
                p5_34.setMargins(0, px, px, 0);
                p6_34.setMargins(0, px, px, 0);

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_34.width = (canvasWidth - px * 3) / 2;
                        p1_34.height = (canvasHeight - px * 3) / 2;

                        p2_34.height = p1_34.height;
                        p3_34.width = (canvasWidth - px * 5) / 4;
                        p5_34.width = p3_34.width;
                    } else {
                        p1_34.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_34.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        p2_34.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 3 follows anchorX3 on the quarter split.
                        p3_34.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        p5_34.width = (canvasWidth - px * 5) / 4 + (anchorX5 - (canvasWidth - frameHeight * 5) / 4);
                    }

                } else {
                    //初始状态
                    p1_34.height = (canvasHeight - px * 3) / 2;
                    p1_34.width = (canvasWidth - px * 3) / 2;
                    p2_34.height = p1_34.height;
                    p3_34.width = (canvasWidth - px * 5) / 4;
                    p5_34.width = p3_34.width;
                }


                frameLayout1.setLayoutParams(p1_34);
                frameLayout2.setLayoutParams(p2_34);
                frameLayout3.setLayoutParams(p3_34);
                frameLayout4.setLayoutParams(p4_34);
                frameLayout5.setLayoutParams(p5_34);
                frameLayout6.setLayoutParams(p6_34);

                // Frame 3 gets two calls, with codes 1 and 10.
                adjustFrame(frameLayout3, px, 1);
                adjustFrame(frameLayout4, px, 2);
                adjustFrame(frameLayout5, px, 3);
                adjustFrame(frameLayout3, px, 10);

                break;

            // Nine frames. Frames 7 and 9 get margins only, and frame 5 gets a width only.
            case 35:
                //f1
                RelativeLayout.LayoutParams p1_35 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                //f2
                RelativeLayout.LayoutParams p2_35 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                //f3
                RelativeLayout.LayoutParams p3_35 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                //f4
                RelativeLayout.LayoutParams p4_35 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                //f5
                RelativeLayout.LayoutParams p5_35 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                //f6
                RelativeLayout.LayoutParams p6_35 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                //f7
                RelativeLayout.LayoutParams p7_35 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                //f8
                RelativeLayout.LayoutParams p8_35 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                //f9
                RelativeLayout.LayoutParams p9_35 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();


                //各相框间距
                p1_35.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no left or bottom margin.
                p2_35.setMargins(0, px, px, 0);
                p3_35.setMargins(px, 0, px, 0);
                p4_35.setMargins(px, px, px, 0);
                p6_35.setMargins(px, px, px, 0);
                p7_35.setMargins(px, px, px, 0);
                p8_35.setMargins(px, px, px, px);
                // Frame 9 has no left margin.
                p9_35.setMargins(0, px, px, px);


                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_35.width = (canvasWidth - px * 3) / 2;
                        p1_35.height = (canvasHeight - px * 5) / 4;
                        p2_35.height = p1_35.height;
                        // Frames 3 to 6 are a third wide, 346 for canvas 1080 and px 10.
                        p3_35.width = (canvasWidth - px * 4) / 3;
                        p3_35.height = p1_35.height;
                        p4_35.width = p3_35.width;
                        p4_35.height = p1_35.height;
                        p5_35.width = p3_35.width;
                        p6_35.height = p1_35.height;
                        p6_35.width = p3_35.width;
                        p8_35.height = p1_35.height;
                        // Frame 8 copies frame 1's half width and quarter height until a drag.
                        p8_35.width = p1_35.width;
                    } else {
                        p1_35.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_35.height = (canvasHeight - px * 5) / 4 + (anchorY - (canvasHeight - frameHeight * 5) / 4);
                        p2_35.height = (canvasHeight - px * 5) / 4 + (anchorY2 - (canvasHeight - frameHeight * 5) / 4);
                        p3_35.width = (canvasWidth - px * 4) / 3 + (anchorX3 - (canvasWidth - frameHeight * 4) / 3);
                        p3_35.height = (canvasHeight - px * 5) / 4 + (anchorY3 - (canvasHeight - frameHeight * 5) / 4);
                        p4_35.height = (canvasHeight - px * 5) / 4 + (anchorY4 - (canvasHeight - frameHeight * 5) / 4);
                        p4_35.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        p5_35.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p6_35.height = (canvasHeight - px * 5) / 4 + (anchorY6 - (canvasHeight - frameHeight * 5) / 4);
                        p6_35.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p8_35.height = (canvasHeight - px * 5) / 4 + (anchorY8 - (canvasHeight - frameHeight * 5) / 4);
                        // Frame 8's width follows anchorX8 on the half split, like frame 1's.
                        p8_35.width = (canvasWidth - px * 3) / 2 + (anchorX8 - (canvasWidth - frameHeight * 3) / 2);

                    }

                } else {
                    //初始状态
                    p1_35.height = (canvasHeight - px * 5) / 4;
                    p1_35.width = (canvasWidth - px * 3) / 2;
                    p2_35.height = p1_35.height;
                    p3_35.width = (canvasWidth - px * 4) / 3;
                    p3_35.height = p1_35.height;
                    p4_35.width = p3_35.width;
                    p4_35.height = p1_35.height;
                    p5_35.width = p3_35.width;
                    p6_35.height = p1_35.height;
                    p6_35.width = p3_35.width;
                    p8_35.height = p1_35.height;
                    p8_35.width = p1_35.width;
                }


                frameLayout1.setLayoutParams(p1_35);
                frameLayout2.setLayoutParams(p2_35);
                frameLayout3.setLayoutParams(p3_35);
                frameLayout4.setLayoutParams(p4_35);
                frameLayout5.setLayoutParams(p5_35);
                frameLayout6.setLayoutParams(p6_35);
                frameLayout7.setLayoutParams(p7_35);
                frameLayout8.setLayoutParams(p8_35);
                frameLayout9.setLayoutParams(p9_35);

                // Eight calls. Frames 1, 3 and 5 each get two.
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout5, px, 3);
                adjustFrame(frameLayout8, px, 4);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 11);
                adjustFrame(frameLayout6, px, 12);
                adjustFrame(frameLayout5, px, 14);

                break;

            case 36:
                //f1
                RelativeLayout.LayoutParams p1_36 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                p1_36.setMargins(px, px, px, px);    //左、上、右、下
                p1_36.height = (canvasHeight - px * 4) / 3;
                RelativeLayout.LayoutParams p2_36 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                p2_36.height = p1_36.height;

                RelativeLayout.LayoutParams p3_36 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                p3_36.setMargins(px, px, px, px);

                frameLayout1.setLayoutParams(p1_36);
                frameLayout3.setLayoutParams(p3_36);
                frameLayout2.setLayoutParams(p2_36);
                break;

            // Mask layouts size only the mask and frame 1, and leave every other frame as it was.
            // Ids 46 to 54 are not listed, so they fall to the default branch, which does nothing
            // for them.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                //蒙版布局：蒙版居中，边长随滑块缩小，相框1铺满画布
                FrameLayout.LayoutParams params_mask = (FrameLayout.LayoutParams) maskFrameLayout.getLayoutParams();
                RelativeLayout.LayoutParams params_frameLayout1_mask = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                // The starting side comes from frames_image_load_flag: true takes the canvas
                // width, false the canvas height.
                int maskSize;
                if (frames_image_load_flag) {
                    maskSize = canvasWidth;
                } else {
                    maskSize = canvasHeight;
                }
                // The mask side shrinks by 5 pixels per seek bar step. On a 1080 canvas, progress
                // 20 gives 1080 - 100 = 980. Nothing clamps it. Progress 216 reaches 0 and higher
                // values go negative, and a result of -1 or -2 would be read as MATCH_PARENT or
                // WRAP_CONTENT.
                params_mask.width = maskSize - seekBar.getProgress() * 5;
                // Width and height take the same value, so the mask stays square even when the
                // canvas is not.
                params_mask.height = maskSize - seekBar.getProgress() * 5;
                // Centres the mask in its parent. The FrameLayout.LayoutParams cast above needs
                // that parent to be a FrameLayout.
                params_mask.gravity = Gravity.CENTER;
                maskFrameLayout.setLayoutParams(params_mask);

                // Frame 1 fills the whole canvas. px is used nowhere in the mask branch, and frame
                // 1's margins are not touched, so margins from an earlier layout remain.
                params_frameLayout1_mask.width = canvasWidth;
                params_frameLayout1_mask.height = canvasHeight;
                frameLayout1.setLayoutParams(params_frameLayout1_mask);
                break;

            // Seven frames. Frames 1, 2 and 7 are half wide, and frames 3 to 6 are a quarter high.
            case 130:
                RelativeLayout.LayoutParams p1_130 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_130 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_130 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_130 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_130 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_130 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_130 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_130.width = (canvasWidth - px * 3) / 2;
                        p1_130.height = (canvasHeight - px * 4) / 3;
                        p2_130.width = p1_130.width;
                        p2_130.height = p1_130.height;
                        // Frames 4 to 6 copy frame 3's quarter height until a drag, 257 for canvas
                        // 1080 and px 10.
                        p3_130.height = (canvasHeight - px * 5) / 4;
                        p4_130.height = p3_130.height;
                        p5_130.height = p3_130.height;
                        p6_130.height = p3_130.height;
                        p7_130.width = p1_130.width;
                        p7_130.height = p1_130.height;
                    } else {
                        p1_130.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_130.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_130.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        p2_130.height = (canvasHeight - px * 5) / 4 + (anchorY2 - (canvasHeight - frameHeight * 5) / 4);
                        p3_130.height = (canvasHeight - px * 5) / 4 + (anchorY3 - (canvasHeight - frameHeight * 5) / 4);
                        p4_130.height = (canvasHeight - px * 5) / 4 + (anchorY4 - (canvasHeight - frameHeight * 5) / 4);
                        p5_130.height = (canvasHeight - px * 5) / 4 + (anchorY5 - (canvasHeight - frameHeight * 5) / 4);
                        p6_130.height = (canvasHeight - px * 5) / 4 + (anchorY6 - (canvasHeight - frameHeight * 5) / 4);
                        // Frame 7 has its own width and height anchors, anchorX7 and anchorY7.
                        p7_130.width = (canvasWidth - px * 3) / 2 + (anchorX7 - (canvasWidth - frameHeight * 3) / 2);
                        p7_130.height = (canvasHeight - px * 4) / 3 + (anchorY7 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_130.width = (canvasWidth - px * 3) / 2;
                    p1_130.height = (canvasHeight - px * 4) / 3;
                    p2_130.width = p1_130.width;
                    p2_130.height = p1_130.height;
                    p3_130.height = (canvasHeight - px * 5) / 4;
                    p4_130.height = p3_130.height;
                    p5_130.height = p3_130.height;
                    p6_130.height = p3_130.height;
                    p7_130.width = p1_130.width;
                    p7_130.height = p1_130.height;
                }

                //各相框间距
                p1_130.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no top margin.
                p2_130.setMargins(px, 0, px, px);
                p3_130.setMargins(0, px, px, px);
                p4_130.setMargins(0, 0, px, px);
                p5_130.setMargins(0, 0, px, px);
                p7_130.setMargins(px, 0, px, px);
                p6_130.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_130);
                frameLayout2.setLayoutParams(p2_130);
                frameLayout3.setLayoutParams(p3_130);
                frameLayout4.setLayoutParams(p4_130);
                frameLayout5.setLayoutParams(p5_130);
                frameLayout6.setLayoutParams(p6_130);
                frameLayout7.setLayoutParams(p7_130);

                // Six calls. Frames 1 and 2 get codes 14 and 15, which only layouts 35, 130 and
                // 138 use.
                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout3, px, 10);
                adjustFrame(frameLayout4, px, 11);
                adjustFrame(frameLayout5, px, 12);
                adjustFrame(frameLayout1, px, 14);
                adjustFrame(frameLayout2, px, 15);

                break;

            // Frames 1 and 2 are a third wide, and frames 4 to 7 are half wide. All seven frames
            // are a third high.
            case 131:
                RelativeLayout.LayoutParams p1_131 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_131 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_131 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_131 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_131 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_131 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_131 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_131.width = (canvasWidth - px * 4) / 3;
                        p1_131.height = (canvasHeight - px * 4) / 3;
                        p2_131.width = p1_131.width;
                        p2_131.height = p1_131.height;
                        p3_131.height = p1_131.height;
                        // Frames 4 to 7 share one half width until a drag.
                        p4_131.width = (canvasWidth - px * 3) / 2;
                        p4_131.height = p1_131.height;
                        p5_131.width = p4_131.width;
                        p5_131.height = p1_131.height;
                        p6_131.width = p4_131.width;
                        p6_131.height = p1_131.height;
                        p7_131.width = p4_131.width;
                        p7_131.height = p1_131.height;
                    } else {
                        p1_131.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p1_131.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_131.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p2_131.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        p3_131.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        // Frame 4's width follows anchorX4 on the half split.
                        p4_131.width = (canvasWidth - px * 3) / 2 + (anchorX4 - (canvasWidth - frameHeight * 3) / 2);
                        p4_131.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_131.width = (canvasWidth - px * 3) / 2 + (anchorX5 - (canvasWidth - frameHeight * 3) / 2);
                        p5_131.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_131.width = (canvasWidth - px * 3) / 2 + (anchorX6 - (canvasWidth - frameHeight * 3) / 2);
                        p6_131.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        p7_131.width = (canvasWidth - px * 3) / 2 + (anchorX7 - (canvasWidth - frameHeight * 3) / 2);
                        p7_131.height = (canvasHeight - px * 4) / 3 + (anchorY7 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_131.width = (canvasWidth - px * 4) / 3;
                    p1_131.height = (canvasHeight - px * 4) / 3;
                    p2_131.width = p1_131.width;
                    p2_131.height = p1_131.height;
                    p3_131.height = p1_131.height;
                    p4_131.width = (canvasWidth - px * 3) / 2;
                    p4_131.height = p1_131.height;
                    p5_131.width = p4_131.width;
                    p5_131.height = p1_131.height;
                    p6_131.width = p4_131.width;
                    p6_131.height = p1_131.height;
                    p7_131.width = p4_131.width;
                    p7_131.height = p1_131.height;
                }

                //各相框间距
                p1_131.setMargins(px, px, px, px);    //左、上、右、下
                p2_131.setMargins(0, px, px, px);
                p3_131.setMargins(0, px, px, px);
                p4_131.setMargins(px, 0, px, px);
                p5_131.setMargins(0, 0, px, px);
                p6_131.setMargins(px, 0, px, px);
                p7_131.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_131);
                frameLayout2.setLayoutParams(p2_131);
                frameLayout3.setLayoutParams(p3_131);
                frameLayout4.setLayoutParams(p4_131);
                frameLayout5.setLayoutParams(p5_131);
                frameLayout6.setLayoutParams(p6_131);
                frameLayout7.setLayoutParams(p7_131);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout4, px, 3);
                adjustFrame(frameLayout4, px, 11);

                break;

            // Seven frames. Frame 7 spans the full width of the canvas less its two outer gaps.
            case 132:
                RelativeLayout.LayoutParams p1_132 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_132 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_132 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_132 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_132 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_132 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_132 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_132.width = (canvasWidth - px * 4) / 3;
                        p1_132.height = (canvasHeight - px * 4) / 3;
                        p2_132.width = p1_132.width;
                        p2_132.height = p1_132.height;
                        p3_132.height = p1_132.height;
                        p4_132.width = p1_132.width;
                        p4_132.height = p1_132.height;
                        p5_132.width = p1_132.width;
                        p5_132.height = p1_132.height;
                        p6_132.height = p1_132.height;
                        // One frame across the whole width needs two gaps: 1080 - 20 = 1060 for px
                        // 10.
                        p7_132.width = canvasWidth - px * 2;
                        p7_132.height = p1_132.height;
                    } else {
                        p1_132.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p1_132.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_132.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p2_132.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        p3_132.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        p4_132.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        p4_132.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_132.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p5_132.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_132.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        // The old-gap width is 1080 - 40 = 1040 for frameHeight 20, so anchorX7
                        // 1040 with px 10 gives 1060.
                        p7_132.width = canvasWidth - px * 2 + (anchorX7 - (canvasWidth - frameHeight * 2));
                        p7_132.height = (canvasHeight - px * 4) / 3 + (anchorY7 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_132.width = (canvasWidth - px * 4) / 3;
                    p1_132.height = (canvasHeight - px * 4) / 3;
                    p2_132.width = p1_132.width;
                    p2_132.height = p1_132.height;
                    p3_132.height = p1_132.height;
                    p4_132.width = p1_132.width;
                    p4_132.height = p1_132.height;
                    p5_132.width = p1_132.width;
                    p5_132.height = p1_132.height;
                    p6_132.height = p1_132.height;
                    p7_132.width = canvasWidth - px * 2;
                    p7_132.height = p1_132.height;
                }

                //各相框间距
                p1_132.setMargins(px, px, px, px);    //左、上、右、下
                p2_132.setMargins(0, px, px, px);
                p3_132.setMargins(0, px, px, px);
                p4_132.setMargins(px, 0, px, px);
                p5_132.setMargins(0, 0, px, px);
                p6_132.setMargins(0, 0, px, px);
                // Frame 7 has no top margin here; layout 133 flips that.
                p7_132.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(p1_132);
                frameLayout2.setLayoutParams(p2_132);
                frameLayout3.setLayoutParams(p3_132);
                frameLayout4.setLayoutParams(p4_132);
                frameLayout5.setLayoutParams(p5_132);
                frameLayout6.setLayoutParams(p6_132);
                frameLayout7.setLayoutParams(p7_132);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout4, px, 3);
                adjustFrame(frameLayout5, px, 4);
                adjustFrame(frameLayout7, px, 11);

                break;

            // Same sizes as layout 132. Frame 7's top and bottom margins are swapped, and there
            // are fewer adjustFrame calls.
            case 133:
                RelativeLayout.LayoutParams p1_133 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_133 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_133 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_133 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_133 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_133 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_133 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_133.width = (canvasWidth - px * 4) / 3;
                        p1_133.height = (canvasHeight - px * 4) / 3;
                        p2_133.width = p1_133.width;
                        p2_133.height = p1_133.height;
                        p3_133.height = p1_133.height;
                        p4_133.width = p1_133.width;
                        p4_133.height = p1_133.height;
                        p5_133.width = p1_133.width;
                        p5_133.height = p1_133.height;
                        p6_133.height = p1_133.height;
                        p7_133.width = canvasWidth - px * 2;
                        p7_133.height = p1_133.height;
                    } else {
                        p1_133.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p1_133.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_133.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p2_133.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        p3_133.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        p4_133.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        p4_133.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_133.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p5_133.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_133.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        p7_133.width = canvasWidth - px * 2 + (anchorX7 - (canvasWidth - frameHeight * 2));
                        p7_133.height = (canvasHeight - px * 4) / 3 + (anchorY7 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_133.width = (canvasWidth - px * 4) / 3;
                    p1_133.height = (canvasHeight - px * 4) / 3;
                    p2_133.width = p1_133.width;
                    p2_133.height = p1_133.height;
                    p3_133.height = p1_133.height;
                    p4_133.width = p1_133.width;
                    p4_133.height = p1_133.height;
                    p5_133.width = p1_133.width;
                    p5_133.height = p1_133.height;
                    p6_133.height = p1_133.height;
                    p7_133.width = canvasWidth - px * 2;
                    p7_133.height = p1_133.height;
                }

                //各相框间距
                p1_133.setMargins(px, px, px, px);    //左、上、右、下
                p2_133.setMargins(0, px, px, px);
                p3_133.setMargins(0, px, px, px);
                p4_133.setMargins(px, 0, px, px);
                p5_133.setMargins(0, 0, px, px);
                p6_133.setMargins(0, 0, px, px);
                // Frame 7 has a top margin and no bottom margin.
                p7_133.setMargins(px, px, px, 0);

                frameLayout1.setLayoutParams(p1_133);
                frameLayout2.setLayoutParams(p2_133);
                frameLayout3.setLayoutParams(p3_133);
                frameLayout4.setLayoutParams(p4_133);
                frameLayout5.setLayoutParams(p5_133);
                frameLayout6.setLayoutParams(p6_133);
                frameLayout7.setLayoutParams(p7_133);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout7, px, 11);

                break;

            // Eight frames. Frame 4 spans the full width, and frames 1, 4, 5 and 6 are a quarter
            // high.
            case 134:
                RelativeLayout.LayoutParams p1_134 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_134 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_134 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_134 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_134 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_134 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_134 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_134 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_134.height = (canvasHeight - px * 5) / 4;
                        p1_134.width = (canvasWidth - px * 4) / 3;
                        p2_134.width = p1_134.width;
                        p4_134.height = p1_134.height;
                        // Frame 4's width is the canvas width less two gaps, 1060 for canvas 1080
                        // and px 10.
                        p4_134.width = canvasWidth - px * 2;
                        p5_134.height = p1_134.height;
                        p6_134.width = p1_134.width;
                        p6_134.height = p1_134.height;
                        p7_134.width = p1_134.width;
                    } else {
                        p1_134.height = (canvasHeight - px * 5) / 4 + (anchorY - (canvasHeight - frameHeight * 5) / 4);
                        p1_134.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p2_134.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p4_134.height = (canvasHeight - px * 5) / 4 + (anchorY4 - (canvasHeight - frameHeight * 5) / 4);
                        // Frame 4's full-width drag follows the same two-gap shape as layout 132's
                        // frame 7.
                        p4_134.width = canvasWidth - px * 2 + (anchorX4 - (canvasWidth - frameHeight * 2));
                        p5_134.height = (canvasHeight - px * 5) / 4 + (anchorY5 - (canvasHeight - frameHeight * 5) / 4);
                        p6_134.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p6_134.height = (canvasHeight - px * 5) / 4 + (anchorY6 - (canvasHeight - frameHeight * 5) / 4);
                        p7_134.width = (canvasWidth - px * 4) / 3 + (anchorX7 - (canvasWidth - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_134.height = (canvasHeight - px * 5) / 4;
                    p1_134.width = (canvasWidth - px * 4) / 3;
                    p2_134.width = p1_134.width;
                    p4_134.height = p1_134.height;
                    p4_134.width = canvasWidth - px * 2;
                    p5_134.height = p1_134.height;
                    p6_134.width = p1_134.width;
                    p6_134.height = p1_134.height;
                    p7_134.width = p1_134.width;
                }

                //各相框间距
                p1_134.setMargins(px, px, px, px);    //左、上、右、下
                // Frame 2 has no left or right margin.
                p2_134.setMargins(0, px, 0, px);
                p3_134.setMargins(px, px, px, px);
                p4_134.setMargins(px, 0, px, px);
                p5_134.setMargins(px, 0, px, px);
                p6_134.setMargins(px, 0, px, px);
                p7_134.setMargins(0, 0, px, px);
                p8_134.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_134);
                frameLayout2.setLayoutParams(p2_134);
                frameLayout3.setLayoutParams(p3_134);
                frameLayout4.setLayoutParams(p4_134);
                frameLayout5.setLayoutParams(p5_134);
                frameLayout6.setLayoutParams(p6_134);
                frameLayout7.setLayoutParams(p7_134);
                frameLayout8.setLayoutParams(p8_134);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout6, px, 3);
                adjustFrame(frameLayout7, px, 4);
                adjustFrame(frameLayout4, px, 11);
                adjustFrame(frameLayout5, px, 12);

                break;

            // Eight frames on the four-gap third. Frame 4 gets a height only, and frame 5 gets
            // both sides.
            case 135:
                RelativeLayout.LayoutParams p1_135 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_135 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_135 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_135 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_135 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_135 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_135 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_135 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_135.height = (canvasHeight - px * 4) / 3;
                        p1_135.width = (canvasWidth - px * 4) / 3;
                        p2_135.width = p1_135.width;
                        p4_135.height = p1_135.height;
                        p5_135.width = p1_135.width;
                        p5_135.height = p1_135.height;
                        p6_135.width = p1_135.width;
                        p7_135.width = p1_135.width;
                    } else {
                        p1_135.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p1_135.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p2_135.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p4_135.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_135.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p5_135.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_135.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p7_135.width = (canvasWidth - px * 4) / 3 + (anchorX7 - (canvasWidth - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_135.height = (canvasHeight - px * 4) / 3;
                    p1_135.width = (canvasWidth - px * 4) / 3;
                    p2_135.width = p1_135.width;
                    p4_135.height = p1_135.height;
                    p5_135.width = p1_135.width;
                    p5_135.height = p1_135.height;
                    p6_135.width = p1_135.width;
                    p7_135.width = p1_135.width;
                }

                //各相框间距
                p1_135.setMargins(px, px, px, px);    //左、上、右、下
                p2_135.setMargins(0, px, 0, px);
                p3_135.setMargins(px, px, px, px);
                // Frame 4 has no right margin.
                p4_135.setMargins(px, 0, 0, px);
                p5_135.setMargins(px, 0, px, px);
                p6_135.setMargins(px, 0, px, px);
                // Frame 7 has only a bottom margin.
                p7_135.setMargins(0, 0, 0, px);
                p8_135.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(p1_135);
                frameLayout2.setLayoutParams(p2_135);
                frameLayout3.setLayoutParams(p3_135);
                frameLayout4.setLayoutParams(p4_135);
                frameLayout5.setLayoutParams(p5_135);
                frameLayout6.setLayoutParams(p6_135);
                frameLayout7.setLayoutParams(p7_135);
                frameLayout8.setLayoutParams(p8_135);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout6, px, 3);
                adjustFrame(frameLayout4, px, 11);

                break;

            // Like layout 135, except that frame 4 gets both sides, frame 5 gets a height only,
            // and frame 5 has no left margin.
            case 136:
                RelativeLayout.LayoutParams p1_136 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_136 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_136 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_136 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_136 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_136 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_136 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_136 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_136.height = (canvasHeight - px * 4) / 3;
                        p1_136.width = (canvasWidth - px * 4) / 3;
                        p2_136.width = p1_136.width;
                        p4_136.width = p1_136.width;
                        p4_136.height = p1_136.height;
                        p5_136.height = p1_136.height;
                        p6_136.width = p1_136.width;
                        p7_136.width = p1_136.width;
                    } else {
                        p1_136.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p1_136.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p2_136.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p4_136.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        p4_136.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_136.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_136.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p7_136.width = (canvasWidth - px * 4) / 3 + (anchorX7 - (canvasWidth - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_136.height = (canvasHeight - px * 4) / 3;
                    p1_136.width = (canvasWidth - px * 4) / 3;
                    p2_136.width = p1_136.width;
                    p4_136.width = p1_136.width;
                    p4_136.height = p1_136.height;
                    p5_136.height = p1_136.height;
                    p6_136.width = p1_136.width;
                    p7_136.width = p1_136.width;
                }

                //各相框间距
                p1_136.setMargins(px, px, px, px);    //左、上、右、下
                p2_136.setMargins(0, px, 0, px);
                p3_136.setMargins(px, px, px, px);
                p4_136.setMargins(px, 0, px, px);
                p5_136.setMargins(0, 0, px, px);
                p6_136.setMargins(px, 0, px, px);
                p7_136.setMargins(0, 0, px, px);
                p8_136.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_136);
                frameLayout2.setLayoutParams(p2_136);
                frameLayout3.setLayoutParams(p3_136);
                frameLayout4.setLayoutParams(p4_136);
                frameLayout5.setLayoutParams(p5_136);
                frameLayout6.setLayoutParams(p6_136);
                frameLayout7.setLayoutParams(p7_136);
                frameLayout8.setLayoutParams(p8_136);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout7, px, 3);
                adjustFrame(frameLayout4, px, 11);

                break;

            // Eight frames, all a third high. Frames 1, 2 and 6 to 8 are a third wide, and frames
            // 4 and 5 are half wide.
            case 137:
                RelativeLayout.LayoutParams p1_137 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_137 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_137 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_137 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_137 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_137 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_137 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_137 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_137.width = (canvasWidth - px * 4) / 3;
                        p1_137.height = (canvasHeight - px * 4) / 3;
                        p2_137.width = p1_137.width;
                        p2_137.height = p1_137.height;
                        p3_137.height = p1_137.height;
                        // Frames 4 and 5 take half the width, 525 for canvas 1080 and px 10.
                        p4_137.width = (canvasWidth - px * 3) / 2;
                        p4_137.height = p1_137.height;
                        p5_137.width = p4_137.width;
                        p5_137.height = p1_137.height;
                        p6_137.width = p1_137.width;
                        p6_137.height = p1_137.height;
                        p7_137.width = p1_137.width;
                        p7_137.height = p1_137.height;
                        p8_137.width = p1_137.width;
                        p8_137.height = p1_137.height;
                    } else {
                        p1_137.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p1_137.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_137.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p2_137.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        p3_137.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        p4_137.width = (canvasWidth - px * 3) / 2 + (anchorX4 - (canvasWidth - frameHeight * 3) / 2);
                        p4_137.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_137.width = (canvasWidth - px * 3) / 2 + (anchorX5 - (canvasWidth - frameHeight * 3) / 2);
                        p5_137.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_137.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p6_137.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        p7_137.width = (canvasWidth - px * 4) / 3 + (anchorX7 - (canvasWidth - frameHeight * 4) / 3);
                        p7_137.height = (canvasHeight - px * 4) / 3 + (anchorY7 - (canvasHeight - frameHeight * 4) / 3);
                        p8_137.width = (canvasWidth - px * 4) / 3 + (anchorX8 - (canvasWidth - frameHeight * 4) / 3);
                        p8_137.height = (canvasHeight - px * 4) / 3 + (anchorY8 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_137.width = (canvasWidth - px * 4) / 3;
                    p1_137.height = (canvasHeight - px * 4) / 3;
                    p2_137.width = p1_137.width;
                    p2_137.height = p1_137.height;
                    p3_137.height = p1_137.height;
                    p4_137.width = (canvasWidth - px * 3) / 2;
                    p4_137.height = p1_137.height;
                    p5_137.width = p4_137.width;
                    p5_137.height = p1_137.height;
                    p6_137.width = p1_137.width;
                    p6_137.height = p1_137.height;
                    p7_137.width = p1_137.width;
                    p7_137.height = p1_137.height;
                    p8_137.width = p1_137.width;
                    p8_137.height = p1_137.height;
                }

                //各相框间距
                p1_137.setMargins(px, px, px, px);    //左、上、右、下
                p2_137.setMargins(0, px, px, px);
                p3_137.setMargins(0, px, px, px);
                // Frames 4 and 5 have no bottom margin.
                p4_137.setMargins(px, 0, px, 0);
                p5_137.setMargins(0, 0, px, 0);
                p6_137.setMargins(px, px, px, px);
                p7_137.setMargins(0, px, px, px);
                p8_137.setMargins(0, px, px, px);

                frameLayout1.setLayoutParams(p1_137);
                frameLayout2.setLayoutParams(p2_137);
                frameLayout3.setLayoutParams(p3_137);
                frameLayout4.setLayoutParams(p4_137);
                frameLayout5.setLayoutParams(p5_137);
                frameLayout6.setLayoutParams(p6_137);
                frameLayout7.setLayoutParams(p7_137);
                frameLayout8.setLayoutParams(p8_137);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout4, px, 3);
                adjustFrame(frameLayout4, px, 11);
                adjustFrame(frameLayout6, px, 4);
                adjustFrame(frameLayout7, px, 5);

                break;

            // Eight frames, all a quarter wide. Frames 3 and 7 take two row shares of height.
            case 138:
                RelativeLayout.LayoutParams p1_138 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_138 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_138 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_138 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_138 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_138 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_138 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_138 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // The row share uses three gaps: 1050 / 3 = 350 for canvas 1080 and px 10.
                        p1_138.height = (canvasHeight - px * 3) / 3;
                        p1_138.width = (canvasWidth - px * 5) / 4;
                        p2_138.width = p1_138.width;
                        p3_138.width = p1_138.width;
                        // The int height times 2f is exact, so this is 700 for a 350 row.
                        p3_138.height = (int) (p1_138.height * 2f);
                        p4_138.width = p1_138.width;
                        p5_138.width = p1_138.width;
                        p5_138.height = p1_138.height;
                        p6_138.width = p1_138.width;
                        p7_138.width = p1_138.width;
                        // Frame 7 copies frame 3's doubled height until a drag.
                        p7_138.height = p3_138.height;
                        p8_138.width = p1_138.width;
                    } else {
                        p1_138.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);
                        p1_138.width = (canvasWidth - px * 5) / 4 + (anchorX - (canvasWidth - frameHeight * 5) / 4);
                        p2_138.width = (canvasWidth - px * 5) / 4 + (anchorX2 - (canvasWidth - frameHeight * 5) / 4);
                        p3_138.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        // Same doubled rebasing as in layout 23: 700 + (anchorY3 - 680) for px 10
                        // and frameHeight 20.
                        p3_138.height = (int) ((canvasHeight - px * 3) / 3 * 2f) + (anchorY3 - (int) ((canvasHeight - frameHeight * 3) / 3 * 2f));
                        p4_138.width = (canvasWidth - px * 5) / 4 + (anchorX4 - (canvasWidth - frameHeight * 5) / 4);
                        p5_138.width = (canvasWidth - px * 5) / 4 + (anchorX5 - (canvasWidth - frameHeight * 5) / 4);
                        p5_138.height = (canvasHeight - px * 3) / 3 + (anchorY5 - (canvasHeight - frameHeight * 3) / 3);
                        p6_138.width = (canvasWidth - px * 5) / 4 + (anchorX6 - (canvasWidth - frameHeight * 5) / 4);
                        p7_138.width = (canvasWidth - px * 5) / 4 + (anchorX7 - (canvasWidth - frameHeight * 5) / 4);
                        p7_138.height = (int) ((canvasHeight - px * 3) / 3 * 2f) + (anchorY7 - (int) ((canvasHeight - frameHeight * 3) / 3 * 2f));
                        p8_138.width = (canvasWidth - px * 5) / 4 + (anchorX8 - (canvasWidth - frameHeight * 5) / 4);
                    }
                } else {
                    //初始状态
                    p1_138.height = (canvasHeight - px * 3) / 3;
                    p1_138.width = (canvasWidth - px * 5) / 4;
                    p2_138.width = p1_138.width;
                    p3_138.width = p1_138.width;
                    p3_138.height = (int) (p1_138.height * 2f);
                    p4_138.width = p1_138.width;
                    p5_138.width = p1_138.width;
                    p5_138.height = p1_138.height;
                    p6_138.width = p1_138.width;
                    p7_138.width = p1_138.width;
                    p7_138.height = p3_138.height;
                    p8_138.width = p1_138.width;
                }

                //各相框间距
                p1_138.setMargins(px, px, px, px);    //左、上、右、下
                p2_138.setMargins(px, 0, px, px);
                // Frame 3 has no left or right margin.
                p3_138.setMargins(0, px, 0, px);
                p4_138.setMargins(0, 0, 0, px);
                p5_138.setMargins(px, px, 0, px);
                p6_138.setMargins(px, 0, 0, px);
                p7_138.setMargins(px, px, px, px);
                p8_138.setMargins(px, 0, px, px);

                frameLayout1.setLayoutParams(p1_138);
                frameLayout2.setLayoutParams(p2_138);
                frameLayout3.setLayoutParams(p3_138);
                frameLayout4.setLayoutParams(p4_138);
                frameLayout5.setLayoutParams(p5_138);
                frameLayout6.setLayoutParams(p6_138);
                frameLayout7.setLayoutParams(p7_138);
                frameLayout8.setLayoutParams(p8_138);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout3, px, 2);
                adjustFrame(frameLayout5, px, 3);
                adjustFrame(frameLayout3, px, 11);
                adjustFrame(frameLayout5, px, 12);
                adjustFrame(frameLayout7, px, 14);

                break;

            // Frames 1 to 3 are a quarter wide and half high. Frames 4 to 8 get margins only.
            case 139:
                RelativeLayout.LayoutParams p1_139 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_139 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_139 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_139 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_139 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_139 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_139 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_139 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Quarters of the width: 257 for canvas 1080 and px 10.
                        p1_139.width = (canvasWidth - px * 5) / 4;
                        p1_139.height = (canvasHeight - px * 3) / 2;
                        p2_139.width = p1_139.width;
                        p2_139.height = p1_139.height;
                        p3_139.width = p1_139.width;
                        p3_139.height = p1_139.height;
                    } else {
                        p1_139.width = (canvasWidth - px * 5) / 4 + (anchorX - (canvasWidth - frameHeight * 5) / 4);
                        p1_139.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        p2_139.width = (canvasWidth - px * 5) / 4 + (anchorX2 - (canvasWidth - frameHeight * 5) / 4);
                        p2_139.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);
                        p3_139.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        p3_139.height = (canvasHeight - px * 3) / 2 + (anchorY3 - (canvasHeight - frameHeight * 3) / 2);
                    }
                } else {
                    //初始状态
                    p1_139.width = (canvasWidth - px * 5) / 4;
                    p1_139.height = (canvasHeight - px * 3) / 2;
                    p2_139.width = p1_139.width;
                    p2_139.height = p1_139.height;
                    p3_139.width = p1_139.width;
                    p3_139.height = p1_139.height;
                }

                //各相框间距
                p1_139.setMargins(px, px, px, px);    //左、上、右、下
                p2_139.setMargins(0, px, px, px);
                p3_139.setMargins(0, px, px, px);
                // Frame 4 has no left margin.
                p4_139.setMargins(0, px, px, px);
                p5_139.setMargins(px, 0, px, px);
                p6_139.setMargins(0, 0, px, px);
                p7_139.setMargins(0, 0, px, px);
                p8_139.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_139);
                frameLayout2.setLayoutParams(p2_139);
                frameLayout3.setLayoutParams(p3_139);
                frameLayout4.setLayoutParams(p4_139);
                frameLayout5.setLayoutParams(p5_139);
                frameLayout6.setLayoutParams(p6_139);
                frameLayout7.setLayoutParams(p7_139);
                frameLayout8.setLayoutParams(p8_139);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout3, px, 3);
                adjustFrame(frameLayout1, px, 10);

                break;

            // Frames 1 to 3 are half wide and a quarter high. Frames 4 to 8 get margins only.
            case 140:
                RelativeLayout.LayoutParams p1_140 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_140 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_140 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_140 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_140 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_140 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_140 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_140 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Halves of the width: 525 for canvas 1080 and px 10.
                        p1_140.width = (canvasWidth - px * 3) / 2;
                        p1_140.height = (canvasHeight - px * 5) / 4;
                        p2_140.width = p1_140.width;
                        p2_140.height = p1_140.height;
                        p3_140.width = p1_140.width;
                        p3_140.height = p1_140.height;
                    } else {
                        p1_140.width = (canvasWidth - px * 3) / 2 + (anchorX - (canvasWidth - frameHeight * 3) / 2);
                        p1_140.height = (canvasHeight - px * 5) / 4 + (anchorY - (canvasHeight - frameHeight * 5) / 4);
                        p2_140.width = (canvasWidth - px * 3) / 2 + (anchorX2 - (canvasWidth - frameHeight * 3) / 2);
                        p2_140.height = (canvasHeight - px * 5) / 4 + (anchorY2 - (canvasHeight - frameHeight * 5) / 4);
                        p3_140.width = (canvasWidth - px * 3) / 2 + (anchorX3 - (canvasWidth - frameHeight * 3) / 2);
                        p3_140.height = (canvasHeight - px * 5) / 4 + (anchorY3 - (canvasHeight - frameHeight * 5) / 4);
                    }
                } else {
                    //初始状态
                    p1_140.width = (canvasWidth - px * 3) / 2;
                    p1_140.height = (canvasHeight - px * 5) / 4;
                    p2_140.width = p1_140.width;
                    p2_140.height = p1_140.height;
                    p3_140.width = p1_140.width;
                    p3_140.height = p1_140.height;
                }

                //各相框间距
                p1_140.setMargins(px, px, px, px);    //左、上、右、下
                p2_140.setMargins(px, 0, px, px);
                p3_140.setMargins(px, 0, px, px);
                p4_140.setMargins(px, 0, px, px);
                p5_140.setMargins(0, px, px, px);
                p6_140.setMargins(0, 0, px, px);
                p7_140.setMargins(0, 0, px, px);
                p8_140.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_140);
                frameLayout2.setLayoutParams(p2_140);
                frameLayout3.setLayoutParams(p3_140);
                frameLayout4.setLayoutParams(p4_140);
                frameLayout5.setLayoutParams(p5_140);
                frameLayout6.setLayoutParams(p6_140);
                frameLayout7.setLayoutParams(p7_140);
                frameLayout8.setLayoutParams(p8_140);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 11);
                adjustFrame(frameLayout3, px, 12);

                break;

            // Nine frames. Frames 1 to 6 are sized on the four-gap third, and frames 7 to 9 get
            // margins only.
            case 141:
                RelativeLayout.LayoutParams p1_141 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_141 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_141 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_141 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_141 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_141 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_141 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_141 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                // Frame 9 is reapplied below with margins only.
                RelativeLayout.LayoutParams p9_141 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Thirds of the width: 346 for canvas 1080 and px 10.
                        p1_141.width = (canvasWidth - px * 4) / 3;
                        p1_141.height = (canvasHeight - px * 4) / 3;
                        p2_141.width = p1_141.width;
                        p2_141.height = p1_141.height;
                        p3_141.height = p1_141.height;
                        p4_141.width = p1_141.width;
                        p4_141.height = p1_141.height;
                        p5_141.width = p1_141.width;
                        p5_141.height = p1_141.height;
                        p6_141.height = p1_141.height;
                    } else {
                        p1_141.width = (canvasWidth - px * 4) / 3 + (anchorX - (canvasWidth - frameHeight * 4) / 3);
                        p1_141.height = (canvasHeight - px * 4) / 3 + (anchorY - (canvasHeight - frameHeight * 4) / 3);
                        p2_141.width = (canvasWidth - px * 4) / 3 + (anchorX2 - (canvasWidth - frameHeight * 4) / 3);
                        p2_141.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
                        p3_141.height = (canvasHeight - px * 4) / 3 + (anchorY3 - (canvasHeight - frameHeight * 4) / 3);
                        p4_141.width = (canvasWidth - px * 4) / 3 + (anchorX4 - (canvasWidth - frameHeight * 4) / 3);
                        p4_141.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_141.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p5_141.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_141.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_141.width = (canvasWidth - px * 4) / 3;
                    p1_141.height = (canvasHeight - px * 4) / 3;
                    p2_141.width = p1_141.width;
                    p2_141.height = p1_141.height;
                    p3_141.height = p1_141.height;
                    p4_141.width = p1_141.width;
                    p4_141.height = p1_141.height;
                    p5_141.width = p1_141.width;
                    p5_141.height = p1_141.height;
                    p6_141.height = p1_141.height;
                }

                //各相框间距
                p1_141.setMargins(px, px, px, px);    //左、上、右、下
                p2_141.setMargins(0, px, px, px);
                p3_141.setMargins(0, px, px, px);
                p4_141.setMargins(px, 0, px, px);
                p5_141.setMargins(0, 0, px, px);
                p6_141.setMargins(0, 0, px, px);
                p7_141.setMargins(px, 0, px, px);
                p8_141.setMargins(0, 0, px, px);
                p9_141.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_141);
                frameLayout2.setLayoutParams(p2_141);
                frameLayout3.setLayoutParams(p3_141);
                frameLayout4.setLayoutParams(p4_141);
                frameLayout5.setLayoutParams(p5_141);
                frameLayout6.setLayoutParams(p6_141);
                frameLayout7.setLayoutParams(p7_141);
                frameLayout8.setLayoutParams(p8_141);
                frameLayout9.setLayoutParams(p9_141);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout4, px, 11);

                break;

            // Five columns. Frames 9, 1, 2 and 3 get widths, and frames 1 to 3 also get half
            // heights.
            case 142:
                RelativeLayout.LayoutParams p1_142 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_142 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_142 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_142 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_142 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_142 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_142 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_142 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                RelativeLayout.LayoutParams p9_142 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Five columns need six gaps: (1080 - 60) / 5 = 204 for px 10.
                        p1_142.width = (canvasWidth - px * 6) / 5;
                        p1_142.height = (canvasHeight - px * 3) / 2;
                        p2_142.width = p1_142.width;
                        p2_142.height = p1_142.height;
                        p3_142.width = p1_142.width;
                        p3_142.height = p1_142.height;
                        p9_142.width = p1_142.width;
                    } else {
                        p1_142.width = (canvasWidth - px * 6) / 5 + (anchorX - (canvasWidth - frameHeight * 6) / 5);
                        p1_142.height = (canvasHeight - px * 3) / 2 + (anchorY - (canvasHeight - frameHeight * 3) / 2);
                        p2_142.width = (canvasWidth - px * 6) / 5 + (anchorX2 - (canvasWidth - frameHeight * 6) / 5);
                        p2_142.height = (canvasHeight - px * 3) / 2 + (anchorY2 - (canvasHeight - frameHeight * 3) / 2);
                        p3_142.width = (canvasWidth - px * 6) / 5 + (anchorX3 - (canvasWidth - frameHeight * 6) / 5);
                        p3_142.height = (canvasHeight - px * 3) / 2 + (anchorY3 - (canvasHeight - frameHeight * 3) / 2);
                        // Frame 9's width follows anchorX9.
                        p9_142.width = (canvasWidth - px * 6) / 5 + (anchorX9 - (canvasWidth - frameHeight * 6) / 5);
                    }
                } else {
                    //初始状态
                    p1_142.width = (canvasWidth - px * 6) / 5;
                    p1_142.height = (canvasHeight - px * 3) / 2;
                    p2_142.width = p1_142.width;
                    p2_142.height = p1_142.height;
                    p3_142.width = p1_142.width;
                    p3_142.height = p1_142.height;
                    p9_142.width = p1_142.width;
                }

                //各相框间距
                p9_142.setMargins(px, px, px, px);    //左、上、右、下
                // Here frame 1 has no left margin and frame 9 carries the full margins that frame
                // 1 carries in the other layouts. Frames 1 to 3 follow on with a zero left margin.
                p1_142.setMargins(0, px, px, px);
                p2_142.setMargins(0, px, px, px);
                p3_142.setMargins(0, px, px, px);
                p4_142.setMargins(0, px, px, px);
                p5_142.setMargins(0, 0, px, px);
                p6_142.setMargins(0, 0, px, px);
                p7_142.setMargins(0, 0, px, px);
                p8_142.setMargins(0, 0, px, px);

                // Frame 9 is applied first. Each call only requests a layout pass that runs later,
                // so the order does not change the result.
                frameLayout9.setLayoutParams(p9_142);
                frameLayout1.setLayoutParams(p1_142);
                frameLayout2.setLayoutParams(p2_142);
                frameLayout3.setLayoutParams(p3_142);
                frameLayout4.setLayoutParams(p4_142);
                frameLayout5.setLayoutParams(p5_142);
                frameLayout6.setLayoutParams(p6_142);
                frameLayout7.setLayoutParams(p7_142);
                frameLayout8.setLayoutParams(p8_142);

                // Code 1 goes to frame 9 here, where other layouts give it to frame 1.
                adjustFrame(frameLayout9, px, 1);
                adjustFrame(frameLayout1, px, 2);
                adjustFrame(frameLayout2, px, 3);
                adjustFrame(frameLayout3, px, 4);
                adjustFrame(frameLayout1, px, 10);

                break;

            // Nine frames on three splits. Frames 1 to 4 are a quarter wide and one row share
            // high, frames 5 and 6 are a third in both directions, and frame 8 is half wide.
            case 143:
                RelativeLayout.LayoutParams p1_143 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_143 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_143 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_143 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_143 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_143 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_143 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_143 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                RelativeLayout.LayoutParams p9_143 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_143.width = (canvasWidth - px * 5) / 4;
                        // The row share uses three gaps: 350 for canvas 1080 and px 10.
                        p1_143.height = (canvasHeight - px * 3) / 3;
                        p2_143.width = p1_143.width;
                        p2_143.height = p1_143.height;
                        p3_143.width = p1_143.width;
                        p3_143.height = p1_143.height;
                        p4_143.width = p1_143.width;
                        p4_143.height = p1_143.height;
                        // Frames 5 and 6 use the four-gap third on both axes, 346.
                        p5_143.width = (canvasWidth - px * 4) / 3;
                        p5_143.height = (canvasHeight - px * 4) / 3;
                        p6_143.width = p5_143.width;
                        p6_143.height = p5_143.height;
                        // Frame 8 takes half the width, 525.
                        p8_143.width = (canvasWidth - px * 3) / 2;
                    } else {
                        p1_143.width = (canvasWidth - px * 5) / 4 + (anchorX - (canvasWidth - frameHeight * 5) / 4);
                        p1_143.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);
                        p2_143.width = (canvasWidth - px * 5) / 4 + (anchorX2 - (canvasWidth - frameHeight * 5) / 4);
                        p2_143.height = (canvasHeight - px * 3) / 3 + (anchorY2 - (canvasHeight - frameHeight * 3) / 3);
                        p3_143.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        p3_143.height = (canvasHeight - px * 3) / 3 + (anchorY3 - (canvasHeight - frameHeight * 3) / 3);
                        p4_143.width = (canvasWidth - px * 5) / 4 + (anchorX4 - (canvasWidth - frameHeight * 5) / 4);
                        p4_143.height = (canvasHeight - px * 3) / 3 + (anchorY4 - (canvasHeight - frameHeight * 3) / 3);
                        p5_143.width = (canvasWidth - px * 4) / 3 + (anchorX5 - (canvasWidth - frameHeight * 4) / 3);
                        p5_143.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_143.width = (canvasWidth - px * 4) / 3 + (anchorX6 - (canvasWidth - frameHeight * 4) / 3);
                        p6_143.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        p8_143.width = (canvasWidth - px * 3) / 2 + (anchorX8 - (canvasWidth - frameHeight * 3) / 2);
                    }
                } else {
                    //初始状态
                    p1_143.width = (canvasWidth - px * 5) / 4;
                    p1_143.height = (canvasHeight - px * 3) / 3;
                    p2_143.width = p1_143.width;
                    p2_143.height = p1_143.height;
                    p3_143.width = p1_143.width;
                    p3_143.height = p1_143.height;
                    p4_143.width = p1_143.width;
                    p4_143.height = p1_143.height;
                    p5_143.width = (canvasWidth - px * 4) / 3;
                    p5_143.height = (canvasHeight - px * 4) / 3;
                    p6_143.width = p5_143.width;
                    p6_143.height = p5_143.height;
                    p8_143.width = (canvasWidth - px * 3) / 2;
                }

                //各相框间距
                p1_143.setMargins(px, px, px, px);    //左、上、右、下
                p2_143.setMargins(0, px, px, px);
                p3_143.setMargins(0, px, px, px);
                p4_143.setMargins(0, px, px, px);
                p5_143.setMargins(px, 0, px, px);
                // Frame 6 has only a bottom margin.
                p6_143.setMargins(0, 0, 0, px);
                p7_143.setMargins(px, 0, px, px);
                p8_143.setMargins(px, 0, px, px);
                p9_143.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_143);
                frameLayout2.setLayoutParams(p2_143);
                frameLayout3.setLayoutParams(p3_143);
                frameLayout4.setLayoutParams(p4_143);
                frameLayout5.setLayoutParams(p5_143);
                frameLayout6.setLayoutParams(p6_143);
                frameLayout7.setLayoutParams(p7_143);
                frameLayout8.setLayoutParams(p8_143);
                frameLayout9.setLayoutParams(p9_143);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout6, px, 11);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout3, px, 3);
                adjustFrame(frameLayout5, px, 4);
                adjustFrame(frameLayout6, px, 5);
                // Codes 4 to 6 go to frames 5, 6 and 8.
                adjustFrame(frameLayout8, px, 6);

                break;

            // Like layout 143, except that frames 5 and 6 are half wide and frames 7 to 9 are a
            // third wide.
            case 144:
                RelativeLayout.LayoutParams p1_144 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_144 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_144 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_144 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_144 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_144 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_144 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_144 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                RelativeLayout.LayoutParams p9_144 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        p1_144.width = (canvasWidth - px * 5) / 4;
                        p1_144.height = (canvasHeight - px * 3) / 3;
                        p2_144.width = p1_144.width;
                        p2_144.height = p1_144.height;
                        p3_144.width = p1_144.width;
                        p3_144.height = p1_144.height;
                        p4_144.width = p1_144.width;
                        p4_144.height = p1_144.height;
                        // Frames 5 and 6 are half wide and a third high, 525 by 346 for canvas
                        // 1080 and px 10.
                        p5_144.width = (canvasWidth - px * 3) / 2;
                        p5_144.height = (canvasHeight - px * 4) / 3;
                        p6_144.width = p5_144.width;
                        p6_144.height = p5_144.height;
                        // Frames 8 and 9 copy frame 7's even third width until a drag.
                        p7_144.width = (canvasWidth - px * 4) / 3;
                        p8_144.width = p7_144.width;
                        p9_144.width = p7_144.width;
                    } else {
                        p1_144.width = (canvasWidth - px * 5) / 4 + (anchorX - (canvasWidth - frameHeight * 5) / 4);
                        p1_144.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);
                        p2_144.width = (canvasWidth - px * 5) / 4 + (anchorX2 - (canvasWidth - frameHeight * 5) / 4);
                        p2_144.height = (canvasHeight - px * 3) / 3 + (anchorY2 - (canvasHeight - frameHeight * 3) / 3);
                        p3_144.width = (canvasWidth - px * 5) / 4 + (anchorX3 - (canvasWidth - frameHeight * 5) / 4);
                        p3_144.height = (canvasHeight - px * 3) / 3 + (anchorY3 - (canvasHeight - frameHeight * 3) / 3);
                        p4_144.width = (canvasWidth - px * 5) / 4 + (anchorX4 - (canvasWidth - frameHeight * 5) / 4);
                        p4_144.height = (canvasHeight - px * 3) / 3 + (anchorY4 - (canvasHeight - frameHeight * 3) / 3);
                        p5_144.width = (canvasWidth - px * 3) / 2 + (anchorX5 - (canvasWidth - frameHeight * 3) / 2);
                        p5_144.height = (canvasHeight - px * 4) / 3 + (anchorY5 - (canvasHeight - frameHeight * 4) / 3);
                        p6_144.width = (canvasWidth - px * 3) / 2 + (anchorX6 - (canvasWidth - frameHeight * 3) / 2);
                        p6_144.height = (canvasHeight - px * 4) / 3 + (anchorY6 - (canvasHeight - frameHeight * 4) / 3);
                        p7_144.width = (canvasWidth - px * 4) / 3 + (anchorX7 - (canvasWidth - frameHeight * 4) / 3);
                        p8_144.width = (canvasWidth - px * 4) / 3 + (anchorX8 - (canvasWidth - frameHeight * 4) / 3);
                        // Frame 9's width follows anchorX9 on the four-gap split.
                        p9_144.width = (canvasWidth - px * 4) / 3 + (anchorX9 - (canvasWidth - frameHeight * 4) / 3);
                    }
                } else {
                    //初始状态
                    p1_144.width = (canvasWidth - px * 5) / 4;
                    p1_144.height = (canvasHeight - px * 3) / 3;
                    p2_144.width = p1_144.width;
                    p2_144.height = p1_144.height;
                    p3_144.width = p1_144.width;
                    p3_144.height = p1_144.height;
                    p4_144.width = p1_144.width;
                    p4_144.height = p1_144.height;
                    p5_144.width = (canvasWidth - px * 3) / 2;
                    p5_144.height = (canvasHeight - px * 4) / 3;
                    p6_144.width = p5_144.width;
                    p6_144.height = p5_144.height;
                    p7_144.width = (canvasWidth - px * 4) / 3;
                    p8_144.width = p7_144.width;
                    p9_144.width = p7_144.width;
                }

                //各相框间距
                p1_144.setMargins(px, px, px, px);    //左、上、右、下
                p2_144.setMargins(0, px, px, px);
                p3_144.setMargins(0, px, px, px);
                p4_144.setMargins(0, px, px, px);
                p5_144.setMargins(px, 0, px, px);
                p6_144.setMargins(0, 0, px, px);
                p7_144.setMargins(px, 0, px, px);
                p8_144.setMargins(0, 0, px, px);
                p9_144.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_144);
                frameLayout2.setLayoutParams(p2_144);
                frameLayout3.setLayoutParams(p3_144);
                frameLayout4.setLayoutParams(p4_144);
                frameLayout5.setLayoutParams(p5_144);
                frameLayout6.setLayoutParams(p6_144);
                frameLayout7.setLayoutParams(p7_144);
                frameLayout8.setLayoutParams(p8_144);
                frameLayout9.setLayoutParams(p9_144);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout6, px, 11);
                adjustFrame(frameLayout2, px, 2);
                adjustFrame(frameLayout3, px, 3);
                adjustFrame(frameLayout7, px, 4);
                adjustFrame(frameLayout8, px, 5);

                break;

            // Frames 1 and 2 use a three-gap quarter width, and frames 4 to 9 use the five-gap
            // quarter. Frame 3 gets margins only.
            case 145:
                RelativeLayout.LayoutParams p1_145 = (RelativeLayout.LayoutParams) frameLayout1.getLayoutParams();
                RelativeLayout.LayoutParams p2_145 = (RelativeLayout.LayoutParams) frameLayout2.getLayoutParams();
                RelativeLayout.LayoutParams p3_145 = (RelativeLayout.LayoutParams) frameLayout3.getLayoutParams();
                RelativeLayout.LayoutParams p4_145 = (RelativeLayout.LayoutParams) frameLayout4.getLayoutParams();
                RelativeLayout.LayoutParams p5_145 = (RelativeLayout.LayoutParams) frameLayout5.getLayoutParams();
                RelativeLayout.LayoutParams p6_145 = (RelativeLayout.LayoutParams) frameLayout6.getLayoutParams();
                RelativeLayout.LayoutParams p7_145 = (RelativeLayout.LayoutParams) frameLayout7.getLayoutParams();
                RelativeLayout.LayoutParams p8_145 = (RelativeLayout.LayoutParams) frameLayout8.getLayoutParams();
                RelativeLayout.LayoutParams p9_145 = (RelativeLayout.LayoutParams) frameLayout9.getLayoutParams();

                //分割线拖动后重新布局
                if (adjusted_layout_flag) {
                    if (anchorX == 0) {
                        // Four shares with three gaps: (1080 - 30) / 4 = 262 for px 10, against
                        // 257 on the five-gap split.
                        p1_145.width = (canvasWidth - px * 3) / 4;
                        p1_145.height = (canvasHeight - px * 3) / 3;
                        p2_145.width = p1_145.width;
                        // Frame 4 is a five-gap quarter wide and a third high.
                        p4_145.width = (canvasWidth - px * 5) / 4;
                        p4_145.height = (canvasHeight - px * 4) / 3;
                        p6_145.width = p4_145.width;
                        p5_145.width = p4_145.width;
                        p7_145.width = p4_145.width;
                        p8_145.width = p4_145.width;
                        p9_145.width = p4_145.width;
                    } else {
                        // The old-gap share keeps the three-gap count, (1080 - 60) / 4 = 255 for
                        // frameHeight 20.
                        p1_145.width = (canvasWidth - px * 3) / 4 + (anchorX - (canvasWidth - frameHeight * 3) / 4);
                        p1_145.height = (canvasHeight - px * 3) / 3 + (anchorY - (canvasHeight - frameHeight * 3) / 3);
                        p2_145.width = (canvasWidth - px * 3) / 4 + (anchorX2 - (canvasWidth - frameHeight * 3) / 4);
                        p4_145.width = (canvasWidth - px * 5) / 4 + (anchorX4 - (canvasWidth - frameHeight * 5) / 4);
                        p4_145.height = (canvasHeight - px * 4) / 3 + (anchorY4 - (canvasHeight - frameHeight * 4) / 3);
                        p5_145.width = (canvasWidth - px * 5) / 4 + (anchorX5 - (canvasWidth - frameHeight * 5) / 4);
                        p6_145.width = (canvasWidth - px * 5) / 4 + (anchorX6 - (canvasWidth - frameHeight * 5) / 4);
                        p7_145.width = (canvasWidth - px * 5) / 4 + (anchorX7 - (canvasWidth - frameHeight * 5) / 4);
                        p8_145.width = (canvasWidth - px * 5) / 4 + (anchorX8 - (canvasWidth - frameHeight * 5) / 4);
                        p9_145.width = (canvasWidth - px * 5) / 4 + (anchorX9 - (canvasWidth - frameHeight * 5) / 4);
                    }
                } else {
                    //初始状态
                    p1_145.width = (canvasWidth - px * 3) / 4;
                    p1_145.height = (canvasHeight - px * 3) / 3;
                    p2_145.width = p1_145.width;
                    p4_145.width = (canvasWidth - px * 5) / 4;
                    p4_145.height = (canvasHeight - px * 4) / 3;
                    p6_145.width = p4_145.width;
                    p5_145.width = p4_145.width;
                    p7_145.width = p4_145.width;
                    p8_145.width = p4_145.width;
                    p9_145.width = p4_145.width;
                }

                //各相框间距
                p1_145.setMargins(px, px, px, px);    //左、上、右、下
                p2_145.setMargins(px, 0, px, px);
                p3_145.setMargins(0, px, px, px);
                p4_145.setMargins(0, 0, px, px);
                p5_145.setMargins(0, 0, px, px);
                p6_145.setMargins(0, 0, px, px);
                p7_145.setMargins(0, 0, px, px);
                p8_145.setMargins(0, 0, px, px);
                p9_145.setMargins(0, 0, px, px);

                frameLayout1.setLayoutParams(p1_145);
                frameLayout2.setLayoutParams(p2_145);
                frameLayout3.setLayoutParams(p3_145);
                frameLayout4.setLayoutParams(p4_145);
                frameLayout5.setLayoutParams(p5_145);
                frameLayout6.setLayoutParams(p6_145);
                frameLayout7.setLayoutParams(p7_145);

                adjustFrame(frameLayout1, px, 1);
                adjustFrame(frameLayout1, px, 10);
                adjustFrame(frameLayout4, px, 2);
                adjustFrame(frameLayout4, px, 11);
                adjustFrame(frameLayout5, px, 3);

                break;

            // Ids 82 to 129 are handed on with the same px. Every other id that reaches here
            // changes nothing: 0 or below, 46 to 54, 78 to 81, and 146 and up.
            default:
                //82~129号布局另行处理
                if (layout_id >= 82 && layout_id < 130) {
                    layoutFrames(px);
                }

                break;
        }
    }

    //将图像保存到相册
    public final Uri saveBitmapToGallery(String Dirname, Bitmap bitmap, String title) {
        // Inserts a JPEG into the shared Pictures collection under a subfolder named Dirname, and
        // returns the new content Uri. It returns null below Android 10 and when the insert fails.
        // A null Dirname or title is joined into the path or name as the text "null".
        Uri result = null;

        try {
            // RELATIVE_PATH and this insert-then-write flow need API 29 (Q). On older versions the
            // method writes nothing and returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The .jpg suffix is added here, so a title that already ends in it gets a doubled
                // suffix.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                // The file goes under Pictures/<Dirname> in shared storage. File.separator is "/"
                // on Android.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + File.separator + Dirname);

                // The media row exists from this point on. Any failure after it still returns this
                // Uri, even though no image data may have been written to it.
                result = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // requireNonNull turns a null insert result into a NullPointerException, which the
                // catch below absorbs, so result stays null. The cast needs the provider's stream
                // to be a FileOutputStream. Any other stream type throws ClassCastException, which
                // is absorbed the same way, but with result already set.
                FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(result));
                // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so any
                // transparency in the bitmap is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Objects.requireNonNull(outputStream);

            }
        } catch (Exception e) {
            // Failures are only logged. Callers learn of them only through the returned Uri.
            e.printStackTrace();
        }
        return result;
    }
}
