/*
 * Shows the images of one MediaStore bucket in a grid. They come from a list handed to the
 * constructor, or else from a query on the bucket named in the "foldername" argument. Taps go to
 * the hosting SelectImagesActivity, which must be the activity. The grid is then redrawn so its
 * marks follow the activity's selectedPaths. The grid's adapter is kept in a static field for the
 * activity while the view exists, and cleared when the view is destroyed.
 */
package unnamed;

import android.app.Fragment;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.android.SelectImagesActivity;
import com.bumptech.glide.Glide;
import com.telmelix.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One folder's images in a grid, the chosen ones marked. A tap adds the image to the selection of
 * SelectImagesActivity, or replaces the frame's image when a frame was clicked (ClickedFrameNo).
 */
public class FolderImagesFragment extends Fragment {
    /** Refreshed by SelectImagesActivity when a chosen image is removed. */
    public static BaseAdapter adapter;
    /**
     * Null after the no-argument constructor; onCreateView fills it before the adapter reads it.
     */
    public List<ImageItem> images;

    public FolderImagesFragment() {
    }

    public FolderImagesFragment(List<ImageItem> images) {
        this.images = images;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.folder_images_fragment, container, false);
        final SelectImagesActivity activity = (SelectImagesActivity) getActivity();
        // The arguments must carry "foldername": it titles the screen and selects the bucket to
        // query.
        String folderName = getArguments().getString("foldername");
        ((TextView) activity.findViewById(R.id.titleActionBar)).setText(folderName);
        if (images == null) {
            // Restored by the system without its list: read the folder again.
            images = loadImages(folderName);
        }
        GridView grid = (GridView) rootView.findViewById(R.id.gridViewImages);
        adapter = new ImagesAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A frame number above zero means a frame is being refilled, so the tap replaces
                // that frame's image instead of adding to the selection.
                if (activity.clickedFrameNo > 0) {
                    activity.replaceThumbnail(images.get(position), activity.clickedFrameNo);
                } else {
                    activity.addSelectedImage(images.get(position));
                }
                // Redraws every cell so the chosen marks match the activity's updated selection.
                adapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static reference so the activity does not refresh the adapter of a grid that
        // no longer exists.
        adapter = null;
    }

    public List<ImageItem> loadImages(String folderName) {
        List<ImageItem> list = new ArrayList<>();
        // The columns are read by index below: 0 is the id, 1 the display name, 2 the file path.
        String[] projection = {"_id", "_display_name", "_data"};
        // Selects only rows whose bucket name equals the folder name, newest first by date added.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "bucket_display_name = ?", new String[]{folderName}, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows whose file is no longer on disk are skipped, so the grid lists only images
                // that can be read.
                if (new File(cursor.getString(2)).exists()) {
                    list.add(new ImageItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), false));
                }
            }
            cursor.close();
        }
        return list;
    }

    public class ImagesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = LayoutInflater.from(getActivity()).inflate(R.layout.folder_images_item, parent, false);
            }
            ImageItem item = images.get(position);
            // Each thumbnail is loaded as a square of this dimension's pixel size and
            // centre-cropped to fill it.
            int size = (int) getResources().getDimension(R.dimen.picmaker_topbg_height);
            Glide.with(getActivity().getApplicationContext()).load(Uri.parse(item.getUriString())).override(size, size).centerCrop().dontAnimate().error(DrawableResourceIds.no_image).into((ImageView) itemView.findViewById(R.id.imageViewImage));
            // An image counts as chosen when the activity's selectedPaths holds its getUriString
            // value, so selection is matched by content URI string.
            boolean chosen = ((SelectImagesActivity) getActivity()).selectedPaths.contains(item.getUriString());
            itemView.findViewById(R.id.imageSelected).setVisibility(chosen ? View.VISIBLE : View.GONE);
            return itemView;
        }
    }
}
