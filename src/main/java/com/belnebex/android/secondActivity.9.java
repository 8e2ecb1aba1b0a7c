package com.belnebex.android;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.util.ArrayList;
import unnamed.iu0;
import unnamed.ju0;
import unnamed.ln0;
import unnamed.nn8;
import unnamed.qn0;
import unnamed.sn0;
import unnamed.un0;
import unnamed.vn0;
import unnamed.zn0;

public class secondActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener, nn8 {

    public ArrayList<String>      filePaths;
    public ViewGroup.LayoutParams viewParams1;
    public ViewGroup.LayoutParams viewParams2;
    public ViewGroup.LayoutParams viewParams3;
    public ViewGroup.LayoutParams viewParams4;
    public ViewGroup.LayoutParams viewParams5;
    public ViewGroup.LayoutParams viewParams6;
    public ViewGroup.LayoutParams viewParams7;
    public int                    imageSourceType;
    public ViewGroup.LayoutParams viewParams8;
    public ViewGroup              canvasContainer;
    public FrameLayout            imageCanvas;
    public Bitmap                 currentBitmap;
    public View                   handleView1;
    public View                   handleView2;
    public View                   handleView3;
    public View                   handleView4;
    public View                   handleView5;
    public View                   handleView6;
    public View                   handleView7;
    public View                   handleView8;
    public ImageView              shapeView1;
    public View                   handleView9;
    public ImageView              shapeImage;
    public View                   handleView10;
    public LinearLayout           borderPanel;
    public View                   handleView11;
    public RelativeLayout.LayoutParams handle1Params;
    public RelativeLayout.LayoutParams handle2Params;
    public RelativeLayout.LayoutParams handle3Params;
    public int                    layoutMode;
    public RelativeLayout.LayoutParams handle4Params;
    public RelativeLayout.LayoutParams handle5Params;
    public RelativeLayout.LayoutParams handle6Params;
    public LinearLayout           bottomBar;
    public RelativeLayout.LayoutParams handle10Params;
    public RelativeLayout.LayoutParams handle11Params;
    public float                  tempWidth;
    public RelativeLayout.LayoutParams handle12Params;
    public float                  tempHeight;
    public RelativeLayout.LayoutParams handle14Params;
    public iu0                    editorHelper;
    public RelativeLayout.LayoutParams handle15Params;
    public int                    pendingCount;
    public int                    maskLayoutType;
    public Drawable               defaultMaskDrawable;
    public int                    currentImageIndex;
    public boolean                isLoadingAd          = false;
    public int                    maxProgress          = 100;
    public boolean                showMaskBorderPanel  = false;
    public SandboxView            currentSandbox       = null;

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
            // This writes the canvasContainer field. After the loop it holds the last bottom bar
            // child.
            canvasContainer = (ViewGroup) bottomBar.getChildAt(i);
			TextView tab = (TextView) canvasContainer.getChildAt(0);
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
    public final void positionHandles(final FrameLayout targetFrame, final int handleSize, final int corner) {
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
							setHandle1Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							// Example: left 100, width 400, getHandleSize 40, handleSize 20 gives
							// 100 + 400 - 20 + 10 = 490. With top 50 and height 300 the top margin
							// is 50 + 150 - 20 = 180. Integer division drops the half pixel on odd
							// sizes.
							getHandle1Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle1Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle1View(secondActivity.this).setLayoutParams(getHandle1Params(secondActivity.this));
							getHandle1View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 10) {
							setHandle10Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							// The same formula with the axes swapped: centred horizontally, with
							// the handle pushed past the bottom edge by half of handleSize.
							getHandle10Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle10Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle10View(secondActivity.this).setLayoutParams(getHandle10Params(secondActivity.this));
							getHandle10View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 11) {
							setHandle11Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle11Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle11Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle11View(secondActivity.this).setLayoutParams(getHandle11Params(secondActivity.this));
							getHandle11View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 12) {
							setHandle12Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle12Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle12Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle12View(secondActivity.this).setLayoutParams(getHandle12Params(secondActivity.this));
							getHandle12View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 14) {
							setHandle14Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle14Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle14Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle14View(secondActivity.this).setLayoutParams(getHandle14Params(secondActivity.this));
							getHandle14View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 15) {
							setHandle15Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle15Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle15Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle15View(secondActivity.this).setLayoutParams(getHandle15Params(secondActivity.this));
							getHandle15View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 2) {
							setHandle2Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle2Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle2Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle2View(secondActivity.this).setLayoutParams(getHandle2Params(secondActivity.this));
							getHandle2View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 3) {
							setHandle3Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle3Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle3Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle3View(secondActivity.this).setLayoutParams(getHandle3Params(secondActivity.this));
							getHandle3View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 4) {
							setHandle4Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle4Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle4Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle4View(secondActivity.this).setLayoutParams(getHandle4Params(secondActivity.this));
							getHandle4View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 5) {
							setHandle5Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle5Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle5Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle5View(secondActivity.this).setLayoutParams(getHandle5Params(secondActivity.this));
							getHandle5View(secondActivity.this).setVisibility(View.VISIBLE);
						}
						if (corner == 6) {
							setHandle6Params(secondActivity.this, new RelativeLayout.LayoutParams(
									getHandleSize(secondActivity.this), getHandleSize(secondActivity.this)));
							getHandle6Params(secondActivity.this).leftMargin = targetFrame.getLeft() + frameWidth
									- getHandleSize(secondActivity.this) / 2 + handleSize / 2;
							getHandle6Params(secondActivity.this).topMargin = targetFrame.getTop() + frameHeight
									/ 2 - getHandleSize(secondActivity.this) / 2;
							getHandle6View(secondActivity.this).setLayoutParams(getHandle6Params(secondActivity.this));
							getHandle6View(secondActivity.this).setVisibility(View.VISIBLE);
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
                    // An imageSourceType of 18 or more scans the path with deletion and then sends
                    // a single-file scan broadcast. Below 18 a MEDIA_MOUNTED broadcast for the
                    // whole external storage comes first.
                    if (imageSourceType >= 18)
                        scanPath(imageUri.getPath(), true);
                    if (imageSourceType < 18) {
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
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getApplicationContext(), "Insufficient space.please free some memory.", 0).show();
            return null;
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Insufficient space.Please try again.", 0).show();
            return null;
        }
        return result;
    }

    public final void loadInterstitialAd() {
        qn0 adRequest = new qn0.a().c();
        iu0.a(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new ju0() {
					@Override
					public void a(vn0 loadAdError) {
						super.a(loadAdError);
						Log.e("TAG", loadAdError.c());
                        secondActivity.setInterstitialAd(secondActivity.this, null);
                        secondActivity.onInterstitialFinished(secondActivity.this);
					}

					@Override
					public void b(iu0 ad) {
						super.b(ad);
                        // The ad is stored before the callbacks are attached, so the callbacks
                        // below can reach it through getInterstitialAd.
                        secondActivity.setInterstitialAd(secondActivity.this, ad);
                        secondActivity.getInterstitialAd(secondActivity.this).d(new zn0() {
									@Override
									public void a(sn0 adValue) {
                                        // Each value event is passed to the event logger twice:
                                        // once with the unit id, once alone.
                                        secondActivity.getAdEventLogger(secondActivity.this).c(adValue, "ca-app-pub-0000000000000000/0000000000");
										secondActivity.getAdEventLogger(secondActivity.this).a(adValue);
									}
								});
                        secondActivity.getInterstitialAd(secondActivity.this).b(new un0() {
									@Override
									public void b() {
                                        secondActivity.setInterstitialAd(secondActivity.this, null);
                                        secondActivity.onInterstitialFinished(secondActivity.this);
									}

									@Override
									public void c(ln0 adError) {
                                        secondActivity.setInterstitialAd(secondActivity.this, null);
                                        secondActivity.onInterstitialFinished(secondActivity.this);
									}

									@Override
									public void e() {
									}
								});
					}
				});
    }

    public final void showBorderPanel() {
        borderPanel.setVisibility(View.VISIBLE);
    }

    public final void applyImageResource(int resId) {
        // shapeView1 only takes the resource when layoutMode is in [82, 130). shapeImage always
        // takes it.
        if (layoutMode >= 82 && layoutMode < 130) shapeView1.setImageResource(resId);
        shapeImage.setImageResource(resId);
        // defaultMaskDrawable is loaded from the same resource id on every call.
        defaultMaskDrawable = getResources().getDrawable(resId);
    }
}
