/*
 * Shows the privacy policy page, whose address comes from a string resource, in a WebView next to
 * a banner ad.
 */
package com.quavetor.meldimaavideostatus.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.quavetor.meldimaavideostatus.R;
import com.startapp.sdk.ads.banner.Banner;

public class PrivacyPolicy extends AppCompatActivity {
    WebView webView;
    Banner banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView=findViewById(R.id.webView);
        banner=findViewById(R.id.banner);
        banner.loadAd();
        webView.loadUrl(getResources().getString(R.string.privacy_url));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of passing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());



    }
}
