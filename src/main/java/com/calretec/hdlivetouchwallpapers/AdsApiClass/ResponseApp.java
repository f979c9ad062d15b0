/*
 * Top-level response that pairs a list of ad entries with one app-detail record.
 */
package com.calretec.hdlivetouchwallpapers.AdsApiClass;

import java.util.ArrayList;

public class ResponseApp {
    /**
     * Starts as an empty list, so the getter returns a non-null list unless the setter is given
     * null.
     */
    private ArrayList<DetailAds> adsdetail = new ArrayList<>();

    private DetailAppWallPaper appdetail;

    public ArrayList<DetailAds> getAdsdetail ()
    {
        return adsdetail;
    }

    public DetailAppWallPaper getAppdetail ()
    {
        return appdetail;
    }

    public void setAdsdetail (ArrayList<DetailAds> adsdetail)
    {
        this.adsdetail = adsdetail;
    }

    public void setAppdetail (DetailAppWallPaper appdetail)
    {
        this.appdetail = appdetail;
    }
}
