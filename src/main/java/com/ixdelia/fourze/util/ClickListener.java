/*
 * Callback contract that reports a tap or a long press on a view, together with its list position.
 */
package com.ixdelia.fourze.util;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
