/*
 * Closes itself as soon as it is created and moves its task to the background, so launching it
 * hides the app.
 */
package com.ixdelia.fourze;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBackPressed();
    }
}
