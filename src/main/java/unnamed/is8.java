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
public class is8 extends BaseAdapter {
    public final LayoutInflater inflater;
    public final ImageLoader imageLoader;
    public final ImageSize thumbSize;
    public final ArrayList<hs8> items = new ArrayList<hs8>();
    public boolean multiplePick;

    public is8(Context context, ImageLoader imageLoader, int screenWidth) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        int side = Math.max(1, screenWidth / 3);
        this.thumbSize = new ImageSize(side, side);
    }

    /** Turns multi-pick mode (ticks) on or off. */
    public void g(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    public void a(List<hs8> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void c() {
        items.clear();
        notifyDataSetChanged();
    }

    public void f(int position) {
        items.remove(position);
    }

    /** Ticks the item at position, or unticks it, and shows that on its view. */
    public void b(View view, int position) {
        hs8 item = items.get(position);
        item.selected = !item.selected;
        view.findViewById(R.id.gallery_item_tick).setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }

    /** The ticked items, in grid order. */
    public ArrayList<hs8> e() {
        ArrayList<hs8> selected = new ArrayList<hs8>();
        for (hs8 item : items) {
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
    public hs8 getItem(int position) {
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
        hs8 item = items.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
        imageLoader.displayImage(item.a, new ImageViewAware(image), null, thumbSize, null, null);
        convertView.findViewById(R.id.gallery_item_tick)
                .setVisibility(multiplePick && item.selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
