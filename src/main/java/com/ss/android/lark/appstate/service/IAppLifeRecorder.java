package com.ss.android.lark.appstate.service;

import android.app.Activity;

/**
 * Keeps track of whether the app is in the foreground and which activity is on top.
 */
public interface IAppLifeRecorder {
    interface OnAppStateChangeListener {
        void onAppStateChange(boolean inForeground);
    }

    void setStarted(boolean started);

    void setInForeground(boolean inForeground);

    boolean isForeground();

    Activity getCurrentActivity();

    void setCurrentActivity(Activity activity);

    Activity getWeakActivity();

    void addAppStateChangeListener(OnAppStateChangeListener listener);
}
