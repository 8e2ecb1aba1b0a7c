/*
 * Shows the picture whose Uri arrives as the Intent's data, and on the share button sends that Uri
 * to another app through a chooser. onCreate stores the Uri in imageUri, decodes it with
 * ImageCamPicker for the preview and wires the button. shareImage reads the same field later, so
 * onCreate must set it before the first click. A file Uri is rewritten through the FileProvider
 * whose authority is the package name plus ".fileprovider"; a content Uri is passed on as it is.
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telmelix.android.R;

import java.io.File;
import java.io.IOException;

import unnamed.ImageCamPicker;

/**
 * Share screen: shows the saved picture of the Intent's data Uri (a MediaStore Uri from API 29,
 * a file Uri below) and hands it to another app through ACTION_SEND. Other apps may not open the
 * app's files by path, so a file is shared through the app's FileProvider.
 */
public class Photoshare extends Activity {

    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoshare);

        imageUri = getIntent().getData();
        ImageView imageView = (ImageView) findViewById(R.id.shareImageView);
        if (imageUri != null) {
            try {
                // A failed decode is only logged, so the view stays empty but the screen still
                // opens and can still share the Uri.
                imageView.setImageBitmap(new ImageCamPicker(this, this).readBitmap(imageUri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
    }

    public void shareImage() {
        // A caller whose save failed starts this screen without data.
        if (imageUri == null) {
            Toast.makeText(this, R.string.no_image_to_share, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri stream = imageUri;
        // Only the file scheme is rewritten. A file Uri under the app's storage becomes a content
        // Uri under the fileprovider authority, while a MediaStore content Uri is sent unchanged.
        if (ContentResolver.SCHEME_FILE.equals(stream.getScheme())) {
            stream = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(stream.getPath()));
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, stream);
        // Without this flag the receiving app would get the Uri but no permission to read it.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.share_image)));
    }
}
