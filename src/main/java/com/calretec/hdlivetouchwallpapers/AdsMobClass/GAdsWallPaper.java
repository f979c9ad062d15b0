/*
 * Shows Google Mobile Ads native and full-screen ads, using the settings object from
 * WallPaperApplication.getApp().getAppDetails(); its ad-status flag, unit ids and counters gate
 * the loads. Native ads pass through static slots: loader methods fill a slot from their
 * onNativeAdLoaded callback, and the banerciondition, nativeciondition and rewardciondition
 * methods show a filled slot, empty it and reload it, or else load a fresh ad and show it straight
 * away. Full-screen ads live on the getInstance singleton, which keeps two preloaded ads and one
 * pending AdCallBack. A show call either displays an ad and leaves the callback for that ad's
 * listener, or calls onAdDismiss at once.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.b0.a;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.t;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAppWallPaper;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.WallPaperApplication;

/**
 * Static fields are shared by every caller and hold the native slots and their retry counters. The
 * instance fields, reached through getInstance, hold the full-screen ads, the pending callback and
 * the click timestamp, so all screens share one set of each.
 */
public class GAdsWallPaper {

    /**
     * Large native slot for nativeciondition_WallPaper. loadnative1_WallPaper's load callback
     * fills it, and it is set back to null right after being shown, so an ad loaded into it is
     * shown at most once through this slot.
     */
    public static b_2 nativeAd_WAllPaper;
    /**
     * banernativeAd4 and banernativeAd5 are the primary and secondary slots for
     * banerciondition_WallPaper, filled by banerloadnative_bannerWallPaper and
     * banerloadnative_banner2.
     */
    public static b_2 banernativeAd4;
    public static b_2 banernativeAd5;
    /**
     * bannernativedAd5default and nadefault keep the ad most recently loaded by the direct-show
     * fallbacks banerloadBannerLarge and loadAdmobNativeLarge. The ciondition methods never read
     * them as a cache; each is only replaced by the next fallback load.
     */
    public static b_2 bannernativedAd5default;
    public static b_2 nadefault;
    /**
     * Secondary large native slot, filled by loadnative2WallPaper and shown by
     * nativeciondition_WallPaper only when nativeAd_WAllPaper is empty.
     */
    public static b_2 nativeAd2;
    /**
     * rewardnativeAd4_WallPapper and rewardnativeAd5 are the two slots for rewardciondition,
     * filled by rewrdloadnative_banner and rewrdnative_banner2WallAPper. rewardnativeAd6default
     * keeps the ad from the rewarddefaultloadBannerLarge fallback.
     */
    public static b_2 rewardnativeAd4_WallPapper;
    public static b_2 rewardnativeAd5;
    public static b_2 rewardnativeAd6default;
    /**
     * Each cache slot has a counter of display calls that found it empty. When the counter reaches
     * 5 it resets to 0 and the slot's loader runs again, and a successful load also resets it to
     * 0. nativecount_WAllPaper and nativecount2 pair with nativeAd_WAllPaper and nativeAd2.
     */
    public static Integer nativecount_WAllPaper = 0;
    public static Integer nativecount2 = 0;
    /**
     * Retry counters for the two full-screen slots. The show methods advance them while a slot is
     * empty, and a load or a show resets them. Reaching 5 calls loadAd or loadAdWallPaper_2 again.
     */
    public static Integer countmInterstitialAd_WallPapper = 0;
    public static Integer countmInterstitialAd_WallPapper2 = 0;
    /**
     * rewardnativecount and rewardnativecount2 pair with rewardnativeAd4_WallPapper and
     * rewardnativeAd5; banernativecount and banernativecount2 pair with banernativeAd4 and
     * banernativeAd5.
     */
    public static Integer rewardnativecount = 0;
    public static Integer rewardnativecount2 = 0;
    public static Integer banernativecount = 0;
    public static Integer banernativecount2 = 0;
    /**
     * admobCounter counts calls to showInterstitialAdsWallPaper that pass the debounce, and
     * backcounter counts every call to showInterstitialAdOnClick2BackPressed. Each is compared
     * with a threshold held in SplashActivity and resets to 0 only when the counter-mode branch
     * shows mInterstitialAd_Wall.
     */
    public static Integer admobCounter = 0;
    public static Integer backcounter = 0;
    /**
     * getInstance creates this lazily, so the non-static fields below act as one shared state for
     * every activity that uses the class.
     */
    private static GAdsWallPaper ourInstance;
    /**
     * Set to true by the banner view's onAdLoaded listener in loadABannerWhtaz. showbaner does not
     * consult it.
     */
    public Boolean banneradd = false;
    /**
     * mInterstitialAd_Wall and mInterstitialAd_Wallpaper2 hold the preloaded full-screen ads from
     * loadAd and loadAdWallPaper_2. Each is null until a load succeeds, and again after a failed
     * load, a dismissal or a show failure.
     */
    private a mInterstitialAd_Wall;
    private i_2 AdViewBanner;
    private a mInterstitialAd_Wallpaper2;
    /**
     * Pending caller to release. The show methods store it, then either release it at once or
     * leave it for the shown ad's dismiss or show-failure listener. The release paths set it back
     * to null after calling onAdDismiss.
     */
    private AdCallBack callBack;
    /**
     * elapsedRealtime of the last call to showInterstitialAdsWallPaper that passed the debounce.
     * elapsedRealtime is monotonic, so changes to the wall clock do not disturb the one-second
     * window.
     */
    private long mLastClickTime = 0;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static GAdsWallPaper getInstance() {
        if (ourInstance == null) {
            ourInstance = new GAdsWallPaper();
        }
        return ourInstance;

    }

    /**
     * Inflates a fresh admobnativelarge view, binds nativeAd_WAllPaper into it and replaces
     * whatever the frame held. The slot must be non-null. A null slot, or a layout missing the
     * expected ids, throws inside the try and is printed. The frame's old content then stays,
     * because binding runs before removeAllViews.
     */
    public static void shownative(FrameLayout fnativelayout, Activity activity) {
        try {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admobnativelarge, null);
            nativeAdViewWallPaper(nativeAd_WAllPaper, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern with the smaller custom_native_banner layout and banernativeAd4, bound by
     * populateUnifiedNativeAdView_WallPapeer, which needs no media view and no advertiser view.
     */
    public static void banershownativewithbaner(FrameLayout fnativelayout, Activity activity) {
        try {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
            populateUnifiedNativeAdView_WallPapeer(banernativeAd4, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Secondary-slot twin of banershownativewithbaner that reads banernativeAd5. The binding order
     * gives the same keep-old-content behavior on failure.
     */
    public static void banershownativewithbaner2(FrameLayout fnativelayout, Activity activity) {
        try {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
            populateUnifiedNativeAdView_WallPapeer(banernativeAd5, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Secondary-slot twin of shownative that reads nativeAd2. Exceptions here are caught without
     * being printed, so a failed bind leaves the frame as it was.
     */
    public static void shownative2(FrameLayout fnativelayout, Activity activity) {

        try {


            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admobnativelarge, null);
            nativeAdViewWallPaper(nativeAd2, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception ex) {
        }
    }

    /**
     * Binds rewardnativeAd4_WallPapper into custom_native_banner. showrewardnativewithbaner2 does
     * the same for rewardnativeAd5.
     */
    public static void showrewardnativewithbaner(FrameLayout fnativelayout, Activity activity) {
        try {


            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
            populateUnifiedNativeAdView_WallPapeer(rewardnativeAd4_WallPapper, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    public static void showrewardnativewithbaner2(FrameLayout fnativelayout, Activity activity) {

        try {

            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
            populateUnifiedNativeAdView_WallPapeer(rewardnativeAd5, adView);
            fnativelayout.removeAllViews();
            fnativelayout.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A network type that the device lacks (no mobile radio, say) has no info, and counts as not
     * connected.
     */
    private static boolean isConnected(ConnectivityManager cm, int networkType) {
        NetworkInfo info = cm.getNetworkInfo(networkType);
        return info != null && info.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * Prefers banernativeAd4, then banernativeAd5, then a direct load. A slot is cleared right
     * after showing, so the next call cannot show the same ad twice, and its loader restarts at
     * once. Example: banernativecount is 4, slot 4 is empty and slot 5 is filled. Slot 5 is shown
     * and reloaded, the counter reaches 5 and resets to 0, and slot 4 reloads too. Without mobile
     * or Wi-Fi the layout is hidden and no counter moves.
     */
    public static void banerciondition_WallPaper(FrameLayout mainLayoutBottom, Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (isConnected(cm, ConnectivityManager.TYPE_MOBILE) || isConnected(cm, ConnectivityManager.TYPE_WIFI)) {
            try {
                if (banernativeAd4 != null) {


                    banershownativewithbaner(mainLayoutBottom, activity);
                    banernativeAd4 = null;
                    // The reload is asynchronous. Until its callback fills banernativeAd4, later
                    // calls take the slot-5 or fallback path.
                    banerloadnative_bannerWallPaper(activity);


                } else {

                    if (banernativeAd5 != null) {
                        banershownativewithbaner2(mainLayoutBottom, activity);


                        banernativeAd5 = null;


                        banerloadnative_banner2(activity);
                        // Showing slot 5 means slot 4 was empty on entry, so this call counts
                        // toward slot 4's every-fifth-call retry.
                        if (banernativeAd4 == null) {
                            banernativecount = banernativecount + 1;
                            if (banernativecount >= 5) {
                                banernativecount = 0;
                                banerloadnative_bannerWallPaper(activity);
                            }
                        }


                    } else {
                        // no cached ad: retry the cached loaders every fifth call and show a fresh one meanwhile
                        if (banernativeAd4 == null) {
                            banernativecount = banernativecount + 1;
                            if (banernativecount >= 5) {
                                banernativecount = 0;
                                banerloadnative_bannerWallPaper(activity);
                            }
                        }

                        if (banernativeAd5 == null) {
                            banernativecount2 = banernativecount2 + 1;
                            if (banernativecount2 >= 5) {
                                banernativecount2 = 0;
                                banerloadnative_banner2(activity);
                            }
                        }


                        // Shows a fresh ad only if that load succeeds. On failure, on an empty
                        // unit id or on an ad status other than "1", the layout keeps whatever it
                        // already held.
                        banerloadBannerLarge(activity, mainLayoutBottom);
                    }


                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } else {
            // The layout is hidden rather than emptied. No method here sets it back to VISIBLE, so
            // restoring it is left to the caller.
            mainLayoutBottom.setVisibility(View.GONE);
        }

    }


    /**
     * Same three-step order as banerciondition_WallPaper, for the large layout:
     * nativeAd_WAllPaper, then nativeAd2, then loadAdmobNativeLarge shown directly. Each shown
     * slot is cleared and reloaded. Example: with both slots empty, nativecount_WAllPaper and
     * nativecount2 each rise by one per call. On the fifth empty call both reach 5, reset and
     * reload, and every such call still loads a fresh ad for the frame.
     */
    public static void nativeciondition_WallPaper(FrameLayout frameLayout, Activity activity) {

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (isConnected(cm, ConnectivityManager.TYPE_MOBILE) || isConnected(cm, ConnectivityManager.TYPE_WIFI)) {
            try {


                if (nativeAd_WAllPaper != null) {


                    shownative(frameLayout, activity);
                    nativeAd_WAllPaper = null;
                    loadnative1_WallPaper(activity);

                } else {
                    if (nativeAd2 != null) {
                        shownative2(frameLayout, activity);
                        nativeAd2 = null;
                        // Slot 2 reloads right away. Slot 1 was empty to reach this branch, so it
                        // is counted below.
                        loadnative2WallPaper(activity);
                        if (nativeAd_WAllPaper == null) {
                            nativecount_WAllPaper = nativecount_WAllPaper + 1;
                            if (nativecount_WAllPaper >= 5) {
                                nativecount_WAllPaper = 0;
                                nativeAd_WAllPaper = null;
                                loadnative1_WallPaper(activity);
                            }
                        }

                    } else {
                        if (nativeAd_WAllPaper == null) {
                            nativecount_WAllPaper = nativecount_WAllPaper + 1;
                            if (nativecount_WAllPaper >= 5) {
                                nativecount_WAllPaper = 0;
                                nativeAd_WAllPaper = null;
                                loadnative1_WallPaper(activity);
                            }
                        }

                        if (nativeAd2 == null) {
                            nativecount2 = nativecount2 + 1;
                            if (nativecount2 >= 5) {
                                nativecount2 = 0;
                                nativeAd2 = null;
                                loadnative2WallPaper(activity);
                            }
                        }


                        // Loads and shows immediately. This fallback checks only that the app
                        // details exist before building its request.
                        loadAdmobNativeLarge(activity, frameLayout);
                    }


                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } else {
            // As in the banner method, no counter advances while offline, so the retry counts pick
            // up where they were once a network returns.
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reward-slot version of the same order: rewardnativeAd4_WallPapper, then rewardnativeAd5,
     * then rewarddefaultloadBannerLarge. Unlike the two methods above, it does not check
     * connectivity and has no outer try. Offline, the fallback's failure listener is what hides
     * the layout.
     */
    public static void rewardciondition(FrameLayout mainLayoutBottom, Activity activity) {


        if (rewardnativeAd4_WallPapper != null) {


            showrewardnativewithbaner(mainLayoutBottom, activity);
            rewardnativeAd4_WallPapper = null;
            rewrdloadnative_banner(activity);


        } else {

            if (rewardnativeAd5 != null) {
                showrewardnativewithbaner2(mainLayoutBottom, activity);


                rewardnativeAd5 = null;


                rewrdnative_banner2WallAPper(activity);
                if (rewardnativeAd4_WallPapper == null) {
                    rewardnativecount = rewardnativecount + 1;
                    if (rewardnativecount >= 5) {
                        rewardnativecount = 0;
                        rewrdloadnative_banner(activity);
                    }
                }


            } else {

                // The two counters move independently, so the order of these two blocks does not
                // change the result.
                if (rewardnativeAd5 == null) {
                    rewardnativecount2 = rewardnativecount2 + 1;
                    if (rewardnativecount2 >= 5) {
                        rewardnativecount2 = 0;
                        rewrdnative_banner2WallAPper(activity);
                    }
                }

                if (rewardnativeAd4_WallPapper == null) {
                    rewardnativecount = rewardnativecount + 1;
                    if (rewardnativecount >= 5) {
                        rewardnativecount = 0;
                        rewrdloadnative_banner(activity);
                    }
                }


                rewarddefaultloadBannerLarge(activity, mainLayoutBottom);
            }
        }

    }

    /**
     * Direct-load fallback for rewardciondition that uses the getAdmob2reward unit, the same unit
     * rewrdnative_banner2WallAPper caches into rewardnativeAd5. The layout is hidden when the app
     * details are missing, the unit id is empty, the ad status is not "1", or the load fails. On
     * success the ad is shown at once in custom_native_banner.
     */
    public static void rewarddefaultloadBannerLarge(Activity activity, FrameLayout mainLayoutBottom) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmob2reward() != null && !TextUtils.isEmpty(appStatus.getAdmob2reward()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmob2reward() != null && !TextUtils.isEmpty(appStatus.getAdmob2reward())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmob2reward());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                // The previously held object gets its a() call before the field
                                // takes the new ad, so the field keeps only the latest delivered
                                // one.
                                if (rewardnativeAd6default != null) {
                                    rewardnativeAd6default.a();
                                    rewardnativeAd6default = null;
                                }
                                rewardnativeAd6default = nativeAd;

                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
                                populateUnifiedNativeAdView_WallPapeer(rewardnativeAd6default, adView);
                                // removeAllViews runs first, so repeated loads replace the ad in
                                // the layout instead of stacking ads.
                                mainLayoutBottom.removeAllViews();
                                mainLayoutBottom.addView(adView);

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                // Hides the layout on failure. The banner fallback,
                                // banerloadBannerLarge, leaves its layout as it was in that case.
                                mainLayoutBottom.setVisibility(View.GONE);
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            } else {
                mainLayoutBottom.setVisibility(View.GONE);
            }

        } else {
            mainLayoutBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Binds an ad into the large layout. It maps ad_media, ad_headline, ad_body,
     * ad_call_to_action, ad_app_icon and ad_advertiser to NativeAdView's asset views, then fills
     * them. The headline and media are set without a check, so the layout must contain all six
     * ids. The headline and advertiser must be TextViews, the call to action a Button and the icon
     * an ImageView. A mismatch throws ClassCastException, which the show methods catch.
     */
    private static void nativeAdViewWallPaper(b_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // These assets aren't guaranteed to be in every ad, so they are
        // checked before trying to display them.
        adView.getMediaView().setMediaContent(nativeAd.g());

        // Body and call-to-action go INVISIBLE when absent, so their space stays reserved. Icon
        // and advertiser go GONE below and collapse instead.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon drawable comes from f().a(), read only after f() has been checked for null.
        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        t vc = nativeAd.g().getVideoController();

        if (vc.a()) {

            // Register video lifecycle callbacks with the video controller.
            vc.b(new t.a() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }


    }

    /**
     * Banner-size variant of nativeAdViewWallPaper for custom_native_banner. It binds only
     * headline, body, call-to-action and icon, with the same INVISIBLE and GONE rules, so that
     * layout needs only those four ids. It attaches no media view but still reads the video
     * controller from g(), as the large variant does.
     */
    private static void populateUnifiedNativeAdView_WallPapeer(b_2 nativeAd, NativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // setNativeAd comes after every asset view has been registered and filled, matching the
        // order used in the large variant.
        adView.setNativeAd(nativeAd);

        t vc = nativeAd.g().getVideoController();

        if (vc.a()) {

            // Register video lifecycle callbacks with the video controller.
            vc.b(new t.a() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    /**
     * Preloads the first full-screen ad from the getAdmobinter unit when app details exist and the
     * ad status is "1". Otherwise it does nothing and mInterstitialAd_Wall keeps its value. The
     * result arrives later in the callback, so a show call made before then finds the slot empty
     * and falls back or counts.
     */
    public void loadAd(Activity context) {


        f_2 adRequest = new f_2.a().c();
        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {

            if (appStatus != null) {

                if (appStatus.getAdstatus().equalsIgnoreCase("1")) {
                    if (appStatus.getAdmobinter() != null) {
                        a.a(context,
                                appStatus.getAdmobinter(), adRequest, new com.google.android.gms.ads.b0.b_2() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull m loadAdError) {

                                        // A failed load also ends any pending show request. The
                                        // caller is released rather than left waiting for an ad
                                        // that will not come, unless an interstitial is on
                                        // screen: its own listener releases the caller.
                                        mInterstitialAd_Wall = null;

                                        if (callBack != null && SplashActivity.appopen) {
                                            callBack.onAdDismiss("dis");
                                            callBack = null;
                                        }


                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull a interstitialAd) {

                                        mInterstitialAd_Wall = interstitialAd;

                                        // A fresh load restarts the retry count, so the show
                                        // methods count from zero the next time the slot empties.
                                        countmInterstitialAd_WallPapper = 0;

                                        // This listener completes the callback protocol. When the
                                        // show methods display this ad, they return without
                                        // releasing callBack, and one of the closing events below
                                        // releases it.
                                        interstitialAd.b(new l() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {

                                                // user dismissed the ad
                                                mInterstitialAd_Wall = null;
                                                // Starts the next preload with the same Activity
                                                // that started this one, then releases the caller.
                                                loadAd(context);
                                                if (callBack != null) {
                                                    callBack.onAdDismiss("dis");
                                                    callBack = null;
                                                }
                                                SplashActivity.appopen = true;

                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.a adError) {
                                                // A show failure clears the slot but, unlike
                                                // dismissal, does not reload. The slot stays empty
                                                // until a show method's fifth-call retry or another
                                                // loadAd call.
                                                mInterstitialAd_Wall = null;
                                                SplashActivity.appopen = true;
                                                if (callBack != null) {
                                                    callBack.onAdDismiss("dis");
                                                    callBack = null;
                                                }
                                            }


                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                                // appopen is false while this ad is on screen and
                                                // returns to true when it closes or fails to show.
                                                // The load-failure path above reads it.
                                                SplashActivity.appopen = false;
                                            }
                                        });
                                    }
                                });
                    }
                }

            }


        }

    }

    /**
     * Second full-screen preload, from the getAdmob2interstitial unit. It mirrors loadAd but fills
     * mInterstitialAd_Wallpaper2 and reloads itself on dismissal.
     */
    public void loadAdWallPaper_2(Activity context) {
        f_2 adRequest = new f_2.a().c();


        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {

            if (appStatus != null) {

                if (appStatus.getAdstatus().equalsIgnoreCase("1")) {
                    if (appStatus.getAdmob2interstitial() != null) {
                        a.a(context,
                                appStatus.getAdmob2interstitial(), adRequest, new com.google.android.gms.ads.b0.b_2() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull m loadAdError) {

                                        mInterstitialAd_Wallpaper2 = null;

                                        // Unlike loadAd's failure path, this one releases a
                                        // pending callback without consulting
                                        // SplashActivity.appopen.
                                        if (callBack != null) {
                                            callBack.onAdDismiss("dis");
                                            callBack = null;
                                        }


                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull a interstitialAd) {

                                        mInterstitialAd_Wallpaper2 = interstitialAd;
                                        countmInterstitialAd_WallPapper2 = 0;
                                        interstitialAd.b(new l() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {

                                                // user dismissed the ad
                                                mInterstitialAd_Wallpaper2 = null;
                                                // Each slot reloads only through its own loader, so
                                                // dismissing the second ad never refills the first.
                                                loadAdWallPaper_2(context);
                                                if (callBack != null) {
                                                    callBack.onAdDismiss("dis");
                                                    callBack = null;
                                                }
                                                SplashActivity.appopen = true;

                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.a adError) {
                                                mInterstitialAd_Wallpaper2 = null;
                                                SplashActivity.appopen = true;
                                                if (callBack != null) {
                                                    callBack.onAdDismiss("dis");
                                                    callBack = null;
                                                }
                                            }


                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                                SplashActivity.appopen = false;
                                            }
                                        });
                                    }
                                });
                    }
                }

            }


        }
    }

    /**
     * Starts both large-native slot loads. Both run asynchronously, so nativeciondition_WallPaper
     * can show a cached ad only after one of them has delivered.
     */
    public void loadNativeWallPaper(Activity activity) {
        loadnative1_WallPaper(activity);
        loadnative2WallPaper(activity);

    }

    /**
     * Checks run in this order: debounce, count, app details, ad status "1", connectivity, then a
     * non-null callback. A failed check releases the caller at once through onAdDismiss. When
     * getCounter parses above 1, only mInterstitialAd_Wall is used, shown on the first call and
     * then every counterValue calls. Otherwise each call shows mInterstitialAd_Wall, or else
     * mInterstitialAd_Wallpaper2. A shown ad returns with callBack still set, for its listener to
     * release.
     */
    public void showInterstitialAdsWallPaper(Activity context, AdCallBack callBack) {


        try {


            this.callBack = callBack;

            // ignore calls that come within a second of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Incremented only after the debounce, so a double tap counts once. It still counts
            // when a later check fails, so offline calls also move it toward the threshold.
            admobCounter = admobCounter + 1;

            DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
            if (appStatus != null) {
                if (appStatus != null) {

                    if (appStatus.getAdstatus().equalsIgnoreCase("1")) {

                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (!isConnected(cm, ConnectivityManager.TYPE_MOBILE) && !isConnected(cm, ConnectivityManager.TYPE_WIFI)) {
                            if (this.callBack != null) {
                                this.callBack.onAdDismiss("dis");
                            } else {
                                return;
                            }
                        } else {
                            this.callBack = callBack;
                            if (callBack != null) {

                                // Integer.parseInt throws on null or non-numeric counter text, and
                                // that lands in the catch block at the end.
                                if (Integer.parseInt(appStatus.getCounter()) > 1) {
                                    // first call shows an ad, later ones only every counterValue calls
                                    if (SplashActivity.valueinter == 0) {
                                        if (mInterstitialAd_Wall != null) {
                                            mInterstitialAd_Wall.d(context);

                                            countmInterstitialAd_WallPapper = 0;
                                            SplashActivity.valueinter = 1;
                                            admobCounter = 0;
                                            return;

                                        } else {

                                            // valueinter becomes 1 whether or not an ad was ready.
                                            // A first call that finds the slot empty therefore
                                            // uses up the first-call show, and later calls wait
                                            // for the threshold.
                                            SplashActivity.valueinter = 1;
                                            if (this.callBack != null) {
                                                this.callBack.onAdDismiss("dis");
                                            } else {
                                                return;
                                            }


                                        }
                                    } else {

                                        // Example: counterValue is "3" and admobCounter was reset
                                        // to 0 by a show. Calls one and two release the caller
                                        // without an ad, and call three reaches 3 and shows. If
                                        // the slot is empty at that point, admobCounter is not
                                        // reset, so the next call (4 ≥ 3) tries again.
                                        if (admobCounter >= Integer.parseInt(SplashActivity.counterValue)) {
                                            if (mInterstitialAd_Wall != null) {
                                                mInterstitialAd_Wall.d(context);

                                                admobCounter = 0;
                                                countmInterstitialAd_WallPapper = 0;
                                                return;

                                            } else {


                                                // In counter mode, only this threshold branch counts
                                                // empty-slot calls, so calls below the threshold
                                                // never trigger a reload of the first slot.
                                                if (mInterstitialAd_Wall == null) {
                                                    countmInterstitialAd_WallPapper = countmInterstitialAd_WallPapper + 1;
                                                    if (countmInterstitialAd_WallPapper >= 5) {
                                                        countmInterstitialAd_WallPapper = 0;
                                                        loadAd(context);
                                                    }
                                                }


                                                if (this.callBack != null) {
                                                    this.callBack.onAdDismiss("dis");
                                                } else {
                                                    return;
                                                }
                                            }


                                        } else {

                                            if (this.callBack != null) {
                                                this.callBack.onAdDismiss("dis");
                                            } else {
                                                return;
                                            }
                                        }
                                    }


                                } else {
                                    // A counter of 1 or below sets no threshold, so every accepted
                                    // call tries the first slot, then the second.
                                    if (mInterstitialAd_Wall != null) {
                                        mInterstitialAd_Wall.d(context);
                                        countmInterstitialAd_WallPapper = 0;
                                        return;

                                    } else if (mInterstitialAd_Wallpaper2 != null) {
                                        // The second ad stands in for an empty first slot. The
                                        // first slot's empty state is still counted, so it retries
                                        // on its fifth miss.
                                        mInterstitialAd_Wallpaper2.d(context);
                                        countmInterstitialAd_WallPapper2 = 0;


                                        if (mInterstitialAd_Wall == null) {
                                            countmInterstitialAd_WallPapper = countmInterstitialAd_WallPapper + 1;
                                            if (countmInterstitialAd_WallPapper >= 5) {
                                                countmInterstitialAd_WallPapper = 0;
                                                mInterstitialAd_Wall = null;
                                                loadAd(context);
                                            }
                                        }
                                        return;

                                    } else {

                                        // With both slots empty, each counter advances. On the
                                        // fifth such call both preloads restart, and the caller is
                                        // released without an ad.
                                        if (mInterstitialAd_Wall == null) {
                                            countmInterstitialAd_WallPapper = countmInterstitialAd_WallPapper + 1;
                                            if (countmInterstitialAd_WallPapper >= 5) {
                                                countmInterstitialAd_WallPapper = 0;
                                                mInterstitialAd_Wall = null;
                                                loadAd(context);
                                            }
                                        }


                                        if (mInterstitialAd_Wallpaper2 == null) {
                                            countmInterstitialAd_WallPapper2 = countmInterstitialAd_WallPapper2 + 1;
                                            if (countmInterstitialAd_WallPapper2 >= 5) {
                                                countmInterstitialAd_WallPapper2 = 0;
                                                mInterstitialAd_Wallpaper2 = null;
                                                loadAdWallPaper_2(context);
                                            }
                                        }

                                        if (this.callBack != null) {
                                            this.callBack.onAdDismiss("dis");
                                        } else {
                                            return;
                                        }
                                    }
                                }


                            } else {

                                if (callBack != null) {
                                    this.callBack.onAdDismiss("dis");
                                } else {
                                    return;
                                }
                            }
                        }

                    } else {
                        if (this.callBack != null) {
                            this.callBack.onAdDismiss("dis");
                        } else {
                            return;
                        }
                    }

                } else {
                    if (this.callBack != null) {
                        this.callBack.onAdDismiss("dis");
                    } else {
                        return;
                    }
                }
            } else {
                if (this.callBack != null) {
                    this.callBack.onAdDismiss("dis");
                } else {
                    return;
                }
            }

            // Reached only after the caller was released without an ad. Clearing it stops a later
            // listener event from calling it again.
            this.callBack = null;
        }catch (Exception exception){
            // Any exception, such as a NumberFormatException from the counter text, still releases
            // the caller that was passed in.
            this.callBack = callBack;
            if (this.callBack != null) {
                this.callBack.onAdDismiss("dis");
                this.callBack = null;

            }
        }


    }





    /**
     * Back-press counterpart of showInterstitialAdsWallPaper, without the debounce. backcounter
     * rises on every call, before any check. The caller is released at once unless
     * getInterstitialbackpress is exactly "1". Then the same ad-status and connectivity checks
     * apply. getFbcounter above 1 selects threshold mode against SplashActivity.backcounterValue,
     * which uses only mInterstitialAd_Wall and has no first-call show. Otherwise it falls back
     * through both slots as the click method does.
     */
    public void showInterstitialAdOnClick2BackPressed(Activity context, AdCallBack callBack) {




        try {

            backcounter = backcounter + 1;

            this.callBack = callBack;


            DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
            if (appStatus != null) {


                // This uses equals, not equalsIgnoreCase, and a null value also counts as off. The
                // check comes before the ad-status check, so it can stop calls even when ads are
                // enabled.
                if (appStatus.getInterstitialbackpress() == null || !appStatus.getInterstitialbackpress().equals("1")) {
                    if (this.callBack != null) {
                        this.callBack.onAdDismiss("dis");
                        this.callBack = null;
                    }
                    return;
                }

                if (appStatus != null) {

                    if (appStatus.getAdstatus().equalsIgnoreCase("1")) {

                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (!isConnected(cm, ConnectivityManager.TYPE_MOBILE) && !isConnected(cm, ConnectivityManager.TYPE_WIFI)) {
                            if (this.callBack != null) {
                                this.callBack.onAdDismiss("dis");
                            } else {
                                return;
                            }
                        } else {
                            this.callBack = callBack;
                            if (callBack != null) {

                                // getFbcounter goes through Integer.parseInt, so non-numeric text
                                // ends in the catch block, which releases the caller.
                                if (Integer.parseInt(appStatus.getFbcounter()) > 1) {


                                    // Example: backcounterValue is "2". The first back press
                                    // releases the caller, and the second shows the ad and resets
                                    // backcounter to 0. An empty slot leaves backcounter at or
                                    // above the threshold, so the next press tries again. Unlike
                                    // the click method, this branch counts no reload.
                                    if (backcounter >= Integer.parseInt(SplashActivity.backcounterValue)) {
                                        if (mInterstitialAd_Wall != null) {
                                            mInterstitialAd_Wall.d(context);

                                            backcounter = 0;
                                            return;

                                        } else {

                                            if (this.callBack != null) {
                                                this.callBack.onAdDismiss("dis");
                                            } else {
                                                return;
                                            }
                                        }
                                    } else {

                                        if (this.callBack != null) {
                                            this.callBack.onAdDismiss("dis");
                                        } else {
                                            return;
                                        }
                                    }


                                } else {
                                    // Non-threshold mode matches the click method step for step,
                                    // including the fifth-miss reloads of both slots.
                                    if (mInterstitialAd_Wall != null) {
                                        mInterstitialAd_Wall.d(context);
                                        countmInterstitialAd_WallPapper = 0;
                                        return;

                                    } else if (mInterstitialAd_Wallpaper2 != null) {
                                        mInterstitialAd_Wallpaper2.d(context);
                                        countmInterstitialAd_WallPapper2 = 0;


                                        if (mInterstitialAd_Wall == null) {
                                            countmInterstitialAd_WallPapper = countmInterstitialAd_WallPapper + 1;
                                            if (countmInterstitialAd_WallPapper >= 5) {
                                                countmInterstitialAd_WallPapper = 0;
                                                mInterstitialAd_Wall = null;
                                                loadAd(context);
                                            }
                                        }
                                        return;

                                    } else {

                                        if (mInterstitialAd_Wall == null) {
                                            countmInterstitialAd_WallPapper = countmInterstitialAd_WallPapper + 1;
                                            if (countmInterstitialAd_WallPapper >= 5) {
                                                countmInterstitialAd_WallPapper = 0;
                                                mInterstitialAd_Wall = null;
                                                loadAd(context);
                                            }
                                        }


                                        if (mInterstitialAd_Wallpaper2 == null) {
                                            countmInterstitialAd_WallPapper2 = countmInterstitialAd_WallPapper2 + 1;
                                            if (countmInterstitialAd_WallPapper2 >= 5) {
                                                countmInterstitialAd_WallPapper2 = 0;
                                                mInterstitialAd_Wallpaper2 = null;
                                                loadAdWallPaper_2(context);
                                            }
                                        }

                                        if (this.callBack != null) {
                                            this.callBack.onAdDismiss("dis");
                                        } else {
                                            return;
                                        }
                                    }
                                }


                            } else {

                                if (callBack != null) {
                                    this.callBack.onAdDismiss("dis");
                                } else {
                                    return;
                                }
                            }
                        }

                    } else {
                        if (this.callBack != null) {
                            this.callBack.onAdDismiss("dis");
                        } else {
                            return;
                        }
                    }

                } else {
                    if (this.callBack != null) {
                        this.callBack.onAdDismiss("dis");
                    } else {
                        return;
                    }
                }
            } else {
                if (this.callBack != null) {
                    this.callBack.onAdDismiss("dis");
                } else {
                    return;
                }
            }

            // Same clearing as in showInterstitialAdsWallPaper, after a release without an ad.
            this.callBack = null;
        }catch (Exception exception){
            this.callBack = callBack;
            if (this.callBack != null) {
                this.callBack.onAdDismiss("dis");
                this.callBack = null;

            }
        }



    }

    /**
     * Fills banernativeAd4 from the getAdmobnative unit when the ad status is "1". A failed load
     * only calls super and leaves the slot empty, so banerciondition_WallPaper's counter decides
     * when to retry.
     */
    public static void banerloadnative_bannerWallPaper(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmobnative() != null && !TextUtils.isEmpty(appStatus.getAdmobnative()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmobnative() != null && !TextUtils.isEmpty(appStatus.getAdmobnative())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmobnative());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                // An already-filled slot has its previous object's a() called
                                // before the new ad replaces it. The counter reset marks the slot
                                // as freshly filled.
                                if (banernativeAd4 != null) {
                                    banernativeAd4.a();
                                    banernativeAd4 = null;
                                }
                                banernativeAd4 = nativeAd;
                                banernativecount = 0;

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            }
        }


    }

    /**
     * Fills banernativeAd5 from the getAdmob2native unit, with the same checks and replacement
     * steps as banerloadnative_bannerWallPaper.
     */
    public static void banerloadnative_banner2(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmob2native() != null && !TextUtils.isEmpty(appStatus.getAdmob2native()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmob2native() != null && !TextUtils.isEmpty(appStatus.getAdmob2native())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmob2native());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                if (banernativeAd5 != null) {
                                    banernativeAd5.a();
                                    banernativeAd5 = null;
                                }
                                banernativeAd5 = nativeAd;
                                banernativecount2 = 0;

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            }
        }

    }

    /**
     * Fills rewardnativeAd4_WallPapper from the getAdmobreward unit when the ad status is "1". A
     * failure leaves it empty for rewardciondition's retry counter.
     */
    public static void rewrdloadnative_banner(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmobreward() != null && !TextUtils.isEmpty(appStatus.getAdmobreward()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmobreward() != null && !TextUtils.isEmpty(appStatus.getAdmobreward())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmobreward());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                if (rewardnativeAd4_WallPapper != null) {
                                    rewardnativeAd4_WallPapper.a();
                                    rewardnativeAd4_WallPapper = null;
                                }
                                rewardnativeAd4_WallPapper = nativeAd;
                                rewardnativecount = 0;

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            }
        }

    }

    /**
     * Fills rewardnativeAd5 from the getAdmob2reward unit, the same unit that
     * rewarddefaultloadBannerLarge shows directly.
     */
    public static void rewrdnative_banner2WallAPper(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmob2reward() != null && !TextUtils.isEmpty(appStatus.getAdmob2reward()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmob2reward() != null && !TextUtils.isEmpty(appStatus.getAdmob2reward())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmob2reward());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                if (rewardnativeAd5 != null) {
                                    rewardnativeAd5.a();
                                    rewardnativeAd5 = null;
                                }
                                rewardnativeAd5 = nativeAd;
                                rewardnativecount2 = 0;

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            }
        }

    }

    /**
     * Direct-load fallback for banerciondition_WallPaper from the getAdmobnative unit, the same
     * unit banernativeAd4 is cached from. The ad is shown on arrival and also kept in
     * bannernativedAd5default.
     */
    public static void banerloadBannerLarge(Activity activity, FrameLayout mainLayoutBottom) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmobnative() != null && !TextUtils.isEmpty(appStatus.getAdmobnative()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {


                if (appStatus != null) {
                    if (appStatus.getAdmobnative() != null && !TextUtils.isEmpty(appStatus.getAdmobnative())) {

                        e_2.a adLoader
                                = new e_2.a(activity, appStatus.getAdmobnative());


                        adLoader.c(new b_2.c_2() {
                            @Override
                            public void onNativeAdLoaded(b_2 nativeAd) {
                                if (bannernativedAd5default != null) {
                                    bannernativedAd5default.a();
                                    bannernativedAd5default = null;
                                }
                                bannernativedAd5default = nativeAd;

                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, null);
                                populateUnifiedNativeAdView_WallPapeer(bannernativedAd5default, adView);
                                mainLayoutBottom.removeAllViews();
                                mainLayoutBottom.addView(adView);

                            }
                        });
                        c_2 cmobile = new c_2() {
                            @Override
                            public void onAdFailedToLoad(m loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        };
                        adLoader.e(cmobile);

                        e_2 adLoader2 = adLoader.a();
                        adLoader2.a(new f_2.a().c());

                    }
                }


            }
        }


    }

    /**
     * Direct-load fallback for nativeciondition_WallPaper, shown in the large layout on arrival
     * and kept in nadefault. Neither the unit id nor the ad-status flag is checked here, only that
     * the app details exist.
     */
    public static void loadAdmobNativeLarge(Activity activity, FrameLayout mainLayoutBottom) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            e_2.a adLoader
                    = new e_2.a(activity, appStatus.getAdmobnative());

            if (appStatus != null) {
                e_2.a adLoader2
                        = new e_2.a(activity, appStatus.getAdmobnative());


                adLoader2.c(new b_2.c_2() {
                    @Override
                    public void onNativeAdLoaded(b_2 nativeAd) {
                        if (nadefault != null) {
                            nadefault.a();
                            nadefault = null;
                        }
                        nadefault = nativeAd;

                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admobnativelarge, null);
                        nativeAdViewWallPaper(nadefault, adView);
                        mainLayoutBottom.removeAllViews();
                        mainLayoutBottom.addView(adView);
                    }
                });
                c_2 cmobile = new c_2() {
                    @Override
                    public void onAdFailedToLoad(m loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }
                };
                adLoader2.e(cmobile);

                e_2 adLoader7 = adLoader2.a();
                adLoader7.a(new f_2.a().c());

            }
        }


    }

    /**
     * Fills nativeAd_WAllPaper from the getAdmobnative unit whenever the unit id is non-empty.
     * Unlike the banner slot loaders, it does not check the ad-status flag.
     */
    public static void loadnative1_WallPaper(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmobnative() != null && !TextUtils.isEmpty(appStatus.getAdmobnative())) {

                e_2.a adLoader
                        = new e_2.a(activity, appStatus.getAdmobnative());


                adLoader.c(new b_2.c_2() {
                    @Override
                    public void onNativeAdLoaded(b_2 nativeAd) {
                        if (nativeAd_WAllPaper != null) {
                            nativeAd_WAllPaper.a();
                            nativeAd_WAllPaper = null;
                        }
                        nativeAd_WAllPaper = null;
                        nativecount_WAllPaper = 0;
                        nativeAd_WAllPaper = nativeAd;


                    }
                });
                c_2 cmobile = new c_2() {
                    @Override
                    public void onAdFailedToLoad(m loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }
                };
                adLoader.e(cmobile);

                e_2 adLoader2 = adLoader.a();
                adLoader2.a(new f_2.a().c());

            }
        }


    }

    /**
     * Fills nativeAd2 from the getAdmob2native unit, with the same checks as
     * loadnative1_WallPaper, and resets nativecount2 on arrival.
     */
    public static void loadnative2WallPaper(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmob2native() != null && !TextUtils.isEmpty(appStatus.getAdmob2native())) {

                e_2.a adLoader
                        = new e_2.a(activity, appStatus.getAdmob2native());


                adLoader.c(new b_2.c_2() {
                    @Override
                    public void onNativeAdLoaded(b_2 nativeAd) {
                        nativeAd2 = null;
                        nativecount2 = 0;
                        nativeAd2 = nativeAd;


                    }
                });
                c_2 cmobile = new c_2() {
                    @Override
                    public void onAdFailedToLoad(m loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }
                };
                adLoader.e(cmobile);

                e_2 adLoader2 = adLoader.a();
                adLoader2.a(new f_2.a().c());

            }
        }


    }

    /**
     * Starts both reward-slot loads, which have to deliver before rewardciondition can show a
     * cached ad.
     */
    public void loadreWallPaper(Activity activity) {

        rewrdloadnative_banner(activity);
        rewrdnative_banner2WallAPper(activity);

    }

    /**
     * Starts both banner-slot loads. Order does not matter, since each fills only its own slot.
     */
    public void loadnativeWllPapper(Activity activity) {

        banerloadnative_banner2(activity);
        banerloadnative_bannerWallPaper(activity);

    }


    private g_2 getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width becomes density-independent pixels, truncated. Example: 1080 px at density
        // 2.625 gives 411.43, which is cast to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return g_2.a(activity, adWidth);
    }

    /**
     * Builds a new banner view on each call, replacing AdViewBanner, when the getAdmobbanner unit
     * is non-empty and the ad status is "1". b(adRequest) is called before setAdListener, and
     * banneradd becomes true in onAdLoaded.
     */
    @SuppressLint("MissingPermission")
    public void loadABannerWhtaz(Activity activity) {

        DetailAppWallPaper appStatus = WallPaperApplication.getApp().getAppDetails();
        if (appStatus != null) {
            if (appStatus.getAdmobbanner() != null && !TextUtils.isEmpty(appStatus.getAdmobbanner()) && appStatus.getAdstatus().equalsIgnoreCase("1")) {

                AdViewBanner = new i_2(activity);
                AdViewBanner.setAdSize(getAdSize(activity));
                AdViewBanner.setAdUnitId(appStatus.getAdmobbanner());
                f_2 adRequest = new f_2.a().c();
                AdViewBanner.b(adRequest);
                AdViewBanner.setAdListener(new c_2() {
                    @Override
                    public void onAdFailedToLoad(m loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        banneradd = true;

                    }
                });
            }
        }


    }

    /**
     * Attaches AdViewBanner whether or not its load has finished, and hides the container when no
     * banner was built. Android's addView throws IllegalStateException if the view already has a
     * parent, so a banner shown once must be detached before it goes into another container.
     */
    public void showbaner(Activity activity, FrameLayout bannerAdContainer) {

        if (AdViewBanner != null) {
            bannerAdContainer.addView(AdViewBanner);
        } else {
            bannerAdContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Every show path exits through this interface. onAdDismiss is called with the message "dis"
     * when the caller may continue, either at once or after a shown ad closes or fails to show.
     */
    public interface AdCallBack {
        void onAdDismiss(String message);
    }

}
