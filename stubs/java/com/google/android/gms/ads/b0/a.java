/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads.b0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.f_2;

/** An interstitial ad: a() loads one, b() sets its callback, d() shows it. */
public class a extends FullScreenAd {
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        StandInAds.load(adUnitId, new a(), loadCallback);
    }

    public void d(Activity activity) {
        show();
    }
}
