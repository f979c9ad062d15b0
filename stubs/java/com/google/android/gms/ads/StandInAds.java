/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * How the stand-in serves an ad: a request with a non-empty ad unit id loads, one with an empty or
 * null id fails with a load error. The result comes later on the main thread, as the SDK's does.
 */
public final class StandInAds {
    private StandInAds() {
    }

    public static <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new m("No ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
