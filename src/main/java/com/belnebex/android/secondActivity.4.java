package com.belnebex.android;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.UUID;
import unnamed.Anims;
import unnamed.DeletedFileNotifier;
import unnamed.Ids;
import unnamed.ImageCamPicker;
import unnamed.ImageCamPickerListener;
import unnamed.InterstitialAdHelper;
import unnamed.Layouts;
import unnamed.LoadingDialog;
import unnamed.NativeAdHelper;
import unnamed.StoragePaths;
import unnamed.eh8;
import unnamed.fj8;
import unnamed.k0;
import unnamed.ke9;
import unnamed.n0;
import unnamed.s0;

/**
 * secondActivity.java
 * ====================
 * Handles the editor screen for arranging images in selected frame layouts.
 */

public class
        secondActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
        ImageCamPickerListener {

    // ======================== UI COMPONENTS ========================

    public FrameLayout frame1;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout frame4;
    public FrameLayout frame5;
    public RelativeLayout.LayoutParams layoutParams;
    public RelativeLayout.LayoutParams imageLayoutParams;
    public RelativeLayout.LayoutParams cachedParams;
    public RelativeLayout.LayoutParams eleventhLayoutParams;
    public ViewGroup rootGroup;
    public Drawable defaultMaskDrawable;

    public RelativeLayout canvasLayout;
    public LinearLayout bottomBar;
    public LinearLayout extraToolsPanel;
    public LinearLayout backgroundGallery;
    public LinearLayout borderPanel;
    public Context context;

    // Adjust Handles
    public View adjustor1;
    public View adjustor2;
    public View adjustor3;
    public View adjustor4;
    public View adjustor5;
    public View adjustor6;
    public View adjustor10;
    public View adjustor11;
    public View adjustor12;
    public View adjustor14;
    public View adjustor15;

    // Background & frame borders
    public MaskFrameLayout borderMaskLayout;
    public MaskFrameLayout maskFrame;
    public int borderResId;

    // ======================== DATA FIELDS ========================

    public int layoutMode;
    public int frameCount;
    public int selectedFrame;
    public int borderWidth;
    /**
     * Minimum width, in pixels, that resizeFrames leaves between an adjust handle and the edge it
     * moves toward.
     */
    public int handleSize = 100;
    public int borderSpacing = 5;
    /**
     * -1 means no picked colour. applyBorder resets it, and the colour picker overwrites it.
     */
    public int backgroundColor = -1;
    public boolean imageLoaded;
    public boolean isGroupPanelOpen = false;
    public boolean isLoading = false;
    public boolean hasPendingSave = false;
    public boolean isLocked = false;
    public boolean hasCustomBorder = false;
    public boolean clickLocked = false;
    public boolean hasDragOffset = false;

    // Media / sharing
    public SandboxView currentSandbox = null;
    public Bitmap exportedBitmap = null;
    public Bitmap decodedBitmap = null;
    public Uri imageUri = null;
    public ArrayList<String> frameNames;
    public ArrayList<Uri> selectedUris = null;
    public int filledImageCount = 0;

    // SharedPreferences
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;

    // ======================== IMAGE PICKER ========================

    public int imageSourceType;
    public ImageCamPicker imageCamPicker;
    public k0<n0> imagePickerLauncher;

    // ======================== OTHER COMPONENTS ========================

    public NativeAdHelper nativeAdHelper;
    public InterstitialAdHelper interstitialAdHelper;
    public LoadingDialog downloadDialog;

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
            int h = leftTopParams.height;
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
            // Without a top-right frame, the check width falls back to borderWidth.
            int checkWidth = topRight != null ? topRight.getWidth() : borderWidth;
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
        canvasLayout.setBackgroundResource(borderResIds[borderIndex]);

        // A border replaces any picked colour. This puts the colour back to the "none" value.
        backgroundColor = -1;
        // borderResId and hasCustomBorder must be set before layoutFrames runs, because it reads
        // both to draw the border pattern.
        borderResId = borderResIds[borderIndex];
        hasCustomBorder = true;

        if (layoutMode >= 82 && layoutMode < 130) {
            // Only modes 82 to 129 relayout the frames with the current spacing.
            layoutFrames(borderSpacing);
        }

        if ((layoutMode >= 36 && layoutMode < 82) || layoutMode <= 130) {
            canvasLayout.setBackgroundResource(borderResIds[borderIndex]);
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
            borderMaskLayout.setmDrawableMask(defaultMaskDrawable);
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

        // When imageLoaded is set, the center square is based on the canvas width; otherwise it is
        // based on the height.
        if (imageLoaded) {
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

            if (imageLoaded) {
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
                borderMaskLayout.setmColor(backgroundColor);
                borderMaskLayout.refreshMask();
            }
        }
    }

    /**
     * Opens a color picker dialog and applies selected color
     * to the editor background.
     */
    public void showColorPicker() {
        ke9 picker = new ke9(
                this,
                Color.GREEN,
                new ke9.h() {

                    @Override
                    public void b(ke9 dialog) {
                        // No action needed
                    }

                    @Override
                    public void a(ke9 dialog, int color) {
                        // The a callback receives the chosen colour; the b callback does nothing.
                        backgroundColor = color;
                        // Choosing a colour switches off the border, so later calls to
                        // layoutFrames take the colour path.
                        setHasCustomBorder(secondActivity.this, false);

                        // Apply chosen color to background
                        canvasLayout.setBackgroundColor(color);

                        // Update frame mask if in editor mode 82–130
                        if (layoutMode >= 82 && layoutMode < 130) {
                            // The mask is refreshed only when its colour actually changes.
                            if (borderMaskLayout.getmColor() != color) {
                                borderMaskLayout.setmColor(color);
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
        picker.u();
    }

    /**
     * Displays a tooltip-like double tap hint.
     */
    public void showDoubleTapToast() {
        LayoutInflater inflater = getLayoutInflater();
        View toastLayout = inflater.inflate(Layouts.designtoast, (ViewGroup) findViewById(Ids.toastcustom));
        TextView message = toastLayout.findViewById(Ids.texttoast);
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
        // removed directly and the deletion is reported along with imageSourceType.
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            long imageId = cursor.getLong(idIndex);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
            resolver.delete(uri, null, null);
        } else {
            File file = new File(filePath);
            file.delete();
            DeletedFileNotifier notifier = new DeletedFileNotifier();
            notifier.notifyDeleted(context, filePath, imageSourceType);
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
        if (Build.VERSION.SDK_INT >= 29) {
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
        ArrayList<String> pathList = new eh8().i(jsonString, new fj8<ArrayList<String>>() {
        }.e());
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
            if (Build.VERSION.SDK_INT > 29) {
                loadAdRequest();
            } else {
                // Request code 10 must match the one checked when the result comes back.
                startActivityForResult(intent, 10);
                overridePendingTransition(Anims.slide_in_right, Anims.slide_out_left);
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
    public final void loadAdRequest() {
        n0 adRequest = new n0.a().b(s0.c.a).a();
        imagePickerLauncher.a(adRequest);
    }
}
