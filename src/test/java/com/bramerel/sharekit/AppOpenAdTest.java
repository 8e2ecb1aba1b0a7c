/*
 * Follows the app-open ad through whole leave-and-return cycles of one activity, with the real
 * ProcessLifecycleOwner reporting the app's stops and starts. A Home press, sent as the
 * close-system-dialogs broadcast, arms the next return: the first armed return only loads an ad,
 * the next armed return shows it behind a loading overlay, and returns without Home do neither.
 */
package com.bramerel.sharekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
/** Runs in a JVM of its own (see the pom): ProcessLifecycleOwner outlives each test's Application. */
public class AppOpenAdTest {

    private CreateSDKApplication app;

    @Before
    public void setUp() {
        app = (CreateSDKApplication) RuntimeEnvironment.getApplication();
        // homePressed is static and outlives each Application, so every test starts with it
        // cleared.
        CreateSDKApplication.homePressed = false;
    }

    private void pressHome() {
        // Only the reason "homekey" sets homePressed, as CreateSDKApplicationTest checks.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the app and comes back; ProcessLifecycleOwner reports ON_STOP 700 ms after the stop. */
    private void leaveAndReturn(ActivityController<Activity> screen) {
        screen.pause().stop();
        // One second covers the 700 ms, so the app counts as stopped before it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAd_loadsAfterHomeAndShowsOnceOnTheNextReturnAfterHome() {
        // Starts the androidx startup provider, which initialises ProcessLifecycleOwner; without
        // it no process stop or start is reported.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.telmelix.android.androidx-startup");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        leaveAndReturn(screen);
        assertNull("no Home press, no load", app.appOpenAdManager.appOpenAd);

        pressHome();
        leaveAndReturn(screen);
        assertNotNull("the first return after Home loads the ad", app.appOpenAdManager.appOpenAd);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        leaveAndReturn(screen);
        assertTrue("a return without Home shows nothing", ShadowDialog.getShownDialogs().isEmpty());

        pressHome();
        leaveAndReturn(screen);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        assertNotNull(overlay.findViewById(R.id.textloading));
        // After a second the overlay is gone, no ad is showing and a new one is loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("dismissed with the ad", overlay.isShowing());
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNotNull("the next ad is loaded", app.appOpenAdManager.appOpenAd);

        leaveAndReturn(screen);
        // Still one dialog: this return had no Home press, so the loaded ad stays unshown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
