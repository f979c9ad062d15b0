/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It keeps the short names
 * that the app calls and serves test ads locally: see StandInAds.
 */
package com.google.android.gms.ads;

/** An ad request, made by its builder a. */
public class f_2 {
    public static class a {
        public f_2 c() {
            return new f_2();
        }
    }
}
