/*
 * Keeps an in-memory list of GalleryItem objects and binds each one to a recycled grid cell,
 * loading its thumbnail through the given ImageLoader. Selection state lives on the items
 * themselves. toggleSelection flips an item and updates the tick on the view passed in, and
 * getSelected later collects the flipped items. addAll and clear notify the grid; remove does not.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.telmelix.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery grid's adapter: a thumbnail for each image, loaded at the size of one of the grid's
 * three columns, and in multi-pick mode a tick on each image that is selected.
 */
public class GalleryAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final ImageLoader imageLoader;
    public final ImageSize thumbSize;
    public final ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();
    public boolean multiplePick;

    public GalleryAdapter(Context context, ImageLoader imageLoader, int screenWidth) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        // Each side is one third of the screen width, at least 1 pixel: a 1080-pixel screen gives
        // 360 x 360 thumbnails.
        int side = Math.max(1, screenWidth / 3);
        this.thumbSize = new ImageSize(side, side);
    }

    /** Turns multi-pick mode (ticks) on or off. */
    public void setMultiplePick(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    public void addAll(List<GalleryItem> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // The grid is not notified here, so it keeps showing the old cells until something
        // refreshes it.
        items.remove(position);
    }

    /** Ticks the item at position, or unticks it, and shows that on its view. */
    public void toggleSelection(View view, int position) {
        GalleryItem item = items.get(position);
        // Only the view passed in is updated, so it must be the cell currently showing this
        // position. The tick is shown whatever the multi-pick mode.
        item.selected = !item.selected;
        view.findViewById(R.id.gallery_item_tick).setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }

    /** The ticked items, in grid order. */
    public ArrayList<GalleryItem> getSelected() {
        ArrayList<GalleryItem> selected = new ArrayList<GalleryItem>();
        for (GalleryItem item : items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GalleryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gallery_item, parent, false);
        }
        GalleryItem item = items.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
        // The thumbnail is requested at thumbSize rather than at the image's full size.
        imageLoader.displayImage(item.path, new ImageViewAware(image), null, thumbSize, null, null);
        // Set on every bind because cells are recycled; a reused cell would otherwise keep the
        // tick of the item it showed before.
        convertView.findViewById(R.id.gallery_item_tick)
                .setVisibility(multiplePick && item.selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
