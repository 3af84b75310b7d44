package com.ss.android.vc.common.log.paint;

import com.ss.android.vc.statistics.VideoChatStatistics;

/**
 * Sends a monitor log line to the statistics monitor under its log type.
 */
public class PaintLogger {

    public static void sendLog(String logType, PaintParams params) {
        if (params == null) {
            return;
        }
        VideoChatStatistics.monitorCommonLog(logType, params.toJson());
    }
}
