/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads.w;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.f_2;

/** An app-open ad: a() loads one, b() sets its callback, c() shows it. */
public class a extends FullScreenAd {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 loadCallback) {
        StandInAds.load(adUnitId, new a(), loadCallback);
    }

    public void c(Activity activity) {
        show();
    }

    /** The load callback of an app-open ad. */
    public abstract static class a_2 extends AdLoadCallback<a> {
    }
}
