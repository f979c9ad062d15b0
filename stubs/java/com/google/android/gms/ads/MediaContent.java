/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/** The media of a native ad. */
public class MediaContent {
    private final t videoController = new t();

    public t getVideoController() {
        return videoController;
    }
}
