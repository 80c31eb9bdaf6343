// Stand-in for a Google Analytics tracker (analytics service, not served here): it writes each hit
// to the log with its screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    public void send(Map<String, String> hit) {
        Log.i("GoogleAnalytics", trackingId + " screen " + screenName + " " + hit);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }
}
