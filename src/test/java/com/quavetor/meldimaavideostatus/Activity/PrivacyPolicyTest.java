/*
 * Runs PrivacyPolicy up to resumed and checks that the last URL its webView loaded is the
 * privacy_url string. The WebView shadow records the load instead of fetching the page.
 */
package com.quavetor.meldimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.quavetor.meldimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsThePrivacyPage() {
        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals(screen.getString(R.string.privacy_url), shadowOf(screen.webView).getLastLoadedUrl());
    }
}
