/*
 * Measures what fraction of a meeting the camera was off and reports it as a
 * "vc_call_duration_cameraoff" statistics event. startCameraOff and endCameraOff add each off
 * interval, in milliseconds from System.currentTimeMillis, to a running total. startMeeting stores
 * a start timestamp in meetingTotalTime, and endMeeting turns it into a duration.
 * sendCallCameraOffTime divides the two totals, so it expects endMeeting to have run first. clear
 * zeroes all three fields for the next call.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计算关摄像头时长在会议时长中的占比
 */
public class CameraOffTimeEvent {

    private final static String TAG = "CameraOffTimeEvent";

    public static IMoss changeQuickRedirect;
    /**
     * Zero means no off interval is open; any other value is the timestamp at which the open
     * interval began.
     */
    private long cameraOffStartTime = 0;
    private long cameraOffTotalTime = 0;
    private long meetingTotalTime = 0;

    public CameraOffTimeEvent() {
    }

    public void startCameraOff() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42338, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42338, new Class[0], Void.TYPE);
            return;
        }

        // Calling this again before endCameraOff restarts the open interval, so the time already
        // elapsed in it is not counted.
        this.cameraOffStartTime = System.currentTimeMillis();
    }

    public void endCameraOff() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42339, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42339, new Class[0], Void.TYPE);
            return;
        }

        // With no open interval (start is 0) nothing is added, so a repeated end call adds no
        // time.
        if (this.cameraOffStartTime > 0) {
            this.cameraOffTotalTime += System.currentTimeMillis() - this.cameraOffStartTime;
            this.cameraOffStartTime = 0;
        }
    }

    public void startMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42340, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42340, new Class[0], Void.TYPE);
            return;
        }

        this.meetingTotalTime = System.currentTimeMillis();
    }

    public void endMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42341, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42341, new Class[0], Void.TYPE);
            return;
        }

        // meetingTotalTime holds the start timestamp until the meeting ends
        if (this.meetingTotalTime > 0) {
            // For example, a start of 1000 and an end of 61000 leaves 60000 ms.
            this.meetingTotalTime = System.currentTimeMillis() - this.meetingTotalTime;
        }
    }

    public void clear() {
        cameraOffStartTime = 0;
        cameraOffTotalTime = 0;
        meetingTotalTime = 0;
    }

    public void sendCallCameraOffTime(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 42342, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 42342, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }

        // Zero means no meeting was started, so nothing is sent and the division below never
        // divides by zero.
        if (meetingTotalTime > 0) {
            float percent = (float) cameraOffTotalTime / meetingTotalTime;
            // The ratio is capped at 1: for example, 90000 ms off over a 60000 ms meeting gives
            // 1.5, which is reported as 1.0.
            percent = percent > 1 ? 1 : percent;
            Logger.i(TAG, "cameraOffTotalTime = " + cameraOffTotalTime + ", meetingTotalTime = "
                    + meetingTotalTime + ", percent = " + percent);
            try {
                JSONObject param = new JSONObject();
                param.put("call_cameraoff_percent", (double) percent);
                param.put("call_join_type", 1);
                StatisticsUtils.sendEvent("vc_call_duration_cameraoff", param, videoChat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
