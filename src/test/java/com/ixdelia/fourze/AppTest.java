/*
 * Base for the app's Robolectric tests. Every test gets a media player that accepts any clip, and
 * a local update server serving one row whose address is put in DataGlobal.URL_SERVER. Helpers
 * launch home through the manifest's launcher entry, follow taps to the screens they start and
 * advance the main looper. Rows are tapped with real touch events so the app's
 * RecyclerTouchListener sees them. Clip and image helpers turn players' URIs and image views back
 * into resource names and ids for asserts.
 */
package com.ixdelia.fourze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixdelia.fourze.util.DataGlobal;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import updateserver.UpdateServer;

/** Starts the app as Android would, against the update-check stand-in, with sounds that play. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    UpdateServer server;

    @Before
    public void playSounds() throws IOException {
        // Every data source gets a 500 ms clip that is ready at once, so prepare and start succeed
        // for any resource the app plays; BeltTest replaces this provider with a recording one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // One tab-separated row for the app's package; a test needing another answer calls serve
        // again before launching.
        serve("com.ixdelia.fourze\t5\tUp to date\thttps://example.org/fourze.apk");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points the app at a new update-check stand-in that serves these rows. */
    void serve(String rows) throws IOException {
        // One server per test: the earlier one is stopped before its replacement takes over the
        // address.
        if (server != null) {
            server.stop();
        }
        Path data = Files.createTempFile("apps", ".tsv");
        Files.write(data, rows.getBytes("UTF-8"));
        server = new UpdateServer(0, data);
        // Set before any activity is launched, so home's update check goes to this server.
        DataGlobal.URL_SERVER = server.baseUrl();
    }

    /** The manifest's launcher activity, created as the launcher starts it. */
    static HomeActivity launch() throws ClassNotFoundException {
        // Resolving the launcher intent makes the test follow the manifest; the cast fails if the
        // launcher activity is not a HomeActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> home = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the activity visible, as a real launch
        // does.
        return (HomeActivity) Robolectric.buildActivity(home, main).setup().get();
    }

    /** Home, once its update check has ended. */
    static HomeActivity home() throws Exception {
        HomeActivity home = launch();
        // The progress dialog closing marks the end of the update check.
        until(() -> !home.progress.isShowing());
        return home;
    }

    /** Taps the view, then starts the activity that the tap asked for. */
    static <T extends Activity> ActivityController<T> open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        // The click only records the started intent; the next screen is built here from that
        // intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Runs the main thread's work due within the given time. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread in steps of 50 ms, and lets the network answer, until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, about 4 s of real sleep for the network thread and 10 s of looper
        // time, after which the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A finger's tap on the list's row at that position. */
    static void tapRow(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out, so findViewByPosition can find it.
        list.scrollToPosition(position);
        idle(0);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's own frame, e.g. left 0 and width 400 give x 200.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down by event time, and the looper is not idled
        // between them, so the gesture detector sees a tap and not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** The raw resource name behind a clip's android.resource URI. */
    static String clip(Uri uri) {
        // playRingtone builds android.resource URIs that end in the raw resource id, so the last
        // segment is parsed back to an id and named.
        return RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(Integer.parseInt(uri.getLastPathSegment()));
    }

    /**
     * The drawable resource id the view's current image was created from, for comparing with
     * R.drawable ids.
     */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
