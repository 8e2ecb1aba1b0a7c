/*
 * A ContentProvider that the tests register under the MediaStore authority. Rows live in an
 * in-memory SQLite table whose ids come from a counter. insert builds each row's content Uri from
 * that id and stores as _data a cache-folder path derived from the Uri, and openFile opens that
 * same path. A picture is therefore written by inserting a row and then opening an output stream
 * on its Uri. query accepts a row Uri or the table Uri, delete and getType go through query, and
 * update changes nothing.
 */
package com.belnebex.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * MediaStore for the tests (Robolectric has none): its images table in SQLite, read through
 * MediaStore's strict column check (a column it lacks fails); each row's picture is a file in the
 * cache folder, named by the row's _data.
 */
public class FakeMediaStore extends ContentProvider {
    /** The columns of MediaStore's images table that the app and the tests name. */
    static final String[] COLUMNS = {"_id", "_data", "_display_name", "mime_type", "relative_path",
            "bucket_display_name", "orientation", "date_added"};
    /**
     * create(null) gives an in-memory database that lasts as long as the provider does.
     */
    private SQLiteDatabase db;
    /**
     * Incremented before use, so the first row gets id 1, and an id freed by a delete is not
     * handed out again.
     */
    private int lastId;

    /** Saves a solid picture the way the screens do from API 29: a MediaStore row, then its stream. */
    public static Uri savePicture(Context context, int width, int height, int color) throws Exception {
        return savePicture(context, new ContentValues(), width, height, color);
    }

    /** The same, with these values (folder, name, date) in the row. */
    public static Uri savePicture(Context context, ContentValues values, int width, int height, int color) throws Exception {
        // The row is inserted before any bytes are written, so the file behind it exists only
        // after the stream below has been written. PNG keeps the solid colour exact.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    public File file(Uri uri) {
        // Only the last path segment, the row id, is used: row 3 maps to media-3 in the cache
        // folder, whatever Uri ends in that id.
        return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
    }

    /** How many rows the images table holds. */
    public int count() {
        return (int) DatabaseUtils.queryNumEntries(db, "images");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, bucket_display_name TEXT, orientation INTEGER, date_added INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The given Uri is not looked at; every insert goes to the images table with the next id.
        Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++lastId);
        // Copies the values, so putting _id and _data does not change the caller's object; _id and
        // _data from the caller are overwritten.
        ContentValues columns = new ContentValues(values);
        columns.put("_id", lastId);
        columns.put("_data", file(row).getPath());
        // insertOrThrow throws on a column the table lacks, so a caller that writes an unknown
        // column fails here.
        db.insertOrThrow("images", null, columns);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getPath().contains("thumbnails")) {
            return null; // no stored thumbnails: Glide reads the image itself
        }
        // A numeric last segment names one row. Its id is ANDed onto any selection and appended to
        // the arguments, so a row Uri with a selection matches that row at most.
        if (uri.getLastPathSegment().matches("\\d+")) { // one row's Uri
            selection = DatabaseUtils.concatenateWhere(selection, "_id=?");
            args = DatabaseUtils.appendSelectionArgs(args, new String[]{uri.getLastPathSegment()});
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("images");
        Map<String, String> columns = new HashMap<>();
        for (String column : COLUMNS) {
            columns.put(column, column);
        }
        builder.setProjectionMap(columns);
        // With strict columns and a map holding only COLUMNS, a projection that names any other
        // column throws instead of reaching SQLite.
        builder.setStrictColumns(true);
        return builder.query(db, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** Deletes the rows (and files) that a row's Uri, or a table's Uri with a selection, names. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        // Goes through query, so a row Uri deletes that row and the table Uri with no selection
        // deletes every row. Each row's file is removed before the row itself.
        try (Cursor rows = query(uri, new String[]{"_id", "_data"}, selection, args, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(1)).delete();
                count += db.delete("images", "_id=?", new String[]{rows.getString(0)});
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[]{"_display_name"}, null, null, null)) {
            // valueOf turns a null name into the text null, so a row without a name, or no row at
            // all, is reported as JPEG.
            return row.moveToFirst() && String.valueOf(row.getString(0)).endsWith(".png") ? "image/png" : "image/jpeg";
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports no rows changed and leaves the table as it is.
        return 0;
    }
}
