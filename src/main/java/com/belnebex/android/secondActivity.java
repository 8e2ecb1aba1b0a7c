package com.belnebex.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eldenor.ImageRemakegrid;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmelix.android.R;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import unnamed.AppConstants;
import unnamed.DeletedFileNotifier;
import unnamed.DrawableResourceIds;
import unnamed.EditorHelper;
import unnamed.ImageCamPicker;
import unnamed.ImageListCallback;
import unnamed.AdRevenueTracker;
import unnamed.PointVector;
import unnamed.PopupMenuHelper;
import unnamed.PopupMenuItem;
import unnamed.StoragePaths;
import unnamed.TouchTracker;
import yuku.ambilwarna.AmbilWarnaDialog;

public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImageListCallback {
    public static Toast currentToast;
    public GestureDetector doubleTapDetector;
    public int anchorY7;
    public GestureDetector singleTapDetector;
    public int anchorX8;
    public ArrayList<String> imagePaths;
    public int anchorY8;
    public ViewGroup.LayoutParams frame1LayoutParams;
    public int sliderHeight03;
    public ViewGroup.LayoutParams frame2LayoutParams;
    public int sliderHeight04;
    public ViewGroup.LayoutParams frame3LayoutParams;
    public int sliderHeightFrames1to4;
    public ViewGroup.LayoutParams frame4LayoutParams;
    public int sliderHeightFrames5to9;
    public ViewGroup.LayoutParams frame5LayoutParams;
    public ViewGroup.LayoutParams frame6LayoutParams;
    public ViewGroup.LayoutParams frame7LayoutParams;
    public int screenWidth;
    public ViewGroup.LayoutParams frame8LayoutParams;
    public RelativeLayout.LayoutParams imageLayoutParams;
    public int screenHeight;
    public ViewGroup.LayoutParams frame9LayoutParams;
    public ViewGroup ratioTabLayout;
    public int frame1Width;
    public FrameLayout tappedFrame;
    public RelativeLayout canvasLayout;
    public Bitmap sourceBitmap;
    public boolean hasDragOffset;
    public FrameLayout frame1;
    public FrameLayout frame2;
    public View adjustor1;
    public FrameLayout frame3;
    public View adjustor2;
    public FrameLayout frame4;
    public View adjustor3;
    public FrameLayout frame5;
    public View adjustor4;
    public FrameLayout frame6;
    public View adjustor5;
    public SharedPreferences preferences;
    public FrameLayout frame7;
    public View adjustor6;
    public SharedPreferences.Editor preferencesEditor;
    public FrameLayout frame8;
    public View adjustor7;
    public FrameLayout frame9;
    public View adjustor8;
    public ImageView shapeView1;
    public View adjustor9;
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    public ImageView shapeImage;
    public View adjustor10;
    public LinearLayout borderPanel;
    public View adjustor11;
    public SeekBar borderSeekBar;
    public RelativeLayout.LayoutParams adjustorParams1;
    public ImageCamPicker frameCallback;
    public int sdkVersion;
    public RelativeLayout.LayoutParams adjustorParams2;
    // Number of images the current layout needs
    public int frameCount;
    public RelativeLayout.LayoutParams adjustorParams3;
    public AdRevenueTracker nativeAdHelper;
    public int layoutMode;
    public RelativeLayout.LayoutParams adjustorParams4;
    public RelativeLayout.LayoutParams adjustorParams5;
    public LinearLayout backgroundGallery;
    public RelativeLayout.LayoutParams adjustorParams6;
    public LinearLayout patternGallery;
    public RelativeLayout.LayoutParams adjustorParams7;
    public Context context;
    public RelativeLayout.LayoutParams adjustorParams8;
    public float lastTouchX;
    public RelativeLayout.LayoutParams adjustorParams9;
    public float lastTouchY;
    public RelativeLayout.LayoutParams adjustorParams10;
    public EditorHelper editorHelper;
    public RelativeLayout.LayoutParams adjustorParams11;
    public int anchorX;
    public MaskFrameLayout borderMaskLayout;
    public int anchorY;
    public MaskFrameLayout maskFrame;
    public int anchorX2;
    public int maskDimension;
    public int anchorY2;
    public float touchDownX;
    public int anchorX3;
    public float touchDownY;
    public int anchorY3;
    public Drawable defaultMaskDrawable;
    public int anchorX4;
    public int anchorY4;
    public int anchorX5;
    public int anchorY5;
    public LinearLayout extraToolsPanel;
    public int anchorX6;
    public int anchorY6;
    public int anchorX7;
    public int borderSpacing = 5;
    public boolean hasCustomBorder = false;
    public int editorRequestCode = 125;
    /**
     * Holds 41 pattern drawables. Callers indexing into it must stay within 0 to 40.
     */
    public Integer[] patternIds = new Integer[]{DrawableResourceIds.pattern1, DrawableResourceIds.pattern2, DrawableResourceIds.pattern3, DrawableResourceIds.pattern4,
            DrawableResourceIds.pattern5, DrawableResourceIds.pattern6, DrawableResourceIds.pattern7,
            DrawableResourceIds.pattern8,
            DrawableResourceIds.pattern9,
            DrawableResourceIds.pattern10,
            DrawableResourceIds.pattern11,
            DrawableResourceIds.pattern12,
            DrawableResourceIds.pattern13,
            DrawableResourceIds.pattern14,
            DrawableResourceIds.pattern15,
            DrawableResourceIds.pattern16,
            DrawableResourceIds.pattern17,
            DrawableResourceIds.pattern18,
            DrawableResourceIds.pattern19,
            DrawableResourceIds.pattern20,
            DrawableResourceIds.pattern21,
            DrawableResourceIds.pattern22,
            DrawableResourceIds.pattern23,
            DrawableResourceIds.pattern24,
            DrawableResourceIds.pattern25,
            DrawableResourceIds.pattern26,
            DrawableResourceIds.pattern27,
            DrawableResourceIds.pattern28,
            DrawableResourceIds.pattern29,
            DrawableResourceIds.pattern30,
            DrawableResourceIds.pattern31,
            DrawableResourceIds.pattern32,
            DrawableResourceIds.pattern33,
            DrawableResourceIds.pattern34,
            DrawableResourceIds.pattern35,
            DrawableResourceIds.pattern36,
            DrawableResourceIds.pattern37,
            DrawableResourceIds.pattern38,
            DrawableResourceIds.pattern39,
            DrawableResourceIds.pattern40,
            DrawableResourceIds.pattern41};
    /**
     * Holds 41 shape drawables p1 to p41. Index 0 is p1.
     */
    public Integer[] shapeIds = new Integer[]{DrawableResourceIds.p1, DrawableResourceIds.p2, DrawableResourceIds.p3, DrawableResourceIds.p4, DrawableResourceIds.p5,
            DrawableResourceIds.p6, DrawableResourceIds.p7, DrawableResourceIds.p8, DrawableResourceIds.p9, DrawableResourceIds.p10, DrawableResourceIds.p11, DrawableResourceIds.p12, DrawableResourceIds.p13, DrawableResourceIds.p14, DrawableResourceIds.p15,
            DrawableResourceIds.p16, DrawableResourceIds.p17, DrawableResourceIds.p18, DrawableResourceIds.p19, DrawableResourceIds.p20, DrawableResourceIds.p21, DrawableResourceIds.p22, DrawableResourceIds.p23, DrawableResourceIds.p24, DrawableResourceIds.p25, DrawableResourceIds.p26,
            DrawableResourceIds.p27, DrawableResourceIds.p28, DrawableResourceIds.p29, DrawableResourceIds.p30, DrawableResourceIds.p31, DrawableResourceIds.p32, DrawableResourceIds.p33, DrawableResourceIds.p34, DrawableResourceIds.p35,

            DrawableResourceIds.p36, DrawableResourceIds.p37, DrawableResourceIds.p38, DrawableResourceIds.p39, DrawableResourceIds.p40, DrawableResourceIds.p41};
    /**
     * Starts at -1, which is not a valid list index, so it must be checked before it is used to
     * index anything.
     */
    public int selectedFrame = -1;
    public ArrayList<Integer> selectedResIds = new ArrayList<>();
    // Mask boxes, indexed by layout mode; null where a mode has no box
    public Integer[] boxIds = {DrawableResourceIds.box1, DrawableResourceIds.box2, DrawableResourceIds.box3, DrawableResourceIds.box4, DrawableResourceIds.box5,
            DrawableResourceIds.box6, DrawableResourceIds.box7, DrawableResourceIds.box8, DrawableResourceIds.box9, DrawableResourceIds.box10,
            DrawableResourceIds.box11, DrawableResourceIds.box12, DrawableResourceIds.box13, DrawableResourceIds.box14, DrawableResourceIds.box15,
            DrawableResourceIds.box16, DrawableResourceIds.box17, DrawableResourceIds.box18, DrawableResourceIds.box19, DrawableResourceIds.box20,
            DrawableResourceIds.box21, DrawableResourceIds.box22, DrawableResourceIds.box23, DrawableResourceIds.box24, DrawableResourceIds.box25,
            DrawableResourceIds.box26, DrawableResourceIds.box27, null, null, null, DrawableResourceIds.box31, DrawableResourceIds.box32,
            DrawableResourceIds.box33, DrawableResourceIds.box34, DrawableResourceIds.box35, null, DrawableResourceIds.box37, DrawableResourceIds.box38,
            DrawableResourceIds.box39, DrawableResourceIds.box40, DrawableResourceIds.box41, DrawableResourceIds.box42, DrawableResourceIds.box43,
            DrawableResourceIds.box44, DrawableResourceIds.box45, null, null, null, null, null, null, null, null, null,
            DrawableResourceIds.box55, DrawableResourceIds.box56, DrawableResourceIds.box57, DrawableResourceIds.box58, DrawableResourceIds.box59,
            DrawableResourceIds.box60, DrawableResourceIds.box61, DrawableResourceIds.box62, DrawableResourceIds.box63, DrawableResourceIds.box64,
            DrawableResourceIds.box65, DrawableResourceIds.box66, DrawableResourceIds.box67, DrawableResourceIds.box68, DrawableResourceIds.box69,
            DrawableResourceIds.box70, DrawableResourceIds.box71, DrawableResourceIds.box72, DrawableResourceIds.box73, DrawableResourceIds.box74,
            DrawableResourceIds.box75, DrawableResourceIds.box76, DrawableResourceIds.box77, null, null, null, null,
            DrawableResourceIds.s5, DrawableResourceIds.s3, DrawableResourceIds.s6, DrawableResourceIds.s1, DrawableResourceIds.s8,
            DrawableResourceIds.s7, DrawableResourceIds.s9, DrawableResourceIds.s12, DrawableResourceIds.s10, DrawableResourceIds.s11,
            DrawableResourceIds.s4, DrawableResourceIds.s2, DrawableResourceIds.s13, DrawableResourceIds.s14, DrawableResourceIds.s15,
            DrawableResourceIds.s16, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            DrawableResourceIds.box130, DrawableResourceIds.box131, DrawableResourceIds.box132, DrawableResourceIds.box133,
            DrawableResourceIds.box134, DrawableResourceIds.box135, DrawableResourceIds.box136, DrawableResourceIds.box137,
            DrawableResourceIds.box138, DrawableResourceIds.box139, DrawableResourceIds.box140, DrawableResourceIds.box141,
            DrawableResourceIds.box142, DrawableResourceIds.box143, DrawableResourceIds.box144, DrawableResourceIds.box145};
    public MaterialDialog downloadDialog = null;
    /**
     * Starts at 100, while the seek default below is 50. The two are separate values.
     */
    public int opacity = 100;
    public boolean isDragging = false;
    public int currentMode = 0;
    public int defaultSeekValue = 50;
    public boolean isImageSelected = false;
    public boolean isPortraitRatio = false;
    public boolean isResizing = false;
    public SandboxView sandboxView = null;
    public int selectedIndex = 0;
    public boolean isBackgroundSet = false;
    public Bitmap backgroundBitmap = null;
    public boolean isSaved = false;
    public ArrayList<Uri> selectedUris = null;
    public Uri cameraImageUri = null;
    public Bitmap editedBitmap = null;
    public Uri outputUri = null;
    public LinearLayout bottomBar;
    public int frame1Height;
    /**
     * Minimum margin, in pixels, that a shrinking cell must keep over its reference cell; every
     * resize method clamps against it.
     */
    public int handleSize = 100;
    public boolean isGroupPanelOpen = false;
    public int filledImageCount = 0;
    public Bitmap exportedBitmap = null;
    public boolean hasPendingSave = false;
    public RelativeLayout.LayoutParams layoutParams;
    public RelativeLayout.LayoutParams cachedParams;
    public RelativeLayout.LayoutParams eleventhLayoutParams;
    public ViewGroup rootGroup;
    public View adjustor12;
    public View adjustor14;
    public View adjustor15;
    public int borderResId;
    /**
     * -1 means no picked colour. applyBorder resets it, and the colour picker overwrites it.
     */
    public int backgroundColor = -1;
    public boolean isLoading = false;
    public boolean isLocked = false;
    public boolean clickLocked = false;
    // Media / sharing
    public SandboxView currentSandbox = null;
    public Bitmap decodedBitmap = null;
    public Uri imageUri = null;
    public ArrayList<String> frameNames;
    public SharedPreferences.Editor prefsEditor;
    public ImageCamPicker imageCamPicker;
    /**
     * alignViewToLayouts edits these params instances in place and re-applies them, so each stays paired
     * with its handle across calls. Margins accumulate in them, so replacing an instance moves
     * that handle to whatever margins the new instance holds.
     */
    public RelativeLayout.LayoutParams columnHandleParams1;
    public ImageCamPicker imagePicker;
    public RelativeLayout.LayoutParams columnHandleParams2;
    public RelativeLayout.LayoutParams columnHandleParams3;
    public RelativeLayout.LayoutParams columnHandleParams4;
    public RelativeLayout.LayoutParams columnHandleParams5;
    public RelativeLayout.LayoutParams columnHandleParams6;
    public RelativeLayout.LayoutParams rowHandleParams1;
    public RelativeLayout.LayoutParams rowHandleParams2;
    public RelativeLayout.LayoutParams rowHandleParams3;
    public RelativeLayout.LayoutParams rowHandleParams4;
    public RelativeLayout.LayoutParams rowHandleParams5;
	public ArrayList<Integer> itemIds = new ArrayList<Integer>();
    /**
     * In this method it is read only inside the drag formulas, where it stands for the gap the
     * anchors were taken against. When it equals the px passed to layoutFrames2, a dragged frame
     * side comes out exactly equal to its anchor. When px differs, the offset from the even share
     * is kept and rebased on the new gap.
     */
    public int frameHeight;
    public RelativeLayout.LayoutParams relativeLayoutParams;
    public boolean clickAssistLock = false;
    public LinearLayout linearLayout;
    /**
     * The explicit 0 equals the default the other int fields already get. Only layouts 142, 144
     * and 145 read it.
     */
    public int anchorX9 = 0;
    public RelativeLayout.LayoutParams containerLayoutParams;
    public ArrayList<String>      filePaths;
    public ViewGroup.LayoutParams viewParams1;
    public ViewGroup.LayoutParams viewParams2;
    public ViewGroup.LayoutParams viewParams3;
    public ViewGroup.LayoutParams viewParams4;
    public ViewGroup.LayoutParams viewParams5;
    public ViewGroup.LayoutParams viewParams6;
    public ViewGroup.LayoutParams viewParams7;
    public ViewGroup.LayoutParams viewParams8;
    public FrameLayout            imageCanvas;
    public Bitmap                 currentBitmap;
    public float                  tempWidth;
    public float                  tempHeight;
    public InterstitialAd         interstitialAd;
    public int                    pendingCount;
    public int                    maskLayoutType;
    public int                    currentImageIndex;
    public boolean                isLoadingAd          = false;
    public int                    maxProgress          = 100;
    public boolean                showMaskBorderPanel  = false;
    public float startX;
    public RelativeLayout.LayoutParams frameLayoutParams;
    // ── Mask frames ───────────────────────────────────────────────────────────
    public MaskFrameLayout secondMaskFrame;
    public int currentIndex;
    public Uri lastSavedUri = null;
    public int frame3Height;
    // ─── Ad helper ─────────────────────────────────────────────────────────
    public AdRevenueTracker helper;
    public Uri resultUri = null;
    public LinearLayout shapesPanel;
    public PopupMenuHelper editMenu=null;
    public RelativeLayout.LayoutParams frameParams;
    public SharedPreferences pref;


    /**
     * Converts each Uri with toString, keeping the list order. An empty list gives an empty list.
     * A null list, or a null element, throws NullPointerException.
     */
    public static ArrayList<String> toStringList(List<Uri> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : list) {
            paths.add(uri.toString());
        }
        return paths;
    }

    // Handles the media chosen in the photo picker
    private void onMediaPicked(List<Uri> list) {
        if (!list.isEmpty()) {
            frameCallback = new ImageCamPicker(getApplicationContext(), this);
            // The pick is accepted only when its size equals frameCount exactly. Fewer or more
            // images load nothing and only show the count toast, so with frameCount 3, picking 2
            // or 4 images does nothing else.
            if (frameCount == list.size()) {
                // The loading dialog is shown before processing starts, so it is already up while
                // the picker works through the paths.
                createDownloadDialog();
                // Paths are passed in the order the picker returned them. That order is the order
                // handed to the processor.
                frameCallback.setCallBack(this);
                frameCallback.handleImageRequestMultiple(toStringList(list));
                Log.d("PhotoPicker", "Number of items selected: " + list.size());
            } else {
                showSelectLimitDialog(this, frameCount);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addShapeFrame() {
        int width = canvasLayout.getLayoutParams().width;
        int height = canvasLayout.getLayoutParams().height;

        @SuppressLint("InflateParams")
        View inflated = getLayoutInflater().inflate(R.layout.shape1_inflate63, canvasLayout, false);  // canvasLayout

        canvasLayout.addView(inflated);

        frame1 = inflated.findViewById(R.id.frame1);
        maskFrame = inflated.findViewById(R.id.maskFrame1);
        // DST_IN keeps destination pixels only where the source has alpha, so the layer drawn as
        // source decides which part of the photo stays visible.
        maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        shapeImage = inflated.findViewById(R.id.shape2);
        // Only modes 37 to 45 and 55 to 77 pick a frame drawable here. Any other mode leaves the
        // frame resource as it was.
        switch (layoutMode) {
            // Designs 37-45
            case 37:
                setFrameResource(DrawableResourceIds.love);
                break;

            case 38:
                setFrameResource(DrawableResourceIds.xmas);
                break;

            case 39:
                setFrameResource(DrawableResourceIds.watermark);
                break;

            case 40:
                setFrameResource(DrawableResourceIds.apple);
                break;

            case 41:
                setFrameResource(DrawableResourceIds.bigflower);
                break;

            case 42:
                setFrameResource(DrawableResourceIds.stardot);
                break;

            case 43:
                setFrameResource(DrawableResourceIds.flower);
                break;

            case 44:
                setFrameResource(DrawableResourceIds.buterfly);
                break;

            case 45:
                setFrameResource(DrawableResourceIds.bomb);
                break;

            // Designs 55-77
            case 55:
                setFrameResource(DrawableResourceIds.leaf);
                break;

            case 56:
                setFrameResource(DrawableResourceIds.lotus);
                break;

            case 57:
                setFrameResource(DrawableResourceIds.overlapedheart);
                break;

            case 58:
                setFrameResource(DrawableResourceIds.daal);
                break;

            case 59:
                setFrameResource(DrawableResourceIds.moon);
                break;

            case 60:
                setFrameResource(DrawableResourceIds.triangle_back);
                break;

            case 61:
                setFrameResource(DrawableResourceIds.satcon);
                break;

            case 62:
                setFrameResource(DrawableResourceIds.baar);
                break;

            case 63:
                setFrameResource(DrawableResourceIds.spherebar);
                break;

            case 64:
                setFrameResource(DrawableResourceIds.cloud);
                break;

            case 65:
                setFrameResource(DrawableResourceIds.dhaal);
                break;

            case 66:
                setFrameResource(DrawableResourceIds.rhombusback);
                break;

            case 67:
                setFrameResource(DrawableResourceIds.starback);
                break;

            case 68:
                setFrameResource(DrawableResourceIds.hexgonback);
                break;

            case 69:
                setFrameResource(DrawableResourceIds.flag);
                break;

            case 70:
                setFrameResource(DrawableResourceIds.cat);
                break;

            case 71:
                setFrameResource(DrawableResourceIds.mirror);
                break;

            case 72:
                setFrameResource(DrawableResourceIds.photoframe);
                break;

            case 73:
                setFrameResource(DrawableResourceIds.cup);
                break;

            case 74:
                setFrameResource(DrawableResourceIds.rhombusback1);
                break;

            case 75:
                setFrameResource(DrawableResourceIds.heartbar);
                break;

            case 76:
                setFrameResource(DrawableResourceIds.genda);
                break;

            case 77:
                setFrameResource(DrawableResourceIds.house);
                break;
        }


        // Set after the switch, so the mask name and drawable are applied once, whatever design
        // was chosen.
        maskFrame.setMaskName("internal");
        // This uses the value defaultMaskDrawable holds at this point. If it is still null, the
        // mask gets null.
        maskFrame.setDrawableMask(defaultMaskDrawable);
        // This cast holds only while maskFrame's parent in the inflated layout is a FrameLayout.
        // Moving it under another parent type breaks this line at runtime.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();
        // The mask is inset by the seek bar's maximum on every side, so even the widest border
        // fits around it. With a 1000 x 800 canvas and a max of 50, the mask is 900 x 700.
        params.width = width - borderSeekBar.getMax() * 2;
        params.height = height - borderSeekBar.getMax() * 2;
        // Centring leaves an equal margin on each side. With a seek bar max of 50, that is 50
        // pixels per edge.
        params.gravity = Gravity.CENTER;
        maskFrame.setLayoutParams(params);

        // This cast needs frame1's parent to be a RelativeLayout, which holds when frame1 is the
        // inflated root added to canvasLayout.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) frame1.getLayoutParams();
        // The outer frame takes the full canvas size. Only the mask inside it is inset.
        params1.width = width;
        params1.height = height;
        frame1.setLayoutParams(params1);

        // Clicks and touches on the mask both go to this activity, so its onClick and onTouch must
        // handle maskFrame.
        maskFrame.setOnClickListener(this);
        maskFrame.setOnTouchListener(this);

    }



    // ──────────────────────────────────────────────────────────────────────
    //                          LIFECYCLE
    // ──────────────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.second);

        sdkVersion = Build.VERSION.SDK_INT;
        // The "framenumber" extra picks the layout mode and defaults to 0. The touch and destroy
        // logic branch on its ranges.
        layoutMode = getIntent().getIntExtra("framenumber", 0);
        context = this;
        helper   = new AdRevenueTracker(this);
        preferences  = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor  = preferences.edit();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth  = dm.widthPixels;
        if (screenWidth < 550) {
        }

        selectedUris     = new ArrayList<>();

        extraToolsPanel      = (LinearLayout) findViewById(R.id.llframes);
        extraToolsPanel.setVisibility(View.GONE);
        canvasLayout = (RelativeLayout) findViewById(R.id.frame_layout);

        borderPanel  = (LinearLayout) findViewById(R.id.seekbarlayout);
        borderSeekBar = (SeekBar) findViewById(R.id.seekbar_border);
        borderPanel.setVisibility(View.GONE);
        backgroundGallery = (LinearLayout) findViewById(R.id.bg_gallery);
        backgroundGallery.setVisibility(View.GONE);
        borderSeekBar.setOnSeekBarChangeListener(this);
        bottomBar = (LinearLayout) findViewById(R.id.frame_ratio_gallery);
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
        imageLayoutParams.width        = screenWidth;
        imageLayoutParams.height       = screenWidth;
        imageLayoutParams.bottomMargin = (int) (screenHeight / 8.4f);
        if (screenHeight > 600) {
            // Top margin is only added on screens taller than 600 px, e.g. 1920 / 12 = 160 px.
            imageLayoutParams.topMargin = (int) (screenHeight / 12f);
        }
        canvasLayout.setLayoutParams(imageLayoutParams);

        inflateFrames();

        // Image-picker launcher, up to 9 images
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(9),
                uris -> onMediaPicked(uris));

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
            loadInterstitialAd();
        }

        populateGallery();
        frameNames    = new ArrayList<>();
        // Both detectors are built after the frames exist. Their listeners only report the tap as
        // handled.
        singleTapDetector = new GestureDetector(this, new SingleTapConsumer());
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
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        return true;
    }

    // ──────────────────────────────────────────────────────────────────────
    //                    BACKGROUND COLOUR ICONS
    // ──────────────────────────────────────────────────────────────────────

    public final void addBackgroundButtons() {
        for (int i = 0; i < shapeIds.length; i++) {
            View v1 = getLayoutInflater().inflate(R.layout.gallery_bg_layout, null);
            ImageView iv = (ImageView) v1.findViewById(R.id.bg_icon_iv);
            // The icon's index doubles as its view id so the click handler can pass it to
            // applyBorder.
            iv.setId(i);
            iv.setImageResource(shapeIds[i]);
            backgroundGallery.addView(v1);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    applyBorder(iv.getId());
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
            // ratioTabLayout is overwritten on each pass and holds the last crop button layout
            // after the loop.
            ratioTabLayout  = (ViewGroup) getLayoutInflater()
                    .inflate(R.layout.pic_crop_layout, null);
            btn = (TextView) ratioTabLayout.findViewById(R.id.crop_btn);
            btn.setId(i);
            btn.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            btn.setText(allRatios[i]);
            bottomBar.addView(ratioTabLayout);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // A locked ratio returns before hasDragOffset is cleared, so that flag
                    // survives the rejected click.
                    if (clickLocked) return;
                    hasDragOffset = false;
                    resetFrameOffsets();
                    // The button id is its index into allRatios. The longer side is always
                    // screenWidth and the shorter one is derived from it. For a 1080 px screen:
                    // 3:2 gives 1080x720, 2:3 gives 720x1080, 4:3 gives 1080x810, and 2:1 gives
                    // 1080x540. isPortraitRatio is set whenever height is not less than width.
                    switch (btn.getId()) {
                        case 0:
                            isPortraitRatio = true;
                            imageLayoutParams.width  = screenWidth;
                            imageLayoutParams.height = screenWidth;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(0);
                            break;
                        case 1:
                            isPortraitRatio = false;
                            imageLayoutParams.width  = screenWidth;
                            imageLayoutParams.height = (screenWidth * 2) / 3;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(1);
                            break;
                        case 2:
                            isPortraitRatio = true;
                            imageLayoutParams.width  = (screenWidth * 2) / 3;
                            imageLayoutParams.height = screenWidth;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(2);
                            break;
                        case 3:
                            isPortraitRatio = false;
                            imageLayoutParams.width  = screenWidth;
                            imageLayoutParams.height = (screenWidth * 3) / 4;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(3);
                            break;
                        case 4:
                            isPortraitRatio = true;
                            imageLayoutParams.width  = (screenWidth * 3) / 4;
                            imageLayoutParams.height = screenWidth;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(4);
                            break;
                        case 5:
                            isPortraitRatio = false;
                            imageLayoutParams.width  = screenWidth;
                            imageLayoutParams.height = (screenWidth * 1) / 2;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            layoutFrames2(borderSpacing);
                            updateTabColors(5);
                            canvasLayout.requestLayout();
                            break;
                        case 6:
                            isPortraitRatio = true;
                            imageLayoutParams.width  = (screenWidth * 1) / 2;
                            imageLayoutParams.height = screenWidth;
                            canvasLayout.setLayoutParams(imageLayoutParams);
                            canvasLayout.requestLayout();
                            layoutFrames2(borderSpacing);
                            updateTabColors(6);
                            break;
                    }
                }
            });
        }
    }

    /**
     * The margin is subtracted from the size rather than set as a
     * layout margin, e.g. size 500 and margin 20 give a centred 480x480 square.
     */
    public final void centerSquare(FrameLayout.LayoutParams lp, int size, int margin) {
        lp.gravity = Gravity.CENTER;
        lp.width   = size - margin;
        lp.height  = lp.width;
    }

    // ──────────────────────────────────────────────────────────────────────
    //                        BORDER / SPACING
    // ──────────────────────────────────────────────────────────────────────

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Marks that the user is dragging the border bar. A ratio change resets the mark.
        if (seekBar.getId() == R.id.seekbar_border) hasDragOffset = true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() != R.id.seekbar_border) return;
        // Spacing is always at least 2. The default progress of 5 gives 7. Max 45 gives 47, and
        // max 30 gives 32.
        borderSpacing = progress + 2;
        layoutFrames2(borderSpacing);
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
                    // diffX/diffY below are measured from the down point, not from the previous
                    // move event.
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    clickLocked = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int diffX = (int) (event.getX() - touchDownX);
                    int diffY = (int) (event.getY() - touchDownY);
                    float touchX = event.getX();
                    float touchY = event.getY();
                    // During a move, frame1's size and frame3's height are recorded before
                    // applyLayoutTouch runs.
                    if (frame1 != null) {
                        frame1Width = frame1.getWidth();
                        frame1Height = frame1.getHeight();
                    }
                    if (frame3 != null) {
                        frame3Height = frame3.getHeight();
                    }
                    applyLayoutTouch(v, diffX, diffY, touchX, touchY, touchDownX, touchDownY);
                    break;
                case MotionEvent.ACTION_UP:
                    clickLocked = false;
                    // The spacing in effect when a drag ends is kept in frameHeight, the gap the anchors were taken against.
                    frameHeight = borderSpacing;
                    // Each non-null frame's size is snapshotted into its anchors at the end of a drag. frame9 only
                    // records its width.
                    if (frame1 != null) {
                        anchorX = frame1.getWidth();
                        anchorY = frame1.getHeight();
                    }
                    if (frame2 != null) {
                        anchorX2 = frame2.getWidth();
                        anchorY2 = frame2.getHeight();
                    }
                    if (frame3 != null) {
                        anchorX3 = frame3.getWidth();
                        anchorY3 = frame3.getHeight();
                    }
                    if (frame4 != null) {
                        anchorX4 = frame4.getWidth();
                        anchorY4 = frame4.getHeight();
                    }
                    if (frame5 != null) {
                        anchorX5 = frame5.getWidth();
                        anchorY5 = frame5.getHeight();
                    }
                    if (frame6 != null) {
                        anchorX6 = frame6.getWidth();
                        anchorY6 = frame6.getHeight();
                    }
                    if (frame7 != null) {
                        anchorX7 = frame7.getWidth();
                        anchorY7 = frame7.getHeight();
                    }
                    if (frame8 != null) {
                        anchorX8 = frame8.getWidth();
                        anchorY8 = frame8.getHeight();
                    }
                    if (frame9 != null) {
                        anchorX9 = frame9.getWidth();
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
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                }
                // The mask frame needs more than one child, with a SandboxView at index 1, before
                // touches are split among frames.
                if (v.getId() == R.id.maskFrame && this.maskFrame.getChildCount() > 1 && (this.maskFrame.getChildAt(1) instanceof SandboxView)) {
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
     * @param imageCount The number of images in the current collage.
     * Sets the background color of the placeholder frames.
     */
    public final void setFrameBackgrounds(int imageCount) {
        // Counts outside 1 to 9 change nothing. Only frames 1 to imageCount are touched, and
        // frames beyond that keep their current color.
        switch (imageCount) {
            case 1:
                // Modes 37 to 81 put the single image in a mask, so frame 1 is made transparent.
                if (layoutMode > 36 && layoutMode < 82) {
                    frame1.setBackgroundColor(getResources().getColor(R.color.transparent));
                    break;
                }
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 2:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 3:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                // From mode 82 up, frame 3 is made transparent instead of getting the frame color.
                if (layoutMode < 82) {
                    frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                    break;
                }
                frame3.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;

            case 4:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 5:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                // From mode 82 up, frame 3's background is left as it is.
                if (layoutMode < 82) {
                    frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                }
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 6:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 7:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 8:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame8.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            case 9:
                frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame8.setBackgroundColor(getResources().getColor(R.color.framebg));
                frame9.setBackgroundColor(getResources().getColor(R.color.framebg));
                break;

            default:
                break;
        }
    }

    /**
     * @param bitmap Bitmap selected from the gallery or after a filtering op.
     * Places a {@link SandboxView} with the given bitmap into the currently
     * selected frame / mask layout.
     */
    public final void placeImage(Bitmap bitmap) {
        // This first instance is only a probe. If the constructor throws NullPointerException for
        // this bitmap, the method returns before any frame, mask or counter changes. The probe is
        // then dropped and a fresh view is built for the chosen frame.
        currentSandbox = null;
        try {
            // Probe whether the bitmap can be shown at all.
            currentSandbox = new SandboxView(getApplicationContext(), bitmap);
        } catch (NullPointerException e) {
            return;
        }
        currentSandbox = null;
        // Only values 1 to 9 place an image and raise filledImageCount. Any other value leaves all
        // frames and the count unchanged.
        switch (selectedFrame) {
            case 1:
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame1);
                // For layout modes 37 to 81, frame 1's image goes into maskFrame instead of
                // frame1. Index 1 is the image slot, and an earlier SandboxView there is replaced.
                // Clearing both click listeners stops taps from reopening the picker once the slot
                // is filled.
                if (layoutMode > 36 && layoutMode < 82) {
                    if (maskFrame.getChildAt(1) instanceof SandboxView) {
                        maskFrame.removeViewAt(1);
                    }
                    updateShapeIcon();
                    currentSandbox.setMaskBitmap(maskFrame.getMaskBitmap());
                    maskFrame.addView(currentSandbox);
                    maskFrame.setOnClickListener(null);
                    frame1.setOnClickListener(null);
                } else {
                    frame1.removeAllViews();
                    frame1.addView(currentSandbox);
                    // Keep frame's own white bg for square/rough layouts.
                    if (layoutMode <= 36 || layoutMode >= 130
                            || layoutMode >= 82 && layoutMode <= 97) {
                        frame1.setBackgroundColor(Color.WHITE);
                    }
                }
                filledImageCount++;
                break;

            case 2:
                frame2.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame2);
                frame2.addView(currentSandbox);
                filledImageCount++;
                if (layoutMode <= 36 || layoutMode >= 130
                        || layoutMode >= 82 && layoutMode <= 97) {
                    frame2.setBackgroundColor(Color.WHITE);
                }
                break;

            case 3:
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame3);
                // Frame 3 uses the mask for modes 82 to 129, while frame 1 uses it for 37 to 81.
                if (layoutMode >= 82 && layoutMode < 130) {
                    if (maskFrame.getChildAt(1) instanceof SandboxView) {
                        maskFrame.removeViewAt(1);
                    }
                    updateShapeIcon();
                    currentSandbox.setMaskBitmap(maskFrame.getMaskBitmap());
                    maskFrame.addView(currentSandbox);
                    maskFrame.setOnClickListener(null);
                    frame3.setOnClickListener(null);
                } else {
                    frame3.removeAllViews();
                    frame3.addView(currentSandbox);
                }
                filledImageCount++;
                // Unlike frames 1, 2 and 4, frame 3 does not turn white for modes 82 to 97.
                if (layoutMode <= 36 || layoutMode >= 130) {
                    frame3.setBackgroundColor(Color.WHITE);
                }
                break;

            case 4:
                frame4.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame4);
                frame4.addView(currentSandbox);
                filledImageCount++;
                if (layoutMode <= 36 || layoutMode >= 130
                        || layoutMode >= 82 && layoutMode <= 97) {
                    frame4.setBackgroundColor(Color.WHITE);
                }
                break;

            case 5:
                frame5.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame5);
                frame5.addView(currentSandbox);
                filledImageCount++;
                // Frames 5 to 9 turn white in every layout mode.
                frame5.setBackgroundColor(Color.WHITE);
                break;

            case 6:
                frame6.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame6);
                frame6.addView(currentSandbox);
                filledImageCount++;
                frame6.setBackgroundColor(Color.WHITE);
                break;

            case 7:
                frame7.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame7);
                frame7.addView(currentSandbox);
                filledImageCount++;
                frame7.setBackgroundColor(Color.WHITE);
                break;

            case 8:
                frame8.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame8);
                frame8.addView(currentSandbox);
                filledImageCount++;
                frame8.setBackgroundColor(Color.WHITE);
                break;

            case 9:
                frame9.removeAllViews();
                currentSandbox = new SandboxView(getApplicationContext(), bitmap, frame9);
                frame9.addView(currentSandbox);
                filledImageCount++;
                frame9.setBackgroundColor(Color.WHITE);
                break;

            default:
                break;
        }
    }

    /**
     * @param uri Uri of the image to edit.
     * Starts the image editor activity.
     */
    public final void openEditor(Uri uri) {
        String[] toolTitleArray = {"EFFECTS", "VINTAGE", "OVERLAY"};
        Intent editorIntent = new Intent(this, ImageRemakegrid.class);
        editorIntent.setData(uri);
        editorIntent.putExtra("tool_title", toolTitleArray);
        // Request code 5 pairs with the resultCode 9 branch in onActivityResult.
        startActivityForResult(editorIntent, 5);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /** Persists the ordered list of image URI strings to SharedPreferences. */
    public final void saveImagePaths(ArrayList<String> paths) {
        String json = new Gson().toJson(paths);
        // The list is stored as JSON under "imagePathList", with index i holding frame i + 1.
        // apply() writes asynchronously.
        prefsEditor.putString("imagePathList", json);
        prefsEditor.apply();
    }

    /** Reflects the current layout mode in the shape icon. */
    public final void updateShapeIcon() {
        // Only modes 82 to 97 change the icon. Several modes share one drawable, and any other
        // mode leaves the current icon in place.
        switch (layoutMode) {
            case 82:
                shapeImage.setImageResource(DrawableResourceIds.circle_transparent);
                break;
            case 83:
                shapeImage.setImageResource(DrawableResourceIds.rombus_w);
                break;
            case 84:
                shapeImage.setImageResource(DrawableResourceIds.square_w);
                break;
            case 85:
                shapeImage.setImageResource(DrawableResourceIds.hex_w);
                break;
            case 86:
                shapeImage.setImageResource(DrawableResourceIds.circle_transparent);
                break;
            case 87:
                shapeImage.setImageResource(DrawableResourceIds.square_w);
                break;
            case 88:
                shapeImage.setImageResource(DrawableResourceIds.heart1_w);
                break;
            case 89:
                shapeImage.setImageResource(DrawableResourceIds.hex_w);
                break;
            case 90:
                shapeImage.setImageResource(DrawableResourceIds.rombus_w);
                break;
            case 91:
                shapeImage.setImageResource(DrawableResourceIds.star1_w);
                break;
            case 92:
                shapeImage.setImageResource(DrawableResourceIds.heart1_w);
                break;
            case 93:
                shapeImage.setImageResource(DrawableResourceIds.star1_w);
                break;
            case 94:
                shapeImage.setImageResource(DrawableResourceIds.square_w);
                break;
            case 95:
                shapeImage.setImageResource(DrawableResourceIds.rombus_w);
                break;
            case 96:
                shapeImage.setImageResource(DrawableResourceIds.circle_transparent);
                break;
            case 97:
                shapeImage.setImageResource(DrawableResourceIds.hex_hw);
                break;
            default:
                break;
        }
    }

    // ── Activity result ───────────────────────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new picker is created on every result, whatever the request code.
        frameCallback = new ImageCamPicker(getApplicationContext(), this);

        // Editor returned a filtered bitmap.
        if (requestCode == 5 && resultCode == 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap editedBitmap = loadBitmapFromIntent(data);
                // The bitmap is read before the editor's returned URI is deleted. Reversing these
                // two steps would make the read come from a removed item.
                if (data.getData() != null) {
                    getContentResolver().delete(data.getData(), null, null);
                }
                if (editedBitmap != null) {
                    String editedFileName = UUID.randomUUID().toString();
                    lastSavedUri = saveBitmapToGallery(
                            StoragePaths.rootFolder + File.separator + StoragePaths.appFolder, editedBitmap, editedFileName);
                    String savedUri = String.valueOf(lastSavedUri);
                    // Each gallery copy is recorded here so onBackPressed can delete it later.
                    // selectedUris must be non-null by the time this branch runs.
                    selectedUris.add(lastSavedUri);
                    frameNames = loadImagePathList();
                    if (frameNames != null) {
                        // The remove and add at the same index keep the list length and order, so
                        // entry i stays tied to frame i + 1 (frame 1 at index 0). The saved list
                        // must hold at least selectedFrame entries.
                        frameNames.remove(selectedFrame - 1);
                        frameNames.add(selectedFrame - 1, savedUri);
                        saveImagePaths(frameNames);
                        loadImages(frameNames);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Bitmap editedBitmap = saveBitmapFromIntent(data, resultCode, requestCode);
                if (editedBitmap != null) {
                    // Only this pre-Q path restarts the filled count before the whole list is
                    // reloaded. The Q path keeps its count.
                    filledImageCount = 0;
                    // Writes into BelneBexTemp, the same folder onBackPressed deletes on pre-Q
                    // devices.
                    String path = saveBitmapToSubfolder("BelneBexTemp", 100, editedBitmap);
                    String savedUri = String.valueOf(Uri.fromFile(new File(path)));
                    frameNames = loadImagePathList();
                    if (frameNames != null) {
                        frameNames.remove(selectedFrame - 1);
                        frameNames.add(selectedFrame - 1, savedUri);
                        saveImagePaths(frameNames);
                        loadImages(frameNames);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Multiple-image selector returned paths.
        if (requestCode == 10 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && data != null) {
            createDownloadDialog();
            frameCallback.setCallBack(this);
            frameCallback.handleImageRequestMultiple(data.getStringArrayListExtra("imagePathList"));
        }

        // Any cancelled result clears the loading flag, whatever the request code.
        if (resultCode == RESULT_CANCELED) {
            isLoading = false;
        }

        if (requestCode == editorRequestCode) {
            if (editorHelper != null) {
                editorHelper.handleResult(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Remove the temporary images created while editing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q, temporary images are gallery entries, so each tracked URI is deleted
            // through the content resolver. On older versions the whole BelneBexTemp folder is
            // removed instead.
            ArrayList<Uri> uris = selectedUris;
            if (uris != null) {
                for (Uri uri : uris) {
                    getApplicationContext().getContentResolver().delete(uri, null, null);
                }
            }
        } else {
            File tempFolder = new File(Environment.getExternalStorageDirectory().toString() + "/BelneBexTemp");
            if (tempFolder.exists()) {
                deleteRecursively(tempFolder);
            }
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // While locked, every tap on a frame or mask is ignored.
        if (clickLocked) {
            return;
        }
        Rect parentBounds = new Rect();
        FrameLayout targetFrame = null;
        int id = view.getId();
        if (id == R.id.frame1) {
            selectedFrame = 1;
            // A tap on a filled frame only selects it. The picker opens only while the frame's
            // first child is not a SandboxView.
            if (!(frame1.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame2) {
            selectedFrame = 2;
            if (!(frame2.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.maskFrame) {
            // -1 stands for "touch outside the mask bitmap". A miss therefore counts as
            // non-transparent and falls through to frame 3, as an opaque pixel does. The bounds
            // test uses > 0, so row 0 and column 0 are never sampled.
            int imageColor = -1;
            if ((int) lastTouchX > 0 && (int) lastTouchY > 0
                    && lastTouchY < maskFrame.getMaskBitmap().getHeight()
                    && lastTouchX < maskFrame.getMaskBitmap().getWidth()) {
                imageColor = maskFrame.getMaskBitmap().getPixel((int) lastTouchX, (int) lastTouchY);
            }
            // getPixel returns a packed ARGB int, and only a fully transparent black pixel equals
            // 0. The tap then picks a frame by which half of the mask frame's visible rect it
            // lands in. Example: a 1000x800 rect and a touch at (600, 500) gives frame 5 when
            // frameCount > 3, or frame 2 otherwise. Halves use integer division, so a width of
            // 1001 splits at 500.
            if (imageColor == 0) {
                // A transparent mask pixel: pick the surrounding frame by quadrant.
                maskFrame.getGlobalVisibleRect(parentBounds);
                if (lastTouchX > parentBounds.width() / 2) {
                    if (frameCount > 3) {
                        if (lastTouchY > parentBounds.height() / 2) {
                            selectedFrame = 5;
                            targetFrame = frame5;
                        } else {
                            selectedFrame = 2;
                            targetFrame = frame2;
                        }
                    } else {
                        selectedFrame = 2;
                        targetFrame = frame2;
                    }
                } else if (frameCount > 3) {
                    if (lastTouchY > parentBounds.height() / 2) {
                        selectedFrame = 4;
                        targetFrame = frame4;
                    } else {
                        selectedFrame = 1;
                        targetFrame = frame1;
                    }
                } else {
                    selectedFrame = 1;
                    targetFrame = frame1;
                }
            } else {
                selectedFrame = 3;
            }
            // A tap that resolves to frame 3 always opens the picker, even when an image is
            // already placed. A tap on frames 1, 2, 4 or 5 opens it only while that frame holds no
            // SandboxView.
            if (selectedFrame == 3 || targetFrame != null && !(targetFrame.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.maskFrame1) {
            int imageColor = -1;
            if ((int) lastTouchX > 0 && (int) lastTouchY > 0
                    && lastTouchY < maskFrame.getMaskBitmap().getHeight()
                    && lastTouchX < maskFrame.getMaskBitmap().getWidth()) {
                imageColor = maskFrame.getMaskBitmap().getPixel((int) lastTouchX, (int) lastTouchY);
            }
            // Any non-zero sample opens the picker for frame 1, including the -1 that marks a
            // touch outside the mask bitmap. This branch samples maskFrame's bitmap.
            if (imageColor != 0) {
                selectedFrame = 1;
                openImageSelector(0);
            }
        } else if (id == R.id.frame3) {
            selectedFrame = 3;
            if (!(frame3.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame4) {
            selectedFrame = 4;
            if (!(frame4.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame5) {
            selectedFrame = 5;
            if (!(frame5.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame6) {
            selectedFrame = 6;
            if (!(frame6.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame7) {
            selectedFrame = 7;
            if (!(frame7.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame8) {
            selectedFrame = 8;
            if (!(frame8.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == R.id.frame9) {
            selectedFrame = 9;
            if (!(frame9.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        }
    }

    public void ButtonClick(View v) {
        // The tag must be a decimal integer string; a missing or non-numeric tag throws before any
        // panel changes. Cases 500 to 505 each hide the other panels first, so at most one of the
        // four panels stays visible afterwards.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 500:
                isGroupPanelOpen = false;
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                showColorPicker();
                return;
            case 501:
                isGroupPanelOpen = false;
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                    return;
                } else {
                    this.backgroundGallery.setVisibility(View.VISIBLE);
                    return;
                }
            case 502:
                isGroupPanelOpen = false;
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                    return;
                } else {
                    showBorderPanel();
                    return;
                }
            case 503:
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                    return;
                } else {
                    this.bottomBar.setVisibility(View.VISIBLE);
                    // Only opening the bottom bar marks the group panel open and clears the drag
                    // offset. Closing it leaves both flags as they are.
                    isGroupPanelOpen = true;
                    hasDragOffset = false;
                    return;
                }
            case 504:
                isGroupPanelOpen = false;
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                    return;
                } else {
                    this.extraToolsPanel.setVisibility(View.VISIBLE);
                    return;
                }
            case 505:
                if (this.backgroundGallery.getVisibility() == View.VISIBLE) {
                    this.backgroundGallery.setVisibility(View.GONE);
                }
                if (this.borderPanel.getVisibility() == View.VISIBLE) {
                    this.borderPanel.setVisibility(View.GONE);
                }
                if (this.extraToolsPanel.getVisibility() == View.VISIBLE) {
                    this.extraToolsPanel.setVisibility(View.GONE);
                }
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    this.bottomBar.setVisibility(View.GONE);
                }
                // Export requires every frame to hold an image; any filledImageCount equal to or
                // above frameCount passes.
                if (this.filledImageCount >= this.frameCount) {
                    // Blocks a second save from repeated taps. onResume clears the flag, and so does a
                    // save whose file was not written.
                    if (hasPendingSave) {
                        return;
                    }
                    hasPendingSave = true;
                    // Option views and extra panels are hidden before the drawing cache is
                    // enabled, so the capture taken below reflects them hidden.
                    hideOptionViews();
                    hideExtraPanels();
                    canvasLayout.setDrawingCacheEnabled(true);
                    Bitmap bitmap = canvasLayout.getDrawingCache();
                    exportedBitmap = bitmap;
                    // API 29 and up saves through a content Uri from saveBitmapToGallery. Older
                    // releases write a file and build a file Uri from its path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Uri imageUri = saveBitmapToGallery(AppConstants.folderName, bitmap, "imageedit");
                        // The cache is destroyed only after the save has used the bitmap, since
                        // that bitmap comes from the cache. exportedBitmap still refers to it.
                        canvasLayout.destroyDrawingCache();
                        Intent intent = new Intent(this, ShareActivity.class);
                        intent.setData(imageUri);
                        startActivity(intent);
                        return;
                    } else {
                        String path = saveBitmapToRoot("imageforaddingstickerandtext", 100, bitmap);
                        canvasLayout.destroyDrawingCache();
                        File imageFile = new File(path);
                        // If the file was not written, no share screen opens and the tap has no
                        // visible result.
                        if (imageFile.exists()) {
                            Uri imageUri2 = Uri.fromFile(imageFile);
                            Intent intent2 = new Intent(this, ShareActivity.class);
                            intent2.setData(imageUri2);
                            startActivity(intent2);
                            return;
                        }
                        hasPendingSave = false;
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please fill all the images.", Toast.LENGTH_SHORT).show();
                return;
            default:
                isGroupPanelOpen = false;
                return;
        }
    }

    // Moves a horizontal divider by heightDelta, keeping the shrinking cell at least handleSize taller than its neighbour.
    public final void resizeHeightsWithSeek(View view, int widthDelta, int heightDelta, FrameLayout top2Table, FrameLayout top2, FrameLayout bottom2Table, FrameLayout bottom2, FrameLayout bottom4Table, FrameLayout bottom5Table, FrameLayout bottom6Table, FrameLayout bottom7Table, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom1) {
        ViewGroup.LayoutParams top2Params = top2Table != null ? top2Table.getLayoutParams() : null;
        ViewGroup.LayoutParams bottom2Params = bottom2Table != null ? bottom2Table.getLayoutParams() : null;
        ViewGroup.LayoutParams top2InnerParams;
        ViewGroup.LayoutParams bottom2InnerParams;
        // bottom2 is read whenever top2 exists, so callers that pass top2 must also pass bottom2.
        if (top2 != null) {
            top2InnerParams = top2.getLayoutParams();
            bottom2InnerParams = bottom2.getLayoutParams();
        } else {
            top2InnerParams = null;
            bottom2InnerParams = null;
        }
        int bottom4Height = bottom4Table != null ? bottom4Table.getHeight() : 0;
        int bottom6Height = bottom6Table != null ? bottom6Table.getHeight() : 0;
        int bottom5Height = bottom5Table != null ? bottom5Table.getHeight() : 0;
        if (heightDelta > 0) {
            // Before the first layout pass getHeight() returns 0, so with the default handleSize
            // of 100 this guard fails and the divider does not move. A cell already exactly at the
            // limit also fails it, so no further move happens in this direction.
            if (bottom5Height > this.handleSize + bottom6Height) {
                if (bottom5Height != this.handleSize + bottom6Height) {
                    // Clamps the step so the shrinking cell lands exactly on the limit instead of
                    // passing it. For example, with handleSize 100, bottom6 at 200, bottom5 at 350
                    // and delta 80, remaining is 270, which is within the 300 limit, so delta
                    // drops by 30 to 50 and bottom5 ends at 300.
                    int remaining = bottom5Height - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom6Height) {
                        heightDelta -= this.handleSize + bottom6Height - remaining;
                    }
                }
                alignViewToLayouts(top1Table, view, widthDelta, heightDelta, 2, top1, bottom1);
                // bottom2 loses exactly what top2 gains, so their combined height stays constant,
                // and each inner frame moves by the same amount as its table. The params must hold
                // explicit pixel heights, because the arithmetic treats the stored value as a
                // length.
                if (bottom2Params != null) {
                    bottom2Params.height -= heightDelta;
                    bottom2Table.setLayoutParams(bottom2Params);
                    if (bottom2InnerParams != null) {
                        bottom2InnerParams.height -= heightDelta;
                        bottom2.setLayoutParams(bottom2InnerParams);
                    }
                }
                if (top2Params != null) {
                    top2Params.height += heightDelta;
                    top2Table.setLayoutParams(top2Params);
                    if (top2InnerParams != null) {
                        top2InnerParams.height += heightDelta;
                        top2.setLayoutParams(top2InnerParams);
                    }
                }
            }
        } else {
            // A missing bottom7Table falls back to frame1Height rather than 0, unlike the other
            // lookups, so this direction can still move when that cell is absent.
            int bottom7Height = bottom7Table != null ? bottom7Table.getHeight() : this.frame1Height;
            if (bottom7Height > this.handleSize + bottom4Height) {
                if (bottom7Height != this.handleSize + bottom4Height) {
                    int remaining = bottom7Height - Math.abs(heightDelta);
                    // Mirror of the positive clamp. With bottom7 at 350, bottom4 at 200 and delta
                    // -80, remaining is 270, so delta rises by 30 to -50.
                    if (remaining <= this.handleSize + bottom4Height) {
                        heightDelta += this.handleSize + bottom4Height - remaining;
                    }
                }
                alignViewToLayouts(top1Table, view, widthDelta, heightDelta, 2, top1, bottom1);
                if (bottom2Params != null) {
                    bottom2Params.height -= heightDelta;
                    bottom2Table.setLayoutParams(bottom2Params);
                    if (bottom2InnerParams != null) {
                        bottom2InnerParams.height -= heightDelta;
                        bottom2.setLayoutParams(bottom2InnerParams);
                    }
                }
                if (top2Params != null) {
                    top2Params.height += heightDelta;
                    top2Table.setLayoutParams(top2Params);
                    if (top2InnerParams != null) {
                        top2InnerParams.height += heightDelta;
                        top2.setLayoutParams(top2InnerParams);
                    }
                }
            }
        }
    }

    // Moves a horizontal divider between two cells by heightDelta, respecting the minimum cell size.
    public final void resizeHeightsBelow(View view, int widthDelta, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, FrameLayout anchorLayout) {
        ViewGroup.LayoutParams top1InnerParams = null;
        ViewGroup.LayoutParams top1Params;
        int top1TableHeight;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableHeight = top1Params.height;
        } else {
            top1Params = null;
            top1TableHeight = 0;
        }
        if (top1 != null) {
            top1InnerParams = top1.getLayoutParams();
        }
        int bottom3Height = bottom3Table != null ? bottom3Table.getHeight() : 0;
        int bottom1InnerHeight = bottom1Inner != null ? bottom1Inner.getHeight() : 0;
        int bottom1TableHeight = bottom1Table != null ? bottom1Table.getHeight() : 0;
        if (heightDelta > 0) {
            // Growing is limited by bottom1Table's measured height, while shrinking is limited by
            // top1Table's LayoutParams height. The two directions therefore check different cells
            // and different kinds of size.
            if (bottom1TableHeight > this.handleSize + bottom1InnerHeight) {
                if (bottom1TableHeight != this.handleSize + bottom1InnerHeight) {
                    int remaining = bottom1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom1InnerHeight) {
                        heightDelta -= this.handleSize + bottom1InnerHeight - remaining;
                    }
                }
                // top1 shrinks by what top1Table gains, the opposite of resizeHeightsWithSeek,
                // where each inner frame follows its table.
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 2, anchorLayout, null);
            }
        } else {
            if (top1TableHeight > this.handleSize + bottom3Height) {
                if (top1TableHeight != this.handleSize + bottom3Height) {
                    int remaining = top1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom3Height) {
                        // Equivalent to heightDelta += ...; the negative delta moves toward zero
                        // by the overshoot.
                        heightDelta = this.handleSize + bottom3Height - remaining + heightDelta;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 2, anchorLayout, null);
            }
        }
    }

    // Same as resizeHeightsBelow, but falls back to defaultHeightValue when top1Table is absent.
    public final void resizeHeightsAbove(View view, int widthDelta, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, int defaultHeightValue) {
        ViewGroup.LayoutParams top1InnerParams = null;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            // The caller's fallback applies only when top1Table is null; otherwise the current
            // LayoutParams height wins.
            defaultHeightValue = top1Params.height;
        } else {
            top1Params = null;
        }
        if (top1 != null) {
            top1InnerParams = top1.getLayoutParams();
        }
        int bottom3Height = bottom3Table != null ? bottom3Table.getHeight() : 0;
        int bottom1InnerHeight = bottom1Inner != null ? bottom1Inner.getHeight() : 0;
        int bottom1TableHeight = bottom1Table != null ? bottom1Table.getHeight() : 0;
        if (heightDelta > 0) {
            if (bottom1TableHeight > this.handleSize + bottom1InnerHeight) {
                if (bottom1TableHeight != this.handleSize + bottom1InnerHeight) {
                    int remaining = bottom1TableHeight - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom1InnerHeight) {
                        heightDelta -= this.handleSize + bottom1InnerHeight - remaining;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 2, null, null);
            }
        } else {
            if (defaultHeightValue > this.handleSize + bottom3Height) {
                if (defaultHeightValue != this.handleSize + bottom3Height) {
                    int remaining = defaultHeightValue - Math.abs(heightDelta);
                    if (remaining <= this.handleSize + bottom3Height) {
                        heightDelta += this.handleSize + bottom3Height - remaining;
                    }
                }
                if (top1InnerParams != null) {
                    top1InnerParams.height -= heightDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.height += heightDelta;
                    top1Table.setLayoutParams(top1Params);
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 2, null, null);
            }
        }
    }

    // Moves a vertical divider between two cells by widthDelta, respecting the minimum cell size.
    public final void resizeWidthsLeft(View view, int widthDelta, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, FrameLayout anchorLayout) {
        int top1TableWidth;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableWidth = top1Params.width;
            int top1TableHeight = top1Params.height;
        } else {
            top1Params = null;
            top1TableWidth = 0;
        }
        ViewGroup.LayoutParams top1InnerParams = top1 != null ? top1.getLayoutParams() : null;
        int bottom3Width = bottom3Table != null ? bottom3Table.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                // Width resizers pass the same (widthDelta, heightDelta) pair to
                // alignViewToLayouts as the height resizers, with mode 1 instead of 2.
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 1, anchorLayout, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            // Shrinking compares top1Table's LayoutParams width, not its measured width, against
            // handleSize plus bottom3's measured width. For example, with a width of 400, bottom3
            // at 250 and delta -100, remaining is 300, which is within 350, so delta rises by 50
            // to -50.
            if (top1TableWidth > this.handleSize + bottom3Width) {
                if (top1TableWidth != this.handleSize + bottom3Width) {
                    int remaining = top1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 1, anchorLayout, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }

    // Same as resizeWidthsLeft, but falls back to top1InnerWidth when top1Table is absent.
    public final void resizeWidthsRight(View view, int widthDelta, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout sideFrame, int top1InnerWidth) {
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            // top1InnerWidth is used only when top1Table is missing; otherwise the current
            // LayoutParams width replaces it.
            top1InnerWidth = top1Params.width;
            int height = top1Params.height;
        } else {
            top1Params = null;
        }
        ViewGroup.LayoutParams top1InnerParams = top1 != null ? top1.getLayoutParams() : null;
        int bottom3Width = bottom3Table != null ? bottom3Table.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 1, null, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            if (top1InnerWidth > this.handleSize + bottom3Width) {
                if (top1InnerWidth != this.handleSize + bottom3Width) {
                    int remaining = top1InnerWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(sideFrame, view, widthDelta, heightDelta, 1, null, null);
                if (top1InnerParams != null) {
                    top1InnerParams.width -= widthDelta;
                    top1.setLayoutParams(top1InnerParams);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }

    // Moves a vertical divider by widthDelta; when shrinking, the limit is taken from top1's current width.
    public final void resizeWidthsCenter(View view, int widthDelta, int heightDelta, FrameLayout top1Table, FrameLayout top1, FrameLayout bottom3Table, FrameLayout bottom3, FrameLayout bottom1Table, FrameLayout bottom1Inner, FrameLayout anchorLayout, FrameLayout baseLayout) {
        int top1TableWidth;
        ViewGroup.LayoutParams top1Params;
        if (top1Table != null) {
            top1Params = top1Table.getLayoutParams();
            top1TableWidth = top1Params.width;
            int height = top1Params.height;
        } else {
            top1Params = null;
            top1TableWidth = 0;
        }
        ViewGroup.LayoutParams bottom3Params = bottom3Table != null ? bottom3Table.getLayoutParams() : null;
        int bottom3Width = bottom3 != null ? bottom3.getWidth() : 0;
        int bottom1InnerWidth = bottom1Inner != null ? bottom1Inner.getWidth() : 0;
        int bottom1TableWidth = bottom1Table != null ? bottom1Table.getWidth() : 0;
        if (widthDelta > 0) {
            if (bottom1TableWidth > this.handleSize + bottom1InnerWidth) {
                if (bottom1TableWidth != this.handleSize + bottom1InnerWidth) {
                    int remaining = bottom1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom1InnerWidth) {
                        widthDelta -= this.handleSize + bottom1InnerWidth - remaining;
                    }
                }
                alignViewToLayouts(anchorLayout, view, widthDelta, heightDelta, 1, baseLayout, null);
                if (bottom3Params != null) {
                    bottom3Params.width -= widthDelta;
                    bottom3Table.setLayoutParams(bottom3Params);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        } else {
            // Shrinking prefers top1's measured width. Without top1 it keeps top1Table's
            // LayoutParams width, or 0 when both are absent, in which case nothing moves.
            if (top1 != null) {
                top1TableWidth = top1.getWidth();
            }
            if (top1TableWidth > this.handleSize + bottom3Width) {
                if (top1TableWidth != this.handleSize + bottom3Width) {
                    int remaining = top1TableWidth - Math.abs(widthDelta);
                    if (remaining <= this.handleSize + bottom3Width) {
                        widthDelta += this.handleSize + bottom3Width - remaining;
                    }
                }
                alignViewToLayouts(anchorLayout, view, widthDelta, heightDelta, 1, baseLayout, null);
                // bottom3Table gives up exactly the width top1Table gains, although the limit
                // above uses the inner bottom3's width rather than bottom3Table's.
                if (bottom3Params != null) {
                    bottom3Params.width -= widthDelta;
                    bottom3Table.setLayoutParams(bottom3Params);
                }
                if (top1Params != null) {
                    top1Params.width += widthDelta;
                    top1Table.setLayoutParams(top1Params);
                }
            }
        }
    }

    /**
     * Resizes the neighbouring frames when an adjust handle is moved by the given offset.
     */
    public final void resizeFrames(View sourceView, int margin, int anchorSide,
                                   FrameLayout leftTop, FrameLayout rightTop, FrameLayout leftBottom, FrameLayout rightBottom,
                                   FrameLayout contLeft, FrameLayout contRight, FrameLayout topLeft, FrameLayout topRight,
                                   FrameLayout innerFrame, FrameLayout gridContainer, FrameLayout cornerReference) {

        // Any of the frames may be null. A null frame is skipped and counts as width 0 in the
        // limits below.
        ViewGroup.LayoutParams leftTopParams = null, rightTopParams = null;
        ViewGroup.LayoutParams leftBottomParams = null, rightBottomParams = null;

        int leftTopWidth = 0, topLeftWidth = 0;
        int leftCanvasWidth = 0, rightCanvasWidth = 0;

        if (leftTop != null) {
            leftTopParams = leftTop.getLayoutParams();
            leftTopWidth = leftTopParams.width;
        }

        if (rightTop != null) rightTopParams = rightTop.getLayoutParams();
        if (leftBottom != null) leftBottomParams = leftBottom.getLayoutParams();
        if (rightBottom != null) rightBottomParams = rightBottom.getLayoutParams();

        if (contLeft != null) leftCanvasWidth = contLeft.getWidth();

        if (topLeft != null) topLeftWidth = topLeft.getWidth();

        if (contRight != null) rightCanvasWidth = contRight.getWidth();

        if (margin > 0) {
            // A positive offset applies only while the right container is wider than handleSize
            // plus the top-left width, so that sum is the narrowest the right side may get.
            if (rightCanvasWidth > handleSize + topLeftWidth) {
                int delta = margin;
                if (rightCanvasWidth != handleSize + topLeftWidth) {
                    // Clamp the offset so the right container stops exactly at that minimum. With
                    // handleSize 100, top-left 50, right 180 and offset 40: 180 - 40 = 140, which
                    // is 10 short of 150, so delta becomes 30.
                    int newWidth = rightCanvasWidth - Math.abs(margin);
                    if (newWidth <= handleSize + topLeftWidth) {
                        delta -= (handleSize + topLeftWidth - newWidth);
                    }
                }

                // The inner frame is moved by the clamped delta before the neighbouring widths
                // change, with the same anchorSide passed through.
                alignViewToLayouts(innerFrame, sourceView, delta, anchorSide, 1, gridContainer, null);

                // Bottom frames lose what top frames gain, so each top/bottom pair keeps its
                // combined width for any delta.
                if (leftBottomParams != null) {
                    leftBottomParams.width -= delta;
                    leftBottom.setLayoutParams(leftBottomParams);
                }
                if (rightBottomParams != null) {
                    rightBottomParams.width -= delta;
                    rightBottom.setLayoutParams(rightBottomParams);
                }
                if (leftTopParams != null) {
                    leftTopParams.width += delta;
                    leftTop.setLayoutParams(leftTopParams);
                }
                if (rightTopParams != null) {
                    rightTopParams.width += delta;
                    rightTop.setLayoutParams(rightTopParams);
                }
            }
        } else {
            // Without a top-right frame, the check width falls back to frame1Width.
            int checkWidth = topRight != null ? topRight.getWidth() : frame1Width;
            if (checkWidth > handleSize + leftCanvasWidth) {
                int delta = margin;
                if (leftTopWidth != handleSize + leftCanvasWidth) {
                    // For a negative offset the clamp moves delta toward zero so the left-top
                    // frame stops at handleSize plus the left container width. With handleSize
                    // 100, left 60, left-top 190 and offset -40: 190 - 40 = 150, which is 10 short
                    // of 160, so delta becomes -30 and left-top ends at 160.
                    int newWidth = leftTopWidth - Math.abs(margin);
                    if (newWidth <= handleSize + leftCanvasWidth) {
                        delta += (handleSize + leftCanvasWidth - newWidth);
                    }
                }

                alignViewToLayouts(innerFrame, sourceView, delta, anchorSide, 1, gridContainer, null);

                if (leftBottomParams != null) {
                    leftBottomParams.width -= delta;
                    leftBottom.setLayoutParams(leftBottomParams);
                }
                if (rightBottomParams != null) {
                    rightBottomParams.width -= delta;
                    rightBottom.setLayoutParams(rightBottomParams);
                }
                if (leftTopParams != null) {
                    leftTopParams.width += delta;
                    leftTop.setLayoutParams(leftTopParams);
                }
                if (rightTopParams != null) {
                    rightTopParams.width += delta;
                    rightTop.setLayoutParams(rightTopParams);
                }
            }
        }
    }

    /**
     * Applies a selected border style from the frame array.
     * Adjusts layout spacing and background.
     */
    public final void applyBorder(int borderIndex) {
        canvasLayout.refreshDrawableState();
        canvasLayout.setBackgroundResource(patternIds[borderIndex]);

        // A border replaces any picked colour. This puts the colour back to the "none" value.
        backgroundColor = -1;
        // borderResId and hasCustomBorder must be set before layoutFrames runs, because it reads
        // both to draw the border pattern.
        borderResId = patternIds[borderIndex];
        hasCustomBorder = true;

        if (layoutMode >= 82 && layoutMode < 130) {
            // Only modes 82 to 129 relayout the frames with the current spacing.
            layoutFrames(borderSpacing);
        }

        if ((layoutMode >= 36 && layoutMode < 82) || layoutMode <= 130) {
            canvasLayout.setBackgroundResource(patternIds[borderIndex]);
        }
    }


    /**
     * Updates layout frames size, position, and background dynamically.
     */
    public final void layoutFrames(int margin) {
        int totalWidth = canvasLayout.getLayoutParams().width;
        int totalHeight = canvasLayout.getLayoutParams().height;

        if (hasCustomBorder) {
            borderMaskLayout.setPatternForBorder(getResources().getDrawable(borderResId));
            canvasLayout.setBackgroundResource(borderResId);
        } else {
            borderMaskLayout.setDrawableMask(defaultMaskDrawable);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The divisor is 2.1 only at 240 dpi and 2.0 otherwise. The center frame is roughly half
        // of the canvas side.
        final float scale = (float) ((metrics.densityDpi == 240) ? 2.1 : 2.0);

        // For example, a 1000 px canvas width at scale 2.0 gives halfW 500.
        int halfW = (int) (totalWidth / scale);
        int halfH = (int) (totalHeight / scale);

        FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();
        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) frame3.getLayoutParams();

        // When isPortraitRatio is set, the center square is based on the canvas width; otherwise it is
        // based on the height.
        if (isPortraitRatio) {
            // The mask is square and inset by margin*5/2 with integer division. With halfW 500 and
            // margin 5, that is 500 - 12 = 488.
            maskParams.width = maskParams.height = (halfW - (margin * 5) / 2);
            maskFrame.setLayoutParams(maskParams);

            centerParams.width = halfW;
            centerParams.height = halfW;
        } else {
            maskParams.width = maskParams.height = (halfH - (margin * 5) / 2);
            maskFrame.setLayoutParams(maskParams);

            centerParams.width = halfH;
            centerParams.height = halfH;
        }

        frame3.setLayoutParams(centerParams);

        // Horizontal or vertical layout based on mode
        RelativeLayout.LayoutParams frame1Params = (RelativeLayout.LayoutParams) frame1.getLayoutParams();
        RelativeLayout.LayoutParams frame2Params = (RelativeLayout.LayoutParams) frame2.getLayoutParams();

        // Modes above 93 stack frame1 and frame2 vertically and split the height; other modes
        // split the width. Three margins leave two equal halves: (1000 - 15) / 2 = 492.
        if (layoutMode > 93) {
            frame1Params.setMargins(margin, margin, margin, 0);
            frame1Params.height = (totalHeight - margin * 3) / 2;
            frame2Params.setMargins(margin, margin, margin, margin);
        } else {
            frame1Params.setMargins(margin, margin, 0, margin);
            frame1Params.width = (totalWidth - margin * 3) / 2;
            frame2Params.setMargins(margin, margin, margin, margin);
        }

        // With four or more frames, this block overrides the margins and sizes set above, giving
        // frame1 both the half width and the half height of a 2x2 grid.
        if (frameCount > 3) {
            RelativeLayout.LayoutParams frame4Params = (RelativeLayout.LayoutParams) frame4.getLayoutParams();
            RelativeLayout.LayoutParams frame5Params = (RelativeLayout.LayoutParams) frame5.getLayoutParams();

            frame1Params.setMargins(margin, margin, margin, margin);
            frame2Params.setMargins(0, margin, margin, margin);
            frame4Params.setMargins(margin, 0, margin, margin);
            frame5Params.setMargins(0, 0, margin, margin);

            frame1Params.setMargins(margin, margin, margin, margin);
            frame1Params.width = (totalWidth - margin * 3) / 2;
            frame1Params.height = (totalHeight - margin * 3) / 2;

            frame2Params.setMargins(0, margin, margin, margin);
            frame2Params.height = frame1Params.height;

            frame4Params.setMargins(margin, 0, margin, margin);
            frame5Params.setMargins(0, 0, margin, margin);

            frame4.setLayoutParams(frame4Params);
            frame5.setLayoutParams(frame5Params);

            if (isPortraitRatio) {
                maskParams.width = maskParams.height = (halfW - (margin * 5) / 2);
                maskFrame.setLayoutParams(maskParams);
            } else {
                maskParams.width = maskParams.height = (halfH - (margin * 5) / 2);
                maskFrame.setLayoutParams(maskParams);
            }
        }

        // Center frame alignment
        int centerXMargin = (totalWidth / 2) - (frame3.getLayoutParams().width / 2);
        // The centering reads the square size set above, so it must run after it. A 500 px square
        // on a 1000 px canvas gets 250 px margins on both sides.
        int centerYMargin = (totalHeight / 2) - (frame3.getLayoutParams().height / 2);
        centerParams.setMargins(centerXMargin, centerYMargin, centerXMargin, centerYMargin);
        frame3.setLayoutParams(centerParams);

        // Assign click + touch listeners
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);

        // Ensure center frame click only works if empty
        if (maskFrame.getChildAt(0) instanceof SandboxView) {
            maskFrame.setOnClickListener(null);
            frame3.setOnClickListener(null);
        } else {
            maskFrame.setOnClickListener(this);
        }

        frame1.setOnTouchListener(this);
        frame2.setOnTouchListener(this);
        maskFrame.setOnTouchListener(this);

        if (frameCount > 3) {
            frame4.setOnClickListener(this);
            frame5.setOnClickListener(this);
        }

        // frame1 and frame2 params are applied only here, after the four-frame block has had its
        // chance to change them.
        frame1.setLayoutParams(frame1Params);
        frame2.setLayoutParams(frame2Params);

        // Background color or mask update
        if (!hasCustomBorder && layoutMode >= 82) {
            // -1 marks "no colour chosen" and paints the canvas white. -1 is also the int value of
            // Color.WHITE, so picking white takes this same branch.
            if (backgroundColor == -1) {
                canvasLayout.setBackgroundColor(Color.WHITE);
            } else {
                borderMaskLayout.setColor(backgroundColor);
                borderMaskLayout.refreshMask();
            }
        }
    }

    /**
     * Opens a color picker dialog and applies selected color
     * to the editor background.
     */
    public void showColorPicker() {
        AmbilWarnaDialog picker = new AmbilWarnaDialog(
                this,
                Color.GREEN,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // No action needed
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // onOk receives the chosen colour; onCancel does nothing.
                        backgroundColor = color;
                        // Choosing a colour switches off the border, so later calls to
                        // layoutFrames take the colour path.
                        hasCustomBorder = false;

                        // Apply chosen color to background
                        canvasLayout.setBackgroundColor(color);

                        // Update frame mask if in editor mode 82–130
                        if (layoutMode >= 82 && layoutMode < 130) {
                            // The mask is refreshed only when its colour actually changes.
                            if (borderMaskLayout.getColor() != color) {
                                borderMaskLayout.setColor(color);
                                borderMaskLayout.refreshMask();
                            }
                        }

                        // Update canvas background for mode 36–82
                        if (layoutMode >= 36 && layoutMode < 82) {
                            canvasLayout.setBackgroundColor(color);
                        }
                    }
                }
        );

        // Display dialog
        picker.show();
    }

    /**
     * Displays a tooltip-like double tap hint.
     */
    public void showDoubleTapToast() {
        LayoutInflater inflater = getLayoutInflater();
        View toastLayout = inflater.inflate(R.layout.designtoast, (ViewGroup) findViewById(R.id.toastcustom));
        TextView message = toastLayout.findViewById(R.id.texttoast);
        message.setText("Double Tap on image to change or edit");

        Toast toast = new Toast(getBaseContext());
        toast.setView(toastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // ========== Utility: Delete image file ==========
    public final void deleteImageFile(String filePath) {
        // Looks up the image by its absolute path in the DATA column.
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {filePath};
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        );

        // A matching MediaStore row is deleted through its content URI. Without one, the file is
        // removed directly and the deletion is reported along with sdkVersion.
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            long imageId = cursor.getLong(idIndex);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
            resolver.delete(uri, null, null);
        } else {
            File file = new File(filePath);
            file.delete();
            DeletedFileNotifier notifier = new DeletedFileNotifier();
            notifier.notifyDeleted(context, filePath, sdkVersion);
        }

        cursor.close();
    }

    // ========== Utility: Hide all editor panels ==========
    public final void hideExtraPanels() {
        // Unlike openImageSelector, this also hides the bottom bar and marks the group panel
        // closed.
        isGroupPanelOpen = false;
        if (extraToolsPanel.getVisibility() == View.VISIBLE) extraToolsPanel.setVisibility(View.GONE);
        if (backgroundGallery.getVisibility() == View.VISIBLE) backgroundGallery.setVisibility(View.GONE);
        if (borderPanel.getVisibility() == View.VISIBLE) borderPanel.setVisibility(View.GONE);
        if (bottomBar.getVisibility() == View.VISIBLE) bottomBar.setVisibility(View.GONE);
    }

    // ========== Utility: Dismiss loading dialog ==========
    public final void dismissDialog() {
        // Any exception from dismiss is ignored, so this may be called whether or not the dialog
        // is showing.
        try {
            downloadDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * When the frame holds a SandboxView, the touch goes to that child so the image receives the
     * gesture directly.
     */
    public final void dispatchTouchToFrame(FrameLayout frame, MotionEvent event) {
        if (frame.getChildAt(0) instanceof SandboxView) {
            frame.getChildAt(0).dispatchTouchEvent(event);
        } else {
            frame.dispatchTouchEvent(event);
        }
    }

    // ========== Utility: Load images from URIs ==========
    public final void loadImages(ArrayList<String> imagePaths) {
        // The index is 1-based because it doubles as the frame number stored in selectedFrame.
        for (int i = 1; i <= imagePaths.size(); i++) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(
                        Uri.parse(imagePaths.get(i - 1)), "r");
                FileDescriptor fd = pfd.getFileDescriptor();
                decodedBitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            selectedFrame = i;

            if (decodedBitmap != null) {
                placeImage(decodedBitmap);
            } else {
                // Removing the failed path shifts the rest down, so i steps back and the next path
                // is read at the same index. With paths [a, b, c] and b failing, c goes to frame
                // 2. The loop bound rereads the size.
                imagePaths.remove(i - 1);
                i -= 1;
                Toast.makeText(getApplicationContext(), "image format not supported", Toast.LENGTH_SHORT).show();
            }
            // Cleared after every pass so a bitmap from one path is never placed again for the
            // next.
            decodedBitmap = null;
        }
    }

    // ========== Utility: Save Bitmap to URI ==========
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        // From API 29, the bitmap is saved into the app's gallery folder under a random UUID name,
        // and the new URI is added to selectedUris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String uniqueName = UUID.randomUUID().toString();
            String savePath = StoragePaths.rootFolder + File.separator + StoragePaths.appFolder;
            imageUri = saveBitmapToGallery(savePath, bitmap, uniqueName);
            selectedUris.add(imageUri);
            return imageUri;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Below API 29, it is written as quality 100 into the "BelneBexTemp" subfolder and
        // returned as a file URI.
        String path = saveBitmapToSubfolder("BelneBexTemp", 100, bitmap);
        return Uri.fromFile(new File(path));
    }

    // ========== Utility: Load image path list from SharedPreferences ==========
    public final ArrayList<String> loadImagePathList() {
        // If nothing has been saved under "imagePathList", null is passed to the parser.
        String jsonString = preferences.getString("imagePathList", null);
        ArrayList<String> pathList = new Gson().fromJson(jsonString, new TypeToken<ArrayList<String>>() {
        }.getType());
        return pathList;
    }

    // ========== Utility: Open Image Selector Activity ==========
    public void openImageSelector(int clickedFrame) {
        // isLoading stays true once set here, so repeated taps do not open the picker twice.
        if (!isLoading) {
            isLoading = true;

            // Close panels if open
            if (extraToolsPanel.getVisibility() == View.VISIBLE) extraToolsPanel.setVisibility(View.GONE);
            if (backgroundGallery.getVisibility() == View.VISIBLE) backgroundGallery.setVisibility(View.GONE);
            if (borderPanel.getVisibility() == View.VISIBLE) borderPanel.setVisibility(View.GONE);

            Intent intent = new Intent(this, SelectImagesActivity.class);
            intent.putExtra("ClickedFrameNo", clickedFrame);
            intent.putExtra("framenumber", layoutMode);
            intent.putExtra("NoOfSelectdImage", frameCount);

            // A clicked frame of 0 keeps the current frameNames. Any other value reloads the list
            // saved under "imagePathList".
            if (clickedFrame != 0) {
                frameNames = loadImagePathList();
            }

            intent.putStringArrayListExtra("imagePathList", frameNames);

            // Use the photo picker launcher on Android 11+
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                launchImagePicker();
            } else {
                // Request code 10 must match the one checked when the result comes back.
                startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            Toast.makeText(context, "Please select " + frameCount + " Images", Toast.LENGTH_SHORT).show();
        }
    }

    // ========== Utility: Hide adjust views ==========
    public final void hideOptionViews() {
        if (adjustor1 != null) adjustor1.setVisibility(View.GONE);
        if (adjustor2 != null) adjustor2.setVisibility(View.GONE);
        if (adjustor3 != null) adjustor3.setVisibility(View.GONE);
        if (adjustor4 != null) adjustor4.setVisibility(View.GONE);
        if (adjustor5 != null) adjustor5.setVisibility(View.GONE);
        if (adjustor6 != null) adjustor6.setVisibility(View.GONE);
        if (adjustor10 != null) adjustor10.setVisibility(View.GONE);
        if (adjustor11 != null) adjustor11.setVisibility(View.GONE);
        if (adjustor12 != null) adjustor12.setVisibility(View.GONE);
        if (adjustor14 != null) adjustor14.setVisibility(View.GONE);
        if (adjustor15 != null) adjustor15.setVisibility(View.GONE);
    }

    // ========== Utility: Launch the image picker (images only) ==========
    public final void launchImagePicker() {
        PickVisualMediaRequest pickRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        imagePickerLauncher.launch(pickRequest);
    }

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
            // Here id 10 uses resizeHeightsAbove with frame3Height as the last argument, not
            // resizeHeightsBelow. Mode 34 makes the same call for id 10.
            case 16:
                if (view.getId() == 10) {
                    // Frame1 fills both the second and the fourth slot, and frame3 is passed after
                    // them.
                    resizeHeightsAbove(view, startX, startY, null, frame1, null, frame1, null, frame3, frame3Height);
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
            // Id 1 drags through resizeWidthsRight, with the first frame slot null and frame1Width
            // last. Mode 21 makes the same call for id 1.
            case 19:
                if (view.getId() == 1) {
                    resizeWidthsRight(view, startX, startY, null, frame2, frame3, frame2, null, frame1, frame1Width);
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
                    resizeWidthsRight(view, startX, startY, null, frame2, frame3, frame2, null, frame1, frame1Width);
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
                    resizeHeightsAbove(view, startX, startY, null, frame5, null, frame5, null, frame3, frame3Height);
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
                    resizeHeightsAbove(view, startX, startY, null, frame1, null, frame1, null, frame3, frame3Height);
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

    /**
     * Moves the dragged handle by dx (column handles, ids 1-6) or dy (row handles, ids 10-15)
     * and re-centres the dependent handles on the given cells, depending on the current layout mode.
     */
    public final void alignViewToLayouts(FrameLayout firstCell, View view, int dx, int dy, int reserved, FrameLayout secondCell,
            FrameLayout thirdCell) {
        // The handles are the adjustor views; column handles carry ids 1 to 6 and row handles ids 10,
        // 11, 12, 14 and 15, each paired with its columnHandleParamsN or rowHandleParamsN.
        View columnHandle1 = adjustor1, columnHandle2 = adjustor2, columnHandle3 = adjustor3,
                columnHandle4 = adjustor4, columnHandle5 = adjustor5, columnHandle6 = adjustor6;
        View rowHandle1 = adjustor10, rowHandle2 = adjustor11, rowHandle3 = adjustor12,
                rowHandle4 = adjustor14, rowHandle5 = adjustor15;
        // dx and dy are deltas since the previous call, not totals since the drag began. Every
        // branch adds them to a margin that already holds the earlier moves. For example, three
        // calls with dx of 5 each take a column handle from leftMargin 100 to 115. No range is
        // enforced, so a margin can go negative or past the parent's size.
        int thirdCenterTop = 0;
        int firstCenterTop;
        int firstCenterLeft;
        // Cell bounds are read once here, before any margin changes. getTop, getBottom, getLeft
        // and getRight report the last completed layout pass, so dependent handles are centred on
        // where the cells were then, not where this move will put them.
        if (firstCell != null) {
            // Before the cells have been laid out, top and bottom are both 0. A 40-pixel handle
            // would then get a centre of 0 + 0 - 20 = -20.
            int cellHeight = firstCell.getBottom() - firstCell.getTop();
            // This centres a box the size of the dragged view on the cell vertically. For example,
            // cell top 100, cell height 300 and handle height 40 give 100 + 150 - 20 = 230.
            // Integer division drops the odd half, so a 301-pixel cell also gives 230. The offset
            // uses the dragged view's size, not the size of the handle being placed, so the
            // centring is exact only when all handles share one size.
            firstCenterTop = firstCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
            int cellWidth = firstCell.getRight() - firstCell.getLeft();
            // The same centring applies across the width. For example, cell left 0, width 540 and
            // handle width 40 give 0 + 270 - 20 = 250.
            firstCenterLeft = firstCell.getLeft() + cellWidth / 2 - view.getWidth() / 2;
        } else {
            // With no first cell, both centres are 0. Any dependent handle set from them gets a
            // margin of 0 on that axis instead of keeping its previous margin.
            firstCenterTop = 0;
            firstCenterLeft = 0;
        }
        int secondCenterTop;
        int secondCenterLeft;
        // This is the same centring against the second cell. Branches that read secondCenterTop or
        // secondCenterLeft get 0 when the caller passes no second cell.
        if (secondCell != null) {
            int cellHeight = secondCell.getBottom() - secondCell.getTop();
            secondCenterTop = secondCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
            int cellWidth = secondCell.getRight() - secondCell.getLeft();
            secondCenterLeft = secondCell.getLeft() + cellWidth / 2 - view.getWidth() / 2;
        } else {
            secondCenterTop = 0;
            secondCenterLeft = 0;
        }
        // Only the vertical centre of the third cell becomes a result. thirdCenterTop is read by
        // mode 35 alone, when row handle id 10 places column handle 1, and it stays 0 when
        // thirdCell is null.
        if (thirdCell != null) {
            int cellHeight = thirdCell.getBottom() - thirdCell.getTop();
            thirdCenterTop = thirdCell.getTop() + cellHeight / 2 - view.getHeight() / 2;
        }
        // Modes are split over three nested switches: 2 to 27 in the outer one, 31 to 35 in the
        // first default, 130 to 145 in the innermost. Every other value, including 0, 1, 28 to 30
        // and 36 to 129, falls through all three defaults and nothing moves.
        int mode = this.layoutMode;
        switch (mode) {
            // There is one column handle, id 1, with no dependents. A row-handle drag does nothing
            // in this mode.
            case 2:
                // Within any one mode each id is tested at most once. So at most one block runs
                // per call, and the order of these if blocks carries no meaning. An id not listed
                // for the current mode is ignored.
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    // Changing the margin alone would not reposition the view. Passing the params
                    // back through setLayoutParams requests a new layout, which applies the
                    // accumulated margin.
                    view.setLayoutParams(column1);
                }
                break;
            // There is one row handle, id 10, with no dependents. Column drags are ignored.
            case 3:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // There are two independent column handles, ids 1 and 2, and no handle is re-centred.
            case 4:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Row 1 and column 1 keep each other centred. Moving row 1 re-centres column 1
            // vertically on the first cell, and moving column 1 re-centres row 1 horizontally on
            // it.
            case 5:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    // The dependent handle's top is assigned, not shifted by dy. It snaps to the
                    // cell's vertical centre and drops any earlier offset of its own.
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    // The row handle's left is assigned rather than adjusted by dx. It snaps to
                    // the first cell's horizontal centre wherever it was before.
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // Column 1 re-centres row 1 on the first cell. Row 1 moves alone and leaves column 1's
            // top as it was.
            case 6:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // This has the same coupling as mode 5.
            case 7:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // This has the same coupling as modes 5 and 7.
            case 8:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                break;
            // Rows 1 and 2 both re-centre column 1 on the first cell. Column 1 re-centres row 2,
            // not row 1, so row 1's left margin never changes in this mode.
            case 9:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Row 1 and column 1 keep each other centred on the first cell. Column 2 moves alone.
            case 10:
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Column 1 and row 1 keep each other centred on the first cell. Row 2 moves alone.
            case 11:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 2, not column 1, re-centres row 1 horizontally. Column 1 and row 1 otherwise
            // move alone.
            case 12:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Row 1 re-centres column 1 and
            // row 2 moves alone.
            case 13:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Both rows move alone, leaving
            // column 1's top unchanged.
            case 14:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Row 1 re-centres both columns vertically on the first cell. The columns move alone.
            case 15:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // Either column re-centres row 1 on the first cell, and row 1 re-centres both columns
            // on the first cell. The same cell serves whichever handle is dragged.
            case 16:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // There are three independent column handles, ids 1 to 3. Row drags are ignored.
            case 17:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                if (view.getId() == 3) {
                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                    column3.leftMargin += dx;
                    view.setLayoutParams(column3);
                }
                break;
            // Column 1 and row 1 move alone. A row 2 drag also writes firstCenterTop into column
            // 1's top margin.
            case 18:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    columnHandle1.setLayoutParams(this.columnHandleParams1);
                    this.columnHandleParams1.topMargin = firstCenterTop;
                }
                break;
            // Here the cell arguments are not in handle order. Row 1 places column 2 on the first
            // cell and column 1 on the second. Column 1 re-centres row 1 on the first cell. Column
            // 2 moves alone.
            case 19:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Four handles are cross-linked through two cells. Column 1 puts row 1 on the first
            // cell and row 2 on the second. Row 1 puts column 1 on the first and column 2 on the
            // second. Column 2 puts row 2 on the first, and row 2 puts column 2 on the first.
            // Which cell counts as first depends on the handle being dragged.
            case 20:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = secondCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                break;
            // Links match mode 20, except that column 1 re-centres only row 1 and leaves row 2
            // alone.
            case 21:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = secondCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Column 1 places row 1 on the first cell and row 2 on the second. Row 1 places both
            // columns on the first cell. Row 2 and column 2 move alone.
            case 22:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            // Three rows and two columns. Column 1 places rows 1 and 2 on the first and second
            // cells. Column 2 places row 2 on the first and row 3 on the second. Row 1 places
            // column 1, and row 2 places column 2, on the first cell. Row 3 (id 12) moves alone.
            case 23:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = secondCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                    row3.leftMargin = secondCenterLeft;
                    rowHandle3.setLayoutParams(row3);
                }
                if (view.getId() == 12) {
                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                    row3.topMargin += dy;
                    view.setLayoutParams(row3);
                }
                break;
            // Row 1 places column 1 on the second cell and column 2 on the first, the reverse of
            // mode 20. Column 1 re-centres row 1. Column 2 and row 2 keep each other on the first
            // cell.
            case 24:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // This is mode 24 except that column 1 re-centres row 2 instead of row 1. Row 1's left
            // margin never changes in this mode.
            case 25:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = secondCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres rows 1 and 2 on the first cell. Row 1 re-centres column 1 and
            // row 2 moves alone.
            case 26:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.leftMargin = firstCenterLeft;
                    rowHandle2.setLayoutParams(row2);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                }
                if (view.getId() == 11) {
                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                    row2.topMargin += dy;
                    view.setLayoutParams(row2);
                }
                break;
            // Column 1 re-centres row 1, and row 1 re-centres both columns on the first cell.
            // Column 2 moves alone.
            case 27:
                if (view.getId() == 1) {
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.leftMargin += dx;
                    view.setLayoutParams(column1);
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.leftMargin = firstCenterLeft;
                    rowHandle1.setLayoutParams(row1);
                }
                if (view.getId() == 10) {
                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                    row1.topMargin += dy;
                    view.setLayoutParams(row1);
                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                    column1.topMargin = firstCenterTop;
                    columnHandle1.setLayoutParams(column1);
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.topMargin = firstCenterTop;
                    columnHandle2.setLayoutParams(column2);
                }
                if (view.getId() == 2) {
                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                    column2.leftMargin += dx;
                    view.setLayoutParams(column2);
                }
                break;
            default:
                switch (mode) {
                    // Column 1 spans three rows and re-centres all of them on the first cell. Only
                    // row 1 re-centres column 1, and rows 2 and 3 move alone.
                    case 31:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        break;
                    // Three columns share row 1. Row 1 re-centres all three on the first cell.
                    // Only column 2 re-centres row 1, while columns 1 and 3 move alone.
                    case 32:
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                        }
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                        }
                        break;
                    // This follows mode 31, except that row 2, not row 1, re-centres column 1.
                    case 33:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        break;
                    // This follows mode 32, except that column 1 rather than column 2 re-centres
                    // row 1.
                    case 34:
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = firstCenterTop;
                            columnHandle1.setLayoutParams(column1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                        }
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                        }
                        break;
                    // This is the only mode that reads the third cell. Column 2 places row 2 on
                    // the first cell and row 4 on the second. Column 3 places row 3 on the first
                    // and row 4 on the second. Row 1 places column 2, column 3 and column 1 on the
                    // first, second and third cells. Row 4 (id 14) places column 3 on the first
                    // cell and column 4 on the second. Column 1 re-centres row 1 and row 2
                    // re-centres column 2. Column 4 and row 3 move alone.
                    case 35:
                        if (view.getId() == 1) {
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.leftMargin += dx;
                            view.setLayoutParams(column1);
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.leftMargin = firstCenterLeft;
                            rowHandle1.setLayoutParams(row1);
                        }
                        if (view.getId() == 2) {
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.leftMargin += dx;
                            view.setLayoutParams(column2);
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.leftMargin = firstCenterLeft;
                            rowHandle2.setLayoutParams(row2);
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.leftMargin = secondCenterLeft;
                            rowHandle4.setLayoutParams(row4);
                        }
                        if (view.getId() == 3) {
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.leftMargin += dx;
                            view.setLayoutParams(column3);
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.leftMargin = firstCenterLeft;
                            rowHandle3.setLayoutParams(row3);
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.leftMargin = secondCenterLeft;
                            rowHandle4.setLayoutParams(row4);
                        }
                        if (view.getId() == 4) {
                            RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                            column4.leftMargin += dx;
                            view.setLayoutParams(column4);
                        }
                        if (view.getId() == 10) {
                            RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                            row1.topMargin += dy;
                            view.setLayoutParams(row1);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = secondCenterTop;
                            columnHandle3.setLayoutParams(column3);
                            RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                            column1.topMargin = thirdCenterTop;
                            columnHandle1.setLayoutParams(column1);
                        }
                        if (view.getId() == 11) {
                            RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                            row2.topMargin += dy;
                            view.setLayoutParams(row2);
                            RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                            column2.topMargin = firstCenterTop;
                            columnHandle2.setLayoutParams(column2);
                        }
                        if (view.getId() == 12) {
                            RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                            row3.topMargin += dy;
                            view.setLayoutParams(row3);
                        }
                        if (view.getId() == 14) {
                            RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                            row4.topMargin += dy;
                            view.setLayoutParams(row4);
                            RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                            column3.topMargin = firstCenterTop;
                            columnHandle3.setLayoutParams(column3);
                            RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                            column4.topMargin = secondCenterTop;
                            columnHandle4.setLayoutParams(column4);
                        }
                        break;
                    default:
                        switch (mode) {
                            // Five rows sit beside one column. Column 1 places rows 1 to 3 on the
                            // first cell and rows 4 and 5 on the second. Only row 4 (id 14)
                            // re-centres column 1. The other rows, including row 5 on id 15, move
                            // alone.
                            case 130:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.leftMargin = secondCenterLeft;
                                    rowHandle4.setLayoutParams(row4);
                                    RelativeLayout.LayoutParams row5 = this.rowHandleParams5;
                                    row5.leftMargin = secondCenterLeft;
                                    rowHandle5.setLayoutParams(row5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                }
                                if (view.getId() == 14) {
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.topMargin += dy;
                                    view.setLayoutParams(row4);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 15) {
                                    RelativeLayout.LayoutParams row5 = this.rowHandleParams5;
                                    row5.topMargin += dy;
                                    view.setLayoutParams(row5);
                                }
                                break;
                            // Columns 1 and 2 both re-centre row 1 and column 3 re-centres row 2,
                            // all on the first cell. Row 1 places columns 1 and 2 on the first
                            // cell and column 3 on the second. Row 2 places column 3 on the first.
                            case 131:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                break;
                            // Columns 1 and 2 re-centre row 1, and columns 3 and 4 move alone. Row
                            // 1 places columns 1 and 2, and row 2 places columns 3 and 4, each on
                            // the first cell.
                            case 132:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 moves alone. Either row
                            // places columns 1 and 2 on the first cell.
                            case 133:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                break;
                            // Column 1 re-centres row 1. Columns 2, 3 and 4 and row 2 move alone.
                            // Row 1 places columns 1 and 2, and row 3 (id 12) places columns 3 and
                            // 4, all on the first cell.
                            case 134:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 re-centres row 2. Column 3
                            // moves alone. Row 1 places columns 1 and 2, and row 2 places column
                            // 3, on the first cell.
                            case 135:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Column 1 re-centres rows 1 and 2. Columns 2 and 3 move alone. Row 1
                            // places columns 1 and 2, and row 2 places column 3, on the first
                            // cell.
                            case 136:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Five columns sit over two rows. Column 1 re-centres row 1 and column
                            // 3 re-centres row 2. Columns 2, 4 and 5 move alone. Row 1 places
                            // columns 1 and 2 on the first cell and column 3 on the second. Row 2
                            // places column 3 on the first and columns 4 and 5 on the second.
                            case 137:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = secondCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = secondCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                break;
                            // Column 1 places row 1 on the first cell and row 2 on the second.
                            // Column 2 does the same for rows 2 and 3, and column 3 for rows 3 and
                            // 4. Rows 1, 2 and 3 (ids 10, 11, 12) each re-centre the column with
                            // the same number on the first cell. Row 4 (id 14) moves alone.
                            case 138:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = secondCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = secondCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.leftMargin = secondCenterLeft;
                                    rowHandle4.setLayoutParams(row4);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 14) {
                                    RelativeLayout.LayoutParams row4 = this.rowHandleParams4;
                                    row4.topMargin += dy;
                                    view.setLayoutParams(row4);
                                }
                                break;
                            // Column 1 re-centres row 1, and columns 2 and 3 move alone. Row 1
                            // places all three columns on the first cell.
                            case 139:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                break;
                            // Column 1 re-centres rows 1 to 3 on the first cell. Only row 1
                            // re-centres column 1.
                            case 140:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.leftMargin = firstCenterLeft;
                                    rowHandle3.setLayoutParams(row3);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                if (view.getId() == 12) {
                                    RelativeLayout.LayoutParams row3 = this.rowHandleParams3;
                                    row3.topMargin += dy;
                                    view.setLayoutParams(row3);
                                }
                                break;
                            // Column 1 re-centres rows 1 and 2. Column 2 and row 2 move alone. Row
                            // 1 places both columns on the first cell.
                            case 141:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                }
                                break;
                            // Columns 1 and 2 both re-centre row 1, and columns 3 and 4 move
                            // alone. Row 1 places columns 2, 3 and 4 on the first cell and leaves
                            // column 1's top as it was.
                            case 142:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                break;
                            // Six columns sit over two rows. Column 1 re-centres row 1. Columns 4
                            // and 5 both re-centre row 2. Columns 2, 3 and 6 move alone. Row 1
                            // places columns 1 to 3 on the first cell and columns 4 and 5 on the
                            // second. Row 2 places columns 4 and 5 on the first and column 6 on
                            // the second, so columns 4 and 5 are placed by either row.
                            case 143:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 6) {
                                    RelativeLayout.LayoutParams column6 = this.columnHandleParams6;
                                    column6.leftMargin += dx;
                                    view.setLayoutParams(column6);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = secondCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = secondCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = firstCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                    RelativeLayout.LayoutParams column6 = this.columnHandleParams6;
                                    column6.topMargin = secondCenterTop;
                                    columnHandle6.setLayoutParams(column6);
                                }
                                break;
                            // Column 1 re-centres row 1 and column 2 re-centres row 2. Columns 3
                            // to 5 move alone. Row 1 places columns 1 to 3, and row 2 places
                            // columns 4 and 5, all on the first cell.
                            case 144:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 4) {
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.leftMargin += dx;
                                    view.setLayoutParams(column4);
                                }
                                if (view.getId() == 5) {
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.leftMargin += dx;
                                    view.setLayoutParams(column5);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column4 = this.columnHandleParams4;
                                    column4.topMargin = firstCenterTop;
                                    columnHandle4.setLayoutParams(column4);
                                    RelativeLayout.LayoutParams column5 = this.columnHandleParams5;
                                    column5.topMargin = firstCenterTop;
                                    columnHandle5.setLayoutParams(column5);
                                }
                                break;
                            // Column 1 places row 1 on the first cell and row 2 on the second.
                            // Column 2 re-centres row 2 and column 3 moves alone. Row 1 places
                            // column 1 on the first cell and columns 2 and 3 on the second. Row 2
                            // places columns 2 and 3 on the first.
                            case 145:
                                if (view.getId() == 1) {
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.leftMargin += dx;
                                    view.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.leftMargin = firstCenterLeft;
                                    rowHandle1.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = secondCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 10) {
                                    RelativeLayout.LayoutParams row1 = this.rowHandleParams1;
                                    row1.topMargin += dy;
                                    view.setLayoutParams(row1);
                                    RelativeLayout.LayoutParams column1 = this.columnHandleParams1;
                                    column1.topMargin = firstCenterTop;
                                    columnHandle1.setLayoutParams(column1);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = secondCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = secondCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                if (view.getId() == 2) {
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.leftMargin += dx;
                                    view.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.leftMargin = firstCenterLeft;
                                    rowHandle2.setLayoutParams(row2);
                                }
                                if (view.getId() == 3) {
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.leftMargin += dx;
                                    view.setLayoutParams(column3);
                                }
                                if (view.getId() == 11) {
                                    RelativeLayout.LayoutParams row2 = this.rowHandleParams2;
                                    row2.topMargin += dy;
                                    view.setLayoutParams(row2);
                                    RelativeLayout.LayoutParams column2 = this.columnHandleParams2;
                                    column2.topMargin = firstCenterTop;
                                    columnHandle2.setLayoutParams(column2);
                                    RelativeLayout.LayoutParams column3 = this.columnHandleParams3;
                                    column3.topMargin = firstCenterTop;
                                    columnHandle3.setLayoutParams(column3);
                                }
                                break;
                            // A mode with no branch in any of the three switches ends here, and
                            // every handle stays where it was.
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
    }



    /**
     * Adds the template for layoutMode to canvasLayout and sizes some of its frames as fractions
     * of the canvas. It then creates adjustors, wires click handling, records frameCount and
     * reapplies frame backgrounds. Nothing here removes a template added by an earlier call, so
     * every inflating call adds one more child to canvasLayout. Each template must contain views
     * with the ids frame1 up to the highest frame its branch looks up. findViewById returns null
     * for a missing id, and the getLayoutParams or setOnClickListener call that follows then
     * throws a NullPointerException.
     */
    public final void inflateFrames() {
        if (isLocked) {
            return;
        }

        // The sizes come from the canvas's LayoutParams, not from its measured size, so those
        // params must already hold pixel values before this runs. If they still hold MATCH_PARENT
        // (-1), a width of -1 / 2.1F = -0.47 truncates to a 0 px frame, and a width copied
        // straight from the canvas would stay -1.
        int width = canvasLayout.getLayoutParams().width;
        int height = canvasLayout.getLayoutParams().height;

        // Each size is a float quotient cast back to int, which truncates. With divisors a little
        // above the frame count (2.1F, 3.1F, 4.1F), the sized frames add up to less than the
        // canvas. On a 1080 px wide canvas, width / 2.1F gives 514, so two such frames take 1028
        // px and leave 52 px.
        switch (layoutMode) {

            case 1:
                // attachToRoot is false, so the template's root layout_ attributes are resolved
                // against canvasLayout, but the view is only attached by the explicit addView
                // below.
                View v = getLayoutInflater().inflate(R.layout.frame_inflate1, canvasLayout, false);
                canvasLayout.addView(v);
                frame1 = v.findViewById(R.id.frame1);
                // The cast requires frame1's parent inside this template to be a RelativeLayout;
                // any other parent type throws ClassCastException here.
                RelativeLayout.LayoutParams frame1Params = (RelativeLayout.LayoutParams) frame1.getLayoutParams();
                // setMargins takes pixels, so this 6 px inset on every side does not scale with
                // screen density.
                frame1Params.setMargins(6, 6, 6, 6);
                // Setting the params back also requests a layout. The other branches only mutate
                // the object getLayoutParams returned and rely on the layout pass already
                // requested by addView.
                frame1.setLayoutParams(frame1Params);

                // Every frame in every template shares this activity as its click listener.
                frame1.setOnClickListener(this);
                // The single-frame template creates no adjustor.
                frameCount = 1;

                break;

            case 2:
                // Inflate and add layout
                View v2 = getLayoutInflater().inflate(R.layout.frame_inflate2, canvasLayout, false);
                canvasLayout.addView(v2);

                frame1 = v2.findViewById(R.id.frame1);
                frame2 = v2.findViewById(R.id.frame2);

                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 px canvas frame1 gets 540 px, and frame2 keeps the width from its XML.
                // An odd width such as 1081 also gives 540, because 540.5 truncates.
                frame1LayoutParams.width = (int) ((width / 2.0F));

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);

                frameCount = 2;
                createAdjustor(1);
                break;
            case 3:
                // Inflate and add layout
                View v3 = getLayoutInflater().inflate(R.layout.frame_inflate3, canvasLayout, false);
                canvasLayout.addView(v3);

                frame1 = v3.findViewById(R.id.frame1);
                frame2 = v3.findViewById(R.id.frame2);


                frame1LayoutParams = frame1.getLayoutParams();
                // Only frame1's height is set in this template. On a 1920 px tall canvas, 1920 /
                // 2.1F = 914.28, which gives 914 px.
                frame1LayoutParams.height = (int) ((height/2.1F));

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);

                frameCount = 2;
                createAdjustor(10);
                break;
            case 4:
                // Inflate and add layout
                View v4 = getLayoutInflater().inflate(R.layout.frame_inflate4, canvasLayout, false);
                canvasLayout.addView(v4);

                frame1 = v4.findViewById(R.id.frame1);
                frame2 = v4.findViewById(R.id.frame2);
                frame3 = v4.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.1F = 348.38, so frames 1 and 2 each get 348 px, 696 px together. frame3
                // keeps its XML width.
                frame1LayoutParams.width = (int) ((width/3.1F));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width/3.1F));

                createAdjustor(1);
                createAdjustor(2);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;

            case 5:
                // Inflate and add layout
                View v5 = getLayoutInflater().inflate(R.layout.frame_inflate5, canvasLayout, false);
                canvasLayout.addView(v5);

                frame1 = v5.findViewById(R.id.frame1);
                frame2 = v5.findViewById(R.id.frame2);
                frame3 = v5.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // Both dimensions use 2.1F, so a 1080 x 1920 canvas gives frame1 514 x 914 px.
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));

                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 6:
                // Inflate and add layout
                View v6 = getLayoutInflater().inflate(R.layout.frame_inflate6, canvasLayout, false);
                canvasLayout.addView(v6);

                frame1 = v6.findViewById(R.id.frame1);
                frame2 = v6.findViewById(R.id.frame2);
                frame3 = v6.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame2LayoutParams = frame2.getLayoutParams();
                // Here frame1 gets half the width and frame2 half the height, 514 and 914 px on a
                // 1080 x 1920 canvas.
                frame2LayoutParams.height =(int) ((height/(2.1F)));

                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 7:
                // Inflate and add layout
                View v7 = getLayoutInflater().inflate(R.layout.frame_inflate7, canvasLayout, false);
                canvasLayout.addView(v7);

                frame1 = v7.findViewById(R.id.frame1);
                frame2 = v7.findViewById(R.id.frame2);
                frame3 = v7.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));

                createAdjustor(10);
                createAdjustor(1);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 8:
                // Inflate and add layout
                View v8 = getLayoutInflater().inflate(R.layout.frame4_inflate8, canvasLayout, false);
                canvasLayout.addView(v8);

                frame1 = v8.findViewById(R.id.frame1);
                frame2 = v8.findViewById(R.id.frame2);
                frame3 = v8.findViewById(R.id.frame3);
                frame4 = v8.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width/(2.1F)));
                frame1LayoutParams.height = (int) (( height/2.1F));
                frame2LayoutParams = frame2.getLayoutParams();
                // frame2 shares frame1's height of 914 px but keeps its XML width.
                frame2LayoutParams.height = (int) (( height/2.1F));


                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;


            case 9:
                // Inflate and add layout
                View v9 = getLayoutInflater().inflate(R.layout.frame_inflate9, canvasLayout, false);
                canvasLayout.addView(v9);

                frame1 = v9.findViewById(R.id.frame1);
                frame2 = v9.findViewById(R.id.frame2);
                frame3 = v9.findViewById(R.id.frame3);
                frame4 = v9.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 exactly. frame2 below gets 640 x 540 on a 1080 x 1920 canvas.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams.width = (int) ((width /2.0F));




                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(1);

                frameCount = 4;
                break;

            case 10:
                // Inflate and add layout
                View v10 = getLayoutInflater().inflate(R.layout.frame_inflate10, canvasLayout, false);
                canvasLayout.addView(v10);

                frame1 = v10.findViewById(R.id.frame1);
                frame2 = v10.findViewById(R.id.frame2);
                frame3 = v10.findViewById(R.id.frame3);
                frame4 = v10.findViewById(R.id.frame4);

                frame1LayoutParams = frame1.getLayoutParams();
                // Both operands are ints, so the quotient is already truncated and the (int) cast
                // changes nothing. For example, 1001 / 2 = 500 and 1000 / 3 = 333. The other
                // branches divide by a float and then cast, which truncates the same way for
                // positive sizes.
                frame1LayoutParams.height = (int) ((height / (2)));
                frame1LayoutParams.width = (int) ((width/(3)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 gets the same truncated third as frame1, 360 px on a 1080 px canvas.
                frame3LayoutParams.width = (int) ((width/(3)));


                createAdjustor(10);
                createAdjustor(1);
                createAdjustor(2);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 11:
                // Inflate and add layout
                View v11 = getLayoutInflater().inflate(R.layout.frame_inflate11, canvasLayout, false);
                canvasLayout.addView(v11);

                frame1 = v11.findViewById(R.id.frame1);
                frame2 = v11.findViewById(R.id.frame2);
                frame3 = v11.findViewById(R.id.frame3);
                frame4 = v11.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (3.0F)));


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 12:
                // Inflate and add layout
                View v12 = getLayoutInflater().inflate(R.layout.frame_inflate12, canvasLayout, false);
                canvasLayout.addView(v12);

                frame1 = v12.findViewById(R.id.frame1);
                frame2 = v12.findViewById(R.id.frame2);
                frame3 = v12.findViewById(R.id.frame3);
                frame4 = v12.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.0F = 360 for frames 1 and 2. frame3 gets half the height, 960 px of
                // 1920.
                frame1LayoutParams.width = (int) ((width / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (2.0F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 13:
                // Inflate and add layout
                View v13 = getLayoutInflater().inflate(R.layout.frame_inflate13, canvasLayout, false);
                canvasLayout.addView(v13);

                frame1 = v13.findViewById(R.id.frame1);
                frame2 = v13.findViewById(R.id.frame2);
                frame3 = v13.findViewById(R.id.frame3);
                frame4 = v13.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width / (2.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 14:
                // Inflate and add layout
                View v14 = getLayoutInflater().inflate(R.layout.frame_inflate14, canvasLayout, false);
                canvasLayout.addView(v14);

                frame1 = v14.findViewById(R.id.frame1);
                frame2 = v14.findViewById(R.id.frame2);
                frame3 = v14.findViewById(R.id.frame3);
                frame4 = v14.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = (int) ((height / (3.0F)));

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 15:
                // Inflate and add layout
                View v15 = getLayoutInflater().inflate(R.layout.frame_inflate15, canvasLayout, false);
                canvasLayout.addView(v15);

                frame1 = v15.findViewById(R.id.frame1);
                frame2 = v15.findViewById(R.id.frame2);
                frame3 = v15.findViewById(R.id.frame3);
                frame4 = v15.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 x 1920 canvas this template gives frame1 960 px of height and frames 2
                // and 3 360 px of width each.
                frame1LayoutParams.height = (int) ((height / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;


            case 16:
                // Inflate and add layout
                View v16 = getLayoutInflater().inflate(R.layout.frame_inflate16, canvasLayout, false);
                canvasLayout.addView(v16);

                frame1 = v16.findViewById(R.id.frame1);
                frame2 = v16.findViewById(R.id.frame2);
                frame3 = v16.findViewById(R.id.frame3);
                frame4 = v16.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 17:
                // Inflate and add layout
                View v17 = getLayoutInflater().inflate(R.layout.frame_inflate17, canvasLayout, false);
                canvasLayout.addView(v17);

                frame1 = v17.findViewById(R.id.frame1);
                frame2 = v17.findViewById(R.id.frame2);
                frame3 = v17.findViewById(R.id.frame3);
                frame4 = v17.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 4.1F = 263.41 gives 263 px, so frames 1 to 3 take 789 px together. frame4
                // keeps its XML width.
                frame1LayoutParams.width = (int) ((width / (4.1F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (4.1F)));
                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (4.1F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 18:
                // Inflate and add layout
                View v18 = getLayoutInflater().inflate(R.layout.frame_inflate18, canvasLayout, false);
                canvasLayout.addView(v18);

                frame1 = v18.findViewById(R.id.frame1);
                frame2 = v18.findViewById(R.id.frame2);
                frame3 = v18.findViewById(R.id.frame3);
                frame4 = v18.findViewById(R.id.frame4);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = (int) ((height / (3.0F)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frames 1 and 2 get 640 px of height and frame3 540 px of width on a 1080 x 1920
                // canvas.
                frame3LayoutParams.width = (int) ((width / (2.0F)));


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 19:
                // Inflate and add layout
                View v19 = getLayoutInflater().inflate(R.layout.frame_inflate19, canvasLayout, false);
                canvasLayout.addView(v19);

                frame1 = v19.findViewById(R.id.frame1);
                frame2 = v19.findViewById(R.id.frame2);
                frame3 = v19.findViewById(R.id.frame3);
                frame4 = v19.findViewById(R.id.frame4);


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (2.0F)));
                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 divides by 3.2F while frame2 divides by 3.0F, so on a 1080 px canvas they
                // get 337 and 360 px.
                frame3LayoutParams.width = (int) ((width / (3.2F)));


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;
                break;

            case 20:
                // Inflate and add layout
                View v20 = getLayoutInflater().inflate(R.layout.frame_inflate20, canvasLayout, false);
                canvasLayout.addView(v20);

                frame1 = v20.findViewById(R.id.frame1);
                frame2 = v20.findViewById(R.id.frame2);
                frame3 = v20.findViewById(R.id.frame3);
                frame4 = v20.findViewById(R.id.frame4);
                frame5 = v20.findViewById(R.id.frame5);
                frame6 = v20.findViewById(R.id.frame6);
                frame7 = v20.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.1F and 1920 / 3.1F give 348 x 619 px. frame2 and frame4 copy these
                // values below.
                frame1LayoutParams.width = (int) ((width / (3.1F)));
                frame1LayoutParams.height = (int)((height / (3.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                // Copying takes frame1's computed int once. frame1 must therefore be sized before
                // any frame copies from it, and a later change to frame1LayoutParams does not
                // reach the copies.
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                // Seven frames are looked up; frames 3, 5, 6 and 7 keep their XML sizes.
                frameCount = 7;
                break;

            case 21:
                // Inflate and add layout
                View v21 = getLayoutInflater().inflate(R.layout.frame_inflate21, canvasLayout, false);
                canvasLayout.addView(v21);

                frame1 = v21.findViewById(R.id.frame1);
                frame2 = v21.findViewById(R.id.frame2);
                frame3 = v21.findViewById(R.id.frame3);
                frame4 = v21.findViewById(R.id.frame4);
                frame5 = v21.findViewById(R.id.frame5);



                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));

                frame5LayoutParams = frame5.getLayoutParams();
                // frame5 copies frame1's height, 640 px on a 1920 px tall canvas.
                frame5LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 22:
                // Inflate and add layout
                View v22 = getLayoutInflater().inflate(R.layout.frame_inflate22, canvasLayout, false);
                canvasLayout.addView(v22);

                frame1 = v22.findViewById(R.id.frame1);
                frame2 = v22.findViewById(R.id.frame2);
                frame3 = v22.findViewById(R.id.frame3);
                frame4 = v22.findViewById(R.id.frame4);
                frame5 = v22.findViewById(R.id.frame5);
                frame6 = v22.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // frames 1, 2 and 4 each get 360 px of width on a 1080 px canvas, and frame1 also
                // gets 640 px of height.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (3.0F)));

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 23:
                // Inflate and add layout
                View v23 = getLayoutInflater().inflate(R.layout.frame_inflate23, canvasLayout, false);
                canvasLayout.addView(v23);

                frame1 = v23.findViewById(R.id.frame1);
                frame2 = v23.findViewById(R.id.frame2);
                frame3 = v23.findViewById(R.id.frame3);
                frame4 = v23.findViewById(R.id.frame4);
                frame5 = v23.findViewById(R.id.frame5);
                frame6 = v23.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // Every width in this template uses 3.1F: 348 px each on a 1080 px canvas.
                frame1LayoutParams.width = (int) ((width / (3.1F)));
                frame1LayoutParams.height = (int) ((height / (3.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.1F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.1F)));
                // This is 0.62 of the canvas height: 1920 * 0.62F = 1190.4, which gives 1190 px,
                // against 619 px for frame1 (1920 / 3.1F = 619.35).
                frame3LayoutParams.height = (int) ((height * (0.62F)));

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (3.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width = (int) ((width / (3.1F)));
                // frame5 copies frame1's computed height rather than recomputing it.
                frame5LayoutParams.height = frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width = (int) ((width / (3.1F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 24:
                // Inflate and add layout
                View v24 = getLayoutInflater().inflate(R.layout.frame_inflate24, canvasLayout, false);
                canvasLayout.addView(v24);

                frame1 = v24.findViewById(R.id.frame1);
                frame2 = v24.findViewById(R.id.frame2);
                frame3 = v24.findViewById(R.id.frame3);
                frame4 = v24.findViewById(R.id.frame4);
                frame5 = v24.findViewById(R.id.frame5);
                frame6 = v24.findViewById(R.id.frame6);



                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 * 0.66F = 712.8 gives 712 px. frame3 below gets 1080 / 3.0F = 360, so the
                // two widths sum to 1072 px.
                frame1LayoutParams.width = (int) ((width *  (0.66F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = (int) ((width / (3.0F)));
                // frame3 takes frame1's height, so frame1 must be sized first.
                frame3LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 25:
                // Inflate and add layout
                View v25 = getLayoutInflater().inflate(R.layout.frame_inflate25, canvasLayout, false);
                canvasLayout.addView(v25);

                frame1 = v25.findViewById(R.id.frame1);
                frame2 = v25.findViewById(R.id.frame2);
                frame3 = v25.findViewById(R.id.frame3);
                frame4 = v25.findViewById(R.id.frame4);
                frame5 = v25.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = (int) ((width / (3.0F)));

                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 copies frame2's width and frame1's height, 360 x 640 px on a 1080 x 1920
                // canvas.
                frame3LayoutParams.width = frame2LayoutParams.width;
                frame3LayoutParams.height =  frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 26:
                // Inflate and add layout
                View v26 = getLayoutInflater().inflate(R.layout.frame_inflate26, canvasLayout, false);
                canvasLayout.addView(v26);

                frame1 = v26.findViewById(R.id.frame1);
                frame2 = v26.findViewById(R.id.frame2);
                frame3 = v26.findViewById(R.id.frame3);
                frame4 = v26.findViewById(R.id.frame4);
                frame5 = v26.findViewById(R.id.frame5);
                frame6 = v26.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                // frame1 gets 540 x 640 px on a 1080 x 1920 canvas. frame2 copies both values and
                // frame3 copies the width.
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;

            case 27:
                // Inflate and add layout
                View v27 = getLayoutInflater().inflate(R.layout.frame_inflate27, canvasLayout, false);
                canvasLayout.addView(v27);

                frame1 = v27.findViewById(R.id.frame1);
                frame2 = v27.findViewById(R.id.frame2);
                frame3 = v27.findViewById(R.id.frame3);
                frame4 = v27.findViewById(R.id.frame4);
                frame5 = v27.findViewById(R.id.frame5);
                frame6 = v27.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 2.2F = 872.7 gives 872, and 1080 / 3.2F = 337.5 gives 337.
                frame1LayoutParams.height = (int) ((height / (2.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 28:
                // Inflate and add layout
                View v28 = getLayoutInflater().inflate(R.layout.frame_inflate28, canvasLayout, false);
                canvasLayout.addView(v28);

                frame1 = v28.findViewById(R.id.frame1);
                frame2 = v28.findViewById(R.id.frame2);
                frame3 = v28.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                // On a 1080 x 1920 canvas frame1 gets 635 x 600 px, since 1080 / 1.7F = 635.29 and
                // 1920 / 3.2F = 600.
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (1.7F)));

                // frame2's parent in this template must be a RelativeLayout for the cast to work,
                // because the plain ViewGroup.LayoutParams type has no leftMargin.
                RelativeLayout.LayoutParams frame2MarginParams =(RelativeLayout.LayoutParams) frame2.getLayoutParams();
                // A quarter of the canvas width: 270 px on a 1080 px canvas.
                frame2MarginParams.leftMargin = (int) ((width / 4.0f));
                frame2MarginParams.height =  frame1LayoutParams.height;
                frame2MarginParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            case 29:
                // Inflate and add layout
                View v29 = getLayoutInflater().inflate(R.layout.frame_inflate29, canvasLayout, false);
                canvasLayout.addView(v29);

                frame1 = v29.findViewById(R.id.frame1);
                frame2 = v29.findViewById(R.id.frame2);
                frame3 = v29.findViewById(R.id.frame3);
                frame4 = v29.findViewById(R.id.frame4);
                frame5 = v29.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.2F = 600 and 1080 / 3.2F = 337.5, giving 600 x 337. Frames 2 to 5 copy
                // one or both of these values.
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;
                frame3LayoutParams.height =  frame1LayoutParams.height;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height =  frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =  frame1LayoutParams.width;



                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;


            case 30:
                // Inflate and add layout
                View v30 = getLayoutInflater().inflate(R.layout.frame_inflate30, canvasLayout, false);
                canvasLayout.addView(v30);

                frame1 = v30.findViewById(R.id.frame1);
                frame2 = v30.findViewById(R.id.frame2);
                frame3 = v30.findViewById(R.id.frame3);
                frame4 = v30.findViewById(R.id.frame4);
                frame5 = v30.findViewById(R.id.frame5);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                // frame3 divides by 3.0F, not 3.2F, so on a 1080 x 1920 canvas it gets 360 x 640
                // while frames 1 and 2 get 337 x 600.
                frame3LayoutParams.width =  (int) ((width / (3.0F)));
                frame3LayoutParams.height =  (int) ((height / (3.0F)));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width =  frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =  frame1LayoutParams.width;



                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;
                break;

            case 31:
                // Inflate and add layout
                View v31 = getLayoutInflater().inflate(R.layout.frame_inflate31, canvasLayout, false);
                canvasLayout.addView(v31);

                frame1 = v31.findViewById(R.id.frame1);
                frame2 = v31.findViewById(R.id.frame2);
                frame3 = v31.findViewById(R.id.frame3);
                frame4 = v31.findViewById(R.id.frame4);
                frame5 = v31.findViewById(R.id.frame5);
                frame6 = v31.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 4.1F = 468.29 gives 468, and 1080 / 2.1F gives 514.
                frame1LayoutParams.height = (int) ((height / (4.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =   frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                // frame5 gets 914 px of height on a 1920 px tall canvas, about twice frame1's 468.
                frame5LayoutParams.height =  (int) ((height / (2.1F)));




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 32:
                // Inflate and add layout
                View v32 = getLayoutInflater().inflate(R.layout.frame_inflate32, canvasLayout, false);
                canvasLayout.addView(v32);

                frame1 = v32.findViewById(R.id.frame1);
                frame2 = v32.findViewById(R.id.frame2);
                frame3 = v32.findViewById(R.id.frame3);
                frame4 = v32.findViewById(R.id.frame4);
                frame5 = v32.findViewById(R.id.frame5);
                frame6 = v32.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 514 x 914 px on a 1080 x 1920 canvas. frames 3 and 5 below get 263
                // px of width each from 4.1F.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =   (int) ((width / (4.1F)));

                frame4LayoutParams = frame4.getLayoutParams();

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width =   (int) ((width / (4.1F)));





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 33:
                // Inflate and add layout
                View v33 = getLayoutInflater().inflate(R.layout.frame_inflate33, canvasLayout, false);
                canvasLayout.addView(v33);

                frame1 = v33.findViewById(R.id.frame1);
                frame2 = v33.findViewById(R.id.frame2);
                frame3 = v33.findViewById(R.id.frame3);
                frame4 = v33.findViewById(R.id.frame4);
                frame5 = v33.findViewById(R.id.frame5);
                frame6 = v33.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 514 x 914 px on a 1080 x 1920 canvas. frames 3 and 5 below get 468
                // px of height each from 4.1F.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  (int) ((height / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=  (int) ((height / (4.1F)));




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;


            case 34:
                // Inflate and add layout
                View v34 = getLayoutInflater().inflate(R.layout.frame_inflate34, canvasLayout, false);
                canvasLayout.addView(v34);

                frame1 = v34.findViewById(R.id.frame1);
                frame2 = v34.findViewById(R.id.frame2);
                frame3 = v34.findViewById(R.id.frame3);
                frame4 = v34.findViewById(R.id.frame4);
                frame5 = v34.findViewById(R.id.frame5);
                frame6 = v34.findViewById(R.id.frame6);


                frame1LayoutParams = frame1.getLayoutParams();
                // Same sizes as mode 32: 514 x 914 for frame1 and 263 px of width for frames 3 and
                // 5.
                frame1LayoutParams.height = (int) ((height / (2.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =  frame1LayoutParams.height;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =   (int) ((width / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=  (int) ((width / (4.1F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;
                break;

            case 35:
                // Inflate and add layout
                View v35 = getLayoutInflater().inflate(R.layout.frame9_inflate35, canvasLayout, false);
                canvasLayout.addView(v35);

                frame1 = v35.findViewById(R.id.frame1);
                frame2 = v35.findViewById(R.id.frame2);
                frame3 = v35.findViewById(R.id.frame3);
                frame4 = v35.findViewById(R.id.frame4);
                frame5 = v35.findViewById(R.id.frame5);
                frame6 = v35.findViewById(R.id.frame6);
                frame7= v35.findViewById(R.id.frame7);
                frame8 = v35.findViewById(R.id.frame8);
                frame9 = v35.findViewById(R.id.frame9);

                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 4.2F = 457.14 gives 457 px of height, and 1080 / 2.2F = 490.9 gives 490
                // px of width. The 3.1F widths below come to 348 px.
                frame1LayoutParams.height = (int) ((height / (4.2F)));
                frame1LayoutParams.width = (int) ((width / (2.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height =   (int) ((height / (4.2F)));

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  (int) ((width / (3.1F)));
                frame3LayoutParams.height =   (int) ((height / (4.2F)));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height =  (int) ((height / (4.2F)));
                frame4LayoutParams.width =   (int) ((width / (3.1F)));

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=  (int) ((width / (3.1F)));

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=  (int) ((height / (4.2F)));
                frame6LayoutParams.width=  (int) ((width / (3.1F)));


                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height=  (int) ((height / (4.2F)));
                // frame8 repeats frame1's computed sizes by recomputing them rather than copying.
                frame8LayoutParams.width=  (int) ((width / (2.2F)));






                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                // All nine frame fields belong to this template.
                frameCount = 9;
                break;

            case 36:
                // Inflate and add layout
                View v36 = getLayoutInflater().inflate(R.layout.frame3_inflate36, canvasLayout, false);
                canvasLayout.addView(v36);

                frame1 = v36.findViewById(R.id.frame1);
                frame2 = v36.findViewById(R.id.frame2);
                frame3 = v36.findViewById(R.id.frame3);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.2F)));
                frame1LayoutParams.width = (int) ((width / (1.7F)));

                // Cases up to 36 have no braces and share one switch scope, so every local in them
                // needs a name unique across all of them. That is why this name differs from
                // frame2MarginParams in case 28. The cast again requires frame2's parent in this
                // template to be a RelativeLayout, or it throws ClassCastException.
                RelativeLayout.LayoutParams frame22LayoutParams =(RelativeLayout.LayoutParams) frame2.getLayoutParams();
                frame22LayoutParams.leftMargin = (int) ((width / 4.0f));
                frame22LayoutParams.height =  frame1LayoutParams.height;
                frame22LayoutParams.width =  frame1LayoutParams.width;


                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =  frame1LayoutParams.width;




                // This template creates no adjustor.
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);

                frameCount = 3;
                break;


            // None of these modes inflates a template in this method; they only call addShapeFrame
            // and set a count of 1. The numbers 46 to 54 are not listed, so they fall to default.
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
                addShapeFrame();
                frameCount = 1;
                break;

            // The count is assigned before inflateFrameLayout, so the new value is already in
            // place while that call runs and when setFrameBackgrounds reads it afterwards. Modes
            // 82 to 97 differ here only in the count, which is 5 or 3.
            case 82:
                frameCount= 5;
                inflateFrameLayout();
                break;

            case 83:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 84:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 85:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 86:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 87:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 88:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 89:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 90:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 91:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 92:
                frameCount= 5;
                inflateFrameLayout();
                break;
            case 93:
                frameCount= 5;
                inflateFrameLayout();
                break;

            case 94:
                frameCount= 3;
                inflateFrameLayout();
                break;

            case 95:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 96:
                frameCount= 3;
                inflateFrameLayout();
                break;
            case 97:
                frameCount= 3;
                inflateFrameLayout();
                break;

            // From this case on each case has its own block, which lets names such as v131 be
            // declared more than once.
            case 130: {
                // Inflate and add layout
                View v177 = getLayoutInflater().inflate(R.layout.frame130, canvasLayout, false);
                canvasLayout.addView(v177);

                frame1 = v177.findViewById(R.id.frame1);
                frame2 = v177.findViewById(R.id.frame2);
                frame3 = v177.findViewById(R.id.frame3);
                frame4 = v177.findViewById(R.id.frame4);
                frame5 = v177.findViewById(R.id.frame5);
                frame6 = v177.findViewById(R.id.frame6);
                frame7 = v177.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.1F = 619.35 and 1080 / 2.1F = 514.28, giving 619 x 514. frame2 and
                // frame7 copy from these values.
                frame1LayoutParams.height = (int) ((height / (3.1F)));
                frame1LayoutParams.width = (int) ((width / (2.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =  frame1LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height =  frame1LayoutParams.height;
                frame7LayoutParams.width =  frame1LayoutParams.width;

                frame3LayoutParams = frame3.getLayoutParams();
                // 1920 / 4.1F gives 468, and frame5 copies it below.
                frame3LayoutParams.height = (int) ((height / (4.1F)));


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame3LayoutParams.height;




                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                createAdjustor(15);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }

            case 131: {



                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame131, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 and 1080 / 3.2F = 337. Frames 2 to 7 copy frame1's height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame2LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                // Half the canvas width, 540 px on 1080. frames 5, 6 and 7 copy it below.
                frame4LayoutParams.width =   (int) ((width / (2.0F)));
                frame4LayoutParams.height =  frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame4LayoutParams.width;
                frame5LayoutParams.height =  frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=   frame4LayoutParams.width;
                frame6LayoutParams.height =  frame1LayoutParams.height;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=  frame4LayoutParams.width;
                frame7LayoutParams.height =  frame1LayoutParams.height;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }

            case 132: {
                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame132, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                // frame2 already holds frame1's values, so copying from frame2 gives the same 337
                // x 640.
                frame4LayoutParams.width =   frame2LayoutParams.width;
                frame4LayoutParams.height =  frame2LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame2LayoutParams.width;
                frame5LayoutParams.height =  frame2LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=   frame3LayoutParams.height;



                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height=  frame3LayoutParams.height;
                // The full canvas width is used as is: 1080 px on a 1080 px canvas.
                frame7LayoutParams.width =  width;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }
            case 133: {
                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame133, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);


                frame1LayoutParams = frame1.getLayoutParams();
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =   frame1LayoutParams.width;
                frame2LayoutParams.height =  frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame2LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width =   frame1LayoutParams.width;
                frame4LayoutParams.height =  frame2LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=   frame1LayoutParams.width;
                frame5LayoutParams.height =  frame2LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=   frame2LayoutParams.height;



                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height=  frame2LayoutParams.height;
                // The full canvas width is used as is, as in mode 132.
                frame7LayoutParams.width =  width;





                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;
                break;
            }
            // Mode 134 inflates frame46. Through mode 142, apart from 137, the resource number
            // does not follow the mode number.
            case 134: {

                // Inflate and add layout
                View v134 = getLayoutInflater().inflate(R.layout.frame46, canvasLayout, false);
                canvasLayout.addView(v134);

                frame1 = v134.findViewById(R.id.frame1);
                frame2 = v134.findViewById(R.id.frame2);
                frame3 = v134.findViewById(R.id.frame3);
                frame4 = v134.findViewById(R.id.frame4);
                frame5 = v134.findViewById(R.id.frame5);
                frame6 = v134.findViewById(R.id.frame6);
                frame7= v134.findViewById(R.id.frame7);
                frame8= v134.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.0F = 360 and 1920 / 4.0F = 480. Frames 2, 4, 5, 6 and 7 copy one or
                // both of these values.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height =(int) ((height / (4.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;
                frame6LayoutParams.height=frame1LayoutParams.height;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 135 inflates frame43.
            case 135: {


                // Inflate and add layout
                View v131 = getLayoutInflater().inflate(R.layout.frame43, canvasLayout, false);
                canvasLayout.addView(v131);

                frame1 = v131.findViewById(R.id.frame1);
                frame2 = v131.findViewById(R.id.frame2);
                frame3 = v131.findViewById(R.id.frame3);
                frame4 = v131.findViewById(R.id.frame4);
                frame5 = v131.findViewById(R.id.frame5);
                frame6 = v131.findViewById(R.id.frame6);
                frame7= v131.findViewById(R.id.frame7);
                frame8= v131.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 360 x 640 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height = (int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame1LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 136 inflates frame42.
            case 136: {

                // Inflate and add layout
                View v134 = getLayoutInflater().inflate(R.layout.frame42, canvasLayout, false);
                canvasLayout.addView(v134);

                frame1 = v134.findViewById(R.id.frame1);
                frame2 = v134.findViewById(R.id.frame2);
                frame3 = v134.findViewById(R.id.frame3);
                frame4 = v134.findViewById(R.id.frame4);
                frame5 = v134.findViewById(R.id.frame5);
                frame6 = v134.findViewById(R.id.frame6);
                frame7= v134.findViewById(R.id.frame7);
                frame8= v134.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 360 x 640 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (3.0F)));
                frame1LayoutParams.height =(int) ((height / (3.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            case 137:{

                // Here the resource number matches the mode, but the local is named v140.
                View v140 = getLayoutInflater().inflate(R.layout.frame137, canvasLayout, false);
                canvasLayout.addView(v140);

                frame1 = v140.findViewById(R.id.frame1);
                frame2 = v140.findViewById(R.id.frame2);
                frame3 = v140.findViewById(R.id.frame3);
                frame4 = v140.findViewById(R.id.frame4);
                frame5 = v140.findViewById(R.id.frame5);
                frame6 = v140.findViewById(R.id.frame6);
                frame7 = v140.findViewById(R.id.frame7);
                frame8 = v140.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 3.0F = 640 and 1080 / 3.2F = 337. frame4 and frame5 below get 540 px of
                // width instead.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (3.2F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = (int) ((width / (2.0F)));
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame4LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width=frame1LayoutParams.width;
                frame6LayoutParams.height=frame1LayoutParams.height;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;
                frame7LayoutParams.height=frame1LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.width=frame1LayoutParams.width;
                frame8LayoutParams.height=frame1LayoutParams.height;


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;
            }

            // Mode 138 inflates frame148.
            case 138:{
                View v142 = getLayoutInflater().inflate(R.layout.frame148, canvasLayout, false);
                canvasLayout.addView(v142);

                frame1 = v142.findViewById(R.id.frame1);
                frame2 = v142.findViewById(R.id.frame2);
                frame3 = v142.findViewById(R.id.frame3);
                frame4 = v142.findViewById(R.id.frame4);
                frame5 = v142.findViewById(R.id.frame5);
                frame6 = v142.findViewById(R.id.frame6);
                frame7 = v142.findViewById(R.id.frame7);
                frame8 = v142.findViewById(R.id.frame8);



                frame1LayoutParams = frame1.getLayoutParams();
                // A quarter in each direction: 270 x 480 px on a 1080 x 1920 canvas.
                frame1LayoutParams.width = (int) ((width / (4.0F)));
                frame1LayoutParams.height = (int) ((height /(4.0F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width = frame1LayoutParams.width;
                // This is integer arithmetic with the multiplication done first. For example, 1002
                // * 3 / 4 = 751, whereas 1002 / 4 * 3 would give 750. frame7 copies this value
                // below.
                frame3LayoutParams.height = (int) ((height *3/ 4));


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame1LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.width= frame1LayoutParams.width;


                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.width=frame1LayoutParams.width;
                frame7LayoutParams.height=frame3LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.width=frame1LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;


            }

            // Mode 139 inflates frame38.
            case 139:{
                // Inflate and add layout
                View v139 = getLayoutInflater().inflate(R.layout.frame38, canvasLayout, false);
                canvasLayout.addView(v139);

                frame1 = v139.findViewById(R.id.frame1);
                frame2 = v139.findViewById(R.id.frame2);
                frame3 = v139.findViewById(R.id.frame3);
                frame4 = v139.findViewById(R.id.frame4);
                frame5 = v139.findViewById(R.id.frame5);
                frame6 = v139.findViewById(R.id.frame6);
                frame7 = v139.findViewById(R.id.frame7);
                frame8 = v139.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1920 / 2.0F = 960 and 1080 / 4.1F = 263. frames 2 and 3 copy both.
                frame1LayoutParams.height = (int) ((height /( 2.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height =  frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;


                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;

            }

            // Mode 140 inflates frame37.
            case 140:{
                // Inflate and add layout
                View v140 = getLayoutInflater().inflate(R.layout.frame37, canvasLayout, false);
                canvasLayout.addView(v140);

                frame1 = v140.findViewById(R.id.frame1);
                frame2 = v140.findViewById(R.id.frame2);
                frame3 = v140.findViewById(R.id.frame3);
                frame4 = v140.findViewById(R.id.frame4);
                frame5 = v140.findViewById(R.id.frame5);
                frame6 = v140.findViewById(R.id.frame6);
                frame7 = v140.findViewById(R.id.frame7);
                frame8 = v140.findViewById(R.id.frame8);


                frame1LayoutParams = frame1.getLayoutParams();
                // frame1 gets 480 x 540 px on a 1080 x 1920 canvas, and frames 2 and 3 copy it.
                frame1LayoutParams.height = (int) ((height / (4.0F)));
                frame1LayoutParams.width = (int) ((width / (2.0F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width =frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.width =frame1LayoutParams.width ;
                frame3LayoutParams.height = frame1LayoutParams.height;


                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);



                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);

                frameCount = 8;
                break;

            }

            // Mode 141 inflates frame47.
            case 141: {
                // Inflate and add layout
                View v150 = getLayoutInflater().inflate(R.layout.frame47, canvasLayout, false);
                canvasLayout.addView(v150);

                frame1 = v150.findViewById(R.id.frame1);
                frame2 = v150.findViewById(R.id.frame2);
                frame3 = v150.findViewById(R.id.frame3);
                frame4 = v150.findViewById(R.id.frame4);
                frame5 = v150.findViewById(R.id.frame5);
                frame6 = v150.findViewById(R.id.frame6);
                frame7= v150.findViewById(R.id.frame7);
                frame8= v150.findViewById(R.id.frame8);
                frame9= v150.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 1080 / 3.2F = 337 and 1920 / 3.0F = 640.
                frame1LayoutParams.width = (int) ((width / (3.2F)));
                frame1LayoutParams.height = (int) ((height /(3.0F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width ;
                frame2LayoutParams.height = frame1LayoutParams.height ;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;


                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame2LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;


                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width=frame2LayoutParams.width;
                frame5LayoutParams.height=frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height=frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }

            // Mode 142 inflates frame48.
            case 142: {
                // Inflate and add layout
                View v150 = getLayoutInflater().inflate(R.layout.frame48, canvasLayout, false);
                canvasLayout.addView(v150);

                frame1 = v150.findViewById(R.id.frame1);
                frame2 = v150.findViewById(R.id.frame2);
                frame3 = v150.findViewById(R.id.frame3);
                frame4 = v150.findViewById(R.id.frame4);
                frame5 = v150.findViewById(R.id.frame5);
                frame6 = v150.findViewById(R.id.frame6);
                frame7 = v150.findViewById(R.id.frame7);
                frame8 = v150.findViewById(R.id.frame8);
                frame9 = v150.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 960 x 263 px on a 1080 x 1920 canvas, copied to frames 2 and 3.
                frame1LayoutParams.height = (int) ((height / (2.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;



                frame9LayoutParams = frame9.getLayoutParams();
                // A fifth of the width: 216 px on a 1080 px canvas.
                frame9LayoutParams.width = (int) ((width / (5.0F)));



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;
            }
            case 143: {
                // Inflate and add layout
                View v143 = getLayoutInflater().inflate(R.layout.frame143, canvasLayout, false);
                canvasLayout.addView(v143);

                frame1 = v143.findViewById(R.id.frame1);
                frame2 = v143.findViewById(R.id.frame2);
                frame3 = v143.findViewById(R.id.frame3);
                frame4 = v143.findViewById(R.id.frame4);
                frame5 = v143.findViewById(R.id.frame5);
                frame6 = v143.findViewById(R.id.frame6);
                frame7 = v143.findViewById(R.id.frame7);
                frame8 = v143.findViewById(R.id.frame8);
                frame9 = v143.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas. Frames 2 to 8 copy the height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));


                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;
                frame2LayoutParams.height = frame1LayoutParams.height;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                // 1080 / 3.2F gives 337, and frame6 copies this width.
                frame5LayoutParams.width = (int) ((width / (3.2F)));
                frame5LayoutParams.height = frame1LayoutParams.height;


                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height = frame1LayoutParams.height;
                frame6LayoutParams.width = frame5LayoutParams.width;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height = frame1LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height = frame1LayoutParams.height;
                // Half the canvas width, 540 px on 1080.
                frame8LayoutParams.width = (int) ((width / (2.0F)));




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(6);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }

            case 144: {
                // Inflate and add layout
                View v144 = getLayoutInflater().inflate(R.layout.frame144, canvasLayout, false);
                canvasLayout.addView(v144);

                frame1 = v144.findViewById(R.id.frame1);
                frame2 = v144.findViewById(R.id.frame2);
                frame3 = v144.findViewById(R.id.frame3);
                frame4 = v144.findViewById(R.id.frame4);
                frame5 = v144.findViewById(R.id.frame5);
                frame6 = v144.findViewById(R.id.frame6);
                frame7 = v144.findViewById(R.id.frame7);
                frame8 = v144.findViewById(R.id.frame8);
                frame9 = v144.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas. Every frame below copies the height.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.height = frame1LayoutParams.height;
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame3LayoutParams = frame3.getLayoutParams();
                frame3LayoutParams.height = frame1LayoutParams.height;
                frame3LayoutParams.width= frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.height = frame1LayoutParams.height;
                // frame5 and frame6 get half the width, 540 px, while frames 7 to 9 get 337 px
                // from 3.2F.
                frame5LayoutParams.width= (int) ((width / (2.0F)));

                frame6LayoutParams = frame6.getLayoutParams();
                frame6LayoutParams.height= frame1LayoutParams.height;
                frame6LayoutParams.width =frame5LayoutParams.width ;

                frame7LayoutParams = frame7.getLayoutParams();
                frame7LayoutParams.height= frame1LayoutParams.height;
                frame7LayoutParams.width= (int) ((width / (3.2F)));

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.height= frame1LayoutParams.height;
                frame8LayoutParams.width = frame7LayoutParams.width;

                frame9LayoutParams = frame9.getLayoutParams();
                frame9LayoutParams.height = frame1LayoutParams.height;
                frame9LayoutParams.width = frame7LayoutParams.width;



                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }
            case 145: {
                // Inflate and add layout
                View v145 = getLayoutInflater().inflate(R.layout.frame145, canvasLayout, false);
                canvasLayout.addView(v145);

                frame1 = v145.findViewById(R.id.frame1);
                frame2 = v145.findViewById(R.id.frame2);
                frame3 = v145.findViewById(R.id.frame3);
                frame4 = v145.findViewById(R.id.frame4);
                frame5 = v145.findViewById(R.id.frame5);
                frame6 = v145.findViewById(R.id.frame6);
                frame7 = v145.findViewById(R.id.frame7);
                frame8 = v145.findViewById(R.id.frame8);
                frame9 = v145.findViewById(R.id.frame9);


                frame1LayoutParams = frame1.getLayoutParams();
                // 640 x 263 px on a 1080 x 1920 canvas.
                frame1LayoutParams.height = (int) ((height / (3.0F)));
                frame1LayoutParams.width = (int) ((width / (4.1F)));

                frame2LayoutParams = frame2.getLayoutParams();
                frame2LayoutParams.width = frame1LayoutParams.width;

                frame4LayoutParams = frame4.getLayoutParams();
                frame4LayoutParams.width = frame1LayoutParams.width;
                frame4LayoutParams.height = frame1LayoutParams.height;

                frame5LayoutParams = frame5.getLayoutParams();
                frame5LayoutParams.width = frame1LayoutParams.width;
                frame5LayoutParams.height = frame1LayoutParams.height;

                frame8LayoutParams = frame8.getLayoutParams();
                frame8LayoutParams.width = frame1LayoutParams.width;
                frame8LayoutParams.height = frame1LayoutParams.height;

                frame9LayoutParams = frame9.getLayoutParams();
                frame9LayoutParams.width = frame1LayoutParams.width;
                frame9LayoutParams.height = frame1LayoutParams.height;




                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);


                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);

                frameCount = 9;
                break;

            }





            default:
                // Unhandled layout modes keep the current frame count
                break;
        }
        // This runs after every branch, including the addShapeFrame, inflateFrameLayout and default
        // ones. It receives the count set in this call, or, for a mode that reaches default, the
        // count left over from the previous call.
        setFrameBackgrounds(frameCount);

    }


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
        // The shared fields under the names this method reads them by.
        FrameLayout frameLayout1 = frame1, frameLayout2 = frame2, frameLayout3 = frame3, frameLayout4 = frame4,
                frameLayout5 = frame5, frameLayout6 = frame6, frameLayout7 = frame7, frameLayout8 = frame8, frameLayout9 = frame9;
        RelativeLayout relativeLayout = canvasLayout;
        MaskFrameLayout maskFrameLayout = maskFrame;
        SeekBar seekBar = borderSeekBar;
        int layout_id = layoutMode;
        boolean frames_image_load_flag = isPortraitRatio, adjusted_layout_flag = hasDragOffset;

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
                        p2_130.height = (canvasHeight - px * 4) / 3 + (anchorY2 - (canvasHeight - frameHeight * 4) / 3);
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
    public final Uri saveBitmapToGallery(String dirName, Bitmap bitmap, String title) {
        // Inserts a JPEG into the shared Pictures collection under a subfolder named dirName, and
        // returns the new content Uri. It returns null below Android 10 and when the insert fails.
        // A null dirName or title is joined into the path or name as the text "null".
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
                // The file goes under Pictures/<dirName> in shared storage. File.separator is "/"
                // on Android.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + File.separator + dirName);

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
                outputStream.close();

            }
        } catch (Exception e) {
            // Failures are only logged. Callers learn of them only through the returned Uri.
            e.printStackTrace();
        }
        return result;
    }

	/**
	 * Populates the gallery with available layout icons for the current frame count.
	 * Each icon, when clicked, clears existing views and applies the corresponding layout.
	 */
	public void populateGallery() {
		itemIds.clear();
		switch (frameCount) {
		case 1:
			itemIds.add(1);
			for (int i = 37; i < 46; i++)
				itemIds.add(i);
			for (int i = 55; i < 78; i++)
				itemIds.add(i);
			break;
		case 2:
			itemIds.add(2);
			itemIds.add(3);
			break;
		case 3:
			for (int i = 4; i < 8; i++)
				itemIds.add(i);
			for (int i = 86; i < 92; i++)
				itemIds.add(i);
			for (int i = 94; i < 98; i++)
				itemIds.add(i);
			break;
		case 4:
			for (int i = 8; i < 20; i++)
				itemIds.add(i);
			break;
		case 5:
			itemIds.add(21);
			itemIds.add(25);
			for (int i = 82; i < 86; i++)
				itemIds.add(i);
			itemIds.add(92);
			itemIds.add(93);
			break;
		case 6:
			// Layout 25 is skipped because the five-frame list uses it.
			for (int i = 22; i < 28; i++)
				if (i != 25)
					itemIds.add(i);
			for (int i = 31; i < 35; i++)
				itemIds.add(i);
			break;
		case 7:
			itemIds.add(20);
			// These bounds are inclusive, unlike the loops above.
			for (int i = 130; i <= 133; i++)
				itemIds.add(i);
			break;
		case 8:
			for (int i = 134; i <= 140; i++)
				itemIds.add(i);
			break;
		case 9:
			itemIds.add(35);
			for (int i = 141; i <= 145; i++)
				itemIds.add(i);
			break;
		// An unlisted frame count shows only the current layout.
		default:
			itemIds.add(layoutMode);
			break;
		}
		int count = itemIds.size();
		for (int i = 0; i < count; i++) {
			View view = getLayoutInflater().inflate(
					R.layout.gallery_bg_layout, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.bg_icon_iv);
			// The view id encodes the layout number offset by shapeIds.length so it cannot collide
			// with the background icon ids; the click handler subtracts it again. With 41 icons, layout 37
			// gets id 78 and decodes back to 37.
			imageView.setId(shapeIds.length + itemIds.get(i));
			// Layout numbers are 1-based, so layout 1 uses boxIds[0].
			imageView.setImageResource(boxIds[itemIds.get(i) - 1]);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					hasDragOffset = false;
					resetFrameOffsets();
					// Existing pictures are detached into this array before the canvas is cleared,
					// so they can be re-added under the new layout instead of being lost.
					SandboxView[] staged = new SandboxView[frameCount];
					for (int i = 1; i <= frameCount; i++) {
						int resId = getResources().getIdentifier("frame" + i,
								"id", getPackageName());
						FrameLayout target = (FrameLayout) findViewById(resId);
						// This check still sees the previous layoutMode, which is only replaced
						// below. Layouts 82–129 keep frame 3's picture as child 1 of maskFrame,
						// and layouts 37–81 keep their picture there for every frame.
						if (layoutMode >= 82 && layoutMode < 130 && i == 3) {
							if (maskFrame.getChildAt(1) instanceof SandboxView) {
								staged[i - 1] = (SandboxView) maskFrame
										.getChildAt(1);
								// The old layout's mask is dropped so the picture can take the new
								// one.
								staged[i - 1].setMaskBitmap(null);
								maskFrame.removeAllViews();
							}
						} else if (layoutMode > 36 && layoutMode < 82) {
							if (maskFrame.getChildAt(1) instanceof SandboxView) {
								staged[i - 1] = (SandboxView) maskFrame
										.getChildAt(1);
								staged[i - 1].setMaskBitmap(null);
								maskFrame.removeAllViews();
							}
						} else {
							if (target.getChildAt(0) instanceof SandboxView) {
								staged[i - 1] = (SandboxView) target
										.getChildAt(0);
								target.removeViewAt(0);
							}
						}
					}
					// Cleared only after the pictures are pulled out, since a view must have no
					// parent before it is added again.
					canvasLayout.removeAllViews();
					layoutMode = v.getId() - shapeIds.length;
					inflateFrames();
					layoutFrames2(borderSpacing);
					// Starts at zero and is raised once for each picture put back into a mask.
					filledImageCount = 0;
					for (int i = 1; i <= frameCount; i++) {
						if (staged[i - 1] != null) {
							int resId = getResources().getIdentifier(
									"frame" + i, "id", getPackageName());
							FrameLayout target = (FrameLayout) findViewById(resId);
							if (layoutMode >= 82 && layoutMode < 130 && i == 3) {
								// The mask frame is rebuilt first so getMaskBitmap returns the new
								// layout's mask.
								updateShapeIcon();
								staged[i - 1].setMaskBitmap(maskFrame
										.getMaskBitmap());
								maskFrame.addView(staged[i - 1]);
								// The slot now holds a picture, so tapping it no longer triggers
								// an action.
								maskFrame.setOnClickListener(null);
								frame3.setOnClickListener(null);
								filledImageCount = filledImageCount + 1;
							} else if (layoutMode > 36 && layoutMode < 82) {
								updateShapeIcon();
								staged[i - 1].setMaskBitmap(maskFrame
										.getMaskBitmap());
								maskFrame.addView(staged[i - 1]);
								maskFrame.setOnClickListener(null);
								frame1.setOnClickListener(null);
								filledImageCount = filledImageCount + 1;
							} else {
								// placeImage is called with selectedFrame set to i, so
								// selectedFrame stays at the last restored plain frame.
								selectedFrame = i;
								placeImage(staged[i - 1].getBitmap());
							}
							// Reset frame background to white unless it's a masked layout
							if (layoutMode > 36
									&& layoutMode < 130
									&& (layoutMode < 82 || layoutMode > 97 || i == 3)) {
								continue;
							} else {
								target.setBackgroundColor(Color.WHITE);
							}
						}
					}
					// Masked layouts 82–129 apply a non-white color through the border mask rather
					// than the canvas background.
					if (layoutMode >= 82 && layoutMode < 130) {
						if (backgroundColor == Color.WHITE) {
							canvasLayout.setBackgroundColor(Color.WHITE);
						} else {
							borderMaskLayout.setColor(backgroundColor);
							borderMaskLayout.refreshMask();
						}
					} else if (backgroundColor != Color.WHITE) {
						canvasLayout.setBackgroundColor(backgroundColor);
					}
					if (hasCustomBorder
							&& layoutMode >= 82 && layoutMode < 130) {
						layoutFrames(borderSpacing);
					}
				}
			});
			extraToolsPanel.addView(view);
		}
	}

	public final void resetFrameOffsets() {
		if (frame1 != null) {
			anchorX = 0;
			anchorY = 0;
		}
		if (frame2 != null) {
			anchorX2 = 0;
			anchorY2 = 0;
		}
		if (frame3 != null) {
			anchorX3 = 0;
			anchorY3 = 0;
		}
		if (frame4 != null) {
			anchorX4 = 0;
			anchorY4 = 0;
		}
		if (frame5 != null) {
			anchorX5 = 0;
			anchorY5 = 0;
		}
		if (frame6 != null) {
			anchorX6 = 0;
			anchorY6 = 0;
		}
		if (frame7 != null) {
			anchorX7 = 0;
			anchorY7 = 0;
		}
		if (frame8 != null) {
			anchorX8 = 0;
			anchorY8 = 0;
		}
		// Frame 9 has only a width anchor.
		if (frame9 != null)
			anchorX9 = 0;
	}

	/**
	 * Saves a bitmap as a JPEG to external storage root.
	 */
	public final String saveBitmapToRoot(String filename, int quality, Bitmap bitmap) {

		// The file goes straight into the storage root, and the trailing separators produce a
		// double slash in the path.
		String new_path = Environment.getExternalStorageDirectory().toString()
				+ "//";
		File folder = new File(new_path);
		folder.mkdirs();

		String file_path = null;
		File file;
		FileOutputStream fos;
		try {
			file_path = new_path + filename + ".jpg";
			file = new File(file_path);
			// An existing file with the same name is replaced, so saving twice under one name
			// overwrites.
			if (file.exists()) {
				file.delete();
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			fos = new FileOutputStream(file);

			BufferedOutputStream bos = new BufferedOutputStream(fos);

			try {
				// Quality is a JPEG value from 0 to 100. A null bitmap is swallowed here, which
				// leaves an empty file while the path is still returned.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
				bos.flush();
			

			} catch (NullPointerException e) {
			}
			
			// Closing the buffered stream also closes the file stream under it.
			bos.close();
			
			// update the media library
			MediaScannerConnection.scanFile(secondActivity.this,
					new String[] { file.toString() }, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
						}
					});
			

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The path is returned even when writing failed, so callers cannot treat it as proof that
		// the file exists.
		return file_path;
	}

	/**
	 * Saves a bitmap as a JPEG with a random name into a folder on external
	 * storage named after the given name.
	 */
	public final String saveBitmapToSubfolder(String folderName, int quality, Bitmap bitmap) {
		String new_path = Environment.getExternalStorageDirectory() + File.separator + folderName +File.separator;
		File folder = new File(new_path);

		folder.mkdirs();

		String file_path = null;
		File file;
		FileOutputStream fos;
		try {
			// A random name keeps saves from overwriting each other, so the exists branch is
			// practically never taken.
			file_path = new_path + UUID.randomUUID().toString()+".jpg";
			file = new File(file_path);
			if (file.exists()) {
				file.delete();
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			fos = new FileOutputStream(file);

			BufferedOutputStream bos = new BufferedOutputStream(fos);

			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
				bos.flush();
			

			} catch (NullPointerException e) {
			}
			
			bos.close();

			// update the media library
			MediaScannerConnection.scanFile(secondActivity.this,
					new String[] { file.toString() }, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
						}
					});

		} catch (IOException e) {
			// write failures are ignored; the path is still returned
		}

		return file_path;

	}

    public final void scanPath(final String pathToScan, final boolean deleteAfterScan) {
        try {
            MediaScannerConnection.scanFile(this.getApplicationContext(), new String[]{pathToScan}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path, Uri uri) {
                            // The uri is null when the scan finds nothing. Otherwise the matching
                            // content-resolver row is deleted, so the entry does not stay listed
                            // once the file is gone.
                            if (deleteAfterScan && uri != null) {
                                secondActivity.this.getApplicationContext().getContentResolver().delete(uri, null, null);
                            }
						}
					});
        } catch (Exception e) { e.printStackTrace(); }
    }

	/**
	 * Children are deleted first because File.delete fails on a directory that is not empty. Each
	 * deleted path is also passed to deleteImageFile and rescanned so stale media entries can go.
	 */
	public final void deleteRecursively(File fileOrDir) {
		if (fileOrDir.isDirectory()) {
			for (File child : fileOrDir.listFiles()) {
				deleteRecursively(child);
                deleteImageFile(child.getPath());
			}
		}
		fileOrDir.delete();
        deleteImageFile(fileOrDir.getPath());
		MediaScannerConnection.scanFile(this, new String[] { fileOrDir.getPath().toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {

			@Override
			public void onScanCompleted(String path, Uri uri) {
			}

		});
	}

	public final void updateTabColors(int activeId) {
		// Each bottom bar child must be a ViewGroup whose first child is a TextView, or the casts
		// throw.
		for (int i = 0; i < bottomBar.getChildCount(); i++) {
            // This writes the ratioTabLayout field. After the loop it holds the last bottom bar
            // child.
            ratioTabLayout = (ViewGroup) bottomBar.getChildAt(i);
			TextView tab = (TextView) ratioTabLayout.getChildAt(0);
			// Only the tab whose id matches activeId gets the dark grey. All other tabs are set to
			// white.
			if (tab.getId() == activeId)
				tab.setTextColor(Color.parseColor("#494949"));
			else
				tab.setTextColor(Color.parseColor("#ffffff"));
		}
	}

    /**
     * Returns null when the intent has no data or decoding throws an Exception. An
     * OutOfMemoryError is not caught here and reaches the caller.
     */
    public final Bitmap loadBitmapFromIntent(Intent intent) {
        Bitmap result = null;
        try {
			Uri imageUri = intent.getData();
			if (imageUri != null)
				result = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
		} catch (Exception ex) {
		}
        return result;
    }

    // Places the handle for the given frame side once the frame has been laid out.
    public final void adjustFrame(final FrameLayout targetFrame, final int gap, final int corner) {
        // The listener removes itself on its first call, so each handle is placed once, after
        // layout, when the measured sizes are no longer 0.
        targetFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// removeOnGlobalLayoutListener only exists from Jelly Bean on, so older
						// devices use the older removeGlobalOnLayoutListener name.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
							targetFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						else
							targetFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);

						int frameWidth = targetFrame.getMeasuredWidth();
						int frameHeight = targetFrame.getMeasuredHeight();

						// Corners 1 to 6 put their handle at the middle of the right edge, and 10,
						// 11, 12, 14 and 15 at the middle of the bottom edge. Any other value
						// places nothing and only unregisters the listener.
						if (corner == 1) {
							columnHandleParams1 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							// Example: left 100, width 400, handleSize 40 and gap 20 give
							// 100 + 400 - 20 + 10 = 490. With top 50 and height 300 the top margin
							// is 50 + 150 - 20 = 180. Integer division drops the half pixel on odd
							// sizes.
							columnHandleParams1.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams1.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor1.setLayoutParams(columnHandleParams1);
							adjustor1.setVisibility(View.VISIBLE);
						}
						if (corner == 10) {
							rowHandleParams1 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							// The same formula with the axes swapped: centred horizontally, with
							// the handle pushed past the bottom edge by half of the gap.
							rowHandleParams1.leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - secondActivity.this.handleSize / 2;
							rowHandleParams1.topMargin = targetFrame.getTop() + frameHeight
									- secondActivity.this.handleSize / 2 + gap / 2;
							adjustor10.setLayoutParams(rowHandleParams1);
							adjustor10.setVisibility(View.VISIBLE);
						}
						if (corner == 11) {
							rowHandleParams2 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							rowHandleParams2.leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - secondActivity.this.handleSize / 2;
							rowHandleParams2.topMargin = targetFrame.getTop() + frameHeight
									- secondActivity.this.handleSize / 2 + gap / 2;
							adjustor11.setLayoutParams(rowHandleParams2);
							adjustor11.setVisibility(View.VISIBLE);
						}
						if (corner == 12) {
							rowHandleParams3 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							rowHandleParams3.leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - secondActivity.this.handleSize / 2;
							rowHandleParams3.topMargin = targetFrame.getTop() + frameHeight
									- secondActivity.this.handleSize / 2 + gap / 2;
							adjustor12.setLayoutParams(rowHandleParams3);
							adjustor12.setVisibility(View.VISIBLE);
						}
						if (corner == 14) {
							rowHandleParams4 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							rowHandleParams4.leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - secondActivity.this.handleSize / 2;
							rowHandleParams4.topMargin = targetFrame.getTop() + frameHeight
									- secondActivity.this.handleSize / 2 + gap / 2;
							adjustor14.setLayoutParams(rowHandleParams4);
							adjustor14.setVisibility(View.VISIBLE);
						}
						if (corner == 15) {
							rowHandleParams5 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							rowHandleParams5.leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - secondActivity.this.handleSize / 2;
							rowHandleParams5.topMargin = targetFrame.getTop() + frameHeight
									- secondActivity.this.handleSize / 2 + gap / 2;
							adjustor15.setLayoutParams(rowHandleParams5);
							adjustor15.setVisibility(View.VISIBLE);
						}
						if (corner == 2) {
							columnHandleParams2 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							columnHandleParams2.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams2.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor2.setLayoutParams(columnHandleParams2);
							adjustor2.setVisibility(View.VISIBLE);
						}
						if (corner == 3) {
							columnHandleParams3 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							columnHandleParams3.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams3.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor3.setLayoutParams(columnHandleParams3);
							adjustor3.setVisibility(View.VISIBLE);
						}
						if (corner == 4) {
							columnHandleParams4 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							columnHandleParams4.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams4.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor4.setLayoutParams(columnHandleParams4);
							adjustor4.setVisibility(View.VISIBLE);
						}
						if (corner == 5) {
							columnHandleParams5 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							columnHandleParams5.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams5.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor5.setLayoutParams(columnHandleParams5);
							adjustor5.setVisibility(View.VISIBLE);
						}
						if (corner == 6) {
							columnHandleParams6 = new RelativeLayout.LayoutParams(
									secondActivity.this.handleSize, secondActivity.this.handleSize);
							columnHandleParams6.leftMargin = targetFrame.getLeft() + frameWidth
									- secondActivity.this.handleSize / 2 + gap / 2;
							columnHandleParams6.topMargin = targetFrame.getTop() + frameHeight
									/ 2 - secondActivity.this.handleSize / 2;
							adjustor6.setLayoutParams(columnHandleParams6);
							adjustor6.setVisibility(View.VISIBLE);
						}
					}
				});
    }

    public final Bitmap saveBitmapFromIntent(Intent intent, int targetWidth, int inSampleSize) {
        Bitmap result = null;
        try {
			Uri imageUri = intent.getData();
			if (imageUri != null) {
				// The bitmap is decoded before the source file is deleted, so the returned bitmap
				// does not depend on the file still existing.
				result = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                // Cleanup failures are only logged, so a decoded bitmap is still returned even if
                // deleting or rescanning the source fails.
                try {
                    File imageFile = new File(imageUri.getPath());
                    if (imageFile.exists()) imageFile.delete();
                    // From JELLY_BEAN_MR2 on, the path is scanned with deletion and a single-file
                    // scan broadcast is sent. Below it a MEDIA_MOUNTED broadcast for the
                    // whole external storage comes first.
                    if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                        scanPath(imageUri.getPath(), true);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        Intent mediaMount = new Intent("android.intent.action.MEDIA_MOUNTED",
                                Uri.parse("file://" + Environment.getExternalStorageDirectory()));
                        sendBroadcast(mediaMount);
                        scanPath(imageUri.getPath(), true);
                    } else {
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        scanIntent.setData(Uri.fromFile(new File(imageUri.getPath().toString())));
                        sendBroadcast(scanIntent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
			}
		} catch (OutOfMemoryError err) {
            Toast.makeText(getApplicationContext(), "Insufficient space.please free some memory.", Toast.LENGTH_SHORT).show();
            return null;
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Insufficient space.Please try again.", Toast.LENGTH_SHORT).show();
            return null;
        }
        return result;
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd ad) {
						super.onAdLoaded(ad);
                        // The ad is stored before the callbacks are attached, so the callbacks
                        // below can reach it through interstitialAd.
                        interstitialAd = ad;
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
									@Override
									public void onPaidEvent(AdValue adValue) {
                                        // Each value event is passed to the event logger twice:
                                        // once with the unit id, once alone.
                                        helper.logAdValue(adValue, "ca-app-pub-0000000000000000/0000000000");
										helper.reportAdValue(adValue);
									}
								});
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
                                        interstitialAd = null;
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        interstitialAd = null;
									}

									@Override
									public void onAdShowedFullScreenContent() {
									}
								});
                        interstitialAd.show(secondActivity.this);
					}
				});
    }

    public final void showBorderPanel() {
        borderPanel.setVisibility(View.VISIBLE);
    }

    public final void setFrameResource(int resId) {
        // shapeView1 only takes the resource when layoutMode is in [82, 130). shapeImage always
        // takes it.
        if (layoutMode >= 82 && layoutMode < 130) shapeView1.setImageResource(resId);
        shapeImage.setImageResource(resId);
        // defaultMaskDrawable is loaded from the same resource id on every call.
        defaultMaskDrawable = getResources().getDrawable(resId);
    }

    public void showSelectLimitDialog(Context context,int limit){
        // Plural only when limit is above 1, so 1 gives "1 image" and 3 gives "3 images".
        String message="Please select only "+limit+" image"+(limit>1?"s":"");
        new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Confirming the limit dialog clears the current selection.
                                isLoading = false;
                            }
                        }).show();
    }



    /**
     * Only the adjustors created so far exist, so each one is null-checked.
     */
    public final void showAdjustors(){

        if(adjustor1!=null)
            adjustor1.setVisibility(View.VISIBLE);
        if(adjustor2!=null)
            adjustor2.setVisibility(View.VISIBLE);
        if(adjustor3!=null)
            adjustor3.setVisibility(View.VISIBLE);
        if(adjustor4!=null)
            adjustor4.setVisibility(View.VISIBLE);
        if(adjustor5!=null)
            adjustor5.setVisibility(View.VISIBLE);
        if(adjustor6!=null)
            adjustor6.setVisibility(View.VISIBLE);
        if(adjustor10!=null)
            adjustor10.setVisibility(View.VISIBLE);
        if(adjustor11!=null)
            adjustor11.setVisibility(View.VISIBLE);
        if(adjustor12!=null)
            adjustor12.setVisibility(View.VISIBLE);
        if(adjustor14!=null)
            adjustor14.setVisibility(View.VISIBLE);
        if(adjustor15!=null)
            adjustor15.setVisibility(View.VISIBLE);
    }


    public final void createDownloadDialog(){


        MaterialDialog.Builder dialogBuilder=new MaterialDialog.Builder(this);
        dialogBuilder.title(R.string.downloading_file);
        dialogBuilder.backgroundColor(ContextCompat.getColor(this,R.color.white));
        dialogBuilder.titleColor(ContextCompat.getColor(this,R.color.textColorSecondary));
        dialogBuilder.content(R.string.please_wait);
        dialogBuilder.contentColor(ContextCompat.getColor(this,R.color.textColorSecondary));
        // The download dialog cannot be dismissed by back or by an outside touch, so it must be
        // closed in code.
        dialogBuilder.cancelable(false);

        dialogBuilder.canceledOnTouchOutside(false);

        downloadDialog=dialogBuilder.build();
        downloadDialog.show();

    }

    /**
     * The menu is rebuilt on every call, replacing editMenu. Item ids 1 and 2 drive edit and
     * change, and any other id, here 4, dismisses the menu.
     */
    public void showFrameMenu(){

        PopupMenuItem editItem=new PopupMenuItem(1,"Edit", getResources().getDrawable(DrawableResourceIds.edit));
        PopupMenuItem changeItem=new PopupMenuItem(2, "Change",getResources().getDrawable(DrawableResourceIds.gallery));
        PopupMenuItem cancelItem=new PopupMenuItem(4, "Cancel",getResources().getDrawable(DrawableResourceIds.cancel));
        editMenu= new PopupMenuHelper(context, 1);
        editMenu.add(editItem);

        editMenu.add(changeItem);
        editMenu.add(cancelItem);

        editMenu.setOnItemSelectedListener(new PopupMenuHelper.OnItemSelectedListener() {

            @Override
            public void onItemSelected(PopupMenuHelper menuHelper, int position, int itemId)   {

                if(itemId==1) {

                    // Edit does nothing until a bitmap has been selected.
                    if(sourceBitmap!=null){
                        Uri tempImageUri=saveBitmapToUri(secondActivity.this,sourceBitmap);
                        openEditor(tempImageUri);
                    }
                }else if(itemId==2){

                    openImageSelector(selectedFrame);

                }else{
                    editMenu.dismiss();
                }

            }
        });
        editMenu.setOnDismissListener(new PopupMenuHelper.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

    }

    public class DoubleTapConsumer extends GestureDetector.SimpleOnGestureListener{

        public DoubleTapConsumer() {
        }

        /**
         * Returning true makes the detector report the finishing tap of a double tap as consumed.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

    public class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener{

        public SingleTapConsumer() {
        }

        /**
         * Returning true makes the detector report each single tap-up as consumed.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * Clears frames numbered frameNames.size()+1 up to frameCount, the ones left with no image.
     * With 2 names and frameCount 3, only x = 3 is visited.
     */
    public final void resetFrames(){
        for(int x=frameNames.size()+1;x<=frameCount;x++){
            FrameLayout frame=findViewById(getResources().getIdentifier("frame"+x,"id",secondActivity.this.getPackageName()));
            // In modes 82-129, only frame 3 is backed by the mask frame. There the image sits at
            // child index 1 of maskFrame, and removing it restores the placeholder shape and the
            // click and touch listeners. For x other than 3 in these modes, nothing is cleared.
            if(layoutMode>=82 && layoutMode<130 && x==3){
                if(maskFrame.getChildAt(1) instanceof SandboxView){
                    shapeImage.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frame.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(secondActivity.this);
                    maskFrame.setOnTouchListener(secondActivity.this);

                }
            } else if(layoutMode>36 && layoutMode<82 ){
                if(maskFrame.getChildAt(1) instanceof SandboxView){
                    shapeImage.setImageResource(R.color.framebg);
                    maskFrame.removeViewAt(1);
                    frame.setBackgroundColor(getResources().getColor(R.color.transparent));
                    maskFrame.setOnClickListener(secondActivity.this);
                    maskFrame.setOnTouchListener(secondActivity.this);

                }
            } else if(frame.getChildAt(0) instanceof SandboxView){
                frame.removeViewAt(0);
                frame.setBackgroundColor(getResources().getColor(R.color.framebg));
            }

        }



    }

    @Override
    public void onImagesCompressed(ArrayList<String> imageNames){
        // frameNames must be assigned before resetFrames, which counts from its size. A null list
        // skips everything after dismissDialog, including resetting isLoading.
        dismissDialog();
        if(imageNames!=null){
            filledImageCount=0;
            frameNames=imageNames;
            saveImagePaths(imageNames);
            loadImages(frameNames);
            if(frameNames.size()<frameCount){
                resetFrames();
            }
            // The double-tap hint shows only for a non-empty selection.
            if(frameNames.size()>0){
                showDoubleTapToast();
            }
            isLoading=false;
        }
    }



    /**
     * Ids 1-6 use the adjustor1 drawable and ids 10, 11, 12, 14 and 15 use adjustor. Other ids
     * create nothing. Each view starts GONE until showAdjustors. Calling this twice with the same
     * id adds a second view, and the field then points only to the newest.
     */
    public final void createAdjustor( int handleId) {

        if(handleId == 1) {
            adjustor1 = new View(this);
            adjustor1.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor1.setId(1);
            adjustor1.setOnTouchListener(this);
            canvasLayout.addView(adjustor1);
            adjustor1.setVisibility(View.GONE);
        }

         if(handleId == 10) {
            adjustor10 = new View(this);
            adjustor10.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor10.setId(10);
            adjustor10.setOnTouchListener(this);
            canvasLayout.addView(adjustor10);
            adjustor10.setVisibility(View.GONE);
        }
        if(handleId == 11) {
            adjustor11 = new View(this);
            adjustor11.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor11.setId(11);
            adjustor11.setOnTouchListener(this);
            canvasLayout.addView(adjustor11);
            adjustor11.setVisibility(View.GONE);
        }
        if(handleId == 12) {
            adjustor12 = new View(this);
            adjustor12.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor12.setId(12);
            adjustor12.setOnTouchListener(this);
            canvasLayout.addView(adjustor12);
            adjustor12.setVisibility(View.GONE);
        }
        if(handleId == 14) {
            adjustor14 = new View(this);
            adjustor14.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor14.setId(14);
            adjustor14.setOnTouchListener(this);
            canvasLayout.addView(adjustor14);
            adjustor14.setVisibility(View.GONE);
        }
        if(handleId == 15) {
            adjustor15 = new View(this);
            adjustor15.setBackgroundResource(DrawableResourceIds.adjustor);
            adjustor15.setId(15);
            adjustor15.setOnTouchListener(this);
            canvasLayout.addView(adjustor15);
            adjustor15.setVisibility(View.GONE);
        }

        if(handleId == 2) {
            adjustor2 = new View(this);
            adjustor2.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor2.setId(2);
            adjustor2.setOnTouchListener(this);
            canvasLayout.addView(adjustor2);
            adjustor2.setVisibility(View.GONE);
        }
        if(handleId == 3) {

            adjustor3 = new View(this);
            adjustor3.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor3.setId(3);
            adjustor3.setOnTouchListener(this);
            canvasLayout.addView(adjustor3);
            adjustor3.setVisibility(View.GONE);
        }

        if(handleId == 4) {
             adjustor4 = new View(this);
            adjustor4.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor4.setId(4);
            adjustor4.setOnTouchListener(this);
            canvasLayout.addView(adjustor4);
            adjustor4.setVisibility(View.GONE);

        }

        if(handleId == 5) {
             adjustor5 = new View(this);
            adjustor5.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor5.setId(5);
            adjustor5.setOnTouchListener(this);
            canvasLayout.addView(adjustor5);
            adjustor5.setVisibility(View.GONE);
        }

        if(handleId == 6) {
            adjustor6 = new View(this);
            adjustor6.setBackgroundResource(DrawableResourceIds.adjustor1);
            adjustor6.setId(6);
            adjustor6.setOnTouchListener(this);
            canvasLayout.addView(adjustor6);
            adjustor6.setVisibility(View.GONE);
        }
     }

    /**
     * More than three frames uses the layout that also holds frame4 and frame5. Otherwise, modes
     * above 93 use a different three-frame layout.
     */
    public  void inflateFrameLayout() {

        View shapeLayout;
        if(frameCount>3){
            shapeLayout = getLayoutInflater().inflate(R.layout.shape1_inflate60, canvasLayout,false);
        }else {
            if (layoutMode > 93) {
                shapeLayout = getLayoutInflater().inflate(R.layout.shape1_inflate62, canvasLayout, false);
            } else {
                shapeLayout = getLayoutInflater().inflate(R.layout.shape1_inflate61, canvasLayout, false);
            }
        }
         canvasLayout.addView(shapeLayout);

        frame1=shapeLayout.findViewById(R.id.frame1);




        frame2=shapeLayout.findViewById(R.id.frame2);


        frame3=shapeLayout.findViewById(R.id.frame3);

        if(frameCount>3) {
            frame4 = shapeLayout.findViewById(R.id.frame4);
            frame5 = shapeLayout.findViewById(R.id.frame5);

        }

        borderMaskLayout=shapeLayout.findViewById(R.id.maskFrameBorder);


        maskFrame=shapeLayout.findViewById(R.id.maskFrame);
        // The border layer keeps its white colour only where the mask is opaque (SRC_IN). The
        // inner mask keeps the image only where the mask is opaque (DST_IN).
        borderMaskLayout.setColor(Color.WHITE);
        borderMaskLayout.setMode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        shapeView1= (ImageView) shapeLayout.findViewById(R.id.shape1);
        shapeImage= (ImageView) shapeLayout.findViewById(R.id.shape2);

        // Modes 82-97 choose the mask shape. Any other mode leaves the shape as the layout defines
        // it.
        switch (layoutMode){
            case 82:setFrameResource(DrawableResourceIds.c1);
                break;
            case 83:setFrameResource(DrawableResourceIds.rombus);
                break;
            case 84:setFrameResource(DrawableResourceIds.square);
                break;
            case 85:setFrameResource(DrawableResourceIds.hex);
                break;
            case 86:

                setFrameResource(DrawableResourceIds.c1);
                break;
            case 87:
                setFrameResource(DrawableResourceIds.square);
                break;
            case 88:
                setFrameResource(DrawableResourceIds.heart1);
                break;
            case 89:
                setFrameResource(DrawableResourceIds.hex);
                break;
            case 90:
                setFrameResource(DrawableResourceIds.rombus);
                break;
            case 91:
                setFrameResource(DrawableResourceIds.star1);
                break;
            case 92:
                setFrameResource(DrawableResourceIds.heart1);
                break;
            case 93:
                setFrameResource(DrawableResourceIds.star1);
                break;
            case 94:
                setFrameResource(DrawableResourceIds.square);
                break;
            case 95:
                setFrameResource(DrawableResourceIds.rombus);
                break;
            case 96:
                setFrameResource(DrawableResourceIds.circle);
                break;
            case 97:
                setFrameResource(DrawableResourceIds.hex_h);
                break;

        }

        borderMaskLayout.setMaskName("Border");


        maskFrame.setMaskName("internal");

        borderMaskLayout.setDrawableMask(defaultMaskDrawable);
        maskFrame.setDrawableMask(defaultMaskDrawable);



        DisplayMetrics met = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(met);
        int divisor;
        // Frame size is a fraction of screen width, truncated. 1080 px on an xhdpi or denser
        // screen gives 1080/2.2 = 490. 720 px on a lower density gives 720/2.1 = 342.
        if (met.densityDpi >=DisplayMetrics.DENSITY_XHIGH){

            divisor = (int) (screenWidth / 2.2F);
        }
        else{
            divisor = (int) (screenWidth / 2.1F);
        }


        ViewGroup.LayoutParams framelayout1layoutParams=frame1.getLayoutParams();

        // Above mode 93, frame1 is sized by height, and otherwise by width. With more than three
        // frames, both frame1 and frame2 get that height.
        if(layoutMode>93){

            framelayout1layoutParams.height  = divisor;
        }else {
            framelayout1layoutParams.width = divisor;
        }
        ViewGroup.LayoutParams framelayout2layoutParams=frame2.getLayoutParams();

        if(frameCount>3) {

            framelayout1layoutParams.height = divisor;
            framelayout2layoutParams.height = divisor;
        }


        ViewGroup.LayoutParams framelayout3layoutParams=frame3.getLayoutParams();


        framelayout3layoutParams.width = divisor;
        framelayout3layoutParams.height= divisor;



        // This is the same params object as frame3's above. The casts require frame3's parent to
        // be a RelativeLayout and maskFrame's parent to be a FrameLayout.
        RelativeLayout.LayoutParams frameLayoutParams=(RelativeLayout.LayoutParams)frame3.getLayoutParams();
        FrameLayout.LayoutParams maskFrameParams = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();

        // The offset passed is densityDpi/12, for example 40 at 480 dpi.
        centerSquare(maskFrameParams, divisor,met.densityDpi/12);

        // The margin is a quarter of the screen width, plus 6 below 600 px. For example, 1080
        // gives 270 and 480 gives 126.
        int margin=screenWidth/4;
        if(screenWidth<600){
            margin+=6;
        }
        frameLayoutParams.setMargins(margin, margin, margin, margin);





        // frame3 gets no listeners of its own, since taps on it go through maskFrame. frame4 and
        // frame5 get click listeners only.
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);
        maskFrame.setOnClickListener(this);

        frame1.setOnTouchListener(this);
        frame2.setOnTouchListener(this);
        maskFrame.setOnTouchListener(this);

        if(frameCount>3) {
            frame4.setOnClickListener(this);
            frame5.setOnClickListener(this);
        }

        }


    public class SandboxView extends View implements View.OnTouchListener {

        public Matrix matrix = new Matrix();

        public PointVector position = new PointVector();

        public float scale = 1.0f;

        public float rotation = 0.0f;

        // used when manipulating the image with two fingers

        public TouchTracker touchTracker = new TouchTracker(2);

        // whether we have initially centered the image
        public boolean centered = false;

        // mask the transparent sections from capturing touch events
        public Bitmap maskBitmap = null;

        public Bitmap bitmap;

        public final int bitmapWidth;
        public final int bitmapHeight;

        public Paint paint;

        public FrameLayout parentFrame;




    /**
     * newBitmap's size is read here, so a null bitmap throws. Without parentFrame, the double-tap
     * branch in onTouch does nothing but consume the event.
     */
    public SandboxView(Context context,Bitmap newBitmap) {

        super(context);

        this.bitmap=newBitmap;

        bitmapWidth = newBitmap.getWidth();

        bitmapHeight = newBitmap.getHeight();

        this.setOnTouchListener(this);


        // create an object used for drawing
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);

    }

        public Bitmap getBitmap() {
        return bitmap;
    }


        @Override
        public void onDraw(Canvas canvas) {

            super.onDraw(canvas);

            // The view size is unknown when the view is built, so the image is centred on the
            // first draw instead. In a 400x300 view, position starts at (200,150), using integer
            // halves. It is never re-centred after that, so later size changes keep the old
            // position.
            if (!centered) {

                int width = this.getWidth();
                int height = this.getHeight();
                position.set(width/2, height/2);
                centered = true;
            }

            // The matrix is rebuilt from position, scale and rotation on every draw, and the post*
            // order matters. The bitmap is centred on the origin first, so rotation and scale
            // pivot on its middle. Only then is it moved to position. For a 200x100 bitmap, the
            // first step shifts it by (-100,-50), so its centre lands on (0,0) before it is
            // turned.
            matrix.reset();

            // move the bitmap's center to the origin

            matrix.postTranslate(-bitmapWidth / 2.0f, -bitmapHeight / 2.0f);

            // rotate around the origin

            matrix.postRotate(toDegrees(rotation));

            // scale from that new point of rotation

            matrix.postScale(scale, scale);

            // move the image to the desired location

            matrix.postTranslate(position.getX(), position.getY());


            if(bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
            }

    }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While clicks are locked, the touch is refused so it can pass to other views.
            if(clickLocked){
                return false;
            }
            int xSlidingCoordinate;
            int ySlidingCoordinate;

            Rect maskBounds=new Rect();

            xSlidingCoordinate = (int) event.getX();
            ySlidingCoordinate = (int) event.getY();

            // The second detector only reacts for layout modes below 36 or above 130. Modes 36 to
            // 130, the mask-based layouts, select a frame only through the double-tap path below.
            if((layoutMode<36 || layoutMode>130) && singleTapDetector.onTouchEvent(event)) {
                tappedFrame = parentFrame;
            }
            // A double tap selects the parent frame, works out its 1-based frame number, stores
            // the bitmap and opens the frame menu. The event is always consumed here, even when
            // parentFrame is null.
            if (doubleTapDetector.onTouchEvent(event)) {
                if(parentFrame!=null) {


                    tappedFrame = parentFrame;

                    int selectedFrameId=tappedFrame.getId();
                    if(selectedFrameId==R.id.frame1) {
                        selectedFrame=1;
                    }else if(selectedFrameId==R.id.frame2) {
                        selectedFrame=2;
                    }else if(selectedFrameId==R.id.maskFrame) {
                        // a tap on a transparent part of the mask picks the frame behind it by quadrant
                        int colorPixel;
                        // On the mask frame, a transparent pixel means the tap fell outside the
                        // shape. The frame behind it is then chosen by quadrant: left goes to 1,
                        // right to 2, and with more than three frames the bottom halves go to 4
                        // and 5. An opaque pixel means frame 3. A tap at x or y of 0 counts as
                        // opaque, so it picks frame 3.
                        if(xSlidingCoordinate>0&&ySlidingCoordinate>0){
                            colorPixel=maskFrame.getMaskBitmap().getPixel(xSlidingCoordinate, ySlidingCoordinate);
                        }else{
                            colorPixel=Color.WHITE;
                        }
                        if(colorPixel==Color.TRANSPARENT){
                            maskFrame.getGlobalVisibleRect(maskBounds);
                            // The halves come from the size of the mask frame's visible rectangle,
                            // compared against the touch position in this view's own coordinates.
                            if(xSlidingCoordinate>maskBounds.width()/2){
                                if(frameCount>3){
                                    if(ySlidingCoordinate>maskBounds.height()/2){
                                        selectedFrame=5;
                                    }else{
                                        selectedFrame=2;
                                    }
                                }else {
                                    selectedFrame=2;
                                }
                            }else{
                                if(frameCount>3){
                                    if(ySlidingCoordinate>maskBounds.height()/2){
                                        selectedFrame=4;
                                    }else{
                                        selectedFrame=1;
                                    }
                                }else {
                                    selectedFrame=1;
                                }
                            }
                        }else{
                            selectedFrame=3;
                        }

                    }else if(selectedFrameId==R.id.frame3) {
                        selectedFrame=3;
                    }else if(selectedFrameId==R.id.frame4) {
                        selectedFrame=4;

                    }else if(selectedFrameId==R.id.frame5) {
                        selectedFrame=5;

                    }else if(selectedFrameId==R.id.frame6) {
                        selectedFrame=6;

                    }else if(selectedFrameId==R.id.frame7) {
                        selectedFrame=7;

                    }else if(selectedFrameId==R.id.frame8) {
                        selectedFrame=8;

                    }else if(selectedFrameId==R.id.frame9) {
                        selectedFrame=9;

                    }

                    sourceBitmap = bitmap;
                    editMenu.show(tappedFrame,0,0);

                }
                return true;
            }




            // Touches outside the mask bitmap, on its zero row or column, or on a transparent
            // pixel return false, so the event can reach the views underneath. The bounds are
            // tested before getPixel, so getPixel is only reached with in-range coordinates.
            if (maskBitmap != null) {
                if( xSlidingCoordinate<=0 ||ySlidingCoordinate<=0   ||xSlidingCoordinate>=maskBitmap.getWidth() ||ySlidingCoordinate>=maskBitmap.getHeight() || maskBitmap.getPixel(xSlidingCoordinate,ySlidingCoordinate)==Color.TRANSPARENT){
                    return false;
                }
            }


            try {

                // remember all fingers and their locations

                touchTracker.update(event);

                // perform matrix updates based on number of fingers touching
                // the device

                if (touchTracker.getPointerCount() == 1) {

                    // drag the image around the screen

                    position.add(touchTracker.getMoveDelta(0));

                } else if (touchTracker.getPointerCount() == 2) {

                    // approximately position and scale such as respective
                    // fingers would
                    // be able to linearly transform the initial image into the
                    // new
                    // image using those same two fingers, wherever they happen
                    // to
                    // be on the screen.

                    PointVector currentSpan = touchTracker.getVector(0, 1);
                    PointVector previousSpan = touchTracker.getPreviousVector(0, 1);

                    // how much to scale

                    float endSpread = currentSpan.getLength();
                    float startSpread = previousSpan.getLength();

                    // The ratio is current finger distance over previous distance. Going from 100
                    // px apart to 150 px multiplies scale by 1.5. A previous distance of zero
                    // leaves scale unchanged and avoids dividing by zero.
                    if (startSpread != 0.0f) {
                        scale *= endSpread / startSpread;
                    }

                    // the angular difference

                    rotation -= PointVector.getAngle(currentSpan, previousSpan);

                }

                // have the system redraw the screen
                this.invalidate();

            } catch (Throwable t) {
            }

            // Every touch that gets this far is reported as handled, even when the matrix update
            // throws.
            return true;
        }

        /**
         * Maps out the transparent sections that should not capture touch
         * events.
         */
        public void setMaskBitmap(Bitmap maskBitmap) {
            this.maskBitmap = maskBitmap;
        }

    /**
     * Same setup as the other constructor, and also records the frame that double taps select.
     */
    public SandboxView(Context context, Bitmap newBitmap,FrameLayout parentFrame) {
        super(context);
        this.bitmap=newBitmap;
        bitmapWidth = newBitmap.getWidth();
        bitmapHeight = newBitmap.getHeight();
        this.setOnTouchListener(this);


        // create an object used for drawing
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        this.parentFrame=parentFrame;
    }

        /**

         * Converts radians to degrees.

         */

        public final float toDegrees(float radians) {

            // For example, PI/2 radians gives 90 degrees. rotation is kept in radians and
            // converted only for postRotate.
            return (float) (radians * 180.0 / Math.PI);

        }

    }

}
