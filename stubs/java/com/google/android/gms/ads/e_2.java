/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

/**
 * A native ad loader, made by its builder a. A loaded native ad holds its ad unit id as its
 * headline and no other assets.
 */
public class e_2 {
    private final String adUnitId;
    private final b_2.c_2 onNativeAdLoaded;
    private final c_2 adListener;

    private e_2(String adUnitId, b_2.c_2 onNativeAdLoaded, c_2 adListener) {
        this.adUnitId = adUnitId;
        this.onNativeAdLoaded = onNativeAdLoaded;
        this.adListener = adListener;
    }

    public void a(f_2 request) {
        StandInAds.load(adUnitId, new b_2(adUnitId), new AdLoadCallback<b_2>() {
            @Override
            public void onAdLoaded(b_2 nativeAd) {
                if (onNativeAdLoaded != null) {
                    onNativeAdLoaded.onNativeAdLoaded(nativeAd);
                }
            }

            @Override
            public void onAdFailedToLoad(m error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public static class a {
        private final String adUnitId;
        private b_2.c_2 onNativeAdLoaded;
        private c_2 adListener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a c(b_2.c_2 onNativeAdLoaded) {
            this.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        public a e(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public e_2 a() {
            return new e_2(adUnitId, onNativeAdLoaded, adListener);
        }
    }
}
