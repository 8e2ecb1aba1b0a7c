/*
 * Lets the user build a list of image content URIs and hand it to CollageActivity. On API levels
 * above Q, tapping the add button opens the system photo picker, and its URIs arrive in
 * loadSelectedImages. On older levels the button starts CustomGalleryActivity with request 200,
 * and the chosen paths come back in onActivityResult. Both routes check each image's dimensions,
 * merge accepted paths into selectedPaths without duplicates and refill the grid adapter. Tapping
 * a grid cell opens a confirm dialog that removes that position from the adapter and from
 * selectedPaths, and the collage button sends the remaining paths on.
 */
package com.telmelix.android.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.telmelix.android.R;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.GalleryItem;
import unnamed.GalleryAdapter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import unnamed.CollageLaunch;

public class CollageActivityMain extends AppCompatActivity {
   public ImageLoader imageLoader;
   public GridView gridGallery;
   public GalleryAdapter adapter;
   public ViewSwitcher viewSwitcher;
   /**
    * Raw paths of the latest pick, replaced on every result.
    */
   public String[] paths = null;
   public int screenWidth;
   /**
    * Accumulates accepted paths across every pick, free of duplicates and in first-added order;
    * this is the list openCollage sends.
    */
   public ArrayList<String> selectedPaths;
   /**
    * Registered in onCreate for up to 100 images; its results go to loadSelectedImages.
    */
   public ActivityResultLauncher<PickVisualMediaRequest> pickerLauncher;
   /**
    * Scratch copy built by openCollage for the intent extra.
    */
   public List<String> collagePaths = null;
   /**
    * Created in onCreate and reused for every delete confirmation.
    */
   public Dialog dialog = null;

   
   /**
    * Builds the adapter in single-pick mode from the loader and the screen width, so
    * initImageLoader and the screenWidth assignment in onCreate must come first. Child 1 of the
    * switcher is shown until a load result switches to child 0.
    */
   private void setupGrid() {
      this.gridGallery = (GridView)this.findViewById(R.id.gridGallery);
      this.gridGallery.setFastScrollEnabled(true);
      this.adapter = new GalleryAdapter(this.getApplicationContext(), this.imageLoader, this.screenWidth);
      this.adapter.setMultiplePick(false);
      this.gridGallery.setAdapter(this.adapter);
      this.viewSwitcher.setDisplayedChild(1);
   }

   /**
    * Converts each URI to its string form in list order; an empty list gives an empty array, and
    * the strings are later turned back with Uri.parse.
    */
   public static String[] toPathArray(List<Uri> uris) {
      String[] result = new String[uris.size()];

      for(int i = 0; i < uris.size(); ++i) {
         result[i] = uris.get(i).toString();
      }

      return result;
   }

   /**
    * Handles the photo picker's result, where the list holds the chosen URIs; an empty list only
    * logs.
    */
   private void loadSelectedImages(List data) {

      if (!data.isEmpty()) {
         paths = toPathArray(data);

         ArrayList<GalleryItem> tmpList = new ArrayList<GalleryItem>();
         try {
            final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // Only the image bounds are read, so outWidth and outHeight are filled without
            // allocating pixel memory.
            bitmapOptions.inJustDecodeBounds = true;
            for (int i = 0; i < paths.length; i++) {
               String path = paths[i];
               if (path != null) {
                  try (InputStream in = getApplicationContext().getContentResolver().openInputStream(Uri.parse(path))) {
                     BitmapFactory.decodeStream(in, null, bitmapOptions);
                  } catch (FileNotFoundException e) {
                     e.printStackTrace();
                     return;
                  }
                  // Images must exceed 5 pixels on both sides, so a 4x800 strip is not added.
                  if (bitmapOptions.outHeight > 5 && bitmapOptions.outWidth > 5) {
                     selectedPaths.add(path);
                  }
                  // Rebuilding through a LinkedHashSet drops repeats but keeps first-seen order,
                  // so picking a, b, then a again leaves [a, b].
                  selectedPaths = new ArrayList<String>(new LinkedHashSet<String>(selectedPaths));

               }
            }


            // Every accumulated path, including ones from earlier picks, is checked again so the
            // grid shows the full list and not just the newest pick.
            for (int j = 0; j < selectedPaths.size(); j++) {

               GalleryItem item = new GalleryItem();
               item.path = selectedPaths.get(j);

               try (InputStream in = getApplicationContext().getContentResolver().openInputStream(Uri.parse(item.path))) {
                  BitmapFactory.decodeStream(in, null, bitmapOptions);
               }

               if (bitmapOptions.outHeight > 5 && bitmapOptions.outWidth > 5) {
                  tmpList.add(item);
               }
            }
            this.viewSwitcher.setDisplayedChild(0);

            if (selectedPaths.size() == 0) {
               showToast("Please Add Images.");
            } else {
               showToast("Tap on image to delete.");

            }
            // The adapter is emptied and refilled from tmpList, so it mirrors the checked paths
            // rather than appending to the old items.
            adapter.clear();
            adapter.addAll(tmpList);

         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         }

         catch (Exception e) {
            e.printStackTrace();
         }

      } else {
         Log.d("PhotoPicker", "No media selected");
      }

   }


   /**
    * Dispatches on the view's tag parsed as an int: 1 adds images, 2 opens the collage. A missing
    * or non-numeric tag leaves 0, which matches neither case and does nothing.
    */
   public void collage_click1(View v) {
      int whichButton = 0;
      try {
         whichButton = Integer.parseInt(v.getTag().toString());
      } catch (Exception e) {
      }
      switch (whichButton) {
         case 1:

            // API 30 and up use the system photo picker; older levels fall back to the in-app
            // gallery, whose result returns with request 200.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
               launchPicker();
            }else {
               Intent pickIntent = new Intent(this, CustomGalleryActivity.class);
               pickIntent.setAction("ACTION_MULTIPLE_PICK");
               startActivityForResult(pickIntent, 200);
               overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            break;

         case 2:

            openCollage();
            break;
      }


   }


   /**
    * Requests images only; the launcher was registered with a limit of 100 items.
    */
   public final void launchPicker() {
      PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
      request.setMediaType(PickVisualMedia.ImageOnly.INSTANCE);
      pickerLauncher.launch(request.build());

   }

   /**
    * Refills the shared dialog's layout with the given texts on each call, so one Dialog serves
    * every tap; position is the tapped grid index.
    */
   public void showDeleteDialog(final String title, String msg, String yes, String no, int position) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.setContentView(R.layout.pic_reset_dialog);
      TextView text = (TextView) dialog.findViewById(R.id.pic_reset_txt);
      TextView titleText = (TextView) dialog.findViewById(R.id.pic_reset_confirm);
      text.setText(msg);
      titleText.setText(title);

      TextView btnYes = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
      TextView btnNo = (TextView) dialog.findViewById(R.id.pic_dialog_no);
      btnYes.setText(yes);
      btnNo.setText(no);
      btnYes.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The same index is removed from the adapter and from selectedPaths, so the image is
            // neither shown nor sent by openCollage.
            if (selectedPaths.size() != 0) {
               adapter.remove(position);
               adapter.notifyDataSetChanged();
               selectedPaths.remove(position);
            }
            dialog.dismiss();

         }
      });
      btnNo.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });
      // Shows the dialog only when it is not already on screen; the button listeners above are
      // replaced either way.
      if (!dialog.isShowing()) {
         dialog.show();
      }
   }


   /**
    * Inflates the designtoast layout with the given text and shows it centered for the short
    * duration, building a new Toast on each call.
    */
   public final void showToast(String text) {
      LayoutInflater inflater = getLayoutInflater();
      View layout = inflater.inflate(R.layout.designtoast, (ViewGroup) findViewById(R.id.toastcustom));
      TextView txt = (TextView) layout.findViewById(R.id.texttoast);
      txt.setText(text);
      Toast toast = new Toast(getBaseContext());
      toast.setView(layout);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
   }

   /**
    * Sends a duplicate-free copy of selectedPaths to CollageActivity under the items_to_parse
    * extra; with nothing selected it only shows a plain toast.
    */
   public void openCollage() {
      if (selectedPaths.size() != 0) {
         LinkedHashSet<String> hs = new LinkedHashSet<String>(selectedPaths);
         collagePaths = new ArrayList<String>(hs);
         Intent i = new Intent(this, CollageActivity.class);
         i.putStringArrayListExtra("items_to_parse", (ArrayList<String>) collagePaths);
         startActivity(i);
         overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


         collagePaths.clear();
         this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

      } else {
         Toast.makeText(getApplicationContext(), "please select images from gallery", Toast.LENGTH_SHORT).show();

      }
   }

   
   /**
    * Configures the shared ImageLoader singleton. Images are cached in memory and on disk, scaled
    * to the target size and decoded as RGB_565, which takes 2 bytes per pixel instead of 4. The
    * weak memory cache lets the garbage collector reclaim cached bitmaps.
    */
   public final void initImageLoader() {
      DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
      optionsBuilder.cacheOnDisk(true);
      optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
      optionsBuilder.cacheInMemory(true);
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
    * Sets the switcher's vertical padding from the screen width in pixels. Up to 240 gives 5, up
    * to 320 gives 10, up to 480 gives 20 and up to 720 gives 30, each on top and bottom. Wider
    * screens get 60 on top and none below, so a 1080-pixel width gives (0, 60, 0, 0).
    */
   public final void applyPadding(int screenWidth) {
      if (screenWidth <= 240) {
         viewSwitcher.setPadding(0, 5, 0, 5);
      } else if (screenWidth > 240 && screenWidth <= 320) {
         viewSwitcher.setPadding(0, 10, 0, 10);
      } else if (screenWidth > 320 && screenWidth <= 480) {
         viewSwitcher.setPadding(0, 20, 0, 20);
      } else if (screenWidth > 480 && screenWidth <= 720) {
         viewSwitcher.setPadding(0, 30, 0, 30);
      } else if (screenWidth > 720) {
         viewSwitcher.setPadding(0, 60, 0, 0);
      }

   }

   /**
    * Reads the in-app gallery's selection from all_path for request 200 and runs the same bounds
    * check, merge and grid refill as loadSelectedImages. Other request codes and non-OK results
    * are ignored.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {

      super.onActivityResult(requestCode, resultCode, data);
      switch (requestCode) {
         case 200:

            if (resultCode == RESULT_OK) {
               paths = data.getStringArrayExtra("all_path");

               ArrayList<GalleryItem> tmpList = new ArrayList<GalleryItem>();
               try {
                  final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                  bitmapOptions.inJustDecodeBounds = true;
                  for (int i = 0; i < paths.length; i++) {
                     String path = paths[i];
                     if (path != null) {
                        try (InputStream in = getApplicationContext().getContentResolver().openInputStream(Uri.parse(path))) {
                           BitmapFactory.decodeStream(in, null, bitmapOptions);
                        } catch (FileNotFoundException e) {
                           e.printStackTrace();
                           return;
                        }
                        if (bitmapOptions.outHeight > 5 && bitmapOptions.outWidth > 5) {
                           selectedPaths.add(path);
                        }
                        selectedPaths = new ArrayList<String>(new LinkedHashSet<String>(selectedPaths));

                     }
                  }


                  for (int j = 0; j < selectedPaths.size(); j++) {

                     GalleryItem item = new GalleryItem();
                     item.path = selectedPaths.get(j);

                     try (InputStream in = getApplicationContext().getContentResolver().openInputStream(Uri.parse(item.path))) {
                        BitmapFactory.decodeStream(in, null, bitmapOptions);
                     }

                     if (bitmapOptions.outHeight > 5 && bitmapOptions.outWidth > 5) {
                        tmpList.add(item);
                     }
                  }
                  this.viewSwitcher.setDisplayedChild(0);

                  if (selectedPaths.size() == 0) {
                     showToast("Please Add Images.");
                  } else {
                     showToast("Tap on image to delete.");

                  }
                  adapter.clear();
                  adapter.addAll(tmpList);

               } catch (OutOfMemoryError e) {
                  e.printStackTrace();
               }

               catch (Exception e) {
                  e.printStackTrace();
               }

            }
            break;


      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.collage_activitymain);

      // The width in pixels drives the switcher padding and is passed to the grid adapter.
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      screenWidth = metrics.widthPixels;
      selectedPaths = new ArrayList<String>();

      viewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);
      applyPadding(metrics.widthPixels);
      this.initImageLoader();
      this.setupGrid();

      // Registration happens here because androidx requires launchers to be registered before the
      // activity is started; the lambda forwards the picked URIs.
      pickerLauncher = registerForActivityResult(new PickMultipleVisualMedia(100), uris -> loadSelectedImages(uris));

      // When CollageLaunch.mode is 21, the launching intent is handled as if the gallery had
      // returned it, so any paths in its all_path extra are loaded at start.
      if (CollageLaunch.mode == 21) {
         onActivityResult(200, Activity.RESULT_OK, getIntent());
      }


      if (selectedPaths.size() == 0) {
         showToast("Please Add Images.");
      }
      // Created before any grid tap can reach showDeleteDialog, which depends on it.
      dialog = new Dialog(this);

      gridGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            showDeleteDialog("Confirm", "Do you want to Delete this Image?", "Delete", "No", position);

         }
      });


   }

   /**
    * Unhooks and empties the view tree under the main layout, then requests a garbage collection;
    * any exception is swallowed.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      try {
         View mainlayout = findViewById(R.id.collage_main_layout);
         this.recycleViews(mainlayout);
         System.gc();
      } catch (Exception e) {

      }

   }

   
   /**
    * Walks the tree depth first. Each view's background drops its callback so it no longer refers
    * back to the view, and each group's children are visited before removeAllViews detaches them.
    */
   public final void recycleViews(View view) {
      if (view.getBackground() != null) {
         view.getBackground().setCallback(null);
      }

      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
            this.recycleViews(((ViewGroup) view).getChildAt(i));
         }

         ((ViewGroup) view).removeAllViews();
      }

   }
}
