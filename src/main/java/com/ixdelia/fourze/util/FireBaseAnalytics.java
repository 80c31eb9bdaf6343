/*
 * Reports a screen to Firebase Analytics. The name is first normalized by replacing spaces with
 * underscores and lowercasing it, so "Main Menu" becomes "main_menu". That value is set as the
 * screen_name user property, then logged as a SELECT_CONTENT event with item id and content type
 * both equal to it. A null name throws NullPointerException before any analytics call.
 */
package com.ixdelia.fourze.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalytics {
    public static void setRequestAnalytics(Context act, String nameScreen) {
        String changeName = nameScreen.replace(" ", "_").toLowerCase();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(act);
        mFirebaseAnalytics.setUserProperty("screen_name", changeName);


        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, changeName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, changeName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}
