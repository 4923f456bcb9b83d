// Stand-in for StartApp's ads (an ad service, not served): shows no ad and calls nothing outside.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableAutoInterstitial() {
    }
}
