/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A native ad: e() headline, c() body, d() call to action, f() icon, b() advertiser, g() media. */
public class b_2 {
    private final String headline;
    private final MediaContent mediaContent = new MediaContent();

    public b_2(String headline) {
        this.headline = headline;
    }

    public String e() {
        return headline;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public b f() {
        return null;
    }

    public String b() {
        return null;
    }

    public MediaContent g() {
        return mediaContent;
    }

    /** Destroys the ad; the stand-in holds nothing to free. */
    public void a() {
    }

    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }

    /** An image asset; a() is its drawable. */
    public abstract static class b {
        public abstract Drawable a();
    }
}
