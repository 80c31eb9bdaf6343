/*
 * Shows the support layout and slides out to the right on back.
 */
package com.ixdelia.fourze;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the support message.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the transition of the finish that super.onBackPressed starts.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
