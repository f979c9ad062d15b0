/*
 * Carries the ad settings of the server's config as plain Strings, counts and on/off flags
 * included, so each caller must parse them itself. With no setters, Gson sets the fields by
 * reflection, and a key absent from the JSON leaves its getter returning null.
 */
package com.calretec.hdlivetouchwallpapers.AdsApiClass;

/**
 * The app detail of the ad config (the API's "appdetail" object). Gson fills fields by name, so
 * each field is named as its JSON key.
 */
public class DetailAppWallPaper {
    /**
     * In the tests "1" sets up the app-open ad on the splash, while "2" lets each tap go straight
     * on without an ad.
     */
    private String adstatus;

    private String appscreennumber;

    private String interstitialbackpress;

    private String nativebuttoncolor;

    /**
     * The tap limit as text; AppTestBase.saveConfig copies it to SplashActivity.counterValue and
     * fbcounter to backcounterValue, as the splash does.
     */
    private String counter;

    private String fbcounter;

    private String admobnew;

    private String admobinter;

    private String admob2interstitial;

    private String admobnative;

    private String admob2native;

    private String admobreward;

    private String admob2reward;

    private String admobbanner;

    public String getAdstatus ()
    {
        return adstatus;
    }

    public String getAppscreennumber ()
    {
        return appscreennumber;
    }

    public String getInterstitialbackpress ()
    {
        return interstitialbackpress;
    }

    public String getNativebuttoncolor ()
    {
        return nativebuttoncolor;
    }

    public String getCounter ()
    {
        return counter;
    }

    public String getFbcounter ()
    {
        return fbcounter;
    }

    public String getAdmobnew ()
    {
        return admobnew;
    }

    public String getAdmobinter ()
    {
        return admobinter;
    }

    public String getAdmob2interstitial ()
    {
        return admob2interstitial;
    }

    public String getAdmobnative ()
    {
        return admobnative;
    }

    public String getAdmob2native ()
    {
        return admob2native;
    }

    public String getAdmobreward ()
    {
        return admobreward;
    }

    public String getAdmob2reward ()
    {
        return admob2reward;
    }

    public String getAdmobbanner ()
    {
        return admobbanner;
    }
}
