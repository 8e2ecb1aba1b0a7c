// Stand-in for Google Mobile Ads' interstitial ad (see StandInFullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialAd extends StandInFullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        deliver(new InterstitialAd(), callback);
    }

    /**
     * The listener is dropped, so onPaidEvent is never called in this stub.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }
}
