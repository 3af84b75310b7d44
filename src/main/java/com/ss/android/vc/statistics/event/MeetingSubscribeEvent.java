/*
 * Tallies subscribe callback results by status code in static counters and reports them as one
 * subscribe_callback action of the vc_monitor_sdk event. start resets the counters, count adds one
 * per callback, and uploadAndClear sends the totals with a VideoChat and then resets them. The
 * counters are shared static state, so every caller adds into the same batch until the next upload
 * or clear.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingSubscribeEvent {
    /**
     * Checked through MossProxy.iS by start, count and uploadAndClear; clear has no such check.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "MeetingSubscribeEvent";
    private static int successCount;
    private static int autoModeCount;
    private static int notInRoomCount;
    private static int signalCount;
    private static int streamNotFoundCount;

    public static void start() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42440, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42440, new Class[0], Void.TYPE);
            return;
        }
        clear();
    }

    /**
     * Status codes map to counters as 0 success, 1 not_in_room, 2 stream_not_found, 3 auto_mode
     * and 4 signal; any other value is only logged and is not counted.
     */
    public static void count(int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, null, changeQuickRedirect, true, 42441, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status)}, null, changeQuickRedirect, true, 42441, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        Logger.d(TAG, "[count] status = " + status);
        switch (status) {
            case 0:
                successCount ++;
                break;
            case 1:
                notInRoomCount ++;
                break;
            case 2:
                streamNotFoundCount ++;
                break;
            case 3:
                autoModeCount ++;
                break;
            case 4:
                signalCount ++;
                break;
        }
    }

    /**
     * Resets all five counters; start calls it, and so does uploadAndClear after a sent upload.
     */
    public static void clear() {
        successCount = 0;
        autoModeCount = 0;
        notInRoomCount = 0;
        signalCount = 0;
        streamNotFoundCount = 0;
    }

    public static void uploadAndClear(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 42442, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 42442, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // Nothing is sent when no callback has been counted since the last reset, so an empty
        // batch produces no event.
        if (successCount == 0 && notInRoomCount == 0 && streamNotFoundCount == 0 && autoModeCount == 0 && signalCount == 0) {
            return;
        }
        try {
            Logger.d(TAG, "[uploadAndClear]");
            JSONObject extendValue = new JSONObject();
            // For example, count(0) twice and count(2) once give success 2, stream_not_found 1 and
            // zero for the other three keys.
            extendValue.put("success", successCount);
            extendValue.put("not_in_room", notInRoomCount);
            extendValue.put("stream_not_found", streamNotFoundCount);
            extendValue.put("auto_mode", autoModeCount);
            extendValue.put("signal", signalCount);
            JSONObject params = new JSONObject();
            params.put("extend_value", extendValue);
            params.put("action_name", "subscribe_callback");
            StatisticsUtils.sendEvent("vc_monitor_sdk", params, videoChat);
            // The reset runs only after sendEvent returns; if a put throws JSONException, the
            // counts are kept and go out with the next upload.
            clear();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
