/*
 * Presents a menu screen whose six tappable views each open AllWallPaperActivty for video
 * wallpapers in one of three categories, always after an interstitial ad is dismissed. c2 and one
 * send type "one", c3 and two send "two", and c4 and three send "three", each with wallpapertype
 * "video". onCreate also fills or hides the native ad frame based on app details from the
 * application singleton. A splash flag decides which of two layout containers is shown. Back
 * navigation uses the ad-then-finish pattern when another splash flag is set.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAppWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.SplashActivity;
import com.calretec.hdlivetouchwallpapers.WallPaperApplication;

public class Threetwentywallpaper extends AppCompatActivity {
    ImageView iv_back;
    /**
     * These mirror the cards c2, c3 and c4: each image and its card open the same category with
     * the same extras.
     */
    ImageView one, two, three;

    @Override
    public void onBackPressed() {
        if (SplashActivity.backbuttonscreenWallPaper) {
            GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                @Override
                public void onAdDismiss(String message) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threetwentywallpaper);

        final FrameLayout admobNativeLarge = findViewById(R.id.admobNativeLarge);
        // The details may be null; checking for null first keeps getAdstatus from being called on
        // null. Both null and any adstatus other than "1" hide the native ad frame.
        DetailAppWallPaper appDetailVWall = WallPaperApplication.getInstance().getAppDetails();
        CardView cd = findViewById(R.id.cd);
        if (appDetailVWall != null && appDetailVWall.getAdstatus().equals("1")) {
            GAdsWallPaper.nativeciondition_WallPaper(admobNativeLarge, Threetwentywallpaper.this);
        } else {
            admobNativeLarge.setVisibility(View.GONE);
        }

        // nativebuttoncolor picks exactly one of the containers l2 and l to show; the other is
        // always hidden.
        if (SplashActivity.nativebuttoncolor) {
            findViewById(R.id.l2).setVisibility(View.VISIBLE);
            findViewById(R.id.l).setVisibility(View.GONE);
        } else {
            findViewById(R.id.l2).setVisibility(View.GONE);
            findViewById(R.id.l).setVisibility(View.VISIBLE);
        }
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.c2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built only inside onAdDismiss, so navigation waits until the
                // interstitial closes; the extras carry category "one" and wallpaper type "video".
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "one");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        // Same ad-then-navigate flow as c2, with category "two".
        findViewById(R.id.c3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent2 = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent2.putExtra("type", "two");
                        intent2.putExtra("wallpapertype", "video");
                        startActivity(intent2);
                    }
                });


            }
        });
        // Same flow with category "three".
        findViewById(R.id.c4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent2 = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        // Extras are keyed, so putting them in a different order than c2 and c3
                        // has no effect.
                        intent2.putExtra("wallpapertype", "video");
                        intent2.putExtra("type", "three");
                        startActivity(intent2);
                    }
                });


            }
        });
        // Repeats c2 exactly: category "one", type "video", after the interstitial.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "one");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        // Repeats c3: category "two", type "video".
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "two");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        // Repeats c4: category "three", type "video".
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdCallBack() {
                    @Override
                    public void onAdDismiss(String message) {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("wallpapertype", "video");
                        intent.putExtra("type", "three");
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
