/*
 * Reads the saved language code from the default shared preferences and sets it as the locale of
 * the activity's resource configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the language chosen on the launcher's language list ("languageToLoad", English until one
 * is chosen) to the activity's resources, before its layout is inflated.
 */
public class LaunchHelper {
    private final Activity activity;

    public LaunchHelper(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        String language = PreferenceManager.getDefaultSharedPreferences(activity).getString("languageToLoad", "en");
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        // The configuration object is changed in place and then pushed back with
        // updateConfiguration, so later resource lookups use the new locale.
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
