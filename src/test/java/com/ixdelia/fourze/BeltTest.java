/*
 * Drives the belt screen as a user would, through its five choosers, the four slots and their
 * toggles, the tunnel button, the food switch and the menu. Each test asserts the images, enabled
 * states and clips that follow. Each test starts on a fresh belt, opened from home after home's
 * update check. Clips are recorded through the media player's info provider, so the order in which
 * the belt plays them can be compared as a list. Waits use simulated main-thread time, so each
 * idle length is the most that one of the belt's delays may take.
 */
package com.ixdelia.fourze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelia.fourze.util.DataCollection;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeltTest extends AppTest {
    ActivityController<FourzeIxdeliaBeltActivity> controller;
    FourzeIxdeliaBeltActivity belt;
    /** The clips that the belt asked the player for, in order. */
    List<String> played = new ArrayList<>();

    @Before
    public void openBelt() throws Exception {
        // Robolectric asks this provider about each data source given to the belt's player, and
        // belt.mUri names the clip at that moment. A name equal to the last one recorded is
        // skipped, so back-to-back requests for the same clip count once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            if (played.isEmpty() || !played.get(played.size() - 1).equals(clip(belt.mUri))) {
                played.add(clip(belt.mUri));
            }
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        // home() waits for the update check; open then taps Play and builds the belt from the
        // intent that Play started.
        controller = open(home(), R.id.rl_play, FourzeIxdeliaBeltActivity.class);
        belt = controller.get();
    }

    /** Opens a chooser and taps its row, then lets the switch settle in its slot. */
    void pick(int chooser, int position) {
        choose(chooser, position);
        // 1500 ms of main-thread time lets the belt's delayed steps after a pick run before the
        // next assert.
        idle(1500);
    }

    /**
     * Stops right after the tap and leaves delayed steps pending, for tests that must catch the
     * belt in the middle of a sequence.
     */
    void choose(int chooser, int position) {
        belt.findViewById(chooser).performClick();
        idle(0);
        tapRow(belt.recyclerView, position);
    }

    /** Fills the four slots, then lets the transformation run until every control is enabled. */
    void transform() throws Exception {
        // Row 0 of each chooser, so the slots hold rocket, launcher, drill and radar, as
        // togglesTurnEachSlotsSwitchOnAndOff expects.
        pick(R.id.btn_circle, 0);
        pick(R.id.btn_x, 0);
        pick(R.id.btn_triangle, 0);
        pick(R.id.btn_square, 0);
        // The fourth pick starts the intro. The first wait ends once tunnel is enabled, and the
        // second covers the tunnel sequence until the toggles are enabled.
        until(() -> belt.btnTunnel.isEnabled());
        belt.btnTunnel.performClick();
        until(() -> belt.btnOnCircle.isEnabled());
    }

    void tunnel(String expectedClip) {
        belt.btnTunnel.performClick();
        // Checked at once, before any delay, so the clip named is the one chosen by the click
        // itself; the idle then lets it run before the next step.
        assertEquals(expectedClip, clip(belt.mUri));
        idle(1000);
    }

    @Test
    public void choosersListTheirGroupAndBackClosesOnlyTheList() {
        int[] choosers = {R.id.btn_circle, R.id.btn_x, R.id.btn_triangle, R.id.btn_square, R.id.btn_fooddroid};
        String[][] names = {DataCollection.nameSwitchCircle, DataCollection.nameSwitchX,
                DataCollection.nameSwitchTriangle, DataCollection.nameSwitchSquare, DataCollection.nameSwitchFood};
        int[] rows = {11, 10, 10, 10, 6};
        for (int i = 0; i < choosers.length; i++) {
            belt.findViewById(choosers[i]).performClick();
            idle(0);
            assertEquals(View.VISIBLE, belt.recyclerView.getVisibility());
            assertEquals(rows[i], belt.recyclerView.getAdapter().getItemCount());
            // Exactly one decoration after each opening means reopening a chooser must not add
            // another margin.
            assertEquals(1, belt.recyclerView.getItemDecorationCount());
            View first = belt.recyclerView.getLayoutManager().findViewByPosition(0);
            assertEquals(names[i][0], ((TextView) first.findViewById(R.id.tv_grid)).getText().toString());
            // Back with a list open only hides the list, and the belt must not finish.
            belt.onBackPressed();
            assertEquals(View.GONE, belt.recyclerView.getVisibility());
            assertFalse(belt.isFinishing());
        }
    }

    @Test
    public void pickingDropsTheSwitchInAndAnotherPickSwapsIt() {
        pick(R.id.btn_circle, 0);
        // A pick plays the button click, closes the list, shows the switch's icon on the chooser
        // button and shows its off image in the slot.
        assertEquals("s_click_button_5", clip(belt.mUri));
        assertEquals(View.GONE, belt.recyclerView.getVisibility());
        assertEquals(R.drawable.ic_srh_1_rocket, image(belt.btnCircle));
        assertEquals(View.VISIBLE, belt.ivSrh.getVisibility());
        assertEquals(R.drawable.im_srh_off_1_rocket, image(belt.ivSrh));

        // Circle row 2 replaces the rocket with the elek switch, on both the button and the slot.
        pick(R.id.btn_circle, 2);
        assertEquals(R.drawable.ic_srh_10_elek, image(belt.btnCircle));
        assertEquals(R.drawable.im_srh_off_10_elec, image(belt.ivSrh));
    }

    @Test
    public void theTwoMagnetsComeAndGoTogether() {
        pick(R.id.btn_circle, 0);
        // Circle row 7 is the N magnet; placing it also puts the S magnet into the square slot and
        // sets both statusSC and statusSS.
        pick(R.id.btn_circle, 7);
        assertEquals(R.drawable.im_srh_off_30_n_magnet, image(belt.ivSrh));
        assertEquals(R.drawable.ic_slh_31_s_magnet, image(belt.btnSquare));
        assertEquals(R.drawable.im_slh_off_31_s_magnet, image(belt.ivSlh));
        assertTrue(belt.statusSC && belt.statusSS);

        // Replacing the N magnet with another circle switch takes the S magnet out too, and the
        // square slot shows the radar, row 0 of its chooser.
        pick(R.id.btn_circle, 0);
        assertEquals(R.drawable.ic_slh_4_radar, image(belt.btnSquare));
        assertEquals(R.drawable.im_slh_off_4_radar, image(belt.ivSlh));

        // The same holds from the other side: square row 8, the S magnet, brings the N magnet into
        // the circle slot.
        pick(R.id.btn_square, 8);
        assertEquals(R.drawable.ic_srh_30_n_magnet, image(belt.btnCircle));
        assertEquals(R.drawable.im_srh_off_30_n_magnet, image(belt.ivSrh));
        assertEquals(R.drawable.im_slh_off_31_s_magnet, image(belt.ivSlh));
        assertTrue(belt.statusSC && belt.statusSS);

        // A different square switch takes the N magnet out, and the circle slot shows the rocket
        // again.
        pick(R.id.btn_square, 2);
        assertEquals(R.drawable.im_srh_off_1_rocket, image(belt.ivSrh));
    }

    @Test
    public void theFourthSwitchStartsTheTransformation() throws Exception {
        pick(R.id.btn_circle, 0);
        pick(R.id.btn_x, 0);
        pick(R.id.btn_triangle, 0);
        // Cleared before the fourth pick, so the list holds only that pick's clips in the order
        // the intro plays them; clip 6 comes before clip 5.
        played.clear();
        choose(R.id.btn_square, 0);
        until(() -> belt.btnTunnel.isEnabled());
        assertEquals(Arrays.asList("s_click_button_5", "s_intro_ixdelia_1", "s_intro_ixdelia_2",
                "s_intro_ixdelia_3", "s_intro_ixdelia_4", "s_intro_ixdelia_6", "s_intro_ixdelia_5"), played);
        // The choosers stay disabled while the intro waits for the tunnel.
        assertFalse(belt.btnCircle.isEnabled());
        // Clip 5 loops: its end starts it again.
        shadowOf(belt.mp).invokeCompletionListener();
        assertTrue(belt.mp.isPlaying());

        // The tunnel plays intro clip 7 first and then moves on to s_ex_uchu_kitaaa. The toggles
        // stay disabled until the sequence has ended, and then every toggle, chooser and the food
        // image are enabled.
        belt.btnTunnel.performClick();
        assertEquals("s_intro_ixdelia_7", clip(belt.mUri));
        until(() -> clip(belt.mUri).equals("s_ex_uchu_kitaaa"));
        assertFalse(belt.btnOnCircle.isEnabled());
        until(() -> belt.btnOnCircle.isEnabled());
        for (View control : new View[] {belt.btnOnX, belt.btnOnTriangle, belt.btnOnSquare, belt.btnCircle,
                belt.btnX, belt.btnTriangle, belt.btnSquare, belt.btnFooddroid, belt.ivFooddroidFull}) {
            assertTrue(control.isEnabled());
        }
    }

    @Test
    public void togglesTurnEachSlotsSwitchOnAndOff() throws Exception {
        transform();
        // Each array is indexed by slot, in the order circle, x, triangle, square, with each
        // slot's image view and effect view in the same order.
        View[] toggles = {belt.btnOnCircle, belt.btnOnX, belt.btnOnTriangle, belt.btnOnSquare};
        ImageView[] slots = {belt.ivSrh, belt.ivSrl, belt.ivSll, belt.ivSlh};
        ImageView[] effects = {belt.ivSrhE, belt.ivSrlE, belt.ivSllE, belt.ivSlhE};
        int[] on = {R.drawable.im_srh_on_1_rocket, R.drawable.im_srl_on_2_launcer, R.drawable.im_sll_on_3_drill, R.drawable.im_slh_on_4_radar};
        int[] off = {R.drawable.im_srh_off_1_rocket, R.drawable.im_srl_off_2_launcer, R.drawable.im_sll_off_3_drill, R.drawable.im_slh_off_4_radar};
        int[] effect = {R.drawable.im_srh_e_1_rocket, R.drawable.im_srl_e_2_launcer, R.drawable.im_sll_e_3_drill, R.drawable.im_slh_e_4_radar};
        String[] clips = {"s_rh_1_51_rocket", "s_rl_2_launcer", "s_ll_3_drill", "s_lh_4_radar"};
        for (int i = 0; i < toggles.length; i++) {
            // The first click turns the slot on: its clip plays, the slot shows its on image, and
            // the effect view appears with its effect image.
            toggles[i].performClick();
            assertEquals(clips[i], clip(belt.mUri));
            assertEquals(on[i], image(slots[i]));
            assertEquals(View.VISIBLE, effects[i].getVisibility());
            assertEquals(effect[i], image(effects[i]));
            // The on clip's player, kept so the check after the off click can see what became of
            // it.
            MediaPlayer player = belt.mp;
            toggles[i].performClick();
            assertEquals("s_click_switch_off", clip(belt.mUri));
            assertEquals(off[i], image(slots[i]));
            // Within 600 ms of the off click, the on clip's player must have been released.
            idle(600);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void tunnelAttacksWithTheClipOfTheFirstMatchingRule() throws Exception {
        // transform leaves every toggle off, so the first tunnel hits the rule for no switch on,
        // and the toggles stay usable afterwards.
        transform();
        tunnel("s_ex_limit_break");
        assertTrue(belt.btnOnCircle.isEnabled());
        belt.btnOnCircle.performClick();
        // Rocket and drill on give s_attack_s1_s3, and adding the radar gives the all-slot
        // variant.
        belt.btnOnTriangle.performClick();
        tunnel("s_attack_s1_s3");
        belt.btnOnSquare.performClick();
        tunnel("s_attack_s1_s3_sall");
        belt.btnOnSquare.performClick();
        // With the elek switch in the circle slot and the circle toggle clicked, the tunnel must
        // choose s_attack_s10_s3.
        pick(R.id.btn_circle, 2);
        belt.btnOnCircle.performClick();
        tunnel("s_attack_s10_s3");
        // Clicking the triangle toggle again turns the drill off, leaving the elek switch alone,
        // which plays s_attack_s10_sall.
        belt.btnOnTriangle.performClick();
        tunnel("s_attack_s10_sall");
        pick(R.id.btn_square, 4);
        belt.btnOnSquare.performClick();
        tunnel("s_attack_s10_s16");
        // With circle row 5, a rule for s20 matches before any rule for the square's s16, so the
        // clip is s_attack_s20_sall.
        pick(R.id.btn_circle, 5);
        belt.btnOnCircle.performClick();
        tunnel("s_attack_s20_sall");
        belt.btnOnCircle.performClick();
        // With the circle off and square row 7 on, the tunnel gives s_attack_s24.
        pick(R.id.btn_square, 7);
        belt.btnOnSquare.performClick();
        tunnel("s_attack_s24");
    }

    @Test
    public void foodShowsSpinningAndTappingItSpinsItOut() {
        // Food row 1 plays the food-on clip; the button shows its off icon, while the full image
        // shows the on one.
        pick(R.id.btn_fooddroid, 1);
        assertEquals("s_ex_fooddroid_on", clip(belt.mUri));
        assertEquals(R.drawable.ic_fd_off_flashake, image(belt.btnFooddroid));
        assertEquals(View.VISIBLE, belt.ivFooddroidFull.getVisibility());
        assertEquals(R.drawable.ic_fd_on_flashake, image(belt.ivFooddroidFull));

        // Tapping the full image plays the off clip, and the image stays visible until its exit
        // ends within 1000 ms.
        belt.ivFooddroidFull.performClick();
        assertEquals("s_ex_fooddroid_off", clip(belt.mUri));
        assertEquals(View.VISIBLE, belt.ivFooddroidFull.getVisibility());
        idle(1000);
        assertEquals(View.GONE, belt.ivFooddroidFull.getVisibility());
    }

    @Test
    public void logoResetsTheBeltToItsStart() throws Exception {
        pick(R.id.btn_circle, 0);
        pick(R.id.btn_x, 0);
        pick(R.id.btn_triangle, 0);
        // choose, not pick, so the intro is still running when the logo is clicked.
        choose(R.id.btn_square, 0);
        until(() -> played.contains("s_intro_ixdelia_1"));
        played.clear();
        // The logo recreates the screen: the controller then holds a new instance and the old one
        // is destroyed.
        belt.findViewById(R.id.iv_logo).performClick();
        idle(600);
        // The transformation stops with the old screen.
        assertTrue(played.isEmpty());
        // The old instance's second player must be gone.
        assertNull(belt.mp1);
        FourzeIxdeliaBeltActivity reset = controller.get();
        assertNotSame(belt, reset);
        assertTrue(belt.isDestroyed());
        // The new instance starts empty: no switch in the circle slot, tunnel disabled and
        // choosers enabled.
        assertEquals(View.GONE, reset.ivSrh.getVisibility());
        assertFalse(reset.statusSC);
        assertFalse(reset.btnTunnel.isEnabled());
        assertTrue(reset.btnCircle.isEnabled());
    }

    @Test
    public void anUncaughtThrowableReachesTheHandlerBefore() {
        // The default handler is shared by the whole JVM, so the finally puts the previous one
        // back for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> caught = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> caught.add(ex));
        try {
            // After the logo click, a throwable given to the default handler must still reach the
            // handler that was set before it.
            belt.findViewById(R.id.iv_logo).performClick();
            idle(0);
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(Arrays.asList(crash), caught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void finishAllClosesTheLiveBelt() {
        belt.findViewById(R.id.iv_logo).performClick();
        idle(0);
        // finishAll must reach the instance made by the logo's reset, which the controller now
        // holds.
        FourzeIxdeliaBeltActivity.finishAll();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void shareRingtoneMeteorAndBackLeaveTheBelt() {
        // Share starts a chooser whose text names the app's store page.
        belt.findViewById(R.id.rl_share).performClick();
        Intent chooser = shadowOf(belt).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out ~ Kamen Rider Fourze Ixdelia Belt ~ visit to "
                + "https://play.google.com/store/apps/details?id=com.ixdelia.fourze", share.getStringExtra(Intent.EXTRA_TEXT));
        // The ringtone and meteor menu entries each start their screen, and the ringtone one
        // slides in from the left.
        open(belt, R.id.rl_ringtone, RingtoneActivity.class);
        assertEquals(R.anim.trans_left_in, shadowOf(belt).getPendingTransitionEnterAnimationResourceId());
        open(belt, R.id.rl_meteor, MeteorBeltActivity.class);

        pick(R.id.btn_circle, 0);
        // Back with no list open releases the player, leaving mp null, and closes the belt with
        // the right-hand slide.
        belt.onBackPressed();
        assertTrue(belt.isFinishing());
        assertNull(belt.mp);
        assertEquals(R.anim.trans_right_in, shadowOf(belt).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_out, shadowOf(belt).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void adsRunOnTheirStandIns() throws Exception {
        // The banner fails to load, stays hidden and logs error code 3.
        assertEquals(View.GONE, belt.adView.getVisibility());
        assertEquals("Error : 3", ShadowLog.getLogsForTag("Ad View Error").get(0).msg);
        transform();
        // The second ad library logs its cacheAds call only after the transformation, within 10 s
        // of main-thread time.
        idle(10000);
        assertTrue(ShadowLog.getLogsForTag("AdBuddiz").get(0).msg.startsWith("cacheAds for stand-in-publisher-key"));
    }

    @Test
    public void switchesTurnOnWithTheirOwnImage() throws Exception {
        transform();
        // Square row 8 is the S magnet, which also places the N magnet. Turning each one on shows
        // that magnet's own on image, and square row 9 shows the gyro's.
        pick(R.id.btn_square, 8);
        belt.btnOnSquare.performClick();
        assertEquals(R.drawable.im_slh_on_31_s_magnet, image(belt.ivSlh));
        belt.btnOnCircle.performClick();
        assertEquals(R.drawable.im_srh_on_30_n_magnet, image(belt.ivSrh));
        pick(R.id.btn_square, 9);
        belt.btnOnSquare.performClick();
        assertEquals(R.drawable.im_slh_on_37_gyro, image(belt.ivSlh));
    }

    @Test
    public void circleClipsLineUpWithTheirNames() throws Exception {
        transform();
        // Circle row 10 plays s_rh_1_51_rocket, the rocket's clip. Row 9 plays a two-part clip
        // whose second part follows within 600 ms, and row 8 reaches s_rh_33_claw within 600 ms.
        pick(R.id.btn_circle, 10);
        belt.btnOnCircle.performClick();
        assertEquals("s_rh_1_51_rocket", clip(belt.mUri));
        // Each switch is turned off before the next pick, so every toggle click that follows turns
        // a slot on.
        belt.btnOnCircle.performClick();
        pick(R.id.btn_circle, 9);
        belt.btnOnCircle.performClick();
        assertEquals("s_rh_40_cosmic_1", clip(belt.mUri));
        idle(600);
        assertEquals("s_rh_40_cosmic_2", clip(belt.mUri));
        belt.btnOnCircle.performClick();
        pick(R.id.btn_circle, 8);
        belt.btnOnCircle.performClick();
        idle(600);
        assertEquals("s_rh_33_claw", clip(belt.mUri));
    }
}
