/*
 * Runs a launch screen that gathers ad consent, then moves the user through an optional terms
 * dialog, a splash interstitial with a time limit and a one-time language picker before they tap
 * start to reach MainActivity. onCreate builds the layout, reads string flags from default
 * SharedPreferences and starts the consent request. Once ads may be requested,
 * initializeMobileAdsSdk or the consent error paths call loadAds, which branches to
 * showTermsDialog or handleSplashInterstitial. The interstitial callbacks and the CountDownTimer
 * share the adLoaded and loadingTimerFinished flags to decide which of them advances to
 * checkLanguageScreen. Extras from a notification intent can also open a full-screen promo dialog.
 */
package com.telmelix.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.bramerel.sharekit.CreateSDKApplication;
import com.telmelix.android.fcm.AppInstalledReciever;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AdHelper;
import unnamed.ApiClient;
import unnamed.AppVersionResponse;
import unnamed.CrossPromotionLoader;
import unnamed.FcmConstants;
import unnamed.LanguageAdapter;
import unnamed.LaunchHelper;
import unnamed.AdRevenueTracker;
import unnamed.PopupMenuAdapter;
import unnamed.PopupMenuItem;
import unnamed.PreferenceHelper;
import unnamed.n78;

public class MainActivityEditor extends AppCompatActivity implements View.OnClickListener {

    /**
     * Same default preference store that preferences uses; this reference is used for the
     * notification_req key that loadAds and requestNotificationPermission read and write.
     */
    public SharedPreferences defaultPreferences;
    /**
     * Limits how long the splash interstitial may take to load; it is created in
     * startLoadingAdTimer and cancels itself from onTick once adLoaded is true.
     */
    public CountDownTimer loadingAdTimer;
    public FirebaseAnalytics firebaseAnalytics;

    public ImageView startButton;
    public RelativeLayout adLoadingLayout;
    /**
     * Set only in onAdLoaded of loadSplashInterstitial and set back to null when the ad fails to
     * load, is dismissed or fails to show.
     */
    public InterstitialAd splashInterstitial;
    /**
     * Reassigned by loadLanguageAds and loadHomeNativeAd, so showExitDialog and onBackPressed work
     * with whichever helper was assigned last.
     */
    public AdHelper adHelper = null;
    /**
     * Holds the language-screen interstitial helper, which showLanguageScreen passes on to
     * LanguageAdapter.
     */
    public AdHelper languageAdHelper = null;
    public String languageSetting;
    public String interSplash;
    public ImageView menuButton;
    public SharedPreferences preferences;
    public int screenWidth;
    /**
     * languageShown mirrors the LANG_SHOWN preference, whose default of true means a first run
     * counts as not shown yet; loadingTimerFinished is set only in the timer's onFinish and makes
     * a late onAdLoaded return early.
     */
    public boolean languageShown, loadingTimerFinished;
    public LinearLayout nativeAdContainerCross, nativeAdContainerLang, languageLayout;
    /**
     * Set to true by both the failure and the success callback of the splash load, and polled by
     * the loading timer on each tick.
     */
    public boolean adLoaded = false;
    /**
     * Guards the start button against repeat taps; onClick clears it again one second after a tap.
     */
    public boolean startClicked = false;
    public Context context;
    public AdRevenueTracker adRevenueTracker;
    public CrossPromotionLoader crossPromotionLoader;
    public Dialog loadingAdDialog;
    public RecyclerView crossPromotionRecycler;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public LaunchHelper launchHelper;
    public PreferenceHelper preferenceHelper;
    public ImageView languageDoneButton;

    public Display display;
    public AppInstalledReciever appInstalledReceiver = null;
    public ConsentInformation consentInformation;
    /**
     * Makes MobileAds.initialize and the loadAds call after it run at most once, even when
     * onCreate and the consent form callback both reach initializeMobileAdsSdk.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    /**
     * Package name from notification extras; it builds the market details URI opened when the
     * promo image is tapped.
     */
    public String appPackageNameFromFCM = null;

    /**
     * Image URL from notification extras; Picasso loads it into the promo dialog.
     */
    public String appPackageUrlFromFCM = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the asynchronous version request before the layout is set; its callback only
        // writes a preference and touches no views.
        fetchAppVersion();
        launchHelper = new LaunchHelper(this);
        launchHelper.init();
        setContentView(R.layout.launch_activity);
        context = this;

        appBarLayout = findViewById(R.id.appBarLayout);
        collapsingToolbar = findViewById(R.id.collapsingLayout);
        crossPromotionRecycler = findViewById(R.id.recycler_view_crosspromtion);
        adRevenueTracker = new AdRevenueTracker(this);


        // Stored before the task-root check so this field is set even on the early return below.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When the activity is not the root of its task, it finishes at once and returns, so
        // nothing below runs: no consent request, no receiver registration and no menu setup.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        menuButton = findViewById(R.id.menubutton);
        display = getWindowManager().getDefaultDisplay();
        // Screen width in pixels; it sizes the popup menu (half of it) and the promo dialog image.
        screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        adHelper = new AdHelper(context, "YOUR_ADMOB_HOME_AD_UNIT_ID");
        adHelper.isAdLoaded();
        adLoadingLayout = findViewById(R.id.ad_loading_layout);

        // The loading overlay is shown from the start; onBackPressed ignores the back key while it
        // is visible, and the ad and language steps hide it again.
        adLoadingLayout.setVisibility(View.VISIBLE);
        // Only the value "1" turns on cross promotion; any other value, including the default "0",
        // takes the branch that hides the promotion list.
        String cross_promo = preferences.getString("cross_promo_home", "0");
        if (cross_promo.equals("1")) {
            crossPromotionLoader = new CrossPromotionLoader(context);
            crossPromotionLoader.loadCrossPromotion();
        } else {

            crossPromotionRecycler.setVisibility(View.GONE);
            collapsingToolbar.setBackgroundResource(R.drawable.half);
            ViewGroup.LayoutParams params = collapsingToolbar.getLayoutParams();
            Resources r = context.getResources();
            int heightfullscreenpx = r.getDisplayMetrics().heightPixels;
            // Sets the collapsing header to the full display height, so the header with the half
            // background fills the screen in place of the promotion list.
            params.height = heightfullscreenpx;
            collapsingToolbar.setLayoutParams(params);

            collapsingToolbar.setTitleEnabled(false);

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            // Returning false from canDrag stops the user from collapsing the app bar by dragging
            // it, keeping the full-height header in place.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });

            layoutParams.setBehavior(behavior);
        }

        // Fetched here before handleFcmIntent so the promo image click handler, which logs an
        // event, has an analytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        launchHelper = new LaunchHelper(this);
        launchHelper.init();
        // Must run after screenWidth is set above, because showFcmDialog sizes the promo image
        // from it.
        handleFcmIntent();
        n78.n(this);
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this);
        preferenceHelper = new PreferenceHelper(context);
        interSplash = preferences.getString("inter_splash", "1");
        languageSetting = preferences.getString("language_selection", "1");
        languageShown = preferences.getBoolean("LANG_SHOWN", true);
        boolean istermsshown = preferences.getBoolean("first_time", false);
        String language_to_load = preferences.getString("languageToLoad", "en");


        {
            // Consent request parameters with only the under-age-of-consent tag set, to false.
            ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
            params.setTagForUnderAgeOfConsent(false);

            ConsentRequestParameters debugSettings = params.build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // Cleared while consent is pending; loadAds sets the same flag back to true once ads
            // are loaded.
            CreateSDKApplication.appOpenAdEnabled = false;
            // Asynchronous: success continues in onConsentInfoUpdated, which may show the consent
            // form, and failure goes to onConsentInfoUpdateFailed.
            consentInformation.requestConsentInfoUpdate(
                    this, debugSettings,
                    () -> {

                        onConsentInfoUpdated();
                    },
                    error -> {
                        onConsentInfoUpdateFailed(error);
                    });


            // Checked right away, using consent state kept from earlier sessions, so ads can start
            // before the update returns; the atomic guard in initializeMobileAdsSdk absorbs a
            // second call from the form callback.
            if (consentInformation.canRequestAds()) {
                Log.e("TAGGDP", "error making initializeMobileAdsSdk2");
                initializeMobileAdsSdk();
            }
        }

        // Built once here and reused on every menu tap; the adapter, anchor and item listener are
        // set again on each tap before it is shown.
        final ListPopupWindow popupWindow = new ListPopupWindow(getApplicationContext());

        Drawable background = new ColorDrawable(getResources().getColor(R.color.button_orange));
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setWidth(screenWidth / 2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two entries, so position 0 is the privacy policy and every other position opens the
        // terms page.
        List<PopupMenuItem> popupItems = new ArrayList<>();
        popupItems.add(new PopupMenuItem("Privacy Policy", R.drawable.privacy));
        popupItems.add(new PopupMenuItem("Terms & Conditions", R.drawable.termsncond));
        ListAdapter adapter = new PopupMenuAdapter(this, popupItems);


        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.setAnchorView(v);
                popupWindow.setAdapter(adapter);
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        popupWindow.dismiss();
                        if (position == 0) {
                            // Cleared before leaving for the browser, the same as in the terms
                            // text links.
                            CreateSDKApplication.appOpenAdEnabled = false;
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example/p/privacy-policy.html"));
                            // resolveActivity returns null when no app handles ACTION_VIEW for the
                            // URI; starting the intent then would throw ActivityNotFoundException,
                            // so a toast is shown instead.
                            if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                                startActivity(browserIntent);
                            } else {
                                Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CreateSDKApplication.appOpenAdEnabled = false;
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example/p/terms-and-conditions.html"));
                            if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                                startActivity(browserIntent);
                            } else {
                                Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                popupWindow.show();
            }
        });
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivityEditor.this);
        // Facebook SDK setup: auto-init, full initialisation, automatic app event logging and
        // advertiser ID collection, all turned on.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        // Listens for package-install broadcasts; onDestroy unregisters it. The early task-root
        // return leaves the field null, which onDestroy checks.
        appInstalledReceiver = new AppInstalledReciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction("android.intent.action.PACKAGE_INSTALL");
        // Package broadcasts carry a package: data URI, and an intent with data matches a filter
        // only if the filter names its scheme, so without this line nothing would arrive.
        filter.addDataScheme("package");
        registerReceiver(appInstalledReceiver, filter);
    }

    /**
     * Called when the consent info update succeeds; the form is loaded and shown only if the
     * consent state requires it.
     */
    private void onConsentInfoUpdated() {
        Log.e("TAGGDP", UserMessagingPlatform.getConsentInformation(this) + " infor");
        Log.e("TAGGDP", consentInformation.getConsentStatus() + " consentstatus");
        // The callback gets a null error when the form was dismissed or was not needed, and a
        // FormError otherwise.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, error -> {
            onConsentFormDismissed(error);
        });
    }


    /**
     * When the form reports an error, ads are loaded anyway. If consentInformation.canRequestAds() is also
     * true, loadAds can be reached a second time through initializeMobileAdsSdk, unless that has
     * already run.
     */
    private void onConsentFormDismissed(FormError error) {
        // A non-null error means the form failed to load or show; ads are still loaded through the
        // direct loadAds call.
        if (error != null) {
            Log.e("TAGGDP", "error making");
            // Consent gathering failed.
            Log.e("TAGGDP", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
            Log.d("CHECKTAG", "onCreate: LOADS AD CAALED1");
           loadAds();
        }

        if (consentInformation.canRequestAds()) {
            Log.e("TAGGDP", "error making initializeMobileAdsSdk1");
            initializeMobileAdsSdk();
        }
    }

    /**
     * When the consent update itself fails, ads are still loaded, unless initializeMobileAdsSdk has
     * already loaded them. This path does not go through initializeMobileAdsSdk.
     */
    private void onConsentInfoUpdateFailed(FormError error) {
        // The consent status could not be fetched, so the form step is skipped.
        Log.e("TAGGDP", "error making updatefailure");
        // Consent gathering failed.
        Log.e("TAGGDP", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED2");
        if (!mobileAdsInitialized.get()) {
            loadAds();
        }
    }

    /**
     * getAndSet returns the old value, so only the first caller sees false and goes on to
     * initialise; for example, the call from onCreate runs, and a later one from
     * onConsentFormDismissed returns at once.
     */
    public final void initializeMobileAdsSdk() {
        Log.e("TAGGDP", " initializeMobileAdsSdk");
        if (mobileAdsInitialized.getAndSet(true)) {
            Log.e("TAGGDP", " getAndSet");
            Log.d("CHECKTAG", "onCreate: LOADS AD CAALED3");
             return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        Log.e("TAGGDP", " load Ads");
        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED4");
        loadAds();
    }

    /**
     * Scans every network returned by getAllNetworkInfo and answers true as soon as one is
     * CONNECTED; a missing ConnectivityManager, a null array or any exception counts as offline.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo[] info;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                info = connectivity.getAllNetworkInfo();
                if (info != null)
                    for (int i = 0; i < info.length; i++)
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }




    /**
     * Full-screen transparent dialog showing a promo image from the notification URL; tapping the
     * image opens the market page for the promoted package.
     */
    public void showFcmDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.FCMDialogAnimation;
        dialog.setContentView(R.layout.launch_fcm_dialog);
        // The second setCancelable call below overrides this one, so the back key does dismiss the
        // dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        final ImageView ad_close = dialog.findViewById(R.id.ad_close);
        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FrameLayout layoutContainer_dialog = dialog.findViewById(R.id.layoutContainer_dialog);
        layoutContainer_dialog.setVisibility(View.VISIBLE);

        ImageView imageView = layoutContainer_dialog.findViewById(R.id.image);
        ViewGroup.LayoutParams layoutparams = imageView.getLayoutParams();
        // Image width is 90% of the screen width and its height equals the screen width; for a
        // 1080 px screen that is 1080 - 108 = 972 px by 1080 px.
        layoutparams.width = screenWidth - screenWidth / 10;
        imageView.getLayoutParams().height = screenWidth;

        try {
            if (appPackageUrlFromFCM != null) {
                // With a null URL nothing loads, but the click handler below is still attached.
                RequestCreator load = Picasso.get().load(appPackageUrlFromFCM);
                // Resized to the same box as the view, and memory caching is off for both reading
                // and storing, so each dialog fetches the image again.
                load.resize(screenWidth - screenWidth / 10, screenWidth);
                load.placeholder(R.drawable.progress_animation);
                load.error(R.drawable.error);
                load.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                load.into(imageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // The close button is made visible only after the image loads; on a load
                        // error it keeps the visibility the layout gives it.
                        ad_close.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception ex) {

                    }
                });
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the market details page for the package from the notification, closes
                    // the dialog, then logs a select-content event with the package name as the
                    // item ID.
                    MainActivityEditor.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageNameFromFCM)));
                    dialog.dismiss();
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, appPackageNameFromFCM);
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "clicked");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();

    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reached on return from any activity started for result, including the app settings screen
     * with request code 101; the home native ad is reloaded only when native_home is "1", and a
     * missing key counts as "0" here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (preferences.getString("native_home", "0").equals("1")) {
            loadHomeNativeAd();
            Log.e("refresh ad", "refresed");
        }

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * hence the try block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adHelper = null;
        try {
            if (appInstalledReceiver != null)
                unregisterReceiver(appInstalledReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity with a slide transition but does not finish this activity.
     */
    public void openMainActivity() {
        startActivity(new Intent(MainActivityEditor.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The back key is ignored while the loading overlay is visible, so the ad and language steps
     * cannot be skipped; otherwise the exit dialog opens, with a native ad only when
     * native_exit_dialog is "1" and the current adHelper reports a loaded ad.
     */
    @Override
    public void onBackPressed() {
        if (adLoadingLayout != null && adLoadingLayout.getVisibility() == View.VISIBLE) {
        } else {
            String exitDialog = preferences.getString("native_exit_dialog", "0");
            if (exitDialog.equals("1")) {
                showExitDialog(adHelper.isAdLoaded());
            } else {
                showExitDialog(false);
            }
        }
    }

    /**
     * Taps within one second of an accepted tap are dropped; for example, taps at 0 ms and 300 ms
     * open MainActivity once, and a tap at 1200 ms opens it again.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnStart) {
            if (startClicked) {
                return;
            }
            startClicked = true;
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startClicked = false;
                }
            }, 1000);
            openMainActivity();
        }
    }

    /**
     * Re-reads inter_splash: "0" skips the ad and goes straight to the language check, "1" loads
     * the interstitial and starts the timer. Any other value matches neither case, so nothing
     * happens and the loading overlay stays visible.
     */
    public final void handleSplashInterstitial() {
        interSplash = preferences.getString("inter_splash","1");
        switch (interSplash) {
            case "0":
                checkLanguageScreen();

                break;
            case "1":
                loadSplashInterstitial();
                startLoadingAdTimer();
                break;
        }
    }

    /**
     * Entry point once ads may be requested. It turns the app-open flag on and asks for the
     * notification permission on API levels above S_V2 when notification_req is not true. It shows
     * the terms dialog on the first run and otherwise starts the splash step, then starts loading
     * the language and home native ads.
     */
    public final void loadAds() {
        CreateSDKApplication.appOpenAdEnabled = true;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, the level after S_V2.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!defaultPreferences.getBoolean("notification_req", false)) {
                requestNotificationPermission();
            }
        }
        // termsncondonce defaults to true and is set to false by the terms button, so only runs
        // before the first accept show the dialog; its button then continues with
        // handleSplashInterstitial.
        if (preferences.getBoolean("termsncondonce", true)) {
            showTermsDialog();

        } else {
            adLoadingLayout.setVisibility(View.VISIBLE);
            handleSplashInterstitial();
        }
        // Loaded while the interstitial flow runs, so the language screen's ads may be ready when
        // it appears.
        if (preferences.getString("native_language", "1").equalsIgnoreCase("1") && languageShown) {
            loadLanguageAds();
        }
        // When both native loads run, this one runs last, so adHelper ends up holding the home
        // native helper.
        String native_home = preferences.getString("native_home", "1");
        if (native_home.equals("1")) {
            loadHomeNativeAd();
        }
    }
    /**
     * Exit confirmation anchored to the top of the window; both buttons finish the activity and
     * end the process with System.exit(0).
     */
    public final void showExitDialog(boolean showAd) {
        Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_confirm_dialog_layout);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP;
        // 80 dp converted to pixels for the current display; at a density of 2.0 the dialog sits
        // 160 px below the top.
        wmlp.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, getResources().getDisplayMetrics());
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        Typeface adshowfont = Typeface.createFromAsset(getAssets()
                , "fonts/" + "comfortaabold.ttf");
        final TextView txt_heading = dialog.findViewById(R.id.progressDialogHeadingText);
        txt_heading.setTypeface(adshowfont);
        final TextView btnYes = dialog.findViewById(R.id.btnYes);
        // Yes opens the publisher's store search when a network is connected, otherwise shows a
        // toast, and then exits.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityEditor.this.finish();
                if (isNetworkAvailable()) {
                    openUrl("http://market.android.com/search?q=pub:Sample+Publisher");
                } else {
                    Toast.makeText(MainActivityEditor.this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                System.exit(0);
            }
        });
        final TextView btnNO = dialog.findViewById(R.id.btnNo);
        btnNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityEditor.this.finish();
                System.exit(0);
            }
        });
        LinearLayout layoutContainer_dialog = dialog.findViewById(R.id.layoutContainer_dialog);
        // The native ad fills the dialog container only when the caller says adHelper has an ad
        // loaded.
        if (showAd) {
            adHelper.showNativeAd(layoutContainer_dialog);
        }
        dialog.show();
    }

    /**
     * Opens the URL only when isNetworkAvailable reports a connection; any exception from
     * startActivity, such as no handling app, is swallowed without feedback.
     */
    public void openUrl(String url) {
        if (isNetworkAvailable()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Kept as a field so the accept button listener can check and dismiss the dialog it belongs
     * to.
     */
    public AlertDialog termsDialog;
    /**
     * Full-screen terms dialog shown on first run; the key listener consumes the back key on
     * ACTION_UP so back does not close it, and the only way on is the accept button.
     */
    public final void showTermsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityEditor.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.terms_conditions_layout, null);
        builder.setView(dialogView);
        termsDialog = builder.create();
        termsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
        builder.setCancelable(false);
        final RelativeLayout button = dialogView.findViewById(R.id.startbutton);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so the flag is stored before the splash step starts
                // and the next loadAds skips this dialog.
                preferences.edit().putBoolean("termsncondonce", false).commit();
                if (termsDialog!=null && termsDialog.isShowing()) {
                    termsDialog.dismiss();
                }
                handleSplashInterstitial();
            }
        });
        TextView termsText = dialogView.findViewById(R.id.termstext);
        setTermsText(termsText);
        termsDialog.show();
    }

    /**
     * Builds red text with two tappable links. The first chunk is 30 characters and "Term of
     * services" adds 16, giving 46; the first red span covers 0 to 46 and the first link covers 30
     * to 46.
     */
    public final void setTermsText(TextView textView) {

        SpannableStringBuilder builder = new SpannableStringBuilder("By Continuing, you accept our ");
        builder.append("Term of services");
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), 0);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CreateSDKApplication.appOpenAdEnabled = false;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example/p/terms-and-conditions.html"));
                if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Link range runs from 46 - 16 = 30 to 46, covering exactly "Term of services".
        builder.setSpan(clickableSpan, builder.length() - 16, builder.length(), 0);
        builder.append(" and acknowledge of our");
        // 46 is the text length before this append; the 23 appended characters give a second red
        // span from 46 to 69.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 46, builder.length(), 0);
        builder.append(" Privacy Policy");
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CreateSDKApplication.appOpenAdEnabled = false;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example/p/privacy-policy.html"));
                if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // " Privacy Policy" is 15 characters, so the second link covers 69 to 84, leading space
        // included.
        builder.setSpan(clickableSpan, builder.length() - 15, builder.length(), 0);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);

    }

    /**
     * Both helpers use the language container: adHelper loads a native ad into it, and
     * languageAdHelper preloads an interstitial that LanguageAdapter receives in
     * showLanguageScreen.
     */
    public final void loadLanguageAds() {
        nativeAdContainerLang = findViewById(R.id.nativeAdContainerlang);
        adHelper = new AdHelper(context, nativeAdContainerLang, "YOUR_ADMOB_LANGUAGE_NATIVE_AD_UNIT_ID");
        adHelper.loadNativeAd();
        languageAdHelper = new AdHelper(context, nativeAdContainerLang, "YOUR_ADMOB_LANGUAGE_INTERSTITIAL_AD_UNIT_ID");
        languageAdHelper.loadInterstitialAd();


    }

    /**
     * Replaces adHelper with a helper for the home native ad in the cross-promotion container;
     * onActivityResult also calls this to reload the ad.
     */
    public final void loadHomeNativeAd() {

        nativeAdContainerCross = findViewById(R.id.nativeAdContainercross);
        adHelper = new AdHelper(context, nativeAdContainerCross, "YOUR_ADMOB_HOME_NATIVE_AD_UNIT_ID");
        adHelper.loadNativeAd();

    }

    /**
     * Asynchronous Retrofit call; a response with a body stores its version number in the private
     * user preferences, and a network failure only logs a warning.
     */
    public final void fetchAppVersion() {
        ApiClient.getInstance().getAppVersion().enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                AppVersionResponse finalresponse = response.body();
                // An error status has no body, and the stored version stays as it was.
                if (finalresponse != null) {
                    edit.putInt("fbOutDoingVersion", finalresponse.getVersion());
                    edit.commit();
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                Log.w("AppVersion", "Firebase Version Failure");
            }
        });
    }

    /**
     * Opens this app's details page in system settings; the result returns through
     * onActivityResult with request code 101.
     */
    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);

    }

    /**
     * notification_req decides whether loadAds asks again: full grant stores true, a denial that
     * may be asked again also stores true, and only a permanent denial stores false, so the
     * request repeats on the next loadAds. A partial grant returns without writing.
     */
    public final void requestNotificationPermission() {
        XXPermissions permissionHelper = XXPermissions.with(this);
        permissionHelper.permission(Manifest.permission.POST_NOTIFICATIONS);
        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                if (!isAll) {
                    return;
                }
                SharedPreferences.Editor myEdit = defaultPreferences.edit();
                myEdit.putBoolean("notification_req", true);
                myEdit.apply();

            }


            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                SharedPreferences.Editor myEdit = defaultPreferences.edit();
                if (doNotAskAgain) {
                    myEdit.putBoolean("notification_req", false);
                    myEdit.apply();
                } else {
                    myEdit.putBoolean("notification_req", true);
                    myEdit.apply();
                }
            }
        });
    }

    /**
     * Offers to open the app settings after a permission denial; reached from
     * onRequestPermissionsResult for request code 1.
     */
    public final void showSettingsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permissions to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Both outcomes set adLoaded to true, which makes the loading timer cancel itself on its next
     * tick. An ad that loads after the timer has finished is dropped.
     */
    public final void loadSplashInterstitial() {

        InterstitialAd.load(this, "YOUR_ADMOB_SPLASH_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG1", " onAdFailedToLoad");
                Log.e("TAG", loadAdError.getMessage());
                // After a failed load the flow moves on at once, and setting adLoaded stops the
                // timer on its next tick.
                splashInterstitial = null;
                adLoaded = true;

                checkLanguageScreen();
                adLoadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // An ad that loads after the loading time is over is not shown.
                if (loadingTimerFinished) {
                    return;
                }
                // The loading dialog is shown a second before the ad and is dismissed half a
                // second after the ad appears.
                showLoadingAdDialog();
                splashInterstitial = interstitialAd;

                splashInterstitial.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        adRevenueTracker.logAdValue(adValue, "YOUR_ADMOB_SPLASH_INTERSTITIAL_AD_UNIT_ID");
                        adRevenueTracker.reportAdValue(adValue);
                    }
                });
                Log.e("TAG1", "onAdLoaded");
                // Setting adLoaded stops the timer on its next tick, so its onFinish never runs
                // and the flow continues only through these callbacks.
                adLoaded = true;
                splashInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG1", "onAdDismissedFullScreenContent");
                        if (loadingAdDialog != null&&loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }
                        // privacy_start_clicked is written false after a dismissal or a failed
                        // show, and true half a second after the ad appears.
                        preferenceHelper.putBoolean("privacy_start_clicked", false, context);
                        splashInterstitial = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        if (loadingAdDialog != null&&loadingAdDialog.isShowing()) {
                            loadingAdDialog.dismiss();
                        }

                        preferenceHelper.putBoolean("privacy_start_clicked", false, context);
                        adLoadingLayout.setVisibility(View.GONE);
                        // When the ad cannot be shown, the flow moves on as it does when the load
                        // fails.
                        checkLanguageScreen();
                        splashInterstitial = null;
                        Log.e("TAG1", "onAdFailedToShowFullScreenContent");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG1", "onAdShowedFullScreenContent");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingAdDialog != null&&loadingAdDialog.isShowing()) {
                                    loadingAdDialog.dismiss();
                                }
                                preferenceHelper.putBoolean("privacy_start_clicked", true, context);
                                adLoadingLayout.setVisibility(View.GONE);
                            }
                        }, 500);
                        // Runs at once while the ad is on screen, so the language screen is
                        // already in place behind it when the ad closes.
                        checkLanguageScreen();
                    }
                });

                // The show is delayed by 1000 ms, so the loading dialog is on screen first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashInterstitial.show(MainActivityEditor.this);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows the language picker only when native_language is "1" and LANG_SHOWN is still true,
     * then stores LANG_SHOWN false through preferenceHelper. In that branch the overlay stays
     * until the done button hides it; otherwise the overlay is hidden here.
     */
    public void checkLanguageScreen() {
        System.out.println("inside_language");
        languageSetting = preferences.getString("native_language", "1");
        languageShown = preferences.getBoolean("LANG_SHOWN", true);
       if (languageSetting.equalsIgnoreCase("1") && languageShown) {
            System.out.println("inside_showLangugaeScreen");
            showLanguageScreen();
            preferenceHelper.putBoolean("LANG_SHOWN", false, context);
        } else {
            adLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new full-screen cancelable dialog on each call and keeps it in loadingAdDialog,
     * which the interstitial callbacks dismiss.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingAdDialog = new Dialog(context, R.style.PhotoEditorTheme);
        try {
            loadingAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingAdDialog.setContentView(R.layout.loading_ad);
        final TextView txtAd = loadingAdDialog.findViewById(R.id.textloading);
        txtAd.setText("Loading ad");
        loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingAdDialog.setCancelable(true);
        loadingAdDialog.show();
    }

    /**
     * Hides the header and shows the language list built from the name and flag arrays, with the
     * language ad container and interstitial helper passed to the adapter.
     */
    public void showLanguageScreen() {
        final String language = preferences.getString("languageToLoad", "en");

        languageDoneButton = (ImageView) findViewById(R.id.donelang);

        ((MainActivityEditor) context).findViewById(R.id.collapsingLayout).setVisibility(View.GONE);

        languageLayout = (LinearLayout) findViewById(R.id.langLay);
        languageLayout.setVisibility(View.VISIBLE);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_language);
        recycler.setNestedScrollingEnabled(false);

        final LinearLayoutManager recycleLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        String[] name = getResources().getStringArray(R.array.languagenames);
        TypedArray images = getResources().obtainTypedArray(R.array.languageflags);
        LanguageAdapter languageAdapter = new LanguageAdapter(name, images, context, nativeAdContainerLang, languageAdHelper);
        recycler.setLayoutManager(recycleLayoutManager);
        recycler.setAdapter(languageAdapter);

        // With a connection, the list gets a bottom margin of dimen450, leaving room below it; the
        // new FrameLayout params copy the list's existing width and height.
        if (preferenceHelper.isInternetConnected()) {
            Log.e("internet", "internet connected");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(recycler.getLayoutParams());
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen450));
            recycler.setLayoutParams(params);
        }

        languageDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // LanguageAdapter.selectedPosition is a static field where -1 means nothing
                // selected; only a selection lets the user leave the screen and restores the
                // header.
                if (LanguageAdapter.selectedPosition != -1) {
                    adLoadingLayout.setVisibility(View.GONE);
                    languageLayout.setVisibility(View.GONE);
                    ((MainActivityEditor) context).findViewById(R.id.collapsingLayout).setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(MainActivityEditor.this, "Please select language", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The loadingad preference holds the wait in milliseconds as a string, defaulting to "15000"
     * (about 15 one-second ticks before onFinish). A value that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    public final void startLoadingAdTimer() {

        int loadingTime = Integer.parseInt(preferences.getString("loadingad", "15000"));

        Log.e("TAG", "loadingTime---" + loadingTime);
        loadingAdTimer = new CountDownTimer(loadingTime, 1000) {
            @Override
            public void onFinish() {
                Log.e("TAG", "OnFinish");
                // Marks the wait as over so a later onAdLoaded returns without showing the ad.
                loadingTimerFinished = true;
                adLoaded = false;
                // Out of time: the flow moves on as when the load fails.
                checkLanguageScreen();
                adLoadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {

                Log.e("TAG", "onTick " + adLoaded);
                // The timer stops itself once either ad callback has set adLoaded. When the full
                // time runs out instead, onFinish resets adLoaded to false and moves the flow on.
                if (adLoaded) {
                    Log.e("TAG", "adloaded inside: tick countdowm " + adLoaded);
                    loadingAdTimer.cancel();
                }
                Log.e("TAG", "inter milisec: " + millisUntilFinished + " sec: " + millisUntilFinished / 1000);
            }

        }.start();
    }

    /**
     * Receives intents delivered to the running activity. A type extra equal to "test type" shows
     * its message as a toast, and when both the package and image extras are present the package
     * name is saved to the notification preferences and the promo dialog opens.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("type") && extras.getString("type").equals("test type")) {
                Toast.makeText(this, extras.getString("message"), Toast.LENGTH_SHORT).show();
            }


            appPackageNameFromFCM = intent.getStringExtra(FcmConstants.PACKAGE_NAME_KEY);
            appPackageUrlFromFCM = intent.getStringExtra(FcmConstants.IMAGE_URL_KEY);

            Log.d("onNewIntent", "appPackageNameFromFCM: " + appPackageNameFromFCM);

            if (appPackageNameFromFCM != null && appPackageUrlFromFCM != null) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences(FcmConstants.PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("appPackageNameFromFCM", appPackageNameFromFCM);
                editor.apply();

                showFcmDialog();
            }
        }
    }

    /**
     * Same extras check for the intent that launched the activity; here the dialog is shown before
     * the package name is saved.
     */
    public void handleFcmIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            appPackageNameFromFCM = intent.getStringExtra(FcmConstants.PACKAGE_NAME_KEY);
            appPackageUrlFromFCM = intent.getStringExtra(FcmConstants.IMAGE_URL_KEY);
            if (appPackageNameFromFCM != null && appPackageUrlFromFCM != null) {
                showFcmDialog();
                SharedPreferences sp = getApplicationContext().getSharedPreferences(FcmConstants.PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("appPackageNameFromFCM", appPackageNameFromFCM);
                editor.apply();
            }
        }

        Log.d("onCreate", "appPackageUrlFromFCM: " + appPackageNameFromFCM);
    }

    /**
     * Only request code 1 is handled: a first result of PERMISSION_GRANTED opens MainActivity, and
     * anything else, including an empty result array, opens the settings dialog. Other codes are
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMainActivity();
                } else {
                    showSettingsDialog(this);
                }
                return;
        }

    }
}
