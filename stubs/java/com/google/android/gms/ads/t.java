/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/** The video controller of a native ad's media; the stand-in's ads have no video. */
public class t {
    private a callbacks;

    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a {
        public void onVideoEnd() {
        }
    }
}
