// Stand-in for ExoPlayer 2 (not served at this API).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
