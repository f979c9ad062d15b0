/*
 * Walks the chain of screens after the splash: with an app config saved, tapping the next button
 * on each screen must start the following one, from StartActivity through ExtraActivity and
 * Main2Activity to Threetwentywallpaper.
 */
package com.calretec.hdlivetouchwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.calretec.hdlivetouchwallpapers.activity.StartActivity;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.Threetwentywallpaper;
import java.time.Duration;
import org.junit.Test;

public class ScreensTest extends AppTestBase {

    private void buttonOpens(Class<? extends Activity> screen, Class<? extends Activity> next) {
        // Two seconds of main-looper time pass before the tap, so the tap does not land right at
        // the screen's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        launch(screen).findViewById(R.id.next).performClick();
        assertEquals(next.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachScreenAfterTheSplashOpensTheNext() {
        saveConfig(appDetail());
        buttonOpens(StartActivity.class, ExtraActivity.class);
        buttonOpens(ExtraActivity.class, Main2Activity.class);
        buttonOpens(Main2Activity.class, Threetwentywallpaper.class);
    }
}
