/*
 * Process-wide holder, reached through getInstance, of the Android context the engine uses.
 */
package com.ss.video.rtc.engine.utils;

import android.content.Context;

/** Holds the application context that the engine was created with. */
public class ContextManager {
    private static final ContextManager INSTANCE = new ContextManager();
    private volatile Context context;

    public static ContextManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context when the given context has one, so the holder does not retain
     * a shorter-lived context such as an activity. A null argument clears it.
     */
    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
