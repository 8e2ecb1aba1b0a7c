package com.telmelix.android.collage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's MediaStore for the tests: image rows in memory, each with its file in a temp folder. */
public class TestMediaStore extends ContentProvider {
    public final List<ContentValues> rows = new ArrayList<>();
    private final File dir = new File(System.getProperty("java.io.tmpdir"), "media" + System.nanoTime());

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a row whose file is a solid JPEG of the given size, as the camera would. */
    public Uri addImage(int width, int height, int color) throws IOException {
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(fileOf(uri))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return uri;
    }

    public File fileOf(Uri uri) {
        return new File(find(uri).getAsString(MediaStore.MediaColumns.DATA));
    }

    private ContentValues find(Uri uri) {
        for (ContentValues row : rows) {
            if (matches(row, uri, null, null)) return row;
        }
        return null;
    }

    /** A row matches a Uri that ends in its id, or a selection "_data = ?" on its path, or no selection. */
    private static boolean matches(ContentValues row, Uri uri, String selection, String[] args) {
        if (uri.getLastPathSegment().matches("\\d+")) {
            return row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri);
        }
        return selection == null || row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0]);
    }

    @Override
    public boolean onCreate() {
        return dir.mkdirs();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = rows.size() + 1;
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, new File(dir, id + ".jpg").getPath());
        rows.add(row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (matches(row, uri, selection, args)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = rows.size();
        rows.removeIf(row -> matches(row, uri, selection, args));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
