/*
 * Application subclass that keeps a static reference to itself, opens the "MyAdsPrefs" preferences
 * and starts the Mobile Ads SDK when the process starts. Other code reaches it through getInstance
 * or getApp. It uses the Gson helpers to cache the app details and the ad list as JSON strings in
 * those preferences and read them back later. Static helpers check connectivity, either through
 * the system connectivity service or by a timed DNS lookup. The app-open ad object is built only
 * when initAppOpen is called.
 */
package com.calretec.hdlivetouchwallpapers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAds;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAppWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.WallPaperAppOpen;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WallPaperApplication extends Application {
    public static WallPaperAppOpen appOpen;
    /**
     * Set in onCreate, so both accessors return null before the application has been created.
     */
    private static WallPaperApplication instance;
    public SharedPreferences prefs;

    public static boolean flag;
    public static int retryCount;

    public static String splashActivityName = "SplashActivity";

    public static WallPaperApplication getInstance() {
        return instance;
    }
    public static WallPaperApplication getApp() {
        return instance;
    }

    // Resolves a host name within the given timeout (ms) to check real connectivity
    public static boolean isInternetAvailable(int timeout) {
        InetAddress inetAddress = null;
        // A new single-thread executor is made on each call, so no thread is shared between
        // checks.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // If the lookup takes longer than timeout, TimeoutException is thrown and inetAddress
            // stays null. For example, with timeout 1500 and a 2-second lookup, the method returns
            // false.
            inetAddress = future.get(timeout, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        } finally {
            // Interrupts the worker and releases the executor whether the lookup succeeded, failed
            // or timed out.
            executor.shutdownNow();
        }
        return inetAddress != null;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) WallPaperApplication.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // May be null when no network is active, and that case yields false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public DetailAppWallPaper getAppDetails() {
        Gson gson = new Gson();
        // With nothing stored, the default "" reaches Gson, which returns null for empty input, so
        // callers get null.
        return  gson.fromJson(prefs.getString("app_details", ""), DetailAppWallPaper.class);
    }

    public ArrayList<DetailAds> getAdsDetails() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<DetailAds>>() {}.getType();
        return gson.fromJson(prefs.getString("ads_details", ""), type);
    }

    public void saveAppDetails(DetailAppWallPaper detailAppWallPaper) {
        Gson gson = new Gson();
        // apply writes to disk asynchronously, but later reads through prefs already see the new
        // value.
        prefs.edit().putString("app_details", gson.toJson(detailAppWallPaper)).apply();
    }

    public void saveAdsDetails(ArrayList<DetailAds> detailAdsArrayList) {
        Gson gson = new Gson();
        prefs.edit().putString("ads_details", gson.toJson(detailAdsArrayList)).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        // Must run before any get or save helper is used, since they all dereference prefs.
        prefs = getApplicationContext().getSharedPreferences("MyAdsPrefs", MODE_PRIVATE);
        // Resets the flag to true on every process start.
        getApp().prefs.edit().putBoolean("isFbFirstAd", true).apply();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public void initAppOpen() {
        // An empty ad unit leaves appOpen null, so callers must check for null before using it.
        if(WallPaperAppOpen.AD_UNITWall.length() > 0)
            appOpen = new WallPaperAppOpen(this);
    }
}
