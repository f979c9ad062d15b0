/*
 * Shows a full-screen ad when the app process comes to the foreground and, on first launch, moves
 * the splash flow on to the next screen once that ad closes. The constructor hooks into
 * per-activity callbacks, which keep currentActivityWall pointing at the visible activity, and
 * into the process lifecycle, whose ON_START calls showAdIfAvailable. getLiteOpenAds fills
 * appOpenWall and stamps loadTimeLite, and isAdAvailable accepts that ad for four hours. After a
 * dismissal or a failed show the ad is dropped, openNextScreen may pick the next activity from
 * SplashActivity fields, and a new load starts. Static flags such as doNotDisplayAd, firstFlagLite
 * and isShowingAd are shared with other classes.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.w.a;
import com.calretec.hdlivetouchwallpapers.ExtraActivity;
import com.calretec.hdlivetouchwallpapers.Main2Activity;
import com.calretec.hdlivetouchwallpapers.WallPaperApplication;
import com.calretec.hdlivetouchwallpapers.activity.StartActivity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WallPaperAppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Starts empty and is passed to every load call in getLiteOpenAds.
     */
    public static String AD_UNITWall = "";
    /**
     * While true, a newly loaded ad is shown at once and a dismissal runs openNextScreen;
     * openNextScreen and the first dismissal both clear it.
     */
    public  static  boolean firstFlagLite = false;
    BroadcastReceiver broadcastReceiver;
    /**
     * A delayed retry is posted only while this is still 0, so once the first delayed retry has
     * run, no more are posted.
     */
    int counter = 0;
    /**
     * Fallback activity for openNextScreen when a connectivity check fails; the online path sets
     * it to null.
     */
    public static Activity splashActivity;

    /**
     * One-shot suppression: the next getLiteOpenAds or showAdIfAvailable call does nothing except
     * reset it to false.
     */
    public static boolean doNotDisplayAd = false;


    /**
     * Holds the loaded ad; null until onAdLoaded and again after a dismissal or a failed show, so
     * an ad is not reused after it closes.
     */
    public a appOpenWall = null;

    private a.a_2 loadCallback;
    private final WallPaperApplication myApplication;
    /**
     * Wall-clock milliseconds of the last successful load, read by the four-hour freshness check.
     */
    private long loadTimeLite = 0;
    /**
     * Set true on the first dismissal while firstFlagLite is set, then copied into
     * SplashActivity.value.
     */
    Boolean displayedFlag  = false;


    /**
     * Static, so one show guard covers every instance in the process.
     */
    private static boolean isShowingAd = false;
    /**
     * Activity used to show the ad and to navigate when online; the lifecycle callbacks below keep
     * it up to date.
     */
    private Activity currentActivityWall;
    /**
     * Registers for per-activity callbacks and with ProcessLifecycleOwner's lifecycle, so onStart
     * below receives ON_START.
     */
    public WallPaperAppOpen(WallPaperApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Runs from the one-second delayed post; bumping counter after the attempt stops
     * showAdIfAvailable from posting further retries once this one returns.
     */
    private void showAdAfterDelay() {

        showAdIfAvailable();
        counter++;

    }

    private f_2 getAdRequest() {
        return new f_2.a().c();
    }

    // Checks real connectivity by resolving a host within the given timeout
    private boolean internetConnectionAvailable(int timeOut) {

        // Stays null unless the lookup returns in time, so a timeout, an interruption or an
        // unknown host all give false.
        InetAddress inetAddress = null;
        // A separate thread runs the lookup so the wait can be bounded, yet the calling thread
        // still blocks for up to timeOut milliseconds, such as the 1500 ms used by openNextScreen
        // and showAdIfAvailable.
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
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            /* ignored */
        } finally {
            // shutdownNow interrupts a lookup still running after a timeout and releases the
            // thread on every path.
            executor.shutdownNow();
        }
        return inetAddress != null;

    }

    /**
     * Reports only whether the device has a connected active network, not whether any host is
     * reachable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) myApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sends the user from the splash flow to the next screen: appscreennumber 2 opens
     * Main2Activity, 1 opens ExtraActivity and any other value opens StartActivity, then the
     * launching activity is finished.
     */
    private void openNextScreen() {
        firstFlagLite = false;
        // Both checks must pass to launch from currentActivityWall; if either fails,
        // splashActivity is used instead.
        if (internetConnectionAvailable(1500) && isNetworkAvailable()) {
            splashActivity = null;

            // Returns without navigating when no current activity is tracked, for example after it
            // was destroyed.
            if (currentActivityWall == null) return;

                    if (SplashActivity.appscreennumber == 2) {
                        currentActivityWall.startActivity(new Intent(currentActivityWall, Main2Activity.class));
                    } else if (SplashActivity.appscreennumber == 1) {
                        currentActivityWall.startActivity(new Intent(currentActivityWall, ExtraActivity.class));
                    } else {
                        currentActivityWall.startActivity(new Intent(currentActivityWall, StartActivity.class));
                    }


                currentActivityWall.finish();



        } else {
            // Offline path: nothing happens when no splash activity was recorded.
            if (splashActivity == null) return;

                    if (SplashActivity.appscreennumber == 2) {
                        splashActivity.startActivity(new Intent(splashActivity, Main2Activity.class));
                    } else if (SplashActivity.appscreennumber == 1) {
                        splashActivity.startActivity(new Intent(splashActivity, ExtraActivity.class));
                    } else {
                        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
                    }


                splashActivity.finish();

        }

    }

    /**
     * Example: numHours 4 gives 14,400,000 ms; an ad loaded 3 hours ago differs by 10,800,000 ms
     * and passes, while one loaded 5 hours ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTimeLite;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Starts a new load unless a fresh ad is already held; when doNotDisplayAd is set it skips
     * this one load and clears the flag.
     */
    public void getLiteOpenAds() {
        if (isAdAvailable()) {
            return;
        }
        if (!doNotDisplayAd) {
            // Each load replaces loadCallback with a new callback, and only its onAdLoaded changes
            // appOpenWall.
            loadCallback =
                    new a.a_2() {
                        @Override
                        public void onAdLoaded(a ad) {
                            super.onAdLoaded(appOpenWall);
                            appOpenWall = ad;
                            // Stamped on arrival, so isAdAvailable measures age from the load
                            // rather than from the request.
                            loadTimeLite = (new Date()).getTime();
                            // On first launch the ad is shown as soon as it arrives, unless
                            // WallPaperApplication.flag is set.
                            if (firstFlagLite && !WallPaperApplication.flag) {
                                WallPaperApplication.flag = false;
                                showAdIfAvailable();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(m loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load leaves appOpenWall unchanged and resets
                            // WallPaperApplication.retryCount to 0.
                            WallPaperApplication.retryCount = 0;
                        }
                    };
            f_2 request = getAdRequest();
            a.a(
                    myApplication, AD_UNITWall, request, 1,
                    loadCallback);
        } else {
            doNotDisplayAd = false;
        }
    }

    /**
     * True only for a held ad loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenWall != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities matching WallPaperApplication.splashActivityName become current only here,
        // because onActivityResumed skips them.
        if (activity.toString().contains(WallPaperApplication.splashActivityName)) {
            currentActivityWall = activity;
        } else {
            // Creating any other activity clears isShowingAd, even if a show is still marked as in
            // progress.
            isShowingAd = false;
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // Splash-named activities and any activity whose string contains AdActivity are not
        // registered for connectivity-change broadcasts.
        if (!activity.toString().contains(WallPaperApplication.splashActivityName)
                && !activity.toString().contains("AdActivity")) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Splash-named activities are skipped here, so resuming a splash does not replace the
        // current activity.
        if (!activity.toString().contains(WallPaperApplication.splashActivityName)) {
            currentActivityWall = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Unregistering is tried for every stopped activity; the exception thrown for one that was
        // never registered is swallowed.
        if (broadcastReceiver != null) {
            try {
                activity.unregisterReceiver(broadcastReceiver);
            } catch (Exception unused) {
            }
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself is destroyed, not an older one.
        if (activity == currentActivityWall) {
            currentActivityWall = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * Runs when the whole process moves to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)

    public void onStart() {
        showAdIfAvailable();
    }

    public void showAdIfAvailable() {
        // Gives up only when both connectivity checks fail; either one passing is enough to
        // continue.
        if (!internetConnectionAvailable(1500) && !isNetworkAvailable()) {
            return;
        }
        if (!doNotDisplayAd) {
            // isShowingAd is set before the ad is shown and cleared on dismissal or a failure to
            // show, which prevents overlapping shows.
            if (!isShowingAd && isAdAvailable()) {
                // When SplashActivity.appopen is false the ad is held back: on first launch a
                // one-second retry is scheduled, otherwise getLiteOpenAds runs.
                if (SplashActivity.appopen) {
                    // Set before the show starts, so another ON_START cannot begin a second show
                    // meanwhile.
                    isShowingAd = true;
                    l fullScreenContentCallback =
                            new l() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dropping the ad here lets getLiteOpenAds below start a fresh
                                    // load instead of returning early.
                                    appOpenWall = null;
                                    isShowingAd = false;
                                    if (firstFlagLite) {
                                        firstFlagLite = false;
                                        displayedFlag = true;

                                        // Navigation happens only while SplashActivity.value is
                                        // false; setting it to true afterwards stops later
                                        // dismissals from navigating again.
                                        if (SplashActivity.value == false) {
                                            openNextScreen();
                                            SplashActivity.value = displayedFlag;
                                        }
                                    }
                                    getLiteOpenAds();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.a adError) {

                                    // Dropped as on dismissal, so a fresh ad loads and can show.
                                    appOpenWall = null;
                                    isShowingAd = false;
                                    // Unlike dismissal, a failed show navigates whenever
                                    // SplashActivity.value is false, without checking
                                    // firstFlagLite, and leaves that value unchanged.
                                    if (SplashActivity.value == false) {
                                        openNextScreen();
                                    }
                                    getLiteOpenAds();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    isShowingAd = true;
                                }
                            };
                    SplashActivity.isgotoNext = true;
                    appOpenWall.b(fullScreenContentCallback);
                    appOpenWall.c(currentActivityWall);
                } else {

                    if (!isShowingAd && firstFlagLite) {
                        if (counter < 1) {
                            new Handler(Looper.getMainLooper()).postDelayed(() ->
                                    showAdAfterDelay(), 1000);
                        }
                    } else {

                        getLiteOpenAds();
                    }
                }
            }
        } else {
            doNotDisplayAd = false;
        }
    }
}
