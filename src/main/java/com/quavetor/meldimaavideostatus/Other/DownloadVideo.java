/*
 * Queues a URL with the system DownloadManager, which does the transfer after download returns.
 * The file is saved in the public Downloads folder under the URL's last path segment (1/b.mp4
 * becomes b.mp4), and its notification stays after completion.
 */
package com.quavetor.meldimaavideostatus.Other;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Hands a video to the system DownloadManager, saved under its file name in Downloads. */
public class DownloadVideo {
    public static void download(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
