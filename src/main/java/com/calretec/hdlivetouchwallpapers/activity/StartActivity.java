/*
 * The screen the splash opens for appscreennumber 0 in SplashActivityTest: its next button runs an
 * interstitial through GAdsWallPaper and opens ExtraActivity from the dismiss callback.
 */
package com.calretec.hdlivetouchwallpapers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.ExtraActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(StartActivity.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        // startActivity runs inside the callback, so the user moves on whether the
                        // ad shows or is skipped by the counter; this screen stays on the back
                        // stack.
                        startActivity(new Intent(StartActivity.this, ExtraActivity.class));
                    }
                });
            }
        });
    }
}
