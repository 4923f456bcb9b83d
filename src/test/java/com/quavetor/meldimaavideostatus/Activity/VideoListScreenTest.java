/*
 * Runs VideoListScreen against a local HTTP server on port 8321 in three cases: a served category,
 * no server or an unknown category, and a hand-written answer. Each test waits in loadList until
 * the progress dialog closes, then inspects the adapter and rows or the static videoModelClasses
 * list.
 */
package com.quavetor.meldimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quavetor.meldimaavideostatus.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class VideoListScreenTest extends WithServer {

    @Test
    public void listsServedVideosInOrderAndOpensTappedOne() throws Exception {
        // The three files are written into folder 1, and the server sorts them by name, so row 1
        // must be Sunrise.
        serveVideos("Rain", "Sunrise", "Waves");
        VideoListScreen screen = loadList();

        assertEquals(3, screen.videoRecyclerView.getAdapter().getItemCount());
        assertEquals("Sunrise", ((TextView) screen.videoRecyclerView.getChildAt(1).findViewById(R.id.videoTitle)).getText().toString());
        // The test expects the click to start VideoPlayScreen with the row index as the pos extra.
        screen.videoRecyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("pos", -1));
    }

    @Test
    public void failedAnswersLeaveNoListAndNoDialog() throws Exception {
        // No server at all, then a server that doesn't know the category; loadList waits for the dialog to go.
        assertNull(loadList().videoRecyclerView.getAdapter());
        // The empty temporary folder has no folder 1, so the server answers {"error":404} with no
        // data.
        serve(folder.getRoot());
        assertNull(loadList().videoRecyclerView.getAdapter());
    }

    @Test
    public void itemLackingAKeyKeepsItemsBeforeIt() throws Exception {
        // Binds the same port as WithServer and assigns the inherited server field, so stopServer
        // still closes it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8321), 0);
        // The second item lacks img. The assertions expect only the first item to be kept, and
        // none after it.
        byte[] answer = ("{'error':200,'data':{'status':[{'title':'A','img':'a','video_url':'a'},{'title':'B','video_url':'b'},"
                + "{'title':'C','img':'c','video_url':'c'}]}}").getBytes();
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();

        VideoListScreen screen = loadList();
        assertEquals(1, screen.videoRecyclerView.getAdapter().getItemCount());
        assertEquals("A", VideoListScreen.videoModelClasses.get(0).getTitle());
    }
}
