// Part of the Google Mobile Ads stand-in, not of its API: the common part of AppOpenAd and InterstitialAd. Loads complete
// on the main looper as loaded; show reports shown, then dismissed; nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {
    private FullScreenContentCallback callback;

    protected static <T extends StandInFullScreenAd> void deliver(final T ad, final AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every load succeeds one main-looper turn later, and onAdFailedToLoad is never
                // called.
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            // Shown and dismissed are reported back to back and nothing is drawn; the SDK reports
            // dismissal only when the user closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
