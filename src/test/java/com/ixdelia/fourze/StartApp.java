package com.ixdelia.fourze;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdelia.fourze.util.DataGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Paths;

import updateserver.UpdateServer;

/**
 * README's start, not one of the tests: starts the update-check stand-in with
 * stubs/updateserver/apps.tsv, launches the app in Robolectric as Android would and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        UpdateServer server = new UpdateServer(0, Paths.get("stubs/updateserver/apps.tsv"));
        DataGlobal.URL_SERVER = server.baseUrl();
        HomeActivity home = AppTest.home();
        System.out.println("== " + home.getLocalClassName() + " shows:");
        print(home.getWindow().getDecorView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != home.progress && dialog.isShowing()) {
            System.out.println("== and the dialog:");
            print(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
