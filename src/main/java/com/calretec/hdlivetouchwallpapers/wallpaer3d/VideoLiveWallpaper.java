/*
 * Each engine makes a MediaPlayer when its surface appears, plays the stored video into that
 * surface, pauses it while the wallpaper is hidden, resumes it on showing, and releases it when
 * the surface goes away, so the player's life follows the surface's.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.calretec.hdlivetouchwallpapers.wallpaer3d.datastore.Storages;

import java.io.IOException;

/**
 * The live wallpaper: plays the file.mp4 that PreviwVIdioPlay copies to Storages' root, looping
 * and muted, on the wallpaper's surface.
 */
public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            try {
                // The surface and source are set before prepare(), which reads the local file
                // synchronously; a missing file throws IOException, which is only printed.
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(Storages.getRootDirPath(getApplicationContext()) + "/file.mp4");
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Visibility can change while there is no player: before the surface exists or after
            // the player is released.
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Nulling after release makes later visibility calls return early instead of touching
            // a released player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
