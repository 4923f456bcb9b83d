// Stand-in for ExoPlayer 2 (not served at this API).
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.List;

/** Its entries play one after another, in the order given. */
public final class ConcatenatingMediaSource implements MediaSource {
    public final List<MediaSource> mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Arrays.asList(mediaSources);
    }
}
