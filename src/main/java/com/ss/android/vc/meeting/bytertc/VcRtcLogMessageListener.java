package com.ss.android.vc.meeting.bytertc;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.impl.IRtcLogCallback;

/** Takes the RTC engine's warnings and errors into the app's log. */
public enum VcRtcLogMessageListener implements IRtcLogCallback {
    INSTANCE;

    private static final String TAG = "VcRtcLog";

    @Override
    public void onLogMessage(String message) {
        Logger.w(TAG, message);
    }
}
