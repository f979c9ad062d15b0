/*
 * Checks the live wallpaper engine: once its surface exists it plays file.mp4 from the app's root
 * folder, looping and muted, pauses while hidden, resumes when shown, and ends the player when the
 * surface is destroyed.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.datastore.Storages;
import java.io.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

public class VideoLiveWallpaperTest extends AppTestBase {

    @Test
    public void theEnginePlaysFileMp4LoopingWhileVisible() {
        String video = Storages.getRootDirPath(app()) + "/file.mp4";
        // Registering a one-second duration for that path lets the shadow player accept and
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // One-element arrays let the create listener, a lambda, hand back the player the engine
        // makes, since a lambda cannot assign local variables.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            mediaPlayer[0] = created;
            player[0] = shadow;
        });

        WallpaperService.Engine engine = Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        ShadowSurfaceView.FakeSurfaceHolder surface = new ShadowSurfaceView.FakeSurfaceHolder();
        engine.onSurfaceCreated(surface);
        assertEquals(DataSource.toDataSource(video), player[0].getDataSource());
        assertEquals(State.STARTED, player[0].getState());
        assertTrue(mediaPlayer[0].isLooping());
        // A left volume of 0 shows the player is muted.
        assertEquals(0f, player[0].getLeftVolume(), 0f);

        engine.onVisibilityChanged(false);
        assertEquals(State.PAUSED, player[0].getState());
        engine.onVisibilityChanged(true);
        assertEquals(State.STARTED, player[0].getState());
        // END is the state after release, so destroying the surface must free the player.
        engine.onSurfaceDestroyed(surface);
        assertEquals(State.END, player[0].getState());
    }
}
