/*
 * Loads and shows an app open ad, and tracks the foreground activity through activity lifecycle
 * callbacks. loadAd requests an ad unless a fresh one is already held. The load callback stores
 * the ad with a timestamp, and isAdAvailable treats it as usable for four hours. When a start
 * event arrives and the static Home-key flag in CreateSDKApplication is set, showAdIfAvailable
 * opens a full-screen loading dialog over currentActivity and shows the ad. Dismissal or failure
 * drops the ad, closes the dialog and requests another. loadAd reads the application and adUnitId
 * fields as they stand, and this class does not assign them.
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telmelix.android.R;

import java.util.Date;

public class AppOpenAdImp implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so all instances share it. It is set only when the ad reports that its content is
     * shown, and cleared on dismissal.
     */
    public static boolean isAdShowing = false;
    public String adUnitId;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until the first ad arrives.
     */
    public long loadTime = 0;
    /**
     * Target for both the ad and the loading dialog; set on start and resume, and cleared when
     * that same activity is destroyed.
     */
    public Activity currentActivity;
    public CreateSDKApplication application;
    /**
     * Used only in the log message; because of the post-increment, the first start logs 0.
     */
    public int activityStartCount;
    /**
     * Kept as a field so the ad callbacks and onStop can dismiss the dialog that showAdIfAvailable
     * opened.
     */
    public Dialog loadingDialog;

    /**
     * An ad that is still held but was loaded four or more hours ago counts as unavailable, so
     * loadAd will replace it.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // A new callback is built for each request. A failed load changes no state, so the next
        // loadAd call simply tries again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // Called when an app open ad has loaded.
                Log.d("AppOpenManager", "onAdLoaded");
                AppOpenAdImp.this.appOpenAd = appOpenAd;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                Log.d("AppOpenManager", "onAdFailedToLoad");
            }

        };

        Log.d("AppOpenManager", "ad request load");

        AdRequest request = createAdRequest();
        AppOpenAd.load(
                this.application,
                this.adUnitId,
                request,
                1,
                this.loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with numHours 4 the limit is 4 × 3600000 = 14400000 ms, so an ad loaded 3 hours
        // ago (10800000 ms) passes and one loaded 5 hours ago fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.d("AppOpenManager", "showAdIfAvailable");

        // If the app open ad is already showing, do not show the ad again.
        if (!isAdShowing && isAdAvailable()) {
            // The dialog opens before the ad so it covers the activity while the ad appears; both
            // end callbacks and onStop dismiss it.
            showLoadingAdDialog();
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdImp.this.appOpenAd = null;
                            // Cleared before loadAd so the next showAdIfAvailable is not blocked.
                            isAdShowing = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Drop the ad that failed and request another.
                            AppOpenAdImp.this.appOpenAd = null;
                            // isAdShowing is left alone here because it only becomes true once
                            // content is shown.
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                                isAdShowing = true;
                        }
                    };
            // The callback is attached before show so every content event for this ad reaches it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity becomes null after the current activity is destroyed and is set
            // again only when one starts or resumes.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // This branch also runs while an ad is showing; loadAd then returns at once because
            // the showing ad is still held and fresh.
            loadAd();
        }
    }

    public void showLoadingAdDialog() {
        Log.d("AppOpenManager", "showLoadingAdDialog");


        // Dialog needs an activity context, so this uses currentActivity and the app's theme.
        loadingDialog = new Dialog(currentActivity, R.style.PhotoEditorTheme);

        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);
        // Stretches the dialog window over the whole screen so the loading layout hides the
        // activity beneath.
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("AppOpenManager", "onActivityCreated");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        Log.d("AppOpenManager", "onActivityDestroyed");
        // Only the current activity's destruction clears the reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("AppOpenManager", "onActivityResumed");
        // Start and resume both set it, so it follows the activity that is currently in front.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("AppOpenManager", "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager", "onActivityStarted " + activityStartCount++);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager", "onActivityStopped");
    }

    /**
     * Shows an ad only when the Home key was pressed before this start. Clearing the flag
     * afterwards means later starts show nothing until Home is pressed again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(CreateSDKApplication.homePressed) {
            showAdIfAvailable();
            CreateSDKApplication.homePressed=false;
        }
        Log.d("AppOpenManager", "onStart");
    }
    /**
     * Closes any loading dialog still open when the observed lifecycle stops, so it is not left
     * over the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
