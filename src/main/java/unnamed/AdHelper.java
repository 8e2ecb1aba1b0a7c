/*
 * Holds a context, an optional container and an ad unit id. loadInterstitialAd starts an
 * asynchronous load, and only its success callback sets interstitialAd, so isAdLoaded stays false
 * until then and after a failed load. loadNativeAd passes the container given at construction to
 * showNativeAd, which hides it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The launcher's ads for one ad unit. Interstitials load through the Mobile Ads API. Native ads
 * have no view in the ads stand-in (see README), so a native ad's container is hidden.
 */
public class AdHelper {
    private final Context context;
    private final LinearLayout container;
    private final String adUnitId;
    private InterstitialAd interstitialAd;

    public AdHelper(Context context, String adUnitId) {
        // This form has no container, so its native-ad calls do nothing.
        this(context, null, adUnitId);
    }

    public AdHelper(Context context, LinearLayout container, String adUnitId) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public void loadNativeAd() {
        showNativeAd(container);
    }

    public void showNativeAd(LinearLayout adContainer) {
        // A null container is skipped.
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
