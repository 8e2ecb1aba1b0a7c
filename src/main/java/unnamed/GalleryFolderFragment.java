/*
 * Shows the device's images grouped by folder. onCreateView inflates the list, sets the action bar
 * title and starts LoadImagesTask. That task queries MediaStore on a background thread, fills
 * allImages and folders keyed by bucket name, and hands the result to buildFolderAdapter on the UI
 * thread. buildFolderAdapter collects each folder's first image into firstImages and installs
 * FolderAdapter. Tapping a row opens FolderImagesFragment with that folder's images. The task, the
 * adapter and the click listener share folders and firstImages, which stay null until the load
 * finishes.
 */
package unnamed;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmelix.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GalleryFolderFragment extends Fragment {
    public Context context;
    public ListView folderList;
    public ArrayList<ImageItem> allImages = null;
    public List<ImageFolder> folders;
    public List<ImageItem> firstImages;
    public ProgressDialog loadingDialog;

    /**
     * Only an all-lower-case or all-upper-case suffix matches, so "a.gif" and "a.GIF" count as
     * GIFs but "a.Gif" does not.
     */
    public boolean isGif(String path) {
        if (path.endsWith(".GIF")) {
            return true;
        }
        return path.endsWith(".gif");
    }

    /**
     * Loads the image list off the main thread while a modal progress dialog is shown, from
     * onPreExecute until onPostExecute.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, List<ImageItem>> {

        @Override
        public void onPreExecute() {
            // Uses the Activity context that onCreateView stores before it calls execute.
            GalleryFolderFragment.this.loadingDialog = new ProgressDialog(GalleryFolderFragment.this.context);
            GalleryFolderFragment.this.loadingDialog.setMessage("Loading Gallery Images...");
            GalleryFolderFragment.this.loadingDialog.show();
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            GalleryFolderFragment.this.loadingDialog.setCancelable(false);
            GalleryFolderFragment.this.loadingDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public List<ImageItem> doInBackground(Void... voidArr) {
            ArrayList imageUris = new ArrayList();
            Cursor cursor = null;
            try {
                String[] projection = {"_id", "_display_name", "_data", "bucket_display_name", "orientation"};
                // Rows arrive newest first because of "date_added DESC". As a result, each
                // folder's image list, and therefore its first image, starts with its most
                // recently added picture, and folders appear in the order of their newest image.
                cursor = GalleryFolderFragment.this.context.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
                // If the query returns null, getCount throws. The catch below then leaves
                // allImages at its previous value, which is null on the first run, and
                // onPostExecute builds no adapter.
                GalleryFolderFragment.this.allImages = new ArrayList<>(cursor.getCount());
                GalleryFolderFragment.this.folders = new ArrayList();
                while (cursor.moveToNext()) {
                    long imageId = cursor.getLong(cursor.getColumnIndex(projection[0]));
                    String displayName = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String path = cursor.getString(cursor.getColumnIndex(projection[2]));
                    String bucketName = cursor.getString(cursor.getColumnIndex(projection[3]));
                    // Rows whose file no longer exists are left out of both lists, so folder
                    // counts reflect files present on disk. The GIF check below still runs for
                    // such rows.
                    if (new File(path).exists()) {
                        ImageItem imageItem = new ImageItem(imageId, displayName, path, false);
                        GalleryFolderFragment.this.allImages.add(imageItem);
                        // A null bucket name never matches in findFolder, so each image with a
                        // null bucket gets its own new ImageFolder.
                        ImageFolder folder = GalleryFolderFragment.this.findFolder(bucketName);
                        if (folder == null) {
                            folder = new ImageFolder(bucketName);
                            GalleryFolderFragment.this.folders.add(folder);
                        }
                        folder.getImages().add(imageItem);
                    }
                    if (!GalleryFolderFragment.this.isGif(path)) {
                        imageUris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId));
                    }
                }
            } catch (Exception e) {
                // An exception part-way through the loop leaves the lists partly filled, and the
                // images read so far are still returned.
                e.printStackTrace();
            } finally {
                // Runs on both success and failure, so the cursor is closed either way.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            return GalleryFolderFragment.this.allImages;
        }

        @Override
        public void onPostExecute(List<ImageItem> imageItems) {
            super.onPostExecute(imageItems);
            if (GalleryFolderFragment.this.loadingDialog != null && GalleryFolderFragment.this.loadingDialog.isShowing()) {
                GalleryFolderFragment.this.loadingDialog.dismiss();
            }
            // A null or empty result skips buildFolderAdapter, so the list is left with no
            // adapter.
            if (imageItems != null && imageItems.size() > 0) {
                GalleryFolderFragment.this.buildFolderAdapter(imageItems);
            }
        }
    }

    /**
     * Linear search that returns the first folder whose non-null name equals folderName. It
     * returns null when there is no match and also whenever folderName itself is null.
     */
    public ImageFolder findFolder(String folderName) {
        if (folderName != null) {
            for (ImageFolder folder : this.folders) {
                if (folder.getName() != null && folder.getName().equals(folderName)) {
                    return folder;
                }
            }
            return null;
        }
        return null;
    }

    public final void buildFolderAdapter(List<ImageItem> allImages) {
        ArrayList folderNames = new ArrayList();
        this.firstImages = new ArrayList();
        Hashtable hashtable = new Hashtable();
        // Names coming from the load are unique or null, so each iteration adds exactly one entry.
        // That keeps firstImages index i paired with folders index i, which the click listener
        // reads together by position.
        for (int i = 0; i < this.folders.size(); i++) {
            String folderName = this.folders.get(i).getName();
            if (folderName != null) {
                if (folderNames.contains(folderName)) {
                    // Counts folders per name. After a normal load, each name is counted once.
                    hashtable.put(folderName, Integer.valueOf(((Integer) hashtable.get(folderName)).intValue() + 1));
                } else {
                    folderNames.add(folderName);
                    // Every folder from the load holds at least one image, because it is created
                    // just before its first image is added, so get(0) always has an element.
                    this.firstImages.add((ImageItem) this.folders.get(i).getImages().get(0));
                    hashtable.put(folderName, 1);
                }
            } else {
                this.firstImages.add((ImageItem) this.folders.get(i).getImages().get(0));
            }
        }
        this.folderList.setAdapter(new FolderAdapter(this.folders, this.firstImages, hashtable));
    }

    /**
     * Builds one row per folder showing its name, its image count and a thumbnail. getItem returns
     * the position itself rather than the folder.
     */
    public class FolderAdapter extends BaseAdapter {
        public List<ImageFolder> folders;
        public List<ImageItem> thumbnails;

        public FolderAdapter(List<ImageFolder> imageFolders, List<ImageItem> thumbnails, Hashtable<String, Integer> hashtable) {
            this.folders = imageFolders;
            this.thumbnails = thumbnails;
        }

        @Override
        public int getCount() {
            return this.folders.size();
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View itemView = convertView;
            // A new row is inflated only when no recycled view is offered. On reuse, the
            // ViewHolder stored in the tag supplies the two child views without another
            // findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                itemView = LayoutInflater.from(GalleryFolderFragment.this.context).inflate(R.layout.galary_list_items, (ViewGroup) null);
                viewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.imageViewThumbnail);
                viewHolder.folderName = (TextView) itemView.findViewById(R.id.textViewFolderName);
                itemView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) itemView.getTag();
            }
            if (position >= 0 && position < this.folders.size()) {
                // For example, a folder named "Camera" with 12 images shows "Camera(12)", and a
                // folder with a null name shows "null(12)".
                viewHolder.folderName.setText(this.folders.get(position).getName() + "(" + this.folders.get(position).getImages().size() + ")");
                // The thumbnail is the folder's first image, read from folders rather than from
                // thumbnails. It is requested as a square of the picmaker_topbg_height dimension
                // in pixels, center-cropped, with no_image shown if loading fails.
                int height = (int) GalleryFolderFragment.this.getResources().getDimension(R.dimen.picmaker_topbg_height);
                Glide.with(GalleryFolderFragment.this.context.getApplicationContext()).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((ImageItem) this.folders.get(position).getImages().get(0)).getId())).override(height, height).centerCrop().dontAnimate().error(DrawableResourceIds.no_image).into(viewHolder.thumbnail);
            }
            return itemView;
        }

        public class ViewHolder {
            public ImageView thumbnail;
            public TextView folderName;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.galary_folder_fragment, container, false);
        this.folderList = (ListView) rootView.findViewById(R.id.listViewImageFolders);
        this.context = getActivity();
        // The font file is read from assets each time the view is created.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_light.ttf");
        ((TextView) getActivity().findViewById(R.id.titleActionBar)).setText("Album");
        ((TextView) getActivity().findViewById(R.id.titleActionBar)).setTypeface(typeface);
        // Started after folderList is assigned, so onPostExecute has a list to set the adapter on.
        new LoadImagesTask().execute(new Void[0]);
        this.folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both lists are bounds-checked, so a position outside either one does nothing.
                if (position >= 0 && position < GalleryFolderFragment.this.firstImages.size() && position < GalleryFolderFragment.this.folders.size()) {
                    FolderImagesFragment folderImagesFragment = new FolderImagesFragment(GalleryFolderFragment.this.folders.get(position).getImages());
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a null folder name into the text "null".
                    bundle.putString("foldername", String.valueOf(GalleryFolderFragment.this.folders.get(position).getName()));
                    // The cast throws ClassCastException unless the ImageItem is also Parcelable.
                    bundle.putParcelable("uri", (Parcelable) GalleryFolderFragment.this.firstImages.get(position));
                    folderImagesFragment.setArguments(bundle);
                    // Replacing the content of fragHolder and adding the change to the back stack
                    // lets Back return to the folder list.
                    GalleryFolderFragment.this.getActivity().getFragmentManager().beginTransaction().replace(R.id.fragHolder, folderImagesFragment).addToBackStack("").commit();
                }
            }
        });
        return rootView;
    }
}
