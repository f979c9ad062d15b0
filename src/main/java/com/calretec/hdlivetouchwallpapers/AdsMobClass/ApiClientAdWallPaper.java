package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import d.b.d.f_2;
import d.b.d.g_2;

import e.h0.a;
import e.x;

import h.m;

public class ApiClientAdWallPaper {

    public static final String BASE_URL = "http://203.0.113.10/admin-app/";
    private static m retrofit = null;
    static f_2 gson = new g_2()
            .c()
            .b();
    static x.b_2 httpClient = new x.b_2();

    public static m getClient() {
        a logging = new a();
        // set your desired log level
        logging.d(a.a_2.BODY);
        // add logging as last interceptor
        httpClient.a(logging);

        if (retrofit == null) {
            retrofit = new m.b_2()
                    .b(BASE_URL)
                    .a(h.p.a.a.e(gson))
                    .f(httpClient.b())
                    .d();
        }
        return retrofit;
    }


}
