/*
 * Groups a list of AdsDetailwallpaper entries with one DetailAppWallPaper object. The list starts
 * empty rather than null, but setAdsdetail can replace it with any list, including null; appdetail
 * stays null until set.
 */
package com.calretec.hdlivetouchwallpapers.appdatawallpaper;

import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAppWallPaper;

import java.util.ArrayList;

public class AppResponse {
    private ArrayList<AdsDetailwallpaper> adsdetail;
    private DetailAppWallPaper appdetail;

    public AppResponse() {
        this.adsdetail = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so callers adding to it change this response.
     */
    public ArrayList<AdsDetailwallpaper> getAdsdetail() {
        return this.adsdetail;
    }

    public DetailAppWallPaper getAppdetail() {
        return this.appdetail;
    }

    public void setAdsdetail(ArrayList<AdsDetailwallpaper> adsdetail) {
        this.adsdetail = adsdetail;
    }

    public void setAppdetail(DetailAppWallPaper appdetail) {
        this.appdetail = appdetail;
    }
}
