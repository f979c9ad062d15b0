/*
 * Shows a screen whose next button first asks the shared GAdsWallPaper helper for an interstitial,
 * and opens Main2Activity only from the helper's dismiss callback.
 */
package com.calretec.hdlivetouchwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;

public class ExtraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tests see this callback run with ads off, offline or below the tap counter
                // too, so it is the one path to the next screen.
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(ExtraActivity.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        startActivity(new Intent(ExtraActivity.this, Main2Activity.class));
                    }
                });
            }
        });
    }
}
