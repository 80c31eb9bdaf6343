package com.ixdelia.fourze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.Request;
import com.ixdelia.fourze.util.AppController;
import com.ixdelia.fourze.util.DataGlobal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class UpdateCheckTest extends AppTest {

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        serve("com.ixdelia.fourze\t6\tBrand new switches\thttps://example.org/fourze-6.apk\n");
        HomeActivity home = home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Update Available !", shadowOf(dialog).getTitle().toString());
        assertEquals("Brand new switches", shadowOf(dialog).getMessage().toString());
        assertFalse(home.progress.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/fourze-6.apk", view.getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        HomeActivity home = home();
        assertFalse(home.progress.isShowing());
        assertSame(home.progress, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unlistedPackageOrNoServerShowsNoDialog() throws Exception {
        serve("com.example.other\t9\tOther app\thttps://example.org/other.apk\n");
        HomeActivity home = home();
        assertFalse(home.progress.isShowing());
        assertSame(home.progress, ShadowAlertDialog.getLatestAlertDialog());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        DataGlobal.URL_SERVER = "http://127.0.0.1:" + closedPort + "/";
        home = home();
        assertFalse(home.progress.isShowing());
        assertSame(home.progress, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leavingHomeCancelsItsCheck() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            DataGlobal.URL_SERVER = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            List<Request<?>> asked = new ArrayList<>();
            AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> asked.add(request));
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
            // A reply that comes later is not delivered to the closed screen.
            assertTrue(asked.get(0).isCanceled());
        }
    }

    @Test
    public void backCancelsTheCheckWhileItRuns() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            DataGlobal.URL_SERVER = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            HomeActivity home = launch();
            assertEquals(true, home.progress.isShowing());
            home.progress.onBackPressed();
            idle(0);
            assertFalse(home.progress.isShowing());
            assertFalse(home.isFinishing());
        }
    }
}
