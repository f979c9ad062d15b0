/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/** The load callback of an ad of type T. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(m loadAdError) {
    }
}
