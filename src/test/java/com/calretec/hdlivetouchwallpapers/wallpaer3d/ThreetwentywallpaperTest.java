/*
 * Checks the wallpaper-type screen: its six tappable views each open the list for their type with
 * the video wallpaper type, a loaded native ad shows its headline, the two panels swap on the
 * native button color flag, the native view hides when ads are off, and back goes through the back
 * interstitial only while its flag is on.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.SplashActivity;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.R;
import java.time.Duration;
import org.junit.Test;

public class ThreetwentywallpaperTest extends AppTestBase {

    @Test
    public void sixTapsOpenTheirTypeAndTheNativeAdShows() {
        saveConfig(appDetail());
        // The native ad is loaded through one launched screen and idle lets its load result
        // arrive; the screen launched after shows it, with the ad unit id as its headline.
        GAdsWallPaper.getInstance().loadNativeWallPaper(launch(Threetwentywallpaper.class));
        idle();
        Threetwentywallpaper screen = launch(Threetwentywallpaper.class);
        TextView headline = screen.findViewById(R.id.admobNativeLarge).findViewById(R.id.ad_headline);
        assertEquals("unit-admobnative", headline.getText().toString());

        // The arrays pair by index: c2, c3 and c4, then one, two and three, each map to types one,
        // two and three in that order.
        int[] taps = {R.id.c2, R.id.c3, R.id.c4, R.id.one, R.id.two, R.id.three};
        String[] types = {"one", "two", "three", "one", "two", "three"};
        for (int i = 0; i < taps.length; i++) {
            // Two seconds pass before each tap, so no tap comes right after the screen's start or
            // the tap before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screen.findViewById(taps[i]).performClick();
            Intent next = nextStarted();
            assertEquals(AllWallPaperActivty.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
            assertEquals("video", next.getStringExtra("wallpapertype"));
        }
    }

    @Test
    public void panelFollowsNativeButtonColorAndAdsOffHideTheNative() {
        // With adstatus set to 2 the native view must be gone, and with the color flag off the
        // panel l shows while l2 is gone.
        saveConfig(appDetail("adstatus", "2"));
        Threetwentywallpaper plain = launch(Threetwentywallpaper.class);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.l).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.l2).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.admobNativeLarge).getVisibility());

        // Setting the flag swaps the panels for the next launch: l is gone and l2 shows.
        SplashActivity.nativebuttoncolor = true;
        Threetwentywallpaper colored = launch(Threetwentywallpaper.class);
        assertEquals(View.GONE, colored.findViewById(R.id.l).getVisibility());
        assertEquals(View.VISIBLE, colored.findViewById(R.id.l2).getVisibility());
    }

    @Test
    public void backGoesThroughTheBackInterstitialWhenItIsOn() {
        saveConfig(appDetail("fbcounter", "1"));
        Threetwentywallpaper screen = launch(Threetwentywallpaper.class);
        GAdsWallPaper.getInstance().loadAd(screen);
        idle();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // backcounter stays 0 while the back flag is off and is 1 after one back press with it on,
        // so it counts passes through the back interstitial.
        assertEquals("no back interstitial", 0, (int) GAdsWallPaper.backcounter);

        SplashActivity.backbuttonscreenWallPaper = true;
        Threetwentywallpaper withAd = launch(Threetwentywallpaper.class);
        withAd.onBackPressed();
        assertTrue(withAd.isFinishing());
        assertEquals("through the back interstitial", 1, (int) GAdsWallPaper.backcounter);

        // The back icon finishes the screen as the back press does; a fresh launch after it is not
        // finishing.
        Threetwentywallpaper viaIcon = launch(Threetwentywallpaper.class);
        viaIcon.findViewById(R.id.iv_back).performClick();
        assertTrue(viaIcon.isFinishing());
        assertFalse(launch(Threetwentywallpaper.class).isFinishing());
    }
}
