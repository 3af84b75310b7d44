package com.ss.android.vc.meeting.bytertc;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.irtc.ILogCallback;
import com.ss.android.vc.statistics.VideoChatStatistics;

import org.json.JSONObject;

/** Takes the RTC service's log lines into the app's log and its monitor events into the statistics. */
public enum VcLogListener implements ILogCallback {
    INSTANCE;

    @Override
    public void logI(String tag, String message) {
        Logger.i(tag, message);
    }

    @Override
    public void logD(String tag, String message) {
        Logger.d(tag, message);
    }

    @Override
    public void logE(String tag, String message) {
        Logger.e(tag, message);
    }

    @Override
    public void monitor(String tag, JSONObject data) {
        VideoChatStatistics.monitorCommonLog(tag, data);
    }
}
