/*
 * Runs the main menu: each button sets which screen to open, and goTo either starts that activity
 * or opens a video page in a Custom Tab. Share sends a plain-text chooser instead. On each
 * creation it logs the screen to analytics and posts the package name to the server's check
 * endpoint through the shared Volley queue. If the reply has status "1" and a version above the
 * installed versionCode, it offers a download link. That request is tagged with this activity, so
 * cancelling the progress dialog or destroying the screen drops it. Back hands off to ExitActivity
 * and releases the player when Play was the last choice.
 */
package com.ixdelia.fourze;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixdelia.fourze.util.AppController;
import com.ixdelia.fourze.util.DataGlobal;
import com.ixdelia.fourze.util.FireBaseAnalytics;
import com.ixdelia.fourze.util.GoogleAnalyticsRequest;
import com.ixdelia.fourze.util.ShareBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    RelativeLayout btnPlay, btnSupport, btnShared, btnRingtone, btnTutorial;
    /**
     * Replaced by insertBelt on each Play press and set to null by clearSound, so code using it
     * must allow for null.
     */
    MediaPlayer mpSplash = new MediaPlayer();

    /**
     * Destination code read by goTo: 0 support, 1 ringtone, 2 video Custom Tab, and any other
     * value (Play sets 3) the belt screen.
     */
    int selectTo = 0;
    /**
     * True only when Play was the last button pressed; the other buttons reset it, and
     * onBackPressed releases the player only when it is true.
     */
    Boolean statusSound = false;
    ProgressDialog progress = null;
    /**
     * Filled from the update-check reply; id_version and download are read only when status is
     * "1".
     */
    String status="0", id_version="", pesan="", download="";
    Map<String, String> params;
    /**
     * Built once when the activity is constructed, from the server base held in DataGlobal.
     */
    String url = DataGlobal.URL_SERVER+"app-android/checkapp";
    @Override
    public void onBackPressed() {
        // The super call already finishes this screen; the new cleared task then starts
        // ExitActivity, which at once sends the task to the background.
        super.onBackPressed();
        Intent intent = new Intent(this, ExitActivity.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        if(statusSound) clearSound();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Set to true every time the menu is created, before any button can be pressed.
        DataGlobal.statusAds = true;

        btnPlay = findViewById(R.id.rl_play);
        btnSupport = findViewById(R.id.rl_support);
        btnShared = findViewById(R.id.rl_shared);
        btnRingtone = findViewById(R.id.rl_ringtone);
        btnTutorial = findViewById(R.id.rl_youtube);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusSound = true;
                selectTo = 3;
                // A fresh player is created before leaving, so a later back press from this menu
                // has one to release.
                insertBelt();
                goTo();
            }
        });

        btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusSound = false;
                selectTo = 0;
                goTo();
            }
        });

        btnShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToShare();
            }
        });


        btnRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusSound = false;
                selectTo = 1;
                goTo();
            }
        });

        btnTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusSound = false;
                selectTo = 2;
                goTo();
            }
        });

        GoogleAnalyticsRequest.setRequestAnalytics(this, "Fourze Home");
        //analytic to firebase
        FireBaseAnalytics.setRequestAnalytics(this,"Fourze Home");

        // Runs on every onCreate, so a recreated menu checks again and shows a new progress
        // dialog.
        checkUpdated();
    }

    private void goTo() {
        // For example, the Ringtone button sets selectTo to 1, and this chain starts
        // RingtoneActivity.
        if(selectTo == 0){
            startActivity(new Intent(HomeActivity.this, SupportActivity.class));
        }else if(selectTo == 1){
            startActivity(new Intent(HomeActivity.this, RingtoneActivity.class));
        }else if(selectTo == 2){
            buildTabChrome();
        } else {
            startActivity(new Intent(HomeActivity.this, FourzeIxdeliaBeltActivity.class));
        }
        // Applied after every branch, including the Custom Tab launch.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any update check still in flight, so its callback cannot dismiss a dialog after
        // this screen is gone.
        AppController.getInstance().cancelPendingRequests(this);
    }

    private void goToShare(){
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out " +
                "~ Kamen Rider Fourze Ixdelia Belt ~  " +
                "in https://play.google.com/store/apps/details?id=com.ixdelia.fourze");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fourze Ixdelia Belt");
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Nulls the player after release, so a second call does nothing until insertBelt creates a new
     * one.
     */
    private void clearSound(){
        if(mpSplash != null) {
            mpSplash.stop();
            mpSplash.release();
            mpSplash = null;
        }
    }

    private void insertBelt(){
        // The previous player is released before it is replaced, so repeated Play presses do not
        // keep old players alive.
        if(mpSplash != null) mpSplash.release();
        mpSplash = new MediaPlayer();
    }

    private void checkUpdated(){
        // The dialog is indeterminate and cancelable; its cancel listener below removes this
        // screen's queued request.
        progress = ProgressDialog.show(this, "", "Checking Update ...", true, true);
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                AppController.getInstance().cancelPendingRequests(HomeActivity.this);
            }
        });

        RequestQueue queue = AppController.getInstance().getRequestQueue();
        StringRequest sr = new StringRequest(Request.Method.POST,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // getString throws JSONException when a key is missing; the catch below still
                    // dismisses the progress dialog.
                    JSONObject jo = new JSONObject(response);
                    status = jo.getString("status");
                    pesan = jo.getString("pesan");
                    // A status other than "1" reads only the message and shows nothing.
                    if(status.equals("1")){
                        id_version = jo.getString("id_version");
                        download = jo.getString("download");
                        // The version dialog is built before the progress dialog is dismissed, so
                        // both exist for a moment.
                        dialogUpdated();
                    }
                    Log.i("Log ini", jo.toString());
                    progress.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    progress.dismiss();
                }
            }

        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("volley error", "Error aye: " + error.getMessage());
                        // On a network or server error the check fails quietly, and only the
                        // progress dialog is closed.
                        progress.dismiss();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                // Sent as the form-encoded POST body, which tells the server which app to look up.
                Map<String, String> params = new HashMap<String, String>();
                params.put("name_package", "com.ixdelia.fourze");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

        };

        // Tagged with this screen, so that a cancel of the dialog or the end of the screen drops it.
        sr.setTag(this);
        queue.add(sr);

    }

    private void dialogUpdated(){
        // Stays 0 if the package lookup fails, so any server version above 0 then prompts an
        // update.
        int versionNow = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNow = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Compares integer build codes; for example, an installed versionCode of 5 shows the
        // dialog for id_version "6" but not for "5".
        if(versionNow < Integer.parseInt(id_version)){
            new AlertDialog.Builder(this)
                    .setTitle("New Update Available !")
                    .setMessage(pesan)
                    .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // The server-supplied download string opens through whatever app
                            // handles that URI.
                            i.setData(Uri.parse(download));
                            startActivity(i);
                        }
                    })
                    .show();
        }
    }

    private void buildTabChrome(){

        // Configure Custom Tabs:
        CustomTabsIntent.Builder builder =
                new CustomTabsIntent.Builder();

        // Replaces the tab's default close icon with the app's back arrow.
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_back));
        // Show Website's Title
        builder.setShowTitle(true);

        // Add Share Button
        builder.setToolbarColor(getResources().getColor(R.color.bg_layout));
        // The share action button on the tab toolbar fires a broadcast to ShareBroadcastReceiver
        // rather than opening a chooser from this screen.
        String shareLabel = "Share";
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_menu_share_b);
        Intent actionIntent = new Intent(getApplicationContext(), ShareBroadcastReceiver.class);
        // Request code 0 and no flags, so every launch reuses the same pending broadcast for this
        // receiver.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, actionIntent, 0);
        builder.setActionButton(icon, shareLabel, pendingIntent);

        // Build after configuring so the options above take effect
        CustomTabsIntent customTabsIntent = builder.build();

        // Finally, Launch Custom Tab
        customTabsIntent.launchUrl(this, Uri.parse(getResources().getString(R.string.video_streaming)));

    }

}
