/*
 * The start: runs the app under Robolectric (its host here) from the launcher activity that the
 * manifest declares, against the admin-app server stand-in (stubs/server) with its sample folder,
 * and prints the screen that the app opens after the splash with that screen's visible texts.
 *   mvn test -Dtest=StartApp
 */
import static org.robolectric.Shadows.shadowOf;

import adminapp.AdminAppServer;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.URI;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = URI.create(System.getProperty("api.base.url")).getPort();
        HttpServer server = AdminAppServer.start(port, new File(System.getProperty("admin.data")));
        try {
            // the host's part that Robolectric leaves out
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            Intent next = null;
            for (int i = 0; i < 600 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("the splash opened no screen");
            }
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen after the splash: " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
