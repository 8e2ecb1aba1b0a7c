/*
 * Collects exactly requiredCount images for the caller and returns their content URI strings in
 * order. onCreate reads the required count, frame number, preselected paths and clicked frame
 * number from the intent. It then shows GalleryFolderFragment in fragHolder, but only once the
 * permission for the API level is granted; otherwise it finishes through the permission callback
 * or the settings screen. selectedPaths and the children of selectedContainer are kept in step:
 * entry i is the thumbnail at child i, and each child carries its URI as a tag. The done and tick
 * buttons return the list with RESULT_OK once it is full. Back on the folder screen returns the
 * current list with RESULT_CANCELED.
 */
package com.belnebex.android;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telmelix.android.R;

import java.util.ArrayList;

import unnamed.DrawableResourceIds;
import unnamed.FolderImagesFragment;
import unnamed.GalleryFolderFragment;
import unnamed.ImageItem;

public class SelectImagesActivity extends Activity implements View.OnClickListener {
    public LinearLayout selectedContainer;
    public TextView countText;
    /**
     * Read from "NoOfSelectdImage", or 4 when there are no extras; it is also the most images the
     * list can hold.
     */
    public int requiredCount;
    /**
     * URI strings in the same order as the thumbnails in selectedContainer.
     */
    public ArrayList<String> selectedPaths;
    public int frameNumber;
    public LinearLayout tickButton, doneButton;
    public Dialog permissionDialog;
    /**
     * A value above 0 hides the remove button on thumbnails made from the paths passed in.
     */
    public int clickedFrameNo;

    @Override
    public void onClick(View v) {

        // The two buttons behave the same way. Disabling the tapped button and all its children
        // before finishing stops repeat taps while the activity closes.
        int i = v.getId();
        if (i == R.id.doneLayout) {
            if (requiredCount == selectedPaths.size()) {
                setViewEnabledRecursive(doneButton, false);
                finishWithResult(requiredCount);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                // For example, with requiredCount 4 the toast reads "Please select 4 images".
                Toast.makeText(SelectImagesActivity.this, "Please select " + requiredCount + " images", Toast.LENGTH_LONG).show();
            }
        } else if (i == R.id.buttonTick) {
            if (requiredCount == selectedPaths.size()) {
                setViewEnabledRecursive(tickButton, false);
                finishWithResult(requiredCount);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Toast.makeText(SelectImagesActivity.this, "Please select " + requiredCount + " images", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_images_activity);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // getInt without a default gives 0 when the key is missing; with 0, Done succeeds at
            // once with an empty list.
            requiredCount = intent.getExtras().getInt("NoOfSelectdImage");
            frameNumber = intent.getExtras().getInt("framenumber", 0);

            selectedPaths = intent.getStringArrayListExtra("imagePathList");
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            clickedFrameNo = intent.getExtras().getInt("ClickedFrameNo");

        } else {
            // Without extras, frameNumber and clickedFrameNo stay 0.
            requiredCount = 4;
            selectedPaths = new ArrayList<>();
        }


        // Kept in a field so the permission and settings callbacks can add the folder fragment
        // after a grant.
        fragmentTransaction = getFragmentManager().beginTransaction();
        // API 33 and up needs READ_MEDIA_IMAGES, API 23 to 32 needs runtime storage permission,
        // and older versions grant it at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                fragmentTransaction.replace(R.id.fragHolder
                        , new GalleryFolderFragment(), "FOLDER_FRAGMENT");

                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            } else {
                if (!shouldShowRequestPermissionRationale("112")) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 1);
                }
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                fragmentTransaction.replace(R.id.fragHolder, new GalleryFolderFragment(), "FOLDER_FRAGMENT");
                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            }
        } else {
            fragmentTransaction.replace(R.id.fragHolder, new GalleryFolderFragment(), "FOLDER_FRAGMENT");
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        }
        // countText must be found before updateCountText, which reads it.
        selectedContainer = (LinearLayout) findViewById(R.id.selected_photos_container);
        countText = (TextView) findViewById(R.id.tvImageCount);
        updateCountText();
        tickButton = (LinearLayout) findViewById(R.id.buttonTick);

        tickButton.setOnClickListener(this);
        doneButton = (LinearLayout) findViewById(R.id.doneLayout);

        doneButton.setOnClickListener(this);

        // Rebuilds a thumbnail for each preselected path in list order, keeping the list and
        // container indexes matched.
        if (selectedPaths.size() > 0) {
            for (int i = 0; i < selectedPaths.size(); i++) {
                addThumbnail(Uri.parse(selectedPaths.get(i)));

            }
        }


    }

    public FragmentTransaction fragmentTransaction;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Only the last result is checked: the read permission, which is requested last
                // (after WRITE_EXTERNAL_STORAGE on API 23 to 32).
                if (grantResults.length > 0 && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                    fragmentTransaction.replace(R.id.fragHolder
                            , new GalleryFolderFragment(), "FOLDER_FRAGMENT");

                    fragmentTransaction.addToBackStack("");
                    fragmentTransaction.commit();
                } else {
                    // On refusal a dialog points to the app settings; cancelling it closes the
                    // activity.
                    Log.e("TAG", "Permission is denied: ");
                    showPermissionDialog(this);
                }
            }
        }
    }

    /**
     * When the list is full, the new image replaces the last one (for example, with 3 required and
     * 3 chosen, the third is swapped), and true is returned. When there is room, it is appended.
     * false is returned only if the list already holds more than requiredCount. The same image can
     * be added twice; removeImage then drops the first match.
     */
    public boolean addSelectedImage(final ImageItem toSelect) {

        final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, toSelect.getId());


        if (selectedPaths.size() == requiredCount) {

            // Relies on the container holding one child per path, so the last slot is child
            // requiredCount - 1.
            View childAtSelectedImage = selectedContainer.getChildAt(requiredCount - 1);
            ImageView thumbnail = (ImageView) childAtSelectedImage.findViewById(R.id.selected_photo);

            int thumbnailSize = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
            RequestBuilder imageRequest = Glide.with(getApplicationContext()).load(uri)
                    .override(thumbnailSize, thumbnailSize)
                    .dontAnimate()
                    .centerCrop()
                    .error(DrawableResourceIds.no_image);
            imageRequest.into(thumbnail);

            selectedPaths.remove(selectedPaths.size() - 1);
            selectedPaths.add(uri.toString());
            // The tag must follow the new URI, because removeImage finds thumbnails by tag.
            childAtSelectedImage.setTag(uri);

            ImageView imageView = (ImageView) childAtSelectedImage.findViewById(R.id.iv_close);

            // Replaces the old listener so the close button removes the new URI, not the one it
            // replaced.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    removeImage(uri);

                }
            });
            return true;
        } else if (selectedPaths.size() < requiredCount) {
            if (selectedPaths.add(uri.toString())) {
                View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                        inflate(R.layout.list_item_selected_thumbnail, null);

                ImageView thumbnail = (ImageView) view.findViewById(R.id.selected_photo);
                ImageView imageViewCross = (ImageView) view.findViewById(R.id.iv_close);
                view.setTag(uri);

                selectedContainer.addView(view);
                int thumbnailSize = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                RequestBuilder imageRequest = Glide.with(getApplicationContext()).load(uri)
                        .override(thumbnailSize, thumbnailSize)
                        .dontAnimate()
                        .centerCrop()
                        .error(DrawableResourceIds.no_image);
                imageRequest.into(thumbnail);

                imageViewCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        removeImage(uri);
                    }
                });
                // Refreshes the counter, which shows DONE once the last slot is filled.
                updateCountText();
                if (selectedPaths.size() >= 1) {
                    selectedContainer.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a thumbnail for a path already in selectedPaths and does not add it to the list;
     * onCreate uses it for preselected images.
     */
    public final void addThumbnail(final Uri uri) {
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.list_item_selected_thumbnail, null);

        ImageView thumbnail = (ImageView) view.findViewById(R.id.selected_photo);
        ImageView imageViewCross = (ImageView) view.findViewById(R.id.iv_close);
        view.setTag(uri);

        selectedContainer.addView(view);
        int thumbnailSize = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        RequestBuilder imageRequest = Glide.with(getApplicationContext()).load(uri.toString())
                .override(thumbnailSize, thumbnailSize)
                .dontAnimate()
                .centerCrop()
                .error(DrawableResourceIds.no_image);
        imageRequest.into(thumbnail);

        // With a clicked frame, preselected images can be replaced but not removed.
        if (clickedFrameNo > 0) {
            imageViewCross.setVisibility(View.GONE);
        }

        imageViewCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeImage(uri);
            }
        });


        updateCountText();
        if (selectedPaths.size() >= 1) {
            selectedContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * clickedIndex is 1-based: 2 replaces child 1 and path index 1, and the list keeps its length
     * and order.
     */
    public void replaceThumbnail(ImageItem toSelect, int clickedIndex) {

        View childAtSelectedImage = selectedContainer.getChildAt(clickedIndex - 1);
        ImageView thumbnail = (ImageView) childAtSelectedImage.findViewById(R.id.selected_photo);

        int thumbnailSize = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, toSelect.getId());

        RequestBuilder imageRequest = Glide.with(getApplicationContext()).load(uri)
                .override(thumbnailSize, thumbnailSize)
                .dontAnimate()
                .centerCrop()
                .error(DrawableResourceIds.no_image);
        imageRequest.into(thumbnail);

        selectedPaths.remove(clickedIndex - 1);
        selectedPaths.add(clickedIndex - 1, uri.toString());
        childAtSelectedImage.setTag(uri);


        ImageView imageViewCross = (ImageView) childAtSelectedImage.findViewById(R.id.iv_close);

        // The replaced slot loses its remove button.
        if (imageViewCross.isShown()) {

            imageViewCross.setVisibility(View.GONE);
        }
        imageViewCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeImage(uri);
            }
        });


    }

    /**
     * Drops the first path equal to the URI string and the first thumbnail whose tag equals the
     * URI. It notifies the shared grid adapter so the grid redraws, and hides the row when it
     * becomes empty. It returns false and changes nothing when the URI is not in the list.
     */
    public boolean removeImage(Uri uri) {

        boolean removed = selectedPaths.remove(uri.toString());
        if (removed) {
            updateCountText();

            if (FolderImagesFragment.adapter != null) {

                FolderImagesFragment.adapter.notifyDataSetChanged();
            }


            for (int i = 0; i < selectedContainer.getChildCount(); i++) {
                // Every child gets a Uri tag when it is inflated, so getTag is not null here.
                if (selectedContainer.getChildAt(i).getTag().equals(uri)) {
                    selectedContainer.removeViewAt(i);
                    break;
                }
            }
            if (selectedPaths.size() == 0) {
                selectedContainer.setVisibility(View.GONE);
            }
            return removed;


        }
        return removed;
    }

    /**
     * For example, 2 of 4 shows "2/4", and 4 of 4 shows "DONE".
     */
    public final void updateCountText() {
        if (selectedPaths.size() == requiredCount) {
            countText.setText("DONE");
        } else {
            countText.setText(selectedPaths.size() + "/" + requiredCount);
        }
    }

    /**
     * Walks the whole subtree so nested children stop taking clicks too.
     */
    public void setViewEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Runs for any result, including the return from the settings screen started with code 105. It
     * repeats the permission branches of onCreate, so a grant made in settings shows the folders.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                fragmentTransaction.replace(R.id.fragHolder
                        , new GalleryFolderFragment(), "FOLDER_FRAGMENT");

                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            } else {
                if (!shouldShowRequestPermissionRationale("112")) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 1);
                }
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                fragmentTransaction.replace(R.id.fragHolder, new GalleryFolderFragment(), "FOLDER_FRAGMENT");
                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            }
        } else {
            fragmentTransaction.replace(R.id.fragHolder, new GalleryFolderFragment(), "FOLDER_FRAGMENT");
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        }
    }


    /**
     * The class on the intent does not route anything; setResult hands the frame number and list
     * to whichever activity started this one.
     */
    public final void finishWithResult(int imageCount) {
        tickButton.setEnabled(false);

        Intent intent = new Intent(this, secondActivity.class);

        intent.putExtra("framenumber", frameNumber);
        intent.putStringArrayListExtra("imagePathList", selectedPaths);

        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        finish();
    }

    /**
     * On the folder screen it cancels with the current list and finishes. super runs in every
     * case, so elsewhere the fragment back stack is popped first.
     */
    @Override
    public void onBackPressed() {
        GalleryFolderFragment f = (GalleryFolderFragment) getFragmentManager().findFragmentByTag("FOLDER_FRAGMENT");

        if (f != null && f.isVisible()) {

            Intent intent = new Intent(this, secondActivity.class);

            intent.putExtra("framenumber", frameNumber);
            intent.putStringArrayListExtra("imagePathList", selectedPaths);

            setResult(RESULT_CANCELED, intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            finish();
        }
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Cancelling the dialog or dismissing it both finish the activity; only the settings button
     * keeps it open.
     */
    public final void showPermissionDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Allow Pic Studio to access photos, media on your device\n");

        // Matches the permission requested from TIRAMISU on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage("1. Open Settings\n" + "2. Tap permissions\n" + "3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n" + "2. Tap permissions\n" + "3. Turn on Storage.");
        }
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        permissionDialog = builder.create();
        permissionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        permissionDialog.show();
    }

    public static void openAppSettings(Activity activity) {

        startAppSettingsIntent(activity);

    }

    /**
     * Opens this package's details page in system settings; onActivityResult rechecks the
     * permission when the user comes back.
     */
    public static void startAppSettingsIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 105);
    }
}
