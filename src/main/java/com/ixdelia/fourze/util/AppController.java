/*
 * Holds process-wide services: a static reference to the Application set in onCreate, one Volley
 * RequestQueue made there, and analytics trackers created on demand per TrackerName and cached in
 * a map.
 */
package com.ixdelia.fourze.util;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: one Volley queue for the app and one analytics tracker per name.
 */
public class AppController extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so getInstance returns null only before
        // this point.
        mInstance = this;
        mRequestQueue = Volley.newRequestQueue(getApplicationContext());
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Made on the first call for a name and kept for the later ones.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        // The check and the put both run under the instance lock, so concurrent first calls still
        // create a single tracker per name.
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(trackerId.name()));
        }
        return mTrackers.get(trackerId);
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    /**
     * Cancels every queued request that carries this tag.
     */
    public void cancelPendingRequests(Object tag) {
        mRequestQueue.cancelAll(tag);
    }
}
