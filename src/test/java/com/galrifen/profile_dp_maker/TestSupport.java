package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import imagehost.ImageHostServer;

/**
 * Shared test setup: the stand-in image host (reached through the JVM's hosts-file setting) and
 * waiting for work that ends on the main looper.
 */
public final class TestSupport {
    private static ImageHostServer imageHost;

    /** Starts the image host once for the test JVM. */
    public static synchronized void startImageHost() throws Exception {
        if (imageHost == null) {
            File stubs = new File("../stubs/imagehost");
            ImageHostServer server = new ImageHostServer(new File(stubs, "images"), new File(stubs, "imagehost.jks"), "imagehost");
            server.start(443);
            imageHost = server;
        }
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
