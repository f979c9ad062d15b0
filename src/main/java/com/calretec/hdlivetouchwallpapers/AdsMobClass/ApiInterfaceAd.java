/*
 * Declares a single form-encoded POST to api.php that sends the app's package name and parses the
 * reply into a ResponseApp.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import com.calretec.hdlivetouchwallpapers.AdsApiClass.ResponseApp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterfaceAd {

    @FormUrlEncoded
    @POST("api.php")
    Call<ResponseApp> getAll(@Field("package") String packageName);


}
