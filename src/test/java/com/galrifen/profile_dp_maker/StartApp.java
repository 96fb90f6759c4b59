/*
 * Launches the app the way a device does and saves a picture of the resulting home screen. The
 * manifest's launcher activity is started and the main looper is advanced so its delayed hand-over
 * runs. The test asserts that the hand-over targets HomeActivity, builds that screen from the
 * handed-over intent, then draws its decor view into a bitmap and writes it as a PNG whose
 * absolute path is printed.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a device does: the real Application, the manifest's launcher activity and its
 * hand-over to the home screen; writes a picture of the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws when the manifest's launcher is not an Activity, which ends the test
        // early.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advancing the paused looper's clock by five seconds lets the splash's delayed work run,
        // including the start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash hands over to the home screen", next != null
                && next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        View screen = home.getWindow().getDecorView();
        // createBitmap fails on a zero width or height, so the home view must already be laid out
        // by setup and the idling above.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the test's working directory, and its target folder must already
        // exist for the stream to open.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Home screen picture: " + out.getAbsolutePath());
    }
}
