/*
 * downloadImage has to be called on the main thread, where it shows the dialog and executes the
 * AsyncTask. doInBackground does the blocking copy, and onPostExecute, back on the main thread,
 * dismisses the dialog before it decides whether to share.
 */
package com.quavetor.meldimaavideostatus.Other;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.quavetor.meldimaavideostatus.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches a video into the app's cache behind a dialog, then offers it to other apps through the
 * FileProvider that the manifest declares. A failed fetch shares nothing.
 */
public class ShareVideo {
    public static void downloadImage(final Activity activity, final String url) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new AsyncTask<String, String, File>() {
            @Override
            protected File doInBackground(String... args) {
                // The cache file takes the URL's last path segment as its name, so .../1/c.mp4
                // becomes c.mp4 in the cache and replaces any earlier file of that name.
                File file = new File(activity.getCacheDir(), Uri.parse(url).getLastPathSegment());
                try (InputStream inputStream = new URL(url).openStream();
                        OutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // The loop copies 8192-byte chunks until read returns -1 at end of stream, and
                    // writes only the n bytes actually read.
                    for (int n; (n = inputStream.read(buffer)) != -1; ) {
                        outputStream.write(buffer, 0, n);
                    }
                    return file;
                } catch (IOException e) {
                    e.printStackTrace();
                    // onPostExecute takes null as the signal to skip sharing.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(File file) {
                progressDialog.dismiss();
                if (file != null) {
                    // The authority must match the provider's declared authority, and the cache
                    // directory must be among the provider's paths; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this grant, the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "Share video"));
                }
            }
        }.execute();
    }
}
