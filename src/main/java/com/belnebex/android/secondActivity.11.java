package com.belnebex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import unnamed.AnimIds;
import unnamed.EditorListener;
import unnamed.LayoutIds;
import unnamed.MediaRequest;
import unnamed.NativeAdHelper;
import unnamed.PickMultipleMedia;
import unnamed.ResultLauncher;
import unnamed.ViewIds;

public class secondActivity extends AppCompatActivity implements
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, EditorListener, View.OnTouchListener {

    // ─── Layout / views ────────────────────────────────────────────────────
    public ResultLauncher<MediaRequest> imagePickerLauncher;
    public LinearLayout extraToolsPanel;
    public LinearLayout backgroundGallery;
    public ViewGroup canvasContainer;
    public LinearLayout bottomBar;
    public RelativeLayout canvasLayout;
    public RelativeLayout.LayoutParams imageLayoutParams;
    public RelativeLayout.LayoutParams containerLayoutParams;
    public RelativeLayout.LayoutParams layoutParams;
    public MaskFrameLayout maskFrame;
    public Context context;

    // Frame containers
    public FrameLayout frame1;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout frame4;
    public FrameLayout frame5;
    public FrameLayout frame6;
    public FrameLayout frame7;
    public FrameLayout frame8;
    public FrameLayout frame9;

    // ─── Canvas ────────────────────────────────────────────────────────────
    public int screenWidth, screenHeight;
    public Bitmap sourceBitmap;
    public int layoutMode;
    /**
     * Overwritten in onCreate with an eighth of the screen width.
     */
    public int handleSize = 100;

    // ─── Frame / layout tools ──────────────────────────────────────────────
    public int frameCount;
    /**
     * Used until the border seek bar sets it to progress + 2.
     */
    public int borderSpacing = 5;
    public int savedBorderSpacing;
    public int borderWidth;
    public int defaultHeight;
    public int spacing;
    public int defaultSeekValue = 50;
    public boolean clickLocked = false;
    public boolean hasDragOffset = false;
    public boolean isGroupPanelOpen = false;
    public ArrayList<String> frameNames;

    // Frame sizes captured when a drag ends
    public int frame1Width, frame1Height, frame2Width, frame2Height, frame3Width, frame3Height,
            frame4Width, frame4Height, frame5Width, frame5Height, frame6Width, frame6Height,
            frame7Width, frame7Height, frame8Width, frame8Height;
    public int frame9Width = 0;

    // Touch positions
    public float pinchScale, startY;
    public float lastTouchX, lastTouchY;

    public int imageSourceType;      // Build.VERSION.SDK_INT
    public LinearLayout borderPanel;
    public SeekBar borderSeekBar;

    public GestureDetector doubleTapDetector;
    public GestureDetector doubleTapDetector2;

    public static Toast currentToast;

    // ─── Preferences ───────────────────────────────────────────────────────
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;

    // ─── Ad helper ─────────────────────────────────────────────────────────
    public NativeAdHelper helper;

    // ─── Export / save state ────────────────────────────────────────────────
    public Bitmap exportedBitmap = null;
    public boolean hasPendingSave = false;
    public ArrayList<Uri> selectedUris = null;
    public Uri lastSavedUri = null;
    public Uri resultUri = null;

    // ──────────────────────────────────────────────────────────────────────
    //                          LIFECYCLE
    // ──────────────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.second);

        // Holds the SDK level of the running device.
        imageSourceType = Build.VERSION.SDK_INT;
        // The "framenumber" extra picks the layout mode and defaults to 0. The touch and destroy
        // logic branch on its ranges.
        layoutMode = getIntent().getIntExtra("framenumber", 0);
        context = this;
        helper   = new NativeAdHelper(this);
        preferences  = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor  = preferences.edit();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth  = dm.widthPixels;
        if (screenWidth < 550) {
        }

        selectedUris     = new ArrayList<>();

        extraToolsPanel      = (LinearLayout) findViewById(ViewIds.llframes);
        extraToolsPanel.setVisibility(View.GONE);
        canvasLayout = (RelativeLayout) findViewById(ViewIds.frame_layout);

        // Toolbar buttons (colour / frame-size / frames / grid)
        ImageButton btnColor1 = (ImageButton) findViewById(ViewIds.btn_color);
        ImageButton btnColor2 = (ImageButton) findViewById(ViewIds.btn_framesize);
        ImageButton btnColor3 = (ImageButton) findViewById(ViewIds.btn_frames);
        borderPanel  = (LinearLayout) findViewById(ViewIds.seekbarlayout);
        borderSeekBar = (SeekBar) findViewById(ViewIds.seekbar_border);
        ImageButton btnColor4 = (ImageButton) findViewById(ViewIds.btngrid);
        borderPanel.setVisibility(View.GONE);
        backgroundGallery = (LinearLayout) findViewById(ViewIds.bg_gallery);
        backgroundGallery.setVisibility(View.GONE);
        borderSeekBar.setOnSeekBarChangeListener(this);
        bottomBar = (LinearLayout) findViewById(ViewIds.frame_ratio_gallery);
        bottomBar.setVisibility(View.GONE);

        // Canvas pinned to screen width
        RelativeLayout.LayoutParams canvasParams = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
        // Canvas starts square, with its side equal to the screen width.
        canvasParams.height = screenWidth;
        canvasParams.width  = screenWidth;
        // Bottom margin is one 8.4th of the screen height, e.g. 1920 / 8.4 ≈ 228 px.
        canvasParams.bottomMargin = (int) (screenHeight / 8.4f);
        // Handle size scales with the screen, e.g. 1080 / 8 = 135 px.
        handleSize = screenWidth / 8;

        // getLayoutParams returns the same params object fetched into canvasParams. These writes
        // therefore land on one object, and setLayoutParams makes the view apply it.
        imageLayoutParams            = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
        int w                  = screenWidth;
        imageLayoutParams.width        = w;
        imageLayoutParams.height       = w;
        imageLayoutParams.bottomMargin = (int) (screenHeight / 8.4f);
        if (screenHeight > 600) {
            // Top margin is only added on screens taller than 600 px, e.g. 1920 / 12 = 160 px.
            imageLayoutParams.topMargin = (int) (screenHeight / 12f);
        }
        canvasLayout.setLayoutParams(imageLayoutParams);

        inflateFrames();

        // Image-picker launcher, up to 9 images
        imagePickerLauncher = J(
                new PickMultipleMedia(9),
                uris -> onImagesPicked(uris));

        // Border seek bar range based on density
        if (dm.densityDpi > 320) {
            defaultSeekValue = 75;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(45);
        } else if (screenWidth > 700) {
            defaultSeekValue = 50;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(45);
        } else {
            defaultSeekValue = 35;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(30);
        }

        // Interstitial ad when enabled in preferences
        if (preferences.getString("inter_second", "0").equals("1")) {
            showInterstitial();
        }

        populateGallery();
        frameNames    = new ArrayList<>();
        // Both detectors are built after the frames exist. Their listeners only report the tap as
        // handled.
        doubleTapDetector2 = new GestureDetector(this, new SingleTapConsumer());
        doubleTapDetector  = new GestureDetector(context, new DoubleTapConsumer());
        showFrameMenu();
        addBackgroundButtons();
        addRatioButtons();
    }

    @Override public void onDestroy() {
        // Bitmaps are recycled before super.onDestroy. Each one is checked with isRecycled first,
        // so a bitmap already recycled elsewhere is skipped.
        if (exportedBitmap != null && !exportedBitmap.isRecycled()) {
            exportedBitmap.recycle();
            exportedBitmap = null;
            System.gc();
        }
        // The mask bitmap only exists from mode 37 up. It is recycled but not nulled, because the
        // reference lives in maskFrame.
        if (layoutMode >= 37 && maskFrame != null) {
            Bitmap mb = maskFrame.getMaskBitmap();
            if (mb != null && !mb.isRecycled()) {
                mb.recycle();
                System.gc();
            }
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
            System.gc();
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        showAdjustors();
        // Coming back to the screen always clears any pending save state.
        hasPendingSave = false;
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key except back is reported as handled, so no other key reaches the default
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return true;

        // Back first closes any open tool panel and the ratio-panel flag. It only leaves the
        // screen, with the slide animation, once all panels are already closed.
        if (borderPanel.getVisibility() == View.VISIBLE
                || backgroundGallery.getVisibility() == View.VISIBLE
                || bottomBar.getVisibility() == View.VISIBLE
                || extraToolsPanel.getVisibility() == View.VISIBLE) {
            borderPanel.setVisibility(View.GONE);
            backgroundGallery.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            extraToolsPanel.setVisibility(View.GONE);
            isGroupPanelOpen = false;
            return true;
        }
        super.onKeyDown(keyCode, event);
        overridePendingTransition(AnimIds.slide_in_left, AnimIds.slide_out_right);
        return true;
    }

    // ──────────────────────────────────────────────────────────────────────
    //                    BACKGROUND COLOUR ICONS
    // ──────────────────────────────────────────────────────────────────────

    public final void addBackgroundButtons() {
        for (int i = 0; i < backgroundIcons.length; i++) {
            View v1 = getLayoutInflater().inflate(LayoutIds.gallery_bg_layout, null);
            ImageView iv = (ImageView) v1.findViewById(ViewIds.bg_icon_iv);
            // The icon's index doubles as its view id so the click handler can pass it to
            // applyBackground.
            iv.setId(i);
            iv.setImageResource(backgroundIcons[i]);
            backgroundGallery.addView(v1);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    applyBackground(secondActivity.this, iv.getId());
                }
            });
        }
    }

    // ───────────────────── ASPECT-RATIO CROP BUTTONS ───────────────────────────
    public final void addRatioButtons() {
        String[] allRatios = {"1:1", "3:2", "2:3", "4:3", "3:4", "2:1", "1:2"};
        // One crop button per ratio
        for (int i = 0; i < 7; i++) {
            final TextView btn;
            // canvasContainer is overwritten on each pass and holds the last crop button layout
            // after the loop.
            canvasContainer  = (ViewGroup) getLayoutInflater()
                    .inflate(LayoutIds.pic_crop_layout, null);
            btn = (TextView) canvasContainer.findViewById(ViewIds.crop_btn);
            btn.setId(i);
            btn.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            btn.setText(allRatios[i]);
            bottomBar.addView(canvasContainer);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // A locked ratio returns before hasDragOffset is cleared, so that flag
                    // survives the rejected click.
                    if (isRatioLocked(secondActivity.this)) return;
                    hasDragOffset = false;
                    prepareRatioChange(secondActivity.this);
                    // The button id is its index into allRatios. The longer side is always
                    // screenWidth and the shorter one is derived from it. For a 1080 px screen:
                    // 3:2 gives 1080x720, 2:3 gives 720x1080, 4:3 gives 1080x810, and 2:1 gives
                    // 1080x540. setPortrait is true whenever height is not less than width.
                    switch (btn.getId()) {
                        case 0:
                            setPortrait(secondActivity.this, true);
                            getCanvasParams(secondActivity.this).width  = screenWidth;
                            getCanvasParams(secondActivity.this).height = screenWidth;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 0);
                            break;
                        case 1:
                            setPortrait(secondActivity.this, false);
                            getCanvasParams(secondActivity.this).width  = screenWidth;
                            getCanvasParams(secondActivity.this).height = (screenWidth * 2) / 3;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 1);
                            break;
                        case 2:
                            setPortrait(secondActivity.this, true);
                            getCanvasParams(secondActivity.this).width  = (screenWidth * 2) / 3;
                            getCanvasParams(secondActivity.this).height = screenWidth;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 2);
                            break;
                        case 3:
                            setPortrait(secondActivity.this, false);
                            getCanvasParams(secondActivity.this).width  = screenWidth;
                            getCanvasParams(secondActivity.this).height = (screenWidth * 3) / 4;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 3);
                            break;
                        case 4:
                            setPortrait(secondActivity.this, true);
                            getCanvasParams(secondActivity.this).width  = (screenWidth * 3) / 4;
                            getCanvasParams(secondActivity.this).height = screenWidth;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 4);
                            break;
                        case 5:
                            setPortrait(secondActivity.this, false);
                            getCanvasParams(secondActivity.this).width  = screenWidth;
                            getCanvasParams(secondActivity.this).height = (screenWidth * 1) / 2;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 5);
                            canvasLayout.requestLayout();
                            break;
                        case 6:
                            setPortrait(secondActivity.this, true);
                            getCanvasParams(secondActivity.this).width  = (screenWidth * 1) / 2;
                            getCanvasParams(secondActivity.this).height = screenWidth;
                            canvasLayout.setLayoutParams(getCanvasParams(secondActivity.this));
                            canvasLayout.requestLayout();
                            applyBorder(secondActivity.this, borderSpacing);
                            selectRatio(secondActivity.this, 6);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Gravity 17 is Gravity.CENTER. The margin is subtracted from the size rather than set as a
     * layout margin, e.g. size 500 and margin 20 give a centred 480x480 square.
     */
    public final void centerSquare(FrameLayout.LayoutParams lp, int size, int margin) {
        lp.gravity = 17;
        lp.width   = size - margin;
        lp.height  = lp.width;
    }

    // ──────────────────────────────────────────────────────────────────────
    //                        BORDER / SPACING
    // ──────────────────────────────────────────────────────────────────────

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Marks that the user is dragging the border bar. A ratio change resets the mark.
        if (seekBar.getId() == ViewIds.seekbar_border) hasDragOffset = true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getId();
        int seekbar_border = ViewIds.seekbar_border;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() != ViewIds.seekbar_border) return;
        // Spacing is always at least 2. The default progress of 5 gives 7. Max 45 gives 47, and
        // max 30 gives 32.
        borderSpacing = progress + 2;
        int px = borderSpacing;
        layoutFrames2(px);
    }

    // ──────────────────────────────────────────────────────────────────────
    //                           ON TOUCH (image drag)
    // ──────────────────────────────────────────────────────────────────────

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Modes below 36 or from 130 up are drag-resizable, but not while the ratio panel is open.
        // Returning false leaves the event unconsumed, so no MOVE/UP follows for this gesture.
        if (((layoutMode < 36 || layoutMode >= 130) && isGroupPanelOpen)) {
            // The previous toast is cancelled so repeated rejected touches show one message
            // instead of a queue. The field is static, so it is shared by every instance of this
            // screen.
            if (currentToast != null) currentToast.cancel();
            currentToast = Toast.makeText(getApplicationContext(), " Can't Adjust Frame While Applying Ratio", Toast.LENGTH_SHORT);
            currentToast.show();
            return false;
        }
        if (layoutMode < 36 || layoutMode >= 130) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Despite its name, pinchScale holds the ACTION_DOWN x. diffX/diffY below are
                    // therefore measured from the down point, not from the previous move event.
                    pinchScale = event.getX();
                    startY = event.getY();
                    clickLocked = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int diffX = (int) (event.getX() - pinchScale);
                    int diffY = (int) (event.getY() - startY);
                    float touchX = event.getX();
                    float touchY = event.getY();
                    // During a move, frame1's size goes into borderWidth/defaultHeight and
                    // frame3's height into spacing before applyLayoutTouch runs.
                    if (frame1 != null) {
                        borderWidth = frame1.getWidth();
                        defaultHeight = frame1.getHeight();
                    }
                    if (frame2 != null) {
                        frame2.getWidth();
                        frame2.getHeight();
                    }
                    if (frame3 != null) {
                        frame3.getWidth();
                        spacing = frame3.getHeight();
                    }
                    if (frame4 != null) {
                        frame4.getWidth();
                        frame4.getHeight();
                    }
                    if (frame5 != null) {
                        frame5.getWidth();
                        frame5.getHeight();
                    }
                    if (frame6 != null) {
                        frame6.getWidth();
                        frame6.getHeight();
                    }
                    if (frame7 != null) {
                        frame7.getWidth();
                        frame7.getHeight();
                    }
                    if (frame8 != null) {
                        frame8.getWidth();
                        frame8.getHeight();
                    }
                    applyLayoutTouch(v, diffX, diffY, touchX, touchY, pinchScale, startY);
                    break;
                case MotionEvent.ACTION_UP:
                    clickLocked = false;
                    event.getX();
                    event.getY();
                    // The spacing in effect when a drag ends is kept in savedBorderSpacing.
                    savedBorderSpacing = borderSpacing;
                    // Each non-null frame's size is snapshotted at the end of a drag. frame9 only
                    // records its width.
                    if (frame1 != null) {
                        frame1Width = frame1.getWidth();
                        frame1Height = frame1.getHeight();
                    }
                    if (frame2 != null) {
                        frame2Width = frame2.getWidth();
                        frame2Height = frame2.getHeight();
                    }
                    if (frame3 != null) {
                        frame3Width = frame3.getWidth();
                        frame3Height = frame3.getHeight();
                    }
                    if (frame4 != null) {
                        frame4Width = frame4.getWidth();
                        frame4Height = frame4.getHeight();
                    }
                    if (frame5 != null) {
                        frame5Width = frame5.getWidth();
                        frame5Height = frame5.getHeight();
                    }
                    if (frame6 != null) {
                        frame6Width = frame6.getWidth();
                        frame6Height = frame6.getHeight();
                    }
                    if (frame7 != null) {
                        frame7Width = frame7.getWidth();
                        frame7Height = frame7.getHeight();
                    }
                    if (frame8 != null) {
                        frame8Width = frame8.getWidth();
                        frame8Height = frame8.getHeight();
                    }
                    if (frame9 != null) {
                        frame9Width = frame9.getWidth();
                        frame9.getHeight();
                    }
                    break;
            }
            // Consuming every event in these modes is what keeps MOVE and UP arriving after DOWN.
            return true;
        } else {
            Rect globalVisibleRect = new Rect();
            // Quadrant routing only covers modes 37..97. Mode 36 and modes 98..129 always fall
            // through to return false, as does a mask frame whose second child is not a
            // SandboxView.
            if (layoutMode >= 37 && layoutMode <= 97) {
                // An action of 0 is ACTION_DOWN.
                if (event.getAction() == 0) {
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                }
                // The mask frame needs more than one child, with a SandboxView at index 1, before
                // touches are split among frames.
                if (v.getId() == ViewIds.maskFrame && this.maskFrame.getChildCount() > 1 && (this.maskFrame.getChildAt(1) instanceof SandboxView)) {
                    this.maskFrame.getGlobalVisibleRect(globalVisibleRect);
                    // Route the touch to the frame under the touched quadrant
                    if (this.lastTouchX > ((float) (globalVisibleRect.width() / 2))) {
                        if (this.frameCount > 3) {
                            if (this.lastTouchY > ((float) (globalVisibleRect.height() / 2))) {
                                dispatchTouchToFrame(this.frame5, event);
                            } else {
                                dispatchTouchToFrame(this.frame2, event);
                            }
                        } else {
                            dispatchTouchToFrame(this.frame2, event);
                        }
                    } else if (this.frameCount > 3) {
                        if (this.lastTouchY > ((float) (globalVisibleRect.height() / 2))) {
                            dispatchTouchToFrame(this.frame4, event);
                        } else {
                            dispatchTouchToFrame(this.frame1, event);
                        }
                    } else {
                        dispatchTouchToFrame(this.frame1, event);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns true for a single tap so that tap counts as handled by the detector.
     */
    public class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener {
        public SingleTapConsumer() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Returns true for a double tap so that tap counts as handled by the detector.
     */
    public class DoubleTapConsumer extends GestureDetector.SimpleOnGestureListener {
        public DoubleTapConsumer() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return true;
        }

    }
}
