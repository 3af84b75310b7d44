/*
 * Holds one Android Context given to the constructor; getContext returns that same reference,
 * which may be null.
 */
package com.norriren.component.dybrid.h5api.api;

import android.content.Context;

/**
 * 用于替代param在streaming中任务的Context
 */
public class H5Context {
    private Context context;

    public H5Context(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
