/*
 * Reports video-chat statistics by handing an event name plus parameters built by
 * CommonParamUtils.getParams to VideoChatStatistics.sendEvent. The two monitor methods first
 * report to a VideoChatStatistics monitoring call, then send the same data as an ordinary event.
 * Each public method begins with a MossProxy guard that can replace its body entirely.
 */
package com.ss.android.vc.statistics.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsUtils {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;

    public static void sendEvent(String eventName, VideoChat videoChat) {
        // When iS reports a redirect, aD runs instead and the early return skips the normal body;
        // every method repeats this guard with its own id and parameter-type array matching its
        // signature.
        if (MossProxy.iS(new Object[]{eventName, videoChat}, null, changeQuickRedirect, true, 42524,
                new Class[]{String.class, VideoChat.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, videoChat}, null, changeQuickRedirect, true, 42524,
                    new Class[]{String.class, VideoChat.class}, void.class);
            return;
        }
        // Passes null for the extra fields, so the parameters come from videoChat alone.
        VideoChatStatistics.sendEvent(eventName, CommonParamUtils.getParams(null, videoChat));
    }

    public static void sendEvent(String eventName, JSONObject params, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{eventName, params, videoChat}, null, changeQuickRedirect, true, 42525,
                new Class[]{String.class, JSONObject.class, VideoChat.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, params, videoChat}, null, changeQuickRedirect, true, 42525,
                    new Class[]{String.class, JSONObject.class, VideoChat.class}, void.class);
            return;
        }
        VideoChatStatistics.sendEvent(eventName, CommonParamUtils.getParams(params, videoChat));
    }

    public static void sendEventMonitor(String category, JSONObject metric, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{category, metric, videoChat}, null, changeQuickRedirect, true, 42526,
                new Class[]{String.class, JSONObject.class, VideoChat.class}, void.class)) {
            MossProxy.aD(new Object[]{category, metric, videoChat}, null, changeQuickRedirect, true, 42526,
                    new Class[]{String.class, JSONObject.class, VideoChat.class}, void.class);
            return;
        }
        // The monitor call gets the caller's metric with an empty JSONObject as its third
        // argument, and runs before any merging.
        VideoChatStatistics.monitorDuration(category, metric, new JSONObject());
        JSONObject params = CommonParamUtils.getParams(null, videoChat);
        // Copies every metric key into params, overwriting any common value under the same key; a
        // JSONException stops copying at that key, but keys already copied stay and the event is
        // still sent.
        if (metric != null) {
            Iterator<String> iterator = metric.keys();
            if (iterator != null) {
                try {
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        params.put(key, metric.get(key));
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

        }
        VideoChatStatistics.sendEvent(category, params);
    }

    public static void sendStatusMonitor(String category, int state, VideoChat videoChat) {
        // The int state is boxed so it fits the Object[] argument array.
        if (MossProxy.iS(new Object[]{category, new Integer(state), videoChat}, null, changeQuickRedirect, true, 42527,
                new Class[]{String.class, int.class, VideoChat.class}, void.class)) {
            MossProxy.aD(new Object[]{category, new Integer(state), videoChat}, null, changeQuickRedirect, true, 42527,
                    new Class[]{String.class, int.class, VideoChat.class}, void.class);
            return;
        }
        // If the put fails, metric stays empty and both reports below still run.
        JSONObject metric = new JSONObject();
        try {
            metric.put("status_code", state);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // The monitor call receives the raw state, while the event carries it as status_code
        // merged with the common parameters.
        VideoChatStatistics.monitorStatusRate(category, state, new JSONObject());
        VideoChatStatistics.sendEvent(category, CommonParamUtils.getParams(metric, videoChat));
    }
}
