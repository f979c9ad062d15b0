package com.calretec.hdlivetouchwallpapers.AdsMobClass;

import com.calretec.hdlivetouchwallpapers.AdsApiClass.ResponseApp;

import h.b_2;
import h.q.c_2;
import h.q.e_2;
import h.q.n;

public interface ApiInterfaceAd {

    @e_2
    @n("api.php")
    b_2<ResponseApp> getAll(@c_2("package") String category);


}
