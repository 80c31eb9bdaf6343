/*
 * Covers the ringtone list, the meteor list reached from the belt's menu, and the support screen,
 * each opened by tapping its button as a user would. Rows are read after scrolling them into view,
 * and clips are checked by the resource name behind the player's URI.
 */
package com.ixdelia.fourze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ScreensTest extends AppTest {

    /**
     * Scrolling and idling lays the row out, since findViewByPosition finds only attached rows.
     */
    static String rowName(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_grid)).getText().toString();
    }

    @Test
    public void ringtoneRowsPlayTheirClipOneAtATime() throws Exception {
        RingtoneActivity ringtone = open(home(), R.id.rl_ringtone, RingtoneActivity.class).get();
        RecyclerView list = ringtone.findViewById(R.id.recyclerview);
        // 83 rows means firstRingtone is 0 and the list runs to the end of soundRingtone.
        assertEquals(83, list.getAdapter().getItemCount());

        assertEquals("51 Super Rocket", rowName(list, 41));
        // The row name and the clip must come from the same index, here 41.
        tapRow(list, 41);
        assertEquals("s_rh_1_51_rocket", clip(ringtone.mUri));
        MediaPlayer first = ringtone.mp;
        assertTrue(first.isPlaying());

        assertEquals("Storm Punisher", rowName(list, 82));
        tapRow(list, 82);
        assertEquals("meteor_storm_punisher", clip(ringtone.mUri));
        // The second tap releases the first player before starting the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(ringtone.mp.isPlaying());

        ringtone.onBackPressed();
        // Back releases the player and slides out to the right.
        assertNull(ringtone.mp);
        assertTrue(ringtone.isFinishing());
        assertEquals(R.anim.trans_right_in, shadowOf(ringtone).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void meteorListsItsSixteenClips() throws Exception {
        FourzeIxdeliaBeltActivity belt = open(home(), R.id.rl_play, FourzeIxdeliaBeltActivity.class).get();
        MeteorBeltActivity meteor = open(belt, R.id.rl_meteor, MeteorBeltActivity.class).get();
        RecyclerView list = meteor.findViewById(R.id.recyclerview);
        // 16 rows from firstRingtone 67, so tapping row 8 plays index 75 of the ringtone arrays.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("Intro", rowName(list, 0));
        assertEquals("Mars Ready", rowName(list, 8));
        tapRow(list, 8);
        assertEquals("mars_ready", clip(meteor.mUri));
    }

    @Test
    public void supportShowsItsMessage() throws Exception {
        SupportActivity support = open(home(), R.id.rl_support, SupportActivity.class).get();
        // The root of the support layout is the message TextView itself.
        TextView message = (TextView) shadowOf(support).getContentView();
        assertEquals(support.getString(R.string.support_message), message.getText().toString());
        assertTrue(message.isShown());
        support.onBackPressed();
        assertTrue(support.isFinishing());
        assertEquals(R.anim.trans_right_out, shadowOf(support).getPendingTransitionExitAnimationResourceId());
    }
}
