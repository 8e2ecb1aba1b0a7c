/*
 * Binds an array of drawable resource ids to a grid, one ImageView per id, and reuses the recycled
 * ImageView when the grid supplies one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Feeds a grid with one square picture per drawable id; items and ids are the position.
 */
public class ImageAdapter extends BaseAdapter {

	public int[] imageIds;
	public Context context;

	public ImageAdapter(int[] imageIds, Context context) {
		this.imageIds = imageIds;
		this.context = context;
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the resource id at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			// 72 dp converted to pixels: at a density of 2.0 each cell is 144 x 144.
			int size = (int) (72 * context.getResources().getDisplayMetrics().density);
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		// Set on every call so that a recycled view shows this position's image.
		imageView.setImageResource(imageIds[position]);
		return imageView;
	}
}
