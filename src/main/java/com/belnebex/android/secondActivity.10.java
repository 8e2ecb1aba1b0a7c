package com.belnebex.android;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.eldenor.ImageRemakegrid;
import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.DrawableResourceIds;
import unnamed.EditorHelper;
import unnamed.ImageCamPicker;
import unnamed.ImagePickerCallback;
import unnamed.JsonSerializer;
import unnamed.StoragePaths;
import unnamed.ViewIds;

/**
 * Displays the collage canvas. Each frame card is a {@link FrameLayout} that hosts a
 * {@link SandboxView} once the user picks a photo for it.
 */
public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        View.OnTouchListener, ImagePickerCallback {

    // ── Image path management ─────────────────────────────────────────────────
    public ArrayList<String> frameNames;

    // ── Frame cards ───────────────────────────────────────────────────────────
    public FrameLayout frame1;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout frame4;
    public FrameLayout frame5;
    public FrameLayout frame6;
    public FrameLayout frame7;
    public FrameLayout frame8;
    public FrameLayout frame9;

    public SharedPreferences.Editor prefsEditor;
    public ImageView shapeImage;
    public ImageCamPicker frameCallback;

    // ── Drawing state ──────────────────────────────────────────────────────────
    public int selectedFrame;
    public int frameCount;
    public int layoutMode;
    public float startX;
    public RelativeLayout.LayoutParams frameLayoutParams;
    public float startY;
    public EditorHelper editorHelper;

    // ── Mask frames ───────────────────────────────────────────────────────────
    public MaskFrameLayout secondMaskFrame;
    public MaskFrameLayout maskFrame;

    // ── Last touch position ───────────────────────────────────────────────────
    public float lastTouchX;
    public float lastTouchY;
    public int currentIndex;

    /** Request code whose result is handed to the editor helper. */
    public int defaultSpacing = 125;
    public boolean clickLocked = false;
    public SandboxView currentSandbox = null;
    public int filledImageCount = 0;
    public boolean isLoading = false;
    public boolean hasPendingSave = false;

    // ── Picked / saved URI tracking (for cleanup) ─────────────────────────────
    public ArrayList<Uri> selectedUris = null;
    public Uri lastSavedUri = null;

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
                    frame1.setBackgroundColor(getResources().getColor(ColorIds.transparent));
                    break;
                }
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 2:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 3:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                // From mode 82 up, frame 3 is made transparent instead of getting the frame color.
                if (layoutMode < 82) {
                    frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                    break;
                }
                frame3.setBackgroundColor(getResources().getColor(ColorIds.transparent));
                break;

            case 4:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 5:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                // From mode 82 up, frame 3's background is left as it is.
                if (layoutMode < 82) {
                    frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                }
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame5.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 6:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame5.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame6.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 7:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame5.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame6.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame7.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 8:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame5.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame6.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame7.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame8.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                break;

            case 9:
                frame1.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame2.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame3.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame4.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame5.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame6.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame7.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame8.setBackgroundColor(getResources().getColor(ColorIds.framebg));
                frame9.setBackgroundColor(getResources().getColor(ColorIds.framebg));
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
        overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
    }

    /** Persists the ordered list of image URI strings to SharedPreferences. */
    public final void saveImagePaths(ArrayList<String> paths) {
        String json = new JsonSerializer().toJson(paths);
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
                Bitmap editedBitmap = getBitmapFromIntent(data);
                // The bitmap is read before the editor's returned URI is deleted. Reversing these
                // two steps would make the read come from a removed item.
                if (data.getData() != null) {
                    getContentResolver().delete(data.getData(), null, null);
                }
                if (editedBitmap != null) {
                    String editedFileName = UUID.randomUUID().toString();
                    lastSavedUri = saveBitmapToGallery(
                            StoragePaths.rootFolder + File.separator + StoragePaths.subFolder, editedBitmap, editedFileName);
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
                Bitmap editedBitmap = decodeIntentBitmap(data, resultCode, requestCode);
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
            frameCallback.handleImageRequestMultiple(data.getStringArrayListExtra("imagePathList"));
            frameCallback.setCallBack(this);
        }

        // Any cancelled result clears the loading flag, whatever the request code.
        if (resultCode == RESULT_CANCELED) {
            isLoading = false;
        }

        // defaultSpacing (125) is used as a request code here, not as a size.
        if (requestCode == defaultSpacing) {
            EditorHelper helper = editorHelper;
            if (helper != null) {
                helper.handleResult(this);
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
                deleteImageFile(tempFolder);
            }
        }
        overridePendingTransition(AnimIds.slide_in_left, AnimIds.slide_out_right);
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
        if (id == ViewIds.frame1) {
            selectedFrame = 1;
            // A tap on a filled frame only selects it. The picker opens only while the frame's
            // first child is not a SandboxView.
            if (!(frame1.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame2) {
            selectedFrame = 2;
            if (!(frame2.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.maskFrame) {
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
        } else if (id == ViewIds.maskFrame1) {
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
        } else if (id == ViewIds.frame3) {
            selectedFrame = 3;
            if (!(frame3.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame4) {
            selectedFrame = 4;
            if (!(frame4.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame5) {
            selectedFrame = 5;
            if (!(frame5.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame6) {
            selectedFrame = 6;
            if (!(frame6.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame7) {
            selectedFrame = 7;
            if (!(frame7.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame8) {
            selectedFrame = 8;
            if (!(frame8.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        } else if (id == ViewIds.frame9) {
            selectedFrame = 9;
            if (!(frame9.getChildAt(0) instanceof SandboxView)) {
                openImageSelector(0);
            }
        }
    }
}
