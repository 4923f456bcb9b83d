/*
 * Opens VideoPlayScreen with the exact intent the list starts for its second row. It then checks
 * playlist position, fullscreen toggling, sharing and downloading against the local server. Each
 * test begins once the first load has hidden the buffer bar. The player posts its state changes to
 * the main looper, so the tests idle that looper to see them.
 */
package com.quavetor.meldimaavideostatus.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.C;
import com.quavetor.meldimaavideostatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayScreenTest extends WithServer {
    ActivityController<VideoPlayScreen> controller;
    VideoPlayScreen screen;

    /** Opens the player as a tap on the list's second row does. */
    @Before
    public void openSecondRow() throws Exception {
        serveVideos("a", "b", "c");
        VideoListScreen list = loadList();
        list.videoRecyclerView.getChildAt(1).performClick();
        // Passing the started intent carries the pos extra over, and setup runs the lifecycle
        // through resume.
        controller = Robolectric.buildActivity(VideoPlayScreen.class, shadowOf(list).getNextStartedActivity()).setup();
        screen = controller.get();
        // waitUntil idles the main looper while a background thread opens b.mp4 from the server.
        waitUntil(() -> screen.bufferProgressBar.getVisibility() == View.GONE);
    }

    @Test
    public void playsThePlaylistFromTheTappedEntry() throws Exception {
        // Window 1 is b, the tapped row, so the playlist has to start at the tapped index rather
        // than 0.
        assertEquals(1, screen.player.getCurrentWindowIndex());
        screen.player.seekTo(2, C.TIME_UNSET);
        // Runs only the next queued task, the BUFFERING delivery that seekTo posted, before the
        // READY from the loading thread.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, screen.bufferProgressBar.getVisibility());
        waitUntil(() -> screen.bufferProgressBar.getVisibility() == View.GONE);
        assertEquals(2, screen.player.getCurrentWindowIndex());
    }

    @Test
    public void fullscreenSwapsOrientationAndIcon() {
        ImageView fullscreen = screen.findViewById(R.id.bottom_fullscreen);
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreenexit, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sharesTheVideoNowPlaying() throws Exception {
        // Window 2 is c, whose served bytes are "c", so the shared file's content shows which
        // entry was shared.
        screen.player.seekTo(2, C.TIME_UNSET);
        screen.findViewById(R.id.share).performClick();
        // The video is copied in an AsyncTask first, so the chooser appears only after the looper
        // has been idled past the copy.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the content URI.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading through the content resolver proves the provider maps the URI back to the cached
        // file.
        assertArrayEquals("c".getBytes(), screen.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void downloadsTheVideoNowPlaying() {
        controller.pause().resume(); // e.g. a dialog took the focus
        screen.findViewById(R.id.download).performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The DownloadManager shadow only records enqueued requests, so a count of one means one
        // click queued one download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Window 1 is still current, so the URL is the imageurl string plus b's video_url,
        // 1/b.mp4.
        assertEquals(screen.getString(R.string.imageurl) + "1/b.mp4", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
