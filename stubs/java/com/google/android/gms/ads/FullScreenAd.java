/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/**
 * A loaded full-screen ad. Showing it reports shown, then dismissed at once (the stand-in closes
 * it); showing it a second time reports a failure to show.
 */
public abstract class FullScreenAd {
    private l callback;
    private boolean shown;

    public void b(l callback) {
        this.callback = callback;
    }

    protected void show() {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new a("The ad has already been shown"));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
