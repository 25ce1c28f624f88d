/*
 * Drives the app's launch under Robolectric with native graphics and saves screenshots. Before the
 * single run, a SwitchConfigServer is started on the stub config file. The run registers the
 * documents provider and grants storage permission. It builds SplashActivity and advances the main
 * looper's clock so the splash timers fire. It checks that MainActivity was started next and
 * builds it from that intent. Once GrayGate is enabled, it prints the switch config.
 */
package com.dalvevan.one.clean.fast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalvevan.one.clean.fast.activity.MainActivity;
import com.dalvevan.one.clean.fast.activity.SplashActivity;
import com.dalvevan.one.clean.fast.config.GrayGate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import server.SwitchConfigServer;

/**
 * The app's start (README): SplashActivity with storage permission granted, the stub server
 * running and the documents provider registered, the app's own timers run until the home screen opens; a picture of each screen shown is
 * saved under target/screens/. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowDocumentsProvider.class)
public class StartApp {
    private static SwitchConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The relative path is resolved against the JVM's working directory.
        server = new SwitchConfigServer(SwitchConfigServer.PORT, Paths.get("stubs/server/switch_config.json"));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap of the view's current size and writes it as a
     * lossless PNG. The view must already be laid out, because a zero width or height makes
     * createBitmap throw.
     */
    private static void savePicture(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestStorage.registerDocumentsProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-looper tasks that fall due within the first second before the splash
        // picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        savePicture(splash, "1-splash");

        // Five more seconds of posted tasks; by then the splash is expected to have started
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the home screen is built from it by
        // hand.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        savePicture(home, "2-home");
        TestSupport.idleUntil(() -> GrayGate.enabled);
        System.out.println("switch config: " + GrayGate.grayConfig + ", shouldEnable " + GrayGate.shouldEnable());
    }
}
