/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/** The listener of a banner or native ad load. */
public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(m loadAdError) {
    }
}
