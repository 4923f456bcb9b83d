package com.quavetor.meldimaavideostatus.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import videoserver.VideoServer;

/** The video-list server stand-in on the port of the url strings, over a folder that a test fills. */
public abstract class WithServer {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    void serve(File root) throws IOException {
        server = VideoServer.start(root, 8321);
    }

    /** Category 1 with a video a name, whose bytes are its name. */
    void serveVideos(String... names) throws IOException {
        File category = folder.newFolder("1");
        for (String name : names) {
            Files.write(new File(category, name + ".mp4").toPath(), name.getBytes());
        }
        serve(folder.getRoot());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Starts the launcher and waits until its request has ended and the dialog is gone. */
    static VideoListScreen loadList() throws InterruptedException {
        VideoListScreen screen = Robolectric.buildActivity(VideoListScreen.class).setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }
}
