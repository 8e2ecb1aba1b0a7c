/*
 * Shows the device's images from MediaStore as a grid and returns the chosen ones to its caller.
 * When the intent action is ACTION_MULTIPLE_PICK, taps toggle selection in the adapter, and the
 * done button returns the selected content URI strings under all_path with RESULT_OK. Setup of the
 * loader and grid waits on read access, which is reached directly in onCreate, after the runtime
 * permission prompt, or on return from the app's settings page. The image query runs on a worker
 * thread, and its list is posted back to the thread that set up the gallery.
 */
package com.telmelix.android.collage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.telmelix.android.R;

import java.util.ArrayList;
import java.util.Collections;

import androidx.core.content.ContextCompat;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.GalleryItem;
import androidx.core.app.ActivityCompat;
import unnamed.GalleryAdapter;
import androidx.appcompat.app.AlertDialog;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CustomGalleryActivity extends Activity implements View.OnClickListener {

   public GridView gridView;
   public GalleryAdapter gridAdapter;

   public ImageButton doneButton;
   public Display display;
   public String action;
   /**
    * Static, so they hold the views of the latest created instance.
    */
   public static RelativeLayout topLayout, contentLayout;
   public int screenWidth;


   public ImageLoader imageLoader;
   public Handler handler;
   /**
    * Filled from the adapter when done is tapped.
    */
   public ArrayList<GalleryItem> selectedItems;

   /**
    * Built from selectedItems in the same order and sent as the result.
    */
   public String[] selectedPaths;
   /**
    * Attached only in multiple-pick mode; each tap flips the selection state of that cell.
    */
   public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         gridAdapter.toggleSelection(view, position);
      }
   };
   /**
    * Request code for the runtime permission prompt, matched in onRequestPermissionsResult.
    */
   public int permissionRequestCode = 111;
   public Dialog permissionDialog;

   public static void goToAppSettings(Activity ctx) {
      openAppSettings(ctx);
   }

   /**
    * Opens this package's system details page; request code 105 brings control back to
    * onActivityResult, which checks access again.
    */
   public static void openAppSettings(Activity ctx) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

      Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
      intent.setData(uri);
      ctx.startActivityForResult(intent, 105);
   }

   /**
    * Static bridge called from the worker thread in setupGallery.
    */
   public static ArrayList getImages(CustomGalleryActivity activity) {
      return activity.queryImages();
   }

   public static void checkAdapterEmpty(CustomGalleryActivity activity) {
      activity.checkEmpty();

   }

   public final void checkEmpty() {
      gridAdapter.isEmpty();
   }


   /**
    * Reads only the _ID column of external images, ascending by id, and turns each id into a
    * content URI by appending it to the collection URI. The list is then reversed, so ids 3, 7 and
    * 9 yield URIs ending in /9, /7 and /3. A query failure is printed, and the empty or partial
    * list is returned.
    */
   public final ArrayList<GalleryItem> queryImages() {
      ArrayList<GalleryItem> images = new ArrayList<GalleryItem>();
      try {
         final String[] columns = {MediaStore.Images.Media._ID};
         // Order-by clause (ascending by id)
         final String orderBy = MediaStore.Images.Media._ID;
         //Stores all the images from the gallery in Cursor


         Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                 columns, null,
                 null, orderBy);


         if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
               GalleryItem item = new GalleryItem();
               Long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
               item.path = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)).toString();
               images.add(item);
            }
         }
         if (cursor != null) {
            cursor.close();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }

      Collections.reverse(images);
      return images;
   }


   /**
    * Only the done button is handled. The selected items are copied in adapter order into an array
    * of their paths, which becomes the all_path extra.
    */
   @Override
   public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.done) {

         selectedItems = gridAdapter.getSelected();

         if (selectedItems.size() != 0) {
            selectedPaths = new String[selectedItems.size()];
            for (int i = 0; i < selectedPaths.length; i++) {
               selectedPaths[i] = selectedItems.get(i).path;
            }
         } else {
            finish();
         }


         Intent data = new Intent().putExtra("all_path", selectedPaths);
         setResult(RESULT_OK, data);
         finish();
      }
   }


   /**
    * Permission depends on API level. 33 and up needs READ_MEDIA_IMAGES, 23 to 32 needs
    * READ_EXTERNAL_STORAGE, and older levels grant it at install. The gallery is set up only once
    * access is held; otherwise onRequestPermissionsResult, or onActivityResult on the return from
    * the settings page, does it.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.gallery);

      display = getWindowManager().getDefaultDisplay();
      // The width in pixels sets the content margin and is passed to the adapter.
      screenWidth = display.getWidth();

      topLayout = (RelativeLayout) findViewById(R.id.linearLayout1);
      contentLayout = (RelativeLayout) findViewById(R.id.layout2);

      RelativeLayout.LayoutParams params;
      params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
      RelativeLayout.LayoutParams contentParams;
      contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();

      // Uses the same width steps as the main screen's padding, so a 720-pixel screen gives a
      // 30-pixel top margin on the content layout.
      int paddingTop = paddingForWidth(screenWidth);
      contentParams.topMargin = paddingTop;


      Intent intent = getIntent();
      // setupGallery compares this action, so the launching intent must carry one.
      action = intent.getAction();


      int sdkVersion = Build.VERSION.SDK_INT;
      // Above S_V2, meaning API 33 and up, photo access is READ_MEDIA_IMAGES.
      if (sdkVersion > Build.VERSION_CODES.S_V2) {
         if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            setupImageLoader();
            setupGallery();
         } else if (!shouldShowRequestPermissionRationale("112")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
         }

      } else if (sdkVersion >= Build.VERSION_CODES.M) {
         // API 23 to 32 asks for READ_EXTERNAL_STORAGE together with the write permission in one
         // prompt.
         if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
         } else {
            setupImageLoader();
            setupGallery();
         }


      } else {
         setupImageLoader();
         setupGallery();
      }


   }

   /**
    * Only the first result is checked, which is the read permission in both request forms. A
    * denial, or an empty result array as when the prompt is interrupted, shows the settings
    * dialog.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String permissions[],
                                          int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == permissionRequestCode) {
         if (grantResults.length > 0
                 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupImageLoader();
            setupGallery();
         } else {
            showPermissionDialog(this);

         }
      }
   }

   /**
    * Back from the app's settings page (request 105), the gallery is set up once access is held.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The permission checked here matches the one onCreate asked for on this API level.
      String permission = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
      if (requestCode == 105 && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
         setupImageLoader();
         setupGallery();
      }
   }

   /**
    * Builds the grid adapter from imageLoader, so setupImageLoader must run first, and every
    * caller does so.
    */
   public final void setupGallery() {
      handler = new Handler();
      gridView = (GridView) findViewById(R.id.gridGallery);
      gridView.setFastScrollEnabled(true);
      gridAdapter = new GalleryAdapter(getApplicationContext(), imageLoader, screenWidth);

      // Without the multiple-pick action, no item click listener is set and the adapter stays in
      // its default pick mode.
      if (action.equalsIgnoreCase("ACTION_MULTIPLE_PICK")) {
         gridView.setOnItemClickListener(itemClickListener);
         gridAdapter.setMultiplePick(true);
      }
      gridView.setAdapter(gridAdapter);

      doneButton = (ImageButton) findViewById(R.id.done);
      doneButton.setOnClickListener(this);

      // The query runs on this new thread. handler was created on the thread that called
      // setupGallery, so the adapter update is posted back to that thread.
      new Thread() {
         @Override
         public void run() {
            final ArrayList<GalleryItem> images = getImages(CustomGalleryActivity.this);
            handler.post(new Runnable() {
               @Override
               public void run() {

                  // Runs on the handler's thread, so the adapter is only changed there.
                  gridAdapter.addAll(images);
                  checkAdapterEmpty(CustomGalleryActivity.this);

               }
            });
         }
      }.start();

   }

   /**
    * Configures the ImageLoader singleton with disk caching, stretched exact scaling and RGB_565
    * decoding; unlike the main screen's loader, these display options do not turn on memory
    * caching.
    */
   public final void setupImageLoader() {


      DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
      optionsBuilder.cacheOnDisk(true);
      optionsBuilder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
      optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
      DisplayImageOptions options = optionsBuilder.build();
      ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
      configBuilder.defaultDisplayImageOptions(options);
      configBuilder.memoryCache(new WeakMemoryCache());
      ImageLoaderConfiguration config = configBuilder.build();
      this.imageLoader = ImageLoader.getInstance();
      imageLoader.init(config);

   }


   /**
    * Explains how to grant access by hand, naming Photos and Videos on API 33 and up and Storage
    * below. The positive button opens settings, while the negative button or cancelling finishes
    * the activity, so the picker does not stay open without access.
    */
   public final void showPermissionDialog(final Activity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Allow Picsmix to access photos, media on your device\n");

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
      } else {
         builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
      }

      builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {

         @Override
         public void onClick(DialogInterface dialog, int which) {
            goToAppSettings(activity);
         }
      });
      builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialogInterface, int i) {
            finish();

         }
      });
      permissionDialog = builder.create();
      permissionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
         @Override
         public void onCancel(DialogInterface dialog) {
            finish();
         }
      });
      permissionDialog.show();
   }


   /**
    * Maps the screen width in pixels to a top margin: at most 240 gives 5, at most 320 gives 10,
    * at most 480 gives 20, at most 720 gives 30 and anything wider gives 60. A zero or negative
    * width falls into the first step.
    */
   public final int paddingForWidth(int screenWidth) {
      int paddingTop = 0;
      if (screenWidth <= 240) {
         paddingTop = 5;
      } else if (screenWidth > 240 && screenWidth <= 320) {
         paddingTop = 10;
      } else if (screenWidth > 320 && screenWidth <= 480) {
         paddingTop = 20;
      } else if (screenWidth > 480 && screenWidth <= 720) {
         paddingTop = 30;
      } else if (screenWidth > 720) {
         paddingTop = 60;
      }
      return paddingTop;
   }

}
