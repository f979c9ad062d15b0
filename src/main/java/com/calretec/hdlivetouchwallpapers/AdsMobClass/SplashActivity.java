/*
 * Splash screen that checks connectivity, fetches the app and ad configuration for this package,
 * starts ad loading and then opens one of three screens. onCreate runs a blocking DNS check. If it
 * fails, a non-cancelable retry dialog is shown; otherwise getApiWall and startProcessUpdate start
 * together. The reply picks the next step through openNextScreen or an app-open ad, while
 * startProcessUpdate posts an 11-second fallback runnable that can navigate on its own if the
 * activity is still resumed. Results travel through public static fields and WallPaperApplication
 * and WallPaperAppOpen statics, which onCreate partly resets on each launch.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calretec.hdlivetouchwallpapers.AdsApiClass.ResponseApp;
import com.calretec.hdlivetouchwallpapers.ExtraActivity;
import com.calretec.hdlivetouchwallpapers.Main2Activity;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.WallPaperApplication;
import com.calretec.hdlivetouchwallpapers.activity.StartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SplashActivity extends AppCompatActivity {
    public static Boolean appopen = true;


    /**
     * Set to true only by the fallback runnable's retryCount-0 branch, and reset to false in
     * onCreate.
     */
    public static Boolean value = false;
    /**
     * Raw counter strings copied from the saved app details after a successful fetch; counterValue
     * is parsed as an int to choose which ads to preload.
     */
    public static String counterValue = "", backcounterValue = "";
    public static Integer valueinter = 0;
    /**
     * Each becomes true only when the matching server field is exactly "1"; null or any other
     * value gives false.
     */
    public static Boolean nativebuttoncolor = false, backbuttonscreenWallPaper = false;


    /**
     * Chooses the next screen: 2 opens Main2Activity, 1 opens ExtraActivity and any other value
     * opens StartActivity. It stays 2 when the reply has no value or the fetch fails, and because
     * it is static and not reset in onCreate, it keeps the last server value for later launches in
     * the same process.
     */
    public static Integer appscreennumber = 2;
    public static boolean isgotoNext = false;

    /**
     * Replaced by a new Dialog on each InternetDialogUpdate call and null until the first one,
     * which is why every dismiss checks it first.
     */
    public Dialog dialog;

    CountDownTimer yourCountDownTimeWall;
    Runnable runnableLite;
    Handler handleSplash;
    /**
     * Delay in milliseconds used for both the handler post and the countdown timer.
     */
    int nextSecondLite = 11000;
    public WallPaperApplication myAppWallPaper = WallPaperApplication.getApp();
    /**
     * Cleared in onPause and set in onResume; the fallback runnable navigates only while it is
     * true, and otherwise returns without starting anything.
     */
    boolean isResumed = true;
    /**
     * Set true when the fallback runnable fires, and cleared each time startProcessUpdate
     * reschedules it.
     */
    boolean is15SecLite = false;


    /**
     * Sets retryCount to 1 and clears firstFlagLite, then starts the screen chosen by
     * appscreennumber and finishes so the splash leaves the back stack.
     */
    private void openNextScreen() {

        WallPaperApplication.retryCount = 1;

        WallPaperAppOpen.firstFlagLite = false;


        if (appscreennumber == 2) {
            startActivity(new Intent(this, Main2Activity.class));
        } else if (appscreennumber == 1) {
            startActivity(new Intent(SplashActivity.this, ExtraActivity.class));

        } else {
            startActivity(new Intent(this, StartActivity.class));
        }
        this.finish();

    }


    // Checks connectivity by resolving a host name within the given timeout
    private boolean internetConnectionAvailable(int timeOut) {
        // The lookup runs on a one-thread executor so the wait can be bounded. A resolve failure
        // returns null, and an interrupt, execution error or timeout leaves inetAddress null, so
        // each of these gives false. For example, with 3500 ms and the lookup still pending at
        // that point, get throws TimeoutException and the method returns false.
        InetAddress inetAddress = null;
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
            // Blocks the calling thread for up to timeOut ms; every caller here (onCreate, the
            // retry click and the handler runnable) runs on the main thread.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        } finally {
            // shutdownNow interrupts the lookup thread if it is still running, so no worker
            // outlives the call.
            executor.shutdownNow();
        }
        return inetAddress != null;
    }

    /**
     * Reflects only the system's view of the active network; the retry button requires both this
     * check and the DNS check to pass.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Shows a non-cancelable no-internet dialog and stops the pending fallback timer and runnable
     * so they cannot navigate while the dialog is up.
     */
    public void InternetDialogUpdate() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_dialog);
        dialog.setCancelable(false);

        RelativeLayout r_yes = dialog.findViewById(R.id.yes);
        RelativeLayout r_retry = dialog.findViewById(R.id.r_retry);
        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText("Internet is not working." + "\n" + "Start your Internet and restart app.");

        // The catch absorbs the NullPointerException raised when this runs from onCreate, before
        // startProcessUpdate has created the timer and handler.
        try {
            yourCountDownTimeWall.cancel();
            handleSplash.removeCallbacks(runnableLite);
        } catch (Exception e) {

        }


        r_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and the ones below it in the same task.
                finishAffinity();
                dialog.dismiss();
            }
        });

        r_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yourCountDownTimeWall.cancel();
                    handleSplash.removeCallbacks(runnableLite);
                } catch (Exception e) {

                }

                if (internetConnectionAvailable(3500) && isNetworkAvailable()) {
                    WallPaperApplication.flag = false;

                    try {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Restarts the 11-second fallback and fetches the config again, the same pair
                    // of calls onCreate makes.
                    startProcessUpdate();
                    getApiWall();

                } else {
                    Toast.makeText(SplashActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Skips show when the activity is already finishing, so no dialog window is attached to an
        // activity that is going away.
        if (!isFinishing()) {
            dialog.show();

        }
    }




    /**
     * Posts this package's name and handles the reply on the main thread through enqueue; an
     * unsuccessful HTTP code or a network failure goes straight to openNextScreen.
     */
    public void getApiWall() {
        ApiInterfaceAd apiService =
                ApiClientAdWallPaper.getClient().create(ApiInterfaceAd.class);

        Call<ResponseApp> call = apiService.getAll(getPackageName());
        call.enqueue(new Callback<ResponseApp>() {


            @Override
            public void onResponse(Call<ResponseApp> call, Response<ResponseApp> response) {

                if (response.isSuccessful()) {

                    // The details are saved first because the counter and ad-status reads below
                    // use the saved copies, not the response.
                    myAppWallPaper.saveAppDetails(response.body().getAppdetail());
                    myAppWallPaper.saveAdsDetails(response.body().getAdsdetail());

                    if (response.body().getAppdetail().getAppscreennumber() != null) {
                        // For example, "1" gives ExtraActivity and "3" gives StartActivity; a null
                        // value keeps the previous number.
                        appscreennumber = Integer.parseInt(response.body().getAppdetail().getAppscreennumber());
                    }

                    backbuttonscreenWallPaper = response.body().getAppdetail().getInterstitialbackpress() != null
                            && response.body().getAppdetail().getInterstitialbackpress().equals("1");
                    nativebuttoncolor = response.body().getAppdetail().getNativebuttoncolor() != null
                            && response.body().getAppdetail().getNativebuttoncolor().equals("1");

                    counterValue = myAppWallPaper.getAppDetails().getCounter();
                    backcounterValue = myAppWallPaper.getAppDetails().getFbcounter();

                    // With counter "3" only loadAd runs; with "1" or less, loadAdWallPaper_2 runs
                    // as well.
                    if (Integer.parseInt(counterValue) > 1) {

                        GAdsWallPaper.getInstance().loadAd(SplashActivity.this);
                    } else {
                        GAdsWallPaper.getInstance().loadAd(SplashActivity.this);
                        GAdsWallPaper.getInstance().loadAdWallPaper_2(SplashActivity.this);
                    }

                    GAdsWallPaper.getInstance().loadNativeWallPaper(SplashActivity.this);


                    GAdsWallPaper.getInstance().loadnativeWllPapper(SplashActivity.this);
                    GAdsWallPaper.getInstance().loadreWallPaper(SplashActivity.this);
                    GAdsWallPaper.getInstance().loadABannerWhtaz(SplashActivity.this);

                    // Only "2" and "1" are handled: "2" moves on at once, "1" tries an app-open
                    // ad, and any other status does nothing here, leaving navigation to the
                    // fallback runnable.
                    switch (myAppWallPaper.getAppDetails().getAdstatus()) {

                        case "2":
                            openNextScreen();
                            break;
                        case "1":
                            // A missing or empty admobnew value, or a null appOpen after
                            // initAppOpen, falls back to openNextScreen.
                            if (myAppWallPaper.getAppDetails() != null) {
                                if (myAppWallPaper.getAppDetails().getAdmobnew() != null) {
                                    if (!TextUtils.isEmpty(myAppWallPaper.getAppDetails().getAdmobnew())) {
                                        WallPaperAppOpen.AD_UNITWall = myAppWallPaper.getAppDetails().getAdmobnew();
                                        myAppWallPaper.initAppOpen();
                                        WallPaperApplication.splashActivityName = "SplashActivity";
                                        WallPaperAppOpen.splashActivity = SplashActivity.this;
                                        if (WallPaperApplication.appOpen != null) {
                                            // On this branch, firstFlagLite is set before
                                            // getLiteOpenAds is called, and this method starts no
                                            // screen itself, unlike the else branches.
                                            WallPaperAppOpen.firstFlagLite = true;

                                            WallPaperApplication.appOpen.getLiteOpenAds();
                                        } else {
                                            openNextScreen();
                                        }
                                    } else {
                                        openNextScreen();
                                    }
                                } else {
                                    openNextScreen();
                                }
                            } else {
                                openNextScreen();
                            }

                            break;

                    }

                    // Runs after every successful reply, whatever the ad status, so later reads of
                    // isFirstTime see false.
                    myAppWallPaper.prefs.edit().putBoolean("isFirstTime", false).apply();

                } else {
                    openNextScreen();
                }
            }


            @Override
            public void onFailure(Call<ResponseApp> call, Throwable t) {


                openNextScreen();
            }
        });

    }


    /**
     * Back is swallowed: super is not called, so back cannot close the splash while it loads.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallPaperAppOpen.firstFlagLite = true;

        setContentView(R.layout.activity_splash_actity);


        // These statics live for the whole process, so they are reset on every launch before the
        // fetch or the fallback can read them.
        valueinter = 0;
        value = false;
        WallPaperApplication.flag = false;
        isgotoNext = false;

        WallPaperAppOpen.doNotDisplayAd = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WallPaperAppOpen.splashActivity = SplashActivity.this;

        // Blocking check of up to 3.5 seconds on the main thread, made before the fetch or the
        // timer is started.
        if (!internetConnectionAvailable(3500)) {
            InternetDialogUpdate();
        } else {


            try {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {

            }


            // The request and the fallback timer start together; when an activity finish leads to
            // onDestroy, the pending runnable is removed.
            getApiWall();
            startProcessUpdate();

        }

    }


    @Override
    protected void onDestroy() {

        // The null checks cover the no-internet path of onCreate, where neither the handler nor
        // the timer was created.
        try {
            if (handleSplash != null) {
                handleSplash.removeCallbacks(runnableLite);
            }
        } catch (Exception ignored) {

        }
        try {
            if (yourCountDownTimeWall != null) {
                yourCountDownTimeWall.cancel();
            }
        } catch (Exception ignored) {

        }


        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;

    }

    @Override
    protected void onResume() {
        isResumed = true;
        super.onResume();
    }


    /**
     * Resets retryCount to 0, the value that selects the runnable's default branch.
     */
    public void startProcessUpdate() {
        WallPaperApplication.retryCount = 0;
        is15SecLite = false;


        runnableLite = new Runnable() {
            @Override
            public void run() {
                is15SecLite = true;
                WallPaperApplication.flag = true;
                // A fresh DNS check is made when the runnable fires; if it fails, any open dialog
                // is replaced by a new no-internet dialog whose retry restarts this process.
                if (!internetConnectionAvailable(3500)) {

                    try {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }
                    InternetDialogUpdate();
                } else {
                    try {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }

                    // The branches differ by retryCount: 1 (set by openNextScreen) and 0 (set by
                    // this method) open the next screen when resumed, with 0 also setting value,
                    // while 2 clears flag and does nothing else.
                    if (WallPaperApplication.retryCount == 1) {
                        if (!isResumed) {
                            return;
                        }

                        WallPaperApplication.flag = true;
                        if (appscreennumber == 2) {
                            startActivity(new Intent(SplashActivity.this, Main2Activity.class));
                        } else if (appscreennumber == 1) {
                            startActivity(new Intent(SplashActivity.this, ExtraActivity.class));

                        } else {
                            startActivity(new Intent(SplashActivity.this, StartActivity.class));
                        }

                        finish();

                    } else if (WallPaperApplication.retryCount == 2) {
                        WallPaperApplication.flag = false;
                        return;

                    } else {
                        if (!isResumed) {
                            return;
                        }
                        value = true;
                        WallPaperApplication.flag = true;
                        if (appscreennumber == 2) {
                            startActivity(new Intent(SplashActivity.this, Main2Activity.class));
                        } else if (appscreennumber == 1) {
                            startActivity(new Intent(SplashActivity.this, ExtraActivity.class));

                        } else {
                            startActivity(new Intent(SplashActivity.this, StartActivity.class));
                        }

                        finish();

                    }


                }

            }
        };


        try {
            if (handleSplash != null) {
                handleSplash.removeCallbacks(runnableLite);
            }
        } catch (Exception ignored) {

        }
        // Cancels any earlier countdown timer before a new one replaces it.
        try {
            if (yourCountDownTimeWall != null) {
                yourCountDownTimeWall.cancel();
            }

        } catch (Exception ignored) {

        }


        // Handler() binds to the current thread's looper, here the main thread, so the runnable's
        // UI work and startActivity run there after nextSecondLite ms, that is 11 s.
        handleSplash = new Handler();
        handleSplash.postDelayed(runnableLite, nextSecondLite);
        // Ticks every 100 ms over the same 11 s; both callbacks are empty, and the timer is
        // cancelled everywhere the runnable is removed.
        yourCountDownTimeWall = new CountDownTimer(nextSecondLite, 100) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
            }
        }.start();
    }


}
