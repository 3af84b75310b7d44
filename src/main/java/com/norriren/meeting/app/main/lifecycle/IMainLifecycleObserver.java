package com.norriren.meeting.app.main.lifecycle;

import android.support.annotation.NonNull;

/**
 * Told when the app's state changes, as the main module sees it.
 */
public interface IMainLifecycleObserver {
    void onAppLifecycleChanged(@NonNull MainAppStateInfo oldStateInfo, @NonNull MainAppStateInfo newStateInfo);
}
