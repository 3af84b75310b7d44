package com.ss.android.lark.widget.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a short interval, so one tap opens one
 * screen.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 500L;
    // No click yet: the first one passes however soon after boot it comes.
    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
