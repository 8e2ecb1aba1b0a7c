/*
 * Edits the single image named by the launching intent's Uri using GPU filters, lookup and overlay
 * images, crop, border and orientation tools, then hands the saved result back to the caller.
 * onCreate binds the views and creates a GPUImage editor. loadImage decodes the image, and
 * setupToolbar fills one gallery for each tool named in the intent. Opening a tool swaps the
 * toolbar for that tool's gallery. The apply layout then commits the preview into currentBitmap,
 * either through refreshPreview or by copying a working bitmap, while back discards it. The done
 * layout writes currentBitmap out and finishes with result code 9, and replaced bitmaps are
 * recycled by hand on several paths.
 */
package com.eldenor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import com.telmelix.android.R;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import unnamed.DrawableResourceIds;
import unnamed.EffectHelper;
import unnamed.EffectLoader;
import unnamed.FlipAnimation;
import unnamed.HorizontalFlipAnimation;
import unnamed.StringIds;

/**
 * Activity that edits the image given as the intent's data Uri. currentBitmap is the committed
 * image. borderPreview and transformBitmap (orientation) are working copies: apply copies
 * them into currentBitmap, and back discards them. onClick dispatches on view ids that
 * setupToolbar assigns.
 */
public class ImageRemakegrid extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, Animation.AnimationListener {
	/**
	 * Null until loadImage decodes the Uri. Apply, reset and save all read this bitmap, and
	 * onDestroy recycles it.
	 */
	public Bitmap currentBitmap = null;
	/**
	 * Set in onCreate from the screen width clamped to 550..1000: a width of 720 stays 720, 480
	 * becomes 550 and 1440 becomes 1000. It is then replaced by the picresolution extra when the
	 * intent carries one.
	 */
	public int resolution;
	/**
	 * Holds both the current filter and the image it renders. Every change of currentBitmap is
	 * followed by setImage, so later renders start from the committed image.
	 */
	public GPUImage imageEditor;
	public LinearLayout effectGallery;
	public LinearLayout overlayGallery, borderGallery;
	public LinearLayout vintageGallery, orientationGallery;
	public LinearLayout frameGallery, cropGallery;
	public LinearLayout toolbarLayout;
	public LinearLayout seekBarLayout, doneLayout, applyLayout;
	public ImageView imageView;
	public CropImageView cropView;
	/**
	 * Kept once set, because setFilter ignores a null filter while this field is non-null.
	 */
	public GPUImageFilter currentFilter;
	public Uri imageUri = null;
	/**
	 * Rebuilt for each new filter in setFilter. While the border panel is hidden,
	 * onProgressChanged feeds seek bar progress to it.
	 */
	public EffectLoader.EffectAdjuster filterAdjuster;
	public RelativeLayout galleryLayout;
	public SeekBar seekBar;
	/**
	 * Cleared when a tool panel opens, and set again by apply, back and reset. onKeyDown shows the
	 * exit dialog only when no gallery is visible and this is true.
	 */
	public Boolean exitEnabled = true;
	/**
	 * Rebuilt from currentBitmap by the border button and by each seek bar release while the
	 * border panel is open. It is null again after apply or back recycles it.
	 */
	public Bitmap borderPreview = null;
	/**
	 * A mutable ARGB_8888 copy made when the orientation panel opens. Rotations and flips replace
	 * it, and apply copies it into currentBitmap.
	 */
	public Bitmap transformBitmap = null;
	/**
	 * The drawable id picked in the overlay or vintage gallery, or -1 for none. It is static, so
	 * all instances share it. It is reset to -1 whenever the effects, frames, vintage or overlay
	 * panel opens, so re-picking the same item after reopening is not skipped as a repeat.
	 */
	public static int selectedOverlayRes = -1;
	/**
	 * Set by saveBitmapToFile before it writes. The done handler checks that this path exists
	 * before it finishes.
	 */
	public String savedPath;
	/**
	 * Set only by an effect, overlay or vintage pick, and cleared when most panels open. Apply
	 * renders into currentBitmap only while this is true, so opening a panel and applying without
	 * a pick leaves the image unchanged.
	 */
	public Boolean userEdited = false;
	/**
	 * Frame inset in pixels on each side, for drawBorder.
	 */
	public int borderWidth = 8;
	/**
	 * Opaque white. drawBorder paints this fill before copying the image's inner rect back in.
	 */
	public int borderColor = Color.parseColor("#ffffff");
	public TextView titleText;
	/**
	 * hideAnim and showUpAnim are shared by every call of swapPanels and switchPanelWithTitle, so
	 * each call replaces the listener left by the previous one.
	 */
	public Animation hideAnim, rightLeftAnim, showUpAnim, showDownAnim,
			hideUpAnim, showUpAnimAlt;
	/**
	 * Tool names from the tool_title extra. setupToolbar matches them case-insensitively and adds
	 * one item per name in array order.
	 */
	public String[] toolTitles = null;
	/**
	 * Filled by EffectHelper.buildThumbnails when EFFECTS is among the tools. Its size decides how
	 * many effect buttons appear, and onDestroy recycles each entry.
	 */
	public ArrayList<Bitmap> effectThumbs = new ArrayList<Bitmap>(25);
	public Context context;
	/**
	 * The raw display width in pixels, read in onCreate before it is clamped into resolution.
	 */
	public int screenWidth;

	public void onColorPickerSelected() {
	}

	/**
	 * Static entry used by the border buttons' listeners. It forwards the button id unchanged, so
	 * 0 and 1 mean the same here as in selectBorderOption.
	 */
	public static void showPanelFor(ImageRemakegrid imageRemakegrid, int index) {
		imageRemakegrid.selectBorderOption(index);
	}

	/**
	 * The old bitmap is captured before the swap and recycled only after the view and editor point
	 * at the new one. Recycling first would leave the ImageView drawing a recycled bitmap. When the
	 * render fails, currentBitmap is still the old bitmap and is kept.
	 */
	public final void refreshPreview() {
		Bitmap oldBmp = this.currentBitmap;
		try {
			// The no-argument render filters the image last passed to imageEditor.setImage, which
			// is currentBitmap. The result is therefore the committed image with the current
			// filter.
			this.currentBitmap = this.imageEditor.getBitmapWithFilterApplied();
		} 
		catch (OutOfMemoryError oom) {
		} 
		catch (Exception e) {
		}

		if (this.currentBitmap != null) {
			this.imageView.setImageBitmap(this.currentBitmap);
			this.imageEditor.setImage(this.currentBitmap);
		}
		if ((oldBmp != null) && (oldBmp != this.currentBitmap) && (!oldBmp.isRecycled())) {
			oldBmp.recycle();
			System.gc();
		}
	}

	/**
	 * Returns a new bitmap and leaves source as is. For 90 or -90 degrees the sides swap, so a
	 * 400x300 image becomes 300x400; filtering is on, which smooths the resampled pixels.
	 */
	public Bitmap rotateBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	public boolean saveBitmapToFile(String fileName, int quality,
			Bitmap bitmap) {
		// The file goes straight into the external storage root. The path is root + "//" + name +
		// ".jpg", and File collapses the doubled separator.
		String extr = Environment.getExternalStorageDirectory().toString();
		new File(extr + "//").mkdirs();
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;
			// savedPath is assigned before anything is written, so the caller can test the same
			// path afterwards.
			this.savedPath = (extr + "//" + fileName + ".jpg");
			File file = new File(this.savedPath);
			// An earlier file under the same name is deleted, so each save overwrites the last
			// one.
			if (file.exists())
				file.delete();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// quality is the JPEG compression quality from 0 to 100; the done handler passes 100.
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
			FileOutputStream fileStream = new FileOutputStream(
					file);
			BufferedOutputStream bufferedStream = new BufferedOutputStream(
					fileStream);
			try {
				bitmap.compress(format, quality,
						bufferedStream);
				bufferedStream.flush();
			} catch (NullPointerException ne) {
			}

			// Closing the buffered stream also closes the underlying file stream.
			bufferedStream.close();
			// Asks the media scanner to index the new file so it shows up in galleries. The
			// completion callback does nothing.
			MediaScannerConnection.scanFile(this, new String[] { file
					.toString() }, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path,
								Uri uri) {
						}
					});
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return true;
		}
	}

	/**
	 * Only API 29 and up writes anything; on older levels this returns null. If opening,
	 * compressing or closing the row's stream fails, the inserted row is deleted and null is
	 * returned.
	 */
	public final Uri saveToMediaStore(Bitmap bmp) {
		ContentValues contentValues = null;
		Uri image = null;
		FileOutputStream fos = null;
		ContentResolver contentResolver = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				contentResolver = getContentResolver();
				contentValues = new ContentValues();
				// Each call inserts a new row with the same fixed display name, typed as JPEG,
				// under Pictures.
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
						"1334335678.jpg");
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE,
						"image/jpeg");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
						Environment.DIRECTORY_PICTURES);
				// insert returns the row's content Uri. The done handler passes that Uri back as
				// the result data.
				image = contentResolver.insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						contentValues);
				fos = (FileOutputStream) contentResolver
						.openOutputStream(Objects.requireNonNull(image));
				// try-with-resources closes the stream whether or not compress succeeds. A false
				// return is turned into IOException so that the catch below removes the row.
				try (FileOutputStream out = Objects.requireNonNull(fos)) {
					if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
						throw new IOException("JPEG not written");
					}
				}
			}
		} catch (Exception e) {
			if (image != null) {
				contentResolver.delete(image, null, null);
			}
			image = null;
		}
		return image;
	}

	public final void setupCropButtons() {

		// The position in this array is the button id, and the switch below maps the same id to
		// its ratio. Id 0 leaves the crop box free.
		String[] cropRatios = { "custom", "1:1", "2:1", "1:2", "3:2", "2:3",
				"4:3", "4:6", "4:5", "5:6", "5:7", "9:16", "16:9" };

		// 13 matches the array length, so a new ratio needs both an entry here and a case below.
		for (int i = 0; i < 13; i++) {
			View itemView = getLayoutInflater().inflate(
					R.layout.pic_crop_layout, null);
			final Button cropButton = itemView
					.findViewById(R.id.crop_btn);
			// The id is the array index, read back in the listener to choose the ratio.
			cropButton.setId(i);
			cropButton.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			cropButton.setText(cropRatios[i]);
			cropGallery.addView(itemView);
			cropButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Clears userEdited. The crop commit in apply depends only on the crop gallery
					// being visible.
					userEdited = false;
					switch (cropButton.getId()) {
					case 0:
						cropView.setFixedAspectRatio(false);
						break;

					case 1:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(1, 1);
						break;

					case 2:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(2, 1);
						break;

					case 3:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(1, 2);
						break;

					case 4:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(3, 2);
						break;

					case 5:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(2, 3);
						break;

					case 6:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 3);
						break;

					case 7:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 6);
						break;

					case 8:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 5);
						break;

					case 9:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(5, 6);
						break;

					case 10:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(5, 7);
						break;

					case 11:
						cropView.setFixedAspectRatio(true);
						// setAspectRatio takes width then height, so id 11 gives 9:16, a box
						// taller than it is wide, and id 12 gives the wide 16:9.
						cropView.setAspectRatio(9, 16);
						break;

					case 12:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(16, 9);
						break;

					}
				}

			});
		}

	}

	/**
	 * Must run after buildThumbnails has filled effectThumbs. Each thumbnail's id is the effect index
	 * passed to EffectTask.
	 */
	public final void setupEffectButtons() {

		// Labels by effect index. The same index goes to EffectTask and on to applyFilter, so the
		// label at i must describe what applyFilter(i) loads.
		String[] effectNames = { "Gray", "Hue", "Bright", "Satiety", "Contrast",
				"Red", "Green", "Blue", "Emboss", "Sharpen", "Poster", "Whiten",
				"Expose", "Shadow", "Mono", "Vignette", "Tone", "Sepia",
				"Gamma", "Invert", "Pixel", "3*3", "Sobel", "Group" };

		// Loops over the built thumbnails rather than the label array, and indexes effectNames
		// with the same i.
		for (int i = 0; i < this.effectThumbs.size(); i++) {
			View itemView = getLayoutInflater().inflate(
					R.layout.pic_effect_layout, null);
			final ImageView thumb = itemView
					.findViewById(R.id.image);
			TextView txtview = itemView.findViewById(R.id.txt_view);
			// The view id is the effect index, read back on click.
			thumb.setId(i);
			thumb.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			Bitmap bitmap = this.effectThumbs.get(i);
			txtview.setText(effectNames[i]);
			thumb.setImageBitmap(bitmap);
			this.effectGallery.addView(itemView);

			thumb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Marks the panel as edited so that apply commits the render through
					// refreshPreview.
					userEdited = true;
					// execute returns at once. EffectTask loads the filter and previews it, while
					// the seek bar toggle below runs without waiting for it.
					new EffectTask(thumb.getId()).execute();

					// these effects have no adjustable strength
					if ((thumb.getId() == 0) || (thumb.getId() == 14)
							|| (thumb.getId() == 16) || (thumb.getId() == 19)
							|| (thumb.getId() == 23) || (thumb.getId() == 5)
							|| (thumb.getId() == 6) || (thumb.getId() == 7)) {
						seekBarLayout.setVisibility(View.GONE);
					} else {
						seekBar.setVisibility(View.VISIBLE);
						seekBarLayout.setVisibility(View.VISIBLE);
					}

				}
			});
		}

	}

	public final void setupOverlayButtons() {
		// Small thumbnails shown in the gallery. overlayResIds below holds the full images at the
		// same indices, and only the full id is stored on a pick.
		int thumbResIds[] = { DrawableResourceIds.overlay_pic_small1,
				DrawableResourceIds.overlay_pic_small2, DrawableResourceIds.overlay_pic_small3,
				DrawableResourceIds.overlay_pic_small4, DrawableResourceIds.overlay_pic_small5,
				DrawableResourceIds.overlay_pic_small6, DrawableResourceIds.overlay_pic_small7,
				DrawableResourceIds.overlay_pic_small8, DrawableResourceIds.overlay_pic_small9,
				DrawableResourceIds.overlay_pic_small10, DrawableResourceIds.overlay_pic_small11,
				DrawableResourceIds.overlay_pic_small12, DrawableResourceIds.overlay_pic_small13,
				DrawableResourceIds.overlay_pic_small14, DrawableResourceIds.overlay_pic_small15,
				DrawableResourceIds.overlay_pic_small16, DrawableResourceIds.overlay_pic_small17,
				DrawableResourceIds.overlay_pic_small18, DrawableResourceIds.overlay_pic_small19,
				DrawableResourceIds.overlay_pic_small20, DrawableResourceIds.overlay_pic_small21,
				DrawableResourceIds.overlay_pic_small22, DrawableResourceIds.overlay_pic_small23,
				DrawableResourceIds.overlay_pic_small24, DrawableResourceIds.overlay_pic_small25 };
		
		final int overlayResIds[] = { DrawableResourceIds.overlay_pic1,
				DrawableResourceIds.overlay_pic2, DrawableResourceIds.overlay_pic3,
				DrawableResourceIds.overlay_pic4, DrawableResourceIds.overlay_pic5,
				DrawableResourceIds.overlay_pic6, DrawableResourceIds.overlay_pic7,
				DrawableResourceIds.overlay_pic8, DrawableResourceIds.overlay_pic9,
				DrawableResourceIds.overlay_pic10, DrawableResourceIds.overlay_pic11,
				DrawableResourceIds.overlay_pic12, DrawableResourceIds.overlay_pic13,
				DrawableResourceIds.overlay_pic14, DrawableResourceIds.overlay_pic15,
				DrawableResourceIds.overlay_pic16, DrawableResourceIds.overlay_pic17,
				DrawableResourceIds.overlay_pic18, DrawableResourceIds.overlay_pic19,
				DrawableResourceIds.overlay_pic20, DrawableResourceIds.overlay_pic21,
				DrawableResourceIds.overlay_pic22, DrawableResourceIds.overlay_pic23,
				DrawableResourceIds.overlay_pic24, DrawableResourceIds.overlay_pic25 };
		
		// 25 matches the length of both arrays.
		for (int i = 0; i < 25; i++) {
			View itemView = getLayoutInflater().inflate(
					R.layout.pic_overlay_layout, null);
			final ImageView overlayView = itemView
					.findViewById(R.id.overlay_img);
			// The id is the index into overlayResIds.
			overlayView.setId(i);
			overlayView.setImageResource(thumbResIds[i]);
			overlayView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			this.overlayGallery.addView(itemView);

			overlayView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					userEdited = true;
					// Tapping the overlay that is already selected returns early, which skips
					// another filter load and render.
					if (selectedOverlayRes == overlayResIds[overlayView.getId()])
						return;
					selectedOverlayRes = overlayResIds[overlayView.getId()];
					// Index 24 is also used by the vintage buttons. The two differ only in the
					// drawable stored in selectedOverlayRes just before the call.
					applyFilter(24);
					try {
						// Only the view shows the filtered result. currentBitmap is untouched
						// until apply calls refreshPreview.
						Bitmap edited = imageEditor.getBitmapWithFilterApplied(currentBitmap);
						imageView.setImageBitmap(edited);
					} catch (NullPointerException ne) {
						// If the render fails, both the view and the editor fall back to the
						// committed image.
						imageView.setImageBitmap(currentBitmap);
						imageEditor.setImage(currentBitmap);
					} catch (OutOfMemoryError oom) {
						imageView.setImageBitmap(currentBitmap);
						imageEditor.setImage(currentBitmap);
					} catch (Exception e) {
					}
				}
			});

		}

	}

	public final void setupVintageButtons() {
		// Same pairing as the overlay gallery: small thumbnails here and full lookup images in
		// vintageResIds, 14 of each, matched by index.
		int thumbResIds[] = { DrawableResourceIds.vintage_pic_small1,
				DrawableResourceIds.vintage_pic_small2, DrawableResourceIds.vintage_pic_small3,
				DrawableResourceIds.vintage_pic_small4, DrawableResourceIds.vintage_pic_small5,
				DrawableResourceIds.vintage_pic_small6, DrawableResourceIds.vintage_pic_small7,
				DrawableResourceIds.vintage_pic_small8, DrawableResourceIds.vintage_pic_small9,
				DrawableResourceIds.vintage_pic_small10, DrawableResourceIds.vintage_pic_small11,
				DrawableResourceIds.vintage_pic_small12, DrawableResourceIds.vintage_pic_small13,
				DrawableResourceIds.vintage_pic_small14 };
		
		final int vintageResIds[] = { DrawableResourceIds.vintage_pic1,
				DrawableResourceIds.vintage_pic2, DrawableResourceIds.vintage_pic3,
				DrawableResourceIds.vintage_pic4, DrawableResourceIds.vintage_pic5,
				DrawableResourceIds.vintage_pic6, DrawableResourceIds.vintage_pic7,
				DrawableResourceIds.vintage_pic8, DrawableResourceIds.vintage_pic9,
				DrawableResourceIds.vintage_pic10, DrawableResourceIds.vintage_pic11,
				DrawableResourceIds.vintage_pic12, DrawableResourceIds.vintage_pic13,
				DrawableResourceIds.vintage_pic14 };
		
		// 14 matches the length of both arrays.
		for (int i = 0; i < 14; i++) {
			View itemView = getLayoutInflater().inflate(
					R.layout.pic_lookup_layout, null);
			final ImageView lookupView = itemView
					.findViewById(R.id.lookup_img);
			lookupView.setId(i);
			lookupView.setImageResource(thumbResIds[i]);
			lookupView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			this.vintageGallery.addView(itemView);
			lookupView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					userEdited = true;
					// selectedOverlayRes is shared with the overlay gallery, so this repeat test
					// compares against whichever drawable was picked last in either gallery.
					if (selectedOverlayRes == vintageResIds[lookupView.getId()]) {
						return;
					} else
						selectedOverlayRes = vintageResIds[lookupView.getId()];
					applyFilter(24);
					try {
						Bitmap edited = imageEditor.getBitmapWithFilterApplied(currentBitmap);
						imageView.setImageBitmap(edited);
					} catch (NullPointerException ne) {
						imageView.setImageBitmap(currentBitmap);
						imageEditor.setImage(currentBitmap);
					} catch (OutOfMemoryError oom) {
						imageView.setImageBitmap(currentBitmap);
						imageEditor.setImage(currentBitmap);
						System.gc();
					} catch (Exception e) {
					}
				}
			});
		}

	}

	/**
	 * Button id 0 is the color picker and id 1 is the width control. Both go through
	 * selectBorderOption: 0 calls the empty onColorPickerSelected, and 1 shows the width bar.
	 */
	public final void setupBorderButtons() {
		int iconResIds[] = new int[2];
		iconResIds[0] = DrawableResourceIds.pic_colorpicker;
		iconResIds[1] = DrawableResourceIds.pic_border_width;
		for (int i = 0; i < 2; i++) {
			View itemView = getLayoutInflater().inflate(
					R.layout.pic_border_layout, null);
			final ImageButton borderButton = itemView
					.findViewById(R.id.border_img);
			borderButton.setId(i);
			borderButton.setImageResource(iconResIds[i]);
			this.borderGallery.addView(itemView);
			borderButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Border options change only borderWidth. The border commit in apply copies
					// borderPreview regardless of userEdited.
					userEdited = false;
					showPanelFor(ImageRemakegrid.this, borderButton.getId());
				}
			});
		}
	}

	public final void setupOrientationButtons() {
		// One inflated row holds all four controls. Every change goes into transformBitmap, never
		// into currentBitmap, until apply.
		View itemView = getLayoutInflater().inflate(
				R.layout.pic_orientation_layout, null);
		ImageButton horizontalFlip = itemView
				.findViewById(R.id.flip_x);
		ImageButton verticalFlip = itemView
				.findViewById(R.id.flip_y);
		ImageButton rotateL = itemView
				.findViewById(R.id.rotate_left);
		ImageButton rotateR = itemView
				.findViewById(R.id.rotate_right);

		this.orientationGallery.addView(itemView);
		rotateL.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				userEdited = false;
				// Each rotation returns a new bitmap. -90 turns counterclockwise, so four presses
				// bring the image back to where it started.
				transformBitmap = rotateBitmap(transformBitmap, -90.0F);
				imageView.setImageBitmap(transformBitmap);
			}
		});

		rotateR.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (transformBitmap != null) {
					transformBitmap = rotateBitmap(transformBitmap, 90.0F);
					imageView.setImageBitmap(transformBitmap);
				}
			}

		});

		horizontalFlip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Flips run through an animation that mirrors transformBitmap when the animation
				// starts.
				flipHorizontal(ImageRemakegrid.this);
			}
		});

		verticalFlip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				flipVertical(ImageRemakegrid.this);
			}
		});
	}

	public final void setupToolbar() {
		String[] titles = this.toolTitles;
		// One toolbar item is inflated per title, known or not. A title that matches nothing gets
		// no id, icon or label text here.
		int count = titles.length;
		for (int i = 0; i < count; i++) {
			String str = titles[i];
			View itemView = getLayoutInflater().inflate(R.layout.pic_btn_layout,
					null);
			ImageButton iconButton = itemView.findViewById(R.id.btn_image);
			TextView label = itemView.findViewById(R.id.btn_txt);
			// The icon and label share this listener and get the same id below, so tapping either
			// opens the same tool in onClick.
			iconButton.setOnClickListener(this);
			label.setOnClickListener(this);
			// The ids set in these blocks are 1 effects, 2 crop, 3 vintage, 5 overlay, 6 reset, 7
			// border and 8 orientation. onClick dispatches on these codes, and
			// switchPanelWithTitle turns them into the title.
			if ("CROP".equalsIgnoreCase(str)) {
				label.setText("Crop");
				iconButton.setImageResource(DrawableResourceIds.picmaker_crop);
				iconButton.setId(2);
				label.setId(2);
				// Each tool fills its gallery here, once per matching title.
				setupCropButtons();
			}
			if ("ORIENTATION".equalsIgnoreCase(str)) {
				label.setText("Orientation");
				iconButton
						.setImageResource(DrawableResourceIds.picmaker_orientation);
				iconButton.setId(8);
				label.setId(8);
				setupOrientationButtons();
			}
			if ("EFFECTS".equalsIgnoreCase(str)) {
				// A bundled sample image, not the user's image, is the source for every effect
				// thumbnail.
				Bitmap tempBm = BitmapFactory.decodeResource(getResources(),
						DrawableResourceIds.pic_eff_image);
				EffectHelper.buildThumbnails(tempBm, currentFilter,
						this.effectThumbs);
				label.setText("Effect");
				iconButton.setImageResource(DrawableResourceIds.picmaker_fx);
				iconButton.setId(1);
				label.setId(1);
				setupEffectButtons();
				// The sample is freed once the thumbnails are built and placed in the gallery.
				if ((tempBm != null) && (!tempBm.isRecycled())) {
					tempBm.recycle();
					System.gc();
				}
			}
			if ("VINTAGE".equalsIgnoreCase(str)) {
				label.setText("Vintage");
				iconButton.setImageResource(DrawableResourceIds.picmaker_vintage);
				iconButton.setId(3);
				label.setId(3);
				setupVintageButtons();
			}
			if ("OVERLAY".equalsIgnoreCase(str)) {
				label.setText("Overlay");
				iconButton.setImageResource(DrawableResourceIds.picmaker_overlay);
				iconButton.setId(5);
				label.setId(5);
				setupOverlayButtons();
			}
			if ("BORDER".equalsIgnoreCase(str)) {
				label.setText("Border");
				iconButton.setImageResource(DrawableResourceIds.picmaker_border);
				iconButton.setId(7);
				label.setId(7);
				setupBorderButtons();
			}
			if ("RESET".equalsIgnoreCase(str)) {
				label.setText("Reset");
				iconButton.setImageResource(DrawableResourceIds.picmaker_reset);
				iconButton.setId(6);
				label.setId(6);
			}
			this.toolbarLayout.addView(itemView);
		}
	}

	/**
	 * A null filter is ignored when one is already set, so a null from the loader keeps the
	 * previous filter. The first call accepts null.
	 */
	public void setFilter(GPUImageFilter f) {
		if ((this.currentFilter != null) && (f == null)) {
			return;
		}
		this.currentFilter = f;
		this.imageEditor.setFilter(this.currentFilter);
		// A new adjuster is bound to each new filter, so seek bar moves after a pick act on that
		// filter only.
		this.filterAdjuster = new EffectLoader.EffectAdjuster(
				this.currentFilter);
	}

	public void onAnimationEnd(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Works depth first: each child is cleared before its parent's removeAllViews. Every
	 * background's callback is dropped so drawables stop referring to their views.
	 */
	public final void recycleViews(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if ((view instanceof ViewGroup)) {
			// The loop exits only through the return, once every child has been visited.
			for (int i = 0;; i++) {
				if (i >= ((ViewGroup) view).getChildCount()) {
					((ViewGroup) view).removeAllViews();
					return;
				}
				recycleViews(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Animates hiddenView out. When that ends it hides hiddenView and slides shownView in with
	 * rightLeftAnim; onAnimationStart keeps the outgoing view visible while it animates.
	 */
	public void swapPanels(final View hiddenView, final View shownView) {
		hiddenView.startAnimation(this.hideAnim);
		// hideAnim is shared, so this listener replaces the one from any earlier call. If two
		// swaps overlap, only the latest pair is handled.
		this.hideAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				hiddenView.setVisibility(View.GONE);
				shownView.startAnimation(ImageRemakegrid.this.rightLeftAnim);
				shownView.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				hiddenView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Mind the argument order, since shownView comes first. switchPanelWithTitle(applyLayout,
	 * doneLayout, 1) hides the done layout, shows the apply layout and titles the bar EFFECTS.
	 */
	@SuppressWarnings("deprecation")
	public void switchPanelWithTitle(final View shownView,
			final View hiddenView, final int title) {
		// hiddenView and the title leave together on showUpAnim. The swap and the new title happen
		// only when it ends, and then both come back with showDownAnim.
		hiddenView.startAnimation(this.showUpAnim);
		this.titleText.startAnimation(this.showUpAnim);
		this.showUpAnim
				.setAnimationListener(new Animation.AnimationListener() {

					public void onAnimationEnd(Animation animation) {
						titleText.startAnimation(showDownAnim);
						hiddenView.setVisibility(View.GONE);
						shownView.setVisibility(View.VISIBLE);
						shownView.startAnimation(showDownAnim);
						// The codes mirror the toolbar ids. Code 9 and any unknown code give the
						// default EDITOR title.
						switch (title) {
						case 1:
							titleText.setText("EFFECTS");
							break;
						case 2:
							titleText.setText("CROP");
							break;
						case 3:
							titleText.setText("VINTAGE");
							break;
						case 4:
							titleText.setText("FRAMES");
							break;
						case 5:
							titleText.setText("OVERLAY");
							break;
						case 6:
							titleText.setText("RESET");
							break;
						case 7:
							titleText.setText("BORDER");
							break;
						case 8:
							titleText.setText("Orientation");
							break;
						case 9:
							titleText.setText("EDITOR");
							break;
						default:
							titleText.setText("EDITOR");
							break;
						}
					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationStart(Animation animation) {
					}
				});
	}

	public final void selectBorderOption(int id) {
		switch (id) {
		case 1:
			// If the bar is already showing, returning here keeps the user's current position
			// instead of resetting it.
			if (this.seekBarLayout.getVisibility() == View.VISIBLE)
				return;
			this.seekBarLayout.setVisibility(View.VISIBLE);
			this.seekBar.setVisibility(View.VISIBLE);
			// Max 50 together with borderWidth = 2 + progress gives widths from 2 to 52 pixels.
			this.seekBar.setMax(50);
			// Starts the bar at the current width value.
			this.seekBar.setProgress(borderWidth);
			return;

		case 0:
			onColorPickerSelected();
		}
	}

	/**
	 * Shown by back when no panel is open. Leave Editor finishes with RESULT_CANCELED and an empty
	 * intent, discarding edits, while Keep Editing only dismisses.
	 */
	public void showExitDialog(String exitText) {

		final Dialog dialog = new Dialog(this);
		// Clears the default dialog window background, so only the layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.pic_reset_dialog);
		TextView txtview = dialog.findViewById(R.id.pic_reset_txt);
		txtview.setText(exitText);
		TextView yesButton = dialog
				.findViewById(R.id.pic_dialog_yes);
		TextView noButton = dialog.findViewById(R.id.pic_dialog_no);
		yesButton.setText("Leave Editor");
		noButton.setText("Keep Editing");
		yesButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				Intent back = new Intent();
				setResult(RESULT_CANCELED, back);
				finish();
			}
		});

		noButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * loadMode 1 is the first load and builds the toolbar; the reset dialog passes 2 so that the
	 * buttons are not added twice. A null decode shows a toast and closes the activity. The image
	 * is decoded at full size.
	 */
	public void loadImage(Uri uri, int loadMode) {
		// Decodes with default options into currentBitmap. On IOException the field is left as it
		// was before the call.
		try {
			ParcelFileDescriptor fileDescriptor = getContentResolver()
					.openFileDescriptor(uri, "r");
			FileDescriptor fd = fileDescriptor.getFileDescriptor();
			BitmapFactory.Options bfOptions = new BitmapFactory.Options();
			this.currentBitmap = BitmapFactory
					.decodeFileDescriptor(fd, null, bfOptions);
			fileDescriptor.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (this.currentBitmap != null) {
			this.imageView.setImageBitmap(this.currentBitmap);
			this.imageEditor.setImage(this.currentBitmap);
			if (loadMode == 1) {
				this.galleryLayout.setVisibility(View.VISIBLE);
				setupToolbar();
			}
		} else {
			Toast.makeText(getApplicationContext(), "Image path not found. else", Toast.LENGTH_SHORT)
					.show();
			finish();
		}

	}

	/**
	 * A series of separate ifs, not else-ifs, tests the id in turn. Crop, border and the too-small
	 * crop case return early, and the other branches fall through tests that cannot match.
	 */
	public void onClick(View view) {
		int buttonId = view.getId();
		if (buttonId == 1) // effects button clicked.
		{
			this.userEdited = false;
			// Closes any open gallery first, so only the effects gallery is showing after the
			// swap.
			hideAllPanels();
			selectedOverlayRes = -1;
			this.exitEnabled = false;
			swapPanels(this.toolbarLayout, this.effectGallery);
			switchPanelWithTitle(this.applyLayout, this.doneLayout, 1);
			// Effects use progress from 0 to 100, while the border width option sets the maximum
			// to 50.
			seekBar.setMax(100);
		}

		if (buttonId == 4) // frames button clicked.
		{
			this.userEdited = false;
			hideAllPanels();
			selectedOverlayRes = -1;
			this.exitEnabled = false;
			swapPanels(this.toolbarLayout, this.frameGallery);
			switchPanelWithTitle(this.applyLayout, this.doneLayout, 4);
		}

		if (buttonId == 6) // reset button clicked.
		{
			this.userEdited = false;
			hideAllPanels();
			showResetDialog("You are loosing your edited image.Do you want to reset?");
			this.exitEnabled = true;
		}

		if (buttonId == 2) // Crop Button clicked.
		{
			this.userEdited = false;
			// Both sides must be larger than 20 pixels: a 21x500 image opens the crop tool, while
			// a 20x500 image shows the toast.
			if ((currentBitmap == null)
					|| (this.currentBitmap.getHeight() <= 20)
					|| (this.currentBitmap.getWidth() <= 20)) {

				Toast.makeText(getApplicationContext(), "Minimum image size reached.",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				// hideAllPanels is not used here because it also shows imageView, and the crop
				// tool hides imageView below.
				if (this.effectGallery.getVisibility() == View.VISIBLE) {
					this.effectGallery.setVisibility(View.GONE);
				}
				if (this.vintageGallery.getVisibility() == View.VISIBLE) {
					this.vintageGallery.setVisibility(View.GONE);
				}
				if (this.frameGallery.getVisibility() == View.VISIBLE) {
					this.frameGallery.setVisibility(View.GONE);
				}
				if (this.borderGallery.getVisibility() == View.VISIBLE) {
					this.borderGallery.setVisibility(View.GONE);
				}
				if (this.overlayGallery.getVisibility() == View.VISIBLE) {
					this.overlayGallery.setVisibility(View.GONE);
				}
				if (this.orientationGallery.getVisibility() == View.VISIBLE) {
					this.orientationGallery.setVisibility(View.GONE);
				}
				this.exitEnabled = false;
				// The crop view takes imageView's place while the panel is open. Apply and back
				// swap them back.
				this.imageView.setVisibility(View.GONE);
				this.cropView.setImageBitmap(this.currentBitmap);
				this.cropView.setVisibility(View.VISIBLE);
				swapPanels(this.toolbarLayout, this.cropGallery);
				switchPanelWithTitle(this.applyLayout, this.doneLayout, 2);
				return;
			}
		}

		if (buttonId == 7) // Border Button clicked.
		{
			this.userEdited = false;
			hideAllPanels();
			this.exitEnabled = false;
			swapPanels(this.toolbarLayout, this.borderGallery);
			switchPanelWithTitle(this.applyLayout, this.doneLayout, 7);
			// The previous preview is held so it is recycled only after imageView shows the new
			// one.
			Bitmap oldBorderBitmap = borderPreview;
			if (this.currentBitmap != null) {
				// Always built from currentBitmap with the current width and color, by default 8
				// pixels of white on each side.
				this.borderPreview = drawBorder(this.currentBitmap,
						this.borderWidth, this.borderColor);
				this.imageView.setImageBitmap(borderPreview);
			}

			if ((oldBorderBitmap != null) && (!oldBorderBitmap.isRecycled())) {
				oldBorderBitmap.recycle();
				System.gc();
			}
			return;

		}

		// Done saves currentBitmap and returns its Uri to the caller with result code 9.
		if (buttonId == R.id.pic_done_layout) {

			this.userEdited = false;
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			{
				// On Q and later the activity finishes even when saveToMediaStore returns null, so
				// the caller may receive null data.
				Uri result = saveToMediaStore(currentBitmap);
				Intent data = new Intent();
				data.setData(result);
				setResult(9, data);
				finish();
			}
			else {
				// Before Q the image is written under a fixed name. The activity finishes only if
				// the file exists; otherwise it stays open.
				saveBitmapToFile("1334335678", 100, currentBitmap);	
					File file = new File(this.savedPath);
					if (file.exists()) {
						Uri result = Uri.fromFile(file);
						Intent data = new Intent();
						data.setData(result);
						setResult(9, data);
						finish();
					}
				
				
			}
			
			
			
		}

		if (buttonId == 8) // orientation button
														// clicked.
		{
			this.userEdited = false;
			hideAllPanels();
			if (this.currentBitmap != null) {
				// A mutable copy, so rotations and flips never touch currentBitmap. Without an
				// image, the panel does not open.
				this.transformBitmap = this.currentBitmap.copy(
						Bitmap.Config.ARGB_8888, true);

				this.exitEnabled = false;
				swapPanels(this.toolbarLayout, this.orientationGallery);
				switchPanelWithTitle(this.applyLayout, this.doneLayout, 8);
			}
		}

		// Apply checks each gallery's visibility in turn and commits whichever tool is open.
		if (buttonId == R.id.pic_apply_layout) // applybutton click
														// listener
		{
			if (this.cropGallery.getVisibility() == View.VISIBLE) {
				Bitmap croppedBitmap = null;
				try {
					// The cropped bitmap is copied into currentBitmap and then recycled below, so
					// only the copy stays in use.
					croppedBitmap = this.cropView.getCroppedImage();
					if (croppedBitmap != null)
						this.currentBitmap = croppedBitmap.copy(
								Bitmap.Config.ARGB_8888, true);
				} catch (OutOfMemoryError oom) {
				} catch (NullPointerException ne) {
					Toast.makeText(getApplicationContext(), "Please try again.",
							Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}

				this.cropGallery.setVisibility(View.GONE);
				this.cropView.setVisibility(View.GONE);
				// Resource 0 clears the crop view's image.
				this.cropView.setImageResource(0);
				this.imageView.setVisibility(View.VISIBLE);
				if (this.currentBitmap != null) {
					this.imageView.setImageBitmap(this.currentBitmap);
					this.imageEditor.setImage(this.currentBitmap);
				}
				if ((croppedBitmap == null) || (croppedBitmap.isRecycled()))
					;
				else {
					croppedBitmap.recycle();
					System.gc();
				}
			}
			if (this.effectGallery.getVisibility() == View.VISIBLE) {
				// Without a pick, userEdited is false and the filter is not rendered into
				// currentBitmap.
				if (this.userEdited) {
					refreshPreview();
				}
				this.effectGallery.setVisibility(View.GONE);
				this.seekBarLayout.setVisibility(View.GONE);
			}
			if (this.borderGallery.getVisibility() == View.VISIBLE) {
				this.borderGallery.setVisibility(View.GONE);
				this.seekBarLayout.setVisibility(View.GONE);
				try {
					Bitmap borderBitmap = borderPreview;
					if (borderBitmap != null) {
						// Copied before borderPreview is recycled below, because currentBitmap must
						// outlive it.
						this.currentBitmap = borderBitmap.copy(Bitmap.Config.ARGB_8888,
								true);
						this.imageView.setImageBitmap(this.currentBitmap);
						this.imageEditor.setImage(this.currentBitmap);

					}
				} catch (OutOfMemoryError oom) {
				} catch (Exception e) {
				}
				// The preview is recycled even when the copy failed, in which case currentBitmap
				// stays as it was.
				if ((this.borderPreview == null)
						|| (this.borderPreview.isRecycled()))
					;
				else {
					this.borderPreview.recycle();
					this.borderPreview = null;
					System.gc();
				}

			}
			if (this.vintageGallery.getVisibility() == View.VISIBLE) {

				// selectedOverlayRes is -1 until a pick, so applying with no pick keeps
				// currentBitmap unchanged.
				if ((selectedOverlayRes != -1) && (this.userEdited)) {
					refreshPreview();
				}
				this.vintageGallery.setVisibility(View.GONE);
			}
			if (this.overlayGallery.getVisibility() == View.VISIBLE) {

				if ((selectedOverlayRes != -1) && (this.userEdited)) {
					refreshPreview();
				}
				this.overlayGallery.setVisibility(View.GONE);
			}
			if (this.frameGallery.getVisibility() == View.VISIBLE) {

				if ((selectedOverlayRes != -1) && (this.userEdited)) {
					refreshPreview();
				}
				this.frameGallery.setVisibility(View.GONE);
			}
			if (this.orientationGallery.getVisibility() == View.VISIBLE) {
				this.orientationGallery.setVisibility(View.GONE);
				try {
					if (this.transformBitmap != null) {
						// Copied with the working bitmap's own config. transformBitmap is recycled
						// just below, so currentBitmap must be a separate object.
						this.currentBitmap = this.transformBitmap.copy(
								this.transformBitmap.getConfig(), true);
					}
				} catch (OutOfMemoryError oom) {
				}
				// If the copy failed, the view and editor are reset to the unchanged
				// currentBitmap.
				this.imageView.setImageBitmap(this.currentBitmap);
				this.imageEditor.setImage(this.currentBitmap);
				if ((this.transformBitmap == null)
						|| (this.transformBitmap.isRecycled()))
					;
				else {
					this.transformBitmap.recycle();
					this.transformBitmap = null;
					System.gc();
				}
			}
			// Returns to the toolbar: the done layout comes back, the title becomes EDITOR and the
			// exit dialog is enabled again.
			switchPanelWithTitle(this.doneLayout, this.applyLayout, 9);
			this.toolbarLayout.startAnimation(this.hideUpAnim);
			this.toolbarLayout.setVisibility(View.VISIBLE);
			this.exitEnabled = true;
		}
		if (buttonId == 3) // vintage button click
														// listener
		{
			// Opening vintage or overlay does not clear userEdited. Their commit also needs a
			// fresh pick, because selectedOverlayRes is reset to -1 here.
			hideAllPanels();
			selectedOverlayRes = -1;
			this.exitEnabled = false;
			swapPanels(this.toolbarLayout, this.vintageGallery);
			switchPanelWithTitle(this.applyLayout, this.doneLayout, 3);
		}
		if (buttonId == 5) // overlay button click
														// listener.
		{
			hideAllPanels();
			selectedOverlayRes = -1;
			this.exitEnabled = false;
			swapPanels(this.toolbarLayout, this.overlayGallery);
			switchPanelWithTitle(this.applyLayout, this.doneLayout, 5);
		}
	}

	/**
	 * Binds every panel, hides all but the toolbar and done layout, creates the editor and then
	 * loads the intent's image. The animations are loaded last.
	 */
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.picremake_main);
		this.context = this;
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo configurationInfo = activityManager
				.getDeviceConfigurationInfo();
		// 0x20000 is OpenGL ES 2.0
		boolean supportsGles2 = configurationInfo.reqGlEsVersion >= 131072;
		if (!supportsGles2) {
			Toast.makeText(getApplicationContext(),
					"Editor is not supported in this device.",
					Toast.LENGTH_LONG).show();
			finish();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int widthPixels = metrics.widthPixels;
		this.screenWidth = widthPixels;
		if (this.screenWidth < 550) {
			this.resolution = 550;
		} else if (widthPixels > 1000) {
			this.resolution = 1000;
		} else {
			this.resolution = widthPixels;
		}
		this.toolbarLayout = findViewById(R.id.btn_gallery);
		this.toolbarLayout.setVisibility(View.VISIBLE);
		this.doneLayout = findViewById(R.id.pic_done_layout);
		this.applyLayout = findViewById(R.id.pic_apply_layout);
		this.galleryLayout = findViewById(R.id.gallery_layout);
		this.galleryLayout.setVisibility(View.GONE);
		this.doneLayout.setVisibility(View.VISIBLE);
		this.applyLayout.setVisibility(View.GONE);
		this.effectGallery = findViewById(R.id.effect_gallery);
		this.overlayGallery = findViewById(R.id.overlay_gallery);
		this.vintageGallery = findViewById(R.id.vintage_gallery);
		this.frameGallery = findViewById(R.id.frame_gallery);
		this.cropGallery = findViewById(R.id.crop_gallery);
		this.borderGallery = findViewById(R.id.border_gallery);
		this.cropView = findViewById(R.id.pic_CropImageView);
		this.orientationGallery = findViewById(R.id.orientation_gallery);
		this.orientationGallery.setVisibility(View.GONE);
		this.cropView.setGuidelines(1);
		this.cropView.setImageResource(0);
		this.cropView.setVisibility(View.GONE);
		this.frameGallery.setVisibility(View.GONE);
		this.vintageGallery.setVisibility(View.GONE);
		this.overlayGallery.setVisibility(View.GONE);
		this.effectGallery.setVisibility(View.GONE);
		this.borderGallery.setVisibility(View.GONE);
		this.cropGallery.setVisibility(View.GONE);
		this.seekBar = findViewById(R.id.pic_seekbar);
		this.seekBar.setOnSeekBarChangeListener(this);
		this.titleText = findViewById(R.id.pic_txteditor);
		this.titleText.setText("EDITOR");
		this.seekBarLayout = findViewById(R.id.seekbarlayout);
		this.seekBarLayout.setVisibility(View.GONE);
		this.imageView = findViewById(R.id.iv_imagemaker);
		// The done and apply layouts reach onClick through their resource ids, while toolbar items
		// use small integer ids.
		this.doneLayout.setOnClickListener(this);
		this.applyLayout.setOnClickListener(this);
		// Created before loadImage, which calls imageEditor.setImage.
		this.imageEditor = new GPUImage(this);

		// Both extras are optional. A missing picresolution keeps the width-based value, and a
		// missing tool_title leaves toolTitles null.
		try {
			Intent intent = getIntent();
			this.imageUri = intent.getData();
			this.resolution = intent.getIntExtra("picresolution",
					this.resolution);
			this.toolTitles = intent.getStringArrayExtra("tool_title");
		} catch (Exception e) {
		}
		// Without a Uri nothing is loaded and the toolbar is never built; only a toast is shown.
		if (this.imageUri != null)
			loadImage(this.imageUri, 1);
		else {
			Toast.makeText(this.context, "Please select a valid image.",
					Toast.LENGTH_SHORT).show();
		}

		this.hideAnim = AnimationUtils
				.loadAnimation(this, R.anim.hide_button_anims);
		this.rightLeftAnim = AnimationUtils.loadAnimation(this,
				R.anim.rightleft_gallery_anims);
		this.showUpAnim = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_up);
		// showUpAnimAlt loads the same resource as showUpAnim. In this class, only onDestroy uses
		// it.
		this.showUpAnimAlt = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_up);
		this.showDownAnim = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_down);
		this.hideUpAnim = AnimationUtils.loadAnimation(this,
				R.anim.hide_button_anims_up);

	}

	/**
	 * Recycles the EffectLoader cache and every bitmap this activity holds, then cancels the
	 * animations and strips the view tree.
	 */
	public void onDestroy() {
		super.onDestroy();
		this.userEdited = false;
		// cachedBitmap is a static field of EffectLoader. It is recycled and set to null here so
		// no later reader finds a recycled bitmap.
		if (EffectLoader.cachedBitmap != null) {
			if (!EffectLoader.cachedBitmap.isRecycled()) {
				EffectLoader.cachedBitmap.recycle();
				EffectLoader.cachedBitmap = null;
				System.gc();
			}
		}

		if (this.currentBitmap != null) {
			if (!this.currentBitmap.isRecycled()) {
				this.currentBitmap.recycle();
				this.currentBitmap = null;
				System.gc();
			}
		}
		if (this.transformBitmap != null) {
			if (!this.transformBitmap.isRecycled()) {
				this.transformBitmap.recycle();
				this.transformBitmap = null;
				System.gc();
			}
		}
		if (this.borderPreview != null) {
			if (!this.borderPreview.isRecycled()) {
				this.borderPreview.recycle();
				this.borderPreview = null;
				System.gc();
			}
		}
		int i = this.effectThumbs.size();
		// The loop ends only through the j >= i branch, which cancels the animations and clears
		// the views after the last thumbnail.
		for (int j = 0;; j++) {
			if (j >= i) {
				this.hideAnim.cancel();
				this.rightLeftAnim.cancel();
				this.showUpAnim.cancel();
				this.showDownAnim.cancel();
				this.hideUpAnim.cancel();
				this.showUpAnimAlt.cancel();
				recycleViews(findViewById(R.id.mainlayout));
				return;
			}
			Bitmap thumb = this.effectThumbs.get(j);
			// Null or already recycled thumbnails are skipped. The list itself keeps its entries.
			if ((thumb == null) || (thumb.isRecycled()))
				continue;
			thumb.recycle();
			System.gc();
		}
	}

	/**
	 * With a panel open, back discards the working copies, shows
	 * currentBitmap again and returns to the toolbar. With no panel open and exitEnabled set, it
	 * shows the exit dialog and consumes the key. Back skips super, which would track the key and
	 * close the activity on key-up.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back go to super, but its result is ignored and false is returned.
		if (keyCode != KeyEvent.KEYCODE_BACK) super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Any visible gallery means a tool is open.
			if (this.cropGallery.getVisibility() == View.VISIBLE
					|| this.effectGallery.getVisibility() == View.VISIBLE
					|| this.vintageGallery.getVisibility() == View.VISIBLE
					|| this.overlayGallery.getVisibility() == View.VISIBLE
					|| this.frameGallery.getVisibility() == View.VISIBLE
					|| this.borderGallery.getVisibility() == View.VISIBLE
					|| this.orientationGallery.getVisibility() == View.VISIBLE) {
				this.titleText.setText("EDITOR");
				this.exitEnabled = true;
				this.toolbarLayout.setVisibility(View.VISIBLE);
				this.toolbarLayout.startAnimation(this.hideUpAnim);
				this.switchPanelWithTitle(this.doneLayout, this.applyLayout, 9);
				// The committed image is shown again, which drops any unapplied preview.
				this.imageView.setImageBitmap(currentBitmap);
				this.imageEditor.setImage(currentBitmap);
				if (this.cropGallery.getVisibility() == View.VISIBLE) {
					this.cropView.setVisibility(View.GONE);
					this.cropGallery.setVisibility(View.GONE);
					this.cropView.setImageResource(0);
					this.imageView.setVisibility(View.VISIBLE);
				}
				if (this.effectGallery.getVisibility() == View.VISIBLE) {
					this.effectGallery.setVisibility(View.GONE);
					this.seekBarLayout.setVisibility(View.GONE);
				}
				if (this.frameGallery.getVisibility() == View.VISIBLE) {
					this.frameGallery.setVisibility(View.GONE);
				}

				if (this.vintageGallery.getVisibility() == View.VISIBLE) {
					this.vintageGallery.setVisibility(View.GONE);
				}

				if (this.overlayGallery.getVisibility() == View.VISIBLE) {
					this.overlayGallery.setVisibility(View.GONE);
				}

				if (this.orientationGallery.getVisibility() == View.VISIBLE) {
					this.orientationGallery.setVisibility(View.GONE);
					if ((this.transformBitmap != null)
							&& (!this.transformBitmap.isRecycled())) {
						this.transformBitmap.recycle();
						this.transformBitmap = null;
						System.gc();
					}
				}
				if (this.borderGallery.getVisibility() == View.VISIBLE) {
					this.seekBarLayout.setVisibility(View.GONE);
					this.borderGallery.setVisibility(View.GONE);
					if ((this.borderPreview == null)
							|| (this.borderPreview.isRecycled()))
						;
					else {
						this.borderPreview.recycle();
						this.borderPreview = null;
						System.gc();
					}

				}
			} else {
				// Back with no panel open and exitEnabled false falls through and returns false.
				if (this.exitEnabled) {
					showExitDialog(getString(StringIds.pic_exit_txt));
					this.imageEditor.setImage(this.currentBitmap);
					return true;
				}

			}
		}
		return false;

	}

	public void onPause() {
		super.onPause();
	}

	/**
	 * In the border panel, progress sets only the width, and the preview is rebuilt when the touch
	 * ends. Otherwise the current filter is adjusted and re-rendered on every change.
	 */
	public void onProgressChanged(SeekBar bar, int progress,
			boolean fromUser) {
		if (this.borderGallery.getVisibility() == View.VISIBLE) {
			// Progress 6 gives a width of 8, and the maximum of 50 gives 52.
			this.borderWidth = (2 + progress);
		} else {
			if (this.filterAdjuster != null)
				this.filterAdjuster.adjust(progress);
			// A render is requested even when no adjuster exists yet.
			this.imageEditor.requestRender();
		}
	}

	/**
	 * Runs after onCreate has already loaded from the intent, so the restored Uri matters only for
	 * later reloads such as reset.
	 */
	public void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		this.imageUri = bundle.getParcelable("image_uri");
	}

	public void onResume() {
		super.onResume();
	}

	/**
	 * Only the Uri is saved. Edits held in currentBitmap are not.
	 */
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putParcelable("image_uri", this.imageUri);
	}

	public void onStop() {
		super.onStop();
	}

	public void onStartTrackingTouch(SeekBar bar) {
	}

	/**
	 * The border is rebuilt from currentBitmap each time, not from the previous preview, so
	 * borders never stack. The old preview is recycled only after borderPreview points at the new
	 * one.
	 */
	public void onStopTrackingTouch(SeekBar bar) {
		if (this.borderGallery.getVisibility() == View.VISIBLE) { // Border Part
			Bitmap bitmap = this.borderPreview;
			this.borderPreview = drawBorder(this.currentBitmap,
					this.borderWidth, this.borderColor);
			if ((bitmap == null) || (bitmap.isRecycled()))
				;
			else {
				bitmap.recycle();
				System.gc();
			}
			this.imageView.setImageBitmap(this.borderPreview);
		} else if (this.effectGallery.getVisibility() == View.VISIBLE) {
			// The effect preview is rendered from currentBitmap with the adjusted filter and
			// shown. currentBitmap itself changes only on apply.
			try {
				Bitmap edited = this.imageEditor
						.getBitmapWithFilterApplied(this.currentBitmap);
				this.imageView.setImageBitmap(edited);
			} catch (OutOfMemoryError oom) {
			} catch (NullPointerException ne) {
				this.imageView.setImageBitmap(this.currentBitmap);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Asks EffectLoader for the filter at effectIndex. When the listener fires, that filter
	 * becomes the editor's filter and a render is requested. Indices 0 to 23 come from the effect
	 * gallery, and 24 from overlay and vintage picks.
	 */
	public void applyFilter(final int effectIndex) {
		EffectLoader.load(effectIndex, this, new EffectLoader.EffectLoadListener() {

			public void onEffectLoaded(GPUImageFilter filter) {
				ImageRemakegrid.this.setFilter(filter);
				ImageRemakegrid.this.imageEditor.requestRender();
			}
		});
	}

	/**
	 * Loads one effect by index in doInBackground, then shows a render of currentBitmap with it in
	 * onPostExecute.
	 */
	public class EffectTask extends AsyncTask<Void, Void, Void> {
		public int ind;
		public Bitmap temp;

		public EffectTask(int index) {
			this.temp = null;
			this.ind = index;
		}

		public Void doInBackground(Void... params) {
			// Each case passes its own index through unchanged. An index outside 0..23 loads
			// nothing, and only the render runs.
			switch (this.ind) {
			case 0:
				ImageRemakegrid.this.applyFilter(0);
				break;

			case 1:
				ImageRemakegrid.this.applyFilter(1);
				break;

			case 2:
				ImageRemakegrid.this.applyFilter(2);
				break;

			case 3:
				ImageRemakegrid.this.applyFilter(3);
				break;

			case 4:
				ImageRemakegrid.this.applyFilter(4);
				break;

			case 5:
				ImageRemakegrid.this.applyFilter(5);
				break;

			case 6:
				ImageRemakegrid.this.applyFilter(6);
				break;

			case 7:
				ImageRemakegrid.this.applyFilter(7);
				break;

			case 8:
				ImageRemakegrid.this.applyFilter(8);
				break;

			case 9:
				ImageRemakegrid.this.applyFilter(9);
				break;

			case 10:
				ImageRemakegrid.this.applyFilter(10);
				break;

			case 11:
				ImageRemakegrid.this.applyFilter(11);
				break;

			case 12:
				ImageRemakegrid.this.applyFilter(12);
				break;

			case 13:
				ImageRemakegrid.this.applyFilter(13);
				break;

			case 14:
				ImageRemakegrid.this.applyFilter(14);
				break;

			case 15:
				ImageRemakegrid.this.applyFilter(15);
				break;

			case 16:
				ImageRemakegrid.this.applyFilter(16);
				break;

			case 17:
				ImageRemakegrid.this.applyFilter(17);
				break;

			case 18:
				ImageRemakegrid.this.applyFilter(18);
				break;

			case 19:
				ImageRemakegrid.this.applyFilter(19);
				break;

			case 20:
				ImageRemakegrid.this.applyFilter(20);
				break;

			case 21:
				ImageRemakegrid.this.applyFilter(21);
				break;

			case 22:
				ImageRemakegrid.this.applyFilter(22);
				break;

			case 23:
				ImageRemakegrid.this.applyFilter(23);
				break;
			default:
				break;
			}
			return null;
		}

		public void onPostExecute(Void result) {
			Bitmap previous = this.temp;
			try {
				Bitmap edited = ImageRemakegrid.this.imageEditor
						.getBitmapWithFilterApplied(ImageRemakegrid.this.currentBitmap);
				// The render is shown only as a preview; currentBitmap stays as it was.
				this.temp = edited;
				ImageRemakegrid.this.imageView.setImageBitmap(this.temp);
			} catch (NullPointerException npe) {
				// If the render fails, both the view and the editor fall back to the committed
				// image.
				ImageRemakegrid.this.imageView
						.setImageBitmap(ImageRemakegrid.this.currentBitmap);
				ImageRemakegrid.this.imageEditor
						.setImage(ImageRemakegrid.this.currentBitmap);
			} catch (OutOfMemoryError oom) {
				ImageRemakegrid.this.imageView
						.setImageBitmap(ImageRemakegrid.this.currentBitmap);
				ImageRemakegrid.this.imageEditor
						.setImage(ImageRemakegrid.this.currentBitmap);
				System.gc();

			} catch (Exception e) {
			}

			if ((previous != null) && (!previous.isRecycled())) {
				previous.recycle();
				System.gc();
			}
			super.onPostExecute(result);

		}

		public void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * Calls imageEditor.deleteImage() before reloading from imageUri. The bitmap held before the reload
	 * is recycled only after loadImage has replaced it.
	 */
	public void showResetDialog(String exitText) {

		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.pic_reset_dialog);
		TextView txtview = dialog.findViewById(R.id.pic_reset_txt);
		txtview.setText(exitText);
		TextView yesButton = dialog
				.findViewById(R.id.pic_dialog_yes);
		TextView noButton = dialog.findViewById(R.id.pic_dialog_no);
		yesButton.setText("Reset");
		noButton.setText("Continue");
		yesButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Bitmap oldBitmap = currentBitmap;
				// Without a Uri the dialog stays open, and only a toast is shown.
				if (imageUri != null) {

					dialog.dismiss();
					ImageRemakegrid.this.imageEditor.deleteImage();
					ImageRemakegrid.this.loadImage(
							ImageRemakegrid.this.imageUri, 2);
					Toast.makeText(getApplicationContext(),
							"Your original image is back !!!", 500).show();
					if ((oldBitmap == null) || (oldBitmap.isRecycled()))
						;
					else {
						oldBitmap.recycle();
						System.gc();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Invalid image path.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		noButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * Hides whichever tool UI is open and brings imageView back if the crop view had replaced it.
	 * The toolbar, title and seek bar are left to the caller.
	 */
	public final void hideAllPanels() {
		if (this.cropView.getVisibility() == View.VISIBLE) {
			this.cropView.setVisibility(View.GONE);
			this.imageView.setVisibility(View.VISIBLE);
		}
		if (this.orientationGallery.getVisibility() == View.VISIBLE) {
			this.orientationGallery.setVisibility(View.GONE);
		}
		if (this.cropGallery.getVisibility() == View.VISIBLE) {
			this.cropGallery.setVisibility(View.GONE);
		}
		if (this.effectGallery.getVisibility() == View.VISIBLE) {
			this.effectGallery.setVisibility(View.GONE);
		}
		if (this.vintageGallery.getVisibility() == View.VISIBLE) {
			this.vintageGallery.setVisibility(View.GONE);
		}

		if (this.frameGallery.getVisibility() == View.VISIBLE) {
			this.frameGallery.setVisibility(View.GONE);
		}
		if (this.borderGallery.getVisibility() == View.VISIBLE) {
			this.borderGallery.setVisibility(View.GONE);
		}
		if (this.overlayGallery.getVisibility() == View.VISIBLE) {
			this.overlayGallery.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs animateFlipHorizontal, which mirrors with type 2 (left to right).
	 */
	public static void flipHorizontal(ImageRemakegrid imageRemakegrid) {
		imageRemakegrid.animateFlipHorizontal();
	}

	/**
	 * Type 1 scales y by -1, flipping top to bottom, and type 2 scales x by -1, flipping left to
	 * right. Any other type returns null; otherwise the result is a new bitmap the size of source.
	 */
	public Bitmap mirrorBitmap(Bitmap source, int type) {
		Matrix matrix = new Matrix();
		if (type == 1) {
			matrix.preScale(1.0F, -1.0F);
			return Bitmap.createBitmap(source, 0, 0,
					source.getWidth(), source.getHeight(),
					matrix, true);
		} else if (type == 2) {
			matrix.preScale(-1.0F, 1.0F);
			return Bitmap.createBitmap(source, 0, 0,
					source.getWidth(), source.getHeight(),
					matrix, true);
		}
		return null;

	}

	/**
	 * Plays FlipAnimation on the Firstimage view. transformBitmap is mirrored when the animation
	 * starts but shown only when it ends, so the old orientation stays on screen during the
	 * animation.
	 */
	public final void animateFlipVertical() {
		View firstImage = findViewById(R.id.Firstimage);

		View secondImage = findViewById(R.id.iv_imagemaker);
		FlipAnimation flipAnimation = new FlipAnimation(secondImage, secondImage);

		// Run the animation
		firstImage.startAnimation(flipAnimation);
		flipAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				imageView.setImageBitmap(transformBitmap);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				// With no working copy nothing is mirrored, and imageView is given null at the
				// end.
				if (transformBitmap != null)
					transformBitmap = mirrorBitmap(transformBitmap, 1);
			}
		});
	}

	/**
	 * Runs animateFlipVertical, which mirrors with type 1 (top to bottom).
	 */
	public static void flipVertical(ImageRemakegrid imageRemakegrid) {
		imageRemakegrid.animateFlipVertical();
	}

	/**
	 * Same sequence as animateFlipVertical, but with HorizontalFlipAnimation and mirror type 2.
	 */
	public final void animateFlipHorizontal() {
		View firstImage = findViewById(R.id.Firstimage);

		View secondImage = findViewById(R.id.iv_imagemaker);
		HorizontalFlipAnimation flipAnimation = new HorizontalFlipAnimation(secondImage,
				secondImage);

		// Run the animation
		firstImage.startAnimation(flipAnimation);
		flipAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				imageView.setImageBitmap(transformBitmap);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				if (transformBitmap != null)
					transformBitmap = mirrorBitmap(transformBitmap, 2);
			}
		});
	}

	/**
	 * Returns a new ARGB_8888 bitmap the same size as source, first filled with color. The source
	 * pixels inside innerRect are then copied to the same place. For a 100x80 image and width 8,
	 * innerRect is (8,8)-(92,72), so 84x64 pixels of the image remain and an 8-pixel band on each
	 * side takes the color.
	 */
	public Bitmap drawBorder(Bitmap source, int width,
			int color) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// Source and destination use the same rect, so the kept pixels are not scaled or moved.
		// When width equals half the shorter side the rect is empty, and only the color remains.
		Rect innerRect = new Rect(width, width, source.getWidth()
				- width, source.getHeight() - width);
		paint.setAntiAlias(true);
		canvas.drawColor(color);
		canvas.drawBitmap(source, innerRect, innerRect, paint);
		return result;
	}

}
