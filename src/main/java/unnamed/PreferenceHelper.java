/*
 * Wraps two device services: the default SharedPreferences, written one boolean at a time, and the
 * connectivity service, asked about the active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * Writes the launcher's flags to the default preferences, where it reads them, and tells whether
 * the device is online.
 */
public class PreferenceHelper {
    private final Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
    }

    public void putBoolean(String key, boolean value, Context context) {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public boolean isInternetConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
