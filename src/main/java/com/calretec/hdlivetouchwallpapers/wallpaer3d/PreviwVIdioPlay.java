/*
 * Previews one wallpaper named by the launching Intent and lets the user apply it. onCreate reads
 * the extras, builds the local file name and starts a DownloadTask, and onResume starts another
 * one on each resume. Each task saves the remote file under Download/LiveWallpaper on external
 * storage via wallpaperFile. When the task ends, onPostExecute hides the loading animation and
 * either reveals the apply button for an image or loops the saved video. Applying an image sets a
 * bitmap through WallpaperManager; applying a video copies the file into app storage and opens the
 * live-wallpaper chooser, whose result finishes the activity.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.SplashActivity;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.datastore.Storages;

import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;
import okio.Okio;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class PreviwVIdioPlay extends Activity {
    /**
     * path is the video download URL and extype a suffix that onCreate appends to name; after
     * that, name is the base of every local file name.
     */
    String path, extype, name;
    ImageView iv_back, tv_sowview;
    DownloadManager downloadManager;
    String urlString, savedName;
    /**
     * Being static, each new instance of this activity overwrites it; it is both the Picasso
     * thumbnail source and the download URL for image wallpapers.
     */
    public static String imageurl;
    /**
     * Compared with "image" in every branch of this class; the extra must be present, because
     * equals is called on it directly.
     */
    String wallpapertypef;
    VideoView videocvv;
    ImageView iv_wallpape;
    CardView cardView2;
    LottieAnimationView lottieAnimationView2;
    Dialog downloadDialog;
    static ArrayList<String> urlList = new ArrayList<>();

    /**
     * Resolves name plus suffix inside Download/LiveWallpaper, creating the folder first, and
     * rejects names that escape it. For example, name "a/../../x" with ".mp4" resolves to
     * Download/x.mp4, which does not start with the base path, so an IOException is thrown and
     * nothing is written.
     */
    private File wallpaperFile(String suffix) throws IOException {
        File base = new File(Environment.getExternalStorageDirectory(), "Download/LiveWallpaper");
        base.mkdirs();
        File file = new File(base, name + suffix);
        // Adding the separator to the prefix stops a sibling folder such as LiveWallpaperX from
        // passing the check.
        if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Copies the whole source with one channel transfer starting at byte 0. An IOException is
     * logged and then rethrown, so the apply handler can return before it opens the chooser.
     */
    public void copyFile(File file, File file2) throws IOException {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel sourceChannel = null;
        FileChannel destinationChannel = null;
        try {
            inputStream = new FileInputStream(file);
            outputStream = new FileOutputStream(file2);
            sourceChannel = inputStream.getChannel();
            destinationChannel = outputStream.getChannel();
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Errors while closing are only logged, so they never replace an exception rethrown
            // from the copy.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (destinationChannel != null) {
                    destinationChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams the file in 1 KB chunks; every failure is logged and swallowed, so the caller gets
     * no signal that the copy failed.
     */
    public void copyFile(String source, String destination) {
        try {
            InputStream fileInputStream = new FileInputStream(source);
            OutputStream fileOutputStream = new FileOutputStream(destination);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 only at end of stream; any other count, including a short read,
                // is written exactly as read.
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            Log.d("TAG", "copyFile: Copied file to " + destination);
        } catch (FileNotFoundException e) {
            Log.d("TAG", "copyFile: " + e.getMessage());
        } catch (Exception e) {
            Log.d("TAG", "copyFile: tag" + e.getMessage());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        if (SplashActivity.backbuttonscreenWallPaper) {
            GAdsWallPaper.getInstance().showInterstitialAdOnClick2BackPressed(PreviwVIdioPlay.this, new GAdsWallPaper.AdCallBack() {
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
        setContentView(R.layout.activity_previw_vidio_play);

        // Initialize download manager
        OkHttpClient client = new OkHttpClient.Builder().build();
        DownloadManager.Builder builder = new DownloadManager.Builder();
        builder.context(this);
        builder.downloader(OkHttpDownloader.create(client));
        builder.threadPoolSize(3);
        downloadManager = builder.build();
        path = getIntent().getStringExtra("Strrind");
        extype = getIntent().getStringExtra("extype");
        name = getIntent().getStringExtra("name");


        // Lower-casing and trimming happen before extype is appended: "Ocean " with extype "_v"
        // becomes "ocean_v". The name extra must be present. The download and the apply handler
        // then add ".mp4" or ".jpg".
        name = name.toLowerCase().trim();
        name = name + extype;

        iv_back = findViewById(R.id.iv_back);
        cardView2 = findViewById(R.id.cardView2);
        lottieAnimationView2 = findViewById(R.id.lottieAnimationView2);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageurl = getIntent().getStringExtra("imageurl");
        wallpapertypef = getIntent().getStringExtra("wallpapertypef");
        videocvv = findViewById(R.id.vv_paly);
        iv_wallpape = findViewById(R.id.iv_wallpape);
        tv_sowview = findViewById(R.id.tv_sowview);

        // The thumbnail stays visible until a finished video download swaps it for the VideoView.
        Picasso.with(PreviwVIdioPlay.this).load(imageurl).into(iv_wallpape);
        tv_sowview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The image branch reads the saved .jpg back through the FileProvider authority
                // (the package name plus ".provider") and decodes it as a bitmap; a decode or set
                // failure shows a toast instead.
                if (wallpapertypef.equals("image")) {
                    File mediaFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/LiveWallpaper/" + name + ".jpg");
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", mediaFile);

                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                    if (contentUri != null) {
                        try {
                            manager.setBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), contentUri));
                            Toast.makeText(PreviwVIdioPlay.this, "Applied Successfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            Toast.makeText(PreviwVIdioPlay.this, "Could not apply the wallpaper", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    try {
                        try {
                            // Failures in wallpaperFile's name check and in copyFile both land in
                            // the catch below. The copy goes to file.mp4 under the directory that
                            // Storages.getRootDirPath returns.
                            File sourceFile = wallpaperFile(".mp4");
                            File destinFile = new File(Storages.getRootDirPath(getApplicationContext()) + "/file.mp4");
                            copyFile(sourceFile, destinFile);
                        } catch (Exception ex) {
                            Toast.makeText(PreviwVIdioPlay.this, "this device does not support live wallpaper !", Toast.LENGTH_SHORT).show();
                            // no video to play: the chooser is not opened
                            return;
                        }

                        // The chooser is preselected on this app's VideoLiveWallpaper component
                        // and started with request code 1, which onActivityResult uses to finish
                        // the activity.
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(PreviwVIdioPlay.this,
                                VideoLiveWallpaper.class));

                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        Toast.makeText(PreviwVIdioPlay.this, "this device does not support live wallpaper !", Toast.LENGTH_SHORT).show();
                    }

                    try {
                        // This runs as soon as the chooser is launched, not after it returns.
                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(PreviwVIdioPlay.this);
                        // Only this app's live wallpaper is cleared, so that it restarts with the new
                        // video; another wallpaper stays until the chooser replaces it.
                        WallpaperInfo current = myWallpaperManager.getWallpaperInfo();
                        if (current != null && current.getPackageName().equals(getPackageName())) {
                            myWallpaperManager.clear();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        // This starts the first download. onResume starts another one on every resume, including
        // the first resume after onCreate.
        if (wallpapertypef.equals("image")) {
            new DownloadTask(PreviwVIdioPlay.this).execute(imageurl);
        } else {
            new DownloadTask(PreviwVIdioPlay.this).execute(path);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the activity downloads the file again and overwrites the saved copy;
        // onPostExecute then restarts the preview.
        if (wallpapertypef.equals("image")) {
            new DownloadTask(PreviwVIdioPlay.this).execute(imageurl);
        } else {
            new DownloadTask(PreviwVIdioPlay.this).execute(path);
        }
    }

    /**
     * Holds a partial wake lock from onPreExecute until onPostExecute, reads the URL into memory,
     * writes it through wallpaperFile, and returns the URL on success or null on any I/O error.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // Only the first argument passed to execute is used.
                URL url = new URL(sUrl[0]);

                /* Open a connection to that URL. */
                int len = url.openConnection().getContentLength();

                DataInputStream stream = new DataInputStream(url.openStream());

                byte[] buffer;
                try {
                    // With a known length, say 5,000,000 bytes, readFully fills a buffer of
                    // exactly that size and throws EOFException, an IOException, if the stream
                    // ends early; a length of 0 writes an empty file.
                    if (len >= 0) {
                        buffer = new byte[len];
                        stream.readFully(buffer); // read the full data into the buffer
                    } else {
                        buffer = Okio.buffer(Okio.source(stream)).readByteArray(); // no length given (a chunked reply): read to the end
                    }
                } finally {
                    stream.close();
                }

                // The whole body is in memory before the file is opened, so a failed download
                // never truncates an earlier saved copy.
                DataOutputStream fos = null;
                if (wallpapertypef.equals("image")) {
                    fos = new DataOutputStream(new FileOutputStream(wallpaperFile(".jpg")));
                } else {
                    fos = new DataOutputStream(new FileOutputStream(wallpaperFile(".mp4")));
                }

                try {
                    fos.write(buffer);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Returning the URL instead of a flag lets onPostExecute tell success (non-null)
                // from failure (null).
                return sUrl[0];

            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String s) {
            // The lock is released first, so every outcome, including the null path, gives it up.
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            lottieAnimationView2.setVisibility(View.GONE);
            if (s == null) {
                // the download failed: nothing to preview or apply
                Toast.makeText(PreviwVIdioPlay.this, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            if (wallpapertypef.equals("image")) {
                tv_sowview.setVisibility(View.VISIBLE);
            } else {
                try {
                    // The video branch hides the thumbnail and plays the .mp4 from the same folder
                    // and name that wallpaperFile wrote to.
                    videocvv.setVisibility(View.VISIBLE);
                    iv_wallpape.setVisibility(View.GONE);
                    tv_sowview.setVisibility(View.VISIBLE);
                    cardView2.setVisibility(View.VISIBLE);
                    videocvv.setVideoPath(Environment.getExternalStorageDirectory().toString()+ "/Download/LiveWallpaper/" + name + ".mp4");
                    videocvv.requestFocus();
                    videocvv.start();
                    // Looping can only be set on the MediaPlayer that this callback receives.
                    videocvv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(PreviwVIdioPlay.this, "this device does not support live wallpaper !", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // acquire has no timeout, so the lock is held until onPostExecute releases it.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }
    }
}
