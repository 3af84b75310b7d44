package com.norriren.meeting.neolife;

import android.support.annotation.NonNull;

/**
 * Told when the app goes to the front or the background.
 */
public interface INeoLifecycleListener {
    void onAppStateChanged(@NonNull NeoAppStateInfo oldStateInfo, @NonNull NeoAppStateInfo newStateInfo);
}
