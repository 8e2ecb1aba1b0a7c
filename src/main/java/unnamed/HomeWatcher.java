/*
 * Turns the system's close-system-dialogs broadcast into listener calls. setOnHomePressedListener
 * builds the receiver, and startWatch registers it with the stored context. The listener must
 * therefore be set before startWatch, or nothing is registered. Broadcasts with no reason, or with
 * any reason other than the two it knows, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the system-dialog close broadcast that a Home press sends, and tells a press from a
 * long press (the recent-apps list) by the broadcast's reason.
 */
public class HomeWatcher {
    public final Context context;
    public final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    public OnHomePressedListener listener;
    public BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                // The listener is read through the outer field when the broadcast arrives, so the
                // receiver uses whichever listener is current.
                if (reason == null || HomeWatcher.this.listener == null) {
                    return;
                }
                if (reason.equals("homekey")) {
                    HomeWatcher.this.listener.onHomePressed();
                } else if (reason.equals("recentapps")) {
                    HomeWatcher.this.listener.onHomeLongPressed();
                }
            }
        };
    }

    public void startWatch() {
        // No receiver exists until a listener has been set, so an earlier call registers nothing.
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }
}
