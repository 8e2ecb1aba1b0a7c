package com.belnebex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import unnamed.ColorSelector;
import unnamed.DownloadDialog;
import unnamed.DrawableResourceIds;
import unnamed.EditorHelper;
import unnamed.ImageCamPicker;
import unnamed.ImagePickerCallback;
import unnamed.LayoutIds;
import unnamed.NativeAdHelper;
import unnamed.PickerRequest;
import unnamed.ResultLauncher;
import unnamed.ViewIds;

public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, ImagePickerCallback {
    public static Toast currentToast;
    public GestureDetector doubleTapDetector;
    public int anchorY7;
    public GestureDetector doubleTapDetector2;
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
    public ViewGroup canvasContainer;
    public int borderWidth;
    public FrameLayout borderFrame;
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
    public ColorSelector colorSelector;
    public ImageView shapeView1;
    public View adjustor9;
    public ResultLauncher<PickerRequest> pickMediaLauncher;
    public ImageView shapeImage;
    public View adjustor10;
    public LinearLayout borderPanel;
    public View adjustor11;
    public SeekBar borderSeekBar;
    public RelativeLayout.LayoutParams adjustorParams1;
    public ImageCamPicker frameCallback;
    public int imageSourceType;
    public RelativeLayout.LayoutParams adjustorParams2;
    // Number of images the current layout needs
    public int frameCount;
    public RelativeLayout.LayoutParams adjustorParams3;
    public NativeAdHelper nativeAdHelper;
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
    public float pinchScale;
    public int anchorX3;
    public float startY;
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
    public int defaultSpacing = 125;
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
    public DownloadDialog downloadDialog = null;
    /**
     * Starts at 100, while the seek default below is 50. The two are separate values.
     */
    public int opacity = 100;
    public boolean isDragging = false;
    public int currentMode = 0;
    public int defaultSeekValue = 50;
    public boolean isImageSelected = false;
    public boolean imageLoaded = false;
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
                showLoadingDialog();
                // Paths are passed in the order the picker returned them. That order is the order
                // handed to the processor.
                frameCallback.setImagePaths(toStringList(list));
                frameCallback.process(this);
                Log.d("PhotoPicker", "Number of items selected: " + list.size());
            } else {
                showImageCountToast(this, frameCount);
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
        View inflated = getLayoutInflater().inflate(LayoutIds.shape1_inflate63, canvasLayout, false);  // canvasLayout

        canvasLayout.addView(inflated);

        frame1 = inflated.findViewById(ViewIds.frame1);
        maskFrame = inflated.findViewById(ViewIds.maskFrame1);
        // DST_IN keeps destination pixels only where the source has alpha, so the layer drawn as
        // source decides which part of the photo stays visible.
        maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        shapeImage = inflated.findViewById(ViewIds.shape2);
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
        maskFrame.setmDrawableMask(defaultMaskDrawable);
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


}
