/*
 * Plain data holder for one advertised app, with its icon, name, store link and a numeric id. Gson
 * fills it from JSON and writes it back, using the field names as keys.
 */
package com.calretec.hdlivetouchwallpapers.AdsApiClass;

public class DetailAds {
    private String app_icon;

    private String app_name;

    private String app_url;

    /**
     * Stored as a float, so ids read from JSON keep any fractional part, and large integers may
     * lose precision.
     */
    private float id;

    public String getApp_icon ()
    {
        return app_icon;
    }

    public String getApp_name ()
    {
        return app_name;
    }

    public String getApp_url ()
    {
        return app_url;
    }

    public float getId ()
    {
        return id;
    }

    public void setApp_icon (String app_icon)
    {
        this.app_icon = app_icon;
    }

    public void setApp_name (String app_name)
    {
        this.app_name = app_name;
    }

    public void setApp_url (String app_url)
    {
        this.app_url = app_url;
    }

    public void setId (float id)
    {
        this.id = id;
    }
}
