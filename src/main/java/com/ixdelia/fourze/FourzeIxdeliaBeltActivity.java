/*
 * Runs a belt toy screen where the user picks an item for each of four slots (circle, X, triangle
 * and square) and a food item from one horizontal list, and animates switch images dropping into
 * and lifting out of those slots. The status flags, the selected indices and idSwitch are shared
 * by the click listeners, the animation-end listeners and the MediaPlayer completion callbacks,
 * which together carry control from one step to the next. Once all four slots are filled, the end
 * of the last drop starts a timed, layered intro. Its chain of completions enables the tunnel,
 * whose first press plays a closing clip and then calls resetAll to unlock the switch toggles and
 * schedule an interstitial ad. Later tunnel presses play an attack clip chosen from the slots'
 * flags and indices, while the screen also shows a banner ad, logs analytics and links to sharing
 * and two other screens.
 */
package com.ixdelia.fourze;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixdelia.fourze.adap.AllRecyclerViewAdapter;
import com.ixdelia.fourze.util.ClickListener;
import com.ixdelia.fourze.util.DataCollection;
import com.ixdelia.fourze.util.FireBaseAnalytics;
import com.ixdelia.fourze.util.GoogleAnalyticsRequest;
import com.ixdelia.fourze.util.MarginDecoration;
import com.ixdelia.fourze.util.ModelData;
import com.ixdelia.fourze.util.RecyclerTouchListener;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FourzeIxdeliaBeltActivity extends AppCompatActivity {
    /**
     * Static, so every instance in the process shares it. onCreate adds this instance, onDestroy
     * removes it, and finishAll walks it.
     */
    private static ArrayList<FourzeIxdeliaBeltActivity> activities=new ArrayList<>();
    /**
     * Each chooser press replaces this with a new adapter over a new list, and buildList then
     * attaches the current one to recyclerView.
     */
    AllRecyclerViewAdapter adap;
    RecyclerView recyclerView;
    /**
     * ivSrh, ivSrl, ivSll and ivSlh hold the circle, X, triangle and square switch images. The
     * four E views are their effect overlays shown on switch-on, and the five ivBody views flash
     * with the body animations. btnReset is bound to the logo view in onCreate.
     */
    ImageView btnReset, btnFooddroid, btnCircle, btnTriangle, btnX, btnSquare, ivTunnel, ivSrh, ivSrl, ivSll, ivSlh, ivFooddroidFull,
            ivSrhE, ivSrlE, ivSllE, ivSlhE,ivBodyE,ivBodyHl,ivBodyHr,ivBodyLr,ivBodyLl;
    /**
     * btnTunnel plays the intro finish or an attack. The four btnOn views toggle the on state of
     * their slot's switch and stay disabled until resetAll.
     */
    RelativeLayout btnTunnel, btnOnCircle, btnOnX, btnOnTriangle, btnOnSquare;
    /**
     * Every sound method sets this right before setDataSource, so it only ever holds the URI of
     * the sound most recently prepared.
     */
    Uri mUri;
    /**
     * Every slot has its own Animation object, even where several load the same resource, because
     * fUAnimList identifies the slot by comparing the ended animation with these fields by
     * identity.
     */
    Animation animFDCircle, animFDX, animFDTriangle, animFDSquare,
            animFUCircle, animFUX, animFUTriangle, animFUSquare, animRotate, animRotateFull,
            animShowCircle, animShowX, animShowTriangle, animShowSquare;
    /**
     * animShowBody flashes ivBodyE, and each of the other four flashes one slot's body view. They
     * are loaded as separate objects, and onCreate gives each its own listener.
     */
    Animation animShowBody,animShowBodyCircle,animShowBodyX,animShowBodyTriangle,animShowBodySquare;
    Animation.AnimationListener alphaBodyCAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };
    Animation.AnimationListener alphaBodyEAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };
    Animation.AnimationListener alphaBodySAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };
    Animation.AnimationListener alphaBodyTAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };
    Animation.AnimationListener alphaBodyXAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };

    Animation.AnimationListener alphaSwitchAnimList=new Animation.AnimationListener()
    {
        public void onAnimationEnd(Animation animation)
        {

        }
        public void onAnimationStart(Animation animation) { }
        public void onAnimationRepeat(Animation animation) { }
    };
    /**
     * Says which chooser the list is showing: 0 circle, 1 X, 2 triangle, 3 square, 4 food. The
     * chooser buttons set it, and the list click handler switches on it.
     */
    int selectButton = 0;
    /**
     * Backing list for adap, rebuilt from the DataCollection arrays each time a chooser opens. A
     * list position therefore equals the array index that is stored into the matching select
     * field.
     */
    List<ModelData> modelList = new ArrayList<>();
    /**
     * Ends the circle drop. insertSwitch sets statusSC during the same UI-thread pass that starts
     * this animation, so the flag is already true when this end callback runs and check4switch
     * sees it.
     */
    Animation.AnimationListener fDCAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            check4switch();
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * Sound handlers 1 to 3 pace the layered intro. myHandler4 carries both the tunnel image
     * restore and the 1250 ms slot-pairing delays. onCreate fills all of them with empty
     * runnables, so the removeCallbacks calls in onBackPressed and onDestroy always have objects
     * to act on.
     */
    private Handler myHandlerSound1,myHandlerSound2,myHandlerSound3, myHandler4;
    private Runnable myRunnable1,myRunnable2,myRunnable3, myRunnable4;

    /**
     * Square drop end. Each of the four drops ends in check4switch, so whichever of them finishes
     * last can start the sequence.
     */
    Animation.AnimationListener fDSAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            check4switch();
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * Triangle drop end, running the same check as the other three.
     */
    Animation.AnimationListener fDTAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            check4switch();
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * X drop end, running the same check as the other three.
     */
    Animation.AnimationListener fDXAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            check4switch();
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    Boolean firstRun = true;
    /**
     * True while the chooser list is visible, so that back only hides the list. The list click
     * handler clears it.
     */
    Boolean statusHorActive = false;
    /**
     * Holds the delayed interstitial runnable posted by resetAll. Each chooser button press
     * cancels it.
     */
    private Handler myHandlerAds;
    private Runnable myRunnableAds;


    /**
     * Shared by the four lift animations. outSwitch only lifts the old switch, and this end
     * callback finishes the swap by inserting the newly chosen switch into the same slot.
     */
    Animation.AnimationListener fUAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            // Maps by identity: animFUCircle gives 0, animFUX 1, animFUTriangle 2 and anything
            // else 3. So when animFUX ends, idSwitch becomes 1 and insertSwitch drops selectX's
            // switch into ivSrl.
            idSwitch = animation == animFUCircle ? 0 : animation == animFUX ? 1 : animation == animFUTriangle ? 2 : 3;
            insertSwitch();
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    String LOG_TAG = "AdsIxdeliaBelt";

    AdView adView;
    /**
     * The food item rotates in showing its off image, and at the end the image switches to the on
     * image for selectFood.
     */
    Animation.AnimationListener rotateAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            ivFooddroidFull.setImageResource(DataCollection.icSwitchFoodOn[selectFood]);
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * Ends the rotate-out started by offFooddroid by hiding the full food image. The next
     * showFooddroid sets the off image again before showing it.
     */
    Animation.AnimationListener rotateFullAnimList = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            ivFooddroidFull.setVisibility(View.GONE);
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * mp carries the single sounds (switches, food, attack and the later intro phases), mp1 the
     * button clicks and intro 1, and mp2 to mp4 intro sounds 2 to 4. Each sound method assigns a
     * new player to its field, and clearSound releases whatever the fields hold.
     */
    MediaPlayer mp = new MediaPlayer();
    MediaPlayer mp1 = new MediaPlayer();
    MediaPlayer mp2 = new MediaPlayer();
    MediaPlayer mp3 = new MediaPlayer();
    MediaPlayer mp4 = new MediaPlayer();

    /**
     * Indices into the DataCollection arrays for each slot and the food item, taken from the list
     * position. defaultData sets them all to 0, and the list click handler keeps circle 7 and
     * square 8 linked.
     */
    int selectCircle = 0, selectX = 0, selectTriangle = 0, selectSquare = 0, selectFood = 0;
    /**
     * The slot the next insertSwitch or outSwitch acts on: 0 circle (ivSrh), 1 X (ivSrl), 2
     * triangle (ivSll), 3 square (ivSlh). Callers set it just before calling them, and fUAnimList
     * sets it from the lift that ended.
     */
    int idSwitch = 0;
    /**
     * Two families of flags. statusCircle, statusX, statusTriangle and statusSquare say whether
     * that slot's switch is turned on. statusSC, statusSX, statusST and statusSS say whether a
     * switch is inserted in the slot. firstTime stays true until the tunnel starts the final
     * ixdelia sound.
     */
    Boolean statusCircle = false, statusX = false, statusTriangle = false, statusSquare = false
            , statusSC = false, statusSX = false, statusST = false, statusSS = false, firstTime = true;

    /**
     * Finishes every instance in the static list. Each instance later removes itself in its own
     * onDestroy.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Restarts all five body flashes together. The intro calls it at its start and again 1500 ms
     * later, and the repeat loop calls it on each pass.
     */
    private void allEffectBody()
    {
        ivBodyE.startAnimation(animShowBody);
        ivBodyHl.startAnimation(animShowBodyCircle);
        ivBodyHr.startAnimation(animShowBodyX);
        ivBodyLr.startAnimation(animShowBodyTriangle);
        ivBodyLl.startAnimation(animShowBodySquare);
    }
    /**
     * Starts the ixdelia sequence. It runs only when all four slots hold a switch and the final
     * ixdelia has not yet played. Each insert's drop animation calls it, so the sequence starts
     * when the last of the four drops finishes. Once firstTime is false, re-inserting switches
     * never starts it again.
     */
    private void check4switch() {
        // Example: with circle, X and triangle already in, dropping the square sets statusSS and
        // its drop end passes this test. A swap clears a slot's flag during its lift, so a later
        // re-drop passes again only while firstTime is still true.
        if (statusSC && statusSX && statusST && statusSS && firstTime)
        {
            // Stops every player before the sequence starts. Sounds are then layered at 0, 500,
            // 1000 and 1500 ms on mp1 to mp4. The fourth sound's completion leads on to
            // soundIntroIxdelia123.
            clearSound();
            allEffectBody();
            // Locks the switch toggles, the choosers and the food item for the sequence. Only
            // resetAll enables them again. The tunnel button is left as it was, and
            // soundIntroIxdeliaRepeat enables it.
            disableButton();
            soundIntroIxdelia1();
            // New handlers and runnables overwrite the fields, so onBackPressed and onDestroy
            // cancel these pending intro steps rather than the onCreate placeholders.
            myHandlerSound1 = new Handler();
            myRunnable1 = new Runnable() {
                @Override
                public void run() {
                    soundIntroIxdelia2();
                }
            };
            myHandlerSound1.postDelayed(myRunnable1, 500);

            myHandlerSound2 = new Handler();
            myRunnable2 = new Runnable() {
                @Override
                public void run() {
                    soundIntroIxdelia3();
                }
            };
            myHandlerSound2.postDelayed(myRunnable2, 1000);

            myHandlerSound3 = new Handler();
            myRunnable3 = new Runnable() {
                @Override
                public void run() {
                    // This second body flash lines up with the start of the fourth sound, whose
                    // completion drives the rest of the sequence.
                    allEffectBody();
                    soundIntroIxdelia4();
                }
            };
            myHandlerSound3.postDelayed(myRunnable3, 1500);
        }
    }

    /**
     * Releases and nulls each of the five players that is not null, so a second call in a row does
     * nothing more. Every sound method creates its own player before using its field, so none of
     * them relies on the nulled fields.
     */
    private void clearSound()
    {
        if (mp != null) {
            mp.release();
            mp = null;
        }
        if (mp1 != null) {
            mp1.release();
            mp1 = null;
        }
        if (mp2 != null) {
            mp2.release();
            mp2 = null;
        }
        if (mp3 != null) {
            mp3.release();
            mp3 = null;
        }
        // After clearSound, mp3 is the only field holding a player. onDestroy releases this one
        // after its own clearSound call, and soundIntroIxdelia3 replaces it before playing.
        mp3 = new MediaPlayer();
        if (mp4 != null) {
            mp4.release();
            mp4 = null;
        }
    }
    /**
     * Sets the starting state: no slot filled or on, every index 0 and firstTime true. It calls
     * setEnabled on the tunnel and toggle views, so it must run after onCreate has looked them up,
     * as it does.
     */
    private void defaultData()
    {
        statusCircle=false;
        statusX=false;
        statusTriangle=false;
        statusSquare=false;
        selectCircle=0;
        selectX=0;
        selectTriangle=0;
        selectSquare=0;
        selectFood=0;
        statusSC=false;
        statusSX =false;
        statusST=false;
        statusSS=false;
        firstTime=true;
        // The tunnel and the four switch toggles start disabled. They stay disabled until the
        // ixdelia sequence reaches soundIntroIxdeliaRepeat, which enables the tunnel, and
        // resetAll, which enables the toggles.
        btnTunnel.setEnabled(false);
        btnOnCircle.setEnabled(false);
        btnOnX.setEnabled(false);
        btnOnTriangle.setEnabled(false);
        btnOnSquare.setEnabled(false);
    }
    /**
     * Disables the four toggles, the four slot choosers, the food chooser and the full food image.
     * enableButton undoes all of these.
     */
    private void disableButton()
    {
        btnOnCircle.setEnabled(false);
        btnOnX.setEnabled(false);
        btnOnTriangle.setEnabled(false);
        btnOnSquare.setEnabled(false);
        btnCircle.setEnabled(false);
        btnX.setEnabled(false);
        btnTriangle.setEnabled(false);
        btnSquare.setEnabled(false);
        btnFooddroid.setEnabled(false);
        ivFooddroidFull.setEnabled(false);
    }
    /**
     * Enables everything disableButton disables, plus the tunnel button. resetAll is its only
     * caller.
     */
    private void enableButton()
    {
        btnTunnel.setEnabled(true);
        btnOnCircle.setEnabled(true);
        btnOnX.setEnabled(true);
        btnOnTriangle.setEnabled(true);
        btnOnSquare.setEnabled(true);
        btnCircle.setEnabled(true);
        btnX.setEnabled(true);
        btnTriangle.setEnabled(true);
        btnSquare.setEnabled(true);
        btnFooddroid.setEnabled(true);
        ivFooddroidFull.setEnabled(true);
    }

    /**
     * Puts the switch chosen for slot idSwitch into its slot. It sets the off image for that
     * slot's index, shows the slot and its body view, flashes them and starts the drop whose end
     * calls check4switch. The body view per slot is ivBodyHr for circle, ivBodyLr for X, ivBodyLl
     * for triangle and ivBodyHl for square. An idSwitch outside 0 to 3 only plays the click and
     * flashes ivBodyE.
     */
    private void insertSwitch() {
        soundButton(0);
        ivBodyE.setVisibility(View.VISIBLE);
        ivBodyE.startAnimation(animShowBody);
        switch (idSwitch) {
            case 0:
                ivSrh.setImageResource(DataCollection.switchCircleOff[selectCircle]);
                ivBodyHr.startAnimation(animShowBodyCircle);
                ivSrh.setVisibility(View.VISIBLE);
                ivBodyHr.setVisibility(View.VISIBLE);
                ivSrh.startAnimation(animFDCircle);
                // The slot now counts as filled and its switch starts off, so the next press of
                // btnOnCircle turns it on.
                statusSC = true;
                statusCircle = false;
                break;
            case 1:
                ivSrl.setImageResource(DataCollection.switchXOff[selectX]);
                ivSrl.startAnimation(animFDX);
                ivBodyLr.setVisibility(View.VISIBLE);
                ivSrl.setVisibility(View.VISIBLE);
                ivBodyLr.startAnimation(animShowBodyX);
                statusSX = true;
                statusX = false;
                break;
            case 2:
                ivSll.setImageResource(DataCollection.switchTriangleOff[selectTriangle]);
                ivSll.startAnimation(animFDTriangle);
                ivSll.setVisibility(View.VISIBLE);
                ivBodyLl.setVisibility(View.VISIBLE);
                ivBodyLl.startAnimation(animShowBodyTriangle);
                statusST = true;
                statusTriangle = false;
                break;
            case 3:
                ivSlh.setImageResource(DataCollection.switchSquareOff[selectSquare]);
                ivSlh.startAnimation(animFDSquare);
                ivSlh.setVisibility(View.VISIBLE);
                ivBodyHl.setVisibility(View.VISIBLE);
                ivBodyHl.startAnimation(animShowBodySquare);
                statusSS = true;
                statusSquare = false;
                break;
        }
    }

    /**
     * Rotates the full food image out, and rotateFullAnimList hides it at the end, while the off
     * sound plays on mp. If loading the sound throws, the exception is discarded and the rotation
     * still runs.
     */
    private void offFooddroid() {
        ivFooddroidFull.startAnimation(animRotateFull);
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_ex_fooddroid_off);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }

    }

    /**
     * Every pending handler task is cancelled first, whether the press only closes the chooser or
     * leaves the screen. An ad scheduled by resetAll therefore no longer shows after any back
     * press.
     */
    @Override
    public void onBackPressed() {
        myHandlerAds.removeCallbacks(myRunnableAds);
        myHandlerSound1.removeCallbacks(myRunnable1);
        myHandlerSound2.removeCallbacks(myRunnable2);
        myHandlerSound3.removeCallbacks(myRunnable3);
        myHandler4.removeCallbacks(myRunnable4);
        // With the chooser open, back only hides the list and the screen stays.
        if (statusHorActive) {
            recyclerView.setVisibility(View.GONE);
            statusHorActive = false;
        } else {
            // Releases the players before the default back handling finishes the activity.
            clearSound();
            super.onBackPressed();
            // Slides out to the right, the reverse of the left slide used when opening the other
            // screens.
            overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        // setDefaultUncaughtExceptionHandler is static, so this sets the process-wide default
        // rather than one for the current thread. Each onCreate installs a new handler, and its
        // previous field skips earlier instances of the same class, so no chain builds up across
        // recreates.
        Thread.currentThread().setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
        setContentView(R.layout.activity_fourze);
        ivTunnel = findViewById(R.id.iv_tunnel);
        ivSrh = findViewById(R.id.iv_srh);
        ivSrl = findViewById(R.id.iv_srl);
        ivSll = findViewById(R.id.iv_sll);
        ivSlh = findViewById(R.id.iv_slh);
        btnCircle = findViewById(R.id.btn_circle);
        btnX = findViewById(R.id.btn_x);
        btnTriangle = findViewById(R.id.btn_triangle);
        btnSquare = findViewById(R.id.btn_square);
        btnFooddroid = findViewById(R.id.btn_fooddroid);
        ivFooddroidFull = findViewById(R.id.iv_fooddroid_full);
        ivSrhE = findViewById(R.id.iv_srh_e);
        ivSrlE = findViewById(R.id.iv_srl_e);
        ivSllE = findViewById(R.id.iv_sll_e);
        ivSlhE = findViewById(R.id.iv_slh_e);

        ivBodyE = findViewById(R.id.iv_body_e);
        ivBodyHl = findViewById(R.id.iv_body_hl);
        ivBodyHr = findViewById(R.id.iv_body_hr);
        ivBodyLr = findViewById(R.id.iv_body_lr);
        ivBodyLl = findViewById(R.id.iv_body_ll);

        // The logo view doubles as the reset control, which is wired below to recreate.
        btnReset = findViewById(R.id.iv_logo);


        // The slots, effect overlays, body parts and food image start hidden. insertSwitch,
        // soundSwitchOn and showFooddroid make them visible.
        ivFooddroidFull.setVisibility(View.GONE);
        ivSrh.setVisibility(View.GONE);
        ivSrl.setVisibility(View.GONE);
        ivSll.setVisibility(View.GONE);
        ivSlh.setVisibility(View.GONE);
        ivSrhE.setVisibility(View.GONE);
        ivSrlE.setVisibility(View.GONE);
        ivSllE.setVisibility(View.GONE);
        ivSlhE.setVisibility(View.GONE);

        ivBodyE.setVisibility(View.GONE);
        ivBodyHl.setVisibility(View.GONE);
        ivBodyHr.setVisibility(View.GONE);
        ivBodyLr.setVisibility(View.GONE);
        ivBodyLl.setVisibility(View.GONE);

        btnTunnel = findViewById(R.id.btn_tunnel);
        btnOnCircle = findViewById(R.id.btn_on_circle);
        btnOnX = findViewById(R.id.btn_on_x);
        btnOnTriangle = findViewById(R.id.btn_on_triangle);
        btnOnSquare = findViewById(R.id.btn_on_square);


        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.GONE);
        // Starts with an empty list. Each chooser button replaces both the list and the adapter
        // before showing them.
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        defaultData();

        // Four drop and four lift animations come from the same two resources. Each must be its
        // own object, since fUAnimList tells the slots apart by which object ended.
        animFDCircle = AnimationUtils.loadAnimation(this, R.anim.fade_down_move);
        animFDX = AnimationUtils.loadAnimation(this, R.anim.fade_down_move);
        animFDTriangle = AnimationUtils.loadAnimation(this, R.anim.fade_down_move);
        animFDSquare = AnimationUtils.loadAnimation(this, R.anim.fade_down_move);
        animFUCircle = AnimationUtils.loadAnimation(this, R.anim.fade_up_move);
        animFUX = AnimationUtils.loadAnimation(this, R.anim.fade_up_move);
        animFUTriangle = AnimationUtils.loadAnimation(this, R.anim.fade_up_move);
        animFUSquare = AnimationUtils.loadAnimation(this, R.anim.fade_up_move);
        animRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
        animRotateFull = AnimationUtils.loadAnimation(this, R.anim.rotate_right);

        animShowCircle=AnimationUtils.loadAnimation(this,R.anim.alpha_show_switch);
        animShowX=AnimationUtils.loadAnimation(this,R.anim.alpha_show_switch);
        animShowTriangle=AnimationUtils.loadAnimation(this,R.anim.alpha_show_switch);
        animShowSquare=AnimationUtils.loadAnimation(this,R.anim.alpha_show_switch);

        animShowBody=AnimationUtils.loadAnimation(this,R.anim.alpha_show_body);
        animShowBodyCircle=AnimationUtils.loadAnimation(this,R.anim.alpha_show_body);
        animShowBodyX=AnimationUtils.loadAnimation(this,R.anim.alpha_show_body);
        animShowBodyTriangle=AnimationUtils.loadAnimation(this,R.anim.alpha_show_body);
        animShowBodySquare=AnimationUtils.loadAnimation(this,R.anim.alpha_show_body);

        // Each drop end calls check4switch.
        animFDCircle.setAnimationListener(fDCAnimList);
        animFDX.setAnimationListener(fDXAnimList);
        animFDTriangle.setAnimationListener(fDTAnimList);
        animFDSquare.setAnimationListener(fDSAnimList);
        // All four lift animations share one listener. It tells the slots apart by the animation
        // that ended.
        animFUCircle.setAnimationListener(fUAnimList);
        animFUX.setAnimationListener(fUAnimList);
        animFUTriangle.setAnimationListener(fUAnimList);
        animFUSquare.setAnimationListener(fUAnimList);
        animRotate.setAnimationListener(rotateAnimList);
        animRotateFull.setAnimationListener(rotateFullAnimList);

        animShowCircle.setAnimationListener(alphaSwitchAnimList);
        animShowX.setAnimationListener(alphaSwitchAnimList);
        animShowTriangle.setAnimationListener(alphaSwitchAnimList);
        animShowSquare.setAnimationListener(alphaSwitchAnimList);

        animShowBody.setAnimationListener(alphaBodyEAnimList);
        animShowBodyCircle.setAnimationListener(alphaBodyCAnimList);
        animShowBodyX.setAnimationListener(alphaBodyXAnimList);
        animShowBodyTriangle.setAnimationListener(alphaBodyTAnimList);
        animShowBodySquare.setAnimationListener(alphaBodySAnimList);

        // Opens the circle chooser. The press cancels the pending ad from resetAll and marks the
        // list open so that back closes it. The list click handler then reads selectButton 0.
        btnCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHorActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                selectButton = 0;
                buildListCircleDefault();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // X chooser, working like the circle one but with selectButton 1.
        btnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHorActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                selectButton = 1;
                buildListXDefault();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        btnTriangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHorActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                selectButton = 2;
                buildListTriangleDefault();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        btnSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHorActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                selectButton = 3;
                buildListSquareDefault();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // The food chooser fills the list from the food arrays. A pick there calls showFooddroid
        // rather than inserting a switch.
        btnFooddroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHorActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                selectButton = 4;
                buildListFoodDefault();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the full food image plays its off sound and rotates it away.
        ivFooddroidFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offFooddroid();
            }
        });
        // Replaces the players created by the field initializers before any sound method runs.
        mp = new MediaPlayer();
        mp1 = new MediaPlayer();
        mp2 = new MediaPlayer();
        mp3 = new MediaPlayer();
        mp4 = new MediaPlayer();


        // Placeholder until resetAll posts the real ad runnable. It lets the chooser buttons and
        // onBackPressed call removeCallbacks from the start.
        myHandlerAds = new Handler();
        myRunnableAds = new Runnable()
        {
            @Override
            public void run()
            {

            }
        };



            // Placeholder handlers with empty runnables. check4switch, the tunnel and the list
            // handler replace them when they schedule real work.
            myHandlerSound1 = new Handler();
            myRunnable1 = new Runnable() {
                @Override
                public void run() {

                }
            };

            myHandlerSound2 = new Handler();
            myRunnable2 = new Runnable() {
                @Override
                public void run() {

                }
            };

            myHandlerSound3 = new Handler();
            myRunnable3 = new Runnable() {
                @Override
                public void run() {

                }
            };

            myHandler4 = new Handler();
            myRunnable4 = new Runnable() {
                @Override
                public void run() {

                }
            };


        // The tunnel starts disabled and soundIntroIxdeliaRepeat enables it, so the first press
        // that reaches here comes while the intro loop plays.
        btnTunnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivTunnel.setImageResource(R.drawable.im_tunel_click);
                // Shows the pressed tunnel image for 1250 ms. This reuses myHandler4 and
                // myRunnable4, the same fields the pairing delays below use, and a cancel only
                // reaches the runnable those fields last held.
                myHandler4 = new Handler();
                myRunnable4 = new Runnable() {
                    @Override
                    public void run() {
                        ivTunnel.setImageResource(R.drawable.im_tunel_normal);
                    }
                };
                myHandler4.postDelayed(myRunnable4, 1250);
                soundButton(1);
                // While firstTime is true, a tunnel press finishes the ixdelia. After that, every
                // press plays an attack sound.
                if (firstTime) {
                    soundIntroIxdeliaFinal();
                }
                else
                {
                    soundAttack();
                }
            }
        });

        // Flips the circle switch. Example: with selectCircle 3 and the switch off, a press sets
        // statusCircle, shows switchCircleOn[3] and plays soundSwitchCircle[3] with the circle
        // effect. A second press shows switchCircleOff[3] and plays the off click.
        btnOnCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusCircle) {
                    statusCircle = false;
                    soundSwitchOff();
                    ivSrh.setImageResource(DataCollection.switchCircleOff[selectCircle]);
                } else {
                    statusCircle = true;
                    soundSwitchOn(0);
                    ivSrh.setImageResource(DataCollection.switchCircleOn[selectCircle]);
                }

            }
        });

        // X toggle, the same pattern on ivSrl with selectX and soundSwitchOn(1).
        btnOnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusX) {
                    soundSwitchOff();
                    ivSrl.setImageResource(DataCollection.switchXOff[selectX]);
                    statusX = false;
                } else {
                    soundSwitchOn(1);
                    ivSrl.setImageResource(DataCollection.switchXOn[selectX]);
                    statusX = true;
                }
            }
        });

        // Triangle toggle, the same pattern on ivSll with selectTriangle and soundSwitchOn(2).
        btnOnTriangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusTriangle) {
                    soundSwitchOff();
                    ivSll.setImageResource(DataCollection.switchTriangleOff[selectTriangle]);
                    statusTriangle = false;
                } else {
                    soundSwitchOn(2);
                    ivSll.setImageResource(DataCollection.switchTriangleOn[selectTriangle]);
                    statusTriangle = true;
                }
            }
        });

        // Square toggle, the same pattern on ivSlh with selectSquare and soundSwitchOn(3).
        btnOnSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusSquare) {
                    soundSwitchOff();
                    ivSlh.setImageResource(DataCollection.switchSquareOff[selectSquare]);
                    statusSquare = false;
                } else {
                    soundSwitchOn(3);
                    ivSlh.setImageResource(DataCollection.switchSquareOn[selectSquare]);
                    statusSquare = true;
                }
            }
        });

        // Reset recreates the screen. The layout is inflated again, the views and listeners are
        // rebuilt, and defaultData clears every flag and selection.
        btnReset.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                recreate();
            }
        });

        // A pick stores the list position as the selected index. If that slot already holds a
        // switch, outSwitch lifts it and the lift end inserts the new one; otherwise insertSwitch
        // drops the new one straight in.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // This handler hides the list after every choice, so the open flag is cleared
                // first.
                statusHorActive = false;
                switch (selectButton) {
                    case 0:
                        selectCircle = position;
                        btnCircle.setImageResource(DataCollection.icSwitchCircle[selectCircle]);
                        idSwitch = 0;
                        if (statusSC) {
                            outSwitch();
                        } else {
                            insertSwitch();
                        }
                        // Circle index 7 and square index 8 go together: picking circle 7 also
                        // sets square 8 and swaps the square slot the same way. With both slots
                        // filled, both lifts run, and each lift end inserts its own slot using
                        // selectCircle 7 and selectSquare 8.
                        if (selectCircle == 7) {
                            selectSquare = 8;
                            btnSquare.setImageResource(DataCollection.icSwitchSquare[selectSquare]);
                            idSwitch = 3;
                            if (statusSS) {
                                outSwitch();
                            } else {
                                insertSwitch();
                            }
                        }

                            // Posted after every circle pick. After 1250 ms, if the circle is no
                            // longer 7 but the square is still 8, the square returns to 0.
                            // Example: picking circle 7 and then circle 2 leaves square 8 in place
                            // until this runnable sets it to 0 and swaps the square slot.
                            myHandler4 = new Handler();
                            myRunnable4 = new Runnable() {
                                @Override
                                public void run() {
                                    if (selectCircle != 7) {
                                        if (selectSquare == 8) {
                                            selectSquare = 0;
                                            btnSquare.setImageResource(DataCollection.icSwitchSquare[selectSquare]);
                                            idSwitch = 3;
                                            if (statusSS) {
                                                outSwitch();
                                            } else {
                                                insertSwitch();
                                            }
                                        }
                                    }
                                }
                            };
                            myHandler4.postDelayed(myRunnable4, 1250);


                        break;
                    // X has no paired index, so only its own slot is swapped.
                    case 1:
                        selectX = position;
                        btnX.setImageResource(DataCollection.icSwitchX[selectX]);
                        idSwitch = 1;
                        if (statusSX) {
                            outSwitch();
                        } else {
                            insertSwitch();
                        }
                        break;
                    case 2:
                        selectTriangle = position;
                        btnTriangle.setImageResource(DataCollection.icSwitchTriangle[selectTriangle]);
                        idSwitch = 2;
                        if (statusST) {
                            outSwitch();
                        } else {
                            insertSwitch();
                        }
                        break;
                    case 3:
                        selectSquare = position;
                        btnSquare.setImageResource(DataCollection.icSwitchSquare[selectSquare]);
                        idSwitch = 3;
                        if (statusSS) {
                            outSwitch();
                        } else {
                            insertSwitch();
                        }

                        // The reverse of the circle pairing: square 8 also sets circle 7 and swaps
                        // the circle slot.
                        if (selectSquare == 8) {
                            selectCircle = 7;
                            btnCircle.setImageResource(DataCollection.icSwitchCircle[selectCircle]);
                            idSwitch = 0;
                            if (statusSC) {
                                outSwitch();
                            } else {
                                insertSwitch();
                            }
                        }
                        // Picking any other square while the circle is 7 schedules the circle back
                        // to 0 after 1250 ms. The runnable then swaps the circle slot like a
                        // normal pick.
                        if (selectSquare != 8) {
                            if (selectCircle == 7) {
                                myHandler4 = new Handler();
                                myRunnable4 = new Runnable() {
                                    @Override
                                    public void run() {
                                        selectCircle = 0;
                                        btnCircle.setImageResource(DataCollection.icSwitchCircle[selectCircle]);
                                        idSwitch = 0;
                                        if (statusSC) {
                                            outSwitch();
                                        } else {
                                            insertSwitch();
                                        }
                                    }
                                };
                                myHandler4.postDelayed(myRunnable4, 1250);
                            }
                        }
                        break;
                    case 4:
                        // A food pick never touches the slots or idSwitch.
                        selectFood = position;
                        showFooddroid();
                        break;
                }
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // The share, ringtone and meteor controls are looked up as locals, and only their click
        // listeners keep them.
        RelativeLayout btnShare = findViewById(R.id.rl_share);
        RelativeLayout btnRingtone = findViewById(R.id.rl_ringtone);
        RelativeLayout btnMeteor = findViewById(R.id.rl_meteor);
        btnMeteor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMeteor();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToShare();
            }
        });

        btnRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRingtone();
            }
        });
        // Both analytics helpers receive the same screen name.
        GoogleAnalyticsRequest.setRequestAnalytics(FourzeIxdeliaBeltActivity.this,"Fourze Belt");
        FireBaseAnalytics.setRequestAnalytics(FourzeIxdeliaBeltActivity.this,"Fourze Belt");
        buildAds();
    }



    /**
     * The margin decoration is added only when none exists, since each chooser press comes back
     * here and decorations would otherwise stack up. The current adapter is then notified and
     * attached to the list.
     */
    private void buildList() {
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(this));
        }
        recyclerView.setHasFixedSize(true);
        adap.notifyDataSetChanged();
        recyclerView.setAdapter(adap);
    }

    /**
     * Builds one ModelData per circle entry from the parallel name and icon arrays, so
     * nameSwitchCircle must be at least as long as icSwitchCircle. Position i in the list is index
     * i, which the click handler stores in selectCircle.
     */
    private void buildListCircleDefault() {
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        for (int i = 0; i < DataCollection.icSwitchCircle.length; i++) {
            ModelData mod = new ModelData(DataCollection.nameSwitchCircle[i], DataCollection.icSwitchCircle[i]);
            modelList.add(mod);
        }

        buildList();
    }

    private void buildListXDefault() {
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        for (int i = 0; i < DataCollection.icSwitchX.length; i++) {
            ModelData mod = new ModelData(DataCollection.nameSwitchX[i], DataCollection.icSwitchX[i]);
            modelList.add(mod);
        }
        buildList();
    }

    private void buildListTriangleDefault() {
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        for (int i = 0; i < DataCollection.icSwitchTriangle.length; i++) {
            ModelData mod = new ModelData(DataCollection.nameSwitchTriangle[i], DataCollection.icSwitchTriangle[i]);
            modelList.add(mod);
        }
        buildList();
    }
    private void buildListFoodDefault() {
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        // The food list shows the off icons and takes its length from icSwitchFoodOff.
        for (int i = 0; i < DataCollection.icSwitchFoodOff.length; i++) {
            ModelData mod = new ModelData(DataCollection.nameSwitchFood[i], DataCollection.icSwitchFoodOff[i]);
            modelList.add(mod);
        }
        buildList();
    }

    private void buildListSquareDefault() {
        modelList = new ArrayList<>();
        adap = new AllRecyclerViewAdapter(modelList);
        for (int i = 0; i < DataCollection.icSwitchSquare.length; i++) {
            ModelData mod = new ModelData(DataCollection.nameSwitchSquare[i], DataCollection.icSwitchSquare[i]);
            modelList.add(mod);
        }
        buildList();
    }

    /**
     * The banner stays hidden until an ad loads or opens. A failed load is only logged with its
     * error code, and the banner stays hidden.
     */
    private void buildAds()
    {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ad View Error", "Error : "+errorCode);
            }
        });
    }

    /**
     * Opens the other belt screen with a slide in from the left. This screen is not finished, so
     * back returns to it.
     */
    private void goToMeteor() {
        startActivity(new Intent(FourzeIxdeliaBeltActivity.this, MeteorBeltActivity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    private void goToRingtone() {
        startActivity(new Intent(FourzeIxdeliaBeltActivity.this, RingtoneActivity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Sends a plain-text share through the system chooser, with a fixed subject and body.
     */
    private void goToShare() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Check out ~ " + "Kamen Rider Fourze Ixdelia Belt" + " ~ "
                + "visit to " + "https://play.google.com/store/apps/details?id="
                + "com.ixdelia.fourze";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                "Fourze Ixdelia Belt");
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Leaves the static list first, so finishAll no longer reaches this instance.
     */
    public void onDestroy() {
        super.onDestroy();
        activities.remove(this);
        // A reset or a close ends this screen: its pending sounds, pairing and ad go with it.
        myHandlerAds.removeCallbacks(myRunnableAds);
        myHandlerSound1.removeCallbacks(myRunnable1);
        myHandlerSound2.removeCallbacks(myRunnable2);
        myHandlerSound3.removeCallbacks(myRunnable3);
        myHandler4.removeCallbacks(myRunnable4);
        clearSound();
        // clearSound leaves a fresh mp3 behind, which nothing here will play.
        mp3.release();
        // Passes the destroy on to the interstitial library used by showAds.
        AdBuddiz.onDestroy();
        // buildAds assigns adView in onCreate, and the check covers a destroy that comes before
        // that.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Forwards pause and resume to the banner set up by buildAds.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Lifts the switch out of the slot named by idSwitch and clears its inserted flag. The fade-up
     * end inserts the new switch into the slot whose lift ended, even if idSwitch has changed since.
     */
    private void outSwitch() {
        // Lifts only the slot idSwitch names, and an index outside 0 to 3 does nothing. Clearing
        // the inserted flag at once means no other slot's drop end can pass check4switch while
        // this slot is empty between lift and re-insert.
        switch (idSwitch) {
            case 0:
                ivSrh.startAnimation(animFUCircle);
                statusSC = false;
                break;
            case 1:
                ivSrl.startAnimation(animFUX);
                statusSX = false;
                break;
            case 2:
                ivSll.startAnimation(animFUTriangle);
                statusST = false;
                break;
            case 3:
                ivSlh.startAnimation(animFUSquare);
                statusSS = false;
                break;
        }

    }

    /**
     * Reached when the clip after the final intro ends and after each attack clip. It unlocks the
     * controls and posts the interstitial 10000 ms later. Opening any chooser or pressing back
     * before then cancels it.
     */
    private void resetAll()
    {
        enableButton();
        myHandlerAds = new Handler();
        myRunnableAds = new Runnable()
        {
            @Override
            public void run()
            {
                showAds();
            }
        };
        myHandlerAds.postDelayed(myRunnableAds, 10000);
    }
    /**
     * Sets the log level and the publisher key from a string resource, caches ads, then shows one.
     */
    private void showAds()
    {
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);
    }
    /**
     * Plays the on sound on mp, shows the chosen item's off image on both the food button and the
     * full image, and rotates the full image in. rotateAnimList switches it to the on image when
     * the rotation ends.
     */
    private void showFooddroid() {
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_ex_fooddroid_on);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
        btnFooddroid.setImageResource(DataCollection.icSwitchFoodOff[selectFood]);
        ivFooddroidFull.setImageResource(DataCollection.icSwitchFoodOff[selectFood]);
        ivFooddroidFull.setVisibility(View.VISIBLE);
        ivFooddroidFull.startAnimation(animRotate);
    }

    /**
     * Stops every player, then picks one clip by the first rule that matches, so the order of the
     * tests decides between states that fit more than one rule.
     */
    private void soundAttack() {
        clearSound();
        mp = new MediaPlayer();
        // Example: circle on at index 0, triangle on at index 0, X inserted and square on gives
        // the first clip, and with the square off the same state falls to the second. The X slot
        // is tested by its inserted flag statusSX, the others by their on flags.
        if (statusCircle && statusTriangle && statusSX && statusSquare && selectCircle == 0 && selectTriangle == 0) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s1_s3_sall);
        } else if (statusCircle && statusTriangle && selectCircle == 0 && selectTriangle == 0) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s1_s3);
        } else if (selectCircle == 2 && selectSquare == 4 && statusCircle && statusSquare) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s10_s16);
        } else if (statusCircle && statusTriangle && selectCircle == 2 && selectTriangle == 0) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s10_s3);
        } else if (statusCircle && selectCircle == 2) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s10_sall);
        } else if (statusCircle && selectCircle == 5) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s20_sall);
        } else if (statusSquare && selectSquare == 7) {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_attack_s24);
        } else {
            mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_ex_limit_break);
        }
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // Each attack ends in resetAll, which re-enables the controls and posts the ad
                    // again.
                    resetAll();
                }
            });
            mp.start();
        } catch (Exception e) {
        }

    }

    /**
     * id 0 is the click for inserting a switch and id 1 the tunnel press. Any other id reuses
     * whatever mUri the last sound set.
     */
    private void soundButton(int id) {
        mp1 = new MediaPlayer();
        switch (id) {
            case 0:
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_click_button_5);
                break;
            case 1:
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_click_panel);
                break;
        }
        try {
            mp1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp1.setDataSource(getApplicationContext(), mUri);
            mp1.prepare();
            mp1.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp1.start();
        } catch (Exception e) {
        }
    }

    /**
     * First intro layer, on mp1. It releases itself on completion and starts nothing else.
     */
    private void soundIntroIxdelia1() {
        mp1 = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_1);
        try {
            mp1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp1.setDataSource(getApplicationContext(), mUri);
            mp1.prepare();
            mp1.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp1.start();
        } catch (Exception e) {
        }
    }

    /**
     * Stops the layered intro players before playing the next phase. When it finishes, the loop in
     * soundIntroIxdeliaRepeat begins.
     */
    private void soundIntroIxdelia123() {
        clearSound();
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_6);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    soundIntroIxdeliaRepeat();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Second layer, on mp2, started 500 ms after the first, with no follow-up.
     */
    private void soundIntroIxdelia2() {
        mp2 = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_2);
        try {
            mp2.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp2.setDataSource(getApplicationContext(), mUri);
            mp2.prepare();
            mp2.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp2.start();
        } catch (Exception e) {
        }
    }

    /**
     * Third layer, on mp3 at 1000 ms. It replaces the player clearSound left in that field.
     */
    private void soundIntroIxdelia3() {
        mp3 = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_3);
        try {
            mp3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp3.setDataSource(getApplicationContext(), mUri);
            mp3.prepare();
            mp3.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp3.start();
        } catch (Exception e) {
        }
    }

    /**
     * The last of the layered intro sounds. Only its completion moves the sequence on to
     * soundIntroIxdelia123.
     */
    private void soundIntroIxdelia4() {
        mp4 = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_4);
        try {
            mp4.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp4.setDataSource(getApplicationContext(), mUri);
            mp4.prepare();
            mp4.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    soundIntroIxdelia123();
                }
            });
            mp4.start();
        } catch (Exception e) {
        }
    }


    /**
     * firstTime is cleared before playback starts. A second tunnel press during this sound
     * therefore already goes to soundAttack. clearSound here also stops the looping sound from
     * soundIntroIxdeliaRepeat.
     */
    private void soundIntroIxdeliaFinal() {
        clearSound();
        firstTime = false;
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_7);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // The closing clip leads on to soundUchuKita, which ends in resetAll.
                    soundUchuKita();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Enables the tunnel button, then loops one sound and replays the body effect on each pass.
     * The loop runs until clearSound stops mp, which happens on the final ixdelia or on leaving.
     */
    private void soundIntroIxdeliaRepeat() {
        clearSound();
        btnTunnel.setEnabled(true);
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_intro_ixdelia_5);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp0) {
                    // Loops the sound held in the field, not the finished player
                    mp.start();
                    allEffectBody();
                }
            });
            // This is the first play. Later passes start from the completion listener above.
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * The switch-off click on mp, shared by all four toggles whatever the slot.
     */
    private void soundSwitchOff() {
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_click_switch_off);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Flashes ivBodyE, then shows slot id's effect overlay from its E array at the slot's current
     * index, flashes its body view and plays the sound at the same index. Example: id 2 with
     * selectTriangle 1 shows switchTriangleE[1] on ivSllE and plays soundSwitchTriangle[1].
     */
    private void soundSwitchOn(final int id) {
        ivBodyE.startAnimation(animShowBody);
        mp = new MediaPlayer();
        switch (id) {
            case 0:
                // The sound arrays hold raw resource ids, which become the last segment of an
                // android.resource URI.
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundSwitchCircle[selectCircle]);
                ivSrhE.setImageResource(DataCollection.switchCircleE[selectCircle]);
                ivSrhE.setVisibility(View.VISIBLE);
                ivSrhE.startAnimation(animShowCircle);
                ivBodyHr.startAnimation(animShowBodyCircle);
                break;
            case 1:
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundSwitchX[selectX]);
                ivSrlE.setImageResource(DataCollection.switchXE[selectX]);
                ivSrlE.setVisibility(View.VISIBLE);
                ivSrlE.startAnimation(animShowX);
                ivBodyLr.startAnimation(animShowBodyX);
                break;
            case 2:
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundSwitchTriangle[selectTriangle]);
                ivSllE.setImageResource(DataCollection.switchTriangleE[selectTriangle]);
                ivSllE.setVisibility(View.VISIBLE);
                ivSllE.startAnimation(animShowTriangle);
                ivBodyLl.startAnimation(animShowBodyTriangle);
                break;
            case 3:
                mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundSwitchSquare[selectSquare]);
                ivSlhE.setImageResource(DataCollection.switchSquareE[selectSquare]);
                ivSlhE.setVisibility(View.VISIBLE);
                ivSlhE.startAnimation(animShowSquare);
                ivBodyHl.startAnimation(animShowBodySquare);

                break;
        }

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // Only circle entry 9, 40 Cosmic, has a follow-up sound, its second clip,
                    // played once the first one ends.
                    if (id == 0 && selectCircle == 9) {
                        soundSwitchOnMore();
                    }
                }
            });
            mp.start();
        } catch (Exception e) {
        }

    }

    /**
     * The second clip for the circle entry checked in soundSwitchOn, played on mp after the first
     * clip ends.
     */
    private void soundSwitchOnMore() {
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_rh_40_cosmic_2);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Plays after the final ixdelia sound. Its completion calls resetAll, which is the first point
     * at which the switch toggles become usable.
     */
    private void soundUchuKita() {
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.s_ex_uchu_kitaaa);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // Completing this clip is what turns the switch toggles and choosers back on
                    // and posts the ad.
                    resetAll();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    // Dumps the heap when the app runs out of memory, then hands the throwable on to the handler
    // that was there before the first one of these, which ends the app.
    public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Taken once when the handler is built. If the current default is already one of these,
         * its previous is reused. For example, after a recreate the second handler forwards to the
         * same handler the first one did, not to the first handler itself.
         */
        private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler() instanceof MyUncaughtExceptionHandler
                ? ((MyUncaughtExceptionHandler) Thread.getDefaultUncaughtExceptionHandler()).previous : Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Matches the exact class only, so only an OutOfMemoryError itself triggers the dump.
            // Every throwable still has its trace printed and is handed on.
            if (ex.getClass().equals(OutOfMemoryError.class)) {
                try {
                    // Writes the heap dump to a fixed external-storage path. An IOException here
                    // is printed, and the throwable is still handed on.
                    Debug.dumpHprofData("/sdcard/fourze_dump.hprof");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ex.printStackTrace();
            // With no earlier handler, the throwable is only printed.
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        }
    }
}
