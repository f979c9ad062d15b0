/*
 * Opens the wallpaper list for type two with the video wallpaper type, checks its three names in
 * order, then taps the middle one and checks the preview intent it starts: video and image URLs
 * built from the server base, the name and both types passed on.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.ApiClientAdWallPaper;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.R;
import java.time.Duration;
import org.junit.Test;

public class AllWallPaperActivtyTest extends AppTestBase {

    @Test
    public void listsTheWallpapersOfItsTypeAndATapOpensThePreview() {
        Intent intent = new Intent(app(), AllWallPaperActivty.class)
                .putExtra("type", "two").putExtra("wallpapertype", "video");
        // launch with an intent returns a controller here, hence get() for the activity.
        ListView list = launch(AllWallPaperActivty.class, intent).get().findViewById(R.id.list);
        assertEquals(3, list.getCount());
        assertEquals("Rain", list.getItemAtPosition(0));
        assertEquals("Clouds", list.getItemAtPosition(2));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a tap, not within a second of the start
        shadowOf(list).performItemClick(1);
        Intent preview = nextStarted();
        // Position 1 is Fire, between Rain and Clouds; the URL is the base, wallpaper/, the type
        // two and the name, so the video is that plus .mp4 and the image that plus .jpg.
        String url = ApiClientAdWallPaper.BASE_URL + "wallpaper/two/Fire";
        assertEquals(PreviwVIdioPlay.class.getName(), preview.getComponent().getClassName());
        assertEquals(url + ".mp4", preview.getStringExtra("Strrind"));
        assertEquals(url + ".jpg", preview.getStringExtra("imageurl"));
        assertEquals("Fire", preview.getStringExtra("name"));
        assertEquals("two", preview.getStringExtra("extype"));
        assertEquals("video", preview.getStringExtra("wallpapertypef"));
    }
}
