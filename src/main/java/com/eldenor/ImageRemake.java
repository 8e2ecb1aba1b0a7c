/*
 * An Android activity that loads one image from a path given in the launching intent, decodes it
 * downscaled and turned upright by its EXIF orientation into currentBitmap, and lets the user edit
 * it through a toolbar of panels: GPU filters, vintage and overlay looks, crop ratios, a coloured
 * border, and rotation or flips. Each panel works on a preview (a GPUImage render, borderPreview,
 * orientationBitmap or the crop view), and only the apply button copies that preview into
 * currentBitmap; back discards it. onClick dispatches on view ids assigned in setupToolButtons.
 * switchPanels and switchPanelWithTitle swap the toolbar for a panel and the done button for the
 * apply button. Done writes currentBitmap as a JPEG, through MediaStore on Android 10 and above or
 * to a file below that, and returns its Uri with result code 9.
 */
package com.eldenor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.StringIds;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import yuku.ambilwarna.AmbilWarnaDialog;
import unnamed.EffectHelper;
import unnamed.HorizontalFlipAnimation;
import unnamed.FlipAnimation;
import unnamed.EffectLoader;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.telmelix.android.R;
import unnamed.DrawableResourceIds;

/**
 * The activity is its own click listener for the tool buttons and the done and apply layouts, and
 * its own seek bar listener; its Animation.AnimationListener methods are empty.
 */
public class ImageRemake extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, Animation.AnimationListener {
	/**
	 * Uri of the last saved result, set in onClick for the done layout; static, so it is shared by
	 * every instance of the activity.
	 */
	public static Uri outputUri;
    public String savedPath;
    public CropImageView cropView;
    public LinearLayout effectGallery;
    public LinearLayout overlayGallery;
    public LinearLayout borderGallery;
    public LinearLayout vintageGallery;
    public LinearLayout frameGallery;
    public LinearLayout cropGallery;
    public LinearLayout orientationGallery;
    public LinearLayout seekbarLayout;
    /**
     * Drawable id of the chosen overlay or vintage image, or -1 for none. Opening the vintage or
     * overlay panel resets it to -1, and apply commits those panels only when it is not -1. Being
     * static, its value outlives a single instance.
     */
    public static int selectedOverlay = -1;
    /**
     * Build.VERSION.SDK_INT, stored in onCreate; effect thumbnail taps use it to choose between
     * EffectTask and a direct call.
     */
    public int sdkVersion;
    /**
     * The committed image. Every panel previews from it, and only apply, loadImage or reset
     * replaces it; onDestroy recycles it.
     */
    public Bitmap currentBitmap = null;
    public Uri imageUri = null;
    public String imagePath = null;
    public ImageView imageView;
    /**
     * EXIF rotation in degrees of the loaded file, one of 0, 90, 180 or 270.
     */
    public Float rotation;
    public Context context;
    public RelativeLayout galleryLayout;
    public LinearLayout toolbar;
    /**
     * True while no panel is open; onKeyDown shows the exit dialog on back only when it is true.
     */
    public Boolean exitEnabled = true;
    /**
     * Set true by a tap on an effect, vintage or overlay thumbnail and set false by opening a
     * panel and most other actions; apply renders the filter into currentBitmap only while it is
     * true.
     */
    public Boolean editing = false;
    public GPUImage imageProcessor;
    public GPUImageFilter currentEffect;
    /**
     * Built by setEffect for the current filter; onProgressChanged passes the seek bar progress to
     * it.
     */
    public EffectLoader.EffectAdjuster effectAdjuster;
    
    public int screenWidth;
    public LinearLayout doneLayout;
    public LinearLayout applyLayout;
    public TextView titleText;
    public SeekBar seekBar;
    /**
     * Longest side, in pixels, for the decoded image; set in onCreate from the screen width or
     * from the picresolution extra.
     */
    public int maxSize;
 
    /**
     * Loaded once in onCreate and shared; switchPanels and switchPanelWithTitle replace their
     * listeners on each call.
     */
    public Animation slideInAnim, showUpAnim, showDownAnim, hideUpAnim, showUpAnim2;
	
	/**
	 * Bordered copy of currentBitmap shown while the border panel is open; apply copies it into
	 * currentBitmap and then recycles it.
	 */
	public Bitmap borderPreview = null;
	/**
	 * Working copy for the orientation panel, made from currentBitmap when the panel opens;
	 * rotations and flips replace it, and apply copies it back.
	 */
	public Bitmap orientationBitmap = null;
	
	public Animation hideAnim;

	/**
	 * Border thickness in pixels; the seek bar maps progress p to p + 2.
	 */
	public int borderWidth = 8;
	public int borderColor = Color.parseColor("#ffffff");
	/**
	 * Output size written by calcScaledSize and read by getScaledBitmap, so calcScaledSize must
	 * run first for each path.
	 */
	public int targetWidth, targetHeight;
	/**
	 * Tool names from the tool_title intent extra, matched case-insensitively in setupToolButtons;
	 * the toolbar is built in this order.
	 */
	public String[] tool_title = null;
	/**
	 * Path from the imagepath extra; reset reloads the image from it.
	 */
	public String imageOriginalPath = null;
	
	/**
	 * Effect thumbnails filled by EffectHelper.buildThumbnails. Their count sets how many effect
	 * buttons setupEffectOptions adds, and onDestroy recycles them.
	 */
	public ArrayList<Bitmap> effectBitmaps = new ArrayList<Bitmap>(25);
	
	/**
	 * 
	 * @param path
	 *            absolute path of an Image
	 * @param target_size
	 *            maximum width/height for target Image
	 * @category Creates a size to scale source image to target size without
	 *           losing Image ratio
	 */
	public final void calcScaledSize(String path, float target_size) {
		// Reads only the header (inJustDecodeBounds), so no pixel memory is allocated; the result
		// goes into targetWidth and targetHeight instead of being returned.
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);

		float srcWidth = o.outWidth;
		float srcHeight = o.outHeight;
		float aspectRatio = srcWidth / srcHeight;

		// if the image is smaller than that don't resize
		if (srcWidth < target_size && srcHeight < target_size) {
			// Both sides below the target are kept as they are, e.g. 500x400 with a target of 1000
			// stays 500x400. A side equal to the target takes the else branch.
			targetWidth = (int) srcWidth;
			targetHeight = (int) srcHeight;
		} else {
			float scaledHeight;
			// Landscape: the width becomes the target and the height follows the ratio, e.g.
			// 4000x3000 at 1000 gives an aspect of 1.333 and a size of 1000x750.
			if (aspectRatio > 1) {
				scaledHeight = target_size / aspectRatio;
			} else {
				// Portrait or square: the height becomes the target and the width shrinks by the
				// ratio, e.g. 3000x4000 at 1000 gives an aspect of 0.75 and a size of 750x1000; a
				// 2000x2000 square gives 1000x1000.
				scaledHeight = target_size;
				target_size = aspectRatio * target_size;
			}
			// The casts truncate toward zero, so a height of 1000 / 3 = 333.33 becomes 333.
			targetWidth = (int) target_size;
			targetHeight = (int) scaledHeight;
		}
	}

	/**
	 * 
	 * @param path
	 *            absolute path of Image
	 * @return orientation rotation degree
	 */
	public final float getEXIFrotationDegrees(String path) {
		// Returns 0 when the tag is missing, when it holds a value other than the four rotations
		// listed, or when the file can't be read, because the IOException is only logged.
		float rotation = 0;
		try {
			ExifInterface ei = new ExifInterface(path);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_NORMAL:
				rotation = 0f;
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90f;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180f;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270f;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}

	/**
	 * 
	 * @param path
	 *            absolute path of image
	 * @param degrees
	 *            rotation to apply after scaling
	 * @category decodes scaled Bitmap from Image.
	 */
	@SuppressWarnings("deprecation")
	public final Bitmap getScaledBitmap(String path, float degrees) {
		// Reads the file twice: once for its size, and once for the pixels with a power-of-two
		// inSampleSize. One matrix then applies the exact scale and the EXIF rotation. Any failure
		// along the way gives null, which loadImage treats as an unsupported image.
		try {
            
			BitmapFactory.Options bfo = new BitmapFactory.Options();
			bfo.inJustDecodeBounds = true;
			// get the original size of the bitmap
			try (FileInputStream in = new FileInputStream(path)) {
				BitmapFactory.decodeStream(in, null, bfo);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
                
                return null;
			}catch (Exception ex){
                return null;
            }
			int orWidth = bfo.outWidth;
			// Returns null only when both reported sides are zero or negative.
			if (orWidth <= 0 && bfo.outHeight <= 0) {
                
				return null;
			}

			int orHeight = bfo.outHeight;

			// These are the fields set by calcScaledSize. Only the width decides the sample size
			// in the loop below.
			int newWidth = targetWidth;
			int newHeight = targetHeight;
			// initial scaling factor
			int scale = 1;

			// halve the decoded size while it stays above the target width
			while (orWidth / 2 > newWidth) {
				// Example: a width of 4000 with a target of 1000. Since 4000/2 = 2000 > 1000, the
				// loop halves once to 2000 with scale 2. Then 2000/2 = 1000 is not > 1000, so it
				// stops, and scaleX is 1000/2000 = 0.5.
				orWidth /= 2;
				orHeight /= 2;
				scale *= 2;
			}

			// exact scale from the sampled size to the target size
			float scaleX = (float) newWidth / orWidth;
			float scaleY = (float) newHeight / orHeight;

			// now do the actual decoding
			bfo.inJustDecodeBounds = false;
			bfo.inDither = false;
			// The decoder drops pixels while reading, so each doubling of the sample size reads
			// about a quarter as many pixels.
			bfo.inSampleSize = scale;
			// Turning off inScaled stops density scaling, so only the sample size and the matrix
			// set the output size.
			bfo.inScaled = false;
			bfo.inPreferredConfig = Bitmap.Config.ARGB_8888;

			Bitmap scaledBitmap = null;
			try (FileInputStream in = new FileInputStream(path)) {
				scaledBitmap = BitmapFactory.decodeStream(in, null, bfo);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
                
				return null;
			}

			// scale to the target size and rotate by the EXIF rotation
			Matrix m = new Matrix();
			// The image is scaled to the target size first and then rotated. createBitmap shifts
			// the rotated result back into view, so a 90 or 270 degree rotation gives a bitmap
			// targetHeight wide and targetWidth tall.
			m.postScale(scaleX, scaleY);
			m.postRotate(degrees);
			// The copy makes the returned bitmap mutable ARGB_8888.
			return Bitmap.createBitmap(scaledBitmap, 0, 0,
					scaledBitmap.getWidth(), scaledBitmap.getHeight(), m, true)
					.copy(Bitmap.Config.ARGB_8888, true);
		} catch (Exception e) {

        }

        return null;
	}

	/**
	 * 
	 * @param image
	 *            source bitmap for border drawing
	 * @param BorderWidth
	 *            width of border
	 * @param BorderColor
	 *            color of border
	 * @return bitmap with border around it.
	 */
	public Bitmap drawRectOnBitmap(Bitmap image, int BorderWidth,
			int BorderColor) {
		// The result has the same size as the source, and the source is not changed; the border
		// covers the outer BorderWidth pixels of the image instead of adding to its size.
		Bitmap mutableBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		// Example: 800x600 with width 8 gives innerRect (8, 8, 792, 592). That region is copied
		// from the source at the same position, and the 8-pixel frame around it keeps the fill
		// colour.
		Paint paint = new Paint();
		// build rectangle
		Rect innerRect = new Rect(BorderWidth, BorderWidth, image.getWidth()
				- BorderWidth, image.getHeight() - BorderWidth);
		paint.setAntiAlias(true);
		// fill the whole bitmap with the border color
		canvas.drawColor(BorderColor);
		// now draw the inner part of the original image on top of the background
		canvas.drawBitmap(image, innerRect, innerRect, paint);

		return mutableBitmap;
	}

	/**
	 * Renders the current edit into the current bitmap and shows it.
	 */
    public final void updateEditedImage() {
        // The old bitmap is kept in temp and recycled only after the view and the processor have
        // been given the new render. Errors from the render, including running out of memory, are
        // swallowed, and then currentBitmap is still temp and is kept.
        Bitmap temp = currentBitmap;
		// The no-argument call renders the image last passed to setImage through the current
		// filter.
		try {
			currentBitmap = imageProcessor.getBitmapWithFilterApplied();
		} catch (OutOfMemoryError error) {
		} catch (Exception e) {
		}
		
		// set new processed image to ImageView
		if(currentBitmap != null){
			// The render also becomes the processor's input, so later filters apply on top of this
			// result.
			imageView.setImageBitmap(currentBitmap);
			imageProcessor.setImage(currentBitmap);
		}
		
		// clear any reference to previous bitmap buffer for GC
		if(temp != null && temp != currentBitmap && !temp.isRecycled()){
			temp.recycle();
			System.gc();
		}
	}

	/**
	 * 
	 * @param src
	 *            = source bitmap
	 * @param degrees
	 *            = angle of rotation.
	 * @return rotated bitmap from source bitmap
	 */
	public Bitmap rotateBitmap(Bitmap src, float degrees) {
		// create new matrix object
		Matrix matrix = new Matrix();
		// setup rotation degree
		matrix.postRotate(degrees);
		// Stays null when createBitmap fails for lack of memory or any other reason, and that null
		// is returned. A 90 degree turn of 800x600 gives 600x800.
		Bitmap retBitmap = null;
		try {
			// return new bitmap rotated using matrix
			retBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
					src.getHeight(), matrix, true);
			return retBitmap;
		} catch (OutOfMemoryError e) {

			return retBitmap;
		} catch (Exception e) {

			return retBitmap;
		}
	}

	/**
	 * @param pictureNamePrefix
	 *            : Picture name desired without extension
	 * @param imgQuality
	 *            : Quality of jpeg image
	 * @param currentBitmap
	 *            : Bitmap to be saved
	 * @return: always true
	 */
    public boolean saveBitmapToFile(String pictureNamePrefix,
            int imgQuality, Bitmap currentBitmap) {
		// Writes into a temp folder under the external storage root; mkdirs does nothing when the
		// folder already exists.
		String dirPath = Environment.getExternalStorageDirectory()
				.toString() + "/PhotoEditorCollage/temp/";
		File dir = new File(dirPath);
		dir.mkdirs();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 5;

		// Return the file target for the cached image
		savedPath = dirPath + pictureNamePrefix + ".jpg";
		File file = new File(savedPath);

		// Any earlier file with the same name is deleted first, so each save with a given prefix
		// replaces the last one.
		if (file.exists()) {
			file.delete();
		}
		try {
			file.createNewFile();
		} catch (IOException e) {

			e.printStackTrace();
		}
		try {

			FileOutputStream fosreal = new FileOutputStream(file);
			BufferedOutputStream fos = new BufferedOutputStream(fosreal);

			try {
				// JPEG quality runs from 0 to 100; the done handler passes 100.
				currentBitmap.compress(Bitmap.CompressFormat.JPEG,
						imgQuality, fos);
				fos.flush();
			} catch (NullPointerException e) {

			}
			fos.close();

			// Asks the media scanner to index the new file; the completion callback does nothing.
			MediaScannerConnection.scanFile(this,
					new String[] { file.toString() }, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path,
								Uri uri) {
						}
					});
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// Returns true on every path, including write failures, so the done handler checks that
		// the file exists before returning its Uri.
		return true;
	}
	
	/*
	 * Saves the bitmap as a JPEG in the Pictures collection of MediaStore
	 * (Android 10 and above only); returns the new image Uri or null.
	 */
	public final Uri saveToMediaStore(Bitmap outputBitmap){
		// Runs only on API 29 and above, where RELATIVE_PATH is available; below that it returns
		// null without writing. If opening, compressing or closing the row's stream fails, the
		// inserted row is deleted and null is returned. Every exception is swallowed.
		Uri saveToMediaStoreOutputUri = null;
		
		try {
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
				ContentResolver resolver = getContentResolver();
				ContentValues contentValues = new ContentValues();				
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "1334335678"+".jpg");
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);							
				// insert can return null; requireNonNull then throws into the catch, where there
				// is no row to delete.
				Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
				saveToMediaStoreOutputUri = imageUri;
				// try-with-resources closes the stream before the method returns. If the provider
				// hands back a stream that isn't a FileOutputStream, the cast throws, and the
				// catch deletes the row.
				try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
					// A false result from compress becomes an IOException, so the same cleanup
					// runs as for any other failure.
					if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, Objects.requireNonNull(fos))) {
						throw new IOException("JPEG not written");
					}
				}
			}
		} catch (Exception e) {
			if (saveToMediaStoreOutputUri != null) {
				getContentResolver().delete(saveToMediaStoreOutputUri, null, null);
			}
			saveToMediaStoreOutputUri = null;
		}
		
		return saveToMediaStoreOutputUri;
	}
	
	/*
	 * Setup crop Options
	 */
	public final void setupCropOptions(){
		// Twelve ratio labels; index i is also the button id that the click handler switches on.
		String[] ratioNames = new String[]{"custom", "1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "4:5", "5:6", "5:7", "9:16", "16:9"};
		for(int i = 0; i < 12; i++){		
		View cropItem = getLayoutInflater().inflate(R.layout.pic_crop_layout, null);
		final Button cropBtn = cropItem.findViewById(R.id.crop_btn);
		// These ids matter only to this button's own listener; the buttons are not routed to the
		// activity's onClick.
		cropBtn.setId(i);
		
		LinearLayout.LayoutParams cropParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		cropBtn.setLayoutParams(cropParams);
		cropBtn.setText(ratioNames[i]);
		cropGallery.addView(cropItem);
		
		cropBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Picking a ratio only reshapes the crop frame; the crop itself is taken on apply
				// through cropView.getCroppedImage().
				editing = false;
				switch(cropBtn.getId()){
				case 0:
					// custom
					cropView.setFixedAspectRatio(false);
					break;
				case 1:
					// 1:1
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(1,1);
					break;
				case 2: 
					// 2:1
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(2, 1);
					break;
				case 3: 
					// 1:2
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(1, 2);
					break;
				case 4:
					// 3:2
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(3, 2);
					break;
				case 5: 
					// 2:3
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(2, 3);
					break;
				case 6: 
					// 4:3
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(4, 3);
					break;
				case 7:
					// 4:5
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(4, 5);
					break;
				case 8:
					// 5:6
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(5, 6);
					break;
				case 9:
					// 5:7
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(5, 7);
					break;
				case 10: 
					// 9:16
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(9, 16);
					break;
				case 11: 
					// 16:9
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(16, 9);
					break;
				case 12:
					// 16:9
					cropView.setFixedAspectRatio(true);
					cropView.setAspectRatio(16, 9);
					
					break;
				}
			}
		});
		
		}
	}
	
	/*
	 * Setup Effect Options
	 */
	public final void setupEffectOptions(){
		// There are 24 labels for thumbnails 0..23, so effectBitmaps must hold no more than 24
		// items or names[i] throws.
		String[] names = new String[]{"Gray", "Hue", "Bright", "Satiety", 
				"Contrast", "Red", "Green", "Blue", "Emboss", "Sharpen", "Poster", "Whiten",
				"Expose", "Shadow", "Mono", "Vignette", "Tone", "Sepia",  "Gamma", 
				"Invert", "Pixel", "3*3", "Sobel", "Group"};
		for(int i = 0; i < effectBitmaps.size(); i++){		
		View effectView = getLayoutInflater().inflate(R.layout.pic_effect_layout, null);
		final ImageView thumb = effectView.findViewById(R.id.image);
		final TextView txt = effectView.findViewById(R.id.txt_view);
		// The thumbnail id equals its effect index and is passed on to EffectTask or
		// applyEffectAndPreview.
		thumb.setId(i);
		
		LinearLayout.LayoutParams effectParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		thumb.setLayoutParams(effectParams);
		Bitmap bitmap = effectBitmaps.get(i);
		txt.setText(names[i]);
		thumb.setImageBitmap(bitmap);	
		effectGallery.addView(effectView);
		
		
		
		thumb.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Marks that a filter was picked, so apply renders it into currentBitmap.
				editing = true;
				
				// On Honeycomb and later, the effect loads in EffectTask's doInBackground and the
				// preview renders in onPostExecute; on older versions both happen here on the UI
				// thread.
				if(sdkVersion >= Build.VERSION_CODES.HONEYCOMB){
					new EffectTask(thumb.getId()).execute();
				} else {
					applyEffectAndPreview(thumb.getId());
				}				
				
				// Effects 0, 5, 6, 7, 14, 16, 19 and 23 hide the strength slider, and every other
				// index shows it. The slider range was set to 0..100 when the panel opened.
				if(thumb.getId()!=0 && thumb.getId() !=14 && thumb.getId()!=16 && thumb.getId()!=19 && thumb.getId() !=23
						&& thumb.getId()!=5 && thumb.getId()!=6 && thumb.getId()!= 7 ){
					seekBar.setVisibility(View.VISIBLE);
					seekbarLayout.setVisibility(View.VISIBLE);
				}else {
					seekbarLayout.setVisibility(View.GONE);
				}
				
			}
		});
		
		}
        
	}
	
	/*
	 * Setup Overlay Options
	 */
	public final void setupOverlayOptions(){
		// Two parallel arrays: smalls holds the 25 thumbnails shown, and originals holds the
		// full-size images at the same indexes.
		int size = 25;
		int[] smalls = new int[25];
		smalls[0] = DrawableResourceIds.overlay_pic_small1;
		smalls[1] = DrawableResourceIds.overlay_pic_small2;
		smalls[2] = DrawableResourceIds.overlay_pic_small3;
		smalls[3] = DrawableResourceIds.overlay_pic_small4;
		smalls[4] = DrawableResourceIds.overlay_pic_small5;
		smalls[5] = DrawableResourceIds.overlay_pic_small6;
		smalls[6] = DrawableResourceIds.overlay_pic_small7;
		smalls[7] = DrawableResourceIds.overlay_pic_small8;
		smalls[8] = DrawableResourceIds.overlay_pic_small9; 
		smalls[9] = DrawableResourceIds.overlay_pic_small10;
		smalls[10] = DrawableResourceIds.overlay_pic_small11;
		smalls[11] = DrawableResourceIds.overlay_pic_small12;
		smalls[12] = DrawableResourceIds.overlay_pic_small13;
		smalls[13] = DrawableResourceIds.overlay_pic_small14;
		smalls[14] = DrawableResourceIds.overlay_pic_small15;
		smalls[15] = DrawableResourceIds.overlay_pic_small16;
		smalls[16] = DrawableResourceIds.overlay_pic_small17;
		smalls[17] = DrawableResourceIds.overlay_pic_small18;
		smalls[18] = DrawableResourceIds.overlay_pic_small19;
		smalls[19] = DrawableResourceIds.overlay_pic_small20;
		smalls[20] = DrawableResourceIds.overlay_pic_small21;
		smalls[21] = DrawableResourceIds.overlay_pic_small22;
		smalls[22] = DrawableResourceIds.overlay_pic_small23;
		smalls[23] = DrawableResourceIds.overlay_pic_small24;
		smalls[24] = DrawableResourceIds.overlay_pic_small25;
		
		final int[] originals = new int[25];
		originals[0] = DrawableResourceIds.overlay_pic1;
		originals[1] = DrawableResourceIds.overlay_pic2;
		originals[2] = DrawableResourceIds.overlay_pic3;
		originals[3] = DrawableResourceIds.overlay_pic4;
		originals[4] = DrawableResourceIds.overlay_pic5;
		originals[5] = DrawableResourceIds.overlay_pic6;
		originals[6] = DrawableResourceIds.overlay_pic7;
		originals[7] = DrawableResourceIds.overlay_pic8;
		originals[8] = DrawableResourceIds.overlay_pic9;
		originals[9] = DrawableResourceIds.overlay_pic10;
		originals[10] = DrawableResourceIds.overlay_pic11;
		originals[11] = DrawableResourceIds.overlay_pic12;
		originals[12] = DrawableResourceIds.overlay_pic13;
		originals[13] = DrawableResourceIds.overlay_pic14;
		originals[14] = DrawableResourceIds.overlay_pic15;
		originals[15] = DrawableResourceIds.overlay_pic16;
		originals[16] = DrawableResourceIds.overlay_pic17;
		originals[17] = DrawableResourceIds.overlay_pic18;
		originals[18] = DrawableResourceIds.overlay_pic19;
		originals[19] = DrawableResourceIds.overlay_pic20;
		originals[20] = DrawableResourceIds.overlay_pic21;
		originals[21] = DrawableResourceIds.overlay_pic22;
		originals[22] = DrawableResourceIds.overlay_pic23;
		originals[23] = DrawableResourceIds.overlay_pic24;
		originals[24] = DrawableResourceIds.overlay_pic25;
		
		for(int i = 0; i < size; i++){		
		View overlayView = getLayoutInflater().inflate(R.layout.pic_overlay_layout, null);
		final ImageView overlayImg = overlayView.findViewById(R.id.overlay_img);
		
		// The id is the index into originals, read back by the click handler.
		overlayImg.setId(i);
		overlayImg.setImageResource(smalls[i]);
		
		LinearLayout.LayoutParams overlayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		overlayImg.setLayoutParams(overlayParams);	
		
		overlayGallery.addView(overlayView);
		
		overlayImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editing = true;
				// Tapping the already selected overlay does nothing, so the same preview is not
				// rendered twice.
				if(selectedOverlay == originals[overlayImg.getId()]){
					return;
				} else {
					// selectedOverlay is set before applyEffect(24), so it already holds the new
					// image id when the effect at index 24 loads.
					selectedOverlay = originals[overlayImg.getId()];
				}
				applyEffect(24);
				
				Bitmap effectPic = null;
				try {
					// Renders currentBitmap through the filter as a preview without replacing it;
					// apply later commits it through updateEditedImage.
					effectPic = imageProcessor.getBitmapWithFilterApplied(currentBitmap);
					imageView.setImageBitmap(effectPic);
				} catch (NullPointerException e) {
					// On a failed render, the view and processor fall back to the unedited
					// currentBitmap.
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
				} catch (OutOfMemoryError error) {
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
				} catch (Exception e) {
				}
				
				
			}
		});
		
		}
	}
	
	/*
	 * Setup Vintage Options
	 */
	public final void setupVintageOptions(){
		// Follows the same pattern as the overlays, with 14 entries; both panels share
		// selectedOverlay and effect index 24.
		int size = 14;
		int[] smallsvintage = new int[14];
		
		smallsvintage[0] = DrawableResourceIds.vintage_pic_small1;
		smallsvintage[1] = DrawableResourceIds.vintage_pic_small2;
		smallsvintage[2] = DrawableResourceIds.vintage_pic_small3;
		smallsvintage[3] = DrawableResourceIds.vintage_pic_small4;
		smallsvintage[4] = DrawableResourceIds.vintage_pic_small5;
		smallsvintage[5] = DrawableResourceIds.vintage_pic_small6;
		smallsvintage[6] = DrawableResourceIds.vintage_pic_small7;
		smallsvintage[7] = DrawableResourceIds.vintage_pic_small8;
		smallsvintage[8] = DrawableResourceIds.vintage_pic_small9;
		smallsvintage[9] = DrawableResourceIds.vintage_pic_small10;
		smallsvintage[10] = DrawableResourceIds.vintage_pic_small11;
		smallsvintage[11] = DrawableResourceIds.vintage_pic_small12;
		smallsvintage[12] = DrawableResourceIds.vintage_pic_small13;
		smallsvintage[13] = DrawableResourceIds.vintage_pic_small14;
		
		final int[] smallsvintageOriginal = new int[14];
		smallsvintageOriginal[0] = DrawableResourceIds.vintage_pic1;
		smallsvintageOriginal[1] = DrawableResourceIds.vintage_pic2;
		smallsvintageOriginal[2] = DrawableResourceIds.vintage_pic3;
		smallsvintageOriginal[3] = DrawableResourceIds.vintage_pic4;
		smallsvintageOriginal[4] = DrawableResourceIds.vintage_pic5;
		smallsvintageOriginal[5] = DrawableResourceIds.vintage_pic6;
		smallsvintageOriginal[6] = DrawableResourceIds.vintage_pic7;
		smallsvintageOriginal[7] = DrawableResourceIds.vintage_pic8;
		smallsvintageOriginal[8] = DrawableResourceIds.vintage_pic9;
		smallsvintageOriginal[9] = DrawableResourceIds.vintage_pic10;
		smallsvintageOriginal[10] = DrawableResourceIds.vintage_pic11;
		smallsvintageOriginal[11] = DrawableResourceIds.vintage_pic12;
		smallsvintageOriginal[12] = DrawableResourceIds.vintage_pic13;
		smallsvintageOriginal[13] = DrawableResourceIds.vintage_pic14;
		
		for(int i = 0; i < size; i++){		
		View overlayView = getLayoutInflater().inflate(R.layout.pic_lookup_layout, null);
		final ImageView lookupImg = overlayView.findViewById(R.id.lookup_img);
		
		lookupImg.setId(i);
		lookupImg.setImageResource(smallsvintage[i]);
		
		LinearLayout.LayoutParams vintageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lookupImg.setLayoutParams(vintageParams);	
		
		vintageGallery.addView(overlayView);
		
		lookupImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				editing = true;
				if(selectedOverlay == smallsvintageOriginal[lookupImg.getId()]){
					return;
				} else {
					selectedOverlay = smallsvintageOriginal[lookupImg.getId()];
				}
				applyEffect(24);
				Bitmap effectPic = null;
				try {
					effectPic = imageProcessor.getBitmapWithFilterApplied(currentBitmap);
					imageView.setImageBitmap(effectPic);
				} catch (NullPointerException e) {
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
				} catch (OutOfMemoryError error) {
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
					System.gc();				
				} catch (Exception e) {
				}
				
				
			}
		});
		
		}
	}
	/*
	 * Setup Border Options
	 */
	public final void setupBorderOptions(){
		// Two buttons: id 0 opens the colour picker, and id 1 shows the width slider;
		// selectBorderOption switches on these ids.
		int size = 2;
		int[] borders = new int[2];
		borders[0] = DrawableResourceIds.pic_colorpicker;
		borders[1] = DrawableResourceIds.pic_border_width;
		
		for(int i = 0; i < size; i++){		
		View borderView = getLayoutInflater().inflate(R.layout.pic_border_layout, null);
		final ImageButton borderBtn = borderView.findViewById(R.id.border_img);
		
		borderBtn.setId(i);
		borderBtn.setImageResource(borders[i]);
		
		borderGallery.addView(borderView);
		
		borderBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editing = false;
				selectBorderOption(borderBtn.getId());
			}
		});
		
		}
	}
	
	
	/*
	 * Orientation Options
	 */
	public final void setupOrientationOptions(){
		// One inflated row of four buttons. All of them act on orientationBitmap, the copy made
		// when the panel opened, and leave currentBitmap alone until apply.
		View orientationView = getLayoutInflater().inflate(R.layout.pic_orientation_layout, null);
		ImageButton x_flip = orientationView.findViewById(R.id.flip_x);
		ImageButton y_flip = orientationView.findViewById(R.id.flip_y);
		ImageButton rot_left = orientationView.findViewById(R.id.rotate_left);
		ImageButton rot_right = orientationView.findViewById(R.id.rotate_right);
		
		orientationGallery.addView(orientationView);
		
		rot_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editing = false;
				// Turning by -90 rotates counter-clockwise, so an 800x600 copy becomes 600x800.
				orientationBitmap = rotateBitmap(orientationBitmap, -90);
				imageView.setImageBitmap(orientationBitmap);
			}
		});
		rot_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(orientationBitmap!=null){
					orientationBitmap = rotateBitmap(orientationBitmap, 90);
					imageView.setImageBitmap(orientationBitmap);
				}
			}
		});

		x_flip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flips run a view animation; the bitmap is mirrored when it starts and shown when
				// it ends.
				animateHorizontalFlip();
			}
		});
		y_flip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				animateVerticalFlip();
			}
		});
		
	}
	
	
	/*
	 * Setup tool buttons from the requested tool titles
	 */
	public final void setupToolButtons(){
		// Each tool name adds one button. The ids set here are what onClick switches on: 1
		// effects, 2 crop, 3 vintage, 5 overlay, 6 reset, 7 border, 8 orientation.
		for(String s : tool_title){
			final View toolBtnLayout = getLayoutInflater().inflate(R.layout.pic_btn_layout, null);		
			final ImageButton toolButton = toolBtnLayout.findViewById(R.id.btn_image);
			final TextView toolText = toolBtnLayout.findViewById(R.id.btn_txt);
	
			// The icon and the label both go to the activity's onClick and share the same id, so a
			// tap on either does the same thing.
			toolButton.setOnClickListener(ImageRemake.this);
			toolText.setOnClickListener(ImageRemake.this);
			if("CROP".equalsIgnoreCase(s)){
				toolText.setText("Crop");				
				toolButton.setImageResource(DrawableResourceIds.picmaker_crop);
				toolButton.setId(2);
				toolText.setId(2);
				// Each matching branch also fills its panel, so a second call would add the panel
				// items again; reset calls loadImage with buildToolbar false, so this does not run
				// again.
				setupCropOptions();
			}
			if("ORIENTATION".equalsIgnoreCase(s)){
				toolText.setText("Orientation");					
				toolButton.setImageResource(DrawableResourceIds.picmaker_orientation);
				toolButton.setId(8);
				toolText.setId(8);
				setupOrientationOptions();
			}
			
			if("EFFECTS".equalsIgnoreCase(s)){
				Bitmap thumbImage = BitmapFactory.decodeResource(getResources(), DrawableResourceIds.pic_eff_image);
				// Thumbnails are built from a bundled sample image, not from the user's photo, and
				// must exist before setupEffectOptions, which adds one button per thumbnail.
				EffectHelper.buildThumbnails(thumbImage, currentEffect, effectBitmaps);
				toolText.setText("Effect");				
				toolButton.setImageResource(DrawableResourceIds.picmaker_fx);
				toolButton.setId(1);				
				toolText.setId(1);	
				setupEffectOptions();
				
				// The sample image is recycled only after the thumbnails and buttons are made.
				if(thumbImage !=null && !thumbImage.isRecycled()){
					thumbImage.recycle();
					System.gc();
				}
			}	
			
				
			if("VINTAGE".equalsIgnoreCase(s)){
				toolText.setText("Vintage");						
				toolButton.setImageResource(DrawableResourceIds.picmaker_vintage);	
				toolButton.setId(3);
				toolText.setId(3);	
				setupVintageOptions();
			}
			
			if("OVERLAY".equalsIgnoreCase(s)){
				toolText.setText("Overlay");						
				toolButton.setImageResource(DrawableResourceIds.picmaker_overlay);
				toolButton.setId(5);
				toolText.setId(5);		
				setupOverlayOptions();
			}	
			
			if("BORDER".equalsIgnoreCase(s)){
				toolText.setText("Border");
				toolButton.setImageResource(DrawableResourceIds.picmaker_border);
				toolButton.setId(7);
				toolText.setId(7);
				setupBorderOptions();
			}
			if("RESET".equalsIgnoreCase(s)){				
				toolText.setText("Reset");
				toolButton.setImageResource(DrawableResourceIds.picmaker_reset);
				toolButton.setId(6);
				toolText.setId(6);
			}
			toolbar.addView(toolBtnLayout);
		}
			
	}

    public void showExitDialog(String message) {
        // Reuses the reset dialog layout with different button labels.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.pic_reset_dialog);

        TextView prompt = dialog.findViewById(R.id.pic_reset_txt);
        prompt.setText(message);

        TextView confirm = dialog.findViewById(R.id.pic_dialog_yes);
        TextView cancel = dialog.findViewById(R.id.pic_dialog_no);
        confirm.setText("Leave Editor");
        cancel.setText("Keep Editing");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // no new changes finish after return intent
                int resultCode = Activity.RESULT_CANCELED;
                Intent resultIntent = new Intent();
                setResult(resultCode, resultIntent);
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

	public void loadImage(String path, boolean buildToolbar){
        // imagePath is updated even when decoding later fails.
        this.imagePath = path;
        // Get the dimensions of the image
        if(this.imagePath != null){
            // These steps must run in this order: the EXIF angle, then calcScaledSize to set
            // targetWidth and targetHeight, then getScaledBitmap, which reads them.
            rotation = getEXIFrotationDegrees(imagePath);
            calcScaledSize(this.imagePath, maxSize);
            Bitmap image = getScaledBitmap(this.imagePath, rotation);
            currentBitmap = image;

            if (image != null) {
                imageView.setImageBitmap(image);
                // The processor gets the same bitmap, so filter previews start from the freshly
                // loaded image.
                imageProcessor.setImage(currentBitmap);
                galleryLayout.setVisibility(View.VISIBLE);
                // buildToolbar is true only from onCreate; reset passes false because the toolbar
                // already exists.
                if (buildToolbar) {
                    setupToolButtons();
                }
            } else {
                Toast.makeText(this.context,
                "Invalid Image, Image format not supported 1.", Toast.LENGTH_SHORT)
                .show();
                // Any null from getScaledBitmap, including a file whose header can't be read, ends
                // the activity after the toast.
                finish();
            }
        } else {
            Toast.makeText(this.context,
                    "Image format not supported 2.", Toast.LENGTH_SHORT)
                    .show();
            finish();
        }
	}

	@Override
	public void onClick(View view) {
		// Ids 1 to 8 come from setupToolButtons; the done and apply layouts use their resource
		// ids. The checks are separate ifs rather than a chain, and the crop and border branches
		// return early.
		int buttonId = view.getId();
		
		
		
		if(buttonId==1){
			
			editing = false;			
			// Opening a panel hides any other panel, clears the overlay selection and turns
			// exitEnabled off, so back closes the panel instead of offering to leave.
			hideAllPanels();
            
			selectedOverlay = -1;
			exitEnabled = false;
			switchPanels(toolbar, effectGallery);
			switchPanelWithTitle(applyLayout, doneLayout, 1);
			// Effect strengths run 0..100; the border width slider sets its own maximum of 50.
			seekBar.setMax(100);
			
		} 
		if(buttonId==4){			
			editing = false;			
			hideAllPanels();
            
			selectedOverlay = -1;
			exitEnabled = false;
			switchPanels(toolbar, frameGallery);
			switchPanelWithTitle(applyLayout, doneLayout, 4);
			
		}
		if(buttonId==6){
			editing = false;
			hideAllPanels();

			// Reset hides the panels and asks before reloading the original file.
			showResetDialog("You are loosing your edited image.Do you want to reset?");
			exitEnabled = true;			
		}
		if(buttonId==2){
			editing = false;
			// Crop needs both sides over 20 pixels; a 20x300 image, for example, shows the toast
			// instead.
			if(currentBitmap != null && currentBitmap.getHeight()>20 && currentBitmap.getWidth()>20){			
				if(effectGallery.getVisibility()==View.VISIBLE){
					effectGallery.setVisibility(View.GONE);
				}
				if(vintageGallery.getVisibility()==View.VISIBLE)
				{
					vintageGallery.setVisibility(View.GONE);
				}
				
				if(frameGallery.getVisibility()==View.VISIBLE){
					frameGallery.setVisibility(View.GONE);
				} 
				if(borderGallery.getVisibility()==View.VISIBLE){
					borderGallery.setVisibility(View.GONE);
				}
				if(overlayGallery.getVisibility() == View.VISIBLE){
					overlayGallery.setVisibility(View.GONE);
				}
				if(orientationGallery.getVisibility() == View.VISIBLE){
					orientationGallery.setVisibility(View.GONE);
				}
				exitEnabled = false;
				// The crop view takes imageView's place while the panel is open; apply or back
				// reverses this.
				imageView.setVisibility(View.GONE);
				cropView.setImageBitmap(currentBitmap);
				cropView.setVisibility(View.VISIBLE);
				switchPanels(toolbar, cropGallery);
				switchPanelWithTitle(applyLayout, doneLayout, 2);
				return;
			}else {
				Toast.makeText(getApplicationContext(), "Minimum image size reached.", Toast.LENGTH_SHORT).show();
				return;
			}
		} if(buttonId==7){
			editing = false;			
			hideAllPanels();
			exitEnabled = false;
			switchPanels(toolbar, borderGallery);
			switchPanelWithTitle(applyLayout, doneLayout, 7);	
			
			// The old preview is kept until the new one is on screen and only then recycled, so
			// the view never draws a recycled bitmap.
			Bitmap temporary = borderPreview;
			
			if(currentBitmap !=null){
				borderPreview = drawRectOnBitmap(currentBitmap, borderWidth, borderColor);
				imageView.setImageBitmap(borderPreview);
			}
			
			if(temporary != null && !temporary.isRecycled()){
				temporary.recycle();
				System.gc();
			}
			return;
			
		}if(buttonId==R.id.pic_done_layout){		
			editing = false;
			// On Android 10 and above the result goes through MediaStore. outputUri is null if
			// that save failed, and the activity still finishes with code 9.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				outputUri = saveToMediaStore(currentBitmap);			
				// on success do finishing stuff and finish
                
				Intent resultIntent = new Intent();
				resultIntent.setData(outputUri);
				setResult(9, resultIntent);
				finish();	
			}else {
				String filename = "1334335678";
				// saveBitmapToFile sets savedPath, which is read next.
				boolean isSaved = saveBitmapToFile(filename , 100, currentBitmap);
				if (isSaved) {
					
					File photo = new File(savedPath);
					// If the file doesn't exist, no result is set and the activity stays open.
					if (photo.exists()) {

						outputUri = Uri.fromFile(photo);
						// on success do finishing stuff and finish
						
						Intent resultIntent = new Intent();
						resultIntent.setData(outputUri);
						setResult(9, resultIntent);
						finish();
					}
				}
			}
			
		} 
		if(buttonId==8){
			editing = false;
			hideAllPanels();
			if(currentBitmap !=null){					
				// A mutable copy, so rotations and flips never touch currentBitmap before apply.
				orientationBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
				exitEnabled = false;
				switchPanels(toolbar, orientationGallery);
				switchPanelWithTitle(applyLayout, doneLayout, 8);	
			}		
		} 
		if(buttonId == R.id.pic_apply_layout){
			
			// Apply commits whichever panel is visible, testing each one in turn.
			if(cropGallery.getVisibility()==View.VISIBLE){
				Bitmap croppedImage = null;
				try {				
					// getCroppedImage returns the area inside the frame; a mutable copy becomes
					// currentBitmap, and the crop output is recycled afterwards.
					croppedImage = cropView.getCroppedImage();
					if (croppedImage != null) {
						
						currentBitmap = croppedImage.copy(
								Bitmap.Config.ARGB_8888, true);
					}
					
	
				} catch (OutOfMemoryError e) {
	
				} catch (NullPointerException e) {
					Toast.makeText(getApplicationContext(),
							"Please try again.", Toast.LENGTH_SHORT)
							.show();
	
				} catch (Exception e) {
	
				}
	
				cropGallery.setVisibility(View.GONE);
				cropView.setVisibility(View.GONE);
				// Resource 0 clears the crop view's image.
				cropView.setImageResource(0);
	
				imageView
						.setVisibility(View.VISIBLE);
				if (currentBitmap != null){
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
				}
			
				if (croppedImage != null && !croppedImage.isRecycled()) {					
					croppedImage.recycle();
					System.gc();
				}
	
			}
			
			if(effectGallery.getVisibility()==View.VISIBLE){
				// If no thumbnail was tapped, editing is false and apply leaves currentBitmap
				// unchanged.
				if(editing){					
					updateEditedImage();
				}
				effectGallery.setVisibility(View.GONE);
				seekbarLayout.setVisibility(View.GONE);
			}
			
			if(borderGallery.getVisibility()==View.VISIBLE){				
				borderGallery.setVisibility(View.GONE);
				seekbarLayout.setVisibility(View.GONE);
				try {
					if(borderPreview!=null){
						// The preview is copied, then recycled and cleared, so the next border
						// session builds a fresh one.
						currentBitmap = borderPreview.copy(Bitmap.Config.ARGB_8888, true);
						imageView.setImageBitmap(currentBitmap);
						imageProcessor.setImage(currentBitmap);
					}					
				} catch (OutOfMemoryError oom) {
		
				} catch (Exception e) {
			
				}
				
				if(borderPreview!=null && !borderPreview.isRecycled()){
					borderPreview.recycle();
					borderPreview = null;
					System.gc();
				}
			}
			
			if(vintageGallery.getVisibility()==View.VISIBLE){
				// Vintage, overlay and frame commit only when an image was picked and a tap set
				// editing.
				if(selectedOverlay != -1){
					if(editing){
						updateEditedImage();			
						
					}
				}
				vintageGallery.setVisibility(View.GONE);
			}
			
			if(overlayGallery.getVisibility() == View.VISIBLE ){
				if(selectedOverlay != -1){
					if(editing){
						updateEditedImage();
						
					}
				}
				overlayGallery.setVisibility(View.GONE);
			}
			
			if(frameGallery.getVisibility()==View.VISIBLE){
				if(selectedOverlay != -1){
					if(editing){
						updateEditedImage();
						
					}
				}
				frameGallery.setVisibility(View.GONE);
			}
			
			if(orientationGallery.getVisibility() == View.VISIBLE){
				orientationGallery.setVisibility(View.GONE);
				try {
					// Copies with the preview's own config. If orientationBitmap is null, the
					// exception is swallowed and currentBitmap stays as it was.
					currentBitmap = orientationBitmap.copy(orientationBitmap.getConfig(), true);				
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setImage(currentBitmap);
				} catch (OutOfMemoryError oom) {
			
				} catch (Exception e) {
					
				}
				
				if(orientationBitmap!=null && !orientationBitmap.isRecycled()){
					orientationBitmap.recycle();
					orientationBitmap = null;
					System.gc();
				}
			}
			
			// Swaps the apply button back to done and restores the EDITOR title; the toolbar
			// reappears, and back may exit again.
			switchPanelWithTitle(doneLayout, applyLayout, 9);
			toolbar.startAnimation(hideUpAnim);
            
			toolbar.setVisibility(View.VISIBLE);
			exitEnabled = true;
		} if(buttonId==3){
			// Vintage (id 3) and overlay (id 5) open with the same steps as effects, without a
			// seek bar range.
			hideAllPanels();
			selectedOverlay = -1;
			exitEnabled = false;
			switchPanels(toolbar, vintageGallery);
			switchPanelWithTitle(applyLayout, doneLayout, 3);
		} 
		if(buttonId==5){
			hideAllPanels();
			selectedOverlay = -1;
			exitEnabled = false;
			switchPanels(toolbar, overlayGallery);
			switchPanelWithTitle(applyLayout, doneLayout, 5);			
		} 
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.picremake_main);
		this.context = this;
		
		// reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower
		// 16, so 0x20000 means OpenGL ES 2.0, which GPUImage renders with.
		final boolean openGLSupported = ((ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
		  if(!openGLSupported) {
			  Toast.makeText(getApplicationContext(), "Editor is not supported in this device.", Toast.LENGTH_LONG).show();
			  finish();
		  } 
		
		this.context = this;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;		
		// maxSize clamps the screen width into 550..1000: a 480 px screen gives 550, 1440 gives
		// 1000 and 720 gives 720. The picresolution extra, when present, replaces it.
		if(screenWidth < 550){ maxSize = 550;}
		else if(screenWidth > 1000) {maxSize = 1000;}
		else {maxSize = screenWidth;}
		maxSize = getIntent().getIntExtra("picresolution", maxSize);
		toolbar = findViewById(R.id.btn_gallery);
        toolbar.setVisibility(View.VISIBLE);
        doneLayout = findViewById(R.id.pic_done_layout);
        applyLayout = findViewById(R.id.pic_apply_layout);
        galleryLayout = findViewById(R.id.gallery_layout);
        //done button is visible by default
        galleryLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        applyLayout.setVisibility(View.GONE);        
        effectGallery = findViewById(R.id.effect_gallery);
        overlayGallery = findViewById(R.id.overlay_gallery);
        vintageGallery = findViewById(R.id.vintage_gallery);
        frameGallery = findViewById(R.id.frame_gallery);
        cropGallery = findViewById(R.id.crop_gallery);
        borderGallery = findViewById(R.id.border_gallery);
        cropView = findViewById(R.id.pic_CropImageView);
        orientationGallery = findViewById(R.id.orientation_gallery);
        orientationGallery.setVisibility(View.GONE);

        cropView.setGuidelines(1);
        cropView.setImageResource(0);
        cropView.setVisibility(View.GONE);
        frameGallery.setVisibility(View.GONE);
        vintageGallery.setVisibility(View.GONE);
        overlayGallery.setVisibility(View.GONE);
        effectGallery.setVisibility(View.GONE);
        borderGallery.setVisibility(View.GONE);
        cropGallery.setVisibility(View.GONE);
        seekBar = findViewById(R.id.pic_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        
        titleText= findViewById(R.id.pic_txteditor);
        titleText.setText("EDITOR");
        
		seekbarLayout = findViewById(R.id.seekbarlayout);		
		seekbarLayout.setVisibility(View.GONE);
		imageView = findViewById(R.id.iv_imagemaker);
		
	
		// Done and apply go to onClick, which matches them by their resource ids.
		doneLayout.setOnClickListener(this);
		applyLayout.setOnClickListener(this);

        // One GPUImage serves the whole activity; setImage and setFilter calls elsewhere change
        // its input and filter.
        imageProcessor = new GPUImage(this);
		// get image source
		sdkVersion = Build.VERSION.SDK_INT;
		try {
			Intent getImageIntent = getIntent();
			// Missing extras throw here, and the catch leaves imageOriginalPath null; loadImage
			// then shows a toast and finishes.
			imageOriginalPath = getImageIntent.getExtras().getString(
                    "imagepath");
			maxSize = getImageIntent.getIntExtra("picresolution", maxSize);
			tool_title = getImageIntent.getStringArrayExtra("tool_title");
		} catch (Exception e) {
		}
		// Builds the toolbar too, using the tool_title read above.
		loadImage(imageOriginalPath, true);
			

		// The animations are loaded after the image; the panels use them only on later taps.
		hideAnim = AnimationUtils.loadAnimation(this,
                R.anim.hide_button_anims);		
		
        slideInAnim = AnimationUtils.loadAnimation(this,
                R.anim.rightleft_gallery_anims);

		showUpAnim = AnimationUtils.loadAnimation(this,
                R.anim.show_button_anims_up);

		showUpAnim2 = AnimationUtils.loadAnimation(this,
                R.anim.show_button_anims_up);
		
		showDownAnim = AnimationUtils.loadAnimation(this,
                R.anim.show_button_anims_down);
		
		hideUpAnim = AnimationUtils.loadAnimation(this,
                R.anim.hide_button_anims_up);
        

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Recycles every bitmap the activity holds, including EffectLoader.cachedBitmap, a static
		// field that is also cleared.
		editing = false;
		if(EffectLoader.cachedBitmap!=null && !EffectLoader.cachedBitmap.isRecycled()){
            EffectLoader.cachedBitmap.recycle();
			EffectLoader.cachedBitmap = null;
			System.gc();
		}
		if(currentBitmap !=null && !currentBitmap.isRecycled()){			
			currentBitmap.recycle();
			currentBitmap = null;
			System.gc();
		}
		if(orientationBitmap !=null && !orientationBitmap.isRecycled()){
			orientationBitmap.recycle();
			orientationBitmap = null;
			System.gc();
		}
		if(borderPreview != null && !borderPreview.isRecycled()){
			borderPreview.recycle();
			borderPreview = null;
			System.gc();
		}
		
		// The effect thumbnails are recycled, but the list keeps the references.
		int size = effectBitmaps.size();
		for(int i = 0; i < size; i++){
			Bitmap bm = effectBitmaps.get(i);
			if(bm != null && !bm.isRecycled()){
				bm.recycle();
				System.gc();
			}
		}
		hideAnim.cancel();
		slideInAnim.cancel();
		showUpAnim.cancel();
		showDownAnim.cancel();
		hideUpAnim.cancel();
		showUpAnim2.cancel();
		// Finally detaches background drawables and empties the view tree.
		recycleViewTree(findViewById(R.id.mainlayout));
	} // end of onDestroy

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super runs first for every key but back, which super would track and then close the
		// activity on key-up. With a panel open, back discards the panel's preview, shows
		// currentBitmap again and still returns false. With no panel open, the exit dialog is
		// shown only when exitEnabled.
		if (keyCode != KeyEvent.KEYCODE_BACK) super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			if(cropGallery.getVisibility() == View.VISIBLE || effectGallery.getVisibility() == View.VISIBLE || vintageGallery.getVisibility() == View.VISIBLE 
					|| overlayGallery.getVisibility() == View.VISIBLE || frameGallery.getVisibility() == View.VISIBLE || borderGallery.getVisibility() == View.VISIBLE
					|| orientationGallery.getVisibility() == View.VISIBLE
					){
				titleText.setText("EDITOR");
				exitEnabled = true;
				toolbar.setVisibility(View.VISIBLE);
				toolbar.startAnimation(hideUpAnim);
				switchPanelWithTitle(doneLayout, applyLayout, 9);	
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setImage(currentBitmap);
				
				if(cropGallery.getVisibility()==View.VISIBLE){
					cropView.setVisibility(View.GONE);
					cropGallery.setVisibility(View.GONE);
					cropView.setImageResource(0);
					
					imageView.setVisibility(View.VISIBLE);
				}				
				if(effectGallery.getVisibility()==View.VISIBLE){
					effectGallery.setVisibility(View.GONE);
					seekbarLayout.setVisibility(View.GONE);
				}	
				
				if(frameGallery.getVisibility()==View.VISIBLE){
					frameGallery.setVisibility(View.GONE);
				}
				if(vintageGallery.getVisibility()==View.VISIBLE){
					vintageGallery.setVisibility(View.GONE);
				}
				if(overlayGallery.getVisibility() == View.VISIBLE){
					overlayGallery.setVisibility(View.GONE);
				}
				if(orientationGallery.getVisibility() == View.VISIBLE){
					orientationGallery.setVisibility(View.GONE);
					if(orientationBitmap!=null && !orientationBitmap.isRecycled()){
						orientationBitmap.recycle();
						orientationBitmap = null;
						System.gc();
					}
				}
				if(borderGallery.getVisibility()==View.VISIBLE){
					seekbarLayout.setVisibility(View.GONE);
					borderGallery.setVisibility(View.GONE);
					if(borderPreview != null && !borderPreview.isRecycled()){
						borderPreview.recycle();
						borderPreview = null;
						System.gc();
					}
				}
					
			} else if (exitEnabled) {
			
					
					showExitDialog(this.getString(StringIds.pic_exit_txt));				
					// The processor is reset to currentBitmap while the dialog is open.
					imageProcessor.setImage(currentBitmap);

				return true;
			}		
		} 
			return false;
	}	
	
	@Override
	public void onPause() {		
		super.onPause();		
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// In the border panel, the value is only stored (progress 0..50 gives widths 2..52) and
		// the preview is redrawn when the drag ends. Otherwise the filter strength is adjusted and
		// a render is requested on each change.
		if (borderGallery.getVisibility() == View.VISIBLE) {
			borderWidth = progress + 2;
		} else {
            if(effectAdjuster != null){
                effectAdjuster.adjust(progress);
            }
			imageProcessor.requestRender();
        }
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Only imageUri is carried over, under the image_uri key written in onSaveInstanceState.
		super.onRestoreInstanceState(savedInstanceState);
		// Restore UI state from the savedInstanceState.
		imageUri = savedInstanceState.getParcelable("image_uri");

	}

	@Override
	public void onResume() {		
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Save UI state changes to the savedInstanceState.
		outState.putParcelable("image_uri", imageUri);

	}	

	@Override
	public void onStop() {
		super.onStop();		
	}	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Builds preview bitmaps once per drag here instead of on every progress change. The
		// border preview is redrawn with the new width, and the old one is recycled after it is
		// replaced; in the effect panel, currentBitmap is rendered through the filter.
		Bitmap temporary = borderPreview;	
		
		if(borderGallery.getVisibility()==View.VISIBLE){
			borderPreview = drawRectOnBitmap(currentBitmap, borderWidth, borderColor);
			if(temporary != null && !temporary.isRecycled()){
				temporary.recycle();
				System.gc();
			}
			imageView.setImageBitmap(borderPreview);
		}else if(effectGallery.getVisibility()==View.VISIBLE){
			Bitmap pic = null;
			try {
				pic = imageProcessor.getBitmapWithFilterApplied(currentBitmap);
				imageView.setImageBitmap(pic);
			} catch (OutOfMemoryError e) {
			
			} catch (NullPointerException e) {
				imageView.setImageBitmap(currentBitmap);
			} catch (Exception e) {
			}

		}
	}
	public final void selectBorderOption(int id) {
		switch (id) {
		case 0:
			showColorPicker();
			break;
		case 1:
			// The slider is set up only when it isn't already showing. Progress is borderWidth -
			// 2, so the default 8 gives 6, which matches the p + 2 in onProgressChanged.
			if(seekbarLayout.getVisibility()!=View.VISIBLE){
				seekbarLayout.setVisibility(View.VISIBLE);
				seekBar.setVisibility(View.VISIBLE);
				seekBar.setMax(50);
				seekBar.setProgress(borderWidth - 2);
			}
			break;
		}

	}
	
	public void applyEffectAndPreview(int effectId) {
		
		// Each case passes its own index on. An id outside 0..23 loads nothing but still renders a
		// preview with whatever filter is already set.
		switch(effectId){
		case 0: 
		    applyEffect(0);
			break;
		case 1:
		    applyEffect(1);
			break;
		case 2:
		    applyEffect(2);
			break;
		case 3: 
		    applyEffect(3);
			break;
		case 4: 
		    applyEffect(4);
			break;
		case 5: 
		    applyEffect(5);
			break;
		case 6:
		    applyEffect(6);
			break;
		case 7: 
		    applyEffect(7);
			break;
		case 8:
		    applyEffect(8);
			break;
		case 9:
		    applyEffect(9);
			break;
		case 10: 
		    applyEffect(10);
			break;
		case 11:
		    applyEffect(11);
			break;
		case 12:
		    applyEffect(12);
			break;
		case 13:
		    applyEffect(13);
			break;
		case 14: 
		    applyEffect(14);
			break;
		case 15:
		    applyEffect(15);
			break;
		case 16: 
		    applyEffect(16);
			break;
		case 17:
		    applyEffect(17);
			break;
		case 18:
		    applyEffect(18);
			break;
		case 19:
		    applyEffect(19);
			break;
		case 20:
		    applyEffect(20);
			break;
		case 21:
		    applyEffect(21);
			break;
		case 22:
		    applyEffect(22);
			break;
		case 23:
		    applyEffect(23);
			break;
		}
        
		Bitmap effectPic = null;
		try {
			// Renders a preview copy; currentBitmap stays unchanged until apply.
			effectPic = imageProcessor.getBitmapWithFilterApplied(currentBitmap);
			imageView.setImageBitmap(effectPic);
		} catch (NullPointerException e) {
			imageView.setImageBitmap(currentBitmap);
			imageProcessor.setImage(currentBitmap);
		} catch (OutOfMemoryError error) {
			imageView.setImageBitmap(currentBitmap);
			imageProcessor.setImage(currentBitmap);
			System.gc();			
		} catch (Exception e) {
		}
        
	}

	public void showResetDialog(String message) {

		// custom dialog
		final Dialog dialog = new Dialog(this);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.pic_reset_dialog);
		
		TextView prompt = dialog.findViewById(R.id.pic_reset_txt);
		prompt.setText(message);

		TextView dialogYesButton = dialog
				.findViewById(R.id.pic_dialog_yes);
		TextView dialogNoButton = dialog
				.findViewById(R.id.pic_dialog_no);
		dialogYesButton.setText("Reset");
		dialogNoButton.setText("Continue");
		dialogYesButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reloads from the path given at start, discarding all applied edits; the
						// toolbar is not rebuilt.
						if(imageOriginalPath != null){
                            loadImage(imageOriginalPath, false);
							dialog.dismiss();
							Toast.makeText(getApplicationContext(),
									"Your original image is back !!!", 500)
									.show();
						}else {
							Toast.makeText(getApplicationContext(), "Invalid image path.", Toast.LENGTH_SHORT).show();
						}
					}
				});
		dialogNoButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						dialog.dismiss();
					}
				});
		dialog.show();
	}	
	
	
	/**
	 * Loads the chosen effect in doInBackground, off the UI thread, and renders the preview in
	 * onPostExecute, which runs on the UI thread.
	 */
	public class EffectTask extends AsyncTask<Void, Void, Void>{

		public Bitmap effectBitmap = null;
		public int effectId;
		public EffectTask(int effectId){
			this.effectId = effectId;
		}
		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {
			// Cases map index i to applyEffect(i) for 0..23; any other index does nothing.
			switch(effectId){
			case 0: 
			    applyEffect(0);
				break;
			case 1:
			    applyEffect(1);
				break;
			case 2:
			    applyEffect(2);
				break;
			case 3: 
			    applyEffect(3);
				break;
			case 4: 
			    applyEffect(4);
				break;
			case 5: 
			    applyEffect(5);
				break;
			case 6:
				applyEffect(6);
				break;
			case 7: 
			    applyEffect(7);
				break;
			case 8:
			    applyEffect(8);
				break;
			case 9:
			    applyEffect(9);
				break;
			case 10: 
				applyEffect(10);
				break;
			case 11:
				applyEffect(11);
				break;
			case 12:
				applyEffect(12);
				break;
			case 13:
				applyEffect(13);
				break;
			case 14: 
				applyEffect(14);
				break;
			case 15:
				applyEffect(15);
				break;
			case 16: 
				applyEffect(16);
				break;
			case 17:
				applyEffect(17);
				break;
			case 18:
				applyEffect(18);
				break;
			case 19:
				applyEffect(19);
				break;
			case 20:
				applyEffect(20);
				break;
			case 21:
				applyEffect(21);
				break;
			case 22:
				applyEffect(22);
				break;
			case 23:
                
                applyEffect(23);
				break;
			}
            
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			Bitmap temp = effectBitmap;			
			Bitmap effectPic = null;
			try {
				// Renders currentBitmap through the filter that doInBackground set.
				effectPic = imageProcessor.getBitmapWithFilterApplied(currentBitmap);
				effectBitmap = effectPic;
				imageView.setImageBitmap(effectPic);
			} catch (NullPointerException e) {
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setImage(currentBitmap);
			} catch (OutOfMemoryError error) {
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setImage(currentBitmap);
				System.gc();			
			} catch (Exception e) {
			}
			
			
			if(temp!=null && !temp.isRecycled()){
				temp.recycle();
				System.gc();
			}
			
			super.onPostExecute(result);
		}
		
	}
	/*
	 * 
	 * Animation Handled Methods
	 */
	
	/**
	 * @param hide : View to be made GONE from Visible
	 * @param show : View to be made VISIBLE from GONE
	 * Hides one view with an animation and then slides the other one in.
	 */
	public void switchPanels(final View hide, final View show){

		// hideAnim is shared, so each call replaces the listener from the previous call. The
		// outgoing view stays visible while it animates and is set GONE only at the end, when the
		// incoming view slides in.
		hide.startAnimation(hideAnim);
		hideAnim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				hide.setVisibility(View.VISIBLE);		
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				hide.setVisibility(View.GONE);					
				show.startAnimation(slideInAnim);
				show.setVisibility(View.VISIBLE);			
			}
		});		
        
	}
	
	/**
	 * 
	 * @param viewToShow : View to be make visible from invisible
	 * @param viewToHide : View to be made gone from visible
	 * @param setTitle: 1 = EFFECTS, 2 = CROP, 3 = VINTAGE, 4 = FRAMES, 5 = OVERLAY, 6 = RESET, 7 = BORDER, 8 = ORIENTATION, 9 = EDITOR
	 */
	public void switchPanelWithTitle(final View viewToShow, final View viewToHide, final int setTitle){

		// The outgoing view and the title both animate up with showUpAnim. When that ends, they
		// swap visibility, animate down with showDownAnim, and setTitle picks the title text; any
		// code outside 1..8 shows EDITOR.
		viewToHide.startAnimation(showUpAnim);
		titleText.startAnimation(showUpAnim);
		showUpAnim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				titleText.startAnimation(showDownAnim);
				viewToHide.setVisibility(View.GONE);
				viewToShow.setVisibility(View.VISIBLE);
				
				viewToShow.startAnimation(showDownAnim);
				
				switch(setTitle){
				case 1: titleText.setText("EFFECTS");
						break;
				case 2: titleText.setText("CROP");
						break;
				case 3: titleText.setText("VINTAGE");
						break;
				case 4: titleText.setText("FRAMES");
						break;
				case 5: titleText.setText("OVERLAY");
						break;
				case 6: titleText.setText("RESET");
						break;
				case 7: titleText.setText("BORDER");
						break;
				case 8: titleText.setText("Orientation");
						break;
				case 9: 
				    titleText.setText("EDITOR");
			        break;
			    default:
			        titleText.setText("EDITOR");
			        break;
			    }
			}
		});		
	}
	
	//define a function to apply effect and preview it
	public void applyEffect(int index) {
        // The loaded filter goes to setEffect, and then a render is requested. Index 24 is used by
        // the overlay and vintage panels.
        EffectLoader.load(index, this, new EffectLoader.EffectLoadListener() {
            @Override
            public void onEffectLoaded(GPUImageFilter result) {
                setEffect(result);
                imageProcessor.requestRender();
            }
        });
    }
	
	public void showColorPicker() {

		// Opens with the current border colour. OK stores the new colour and redraws the preview
		// with the current width; cancel changes nothing.
		new AmbilWarnaDialog(this, borderColor,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
						// leave the image in current state and do nothing
						
					}

					@Override
					public void onOk(AmbilWarnaDialog dialog,
							int color) {
						borderColor = color;
						try {
							if(currentBitmap!=null){
								borderPreview = drawRectOnBitmap(currentBitmap, borderWidth, color);
								imageView.setImageBitmap(borderPreview);
							}							
						} catch (Exception e) {
							Toast.makeText(getApplicationContext(),
									"Image not Supported", Toast.LENGTH_SHORT)
									.show();
						}

					}
				}).show();
	}
	
	public Bitmap flipBitmap(Bitmap source, int method) 
	{
	      // Mirrors with a negative scale; createBitmap moves the mirrored result back into
	      // positive coordinates. Method 1 flips top to bottom, 2 flips left to right, and any
	      // other value returns null.
	      Matrix matrix = new Matrix();
	       
	       // if vertical
	       if (method == 1) {
	              
	              matrix.preScale(1.0f, -1.0f);
	       }
	       // if horizontal
	       else if (method == 2) {
	              
	              matrix.preScale(-1.0f, 1.0f);
	       } else {
	              return null;
	       }
	       
	      return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
	public final void animateVerticalFlip(){	
		
		View firstImage = findViewById(R.id.Firstimage);
        View secondImage = findViewById(R.id.iv_imagemaker);
		FlipAnimation flipAnimation = new FlipAnimation(secondImage, secondImage);
		firstImage.startAnimation(flipAnimation);
 		
 		flipAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				// The bitmap is mirrored when the animation starts and shown when it ends, so the
				// view shows the old bitmap while the animation runs.
				if(orientationBitmap != null){
					orientationBitmap = flipBitmap(orientationBitmap, 1);
				}
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				if(orientationBitmap != null)
				imageView.setImageBitmap(orientationBitmap);
			}
		});
		
		
	}
	
	public final void animateHorizontalFlip(){
		View firstImage = findViewById(R.id.Firstimage);
        View secondImage = findViewById(R.id.iv_imagemaker);
		HorizontalFlipAnimation flipAnimation = new HorizontalFlipAnimation(secondImage, secondImage);
		firstImage.startAnimation(flipAnimation);
		
		flipAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {				
				// Works like the vertical flip, but with method 2, mirroring left to right.
				if(orientationBitmap != null){
					orientationBitmap = flipBitmap(orientationBitmap, 2);
				}
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {					

					if(orientationBitmap!=null)
					imageView.setImageBitmap(orientationBitmap);					

			}
		});

		
	}

	/**
	 * Empty; the panel animations use their own anonymous listeners.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		//do nothing
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		//do nothing
		
	}

	public void setEffect(GPUImageFilter filter) {
        // A null filter is ignored once a filter is set, so the previous effect stays. The
        // adjuster is rebuilt for each new filter, so the slider drives the filter just set.
        if (currentEffect == null || filter != null) {
		    currentEffect = filter;
            imageProcessor.setFilter(currentEffect);
            effectAdjuster = new EffectLoader.EffectAdjuster(currentEffect);
        }
    }
	
	/**
	 * Releases the background drawable callbacks of a view tree and
	 * removes all child views.
	 * @param view An UI view component tree  
	 */
	public final void recycleViewTree(View view){
		// Clearing the callback drops the drawable's reference back to the view. Children are
		// visited before removeAllViews; removing them first would leave the loop nothing to
		// visit.
		if(view.getBackground() != null){
			view.getBackground().setCallback(null);
		}
		if(view instanceof ViewGroup){
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++){
				recycleViewTree(((ViewGroup)view).getChildAt(i));
			}
		((ViewGroup)view).removeAllViews();
		}
	}
	
	public final void hideAllPanels(){
		// If crop was open, imageView is shown again in place of the crop view. exitEnabled and
		// the seek bar are not touched here; callers handle them.
		if(cropView.getVisibility()==View.VISIBLE){
			cropView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		}
		if(orientationGallery.getVisibility() == View.VISIBLE){
			orientationGallery.setVisibility(View.GONE);				
		}
		if(cropGallery.getVisibility()==View.VISIBLE){

			cropGallery.setVisibility(View.GONE);
		}
		if(effectGallery.getVisibility()==View.VISIBLE){
			effectGallery.setVisibility(View.GONE);
		}	
		
		if(vintageGallery.getVisibility()==View.VISIBLE){
			vintageGallery.setVisibility(View.GONE);
		}
		if(frameGallery.getVisibility()==View.VISIBLE){
			frameGallery.setVisibility(View.GONE);
		}
		if(borderGallery.getVisibility()==View.VISIBLE){
			borderGallery.setVisibility(View.GONE);
		}
		if(overlayGallery.getVisibility() == View.VISIBLE){
			overlayGallery.setVisibility(View.GONE);
		}
	
	}
}
