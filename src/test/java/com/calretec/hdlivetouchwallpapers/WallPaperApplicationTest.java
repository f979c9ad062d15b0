/*
 * Checks the application object: that onCreate sets the first-ad flag back to true in its prefs,
 * that the app config and ads list are absent until saved and then read back with their types, and
 * that both connectivity checks follow the network state.
 */
package com.calretec.hdlivetouchwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAds;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.ResponseApp;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.junit.Test;

public class WallPaperApplicationTest extends AppTestBase {

    @Test
    public void startResetsTheFirstAdFlagInItsPrefs() {
        WallPaperApplication app = WallPaperApplication.getApp();
        assertEquals(app, app());
        // The flag is cleared through the app's own prefs field and read back from the MyAdsPrefs
        // file, so this also ties that field to that file; the read's default of false means a
        // missing key fails too.
        app.prefs.edit().putBoolean("isFbFirstAd", false).apply();
        app.onCreate(); // the next process start
        assertTrue(app().getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE).getBoolean("isFbFirstAd", false));
    }

    @Test
    public void configIsNullUntilSavedAndReadsBackTyped() {
        WallPaperApplication app = WallPaperApplication.getApp();
        assertNull(app.getAppDetails());
        // The JSON gives the ads list and the app config in one reply, and each part is saved
        // through its own method.
        ResponseApp response = new Gson().fromJson("{\"adsdetail\": [{\"id\": 7.5, \"app_name\": \"x\"}], "
                + "\"appdetail\": " + appDetail("counter", "4") + "}", ResponseApp.class);
        app.saveAppDetails(response.getAppdetail());
        app.saveAdsDetails(response.getAdsdetail());

        assertEquals("4", app.getAppDetails().getCounter());
        assertEquals("unit-admobbanner", app.getAppDetails().getAdmobbanner());
        ArrayList<DetailAds> ads = app.getAdsDetails();
        // The id 7.5 has a fraction, so the exact float compare with zero tolerance shows it
        // survives the save and the load as that float.
        assertEquals(7.5f, ads.get(0).getId(), 0f);
        assertEquals("x", ads.get(0).getApp_name());
    }

    @Test
    public void connectivityChecksFollowTheNetwork() throws Exception {
        assertTrue(WallPaperApplication.isInternetAvailable(3000));
        assertTrue(WallPaperApplication.isNetworkConnected());
        // Both checks are asserted true first and false after, so a check that ignores the network
        // state fails one of the two halves.
        online(false);
        assertFalse(WallPaperApplication.isInternetAvailable(3000));
        assertFalse(WallPaperApplication.isNetworkConnected());
    }
}
