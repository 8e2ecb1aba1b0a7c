/*
 * Loads and shows a full-screen app-open ad when the app comes back to the foreground. The
 * constructor registers for per-activity callbacks, which keep currentActivity set to the latest
 * started or resumed screen, and for process start and stop events. When the process starts after
 * a home press, showAdIfAvailable shows the cached ad over currentActivity with a loading dialog
 * behind it, or asks loadAd to fetch one. A cached ad counts as usable for four hours after it
 * loads, and dismissing it clears the cache and starts the next load.
 */
package com.telmelix.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdImp implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public Dialog loadingDialog;
    /**
     * Static, so every instance shares it. It becomes true only once the ad is on screen and is
     * cleared when the ad is dismissed, which blocks a second show in between.
     */
    public static boolean isShowingAd = false;
    /**
     * Wall-clock millis of the last successful load, and 0 until then. isAdAvailable also needs
     * appOpenAd to be non-null, so the zero never makes an empty cache count as usable.
     */
    public long loadTime = 0;
    public CreateSDKApplication application;

    public AppOpenAdImp(CreateSDKApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // No ad is cached at construction, so this call takes the else branch and starts the first
        // load.
        showAdIfAvailable();
    }
    /**
     * Raised on every activity start and never lowered here. The log in onActivityStarted shows
     * the value from before that start.
     */
    public int startedActivityCount = 0;

    public void loadAd() {
        // Returns early while a fresh ad is cached, so repeated calls do not request another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "onAdLoaded");
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The cache is left as it was, and the next showAdIfAvailable call
                        // requests again.
                        Log.d(LOG_TAG, "onAdFailedToLoad");
                    }
                };

        Log.d(LOG_TAG, "ad request load");
        AdRequest request = createAdRequest();
        AppOpenAd.load(application, this.adUnitId, request, 1, this.loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // Usable means cached and loaded less than 4 hours ago.
        return appOpenAd != null && isLoadTimeWithin(4);
    }

    public void showAdIfAvailable() {
        Log.d(LOG_TAG, "showAdIfAvailable");

        if (!isShowingAd && isAdAvailable()) {
            // The dialog goes up before the ad shows. The dismissed and failed callbacks below
            // take it down again, and onStop does too.
            showLoadingAdDialog();
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                            appOpenAd = null;
                            isShowingAd = false;
                            // appOpenAd must be cleared first, because loadAd returns without
                            // loading while a cached ad is still available.
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // homePressed is set by the application's home-button listener, so only a return after a
        // home press shows an ad. The flag is cleared afterwards, so the next start needs a new
        // press.
        if (CreateSDKApplication.homePressed) {
            showAdIfAvailable();
            CreateSDKApplication.homePressed = false;
        }
        Log.d(LOG_TAG, "onStart");
    }

    public void showLoadingAdDialog() {
        Log.d(LOG_TAG, "showLoadingAdDialog");
        loadingDialog = new Dialog(currentActivity, R.style.PhotoEditorTheme);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);
        // -1 is the platform match-parent value, so the dialog fills the whole window.
        loadingDialog.getWindow().setLayout(-1, -1);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    public final boolean isLoadTimeWithin(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the result is true. At 4 hours or more it is false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long maxAgeMillis = 3600000 * numHours;
        return dateDifference < maxAgeMillis;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedActivityCount;
        Log.d(LOG_TAG, "onActivityStarted " + ( startedActivityCount - 1));
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(LOG_TAG, "onActivityResumed");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(LOG_TAG, "onActivityStopped");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(LOG_TAG, "onActivityPaused");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(LOG_TAG, "onActivityDestroyed");
        // Cleared when any activity is destroyed, even one that is not current. The next start or
        // resume sets it again.
        currentActivity = null;
    }
}
