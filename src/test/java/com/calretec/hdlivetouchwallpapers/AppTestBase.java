/*
 * Gives each test a clean host: it restores the snapshot of the app's static fields, starts the
 * shared admin-app server once, switches the network on and starts ProcessLifecycleOwner. After
 * each test it closes the launched activities newest first and unhooks the app-open observer.
 * Helpers build and serve or save configs, flip the network, launch activities and run the main
 * looper.
 */
package com.calretec.hdlivetouchwallpapers;

import static org.robolectric.Shadows.shadowOf;

import adminapp.AdminAppServer;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.calretec.hdlivetouchwallpapers.AdsApiClass.DetailAppWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.GAdsWallPaper;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.SplashActivity;
import com.calretec.hdlivetouchwallpapers.AdsMobClass.WallPaperAppOpen;
import com.calretec.hdlivetouchwallpapers.wallpaer3d.PreviwVIdioPlay;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Runs the app as its host does: the admin-app server stand-in on api.base.url, serving the
 * folder target/admin-test; "google.com" from the hosts file; ProcessLifecycleOwner started.
 * The app's static state is put back as it was at first load before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PACKAGE = "com.calretec.hdlivetouchwallpapers";
    /**
     * A path relative to the working directory; the served config is written into it as PACKAGE +
     * ".json".
     */
    protected static final File DATA = new File("target/admin-test");
    /**
     * Shared by all tests and started only once; a test that stops it must set it to null so the
     * next startHost starts another.
     */
    protected static HttpServer server;
    /**
     * Taken when this class first loads, before any test runs, so it holds first-load values.
     */
    private static final Map<Field, Object> STATICS = statics(WallPaperApplication.class, SplashActivity.class,
            WallPaperAppOpen.class, GAdsWallPaper.class, PreviwVIdioPlay.class);
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Keeps only static non-final fields, which set() can put back. Values are kept by reference,
     * so a field holding a mutable object gets the same object back, not its old contents.
     */
    private static Map<Field, Object> statics(Class<?>... classes) {
        Map<Field, Object> values = new HashMap<>();
        try {
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    // each test's application sets its own instance
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                            && f.getType() != WallPaperApplication.class) {
                        f.setAccessible(true);
                        values.put(f, f.get(null));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // A static initializer cannot throw a checked exception, so the access error becomes
            // an AssertionError.
            throw new AssertionError(e);
        }
        return values;
    }

    @Before
    public void startHost() throws Exception {
        // Restoring comes first, so nothing a previous test left in the statics reaches this
        // test's setup.
        for (Map.Entry<Field, Object> e : STATICS.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        DATA.mkdirs();
        if (server == null) {
            // Only the port of api.base.url is used; the server serves files from DATA.
            server = AdminAppServer.start(URI.create(System.getProperty("api.base.url")).getPort(), DATA);
        }
        online(true);
        // Running this initializer is what lets ProcessLifecycleOwner.get() work, which
        // stopActivities relies on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void stopActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
        // A second of looper time lets work posted during closing run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (WallPaperApplication.appOpen != null) {
            // Otherwise the app-open observer would stay on the process lifecycle and receive the
            // next test's events.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(WallPaperApplication.appOpen);
        }
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Online: google.com resolves and the mobile network is connected; offline: neither. */
    protected static void online(boolean on) throws IOException {
        // The JDK reads host names from the file named by jdk.net.hosts.file, so an empty file
        // makes google.com fail to resolve.
        Files.write(new File(System.getProperty("jdk.net.hosts.file")).toPath(),
                (on ? "127.0.0.1 google.com\n" : "").getBytes(StandardCharsets.UTF_8));
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, state);
        // Offline, there is no active network at all.
        shadowOf(cm).setActiveNetworkInfo(on ? mobile : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // Wi-Fi is always set disconnected here; a test that wants Wi-Fi sets it afterwards.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
    }

    /** The "appdetail" JSON of a config with every ad unit set, with the given fields changed. */
    protected static String appDetail(String... changes) {
        Map<String, String> detail = new HashMap<>();
        // Each ad unit defaults to "unit-" plus its key; for example, admobnative gives
        // "unit-admobnative", which the tests later read back as ad headlines.
        for (String key : new String[] {"admobnew", "admobinter", "admob2interstitial", "admobnative",
                "admob2native", "admobreward", "admob2reward", "admobbanner"}) {
            detail.put(key, "unit-" + key);
        }
        detail.put("adstatus", "1");
        detail.put("appscreennumber", "2");
        detail.put("interstitialbackpress", "1");
        detail.put("nativebuttoncolor", "0");
        detail.put("counter", "2");
        detail.put("fbcounter", "2");
        // Changes come as key, value pairs: appDetail("counter", "3") keeps every default but
        // counter. An odd count throws ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < changes.length; i += 2) {
            detail.put(changes[i], changes[i + 1]);
        }
        return new Gson().toJson(detail);
    }

    /** Serves this app's config from the admin-app server stand-in. */
    protected static void serveConfig(String appDetail) throws IOException {
        // The detail goes under "appdetail" beside a one-entry adsdetail array, and the whole
        // config is written to DATA as PACKAGE + ".json" for the server.
        String json = "{\"adsdetail\": [{\"id\": 1, \"app_name\": \"a\"}], \"appdetail\": " + appDetail + "}";
        Files.write(new File(DATA, PACKAGE + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Saves a config as the splash does, without the splash. */
    protected static void saveConfig(String appDetail) {
        DetailAppWallPaper detail = new Gson().fromJson(appDetail, DetailAppWallPaper.class);
        WallPaperApplication.getApp().saveAppDetails(detail);
        // The tap and back limits are copied to SplashActivity's statics too; the back-press tests
        // change backcounterValue there directly.
        SplashActivity.counterValue = detail.getCounter();
        SplashActivity.backcounterValue = detail.getFbcounter();
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> activity, Intent intent) {
        // setup() runs the activity through create, start, resume and visible; each controller is
        // kept so stopActivities can close it.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controllers.add(controller);
        return controller;
    }

    protected <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(app(), activity)).get();
    }

    /** Runs the main looper (and waits for the app's own threads) until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after at most 500 rounds of 50 ms looper time plus 10 ms real sleep, about 25 s
        // of looper time and 5 s of real time.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    protected static void idle() {
        // Runs only tasks already due; unlike idleFor, it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        // Each call removes and returns the next recorded start, or null if none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
