/*
 * Application class that sets up preferences, analytics, Home-key watching, a text-to-speech
 * engine and an app open ad manager. onCreate registers the class for activity callbacks, which
 * keep currentActivity up to date, and as an observer of the process lifecycle. When the app
 * returns to the foreground after a Home press, onMoveToForeground asks the inner AppOpenAdManager
 * to show an ad. The manager holds one ad at a time and keeps it for four hours. It shows the
 * outer class's loading dialog, shows the ad one second later, and reloads after dismissal or
 * failure. The preference values "resumead", "dialog_flag_custom" and "openAd" decide whether the
 * manager is created, loads and shows.
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.ViewGroup;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.Locale;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telmelix.android.R;

import unnamed.HomeWatcher;
import unnamed.OnHomePressedListener;

/**
 * Application class that initializes, loads and show ads when activities change states.
 */
public class CreateSDKApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static. In onMoveToForeground a true value suppresses the ad; nothing in this class assigns
     * it.
     */
    public static boolean isDisplayed;
    /**
     * Stays null when the preference checks in onCreate skip creating it; onMoveToForeground then
     * shows nothing.
     */
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    /**
     * Assigned in onCreate, so getInstance returns null until then.
     */
    public static CreateSDKApplication instance;
    public static FirebaseAnalytics analytics;
    /**
     * Reads the same default preference store as the preferences field.
     */
    public static SharedPreferences defaultPreferences;
    public Dialog loadingDialog;
    public SharedPreferences preferences;
/**
 * Static switch checked in onMoveToForeground; false blocks the ad on every return to the
 * foreground.
 */
public static boolean appOpenAdEnabled = true;
    /**
     * Volatile because the background init thread assigns it, while other threads may read it.
     */
    public volatile TextToSpeech textToSpeech;
    @Override
    public void attachBaseContext(Context base) {
      super .attachBaseContext(base);
        // Installing here makes the secondary dex files loadable before onCreate runs.
        MultiDex.install(this);
}
    public void showLoadingAdDialog() {
    Log.d("AppOpenAdManager","showLoadingAdDialog");

        // A plain Dialog attached to currentActivity, which onActivityStarted keeps pointing at an
        // app activity.
        loadingDialog = new Dialog(currentActivity);

        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnAdCompleteListener {
        /**
         * Called when showAd finds no usable ad, and after the ad is dismissed or fails to show.
         * It is not called when showAd returns early because an ad is already showing.
         */
        void onComplete();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (appOpenAdManager == null || !appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Static accessor; the text-to-speech init thread uses it to get an application context.
     */
    public static CreateSDKApplication getInstance() {
        return instance;
    }

    /**
     * Set by the home-key listener registered in onCreate(), cleared by onMoveToForeground().
     */
    public static boolean homePressed;

    /**
     * Inner class that loads and shows app open ads.
     */
    public class AppOpenAdManager {

        public String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        public AppOpenAd appOpenAd = null;
        /**
         * Prevents overlapping requests; both load callbacks clear it.
         */
        public boolean isLoadingAd = false;
        /**
         * Set just before the delayed show and cleared on dismissal or failure, so a second showAd
         * in between returns early.
         */
        public boolean isShowingAd = false;
        public long loadTime = 0L;

        /**
         * Request an ad.
         */

        public final void loadAd(Context context) {
            // A stored "0" stops loading entirely; a missing key defaults to "1", which allows it.
            if (preferences.getString("openAd","1").equals("0")){
                return;
            }

            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the request so a second call made before either callback runs returns
            // early.
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    adUnitId,
                    request,
                    1,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // The ad and its timestamp are stored together, and isAdAvailable
                            // depends on both.
                            appOpenAd = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager","OpenonAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager","onAdFailedToLoad:open ad "  + loadAdError.getMessage());
                        }
                    });
        }

        /** Check if ad exists and can be shown. */
        public final boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: loaded 2 hours ago gives 7200000 ms, which is below 4 × 3600000 = 14400000,
            // so the ad is still usable.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /** Shows the ad if one isn't already showing. */
        public final void showAdIfAvailable(final Activity activity) {
            // The listener does nothing, so the caller continues right away and only the ad itself
            // runs.
            this.showAd(
                    activity,
                    new OnAdCompleteListener() {
                        @Override
                        public void onComplete() {
                            // Do nothing.
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity Activity context.
         * @param onAdCompleteListener The listener to be notified when an app open ad is complete.
         */
        public final void showAd(final Activity activity, final OnAdCompleteListener onAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager","The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager","The app open ad is not ready yet.");
                // The listener fires before the load is requested, so the caller is not held up by
                // the request.
                onAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }
            // The dialog covers the activity during the one-second wait before the ad appears.
            CreateSDKApplication.this.showLoadingAdDialog();
            Log.d("AppOpenAdManager","Will show ad.");


            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad and flag are reset first, so the loadAd call below is blocked
                            // neither by isAdAvailable nor by isShowingAd.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                // The dialog is left alone if currentActivity is finishing, and an
                                // IllegalArgumentException from dismiss is only logged.
                                if(!currentActivity.isFinishing()){
                                    try {
                                        loadingDialog.dismiss();
                                    } catch (IllegalArgumentException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            Log.d("AppOpenAdManager","onAdDismissedFullScreenContent.");
                            onAdCompleteListener.onComplete();
                            // The reload uses the activity passed to showAd as its context, not
                            // currentActivity.
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Same reset as on dismissal, so a failed ad is discarded and a fresh
                            // one is requested.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            Log.d("AppOpenAdManager","onAdFailedToShowFullScreenContent: "  + adError.getMessage());

                            onAdCompleteListener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("AppOpenAdManager","onAdShowedFullScreenContent.");
                        }
                    });
            // This runs on the main thread after 1000 ms. isShowingAd is set before the wait, so a
            // second call meanwhile returns early.
            isShowingAd = true;
            // appOpenAd is read when the runnable runs, one second after posting, not when it is
            // posted.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    appOpenAd.show(activity);
                    Log.d("THREAD_NAME", "run: "+Thread.currentThread().getName());

                }
            }, 1000);

        }
    }

    /**
     * The observer is registered on the process lifecycle in onCreate, so this runs when the app
     * as a whole moves to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // App in foreground
        Log.d("BACK_GROUND", "onMoveToForeground: ");
        Log.d("AppOpenAdManager"," "+ (!isDisplayed) + appOpenAdEnabled);




        // All three must hold. homePressed is cleared here, so only a return after Home can show an ad.
        if (homePressed && (!isDisplayed) && appOpenAdEnabled) {
            homePressed = false;
            Log.e("TAG556","Current activity " + currentActivity);
            // The preference is read on each foreground event, so a changed value takes effect on
            // the next return to the app.
            String selectedAd = preferences.getString("openAd","1");
            if (selectedAd.equalsIgnoreCase("1")) {
                if (appOpenAdManager != null) {
                    appOpenAdManager.showAdIfAvailable(currentActivity);

                }
            } else {

                Log.e("TAG", "else appopeAd");
                if (selectedAd.equalsIgnoreCase("1")) {
                    appOpenAdManager = new AppOpenAdManager();

                }
            }
        }
    }


    public void onCreate() {
        super.onCreate();
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        analytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        instance = this;

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        // Only the value "1", which is also the default, creates the manager, and only while
        // "dialog_flag_custom" is false. Otherwise appOpenAdManager stays null.
        String resumeAd = preferences.getString("resumead", "1");

        switch (resumeAd) {
            case "1":
                if (!preferences.getBoolean("dialog_flag_custom", false)) {
                    appOpenAdManager = new AppOpenAdManager();
                }
                break;

        }

        // Its listener only sets homePressed; onMoveToForeground reads the flag and clears it.
        HomeWatcher homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomeLongPressed() {
                Log.d("AppOpenManager","onHomeLongPressed");
            }

            @Override
            public void onHomePressed() {
                Log.d("AppOpenManager","onHomePressed");
                homePressed = true;
            }
        });
        homeWatcher.startWatch();

        // The speech engine is created off the main thread, and onInit sets US English only when
        // initialization succeeds.
        Thread initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Skips creation if an engine already exists.
                if (textToSpeech == null) {
                    textToSpeech = new TextToSpeech(CreateSDKApplication.getInstance().getApplicationContext(), new TextToSpeech.OnInitListener() {
                        public void onInit(int status) {
                            // The language is set only after a successful init.
                            if (status == TextToSpeech.SUCCESS) {
                                try {
                                    if (textToSpeech != null) {
                                        textToSpeech.setLanguage(Locale.US);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });

        initThread.start();
    }

}
