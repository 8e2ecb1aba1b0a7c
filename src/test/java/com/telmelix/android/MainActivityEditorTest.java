/*
 * Launches the app's launcher activity as the home screen would and follows its first-run flow:
 * terms dialog, splash ad loading dialog, language list, then the start button opening
 * MainActivity. Keys in the default SharedPreferences decide which steps appear, so tests that
 * skip the first run write those keys before launch. idle advances the main looper in 50 ms steps
 * so timed callbacks fire. The version tests also let OkHttp's background thread reach a
 * MockWebServer. ExitTrap turns System.exit into an exception so the exit buttons can be tested.
 */
package com.telmelix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;

/** A phone's density: the language list keeps dimen450 (450 px) free below it. Fonts need native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class MainActivityEditorTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void idle(long ms) {
        // Steps of 50 ms, so 1600 ms is 32 steps; a value that is not a multiple of 50 rounds up,
        // for example 60 runs two steps, 100 ms.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** As the home screen starts the app. */
    private MainActivityEditor launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivityEditor.class);
        MainActivityEditor launcher = Robolectric.buildActivity(MainActivityEditor.class, intent).setup().get();
        // Runs the work posted during launch so the first screen is settled before the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private int visibility(MainActivityEditor launcher, int id) {
        return launcher.findViewById(id).getVisibility();
    }

    @Test
    public void firstRun_termsSplashAndLanguageOnce_thenStartOpensHome() {
        MainActivityEditor launcher = launch();
        // Default preferences, so this is a first run and the terms dialog shows.
        assertTrue("consent is current: the terms come up", launcher.termsDialog.isShowing());
        assertEquals(View.VISIBLE, visibility(launcher, R.id.ad_loading_layout));
        launcher.termsDialog.findViewById(R.id.startbutton).performClick();
        assertFalse(launcher.termsDialog.isShowing());

        // Closing the terms leads to the splash load; one idle is enough for the loading dialog to
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the splash ad has loaded", loading.isShowing());
        assertEquals("Loading ad", ((TextView) loading.findViewById(R.id.textloading)).getText().toString());
        // After 1600 ms the loading dialog has closed and the language list is up.
        idle(1600);
        assertFalse(loading.isShowing());
        assertEquals(View.GONE, visibility(launcher, R.id.ad_loading_layout));
        assertEquals(View.VISIBLE, visibility(launcher, R.id.langLay));

        // Done with no language chosen is refused with a toast, and the list stays.
        launcher.findViewById(R.id.donelang).performClick();
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(launcher, R.id.langLay));
        RecyclerView languages = launcher.findViewById(R.id.recycler_language);
        languages.getChildAt(1).performClick();
        // Tapping the second row stores es under languageToLoad.
        assertEquals("es", prefs.getString("languageToLoad", null));
        launcher.findViewById(R.id.donelang).performClick();
        assertEquals(View.GONE, visibility(launcher, R.id.langLay));
        assertEquals(View.VISIBLE, visibility(launcher, R.id.collapsingLayout));

        launcher.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The preferences written above persist in this test, so a second launch skips the terms
        // and the language list.
        MainActivityEditor second = launch();
        assertNull("no terms the second time", second.termsDialog);
        idle(1600);
        assertEquals(View.GONE, visibility(second, R.id.ad_loading_layout));
        assertEquals("no language list the second time", View.GONE, visibility(second, R.id.langLay));
    }

    @Test
    public void splash_loadingTimeOverMovesOnAndTheLateAdIsNotShown() {
        // A loading time of 0 is over before the stand-in's load arrives.
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("LANG_SHOWN", false).putString("loadingad", "0").commit();
        // With loadingad at 0 and the first-run keys set false, the loading layout is gone right
        // after launch, and 1600 ms later neither a loading dialog nor a splash interstitial has
        // been created.
        MainActivityEditor launcher = launch();
        assertEquals(View.GONE, visibility(launcher, R.id.ad_loading_layout));
        idle(1600);
        assertNull("no loading dialog and no ad", launcher.loadingAdDialog);
        assertNull(launcher.splashInterstitial);
    }

    @Test
    public void menu_privacyAndTermsOpenInBrowser() {
        // A browser activity for https VIEW intents is registered so the menu links resolve to an
        // activity.
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, https);
        MainActivityEditor launcher = launch();

        String[] links = {"https://apps-publisher.example/p/privacy-policy.html", "https://apps-publisher.example/p/terms-and-conditions.html"};
        for (int row = 0; row < 2; row++) {
            launcher.findViewById(R.id.menubutton).performClick();
            ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
            // The popup's list is not laid out on its own here, so it is measured and laid out by
            // hand before its rows exist as children.
            menu.measure(0, 0);
            menu.layout(0, 0, 400, 400);
            assertEquals(row == 0 ? "Privacy Policy" : "Terms & Conditions", ((TextView) menu.getChildAt(row)).getText().toString());
            // Row 0 opens the privacy page and row 1 the terms page, each as a VIEW intent.
            menu.performItemClick(menu.getChildAt(row), row, row);
            Intent opened = shadowOf(launcher).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[row], opened.getDataString());
        }
    }

    /** Turns System.exit into an exception that the test catches. */
    static class ExitTrap extends SecurityManager {
        /**
         * Allowing every other check lets the test install and remove this manager and keep
         * running normally.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            // Only exit is refused; the status goes into the message so the caller can check it
            // was 0.
            throw new SecurityException("exit " + status);
        }
    }

    private void clickAndExpectExit(View button) {
        // Installed only around the click and cleared in finally, so a failed assertion cannot
        // leave exit blocked for later tests.
        System.setSecurityManager(new ExitTrap());
        try {
            button.performClick();
            // Reached only if the click returned without calling exit.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void exitDialog_yesOpensStoreSearchThenExits_noExits() {
        // First-run screens off, so back reaches the splash and exit paths directly.
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("LANG_SHOWN", false).commit();
        MainActivityEditor launcher = launch();
        launcher.onBackPressed();
        // While the ad loads, back shows no exit dialog: the latest dialog has no btnYes.
        assertNull("back is ignored while the ad loads", ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        idle(1600);

        launcher.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Yes opens the publisher's store search and then exits with status 0.
        clickAndExpectExit(exit.findViewById(R.id.btnYes));
        assertTrue(launcher.isFinishing());
        assertEquals("http://market.android.com/search?q=pub:Sample+Publisher", shadowOf(launcher).getNextStartedActivity().getDataString());

        MainActivityEditor again = launch();
        idle(1600);
        again.onBackPressed();
        // No also exits with status 0, but starts no activity.
        clickAndExpectExit(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void versionFetch_storesTheServersVersion() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The one queued response is what the launch's version request receives.
            server.enqueue(new MockResponse().setBody("{\"version\":7}"));
            server.start();
            // Stored before launch so the request goes to this server's address.
            prefs.edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
            launch();
            SharedPreferences user = app.getSharedPreferences("user", 0);
            // Up to 100 rounds of a 20 ms sleep plus a 50 ms idle, letting the background call
            // finish and its result reach the main looper; it stops as soon as the key appears.
            for (int i = 0; i < 100 && !user.contains("fbOutDoingVersion"); i++) {
                Thread.sleep(20);
                idle(50);
            }
            assertEquals(7, user.getInt("fbOutDoingVersion", 0));
            assertEquals("/app_version", server.takeRequest().getPath());
        }
    }

    @Test
    public void versionFetch_errorStatusKeepsNoVersion() throws Exception {
        // Here the callback runs on OkHttp's thread, and Retrofit prints what it throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(500));
            server.start();
            prefs.edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
            launch();
            // takeRequest blocks until the request arrives, so the rounds below start only after
            // it was sent.
            assertEquals("/app_version", server.takeRequest().getPath());
            // A fixed 20 rounds, since on failure no key appears to end the wait early.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(20);
                idle(50);
            }
            assertFalse(app.getSharedPreferences("user", 0).contains("fbOutDoingVersion"));
        } finally {
            System.setErr(err);
        }
        // The error response must not make the callback throw a NullPointerException; the captured
        // output becomes the failure message.
        assertFalse(printed.toString(), printed.toString().contains("NullPointerException"));
    }
}
