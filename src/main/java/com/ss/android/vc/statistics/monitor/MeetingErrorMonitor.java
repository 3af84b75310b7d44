/*
 * Reports a meeting error and its source as a monitor metric, but only after init has been called;
 * before that, each report is dropped.
 */
package com.ss.android.vc.statistics.monitor;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a meeting that ended by an error, with where the error came from.
 */
public class MeetingErrorMonitor {
    public static final String KEY_MEETING_ERROR = "vcex_meeting_error";
    private static boolean sInited;

    public static void init() {
        // This static flag is never cleared, so one call enables reporting for the rest of the
        // process.
        sInited = true;
    }

    public static void sendMeetingErrorMonitor(String errorSource, VideoChat videoChat) {
        if (!sInited) {
            return;
        }
        JSONObject metric = new JSONObject();
        try {
            metric.put("error_source", errorSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The report goes through the monitor path of StatisticsUtils, not the event path, and
        // videoChat is passed even when it is null.
        StatisticsUtils.sendEventMonitor(KEY_MEETING_ERROR, metric, videoChat);
    }
}
