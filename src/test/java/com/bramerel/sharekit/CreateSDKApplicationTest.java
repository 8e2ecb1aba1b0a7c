/*
 * Checks CreateSDKApplication's start-up wiring and one failure path of AppOpenAdImp. The first
 * test reads the singleton, the current-activity tracking and the Home watcher through broadcasts;
 * the second hands a manager an ad that fails to show and expects it replaced by a newly loaded
 * one.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateSDKApplicationTest {

    private CreateSDKApplication app;

    @Before
    public void setUp() {
        app = (CreateSDKApplication) RuntimeEnvironment.getApplication();
        // Static flag, cleared so no earlier test's Home press leaks in.
        CreateSDKApplication.homePressed = false;
    }

    @Test
    public void appStart_registersCallbacksAndHomeWatcher() {
        assertSame(app, CreateSDKApplication.getInstance());
        assertNotNull(app.appOpenAdManager);
        assertNull("no ad is requested at start", app.appOpenAdManager.appOpenAd);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // currentActivity follows the activity just set up, through the registered lifecycle
        // callbacks.
        assertSame(activity, app.currentActivity);

        // The same broadcast with another reason leaves the flag unset; only "homekey" sets it.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CreateSDKApplication.homePressed);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CreateSDKApplication.homePressed);
    }

    @Test
    public void appOpenAd_anAdThatFailsToShowIsDroppedAndAnotherLoaded() {
        // Built by hand with its fields set directly, so no process lifecycle is involved.
        AppOpenAdImp manager = new AppOpenAdImp();
        manager.application = app;
        manager.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAd broken = new AppOpenAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // Fails on every show, calling back into whatever callback the manager set just
                // before.
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        manager.appOpenAd = broken;
        // Stamped with the current time, as if the ad had just been loaded.
        manager.loadTime = System.currentTimeMillis();
        manager.showAdIfAvailable();
        // Lets the main-looper work set off by the failure finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("another ad is loaded", manager.appOpenAd);
        assertNotSame(broken, manager.appOpenAd);
    }
}
