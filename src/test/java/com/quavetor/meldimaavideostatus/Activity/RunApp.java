/*
 * Prints the title of each laid-out row once the list has loaded from stubs/sample. It asserts
 * nothing, so it passes whenever loading ends within waitUntil's ten seconds.
 */
package com.quavetor.meldimaavideostatus.Activity;

import android.widget.TextView;

import com.quavetor.meldimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The README's start: the app's launcher in Robolectric against the server stand-in on stubs/sample. */
@RunWith(RobolectricTestRunner.class)
public class RunApp extends WithServer {

    @Test
    public void run() throws Exception {
        serve(new File("stubs/sample"));
        VideoListScreen screen = loadList();
        // getChildCount counts only attached rows, so titles past the screen are not printed.
        for (int i = 0; i < screen.videoRecyclerView.getChildCount(); i++) {
            System.out.println(((TextView) screen.videoRecyclerView.getChildAt(i).findViewById(R.id.videoTitle)).getText());
        }
    }
}
