/*
 * Plain data holder for one listed app: a float id plus name, url and icon strings, each with an
 * unchecked getter and setter; the id defaults to 0 and the strings to null until set.
 */
package com.calretec.hdlivetouchwallpapers.appdatawallpaper;

public class AdsDetailwallpaper {
    private float id;
    private String app_name, app_url, app_icon;

    public String getApp_icon() {
        return this.app_icon;
    }

    public String getApp_name() {
        return this.app_name;
    }

    public String getApp_url() {
        return this.app_url;
    }

    public float getId() {
        return this.id;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setId(float id) {
        this.id = id;
    }
}
