/*
 * Runs the home screen: four animated tool tiles (collage, frame, editor, color), ads, and the
 * flow from a tile tap to an image tool. A tap stores a tool code in the static
 * ImageConfig.selectedTool. handleMenuSelection then either opens another activity or gets storage
 * access and launches the system photo picker. A picked image is turned into a file path, checked
 * by openImageEditor, and sent by routeImageTool to ImageRemake with a crop-only or full tool
 * list. Results return through onActivityResult, which opens DrawActivity or saves the edited
 * bitmap and opens the share screen. Because selectedTool is shared static state, permission
 * callbacks and picker results act on whichever tool was tapped last.
 */
package com.telmelix.android;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eldenor.ImageRemake;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bramerel.sharekit.CreateSDKApplication;
import com.bramerel.sharekit.Photoshare;
import com.telmelix.android.collage.CollageActivityMain;
import com.telmelix.android.colorsplash.DrawActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.NativeAdLoader;
import unnamed.ConfigItem;
import unnamed.PickResultReader;
import unnamed.FadeAnimation;
import unnamed.ImageConfig;
import unnamed.ImageItem;
import unnamed.ImageSelectListener;
import unnamed.AdRevenueTracker;
import unnamed.PathUtils;
import unnamed.SlideAnimation;
import unnamed.VersionResponse;

/**
 * Acts as the click listener for the tool tiles and as the listener for every tile animation,
 * which lets each finished animation start the next. It also receives picked images from
 * PickResultReader through onImagesSelected.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, Animation.AnimationListener, ImageSelectListener {

    /**
     * Index 0 is the read permission and index 1 is the write permission. Before Android Q,
     * handleMenuSelection requires both to be granted before it opens the picker.
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Created in onCreate, and created again in onActivityResult if it is null. Its listener is
     * this activity, so its results arrive in onImagesSelected.
     */
    public PickResultReader pickResultReader;

    public SlideAnimation slideAnimation;
    public AlertDialog alertDialog;
    public FadeAnimation fadeAnimation;
    /**
     * Set true in onPause and false in onResume and onActivityResult. onAnimationStart reads it to
     * halt the tile animation cycle while the screen is not visible.
     */
    public boolean isActivityPause = false;
    /**
     * The visible tiles. Their IDs decide the tool code in onClick, and they are the views that
     * play the cycling animations.
     */
    public RelativeLayout relativeLayoutFrame, relativeLayoutCollage, relativeLayoutTransforms, relativeLayoutColor;
    /**
     * Companion views for each tile. animateNextLayout passes one to the animation constructor and
     * uses its layout height to choose between sliding and fading.
     */
    public RelativeLayout relativeLayoutFrame2, relativeLayoutCollage2, relativeLayoutTransforms2, relativeLayoutColor2;
    /*Admob Declarations*/
    public boolean clickLocked = false;
    /**
     * Fills adLayout with a native ad. Only created when the "category_native" preference is "1".
     */
    public NativeAdLoader adLoader;
    /**
     * Created in onCreate before loadInterstitialAd, because the interstitial's paid-event
     * listener reports through it.
     */
    public AdRevenueTracker adLoaderHelper;
    public LinearLayout adLayout, bannerview;
    /**
     * Screen height left below the native ad area, set by setupNativeAd. It stays 0 when native
     * ads are disabled, which makes the collage tile height computed in onCreate 0.
     */
    public int bottomHeight = 0;
    public ViewGroup.LayoutParams adLayoutParams;
    public Context context;
    public SharedPreferences pref;
    /**
     * Last "fbOutDoingVersion" value read in the fetchServerVersion callback.
     */
    public int opversion = 0;
    /**
     * Local version read from the "user" preferences in onCreate and compared with the stored
     * server version.
     */
    public int cversion;
    /*Progress Dialog*/
    public ProgressDialog progressDialog;
    /**
     * Holds a loaded interstitial. It is set only in onAdLoaded and cleared after a failed load, a
     * dismissal or a failed show, so each loaded ad is shown at most once.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Overwritten by each result handler in onActivityResult before it is read.
     */
    public Uri selectedImageUri = null;
    public String selectedImagePath;
    /**
     * MediaStore URI of the last bitmap saved by saveBitmapToMediaStore, passed to the share
     * screen by openPhotoShare.
     */
    public Uri savedUri;
    /**
     * Which tile pair animateNextLayout animates next. It cycles 1 to 4 and any other value
     * restarts at collage.
     */
    public int count = 1;
    public int sdkVersion;
    public int screenHeight;
    public int screenWidth;
    /**
     * Gap in pixels between tiles. onCreate sets it to 0 before it is used, so tile sizes depend
     * only on screen width and bottomHeight.
     */
    public int margin;
    /**
     * Registered while fields are initialised, because the activity-result API requires
     * registration before the activity reaches STARTED. A null URI means the user closed the
     * picker without choosing.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher = registerForActivityResult(
            new PickVisualMedia(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    if (uri == null) {
                        Toast.makeText(MainActivity.this, "No image Selected", Toast.LENGTH_SHORT).show();
                    } else {
                        // The resolved path is logged and used on every version except Q.
                        selectedImagePath = PathUtils.getPath(context, uri);
                        Log.d("IMAGE_PATH2", String.valueOf(selectedImagePath));
                        // Only on exactly API 29 is the picked content copied into app-private
                        // storage under "ImagePicScope", and the copy's path is used instead.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            String path = saveUriToFile(uri, "ImagePicScope");
                            openImageEditor(path);
                        } else {
                            openImageEditor(selectedImagePath);
                        }
                    }
                }
            });

    /**
     * view1 goes to the FadeAnimation constructor, and the animation plays on view2. Because this
     * activity is the listener, onAnimationEnd starts the next tile's animation.
     */
    public final void startFadeAnimation(View view1, View view2) {
        fadeAnimation = new FadeAnimation(view1);
        fadeAnimation.setAnimationListener(this);
        view2.startAnimation(fadeAnimation);

    }

    /**
     * Returns quietly when src does not exist. Otherwise it transfers src's full size from
     * position 0 into dst, which FileOutputStream creates or truncates first.
     */
    public final void copyFile(File src, File dst) throws IOException {
        if (!src.exists()) {
            return;
        }

        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        if (outChannel != null && inChannel != null)
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        if (inChannel != null)
            inChannel.close();
        if (outChannel != null)
            outChannel.close();
    }

    /**
     * Copies a content URI into the app's files directory under the provider's display name and
     * returns the copy's path. A later file with the same name overwrites the earlier copy.
     */
    public final String saveUriToFile(Uri fileuri, String filepath) {
        Cursor cursor = getContentResolver().query(fileuri, new String[]
                {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);

        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

        cursor.moveToFirst();

        String name = (cursor.getString(nameIndex));
        if (name != null) {
            // Keeps only the last path segment of the display name, e.g. "a/b.jpg" becomes
            // "b.jpg", so the copy lands directly in the target folder.
            name = new File(name).getName();
        }
        Long.toString(cursor.getLong(sizeIndex));
        cursor.close();

        File file;

        // An empty folder name writes into the files directory itself. Otherwise a single
        // subfolder is created with mkdir if it is missing.
        if (!filepath.equals("")) {
            File sub = new File(getFilesDir() + "/" + filepath);
            if (!sub.exists()) {
                sub.mkdir();
            }

            file = new File(getFilesDir() + "/" + filepath + "/" + name);
        } else {
            file = new File(getFilesDir() + "/" + name);
        }

        try {
            InputStream inputStream = getContentResolver().openInputStream(fileuri);
            FileOutputStream outputStream = new FileOutputStream(file);
            int read = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. Only the bytes
            // actually read are written each pass.
            int maxBufferSize = 1024;

            final byte[] buffers = new byte[maxBufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

        return file.getPath();
    }

    /**
     * Finds the MediaStore image row whose DATA column equals the path and deletes it by content
     * URI. When no row matches, it deletes the file directly.
     */
    public void deleteMediaByPath(String filePath) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?", new String[]{filePath}, null);

        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            resolver.delete(uri, null, null);
        } else {
            // File not found in MediaStore, try deleting using traditional file APIs (fallback)
            File file = new File(filePath);
            file.delete();
            // After a direct delete, a scan broadcast for the same path asks the media scanner to
            // refresh its entry.
            scanMediaFile(filePath);
        }

        // The cursor is closed on both branches, after the delete.
        cursor.close();
    }

    /**
     * Does nothing below Android Q. On Q and above, it takes the numeric ID at the end of the URI
     * and deletes the row with that _ID from the primary external images collection; for example,
     * ".../images/media/42" deletes ID 42.
     */
    public void deleteMediaByUri(Uri mediaUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            long id = ContentUris.parseId(mediaUri);
            Uri contenturi = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            getContentResolver().delete(contenturi, MediaStore.Images.Media._ID + "=?", new String[]{String.valueOf(id)});
            Log.d("TAG12", mediaUri.getEncodedPath());
            Log.d("TAG12", mediaUri.getPath());

        }
    }

    /**
     * Opens this package's app details page in system settings so the user can grant permissions
     * there. Request code 105 has no branch in onActivityResult.
     */
    public static void openSettingsFor(Activity activity) {
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        i.setData(uri);
        activity.startActivityForResult(i, 105);

    }

    /**
     * Any exception from dismissing is ignored, including a null dialog, so callers can call this
     * whether or not a progress dialog is showing.
     */
    public final void dismissProgress() {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * This method is responsible for requesting admob native ad..
     */
    public void setupNativeAd() {
        adLayout = (LinearLayout) findViewById(R.id.nativeAdContainer);
        bannerview = (LinearLayout) findViewById(R.id.banner);
        // The native ad container and the banner both get the same computed height.
        adLayoutParams = adLayout.getLayoutParams();
        int px = dpToPx(50);
        // Ad height is 1.5 × 50dp plus a third of the screen height plus 15 px. At density 2.0
        // with a 1800 px screen, that is 100 + 50 + 600 + 15 = 765 px, leaving bottomHeight =
        // 1035.
        int adheight = px + px / 2 + (screenHeight / 3) + 15;
        adLayoutParams.height = adheight;
        // onCreate sizes the collage tile from bottomHeight, so this method must run before that
        // sizing.
        bottomHeight = screenHeight - adheight;
        ViewGroup.LayoutParams lp = bannerview.getLayoutParams();
        lp.height = adheight;

        adLoader = new NativeAdLoader(context, adLayout, "YOUR_NATIVE_AD_UNIT_ID");
        adLoader.loadAd();

    }

    /**
     * Matches only an all-lowercase or all-uppercase extension; a mixed-case name such as "x.Gif"
     * is not treated as GIF here.
     */
    public boolean isGifPath(String filepath) {
        return filepath.endsWith(".GIF") || filepath.endsWith(".gif");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each finished tile animation starts the next, so the four tiles animate in an endless
        // cycle while the screen is active.
        animateNextLayout();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // When the activity is paused, every tile's animation is cleared as soon as one starts, so
        // the cycle does not keep running in the background. onResume starts it again.
        if (isActivityPause) {
            relativeLayoutFrame.clearAnimation();
            relativeLayoutColor.clearAnimation();
            relativeLayoutCollage.clearAnimation();
            relativeLayoutTransforms.clearAnimation();
            return;
        }

    }

    @Override
    public void onBackPressed() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if (ImageRemake.outputUri != null) {
                deleteMediaByUri(ImageRemake.outputUri);
            }
        }

        // Absolute path on primary shared storage. deleteDirectory removes each file's MediaStore
        // row as well as the file.
        File imagePicFolder = new File("/storage/emulated/0/PicStudio/PicStudio Pictures");
        if (imagePicFolder.exists()) {
            deleteDirectory(imagePicFolder);
        }

        // Defaults to "1", so the back-press interstitial is enabled unless the preference says
        // otherwise.
        String frmobbackpress = pref.getString("inter_home_backpress", "1");
        if (frmobbackpress.equals("1")) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void onClick(View v) {
        // Debounces taps: the first tap locks clicks and a posted runnable unlocks them 1000 ms
        // later. A second tap at, say, 400 ms is ignored.
        if (clickLocked) return;

        clickLocked = true;

        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 1000);

        // Maps tile IDs to tool codes: color 4, frame 5, collage 1, editor 6. Any other view
        // leaves selectedTool unchanged, so handleMenuSelection acts on the previous value.
        switch (v.getId()) {

            case R.id.colorlayout:
                ImageConfig.selectedTool = 4;
                break;

            case R.id.framelayout:
                ImageConfig.selectedTool = 5;
                break;

            case R.id.collagelayout:
                ImageConfig.selectedTool = 1;
                break;

            case R.id.editorlayout:
                ImageConfig.selectedTool = 6;
                break;

            default:
                break;
        }

        handleMenuSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout_picart);
        sdkVersion = Build.VERSION.SDK_INT;
        relativeLayoutCollage = findViewById(R.id.collagelayout);
        relativeLayoutColor = findViewById(R.id.colorlayout);
        relativeLayoutTransforms = findViewById(R.id.editorlayout);
        relativeLayoutFrame = findViewById(R.id.framelayout);
        relativeLayoutFrame2 = findViewById(R.id.framelayout2);
        relativeLayoutTransforms2 = findViewById(R.id.editorlayout2);
        relativeLayoutCollage2 = findViewById(R.id.collagelayout2);
        relativeLayoutColor2 = findViewById(R.id.colorlayout2);
        // The editor companion view gets a freshly generated ID, so R.id.editorlayout2 no longer
        // finds it. It is reached only through its field.
        relativeLayoutTransforms2.setVisibility(View.VISIBLE);
        relativeLayoutTransforms2.setId(View.generateViewId());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        margin = (int) (screenWidth - (screenWidth / 1.045f));
        // With margin 0, the collage and color tiles are each half the screen wide; for example,
        // 1080 px gives 540 px.
        margin = 0;
        context = this;
        adLoaderHelper = new AdRevenueTracker(MainActivity.this);

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        String adsenabled = pref.getString("category_native", "1");
        if (adsenabled.equalsIgnoreCase("1")) {
            setupNativeAd();
        }
        // Static flag on the share kit's application class, set on every creation of this screen.
        CreateSDKApplication.appOpenAdEnabled = true;

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relativeLayoutCollage.getLayoutParams();
        relativeParams.setMargins(margin, 0, margin, margin);
        relativeParams.width = (screenWidth - margin * 3) / 2;
        // Collage tile height is half of bottomHeight minus the margin, e.g. 1035 / 2 = 517 px
        // with integer division.
        relativeParams.height = bottomHeight / 2 - (margin);
        relativeLayoutCollage.setLayoutParams(relativeParams);

        RelativeLayout.LayoutParams relativeParams2 = (RelativeLayout.LayoutParams) relativeLayoutColor.getLayoutParams();
        relativeParams2.setMargins(margin, 0, margin, margin);
        relativeParams2.width = (screenWidth - margin * 3) / 2;
        relativeLayoutColor.setLayoutParams(relativeParams2);

        RelativeLayout.LayoutParams relativeParams3 = (RelativeLayout.LayoutParams) relativeLayoutFrame.getLayoutParams();
        relativeParams3.setMargins(0, 0, margin, margin);
        relativeLayoutFrame.setLayoutParams(relativeParams3);

        RelativeLayout.LayoutParams relativeParams4 = (RelativeLayout.LayoutParams) relativeLayoutTransforms.getLayoutParams();
        relativeParams4.setMargins(0, 0, margin, margin);
        relativeLayoutTransforms.setLayoutParams(relativeParams4);
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "FRAMD.TTF");

        // Applies the bundled font to every text view in the main layout, recursing through nested
        // groups.
        applyTypeface((ViewGroup) findViewById(R.id.main_layout), tf);

        // The same "user" file holds fbOutDoingVersion and the fetched config.
        SharedPreferences settings = getSharedPreferences("user", MODE_PRIVATE);
        // A fetch runs when no server version has been stored yet (0) or when it is older than the
        // local version. For example, a stored 3 with local 5 fetches, and 5 with 5 skips.
        int serverVersion = settings.getInt("server_version_photo_outdg", 0);
        cversion = settings.getInt("fbOutDoingVersion", 0);
        if (serverVersion == 0 || serverVersion < cversion) {
            fetchServerVersion();
        }

        // Reloads the same default preferences instance that was read earlier in this method.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        String adsenabled_frmobbackpress = pref.getString("inter_home_backpress", "1");
        if (adsenabled_frmobbackpress.equals("1")) {
            loadInterstitialAd();
        }

        pickResultReader = new PickResultReader(this);
        pickResultReader.setListener(this);

    }

    @Override
    public void onDestroy() {
        relativeLayoutFrame.clearAnimation();
        relativeLayoutCollage.clearAnimation();
        relativeLayoutColor.clearAnimation();
        relativeLayoutTransforms.clearAnimation();
        ImageConfig.selectedTool = -1;
        try {
            recycleViews(findViewById(R.id.main_layout));
            System.gc();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        isActivityPause = true;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(ImageConfig.selectedTool == 4 || ImageConfig.selectedTool == 6){
                        launchImagePicker();
                    }else if(ImageConfig.selectedTool == 1){
                        startActivity(new Intent(MainActivity.this, CollageActivityMain.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(ImageConfig.selectedTool == 5){
                        startActivity(new Intent(MainActivity.this, com.belnebex.android.MainActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    showPermissionSettingsDialog(this);
                }
                break;
        }

    }

    @Override
    public void onResume() {
        relativeLayoutFrame.clearAnimation();
        relativeLayoutColor.clearAnimation();
        relativeLayoutCollage.clearAnimation();
        relativeLayoutTransforms.clearAnimation();
        isActivityPause = false;
        animateNextLayout();

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Method used to animate layouts on home screen..
     */
    public final void animateNextLayout() {

        View hidingLayout = null;
        RelativeLayout mainLayout = null;
        // cycles collage -> frame -> editor -> color and back to collage
        switch (count) {
            case 1:
                hidingLayout = relativeLayoutCollage2;
                mainLayout = relativeLayoutCollage;
                count++;
                break;

            case 2:
                hidingLayout = relativeLayoutFrame2;
                mainLayout = relativeLayoutFrame;
                count++;
                break;

            case 3:
                hidingLayout = relativeLayoutTransforms2;
                mainLayout = relativeLayoutTransforms;
                count++;
                break;

            case 4:
                hidingLayout = relativeLayoutColor2;
                mainLayout = relativeLayoutColor;
                count = 1;
                break;

            default:
                hidingLayout = relativeLayoutCollage2;
                mainLayout = relativeLayoutCollage;
                count = 2;
                break;
        }

        int visibleLayoutHeight = hidingLayout.getLayoutParams().height;
        // A companion view no more than 3 px tall gets the slide animation; a taller one gets the
        // fade.
        if (visibleLayoutHeight <= 3) {
            startSlideAnimation(hidingLayout, mainLayout);
        } else {
            startFadeAnimation(hidingLayout, mainLayout);
        }

    }

    /**
     * Counterpart of startFadeAnimation: view1 is given to the animation and view2 plays it, with
     * this activity receiving the end callback.
     */
    public final void startSlideAnimation(View view1, View view2) {
        slideAnimation = new SlideAnimation(view1);
        slideAnimation.setAnimationListener(this);
        view2.startAnimation(slideAnimation);

    }

    /**
     * Walks the tree depth-first, detaching each background drawable's callback. Each group's
     * children are visited before removeAllViews empties it.
     */
    public final void recycleViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }

        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    /**
     * Decodes only the image header (inJustDecodeBounds), so no pixel memory is allocated. The
     * file counts as an image when both reported dimensions are nonzero.
     */
    public final boolean isValidImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(new FileInputStream(filePath), null, options);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        return options.outWidth != 0 && options.outHeight != 0;
    }

    /**
     * A null path, a GIF or an unreadable image shows a toast; anything else goes to
     * routeImageTool. All UI work is posted with runOnUiThread, so callers need not be on the main
     * thread.
     */
    public final void openImageEditor(final String imagePath) {
        if (imagePath != null) {
            if (isGifPath(imagePath)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                if (!isValidImage(imagePath)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            routeImageTool(imagePath);
                        }
                    });
                }

            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Image format not supported..", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onImagesSelected(List<ImageItem> list) {
        try {
            dismissProgress();
            String selectedImagePath = null;
            Uri uri = Uri.parse(list.get(0).getUriString());
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    selectedImagePath = saveUriToFile(uri, "ImagePicScope");
                } else {
                    selectedImagePath = list.get(0).getPath();
                }
                openImageEditor(selectedImagePath);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unsupported file123.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            dismissProgress();
            Toast.makeText(this, "image format not supported", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing unless given a readable directory. Each entry is recursed into first (a no-op
     * for plain files), then removed through deleteMediaByPath, and finally the emptied directory
     * itself is deleted.
     */
    public final void deleteDirectory(File directory) {
        if (directory.isDirectory() && directory.listFiles() != null) {
            File[] files = directory.listFiles();
            for (File file : files) {
                deleteDirectory(file);
                deleteMediaByPath(file.getPath());
            }
            directory.delete();
        }
    }

    /**
     * Opens the share screen for savedUri with the app name and ad unit extras, under request code
     * 30.
     */
    public final void openPhotoShare(String appName) {
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(savedUri);
        intent.putExtra("appname", appName);
        intent.putExtra("NativeAdId", "YOUR_SHARE_NATIVE_AD_UNIT_ID");
        intent.putExtra("AdmobAdId", "YOUR_BANNER_AD_UNIT_ID");
        startActivityForResult(intent, 30);
    }

    /**
     * Returns null when the intent has no data URI or when loading the bitmap throws for any
     * reason.
     */
    public final Bitmap getBitmapFromIntent(Intent intent) {
        Bitmap bitmap;
        try {
            Uri selectedImage = intent.getData();
            if (selectedImage != null)
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                        selectedImage);
            else
                bitmap = null;
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Fetches the version info from the server and stores the received
     * category list in the user preferences.
     */
    public final void fetchServerVersion() {

        // Retrofit's enqueue runs the call off the main thread and delivers these callbacks on the
        // main thread. A failure is only logged, so onCreate simply fetches again on the next
        // launch.
        ApiClient.getClient().getVersionInfo().enqueue(new Callback<VersionResponse>() {
            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
                Log.e("failure", "failure");
            }

            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                if (response.isSuccessful()) {
                    int latestVersion = response.body().getVersion();
                    Log.e("Success", "Success");
                    List<ConfigItem> resp = response.body().getConfigItems();
                    // The config list is always stored as JSON under "json_string" on success,
                    // whatever the version comparison below decides.
                    String json = new Gson().toJson(resp);

                    SharedPreferences settings = context.getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("json_string", json);
                    editor.commit();

                    opversion = settings.getInt("fbOutDoingVersion", 0);

                    // The server version is recorded only when the server's version is not newer
                    // than the local one. For example, server 4 with local 5 stores 5 and later
                    // launches skip the fetch; server 6 with local 5 stores nothing, so every
                    // launch fetches again.
                    if (latestVersion <= opversion) {
                        editor.putInt("server_version_photo_outdg", opversion);
                        editor.commit();
                    }

                }
            }
        });
    }

    /**
     * Loads one interstitial asynchronously with the application context. The callbacks below fill
     * or clear mInterstitialAd, and onBackPressed shows it only if it is non-null.
     */
    public final void loadInterstitialAd() {
        // For full screen ad..
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e("TAG", adError.getMessage());
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid impression value is passed to the tracker twice: once logged
                        // with the ad unit and once reported.
                        adLoaderHelper.logAdValue(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                        adLoaderHelper.reportAdValue(adValue);
                    }

                });

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }

                });
            }
        });
    }

    /**
     * EditText and Button both extend TextView, so the cast holds for all three checks. Other
     * groups are searched recursively, and any remaining views are skipped.
     */
    public void applyTypeface(ViewGroup vg, Typeface tf) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof TextView || child instanceof EditText
                    || child instanceof Button) {
                ((TextView) child).setTypeface(tf);
            } else if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child, tf);
            }
        }
    }

    /**
     * Tells the user how to grant media access manually, with wording for API 33 and above
     * ("Photos and Videos") or for older versions ("Storage"). The positive button opens this
     * app's settings page.
     */
    public final void showPermissionSettingsDialog(Activity activity) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Allow Pics Studio to access photos, media on your device\n");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        else
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingsFor(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Shown when Dexter asks for a rationale. The pending request stays open until one of the
     * buttons calls continuePermissionRequest or cancelPermissionRequest on the token.
     */
    public final void showPermissionRationale(Activity activity, PermissionToken token) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Permission Required");
        builder.setMessage("This app needs permissions to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                token.continuePermissionRequest();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                token.cancelPermissionRequest();
            }
        });
        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();
        // Colors are applied after show(), because the dialog's message and button views exist
        // only once it is shown, which is why each is null-checked.
        int dialogTextColor = getResources().getColor(R.color.black);
        TextView messageText = (TextView) alertDialog2.findViewById(android.R.id.message);
        if (messageText != null) {
            messageText.setTextColor(dialogTextColor);
        }
        Button okButton = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okButton != null) {
            okButton.setTextColor(dialogTextColor);
        }
        Button cancelButton = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(dialogTextColor);
        }
    }

    /**
     * Dexter checks and requests the permission asynchronously. A grant launches the picker from
     * its callback; a permanent denial shows the settings dialog; an ordinary denial does nothing.
     * handleMenuSelection ignores the returned flag.
     */
    public boolean requestStoragePermission(Activity activity, String permission) {
        final boolean[] permissionGranted = {false};

        Dexter
                .withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permissionGranted[0] = true;
                        launchImagePicker();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) showPermissionSettingsDialog(activity);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showPermissionRationale(activity, token);
                    }
                })
                .check();

        return permissionGranted[0];
    }

    /**
     * Below API 23 runtime checks are skipped and this always returns true. Otherwise it returns
     * the current grant state of that one permission.
     */
    public final boolean hasPermission(String permission) {
        return !needsRuntimePermission() || (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public final boolean needsRuntimePermission() {
        // LOLLIPOP_MR1 is API 22, so runtime permissions apply from API 23 upward.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Requests images only. The chosen URI, or null on cancel, arrives in imagePickerLauncher's
     * callback.
     */
    public final void launchImagePicker() {
        PickVisualMediaRequest.Builder requestBuilder = new PickVisualMediaRequest.Builder();
        requestBuilder.setMediaType(PickVisualMedia.ImageOnly.INSTANCE);
        imagePickerLauncher.launch(requestBuilder.build());
    }

    /**
     * Broadcasts a media-scan request for the file path so the system media index picks up its
     * current state.
     */
    public void scanMediaFile(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    public static int dpToPx(int dp) {
        // Scales by the system display density and truncates; for example, 50dp at density 2.75
        // gives 137 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void handleMenuSelection() {
        // Tools 5 and 1 open their activities directly. Tools 4 and 6 share the same access logic:
        // API 33 and up opens the picker, API 29–32 asks Dexter for read access, and older
        // versions check both storage permissions or request them with code 1. Tools 2 and 3 open
        // a store search page with ACTION_VIEW.
        switch (ImageConfig.selectedTool) {
            case 5:
                startActivity(new Intent(MainActivity.this, com.belnebex.android.MainActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 1:
                startActivity(new Intent(MainActivity.this, CollageActivityMain.class));
                break;
            case 4:
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) launchImagePicker();
                else if (sdkVersion >= Build.VERSION_CODES.Q)
                    requestStoragePermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                else {
                    if (hasPermission(storagePermissions[0]) && hasPermission(storagePermissions[1])) {
                        launchImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
                    }
                }
                break;
            case 6:
                int version = Build.VERSION.SDK_INT;
                if (version >= Build.VERSION_CODES.TIRAMISU) launchImagePicker();
                else if (version >= Build.VERSION_CODES.Q)
                    requestStoragePermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                else {
                    if (hasPermission(storagePermissions[0]) && hasPermission(storagePermissions[1])) {
                        launchImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
                    }
                }
                break;
            case 2:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("http://market.android.com/search?q=pub:Example+Publisher"));
                startActivity(intent);
                break;
            case 3:
                Intent intentmore = new Intent(Intent.ACTION_VIEW);
                intentmore.setData(Uri
                        .parse("http://market.android.com/search?q=pub:Sample+Developer"));
                startActivity(intentmore);
                break;
            default:
                break;
        }
    }

    /**
     * Only tool 4 (crop-only editor) and tool 6 (full editor) open anything; any other code leaves
     * the path unused.
     */
    public final void routeImageTool(String imagePath) {
        if (ImageConfig.selectedTool == 4) {
            openCropWithPath(imagePath);
        } else if (ImageConfig.selectedTool == 6) {
            openFullEditor(imagePath);
        }
    }

    /**
     * Same crop-only setup as openCropWithPath, but passes the image as the intent's data URI
     * instead of a file path. Used for request code 4 results.
     */
    public final void openCropEditor(Uri uri) {
        String[] toolTitles = new String[]{
                "CROP", "ORIENTATION"
        };
        Intent intent = new Intent(this, ImageRemake.class);
        intent.setData(uri);
        intent.putExtra("picresolution", screenWidth);
        intent.putExtra("tool_title", toolTitles);
        startActivityForResult(intent, 5);
    }

    /**
     * Opens the editor with seven tools under request code 6. Its result is saved and shared in
     * onActivityResult.
     */
    public final void openFullEditor(String path) {
        String[] toolTitles = new String[]{
                "CROP",
                "ORIENTATION",
                "EFFECTS",
                "VINTAGE",
                "OVERLAY",
                "BORDER",
                "RESET"
        };
        Intent intent = new Intent(this, ImageRemake.class);
        intent.putExtra("imagepath", path);
        intent.putExtra("picresolution", screenWidth);
        intent.putExtra("tool_title", toolTitles);
        startActivityForResult(intent, 6);
    }

    /**
     * Opens the editor with only crop and orientation under request code 5. Its result goes on to
     * DrawActivity in onActivityResult.
     */
    public final void openCropWithPath(String path) {
        String[] toolTitles = new String[]{
                "CROP", "ORIENTATION"
        };
        Intent intent = new Intent(this, ImageRemake.class);
        intent.putExtra("imagepath", path);
        intent.putExtra("picresolution", screenWidth);
        intent.putExtra("tool_title", toolTitles);
        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isActivityPause = false;
        if (resultCode == RESULT_OK) {
            if (requestCode == 3111) {
                if (pickResultReader == null) {
                    pickResultReader = new PickResultReader(this);
                    pickResultReader.setListener(this);
                }
                pickResultReader.handleResult(data);
                // The share kit's displayed flag is reset one second after the picker result is
                // handed off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CreateSDKApplication.isDisplayed = false;
                    }
                }, 1000);

            }
        }

        if (resultCode == RESULT_OK && requestCode == 4) {
            if (data != null) {
                selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    openCropEditor(selectedImageUri);
                } else {
                    Toast.makeText(this, "Path not found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Image Format Not Supported", Toast.LENGTH_SHORT).show();
            }
        }

        // For code 5 with result 9, data is read without a null check. The slide transition is
        // applied even when no URI came back.
        if (requestCode == 5 && resultCode == 9) {
            selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    Intent intent = new Intent(this, DrawActivity.class);
                    intent.setData(selectedImageUri);
                    startActivity(intent);
                } catch (OutOfMemoryError e) {
                    Toast.makeText(this, "Insufficient Memory Error", Toast.LENGTH_SHORT)
                            .show();
                } catch (Exception e) {
                    Toast.makeText(this, "Image Format Not Supported", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }


        if (requestCode == 6 && resultCode == 9) {
            selectedImageUri = data.getData();
            Bitmap bitmap = getBitmapFromIntent(data);
            // On Q and above the returned bitmap is written to MediaStore and the share screen
            // opens for savedUri. saveBitmapToMediaStore swallows its own errors, so sharing
            // starts either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToMediaStore(bitmap);
                openPhotoShare("PicStudio");
            } else {
                if (selectedImageUri != null) {
                    try {
                        // Before Q, the editor's returned file is copied to PicStudio on external
                        // storage under a random name, e.g. "<uuid>.png".
                        String uuid = UUID.randomUUID().toString();
                        String CREATION_PATH = Environment.getExternalStorageDirectory() + File.separator + "PicStudio" + File.separator;
                        File lFilePath = new File(CREATION_PATH);
                        lFilePath.mkdirs();
                        String str = CREATION_PATH + uuid + ".png";
                        File destFile = new File(str);
                        File sourceFile = new File(selectedImageUri.getPath());
                        MediaScannerConnection.scanFile(this, new String[]{destFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                        try {
                            this.copyFile(sourceFile, destFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // After the copy, the source file is deleted. scanAndRemoveEntry then
                        // removes any media entry for its old path, and a scan broadcast for that
                        // path is sent on API 19 and above.
                        try {
                            if (sourceFile.exists()) {
                                sourceFile.delete();
                            }

                            if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                this.scanAndRemoveEntry(selectedImageUri.getPath(), true);
                            }

                            if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                this.scanAndRemoveEntry(selectedImageUri.getPath(), true);

                            } else {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                File f = new File(selectedImageUri.getPath().toString());
                                Uri contentUri = Uri.fromFile(f);
                                mediaScanIntent.setData(contentUri);
                                sendBroadcast(mediaScanIntent);
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The share screen opens only if the copy actually produced the
                        // destination file.
                        if (destFile.exists()) {
                            Uri imageUri = Uri.fromFile(destFile);
                            Intent intent = new Intent(this, com.bramerel.sharekit.Photoshare.class);
                            intent.setData(imageUri);
                            intent.putExtra("NativeAdId", "YOUR_BANNER_AD_UNIT_ID");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                    } catch (OutOfMemoryError e) {
                        Toast.makeText(this, "Insufficient Memory Error", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(this, "Image Format Not Supported", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    /**
     * Scans the path and, when delete is true, removes whatever media row the scan reports. A null
     * URI, meaning no entry, removes nothing, and any exception from starting the scan is only
     * printed.
     */
    public final void scanAndRemoveEntry(String path, final boolean delete) {
        try {
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String comp, Uri uri) {
                            if (delete && uri != null) {
                                getApplicationContext().getContentResolver().delete(uri, null, null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only on Q and above. It inserts a row named "Image_" plus the current epoch
     * milliseconds with ".jpg" into Pictures/PicStudio, then writes the bitmap as JPEG at quality
     * 100. A null insert result throws inside the try and is swallowed, leaving savedUri null and
     * nothing written.
     */
    public final void saveBitmapToMediaStore(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();

                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PicStudio");

                savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Objects.requireNonNull(savedUri);
                try (FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(savedUri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    Objects.requireNonNull(outputStream);
                }
                // Logs the saved dimensions only after the output stream is closed by
                // try-with-resources.
                Log.e("bitmap width saved: ", bitmap.getWidth() + " bitmap.getHeight(): " + bitmap.getHeight());
            }
        } catch (Exception ex) {

        }
    }

}
