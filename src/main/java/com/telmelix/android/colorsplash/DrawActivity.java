/*
 * Decodes the Intent's picture into colorBitmap and makes a greyscale copy of it in splashBitmap.
 * A DrawView paints strokes onto that grey copy using a shader of the colour picture. Strokes live
 * in picture coordinates: DrawView keeps a picture-to-view matrix, inverts it for touches, and
 * commits each finished stroke into splashBitmap, so the result keeps the picture's full
 * resolution. saveButton writes splashBitmap as JPEG and starts Photoshare with the saved Uri.
 * DrawView's constructor reads colorBitmap, so it is built only after decoding succeeded.
 */
package com.telmelix.android.colorsplash;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bramerel.sharekit.Photoshare;
import com.telmelix.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Colour splash: shows the picture of the data Uri in grey, and a finger stroke brings the
 * picture's colour back under a round brush. The brush radius (in screen pixels) and edge are
 * SettingsActivity's static brushRadius and blurFilter, read when a stroke starts. Save shares the
 * painted picture through Photoshare.
 */
public class DrawActivity extends Activity {
    public Bitmap colorBitmap;
    public Bitmap splashBitmap;
    public DrawView drawView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        // Any exception while opening or decoding is only logged; the null check below then closes
        // the screen.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            colorBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream returns null for data it cannot read, so this check covers that case as
        // well as a thrown exception.
        if (colorBitmap == null) {
            Toast.makeText(this, "Image Format Not Supported", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The copy is the same size as the colour picture, so a pixel in one is the same pixel in
        // the other. createBitmap gives a mutable bitmap that a Canvas can draw into.
        splashBitmap = Bitmap.createBitmap(colorBitmap.getWidth(), colorBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix grey = new ColorMatrix();
        // Saturation 0 turns every pixel grey while keeping its brightness.
        grey.setSaturation(0);
        Paint greyPaint = new Paint();
        greyPaint.setColorFilter(new ColorMatrixColorFilter(grey));
        new Canvas(splashBitmap).drawBitmap(colorBitmap, 0, 0, greyPaint);

        drawView = new DrawView(this);
        ((FrameLayout) findViewById(R.id.drawcontainer)).addView(drawView);
    }

    public void brushButton(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Saves the painted picture (MediaStore Pictures/PicStudio from API 29, a file in external
     * PicStudio below) and opens Photoshare with it, as the other tools do.
     */
    public void saveButton(View view) {
        Uri savedUri;
        try {
            OutputStream out;
            // From API 29 the picture goes through a MediaStore insert, and the returned Uri both
            // receives the bytes and is handed to Photoshare. Below that, a file under external
            // storage is written directly and shared as a file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                // The millisecond time keeps names apart between saves; the older branch uses a
                // random UUID instead.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PicStudio");
                savedUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                out = getContentResolver().openOutputStream(savedUri);
            } else {
                File dir = new File(Environment.getExternalStorageDirectory(), "PicStudio");
                // mkdirs returns false when the folder already exists. Its result is not checked,
                // because a real failure shows up when the stream opens.
                dir.mkdirs();
                File file = new File(dir, UUID.randomUUID() + ".jpg");
                savedUri = Uri.fromFile(file);
                out = new FileOutputStream(file);
            }
            // try-with-resources closes the stream whichever branch opened it, even when compress
            // throws.
            try (OutputStream stream = out) {
                splashBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, Photoshare.class);
        intent.setData(savedUri);
        startActivity(intent);
    }

    /**
     * The grey picture fitted to the view; a stroke is drawn live as a path filled from the
     * colour picture, and on ACTION_UP it is painted into splashBitmap.
     */
    public class DrawView extends View {

        public Paint brush;
        public Path path = new Path();
        /** Maps picture pixels to view pixels. */
        public Matrix matrix = new Matrix();

        public DrawView(Context context) {
            super(context);
            brush = new Paint(Paint.ANTI_ALIAS_FLAG);
            brush.setStyle(Paint.Style.STROKE);
            brush.setStrokeCap(Paint.Cap.ROUND);
            brush.setStrokeJoin(Paint.Join.ROUND);
            // Round caps and joins give the stroke a circular tip. The clamped shader fills it
            // with the colour pixel under each point, because the path is in picture coordinates
            // just like the shader.
            brush.setShader(new BitmapShader(colorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            // CENTER fits the whole picture inside the view and keeps its aspect ratio. Example: a
            // 2000x1000 picture in a 1000x1000 view scales by 0.5 and is moved 250 px down.
            matrix.setRectToRect(new RectF(0, 0, colorBitmap.getWidth(), colorBitmap.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Concatenating the matrix first lets splashBitmap and the live path both be drawn in
            // picture coordinates.
            canvas.concat(matrix);
            canvas.drawBitmap(splashBitmap, 0, 0, null);
            canvas.drawPath(path, brush);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches arrive in view pixels. The inverse matrix turns them into picture pixels, so
            // the path lines up with the shader and with splashBitmap.
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // mapRadius(1) is the number of view pixels per picture pixel, so dividing
                    // turns the screen radius into picture pixels. Example: radius 20 at scale 0.5
                    // gives a width of 80 picture pixels, which is 40 on screen.
                    brush.setStrokeWidth(2 * SettingsActivity.brushRadius / matrix.mapRadius(1));
                    // Brush settings are read once per stroke, so a change in SettingsActivity
                    // applies from the next stroke.
                    brush.setMaskFilter(SettingsActivity.blurFilter);
                    path.reset();
                    path.moveTo(point[0], point[1]);
                    // A lineTo to the same point makes a zero-length segment, which the round cap
                    // draws as a dot for a plain tap.
                    path.lineTo(point[0], point[1]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(point[0], point[1]);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The finished stroke is baked into the full-size splashBitmap, then the path
                    // is cleared so onDraw shows only committed pixels.
                    new Canvas(splashBitmap).drawPath(path, brush);
                    path.reset();
                    break;
            }
            // Redrawing after every event lets the live path follow the finger.
            invalidate();
            return true;
        }
    }
}
