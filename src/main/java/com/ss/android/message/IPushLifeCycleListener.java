package com.ss.android.message;

import android.content.Context;
import android.content.Intent;

/**
 * Hears the push service's lifecycle: started with a context, handed an intent, stopped.
 */
public interface IPushLifeCycleListener {
    void startMonitor(Context context);

    void onIntent(Intent intent);

    void stopMonitor();
}
