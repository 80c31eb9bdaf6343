/*
 * Turns the broadcast's data URI into a plain-text share and opens the system chooser for it.
 */
package com.ixdelia.fourze.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the Custom Tab's share button: shares the page that the tab shows, which the tab puts
 * in the broadcast's data.
 */
public class ShareBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, intent.getDataString());
        Intent chooser = Intent.createChooser(sharingIntent, "Share using");
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
