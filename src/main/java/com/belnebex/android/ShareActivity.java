/*
 * Shows the image passed in the launching intent's data Uri, lets the user layer text and sticker
 * overlays on it as ClipArt views inside imageLayout, then renders the whole layout to a JPEG and
 * hands its Uri to the Photoshare activity. onCreate reads the screen size, may start loading an
 * interstitial, and reads and then deletes the incoming image. Button taps go through
 * shreStkrTxtClick by view tag: text goes through TextActivity and handleTextResult, stickers
 * through StickerFragment and onStickerSelected, and both end in addClipArt. Saving uses
 * MediaStore on Android Q and later and a file on external storage before that, and the bitmap
 * fields are recycled in onDestroy.
 */
package com.belnebex.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.out.multitouch.ClipArt;
import com.bramerel.sharekit.Photoshare;
import com.telmelix.android.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

import unnamed.ImageCamPicker;
import unnamed.AdRevenueTracker;
import unnamed.StickerFragment;

public class ShareActivity extends Activity implements
        StickerFragment.StickerListener, View.OnTouchListener {

    public Bitmap sourceBitmap = null;
    public Bitmap drawingBitmap = null;
    public Bitmap textBitmap = null;
    public ImageCamPicker imageLoader;
    public ImageView frameImageView;
    public InterstitialAd interstitialAd;

    public SharedPreferences prefs;
    public FrameLayout imageLayout;
    public AdRevenueTracker adHelper;

    public DisplayMetrics displayMetrics;
    public int sdkVersion;
    public int screenHeight, screenWidth;

    /**
     * Sizes the bitmap to the text exactly: width is the measured advance and height is |ascent|
     * plus descent, each rounded by adding 0.5 before the int cast. For example, an ascent of
     * -30.2 and a descent of 7.9 give a height of (int)(38.1 + 0.5) = 38. The result is also kept
     * in textBitmap, so onDestroy can recycle the most recent one.
     */
    public Bitmap createTextBitmap(String text, float textscale, int textColor,
                             Typeface font) {
        Paint mPaint = new Paint();
        mPaint.setTextSize(textscale);
        mPaint.setColor(textColor);
        mPaint.setTypeface(font);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Drawing at y = baseline puts the top of the tallest glyph on row 0 of the bitmap.
        float baseline = Math.abs(mPaint.ascent()); // ascent() is negative
        int width = (int) (mPaint.measureText(text) + 0.5f);
        int height = 0;
        height = (int) (baseline + mPaint.descent() + 0.5f);
        // A zero width, as with an empty string, returns null, and addClipArt then adds nothing.
        if (width == 0)
            return null;
        textBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        canvas.drawText(text, 0, baseline, mPaint);
        return textBitmap;
    }

    /**
     * The sticker value is a drawable resource id; if decoding yields null, addClipArt skips it.
     */
    @Override
    public void onStickerSelected(int sticker) {
        Bitmap stickerBitmap = BitmapFactory
                .decodeResource(getResources(), sticker);
        addClipArt(ShareActivity.this, stickerBitmap);
    }

    /**
     * Wraps the bitmap in a ClipArt view sized against the screen and adds it to imageLayout, so
     * it is part of what captureLayout and shareImage render. A null bitmap does nothing. If the
     * reflective lookup fails on old releases, both sizes stay 0 and the view is still created
     * with them.
     */
    public void addClipArt(Context ctx, Bitmap bitmap) {
        if (bitmap != null) {
            int screenHeight = 0;
            int screenWidth = 0;
            // From API 17 on, the sizes read once in onCreate are reused.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                screenHeight = this.screenHeight;
                screenWidth = this.screenWidth;
            } else {
                // older versions expose the raw display size only through hidden methods
                try {
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    Display display = getWindowManager().getDefaultDisplay();

                    try {
                        screenWidth = (Integer) mGetRawW.invoke(display);
                        screenHeight = (Integer) mGetRawH.invoke(display);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } catch (NoSuchMethodException ex) {
                    ex.printStackTrace();
                }
            }

            // addView appends, so each new overlay is drawn above the image and the earlier
            // overlays.
            ClipArt view = new ClipArt(ctx, bitmap, screenWidth, screenHeight);
            imageLayout.addView(view);
            // Tapping any overlay first clears the selection on every overlay.
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deselectAllClipArts();
                        }
                    }
            );
        }
    }

    /**
     * Only request code 1, the text editor started from shreStkrTxtClick, is handled; the result
     * of the share screen (code 30) is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1:
                if (resultCode == RESULT_OK)
                    handleTextResult(data);

                break;

        }
    }

    /**
     * Screen metrics must be set before any overlay is added, and imageLoader must exist before
     * loadSharedImage reads through it.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        frameImageView = (ImageView) findViewById(R.id.frameImageview);
        imageLayout = (FrameLayout) findViewById(R.id.finalImageLayout);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageLayout
                .getLayoutParams();
        sdkVersion = android.os.Build.VERSION.SDK_INT;

        displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        imageLayout.setOnTouchListener(this);

        adHelper = new AdRevenueTracker(ShareActivity.this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to "0", and only the exact string "1" starts preloading an
        // interstitial.
        if (prefs.getString("inter_share", "0").equals("1")) loadInterstitialAd();

        imageLoader = new ImageCamPicker(this, ShareActivity.this);
        // sourceBitmap stays null if reading fails, and the frame is then left without an image.
        loadSharedImage();
        if (sourceBitmap != null)
            frameImageView.setImageBitmap(sourceBitmap);
    }

    /**
     * Recycles each bitmap only if it is still held and not already recycled, then drops the
     * reference.
     */
    @Override
    public void onDestroy() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
            System.gc();
        }
        if (drawingBitmap != null && !drawingBitmap.isRecycled()) {
            drawingBitmap.recycle();
            drawingBitmap = null;
            System.gc();
        }
        if (textBitmap != null && !textBitmap.isRecycled()) {
            textBitmap.recycle();
            textBitmap = null;
            System.gc();
        }
        super.onDestroy();
    }

    /**
     * A touch on the layout itself deselects all overlays; returning true consumes the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        deselectAllClipArts();
        return true;
    }

    /**
     * Drops the reference to the layout's drawing cache and destroys that cache; it does nothing
     * when no capture is held.
     */
    public final void releaseDrawingCache() {
        if (drawingBitmap != null) {
            drawingBitmap = null;
            imageLayout.clearDisappearingChildren();
            imageLayout.destroyDrawingCache();
            System.gc();
        }
    }

    /**
     * Removes the MediaStore row whose data column matches the file's path, first trying the
     * canonical path and falling back to the absolute path if canonicalising throws.
     */
    public final void deleteMediaEntry(ContentResolver resolver, File file) {
        // see if we have media store entry for the file
        String path;

        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        int count = resolver.delete(uri, MediaStore.Images.ImageColumns.DATA + "=?",
                new String[]{path});
        // if it doesn't exist delete by absolute path
        if (count == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(path)) {
                resolver.delete(uri, MediaStore.Images.ImageColumns.DATA + "=?",
                        new String[]{absolutePath});
            }
        }
    }

    /**
     * Only ClipArt children are touched; any other child views are left as they are.
     */
    public void deselectAllClipArts() {
        for (int i = 0; i < imageLayout.getChildCount(); i++) {
            if (imageLayout.getChildAt(i) instanceof ClipArt)
                ((ClipArt) imageLayout.getChildAt(i)).deselect();
        }
    }

    /**
     * Dispatches the edit buttons by their view tag, parsed as an int: 600 opens the text editor,
     * 601 shows the sticker picker, and 602 captures and shares. Taps are ignored while the
     * sticker fragment is visible. A tag that is not numeric makes parseInt throw.
     */
    public void shreStkrTxtClick(View v) {
        if (getFragmentManager().findFragmentByTag("stickerFragment") == null
                || !getFragmentManager().findFragmentByTag("stickerFragment").isVisible()) {

            int id = Integer.parseInt(v.getTag().toString());
            switch (id) {
                case 600:
                    deselectAllClipArts();
                    startActivityForResult(new Intent(this, TextActivity.class), 1);
                    break;
                case 601:
                    deselectAllClipArts();
                    StickerFragment frag = new StickerFragment();
                    frag.setListener(this);
                    // replace with a fixed tag keeps at most one sticker fragment in the holder,
                    // which is the one the visibility check above looks up.
                    getFragmentManager().beginTransaction().replace(R.id.stickerFragmentHolder, frag, "stickerFragment").commit();
                    break;
                case 602:
                    deselectAllClipArts();
                    captureLayout();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the bitmap from the intent's data Uri and then removes the source whether or not the
     * read succeeded. Any exception during the whole step only shows a toast.
     */
    public final void loadSharedImage() {

        try {
            Uri imageUri = this.getIntent().getData();
            if (imageUri != null) {
                sourceBitmap = imageLoader.readBitmap(imageUri);
                if (sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "in sufficient Memory",
                            Toast.LENGTH_SHORT).show();
                }

                // On Q and later the Uri itself is deleted through the content resolver.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    getContentResolver().delete(imageUri, null, null);
                } else {
                    try {
                        File filewithDetPath;
                        // Before Q the Uri path is treated as a file path, and only a path that
                        // exists is removed, through its MediaStore row on Honeycomb and later or
                        // directly on the file system before that.
                        filewithDetPath = new File(imageUri.getPath());
                        if (filewithDetPath.exists()) {
                            if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                                deleteMediaEntry(getApplicationContext().getContentResolver(),
                                        filewithDetPath);
                            } else {
                                filewithDetPath.delete();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT)
                                .show();
                    }
                }

            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the text style from the editor's extras. A missing typeface name means the default
     * font; otherwise the name is loaded as an asset path. A missing text size reads as 0.0, and a
     * color of 0 becomes white. When data is null, text stays null and the size stays 0.
     */
    public final void handleTextResult(Intent data) {
        String text = null;
        Typeface typeface = null;
        float textsize = 0.0f;
        int textColor = 0;
        if (data != null) {
            text = data.getExtras().getString("text");
            typeface = data.getExtras().getString("typeface") == null ? Typeface.DEFAULT : Typeface
                    .createFromAsset(getAssets(), data.getExtras().getString("typeface"));
            textsize = data.getExtras().getFloat("textsize");
            textColor = data.getExtras().getInt("textcolor");
            textColor = textColor == 0 ? Color.WHITE : textColor;
        }
        Bitmap bitmap = createTextBitmap(text, textsize, textColor, typeface);
        addClipArt(ShareActivity.this, bitmap);
    }

    /**
     * Keeps the cache bitmap in drawingBitmap so releaseDrawingCache, called from saveJpegToFile,
     * can release it after the file is written.
     */
    public final void captureLayout() {
        imageLayout.setDrawingCacheEnabled(true);
        drawingBitmap = imageLayout.getDrawingCache();
        shareImage();

    }

    /**
     * Writes the bitmap as <external storage>/<foldername>/<random UUID>.jpg at the given quality,
     * then asks the media scanner to index it with a no-op callback. IOExceptions and a
     * NullPointerException from a null bitmap are swallowed, so the path is returned even when
     * nothing was written.
     */
    public final String saveJpegToFile(String foldername, int quality,
                                  Bitmap b) {
        FileOutputStream fos;
        String fileName = null;
        String sdCardDir = Environment.getExternalStorageDirectory() + File.separator
                + foldername + File.separator;
        File folder = new File(sdCardDir);
        // mkdirs creates any missing parent folders and returns false without throwing when they
        // already exist.
        folder.mkdirs();
        fileName = sdCardDir + UUID.randomUUID().toString() + ".jpg";
        File outFile = new File(fileName);
        if (outFile.exists()) {
            outFile.delete();
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            fos = new FileOutputStream(outFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                b.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
            } catch (NullPointerException ne) {
            } finally {
                bos.close();
            }

            MediaScannerConnection.scanFile(this, new String[]{outFile.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // Runs only if writing and closing did not throw, since it sits inside the same try
            // block.
            releaseDrawingCache();
        } catch (IOException e) {
        }
        return fileName;
    }

    /**
     * Inserts an image row named <title>.jpg under Pictures/<foldername> and writes a quality-100
     * JPEG through its output stream. It only acts on Q and later, so it returns null on older
     * releases. If a step after the insert throws, the inserted Uri is still returned.
     */
    public final Uri saveBitmapToMediaStore(String foldername, Bitmap bitmap, String title) {
        Uri file = null;
        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + foldername);
                file = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
            }

        } catch (Exception e) {
        }
        return file;
    }

    /**
     * On a failed load, the reference is cleared and a new load starts at once. On success, paid
     * events are forwarded to adHelper, and after the ad is dismissed or fails to show, the
     * reference is cleared and the next ad is preloaded. shareImage shows the ad only while the
     * reference is set.
     */
    public final void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                adHelper.logAdValue(adValue, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                adHelper.reportAdValue(adValue);
                            }
                        });

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }

                });

    }

    /**
     * Deselects the overlays so none is captured in its selected state, saves the layout's drawing
     * cache by the route for this release, and frees the cache. It then opens Photoshare with the
     * saved Uri and request code 30, and shows a loaded interstitial over it.
     */
    public final void shareImage() {
        deselectAllClipArts();
        imageLayout.setDrawingCacheEnabled(true);
        String fileName = null;
        String foldername = "PicStudio";

        Uri shareUri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            fileName = UUID.randomUUID().toString();
            shareUri = saveBitmapToMediaStore(foldername, imageLayout.getDrawingCache(), fileName);
        } else {
            fileName = saveJpegToFile(foldername, 100, imageLayout.getDrawingCache());
            // Before Q, a file Uri is built from the returned path even if writing the file
            // failed.
            shareUri = Uri.fromFile(new File(fileName));
        }
        imageLayout.destroyDrawingCache();


        Intent shareIntent = new Intent(ShareActivity.this, Photoshare.class);
        shareIntent.setData(shareUri);
        // The native ad id extra is passed as an empty string.
        shareIntent.putExtra("NativeAdId", "");
        startActivityForResult(shareIntent, 30);
        if (interstitialAd != null) interstitialAd.show(ShareActivity.this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        System.gc();
    }

}
