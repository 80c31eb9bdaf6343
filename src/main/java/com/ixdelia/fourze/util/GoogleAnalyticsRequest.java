/*
 * Sends a screen-view hit for the given name through the app tracker held by the Application,
 * which must be an AppController or the cast throws. Advertising-id collection is enabled after
 * that hit is sent.
 */
package com.ixdelia.fourze.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {

    public static void setRequestAnalytics(Activity act, String name) {
        Tracker t = ((AppController) act.getApplication()).getTracker(AppController.TrackerName.APP_TRACKER);
        // Concatenating with "" sends a null name as the text "null" rather than passing null.
        t.setScreenName("" + name);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
