/*
 * Builds and caches one Retrofit instance for the config API, with a lenient Gson converter and an
 * OkHttp client that logs full request and response bodies.
 */
package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientAdWallPaper {

    /**
     * The api.base.url system property overrides the default, and relative paths such as api.php
     * resolve beneath it.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://203.0.113.10/admin-app/");
    private static Retrofit retrofit = null;
    static Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    public static Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Only the first call adds the interceptor and builds the client, so later calls never add
        // a second logging interceptor to the shared builder.
        if (retrofit == null) {
            // add logging as last interceptor
            httpClient.addInterceptor(logging);
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .build();
        }
        return retrofit;
    }


}
