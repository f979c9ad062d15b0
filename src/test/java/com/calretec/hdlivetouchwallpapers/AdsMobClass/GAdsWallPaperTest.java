/*
 * Drives the GAdsWallPaper ad helper on a launched Main2Activity against configs saved straight
 * into the app, counting each callback it makes. The tests trace how the tap counter and back
 * counter decide when an interstitial shows, how a second slot covers a failed first one, and how
 * native, banner and reward-native ads fill a FrameLayout. They also check that each tap still
 * calls back when ads are off or offline; ad headlines read as their unit id, which tells which
 * slot filled a container.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.Main2Activity;
import com.calretec.hdlivetouchwallpapers.R;
import com.google.android.gms.ads.i_2;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class GAdsWallPaperTest extends AppTestBase {
    private Activity activity;
    /**
     * How many times count ran; one callback per tap means the screen would move on.
     */
    private int callbacks;
    private final GAdsWallPaper.AdCallBack count = message -> callbacks++;

    @Before
    public void screen() {
        activity = launch(Main2Activity.class);
    }

    /** A tap as a button makes it, more than a second after the one before. */
    private void tap() {
        // 1.1 s of looper time clears the helper's one-second guard between taps, which the last
        // check of the first test relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(activity, count);
    }

    /**
     * Reads the headline view the helper inflated; here it reads "unit-" plus the config key of
     * the slot that filled it.
     */
    private static String headline(FrameLayout container) {
        return ((TextView) container.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void aTapShowsAnInterstitialByItsCounterAndCallsBack() {
        // With counter 2, the first tap shows the preloaded ad and resets admobCounter to 0. The
        // next tap raises it to 1, below 2, so no ad; the third reaches 2, shows the ad and resets
        // it to 0.
        saveConfig(appDetail("counter", "2"));
        GAdsWallPaper.getInstance().loadAd(activity);
        idle();

        tap(); // the first tap shows the loaded ad
        assertEquals(1, callbacks);
        assertEquals(0, (int) GAdsWallPaper.admobCounter);
        idle(); // the shown ad is replaced
        tap(); // below the counter: no ad
        assertEquals(2, callbacks);
        assertEquals(1, (int) GAdsWallPaper.admobCounter);
        tap(); // the counter is reached: the ad shows again
        assertEquals(3, callbacks);
        assertEquals(0, (int) GAdsWallPaper.admobCounter);

        // No idle comes before this call, so it falls within a second of the last tap.
        GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(activity, count);
        assertEquals("a tap within a second is dropped", 3, callbacks);
    }

    @Test
    public void withCounterOneTheSecondSlotCoversAndTheFirstRetriesEveryFifthTap() {
        // An empty first interstitial unit makes the first slot fail to load, while the second
        // slot loads.
        saveConfig(appDetail("counter", "1", "admobinter", ""));
        GAdsWallPaper.getInstance().loadAd(activity);
        GAdsWallPaper.getInstance().loadAdWallPaper_2(activity);
        idle();
        for (int i = 1; i <= 4; i++) {
            tap(); // the first slot failed to load: the second one shows, and reloads
            assertEquals(i, callbacks);
            // countmInterstitialAd_WallPapper counts the taps the second slot has served.
            assertEquals(i, (int) GAdsWallPaper.countmInterstitialAd_WallPapper);
        }
        tap(); // the fifth such tap retries the first slot
        assertEquals(0, (int) GAdsWallPaper.countmInterstitialAd_WallPapper);
    }

    @Test
    public void aTapGoesStraightOnWhenAdsAreOffOrOffline() throws Exception {
        tap(); // no config yet
        saveConfig(appDetail("adstatus", "2"));
        tap();
        saveConfig(appDetail("counter", "abc"));
        tap(); // a counter that is no number
        saveConfig(appDetail());
        online(false);
        tap();
        // Each of the four taps called back once, so in none of these cases does the screen stall.
        assertEquals(4, callbacks);
    }

    @Test
    public void backShowsAnInterstitialOnlyWhenBackPressIsOn() {
        // With back press "0" and fbcounter 1, the press calls back and backcounter reaches 1, the
        // limit, yet it is not reset as a shown ad would reset it.
        saveConfig(appDetail("interstitialbackpress", "0", "fbcounter", "1"));
        GAdsWallPaper.getInstance().loadAd(activity);
        idle();
        GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(activity, count);
        assertEquals(1, callbacks);
        assertEquals(1, (int) GAdsWallPaper.backcounter);

        saveConfig(appDetail("interstitialbackpress", "1", "fbcounter", "2"));
        // The back limit comes from SplashActivity.backcounterValue, set here to 3 over the saved
        // fbcounter 2. From 1, the first press gives 2, below 3; the second gives 3, shows the ad
        // and resets to 0.
        SplashActivity.backcounterValue = "3";
        GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(activity, count);
        assertEquals(2, (int) GAdsWallPaper.backcounter); // below the back counter: no ad
        GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(activity, count);
        assertEquals(0, (int) GAdsWallPaper.backcounter); // shown
        assertEquals(3, callbacks);
    }

    @Test
    public void nativeAdFillsItsContainerAndHidesOffline() throws Exception {
        saveConfig(appDetail());
        FrameLayout container = new FrameLayout(activity);
        GAdsWallPaper.getInstance().loadNativeWallPaper(activity);
        idle();
        GAdsWallPaper.nativeciondition_WallPaper(container, activity);
        assertEquals("unit-admobnative", headline(container));
        // The layout hides the body view but keeps its space, and takes the icon view out of the
        // layout.
        assertEquals(View.INVISIBLE, container.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.ad_app_icon).getVisibility());

        // the first slot is taken: the second one shows while the first reloads
        FrameLayout second = new FrameLayout(activity);
        GAdsWallPaper.nativeciondition_WallPaper(second, activity);
        assertEquals("unit-admob2native", headline(second));

        // both taken: a fresh ad is loaded straight into the container
        FrameLayout third = new FrameLayout(activity);
        GAdsWallPaper.nativeciondition_WallPaper(third, activity);
        // Only this case loads after the call, so the looper must run before the headline is set.
        idle();
        assertEquals("unit-admobnative", headline(third));

        online(false);
        GAdsWallPaper.nativeciondition_WallPaper(container, activity);
        // Offline, the whole container is taken out of the layout instead of left empty.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerLoadsAndShowsInItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        GAdsWallPaper.getInstance().showbaner(activity, container);
        assertEquals("no banner loaded", View.GONE, container.getVisibility());

        saveConfig(appDetail());
        GAdsWallPaper.getInstance().loadABannerWhtaz(activity);
        FrameLayout shown = new FrameLayout(activity);
        GAdsWallPaper.getInstance().showbaner(activity, shown);
        // The banner reaches the container only once the looper runs its load callback; banneradd
        // then reads true.
        idle();
        assertTrue(shown.getChildAt(0) instanceof i_2);
        assertTrue(GAdsWallPaper.getInstance().banneradd);
    }

    @Test
    public void bannerNativeAndRewardNativeFillTheirContainers() {
        // The reward unit reads null while the banner native loads, showing that this load needs
        // only the native unit.
        saveConfig(appDetail("admobreward", null)); // the banner native needs its own unit only
        GAdsWallPaper.getInstance().loadnativeWllPapper(activity);
        idle();
        saveConfig(appDetail());
        GAdsWallPaper.getInstance().loadreWallPaper(activity);
        idle();
        FrameLayout banner = new FrameLayout(activity);
        GAdsWallPaper.banerciondition_WallPaper(banner, activity);
        assertEquals("unit-admobnative", headline(banner));
        FrameLayout reward = new FrameLayout(activity);
        GAdsWallPaper.rewardciondition(reward, activity);
        assertEquals("unit-admobreward", headline(reward));
        // Showing takes the reward ad out of its slot, which then reloads; idling lets that reload
        // finish for the next container.
        assertNull(GAdsWallPaper.rewardnativeAd4_WallPapper);
        idle();
        FrameLayout reloaded = new FrameLayout(activity);
        GAdsWallPaper.rewardciondition(reloaded, activity);
        assertEquals("the slot reloaded", "unit-admobreward", headline(reloaded));
    }

    @Test
    public void emptySlotsLoadStraightInOrHideOnFailure() {
        // An empty second reward unit with no preloaded ads: the banner container loads its own
        // ad, while the reward load fails, so that container is hidden and rewardnativeAd5 stays
        // null.
        saveConfig(appDetail("admob2reward", ""));
        FrameLayout banner = new FrameLayout(activity);
        GAdsWallPaper.banerciondition_WallPaper(banner, activity);
        FrameLayout reward = new FrameLayout(activity);
        GAdsWallPaper.rewardciondition(reward, activity);
        idle();
        assertEquals("unit-admobnative", headline(banner));
        assertEquals(View.GONE, reward.getVisibility());
        assertSame(null, GAdsWallPaper.rewardnativeAd5);
    }

    @Test
    public void withoutAMobileRadioTheAdsShowOverWiFi() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The mobile entry is emptied and Wi-Fi reports connected, replacing the disconnected
        // Wi-Fi that online(true) set.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        saveConfig(appDetail());
        GAdsWallPaper.getInstance().loadNativeWallPaper(activity);
        GAdsWallPaper.getInstance().loadnativeWllPapper(activity);
        GAdsWallPaper.getInstance().loadAd(activity);
        idle();

        FrameLayout large = new FrameLayout(activity);
        GAdsWallPaper.nativeciondition_WallPaper(large, activity);
        assertEquals("unit-admobnative", headline(large));
        FrameLayout banner = new FrameLayout(activity);
        GAdsWallPaper.banerciondition_WallPaper(banner, activity);
        assertEquals("unit-admobnative", headline(banner));
        tap();
        assertEquals("the interstitial showed", 0, (int) GAdsWallPaper.admobCounter);
        idle(); // the shown ad is replaced
        // A back limit of 1 lets this single press reach it.
        SplashActivity.backcounterValue = "1";
        GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(activity, count);
        assertEquals("the back interstitial showed", 0, (int) GAdsWallPaper.backcounter);
        // One callback comes from the tap, one from the back press.
        assertEquals(2, callbacks);
    }
}
