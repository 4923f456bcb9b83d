// Stand-in for ExoPlayer 2 (not served at this API).
package com.google.android.exoplayer2.util;

import android.content.Context;

public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName;
    }
}
