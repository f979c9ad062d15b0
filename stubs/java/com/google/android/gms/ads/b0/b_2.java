/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads.b0;

import com.google.android.gms.ads.AdLoadCallback;

/** The load callback of an interstitial ad. */
public abstract class b_2 extends AdLoadCallback<a> {
}
