/*
 * Both methods build an analytics Bundle from one AdValue and log it through the FirebaseAnalytics
 * instance of the held activity. logAdValue keeps the raw micro amount together with the unit id;
 * reportAdValue converts the amount to whole currency units.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the paid events of the screens' ads to analytics.
 */
public class AdRevenueTracker {
    public final Activity activity;

    public AdRevenueTracker(Activity activity) {
        this.activity = activity;
    }

    /** Logs the value that one ad unit earned. */
    public void logAdValue(AdValue adValue, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        params.putLong("value_micros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        FirebaseAnalytics.getInstance(activity).logEvent("paid_ad_impression", params);
    }

    /** Reports the value as ad revenue. */
    public void reportAdValue(AdValue adValue) {
        Bundle params = new Bundle();
        // Micros are millionths of the currency unit, so 1250000 micros are logged as 1.25.
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", adValue.getCurrencyCode());
        FirebaseAnalytics.getInstance(activity).logEvent("ad_revenue", params);
    }
}
