package com.ss.android.vc.meeting.module.lifecycle;

import android.support.annotation.NonNull;

/**
 * Told when the app moves between the foreground and the background.
 */
public interface IVcLifecycleObserver {

    void onAppLifecycleChanged(@NonNull VcAppStateInfo oldAppState, @NonNull VcAppStateInfo newAppState);
}
