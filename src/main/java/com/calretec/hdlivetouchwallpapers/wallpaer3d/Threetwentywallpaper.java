package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.adsclass.AppDetailWallPapper;
import com.calretec.hdlivetouchwallpapers.adsclass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.adsclass.NativeAdsAllVideoWall;
import com.calretec.hdlivetouchwallpapers.adsclass.SplashActivity;
import com.calretec.hdlivetouchwallpapers.adsclass.WallPaperApplication;

public class Threetwentywallpaper extends androidx.appcompat.app.d_2 {
    ImageView iv_back;
    ImageView one, two, three;

    @Override
    public void onBackPressed() {
        if (SplashActivity.backbuttonscreenWallPaper) {
            GAdsWallPaper.getInstance().showInterstitiBackWall(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                @Override
                public void adsCall() {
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

        final FrameLayout admobNativeLarge = (FrameLayout) findViewById(R.id.admobNativeLarge);
        AppDetailWallPapper appDetailVWall = WallPaperApplication.getInstance().getAppDetailVWall();
        CardView cd = (CardView) findViewById(R.id.cd);
        if (appDetailVWall != null && appDetailVWall.getAdstatus().equals("1")) {
            NativeAdsAllVideoWall.nativeciondition_WallPaper(admobNativeLarge, Threetwentywallpaper.this, cd);
        } else {
            admobNativeLarge.setVisibility(View.GONE);
        }

        if (SplashActivity.nativebuttoncolorLive) {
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
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "one");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        findViewById(R.id.c3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
                        Intent intent2 = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent2.putExtra("type", "two");
                        intent2.putExtra("wallpapertype", "video");
                        startActivity(intent2);
                    }
                });


            }
        });
        findViewById(R.id.c4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
                        Intent intent2 = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent2.putExtra("wallpapertype", "video");
                        intent2.putExtra("type", "three");
                        startActivity(intent2);
                    }
                });


            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "one");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
                        Intent intent = new Intent(Threetwentywallpaper.this, AllWallPaperActivty.class);
                        intent.putExtra("type", "two");
                        intent.putExtra("wallpapertype", "video");
                        startActivity(intent);
                    }
                });


            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAdsWallPaper.getInstance().showInterstitialAdsWallPaper(Threetwentywallpaper.this, new GAdsWallPaper.AdsInterface() {
                    @Override
                    public void adsCall() {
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
