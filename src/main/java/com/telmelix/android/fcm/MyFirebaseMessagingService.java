/*
 * Handles incoming Firebase Cloud Messaging messages. When the data payload has an image URL key,
 * both the image URL and the redirect URL are taken from it. When the message carries a
 * notification part, a system notification is posted whose tap opens MainActivityEditor with both
 * URLs as extras. A message with only data logs its payload and posts nothing.
 */
package com.telmelix.android.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telmelix.android.MainActivityEditor;
import com.telmelix.android.R;

import java.util.Map;

import unnamed.NotificationKeys;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("PicStudio", "From: " + remoteMessage.getFrom());
        // Both stay null unless the data has the image key; the redirect URL is read only when
        // that key is present.
        String imageURL = null,Redirecturl=null;
        if (remoteMessage.getData().size() > 0) {
            Log.d("PicStudio", "Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();

            if (data.containsKey(NotificationKeys.KEY_IMAGE_URL))
            {
                imageURL = data.get(NotificationKeys.KEY_IMAGE_URL);
                Redirecturl = data.get(NotificationKeys.KEY_REDIRECT_URL);

            }
        }

        // Title and body come only from the notification part; the data part never supplies them.
        if (remoteMessage.getNotification() != null)
        {
            Log.d("PicStudio", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            showNotification(imageURL,Redirecturl,remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle());
        }

    }

    /**
     * Builds an auto-cancelling notification with the default notification sound whose tap starts
     * MainActivityEditor with the given URLs, which may be null.
     */
    public final void showNotification(String FCMImageURL,String FCMRedirectURL, String body, String title) {//this function displays the notification
        Intent intent = new Intent(this, MainActivityEditor.class);
        intent.putExtra(NotificationKeys.KEY_IMAGE_URL, FCMImageURL);
        intent.putExtra(NotificationKeys.KEY_REDIRECT_URL, FCMRedirectURL);
        // With CLEAR_TOP, an existing MainActivityEditor and any activities above it are brought
        // back instead of stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens with the URLs of the latest notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.notification_picstudio);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so this runs safely on
            // every notification.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
