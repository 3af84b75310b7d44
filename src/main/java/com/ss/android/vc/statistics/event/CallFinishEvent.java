/*
 * Sends the vc_call_finish event, either with a code and reason for a call, or with the reason
 * "exception" and no call at all.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of a one-to-one call and why it ended.
 */
public class CallFinishEvent {
    private static final String EVENT = "vc_call_finish";

    /**
     * A JSONException is only printed, and the event still goes out with the fields put so far.
     * With a VideoChat it goes through StatisticsUtils with that call; otherwise it goes through
     * VideoChatStatistics without one.
     */
    public static void sendCallFinish(VideoChat videoChat, int finishCode, String reason) {
        JSONObject param = new JSONObject();
        try {
            param.put("finish_code", finishCode);
            param.put("finish_reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * Carries no finish_code and no call, so it always goes through VideoChatStatistics.
     */
    public static void sendCallFinishByException() {
        JSONObject param = new JSONObject();
        try {
            param.put("finish_reason", "exception");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
