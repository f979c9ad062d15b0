package com.calretec.hdlivetouchwallpapers.wallpaer3d.datastore;

import android.content.Context;

public class Storages {
    /** The app's own files folder, where the live wallpaper's file.mp4 is kept. */
    public static String getRootDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
