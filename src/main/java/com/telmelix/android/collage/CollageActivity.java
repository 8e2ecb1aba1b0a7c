/*
 * Builds a photo collage from the image URIs passed in the "items_to_parse" extra. ImageLoadTask
 * decodes them off the UI thread into the static loadedBitmaps list, then places a PhotoSortrView
 * in the collage container and scatters the sprites. The user can choose a pattern or a picked
 * color as the background. A double tap sends the selected sprite to ImageRemake, and the edited
 * result replaces that sprite's drawable. Sharing captures the capture view, writes it as a JPEG
 * (a MediaStore row on Android Q and later, a file on external storage before that), starts
 * Photoshare and may show an interstitial ad loaded in onCreate. Helper methods delete temporary
 * files and media-store rows and rescan storage on exit, on key presses and after editing.
 */
package com.telmelix.android.collage;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldenor.ImageRemake;
import com.bramerel.sharekit.Photoshare;
import com.telmelix.android.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import yuku.ambilwarna.AmbilWarnaDialog;
import unnamed.ImageConfig;
import unnamed.AdRevenueTracker;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public class CollageActivity extends Activity
{
    /**
     * Set to the activity itself in onCreate before prefs is read through it.
     */
    public Context context;
    public SharedPreferences prefs;
    /**
     * Guard against repeated shares: set when a share starts and cleared by a runnable one second
     * later, so a second share tap inside that second is dropped.
     */
    public boolean shareInProgress = false;
    /**
     * Bitmap from the capture view's drawing cache; the previous one is recycled before each new
     * capture.
     */
    public Bitmap captureBitmap = null;
    public View captureView = null;
    /**
     * When non-null at destroy time, onDestroy removes the file at this path and its media-store
     * entry and then rescans the path.
     */
    public String lastSavedPath = null;
    /**
     * Counts items whose loading threw an exception other than OutOfMemoryError; onPostExecute
     * reports the total in a toast.
     */
    public int corruptedCount = 0;
    /**
     * Static so it outlives this instance's fields; a new list is made by each ImageLoadTask and
     * cleared when the user confirms exit.
     */
    public static ArrayList<Bitmap> loadedBitmaps;
    public PhotoSortrView collageView;
    public LinearLayout bgGallery;
    /**
     * Resource id of the pattern now set as background, or null once the color-picker entry has
     * been chosen.
     */
    public Integer selectedBackground;
    /**
     * Request code for the pre-Q share launch; the Q and later share path uses 30 instead.
     */
    public int shareRequestCode = 500;
    public FrameLayout collageContainer;
    public RelativeLayout parentLayout;
    public FrameLayout backgroundLayout;
    public InterstitialAd interstitialAd;
    /**
     * Subfolder under the external storage root for pre-Q JPEG saves; also sent to Photoshare as
     * the "foldername" extra.
     */
    public String folderName = "PicStudio";
    /**
     * Cached once in onCreate from Build.VERSION.SDK_INT; later storage and scanning branches
     * compare it with version codes.
     */
    public int sdkVersion;
    public int screenWidth;
    /**
     * Built in onCreate around a CollageGestureListener.
     */
    public static GestureDetector gestureDetector;
    /**
     * URI strings from the launching intent; ImageLoadTask parses each with Uri.parse and opens it
     * through the content resolver.
     */
    public ArrayList<String> itemPaths;
    /**
     * The 28 backgrounds that can be applied; gallery position p (from 1 to 28) applies
     * patternIcons[p - 1].
     */
    public Integer[] patternIcons = {R.drawable.cpattern1, R.drawable.cpattern2, R.drawable.cpattern3, R.drawable.cpattern4,
            R.drawable.cpattern5, R.drawable.cpattern6, R.drawable.cpattern7, R.drawable.cpattern8,
            R.drawable.cpattern9, R.drawable.cpattern10, R.drawable.cpattern11, R.drawable.cpattern12,
            R.drawable.cpattern13, R.drawable.cpattern14, R.drawable.cpattern15, R.drawable.cpattern16,
            R.drawable.cpattern17, R.drawable.cpattern18, R.drawable.cpattern19, R.drawable.cpattern20,
            R.drawable.cpattern21, R.drawable.cpattern22, R.drawable.cpattern23, R.drawable.cpattern24,
            R.drawable.cpattern25, R.drawable.cpattern26, R.drawable.cpattern27, R.drawable.cpattern28};
    /**
     * Thumbnails shown in the gallery: entry 0 is the color-picker icon and entries 1 to 28 line
     * up with patternIcons 0 to 27, so this array is one longer.
     */
    public Integer[] backgroundIcons = {R.drawable.pic_colorpicker, R.drawable.p_1, R.drawable.p_2, R.drawable.p_3, R.drawable.p_4,
            R.drawable.p_5, R.drawable.p_6, R.drawable.p_7, R.drawable.p_8, R.drawable.p_9, R.drawable.p_10,
            R.drawable.p_11, R.drawable.p_12, R.drawable.p_13, R.drawable.p_14, R.drawable.p_15, R.drawable.p_16,
            R.drawable.p_17, R.drawable.p_18, R.drawable.p_19, R.drawable.p_20, R.drawable.p_21, R.drawable.p_22,
            R.drawable.p_23, R.drawable.p_24, R.drawable.p_25, R.drawable.p_26, R.drawable.p_27, R.drawable.p_28};

    /**
     * Claims every touch-down so the detector keeps tracking the gesture, and on a double tap
     * hands the selected sprite's bitmap to the image editor.
     */
    public class CollageGestureListener extends GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true from onDown is what lets GestureDetector go on to recognise the
            // second tap of a double tap.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            // An open gallery closes first, then the editor opens.
            if (bgGallery.getVisibility() == View.VISIBLE)
            {
                bgGallery.setVisibility(View.GONE);

            }
                try
                {

                    // selectedSprite is static on PhotoSortrView; when no sprite is selected, the
                    // resulting NullPointerException lands in the Exception catch and shows "No
                    // images".
                    Bitmap collBitmap = PhotoSortrView.selectedSprite.getBitmap();
                    // On Q and later this also records the new row in savedUri, so
                    // onActivityResult can delete that temporary entry when the editor returns.
                    Uri uriForShare= saveBitmapForSharing(CollageActivity.this, collBitmap);
                    // Starts the editor with request code 5, which onActivityResult waits for.
                    openImageEditor(uriForShare);
                }
                catch (Exception ee)

                {
                    Toast.makeText(CollageActivity.this.getApplicationContext(), "No images", Toast.LENGTH_SHORT).show();
                }
                catch (OutOfMemoryError error)
                {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to
                    // reach this toast.
                    Toast.makeText(CollageActivity.this.getApplicationContext(), "Please free some memory.", Toast.LENGTH_SHORT).show();
                }

            // The double tap is always reported as consumed, whether or not the editor opened.
            return true;
        }
    }
    /**
     * Shows the exit confirmation: the positive button drops the loaded bitmaps and finishes the
     * activity, and the negative one only closes the dialog.
     */
    public void showConfirmDialog(String strTitle,String strMessage,String strPos,
                                  String strNeg)
    {
        Dialog dialog = new Dialog(CollageActivity.this);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new  ColorDrawable(0));
        dialog.setContentView(R.layout.pic_reset_dialog);

        TextView tvReset = (TextView) dialog.findViewById(R.id.pic_reset_txt);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.pic_reset_confirm);
        tvReset.setText(strMessage);
        tvTitle.setText(strTitle);

        TextView tvYes = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
        TextView tvNo = (TextView) dialog.findViewById(R.id.pic_dialog_no);
        tvYes.setText(strPos);
        tvNo.setText(strNeg);

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Drops the static list's references to the loaded bitmaps before the activity
                // finishes.
                if(loadedBitmaps.size()>0)
                    loadedBitmaps.clear();
                CollageActivity.this.finish();
                dialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Sets the slide animations for the next activity transition, here the finish that the
        // positive button may trigger.
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Views are looked up before ImageLoadTask starts, because its onPostExecute adds the
        // collage view to collageContainer.
        setContentView(R.layout.collage_second);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        screenWidth = displaymetrics.widthPixels;

        this.context = this;
        // The tracker must exist before loadInterstitialAd runs, since the ad's paid-event
        // listener reports through it.
        ads = new AdRevenueTracker(this);

        sdkVersion = android.os.Build.VERSION.SDK_INT;
        backgroundLayout = (FrameLayout) findViewById(R.id.background);
        collageContainer = (FrameLayout) findViewById(R.id.coll_images);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_rel);
        gestureDetector = new GestureDetector(this, new CollageGestureListener());
        this.bgGallery = ((LinearLayout)findViewById(R.id.bg_gallery1));
        // The background gallery starts hidden; the gallery button in collage_click2 toggles it.
        this.bgGallery.setVisibility(View.GONE);

        // The task's constructor runs here on the UI thread, reading the intent extra and
        // resetting loadedBitmaps before doInBackground starts.
        new ImageLoadTask(this).execute(new Void[0]);
        populateBackgroundGallery();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing preference counts as "1", so the interstitial loads unless the value was
        // stored as something else; shareCollage checks the same key before showing it.
        if(prefs.getString("Interstitial_collage_done","1").equals("1")) {
            loadInterstitialAd();
        }


    }

    /**
     * Asks the media scanner, by broadcast, to rescan a single file path so its media-store entry
     * matches the disk.
     */
    public void scanMediaFile(String path) {

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        scanIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(scanIntent);
    }

    /**
     * Click handler keyed by the view's numeric tag: 1 toggles the background gallery and 2
     * captures the collage and shares it; a missing or non-numeric tag leaves id at 0, which does
     * nothing.
     */
    public void collage_click2(View v)
    {

        int id = 0;
        try {
            // A null tag throws here and is swallowed, leaving id at 0.
            id = Integer.parseInt(v.getTag().toString());
        } catch (Exception e) {
        }
        switch (id) {
            case 1: {
                if (bgGallery.getVisibility()==View.VISIBLE) {
                    bgGallery.setVisibility(View.GONE);
                } else {
                    bgGallery.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 2: {
                // The gallery is hidden before the drawing cache is taken; shareCollage later sets
                // it to GONE.
                bgGallery.setVisibility(View.INVISIBLE);
                if (captureView != null) {
                    // The old cache and bitmap are released first, so each capture reads a fresh
                    // drawing cache rather than a stale one.
                    captureView.destroyDrawingCache();
                }
                if (captureBitmap != null && !captureBitmap.isRecycled()) {
                    captureBitmap.recycle();
                    captureBitmap = null;
                    System.gc();
                }
                captureView = this.parentLayout.findViewById(R.id.capture);
                captureView.setDrawingCacheEnabled(true);
                // The returned bitmap belongs to the view's drawing cache, which
                // destroyDrawingCache frees at the next capture.
                captureBitmap = captureView.getDrawingCache();

                    // The check comes after the capture, so a second tap within the one-second
                    // window still re-captures but does not share again.
                    if (this.shareInProgress) {
                        return;
                    }
                this.shareInProgress = true;
                // Clears the guard one second later on the tapped view's message queue.
                v.postDelayed(new Runnable(){
                    public void run() {
                        CollageActivity.this.shareInProgress = false;
                    }
                }, 1000L);
                // On Q and later, shareCollage reads the captureBitmap field instead of its
                // parameter; both refer to the same bitmap here.
                shareCollage(this.folderName,captureBitmap);

                break;
            }


            default:
                break;
        }

    }

    /**
     * Deletes depth-first: each child is fully removed (and passed to deleteMediaFile so its
     * media-store entry goes too) before the directory itself is deleted.
     */
    public final void deleteRecursively(File file) {

        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
                deleteMediaFile(child.getPath());
            }
        }

        file.delete();
    }

    /**
     * Inflates one gallery item per backgroundIcons entry and sets each ImageView's id to its
     * index, so the click handler passes that index straight to selectBackground.
     */
    public final void populateBackgroundGallery()
    {
        for (int i = 0; i < this.backgroundIcons.length; i++)
        {
            View view = getLayoutInflater().inflate(R.layout.collage_bgicon_layout, null);
            final ImageView icon = (ImageView) view.findViewById(R.id.bg_icon_iv);
            // The view id doubles as the gallery index from 0 to 28; for example, the third icon
            // gets id 2 and applies patternIcons[1].
            icon.setId(i);
            icon.setImageResource(this.backgroundIcons[i]);

            this.bgGallery.addView(view);

            icon.setOnClickListener(


                    new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {
                            selectBackground(icon.getId());


                        }
                    });

        }

    }

    /**
     * Index 0 clears any pattern and opens the color picker, leaving the gallery open; any other
     * index applies patternIcons[index - 1] and closes the gallery. For example, 5 applies
     * cpattern5.
     */
    public final void selectBackground(int background)
    {
        if (background == 0)
        {
             if (this.selectedBackground != null)
             {
               this.selectedBackground = null;
                System.gc();
            }
             showColorPicker();
        }
        else{
        backgroundLayout.refreshDrawableState();
        Integer pattern = this.patternIcons[(background - 1)];
        this.selectedBackground = pattern;
        backgroundLayout.setBackgroundResource(pattern.intValue());
        this.bgGallery.setVisibility(View.GONE);
        }
    }


    /**
     * Deletes media-store Files rows whose DATA column matches the file, trying the canonical path
     * first and the absolute path only when nothing matched and the two paths differ, as they can
     * under symbolic links.
     */
    public void deleteMediaEntry(ContentResolver resolver, File file)
    {
        String canonicalPath;
        try
        {
            canonicalPath = file.getCanonicalPath();
        }
        catch (IOException ioe)
        {
            // If the canonical path cannot be resolved, the absolute path is used; the retry below
            // then has nothing different to try.
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        int count = resolver.delete(uri, MediaStore.Files.FileColumns.DATA+"=?", new String[] { canonicalPath });
        if (count == 0)
        {
            String absPath = file.getAbsolutePath();
            if (!absPath.equals(canonicalPath)) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA+"=?", new  String[] { absPath });
            }
        }


    }



    /**
     * Removes an image by its path: through its media-store row when the store knows the path,
     * otherwise by deleting the file and asking the scanner to rescan that path.
     */
    public void deleteMediaFile(String path) {
        String selectionArgs[] = new String[] {
                path};
        String selection = "_data = ?";
        String projection[] = {MediaStore.Images.Media._ID};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver contentResolver = getContentResolver();

        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        if (cursor.moveToFirst()) {
            // Known to the media store: delete it through the content provider
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        } else {
            // Not in the media store: delete the file directly and rescan its path
            File file = new File(path);
            file.delete();
            scanMediaFile(file.toString());
        }
        // The cursor is closed after both branches.
        cursor.close();
    }

    /**
     * Opens a color picker starting at cyan; confirming sets that color as the background, which
     * replaces any pattern resource.
     */
    public void showColorPicker()
    {

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                Color.CYAN, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(AmbilWarnaDialog cpDialog,
                          int i) {
            try
            {
                backgroundLayout.refreshDrawableState();
                backgroundLayout.setBackgroundColor(i);

            }
            catch(Exception ex)
            {
                // Any failure setting the color shows a short toast with empty text.
                Toast.makeText(CollageActivity.this.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            }

            }

            // Cancelling keeps the current background unchanged.
            @Override
            public void onCancel(AmbilWarnaDialog cpDialog) {
            }

        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageData)
    {
        // Only the editor launched with request code 5, returning result code 9, is handled here;
        // the share launches (30 and 500) go straight to super.
        if (requestCode == 5 && resultCode == 9)
        {
            if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    && savedUri != null) {
                // Removes the temporary MediaStore row written for the editor before the edited
                // image is loaded from the returned intent.
                getContentResolver().delete(savedUri, null, null);
            }
            // Decodes the returned image and deletes its file behind it, so the bitmap is in
            // memory before the file disappears.
            Bitmap result = loadBitmapFromResult(imageData, resultCode, requestCode);
            BitmapDrawable editedDrawable = new BitmapDrawable(getResources(), result);
            PhotoSortrView.selectedSprite.drawable = editedDrawable;
            try
            {
                if (collageView != null)
                {
                    // Re-scatters the sprites so the replaced drawable is laid out and redrawn;
                    // any exception here is ignored.
                    collageView.scatterSprites(this);
                    collageView.invalidate();
                }
            }
            catch (Exception ignored)
            {

            }
        }
        super.onActivityResult(requestCode, resultCode, imageData);
    }

    /**
     * Decodes the image behind the intent's data Uri, then deletes the file at that Uri's path and
     * brings the media store up to date; returns null if the intent or its data is null or
     * decoding throws.
     */
    public final Bitmap loadBitmapFromResult(Intent imageData, int resultCode, int requestCode)
    {
        Bitmap result = null;
        try
        {
            Uri selectedImageUri = imageData.getData();
            if (selectedImageUri != null)
            {
            result = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                try
                {
                    // The Uri's path is treated as a file path, which only matches a real file for
                    // file-scheme Uris; for others exists() is false and nothing is deleted.
                    File fil = new File(selectedImageUri.getPath());

                    if (fil.exists())
                    {
                        fil.delete();
                    }
                    // Above API 18 the path is scanned and any media row found for it is deleted.
                    if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        scanAndOptionallyDelete(selectedImageUri.getPath(), true);
                    }
                    if(sdkVersion<=Build.VERSION_CODES.JELLY_BEAN_MR2)
                    {
                        // On API 18 and earlier the whole external storage is rescanned through a
                        // media-mounted broadcast; newer versions take the else branch and rescan
                        // only this file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
                        scanAndOptionallyDelete(selectedImageUri.getPath(), true);
                    }
                    else {
                        Intent intent =new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(selectedImageUri.getPath().toString())));
                        sendBroadcast(intent);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }
        catch (Exception ignored) {}

        return result;
    }

    /**
     * MediaStore Uri of the last image written for the editor on Q and later; onActivityResult
     * deletes it when the editor returns.
     */
    public Uri savedUri = null;
    /**
     * Saves a bitmap under the fixed name "savefile" and returns its Uri: a MediaStore content Uri
     * on Q and later (null if the insert failed), otherwise a file Uri for the overwritten
     * savefile.jpg.
     */
    public Uri saveBitmapForSharing(Context context, Bitmap bitmapToSave){
        Uri uriToShare = null;
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)){
            String imageName = "savefile";
            uriToShare = insertImageToMediaStore("PicStudio", bitmapToSave, imageName);
            savedUri = uriToShare;
        }
        else{
       ByteArrayOutputStream imageByteArrayOutputStream = new ByteArrayOutputStream();
        bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, imageByteArrayOutputStream);
       String path = saveJpegAsSavefile("PicStudio",100, bitmapToSave);
       uriToShare = Uri.fromFile(new File(path));}

        return uriToShare;
    }

    /**
     * Launches ImageRemake for the given Uri, passing both the Uri and a file path extra along
     * with the tool titles.
     */
    public final void openImageEditor(Uri result)
    {
        String[] toolTitles = { "CROP", "ORIENTATION", "EFFECTS", "VINTAGE", "OVERLAY", "FRAMES", "BORDER", "RESET" };
        Intent editorIntent = new Intent(this, ImageRemake.class);
        editorIntent.setData(result);
        // ImageRemake opens the image by file path: the MediaStore row's file, or the file Uri's path.
        String imagePath = result.getPath();
        // The query returns null when no content provider serves the Uri, in which case the path
        // taken from the Uri stays as it is.
        Cursor row = getContentResolver().query(result, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (row != null) {
            if (row.moveToFirst()) {
                imagePath = row.getString(0);
            }
            row.close();
        }
        editorIntent.putExtra("imagepath", imagePath);
        editorIntent.putExtra("tool_title", toolTitles);
        // Request code 5 matches the check in onActivityResult.
        startActivityForResult(editorIntent, 5);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Removes the last saved file if one is recorded, then clears the collage sprites, calls
     * super, and finally detaches and empties the view tree.
     */
    @Override
    public void onDestroy()
    {
        try
        {
            if (lastSavedPath != null)
            {
                File fileToDel = new File(lastSavedPath);
                if (fileToDel.exists())

                {
                 // From Honeycomb on, the media-store row is removed through the resolver; older
                 // versions delete the file directly.
                 if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                    deleteMediaEntry(getApplicationContext().getContentResolver(), fileToDel);
                    } else
                        fileToDel.delete();
                }
                if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                {
                    // From API 18 on, the path is also scanned and any media row that reappears is
                    // deleted.
                    scanAndOptionallyDelete(lastSavedPath, true);

                }
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                else
                {
                    Intent intent = null;
                    intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(lastSavedPath)));
                    sendBroadcast(intent);
                }
            }
        }
        catch (NullPointerException ex1)
        {
            // NullPointerException and every other exception are handled the same way: logged, and
            // teardown carries on.
            ex1.printStackTrace();
        }
        catch (Exception ex2)
        {
            ex2.printStackTrace();
        }
       if(collageView!=null) {
           // Sprites are cleared before super.onDestroy, while collageView is still attached.
           collageView.clearSprites();
       }
        super.onDestroy();
        try {
            // Exceptions here, including the view tree being gone, are swallowed so destruction
            // finishes.
            recycleViewTree(findViewById(R.id.parent_rel));
            System.gc();
        }
        catch(Exception ex)
        {

        }

    }

    /**
     * Detaches each background drawable's callback so the drawable stops pointing back at its
     * view, recursing before removeAllViews so every child is still reachable through getChildAt
     * while it is visited.
     */
    public final void recycleViewTree(View v)
    {
        if (v.getBackground() != null)
        {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
                recycleViewTree(((ViewGroup)v).getChildAt(i));
            }
            ((ViewGroup)v).removeAllViews();

        }
    }

    /**
     * Writes the bitmap as a JPEG named by a random UUID in the folder under external storage and
     * asks the scanner to index it. file_path is set before any I/O, so the path is returned even
     * when the write throws; shareCollage checks that the file exists.
     */
    public final String saveJpegWithUniqueName(String folderName, int quality, Bitmap bmp)
    {
        String file_path=null;
        File storagePath = null;
        String str = Environment.getExternalStorageDirectory().toString() + File.separator + folderName + File.separator;
        storagePath = new File(str);
        storagePath.mkdirs();
        try
        {
            file_path = str + UUID.randomUUID().toString() + ".jpg";
            final File file = new File(file_path);
            // A file with the same name is removed first so createNewFile starts empty.
            if (file.exists())
            {
                file.delete();
            }
            try
            {
                file.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            FileOutputStream fOut = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fOut);
            try
            {
                // A null bitmap throws here; the exception is ignored and the stream is still
                // closed in finally.
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);

                bos.flush();
            }
            catch (NullPointerException ignored) {}
            finally
            {
                bos.close();
            }

            // Scanning makes the new file visible to gallery apps; the completion callback does
            // nothing.
            MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, new MediaScannerConnection.OnScanCompletedListener()
            {
                public void onScanCompleted(String path, Uri uri) {}
            });
        }
        catch (IOException ignored)
        {
        }

        return file_path;
    }

    /**
     * Same write sequence as saveJpegWithUniqueName, but always to savefile.jpg, so each call
     * replaces the previous copy.
     */
    public final String saveJpegAsSavefile(String folderName, int quality, Bitmap bmp)
    {
        String file_path = null;
        File storagePath = null;
        String str = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + folderName + File.separator;
        storagePath = new File(str);
        storagePath.mkdirs();
        try
        {
            file_path = str + "savefile" + ".jpg";
            final File file = new File(file_path);
            if (file.exists())
            {
                file.delete();
            }
            try
            {
                file.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            FileOutputStream fOut = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fOut);
            try
            {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);

                bos.flush();
            }
            catch (NullPointerException ignored) {}
            finally
            {
                bos.close();
            }

            MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null, new MediaScannerConnection.OnScanCompletedListener()
            {
                public void onScanCompleted(String path, Uri uri) {}
            });
        }
        catch (IOException ignored)
        {
        }

        return file_path;
    }

    /**
     * On Q and later, inserts a MediaStore image row under Pictures/<folderName> with the given
     * display name and writes the bitmap as a quality-100 JPEG into it; below Q, or if the insert
     * fails, it returns null. Any exception is swallowed.
     */
    public final Uri insertImageToMediaStore(String folderName, Bitmap bmp, String imageName) {
        Uri imageUri = null;
        try {
            if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                final ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);

                // imageUri is assigned before the write, so a failure while compressing still
                // returns the row's Uri.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // try-with-resources closes the provider stream after compress.
                try (final FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    Objects.requireNonNull(outputStream);
                }
            }
        } catch (Exception e) {

        }
        return imageUri;
    }

   /**
    * Scans one path; when delete is true and the scanner returns a Uri, that media row is deleted
    * in the completion callback, which runs after this method has returned.
    */
   public final void scanAndOptionallyDelete(String file, final boolean delete)
   {
       try
       {
           MediaScannerConnection.scanFile(
                   getApplicationContext(),
                   new String[] { file }, null,
                   new MediaScannerConnection.OnScanCompletedListener() {
                       public void onScanCompleted(String path, Uri uri)
                       {
                       if (delete && uri != null)
                       {
                           Context context = CollageActivity.this.getApplicationContext();
                           ContentResolver resolver = context.getContentResolver();
                           resolver.delete(uri, null, null);
                       }

                       }
                   });
       }
       catch (Exception e)
       {
          e.printStackTrace();
       }
   }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Runs on every key press, before the key is checked: the fixed folder under external
        // storage is removed along with its media entries.
        File sdCard = new File(Environment.getExternalStorageDirectory().toString()+"/PicStudio Pictures");
        if(sdCard.exists())
        {
            deleteRecursively(sdCard);
        }

        // Back closes the gallery if it is open, otherwise asks for exit confirmation; super is
        // not called in either case, so the default back handling does not finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            if(bgGallery.getVisibility()==View.VISIBLE)
            {
                bgGallery.setVisibility(View.GONE);
                return false;
            }
            showConfirmDialog("Confirm", "Do you really want to exit?", "Exit", "No");
            return false;
        }
        else
        {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
            {
                // The D-pad centre key cycles the collage view's mode and consumes the key.
                collageView.cycleMode();
                return true;
                }
            else
            {
                // Any other key sets the slide animations and falls through to the default
                // handling.
                this.overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Saves the collage and opens Photoshare on it: on Q and later through a MediaStore row named
     * by a random UUID with request code 30, otherwise through a uniquely named file with
     * shareRequestCode. In both paths an interstitial is shown afterwards if the preference allows
     * it and an ad is loaded.
     */
    public final void shareCollage(String folderName,Bitmap collage)
    {
        this.bgGallery.setVisibility(View.GONE);
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)){
            final String name = UUID.randomUUID().toString();
            // Writes the captureBitmap field, not the collage parameter.
            Uri shareUri = insertImageToMediaStore("PicStudio", captureBitmap, name);
            Intent sh = new Intent(this, Photoshare.class);
            sh.setData(shareUri);
            sh.putExtra("foldername", this.folderName);
            sh.putExtra("NativeAdId","YOUR_NATIVE_AD_UNIT_ID");
            sh.putExtra("AdmobAdId","YOUR_ADMOB_AD_UNIT_ID");

            startActivityForResult(sh, 30);
            if(prefs.getString("Interstitial_collage_done","1").equals("1")) {
                // interstitialAd is cleared after the ad is dismissed or fails to show, and
                // loading happens only in onCreate, so an activity shows at most one interstitial.
                if (interstitialAd != null)
                interstitialAd.show(CollageActivity.this);}
        }
        else{
        final String filePath = saveJpegWithUniqueName(folderName, 100, collage);
        Intent intent;
        File sharedFile;
        sharedFile = new File(filePath);
        Uri result = null;
        // If the JPEG was not written, the intent carries null data.
        if (sharedFile.exists()) {
            result = Uri.fromFile(sharedFile);
        }

        intent = new Intent(this, Photoshare.class);
        intent.setData(result);
        intent.putExtra("NativeAdId","YOUR_NATIVE_AD_UNIT_ID");
        intent.putExtra("AdmobAdId","YOUR_ADMOB_AD_UNIT_ID");

        startActivityForResult(intent, shareRequestCode);
        if(prefs.getString("Interstitial_collage_done","1").equals("1")) {
            if (interstitialAd != null)
            interstitialAd.show(CollageActivity.this);}
        System.gc();
        }
    }

    /**
     * Decodes the intent's image Uris in the background, then builds and fills the collage view on
     * the UI thread.
     */
    public class ImageLoadTask extends AsyncTask<Void, Void, Void>{
        public ProgressDialog progressDialog;
        /**
         * Stays true until at least one bitmap is added to loadedBitmaps.
         */
        public Boolean noneLoaded = true;
        public Bitmap currentBitmap = null;

        public ImageLoadTask(CollageActivity cAct) {
            // Runs on the UI thread when the task is created; the static list is replaced, not
            // appended to.
            itemPaths = getIntent().getStringArrayListExtra("items_to_parse");
            loadedBitmaps = new ArrayList<>();
            ImageConfig.quality = 100;
        }

        @Override
        public Void doInBackground(Void... unused)
        {
            // An empty list leaves noneLoaded true, and onPostExecute shows "Please try again...".
            if (itemPaths.size() > 0) {
                for (int index = 0; index < itemPaths.size(); index++) {

                    String currentPath = itemPaths.get(index);
                    try {

                            if (currentPath != null) {
                                // Each Uri is opened read-only through the resolver, and
                                // try-with-resources closes the descriptor once decoding finishes.
                                // An undecodable stream gives a null bitmap, which is skipped
                                // without being counted as corrupted.
                                try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(Uri.parse(currentPath),"r")) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    currentBitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(),null,options);
                                } catch (FileNotFoundException e) {
                                    // An item that cannot be opened is left out, not replaced by
                                    // the previous item's bitmap.
                                    currentBitmap = null;
                                    e.printStackTrace();
                                }

                            }

                        if (currentBitmap != null) {
                            loadedBitmaps.add(currentBitmap);
                            noneLoaded = false;
                        }
                    } catch (OutOfMemoryError error) {
                        // Running out of memory stops the loop but keeps the bitmaps already
                        // loaded.
                        break;
                    } catch (Exception e) {
                        // Any other exception, such as the resolver refusing access, counts the
                        // item as corrupted and moves on to the next one.
                        corruptedCount++;
                    }

                }
            } else {
                noneLoaded = true;
            }
            return null;
        }

        /**
         * Dismisses the progress dialog, reports corrupted items (for example, three items with
         * one failing gives "You have selected 1 corrupted image." and two sprites), then adds a
         * PhotoSortrView and scatters the bitmaps. Any exception finishes the activity.
         */
        @Override
        public void onPostExecute(Void result)
        {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                if (corruptedCount > 0) {
                    Toast.makeText(getApplicationContext(), "You have selected " + corruptedCount + " corrupted image.", Toast.LENGTH_SHORT).show();
                }

                if (!noneLoaded) {

                    if (loadedBitmaps.size() == 0) {
                        Toast.makeText(getApplicationContext(), "No images to collage.Please try again.", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // The view is created with the application context, and sprites are scattered
                    // only once it is attached to the container.
                    collageView = new PhotoSortrView(getApplicationContext());
                    collageContainer.addView(collageView);
                    if (loadedBitmaps.size() > 0) {
                        collageView.scatterSprites(getApplicationContext());
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please try again...", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            super.onPostExecute(result);

        }

        @Override
        public void onPreExecute()
        {
            // A non-cancelable progress dialog blocks the screen until onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(CollageActivity.this, "", "Loading images...");
            progressDialog.setCancelable(false);
            super.onPreExecute();
        }
    }

    /**
     * Created in onCreate; the interstitial's paid-event listener logs and reports each ad value
     * through it.
     */
    public AdRevenueTracker ads;

    /**
     * Loads one interstitial asynchronously: on success it fills interstitialAd and registers
     * revenue and dismissal callbacks, and on failure it logs the error and leaves the field null.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG",loadAdError.getMessage());

                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd fullScreenAd) {
                        super.onAdLoaded(fullScreenAd);
                        interstitialAd = fullScreenAd;
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adEvent) {
                                // Each paid event is logged with the ad unit id and then reported.
                                ads.logAdValue(adEvent,"YOUR_INTERSTITIAL_AD_UNIT_ID");
                                ads.reportAdValue(adEvent);

                            }
                        });


                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Clearing the field after a dismissal means a later share finds
                                // null and shows no ad.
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


                    }
                });
    }
}
