/*
 * Drives the preview screen against the local test server: a file served under wallpaper/two is
 * downloaded into Download/LiveWallpaper, then shown, played or applied. The video case must play
 * the file and, on apply, copy it to file.mp4 and ask for the live wallpaper chooser, finishing
 * when that returns OK; the image case sets the system wallpaper. Two edge cases cover a name with
 * ../ that must write nothing and a reply with no content length.
 */
package com.calretec.hdlivetouchwallpapers.wallpaer3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;
import androidx.core.content.FileProvider;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.ApiClientAdWallPaper;
import com.calretec.hdlivetouchwallpapers.AppTestBase;
import com.calretec.hdlivetouchwallpapers.R;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.datastore.Storages;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class PreviwVIdioPlayTest extends AppTestBase {
    /**
     * The bytes each served video holds, compared byte for byte after every download.
     */
    private static final byte[] VIDEO = "a short video".getBytes();
    private static final String SERVED = ApiClientAdWallPaper.BASE_URL + "wallpaper/two/";
    /**
     * The folder the screen downloads into, under the external storage root.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Download/LiveWallpaper");

    @Before
    public void serveWallpapers() throws Exception {
        // FileProvider's static map, read here by reflection, is emptied so entries made under one
        // test's file layout do not carry into the next.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Files go under DATA at the same relative path as SERVED, so SERVED plus Rain plus .mp4
        // finds wallpaper/two/Rain.mp4.
        File served = new File(DATA, "wallpaper/two");
        served.mkdirs();
        Files.write(new File(served, "Rain.mp4").toPath(), VIDEO);
        // With a file also one level up, the ../Rain request can get a reply, so a failure there
        // comes from the screen refusing the name, not from a missing file.
        Files.write(new File(served.getParentFile(), "Rain.mp4").toPath(), VIDEO); // for "../Rain"
        // A blank 4 by 4 image is enough to be decoded and set as wallpaper.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(served, "Rain.jpg"));
    }

    /** Opens the preview and waits for its downloads (one at create, one at resume). */
    private PreviwVIdioPlay preview(String served, String name, String wallpapertype) throws Exception {
        String url = served + name;
        Intent intent = new Intent(app(), PreviwVIdioPlay.class).putExtra("Strrind", url + ".mp4")
                .putExtra("imageurl", url + ".jpg").putExtra("name", name).putExtra("extype", "two")
                .putExtra("wallpapertypef", wallpapertype);
        PreviwVIdioPlay activity = launch(PreviwVIdioPlay.class, intent).get();
        CountDownLatch downloaded = new CountDownLatch(1); // the tasks run in turn, so after both
        // The serial executor runs its tasks one at a time in order, so this countdown runs only
        // after both downloads queued before it have finished.
        AsyncTask.SERIAL_EXECUTOR.execute(downloaded::countDown);
        downloaded.await();
        // idle() then lets the main thread handle what the finished tasks posted back, such as
        // showing the card and starting playback.
        idle();
        return activity;
    }

    @Test
    public void videoDownloadsPlaysAndAppliesAsLiveWallpaper() throws Exception {
        PreviwVIdioPlay activity = preview(SERVED, "Rain", "video");
        // Rain of type two is saved as raintwo.mp4: the name in lower case, then the type.
        File video = new File(folder, "raintwo.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardView2).getVisibility());
        ShadowVideoView player = shadowOf((VideoView) activity.findViewById(R.id.vv_paly));
        assertEquals(video.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // Applying a video copies it to file.mp4 in the app's root folder and asks for the live
        // wallpaper chooser, naming VideoLiveWallpaper as the component.
        activity.findViewById(R.id.tv_sowview).performClick();
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(Storages.getRootDirPath(app()), "file.mp4").toPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app(), VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // An OK result from the chooser must finish the screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageDownloadsAndAppliesAsWallpaper() throws Exception {
        PreviwVIdioPlay activity = preview(SERVED, "Rain", "image");
        assertTrue(new File(folder, "raintwo.jpg").isFile());
        activity.findViewById(R.id.tv_sowview).performClick();
        assertEquals("Applied Successfully", ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap set for the system flag, so a non-null one
        // shows the apply went through.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aNameThatClimbsOutOfTheFolderWritesNothing() throws Exception {
        // ../Rain would put raintwo.mp4 one level up, beside the folder; nothing may be written
        // there or inside, the apply button stays hidden and the failure toast shows.
        PreviwVIdioPlay activity = preview(SERVED, "../Rain", "video");
        assertFalse(new File(folder.getParentFile(), "raintwo.mp4").exists());
        assertEquals("the folder is made, and left empty", 0, folder.list().length);
        assertNotEquals("nothing to apply", View.VISIBLE, activity.findViewById(R.id.tv_sowview).getVisibility());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyWithoutALengthStillDownloads() throws Exception {
        // A length of 0 in sendResponseHeaders makes the JDK server send the body chunked, with no
        // Content-Length, so the download must read until the stream ends.
        server.createContext("/chunked/", exchange -> {
            exchange.sendResponseHeaders(200, 0); // no length: sent in chunks
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(VIDEO);
            }
        });
        try {
            PreviwVIdioPlay activity = preview(ApiClientAdWallPaper.BASE_URL + "chunked/", "Rain", "video");
            assertArrayEquals(VIDEO, Files.readAllBytes(new File(folder, "raintwo.mp4").toPath()));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_sowview).getVisibility());
        } finally {
            // Removed in finally so a failed check does not leave the context on the shared server
            // for later tests.
            server.removeContext("/chunked/");
        }
    }

}
