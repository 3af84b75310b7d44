package com.ss.android.push.daemon;

import android.content.Context;

/**
 * Starts the daemon of the process it is called in.
 */
public interface IDaemonClient {
    void init(Context context);
}
