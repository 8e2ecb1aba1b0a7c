package com.belnebex.android;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import unnamed.DownloadDialog;
import unnamed.EditorCallback;
import unnamed.Layouts;
import unnamed.ViewIds;

public class secondActivity extends AppCompatActivity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, View.OnTouchListener, EditorCallback {

	public int selectedFrame;
	public FrameLayout frame1;
	public FrameLayout frame2;
	public FrameLayout frame3;
	public FrameLayout frame4;
	public FrameLayout frame5;
	public FrameLayout frame6;
	public FrameLayout frame7;
	public FrameLayout frame8;
	public FrameLayout frame9;
	public int backgroundColor = Color.WHITE;
	public MaskFrameLayout maskFrame;
	public MaskFrameLayout borderMaskLayout;
	public LinearLayout extraToolsPanel;
	public RelativeLayout canvasLayout;
	public int layoutMode;
	public int borderSpacing = 5;
	public int anchorX;
	public int anchorY;

	public int anchorX2;
	public int anchorY2;

	public int anchorX3;
	public int anchorY3;

	public int anchorX4;
	public int anchorY4;

	public int anchorX5;
	public int anchorY5;

	public int anchorX6;
	public int anchorY6;

	public int anchorX7;
	public int anchorY7;

	public int anchorX8;
	public int anchorY8;

	public float lastTouchX;
	public float lastTouchY;

	public int borderResId;

	public int frameCount;
	public ArrayList<Integer> itemIds = new ArrayList<Integer>();

	public boolean clickLocked = false;
	public int addedCount = 0;
	public boolean hasDragOffset = false;

	public Uri imageUri = null;
	public DownloadDialog downloadDialog;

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
					Layouts.gallery_bg_layout, null);
			ImageView imageView = (ImageView) view
					.findViewById(ViewIds.bg_icon_iv);
			// The view id encodes the layout number offset by toolIds.length so it cannot collide
			// with tool ids; the click handler subtracts it again. With 10 tool ids, layout 37
			// gets id 47 and decodes back to 37.
			imageView.setId(toolIds.length + itemIds.get(i));
			// Layout numbers are 1-based, so layout 1 uses galleryIcons[0].
			imageView.setImageResource(galleryIcons[itemIds.get(i) - 1]);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					hasDragOffset = false;
					clearFrames(secondActivity.this);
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
					layoutMode = v.getId() - toolIds.length;
					prepareLayout(secondActivity.this);
					applyLayoutMode(secondActivity.this, borderSpacing);
					// Starts at zero and is raised once for each picture put back into a mask.
					setAddedCount(secondActivity.this, 0);
					for (int i = 1; i <= frameCount; i++) {
						if (staged[i - 1] != null) {
							int resId = getResources().getIdentifier(
									"frame" + i, "id", getPackageName());
							FrameLayout target = (FrameLayout) findViewById(resId);
							if (layoutMode >= 82 && layoutMode < 130 && i == 3) {
								// The mask frame is rebuilt first so getMaskBitmap returns the new
								// layout's mask.
								prepareMaskFrame(secondActivity.this);
								staged[i - 1].setMaskBitmap(maskFrame
										.getMaskBitmap());
								maskFrame.addView(staged[i - 1]);
								// The slot now holds a picture, so tapping it no longer triggers
								// an action.
								maskFrame.setOnClickListener(null);
								frame3.setOnClickListener(null);
								setAddedCount(secondActivity.this,
										getAddedCount(secondActivity.this) + 1);
							} else if (layoutMode > 36 && layoutMode < 82) {
								prepareMaskFrame(secondActivity.this);
								staged[i - 1].setMaskBitmap(maskFrame
										.getMaskBitmap());
								maskFrame.addView(staged[i - 1]);
								maskFrame.setOnClickListener(null);
								frame1.setOnClickListener(null);
								setAddedCount(secondActivity.this,
										getAddedCount(secondActivity.this) + 1);
							} else {
								// setFrameBitmap is called with selectedFrame set to i, so
								// selectedFrame stays at the last restored plain frame.
								selectedFrame = i;
								setFrameBitmap(secondActivity.this,
										staged[i - 1].getBitmap());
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
							borderMaskLayout.setmColor(backgroundColor);
							borderMaskLayout.applyColor();
						}
					} else if (backgroundColor != Color.WHITE) {
						canvasLayout.setBackgroundColor(backgroundColor);
					}
					if (shouldApplyBorder(secondActivity.this)
							&& layoutMode >= 82 && layoutMode < 130) {
						applyBorderSpacing(secondActivity.this, borderSpacing);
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
		// Frame 9 has no anchor pair, so this resets addedCount instead.
		if (frame9 != null)
			addedCount = 0;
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
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;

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
				bos.flush();;
			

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
	public final String saveBitmapToSubfolder(String sFileName, int quality, Bitmap bitmap) {
		String new_path = Environment.getExternalStorageDirectory() + File.separator + sFileName +File.separator;
		File folder = new File(new_path);

		folder.mkdirs();

		String file_path = null;
		File file;
		FileOutputStream fos;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;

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
}
