package com.bramerel.sharekit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
        CreateSDKApplication.homePressed = false;
    }

    @Test
    public void appStart_registersCallbacksAndHomeWatcher() {
        assertSame(app, CreateSDKApplication.getInstance());
        assertNotNull(app.appOpenAdManager);
        assertNull("no ad is requested at start", app.appOpenAdManager.appOpenAd);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivity);

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CreateSDKApplication.homePressed);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CreateSDKApplication.homePressed);
    }
}
