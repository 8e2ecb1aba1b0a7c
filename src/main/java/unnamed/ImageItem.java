/*
 * Carries one image's MediaStore id, name and path, plus a mutable selected flag, and can be
 * written to and rebuilt from a Parcel. The content URI is derived from the id alone, so two items
 * with the same id give the same URI whatever their paths.
 */
package unnamed;

import android.content.ContentUris;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One image of the device's MediaStore: its row id, display name and file path.
 */
public class ImageItem implements Parcelable {
    public final long id;
    public final String name;
    public final String path;
    public boolean selected;

    public ImageItem(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /** The image's content URI, built from its MediaStore id. */
    public String getUriString() {
        // For example, id 42 gives the external images content URI followed by /42.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in this order and read back in the same order in
        // createFromParcel; changing one side alone would mix up the values.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        // The boolean is stored as 1 or 0, and only 1 reads back as true.
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in.readLong(), in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
