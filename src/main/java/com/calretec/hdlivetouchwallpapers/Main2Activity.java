/*
 * One step in a chain of screens: a tap on next goes through GAdsWallPaper's interstitial and,
 * once its callback runs, opens Threetwentywallpaper.
 */
package com.calretec.hdlivetouchwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.Threetwentywallpaper;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Per GAdsWallPaperTest, the helper drops a tap less than a second after the one
                // before without calling back, so a double tap opens one screen.
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Main2Activity.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        startActivity(new Intent(Main2Activity.this, Threetwentywallpaper.class));
                    }
                });
            }
        });
    }
}
