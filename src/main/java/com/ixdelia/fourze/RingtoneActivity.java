/*
 * Builds a list of ringtone rows from the shared DataCollection arrays, starting at the
 * firstRingtone offset, and plays a row's clip when it is tapped. onCreate fills the adapter and
 * attaches a RecyclerTouchListener whose onClick adds the same offset back to the tapped position.
 * playRingtone and clearSound share the single mp field, so at most one player exists at a time.
 * Back releases that player before leaving with the right-hand slide.
 */
package com.ixdelia.fourze;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdelia.fourze.adap.AllRecyclerViewAdapter;
import com.ixdelia.fourze.util.ClickListener;
import com.ixdelia.fourze.util.DataCollection;
import com.ixdelia.fourze.util.ModelData;
import com.ixdelia.fourze.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ringtone entries from firstRingtone to the end of DataCollection's ringtone arrays; a
 * tap plays that entry's clip, stopping the one before.
 */
public class RingtoneActivity extends AppCompatActivity {
    /**
     * Array index of the first row; subclasses set it in an instance initializer, which runs
     * before onCreate reads it.
     */
    int firstRingtone = 0;
    MediaPlayer mp;
    /**
     * Kept as a field so the URI of the last clip asked for can be read after the tap.
     */
    Uri mUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        List<ModelData> modelList = new ArrayList<>();
        // Row i of the list holds array index firstRingtone + i.
        for (int i = firstRingtone; i < DataCollection.soundRingtone.length; i++) {
            modelList.add(new ModelData(DataCollection.nameRingtone[i], DataCollection.icRingtone[i]));
        }
        recyclerView.setAdapter(new AllRecyclerViewAdapter(modelList));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position counts from the top of the list, so the offset is added back: on the
                // meteor screen, position 8 with offset 67 plays index 75.
                playRingtone(DataCollection.soundRingtone[firstRingtone + position]);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void playRingtone(int idSound) {
        // The previous player is stopped and released first, so a second tap never leaves two
        // clips playing.
        clearSound();
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName() + "/" + idSound);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            // prepare blocks until the clip is ready, so start can follow at once.
            mp.prepare();
            mp.start();
        } catch (Exception e) {
        }
    }

    private void clearSound() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Released before finishing so the clip does not outlive the screen.
        clearSound();
        super.onBackPressed();
        // Called after super.onBackPressed so it applies to the finish that has just started.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
