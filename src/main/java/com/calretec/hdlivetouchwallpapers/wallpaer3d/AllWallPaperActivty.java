/*
 * Picks the string-array resource for the requested type, shows its names in a plain ListView, and
 * on a tap runs an interstitial through GAdsWallPaper before opening PreviwVIdioPlay. The preview
 * gets video and image URLs built from ApiClientAdWallPaper.BASE_URL, the type and the name, along
 * with the name, the type and the caller's wallpapertype passed on unchanged.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calretec.hdlivetouchwallpapers.AdsMobClass.ApiClientAdWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.R;

/**
 * Lists the wallpapers of one type (extra "type": one, two or three) by name; a tap opens its
 * preview. The server keeps each wallpaper at wallpaper/<type>/<name>.mp4 and .jpg.
 */
public class AllWallPaperActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wallpaper);

        final String type = getIntent().getStringExtra("type");
        final String wallpapertype = getIntent().getStringExtra("wallpapertype");
        // Any type other than "three" or "two", null included, falls back to the first list.
        int names = "three".equals(type) ? R.array.wallpapers_three
                : "two".equals(type) ? R.array.wallpapers_two : R.array.wallpapers_one;
        final String[] wallpapers = getResources().getStringArray(names);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, wallpapers));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is read on the tap, before the ad, and held in a final local so the
                // callback can use it.
                final String name = wallpapers[position];
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(AllWallPaperActivty.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        // For type "two" and a name "ocean" this gives BASE_URL +
                        // "wallpaper/two/ocean", so BASE_URL must end with a slash.
                        String url = ApiClientAdWallPaper.BASE_URL + "wallpaper/" + type + "/" + name;
                        Intent intent = new Intent(AllWallPaperActivty.this, PreviwVIdioPlay.class);
                        intent.putExtra("Strrind", url + ".mp4");
                        intent.putExtra("imageurl", url + ".jpg");
                        intent.putExtra("name", name);
                        intent.putExtra("extype", type);
                        // wallpapertype is forwarded under the key "wallpapertypef", not the key
                        // it was read from.
                        intent.putExtra("wallpapertypef", wallpapertype);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
