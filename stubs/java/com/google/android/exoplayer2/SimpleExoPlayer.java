// Stand-in for ExoPlayer 2 (not served at this API).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the playlist and the current window; renders nothing. Prepare and each seek go to BUFFERING,
 * then, once the entry opens off the main thread, READY, else an error: heard on the main thread.
 */
public class SimpleExoPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private List<MediaSource> playlist = Collections.emptyList();
    private int currentWindowIndex;
    private int loadCount;
    private boolean playWhenReady;

    public void prepare(MediaSource mediaSource) {
        playlist = mediaSource instanceof ConcatenatingMediaSource
                ? ((ConcatenatingMediaSource) mediaSource).mediaSources
                : Collections.singletonList(mediaSource);
        seekTo(0, C.TIME_UNSET);
    }

    public void seekTo(int windowIndex, long positionMs) {
        final ExtractorMediaSource entry = (ExtractorMediaSource) playlist.get(windowIndex);
        final int load = ++loadCount;
        currentWindowIndex = windowIndex;
        deliver(load, Player.STATE_BUFFERING, null);
        new Thread(() -> {
            try {
                entry.dataSourceFactory.open(entry.uri).close();
                deliver(load, Player.STATE_READY, null);
            } catch (IOException e) {
                deliver(load, 0, new ExoPlaybackException(e));
            }
        }).start();
    }

    private void deliver(int load, int playbackState, ExoPlaybackException error) {
        mainHandler.post(() -> {
            if (load != loadCount) { // stale: a later seek came
                return;
            }
            for (Player.EventListener listener : listeners) {
                if (error != null) {
                    listener.onPlayerError(error);
                } else {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void release() {
        listeners.clear(); // nothing is delivered after release
    }
}
