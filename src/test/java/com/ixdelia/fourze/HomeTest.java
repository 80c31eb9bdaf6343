/*
 * Checks the home screen as the launcher opens it, starting with its five labelled buttons and the
 * screens and slide animations they start. It also checks the share chooser and the tutorial's
 * Custom Tab, whose share action goes through ShareBroadcastReceiver. Back hands over to
 * ExitActivity. Each test first waits for home's update check, which is answered by the row
 * AppTest serves.
 */
package com.ixdelia.fourze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdelia.fourze.util.ShareBroadcastReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTest {

    @Test
    public void launcherShowsHomeWithItsFiveButtons() throws Exception {
        HomeActivity home = home();
        int[] buttons = {R.id.rl_play, R.id.rl_ringtone, R.id.rl_youtube, R.id.rl_shared, R.id.rl_support};
        String[] words = {"Play", "Ringtone", "Tutorial", "Share", "Support"};
        for (int i = 0; i < buttons.length; i++) {
            ViewGroup button = home.findViewById(buttons[i]);
            assertTrue(button.isShown());
            // The label is the first child of each button's layout, so reordering a button's
            // children breaks this check.
            assertEquals(words[i], ((TextView) button.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void buttonsOpenTheirScreensWithTheSlideLeft() throws Exception {
        HomeActivity home = home();
        int[] buttons = {R.id.rl_play, R.id.rl_ringtone, R.id.rl_support};
        Class<?>[] screens = {FourzeIxdeliaBeltActivity.class, RingtoneActivity.class, SupportActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each round sees only the screen its
            // own click started, with the transition pair set by that click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.anim.trans_left_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.trans_left_out, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void shareStartsAChooserWithTheText() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.rl_shared).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a plain-text send whose text holds the store id and whose subject is
        // the app's title.
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ixdelia.fourze"));
        assertEquals("Fourze Ixdelia Belt", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tutorialOpensACustomTabWhoseShareButtonSharesThePage() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.rl_youtube).performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The tab opens the video_streaming string, colours its toolbar with bg_layout and carries
        // a close icon.
        assertEquals(home.getString(R.string.video_streaming), tab.getDataString());
        assertEquals(home.getResources().getColor(R.color.bg_layout), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON));
        Bundle action = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE);
        assertEquals("Share", action.getString(CustomTabsIntent.KEY_DESCRIPTION));
        // The action button's PendingIntent is a broadcast to ShareBroadcastReceiver, and
        // Robolectric keeps the intent it wraps for inspection.
        PendingIntent share = action.getParcelable(CustomTabsIntent.KEY_PENDING_INTENT);
        assertEquals(ShareBroadcastReceiver.class.getName(), shadowOf(share).getSavedIntent().getComponent().getClassName());

        // The tab fires the button with the page it shows as the broadcast's data.
        share.send(RuntimeEnvironment.getApplication(), 0, new Intent().setData(Uri.parse("https://example.org/page")));
        // Lets the broadcast reach the receiver on the main looper.
        idle(0);
        // The receiver starts the chooser from the application context, so the chooser is found
        // there and not on home, and it must carry FLAG_ACTIVITY_NEW_TASK.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/page", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backStartsExitWhichClosesAtOnce() throws Exception {
        HomeActivity home = home();
        // Back finishes home and starts ExitActivity, which has already finished by the end of
        // create alone.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        ExitActivity closed = Robolectric.buildActivity(ExitActivity.class, exit).create().get();
        assertTrue(closed.isFinishing());
    }
}
