// Stand-in for the AdBuddiz SDK (ad service, not served here): it keeps the settings it is given,
// logs each call and shows no ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public final class AdBuddiz {
    private static final String TAG = "AdBuddiz";
    private static AdBuddizLogLevel logLevel;
    private static String publisherKey;

    public static void setLogLevel(AdBuddizLogLevel level) {
        logLevel = level;
    }

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void cacheAds(Activity activity) {
        Log.i(TAG, "cacheAds for " + publisherKey + " at " + logLevel + ": nothing to cache");
    }

    public static void showAd(Activity activity) {
        Log.i(TAG, "showAd for " + publisherKey + ": no ad to show");
    }

    public static void onDestroy() {
    }
}
