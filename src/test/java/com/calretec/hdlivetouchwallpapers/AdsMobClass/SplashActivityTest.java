/*
 * Runs SplashActivity against configs served by the test server, or with no config, no server or
 * no connection, and checks which screen it opens next and what it copies into the app's statics.
 * splashThenNext launches the splash and polls until a start intent appears, because the config
 * arrives off the main thread.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.ExtraActivity;
import com.calretec.hdlivetouchwallpapers.Main2Activity;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.WallPaperApplication;
import com.calretec.hdlivetouchwallpapers.activity.StartActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTestBase {

    /** Launches the splash and waits for the screen it opens next. */
    private Intent splashThenNext() throws InterruptedException {
        launch(SplashActivity.class);
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void configFromTheApiSavesAndOpensTheScreenByNumber() throws Exception {
        // Indexed by appscreennumber: 0 opens StartActivity, 1 ExtraActivity and 2 Main2Activity.
        Class<?>[] screens = {StartActivity.class, ExtraActivity.class, Main2Activity.class};
        for (int number = 0; number <= 2; number++) {
            // Back press is "0" only for screen 1, so backbuttonscreenWallPaper reads false only
            // then; nativebuttoncolor "1" sets its flag true on each pass.
            serveConfig(appDetail("adstatus", "2", "appscreennumber", "" + number, "counter", "3",
                    "interstitialbackpress", number == 1 ? "0" : "1", "nativebuttoncolor", "1"));
            assertEquals(screens[number].getName(), splashThenNext().getComponent().getClassName());
            assertEquals("" + number, WallPaperApplication.getApp().getAppDetails().getAppscreennumber());
            assertEquals("3", SplashActivity.counterValue);
            assertEquals(number != 1, SplashActivity.backbuttonscreenWallPaper);
            assertTrue(SplashActivity.nativebuttoncolor);
        }
        // The saved config also holds keys the loop did not change, such as the default second
        // native unit.
        assertEquals("unit-admob2native", WallPaperApplication.getApp().getAppDetails().getAdmob2native());
    }

    @Test
    public void adStatusOneSetsUpTheAppOpenAdAndStillGoesOn() throws Exception {
        serveConfig(appDetail());
        assertEquals(Main2Activity.class.getName(), splashThenNext().getComponent().getClassName());
        // The default adstatus "1" takes the app-open unit from admobnew.
        assertEquals("unit-admobnew", WallPaperAppOpen.AD_UNITWall);
        assertNotNull(WallPaperApplication.appOpen);
        assertTrue(WallPaperApplication.appOpen.isAdAvailable());
        // the preloads read the saved config through getAppDetails
        assertEquals("unit-admobnative", GAdsWallPaper.nativeAd_WAllPaper.e());
    }

    @Test
    public void aFailedCallStillOpensTheNextScreen() throws Exception {
        // With the config file removed the call fails, yet the splash still opens Main2Activity
        // and nothing is saved.
        new File(DATA, PACKAGE + ".json").delete();
        assertEquals(Main2Activity.class.getName(), splashThenNext().getComponent().getClassName());
        assertNull(WallPaperApplication.getApp().getAppDetails());

        server.stop(0);
        // Clearing the field makes the next test's startHost start a fresh server.
        server = null;
        assertEquals(Main2Activity.class.getName(), splashThenNext().getComponent().getClassName());
    }

    @Test
    public void offlineTheDialogRetriesAndExits() throws Exception {
        online(false);
        SplashActivity splash = launch(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.txt)).getText().toString().startsWith("Internet is not working."));

        dialog.findViewById(R.id.r_retry).performClick();
        // A retry while still offline only shows a toast and leaves the dialog up.
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        serveConfig(appDetail("adstatus", "2", "appscreennumber", "1"));
        online(true);
        // Once online, a retry closes the dialog and goes on to the served screen 1.
        dialog.findViewById(R.id.r_retry).performClick();
        assertFalse(dialog.isShowing());
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(ExtraActivity.class.getName(), next[0].getComponent().getClassName());

        online(false);
        SplashActivity offline = launch(SplashActivity.class);
        // The yes button finishes the splash instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void theTimerShowsTheDialogWhenTheInternetGoes() throws Exception {
        serveConfig(appDetail("appscreennumber", "0"));
        SplashActivity splash = launch(SplashActivity.class);
        // Waiting for the saved config puts the splash past its call before the connection drops.
        idleUntil(() -> WallPaperApplication.getApp().getAppDetails() != null);
        online(false);
        // Eleven seconds of looper time let the splash's timer run while offline: the dialog shows
        // and the splash stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(splash.isFinishing());
    }
}
