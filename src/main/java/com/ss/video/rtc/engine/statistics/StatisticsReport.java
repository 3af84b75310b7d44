/*
 * Builds JSON telemetry records for the engine's room, signaling, connection, media, permission
 * and device events, and passes them to the engine's event handler. The static setters store app,
 * room, user, session and server context. Each public report method fills a JSONObject with its
 * own fields and hands it to the private reportEvent. reportEvent stamps that stored context,
 * build constants, a rising report id and configuration-derived environment values onto the same
 * object, logs it and calls onLogReport. Context is read when a report is built, not when it is
 * queued, so setters should run before the reports that depend on them.
 */
package com.ss.video.rtc.engine.statistics;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.Constants;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsReport {
    // Hot-patch hook; every method first asks MossProxy whether a patched version should run instead.
    public static IMoss redirector;

    /**
     * When false, reportEvent skips the log line for RTC_STREAM_STATISTICS and
     * RTC_MEDIA_STATISTICS. Every other event is logged regardless.
     */
    private static boolean debugLog;

    /**
     * Every report is tagged with one of these constants under the key event_key. Several report
     * methods share a constant; for example, RTC_WEBSOCKET, RTC_ICE_STATE and RTC_PERMISSION each
     * receive records from two methods with different field sets.
     */
    public enum EVENT {
        RTC_SDK_API_CALL,
        RTC_SDK_CALLBACK,
        RTC_JOIN_ROOM,
        RTC_LEAVE_ROOM,
        RTC_GET_ROOM,
        RTC_TRANSPORT_EXT,
        RTC_WEBSOCKET,
        RTC_SIGNALING,
        RTC_CREATE_MEDIA,
        RTC_PUBLISH,
        RTC_SUBSCRIBE,
        RTC_CREATE_OFFER,
        RTC_RECV_ANSWER,
        RTC_OFFER_AND_ANSWER,
        RTC_ICE,
        RTC_ICE_STATE,
        RTC_ICE_CANDIDATE_PAIR,
        RTC_ICE_CANDIDATE_INFO,
        RTC_SET_DESCRIPTION,
        FIRST_REMOTE_VIDEO_RENDER,
        FIRST_REMOTE_AUDIO_RENDER,
        RTC_DEVICE_STATISTICS,
        RTC_STREAM_STATISTICS,
        RTC_MEDIA_STATISTICS,
        RTC_TRANSPORT_STATISTICS,
        RTC_LARK_MEDIA_STATISTICS,
        RTC_RECONNECT,
        RTC_RECONNECTED,
        RTC_ERROR,
        RTC_PERMISSION,
        RTC_GET_CONFIG,
        RTC_SDK_LIBRARY_ERROR,
        RTC_VIDEO_CAPTURE,
        RTC_RATE,
        RTC_CAMERA,
        RTC_RENDER_STATISTICS,
        RTC_LARK_METAINFO,
        RTC_LARK_DEVICE_STATISTICS,
        RTC_AV_DEVICE_STATUS,
        SET_VIDEO_PROFILE;

        public static IMoss changeQuickRedirect;

        /**
         * When a payload is written out as JSON text, org.json turns this enum value into a string
         * through toString. The event_key therefore appears in lowercase form, for example
         * RTC_JOIN_ROOM becomes rtc_join_room.
         */
        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51439, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51439, new Class[0], String.class);
            }
            return name().toLowerCase();
        }
    }

    /**
     * Context fields shared by every report. Strings start empty rather than null, so a report
     * sent before the matching setter runs carries "" instead of dropping the key.
     */
    private static String appId = "";
    private static String roomId = "";
    private static String userId = "";
    /**
     * Read directly by reportLeaveRoom as a null guard, and lazily filled with a random UUID by
     * getSessionId when empty or null.
     */
    private static String sessionId = "";
    private static String signalingServer = "";
    private static String configServer = "";
    /**
     * Wall-clock millisecond timestamp. reportJoinRoom and reportLeaveRoom subtract it from the
     * current time. While it stays 0 (the default), their elapse is reported as 0.
     */
    private static long joinTime;
    /**
     * Copied into join and leave reports as channel_role. It stays 0 until setChannelRole is
     * called.
     */
    private static int channelRole;
    private static String interactiveId = "";
    /**
     * Shared by all threads that report. incrementAndGet runs before the value is read, so the
     * first report_id sent is 2, the next 3, and so on. Ids are never reused within the process.
     */
    private static final AtomicLong reportIdCounter = new AtomicLong(1);


    /**
     * The setters assign without validation and, unlike the report methods, do not consult
     * MossProxy. They are not synchronized, so a report built on another thread may see either the
     * old or the new value.
     */
    public static void setDebugLog(boolean debugLog) {
        StatisticsReport.debugLog = debugLog;
    }

    /**
     * A null room id is sent as "" because reportEvent substitutes an empty string for null roomId
     * and userId.
     */
    public static void setRoomId(String roomId) {
        StatisticsReport.roomId = roomId;
    }

    /**
     * Passing null makes reportLeaveRoom send nothing. Passing null or "" makes the next
     * getSessionId call generate and store a fresh UUID.
     */
    public static void setSessionId(String sessionId) {
        StatisticsReport.sessionId = sessionId;
    }

    public static void setUserId(String userId) {
        StatisticsReport.userId = userId;
    }

    /**
     * Only read by reportApiCall, and only for the joinRoom API name.
     */
    public static void setInteractiveId(String interactiveId) {
        StatisticsReport.interactiveId = interactiveId;
    }

    public static void setAppId(String appId) {
        StatisticsReport.appId = appId;
    }

    public static void setJoinTime(long joinTime) {
        StatisticsReport.joinTime = joinTime;
    }

    public static void setChannelRole(int channelRole) {
        StatisticsReport.channelRole = channelRole;
    }

    /**
     * Unlike roomId and userId, a null server string is not replaced. org.json's put with a null
     * value removes the key, so signaling_server or config_server would simply be missing from
     * reports.
     */
    public static void setSignalingServer(String signalingServer) {
        StatisticsReport.signalingServer = signalingServer;
    }

    public static void setConfigServer(String configServer) {
        StatisticsReport.configServer = configServer;
    }

    /**
     * sdkApiName must not be null, because equals is called on it. A NullPointerException is not a
     * JSONException and would escape the catch block.
     */
    public static void reportApiCall(int errorCode, String message, String sdkApiName) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, sdkApiName}, null, redirector, true, 51391, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, sdkApiName}, null, redirector, true, 51391, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            // A null message is normalised to "" so the message key is always present. With a null
            // value, put would remove the key instead.
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("sdk_api_name", sdkApiName);
            // interactive_id is attached only for the exact name "joinRoom" and only when the
            // stored id is non-empty. All other API calls carry no such key.
            if (sdkApiName.equals("joinRoom")) {
                String info = interactiveId;
                if (info != null && info.length() > 0) {
                    wrapper.put("interactive_id", info);
                }
            }
            reportEvent(EVENT.RTC_SDK_API_CALL, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build request room json error", e);
        }
    }

    /**
     * Same shape as reportApiCall, keyed by callback name instead of API name, and with no
     * interactive_id special case.
     */
    public static void reportApiCallback(int errorCode, String message, String sdkCallbackName) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, sdkCallbackName}, null, redirector, true, 51392, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, sdkCallbackName}, null, redirector, true, 51392, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("sdk_callback_name", sdkCallbackName);
            reportEvent(EVENT.RTC_SDK_CALLBACK, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build request room json error", e);
        }
    }

    /**
     * Records the four video profile integers as separate keys under SET_VIDEO_PROFILE and writes
     * them to the info log before reporting.
     */
    public static void reportVideoProfile(int videoWidth, int videoHeight, int videoFps, int videoBitrate) {
        if (MossProxy.iS(new Object[]{new Integer(videoWidth), new Integer(videoHeight), new Integer(videoFps), new Integer(videoBitrate)}, null, redirector, true, 51393, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(videoWidth), new Integer(videoHeight), new Integer(videoFps), new Integer(videoBitrate)}, null, redirector, true, 51393, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject metainfo = new JSONObject();
            metainfo.put("video_width", videoWidth);
            metainfo.put("video_height", videoHeight);
            metainfo.put("video_fps", videoFps);
            metainfo.put("video_bitrate", videoBitrate);
            LogUtil.info("StatisticsReport", "finaltest, width:" + videoWidth + ", height:" + videoHeight + ", fps:" + videoFps + ", bitrate:" + videoBitrate);
            reportEvent(EVENT.SET_VIDEO_PROFILE, metainfo);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build rtc_lark_metainfo error", e);
        }
    }

    /**
     * Wraps a caller-built statistics object under lark_stats, then passes it to reportEvent,
     * which adds the shared fields to the wrapper rather than to the inner object. If lark_stats
     * is null, put drops the key and a wrapper without it is still reported.
     */
    public static void reportLarkStats(EVENT event, JSONObject lark_stats, int stats_interval) {
        if (MossProxy.iS(new Object[]{event, lark_stats, new Integer(stats_interval)}, null, redirector, true, 51394, new Class[]{EVENT.class, JSONObject.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, lark_stats, new Integer(stats_interval)}, null, redirector, true, 51394, new Class[]{EVENT.class, JSONObject.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject stats = new JSONObject();
            stats.put("lark_stats", lark_stats);
            // A stats_interval of 0 means "not given", and the key is omitted. reportMetaInfo
            // relies on this by passing 0.
            if (stats_interval != 0) {
                stats.put("stats_interval", stats_interval);
            }
            LogUtil.info("StatisticsReport", "add rtc_stats key");
            reportEvent(event, stats);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build rtc_lark_stats error", e);
        }
    }

    /**
     * Builds a device description (CPU, memory, manufacturer, model) and routes it through
     * reportLarkStats as RTC_LARK_METAINFO, so the fields end up nested inside lark_stats.
     */
    public static void reportMetaInfo(int cpu_physical_cores, float cpu_main_frequency, String cpu_model, int memory_total) {
        if (MossProxy.iS(new Object[]{new Integer(cpu_physical_cores), new Float(cpu_main_frequency), cpu_model, new Integer(memory_total)}, null, redirector, true, 51396, new Class[]{Integer.TYPE, Float.TYPE, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(cpu_physical_cores), new Float(cpu_main_frequency), cpu_model, new Integer(memory_total)}, null, redirector, true, 51396, new Class[]{Integer.TYPE, Float.TYPE, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject lark_stats = new JSONObject();
            lark_stats.put("cpu_physical_cores", cpu_physical_cores);
            // cpu_logical_cores is filled from the same cpu_physical_cores argument; no separate
            // logical count is taken.
            lark_stats.put("cpu_logical_cores", cpu_physical_cores);
            // org.json rejects NaN and infinite doubles. An invalid frequency makes this put throw
            // JSONException, so the whole metainfo report is dropped and only the error log
            // remains.
            lark_stats.put("cpu_main_frequency", cpu_main_frequency);
            lark_stats.put("cpu_model", cpu_model);
            lark_stats.put("memory_total", memory_total);
            // Build.MANUFACTURER and Build.MODEL are guarded against null so device_brand and
            // device_model are always present, at worst as "".
            String deviceBrand = Build.MANUFACTURER;
            if (deviceBrand == null) {
                deviceBrand = "";
            }
            lark_stats.put("device_brand", deviceBrand);
            String deviceModel = Build.MODEL;
            if (deviceModel == null) {
                deviceModel = "";
            }
            lark_stats.put("device_model", deviceModel);
            LogUtil.info("StatisticsReport", "finaltest, cores:" + cpu_physical_cores + ", frequency:" + cpu_main_frequency + ", cpu_model:" + cpu_model + ", mem_total:" + memory_total + ", device_brand:" + Build.MANUFACTURER + ", device_model:" + Build.MODEL);
            reportLarkStats(EVENT.RTC_LARK_METAINFO, lark_stats, 0);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build rtc_lark_metainfo error", e);
        }
    }

    /**
     * Reports the join result together with the stored channel role, device manufacturer and
     * model, and the time since setJoinTime. Device keys here are camelCase (deviceManufacturer,
     * deviceModel), unlike the snake_case device_brand and device_model in reportMetaInfo.
     */
    public static void reportJoinRoom(int errorCode, String message) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51397, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51397, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("channel_role", channelRole);
            String deviceManufacturer = Build.MANUFACTURER;
            if (deviceManufacturer == null) {
                deviceManufacturer = "";
            }
            wrapper.put("deviceManufacturer", deviceManufacturer);
            String deviceModel = Build.MODEL;
            if (deviceModel == null) {
                deviceModel = "";
            }
            wrapper.put("deviceModel", deviceModel);
            // elapse is now minus joinTime in milliseconds, or 0 when joinTime was never set. For
            // example, joinTime 1000 and now 1500 give 500. A joinTime later than now would give a
            // negative value.
            long elapsedTime = joinTime > 0 ? System.currentTimeMillis() - joinTime : 0;
            wrapper.put("elapse", elapsedTime);
            reportEvent(EVENT.RTC_JOIN_ROOM, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build join room success error", e);
        }
    }

    /**
     * Uses if/else chaining instead of early returns. After a MossProxy delegation, or when
     * sessionId is null, nothing else runs.
     */
    public static void reportLeaveRoom(int errorCode, String message) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51398, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51398, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
        } else if (sessionId == null) {
            // no session, nothing to report
        } else {
            try {
                JSONObject wrapper = new JSONObject();
                wrapper.put("error_code", errorCode);
                if (message == null) {
                    message = "";
                }
                wrapper.put("message", message);
                // Same elapse rule as reportJoinRoom. It measures from the stored joinTime, so a
                // leave that follows a join without a new setJoinTime call measures the whole
                // stay.
                wrapper.put("elapse", joinTime > 0 ? System.currentTimeMillis() - joinTime : 0);
                wrapper.put("channel_role", channelRole);
                reportEvent(EVENT.RTC_LEAVE_ROOM, wrapper);
            } catch (JSONException e) {
                LogUtil.error("StatisticsReport", "build request room json error", e);
            }
        }
    }

    /**
     * elapse and attempts come from the caller and are reported unchanged. Only signalingServer is
     * taken from static state.
     */
    public static void reportWebsocketEvent(int errorCode, String message, String websocketEvent, int attempts, long elapse, boolean inRoom) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, websocketEvent, new Integer(attempts), new Long(elapse), new Byte(inRoom ? (byte) 1 : 0)}, null, redirector, true, 51400, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, websocketEvent, new Integer(attempts), new Long(elapse), new Byte(inRoom ? (byte) 1 : 0)}, null, redirector, true, 51400, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("websocket_event", websocketEvent);
            wrapper.put("attempts", attempts);
            wrapper.put("elapse", elapse);
            wrapper.put("signaling_server", signalingServer);
            // The boolean is sent as integer 1 or 0 rather than a JSON boolean, matching in_room
            // in reportReconnected.
            wrapper.put("in_room", inRoom ? 1 : 0);

            reportEvent(EVENT.RTC_WEBSOCKET, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build websocket event success", e);
        }
    }

    /**
     * Reports under the same RTC_WEBSOCKET event as reportWebsocketEvent, with the same base
     * fields plus interrupt_cnt and interrupt_interval.
     */
    public static void reportWebsocketInterruption(int errorCode, String message, String websocketEvent, int attempts, long elapse, boolean inRoom, int interruptCnt, int interruptInterval, long interruptIntervalMs) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, websocketEvent, new Integer(attempts), new Long(elapse), new Byte(inRoom ? (byte) 1 : 0), new Integer(interruptCnt), new Integer(interruptInterval), new Long(interruptIntervalMs)}, null, redirector, true, 51401, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, websocketEvent, new Integer(attempts), new Long(elapse), new Byte(inRoom ? (byte) 1 : 0), new Integer(interruptCnt), new Integer(interruptInterval), new Long(interruptIntervalMs)}, null, redirector, true, 51401, new Class[]{Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("websocket_event", websocketEvent);
            wrapper.put("attempts", attempts);
            wrapper.put("elapse", elapse);
            wrapper.put("signaling_server", signalingServer);
            wrapper.put("in_room", inRoom ? 1 : 0);
            wrapper.put("interrupt_cnt", interruptInterval);
            // interrupt_interval is a number only when the millisecond value is positive.
            // Otherwise it is the string "", so consumers must accept both types for this key.
            wrapper.put("interrupt_interval", interruptIntervalMs > 0 ? Long.valueOf(interruptIntervalMs) : "");

            reportEvent(EVENT.RTC_WEBSOCKET, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build websocket interruption event success", e);
        }
    }

    /**
     * Convenience form of reportSignalingDetail that passes a null pc_session_id, which leaves
     * that key out of the record.
     */
    public static void reportSignaling(int errorCode, String message, String signaling_event, String signaling_type, String stream_id, String stream_user_id, long elapse) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, signaling_event, signaling_type, stream_id, stream_user_id, new Long(elapse)}, null, redirector, true, 51402, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, signaling_event, signaling_type, stream_id, stream_user_id, new Long(elapse)}, null, redirector, true, 51402, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        reportSignalingDetail(errorCode, message, signaling_event, signaling_type, stream_id, stream_user_id, elapse, null);
    }

    /**
     * message, stream_id and stream_user_id are not null-checked. When null, org.json's put
     * removes the key, so those fields are absent rather than empty. Only signaling_type is
     * defaulted to "".
     */
    public static void reportSignalingDetail(int errorCode, String message, String signaling_event, String signaling_type, String stream_id, String stream_user_id, long elapse, String pc_session_id) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, signaling_event, signaling_type, stream_id, stream_user_id, new Long(elapse), pc_session_id}, null, redirector, true, 51403, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, signaling_event, signaling_type, stream_id, stream_user_id, new Long(elapse), pc_session_id}, null, redirector, true, 51403, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message);
            wrapper.put("signaling_server", signalingServer);
            wrapper.put("signaling_event", signaling_event);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("elapse", elapse);
            // The explicit check keeps pc_session_id absent for the reportSignaling path. put with
            // null would also remove it, but this also avoids overwriting nothing.
            if (pc_session_id != null) {
                wrapper.put("pc_session_id", pc_session_id);
            }
            if (signaling_type == null) {
                signaling_type = "";
            }
            wrapper.put("signaling_type", signaling_type);
            reportEvent(EVENT.RTC_SIGNALING, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build signaling error", e);
        }
    }

    /**
     * Only stream_id is defaulted to ""; a null message, pc_session_id, stream_user_id or
     * direction leaves that key out.
     */
    public static void reportPublish(int errorCode, String message, String pc_session_id, String stream_id, String stream_user_id, String direction, long elapse) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51405, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51405, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message);
            wrapper.put("signaling_server", signalingServer);
            wrapper.put("pc_session_id", pc_session_id);
            if (stream_id == null) {
                stream_id = "";
            }
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("direction", direction);
            wrapper.put("elapse", elapse);
            reportEvent(EVENT.RTC_PUBLISH, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build signaling error", e);
        }
    }

    /**
     * The three identifiers reconnect_id, reconnect_type and pc_session_id are always present, as
     * "" when null. The stream fields and message are dropped when null.
     */
    public static void reportReconnect(int errorCode, String message, String pc_session_id, String reconnect_id, String reconnect_type, String stream_id, String stream_user_id) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, pc_session_id, reconnect_id, reconnect_type, stream_id, stream_user_id}, null, redirector, true, 51407, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, pc_session_id, reconnect_id, reconnect_type, stream_id, stream_user_id}, null, redirector, true, 51407, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("reconnect_id", reconnect_id == null ? "" : reconnect_id);
            wrapper.put("reconnect_type", reconnect_type == null ? "" : reconnect_type);
            wrapper.put("pc_session_id", pc_session_id == null ? "" : pc_session_id);
            reportEvent(EVENT.RTC_RECONNECT, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build signaling error", e);
        }
    }

    /**
     * Same identifier defaults as reportReconnect, plus caller-supplied elapse and in_room as 1 or
     * 0. Reported under a separate RTC_RECONNECTED event.
     */
    public static void reportReconnected(int errorCode, String message, String pc_session_id, String reconnect_id, String reconnect_type, String stream_id, String stream_user_id, long elapse, boolean inRoom) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, pc_session_id, reconnect_id, reconnect_type, stream_id, stream_user_id, new Long(elapse), new Byte(inRoom ? (byte) 1 : 0)}, null, redirector, true, 51408, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, pc_session_id, reconnect_id, reconnect_type, stream_id, stream_user_id, new Long(elapse), new Byte(inRoom ? (byte) 1 : 0)}, null, redirector, true, 51408, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("reconnect_id", reconnect_id == null ? "" : reconnect_id);
            wrapper.put("reconnect_type", reconnect_type == null ? "" : reconnect_type);
            wrapper.put("pc_session_id", pc_session_id == null ? "" : pc_session_id);
            wrapper.put("elapse", elapse);
            wrapper.put("in_room", inRoom ? 1 : 0);
            reportEvent(EVENT.RTC_RECONNECTED, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build signaling error", e);
        }
    }

    /**
     * media_from is written only for screen streams, with the value "screen". Camera streams carry
     * no media_from key, so consumers must treat absence as non-screen.
     */
    public static void reportFirstRemoteVideoRender(long elapse, String pc_session_id, String stream_id, String stream_user_id, boolean isScreen) {
        if (MossProxy.iS(new Object[]{new Long(elapse), pc_session_id, stream_id, stream_user_id, new Byte(isScreen ? (byte) 1 : 0)}, null, redirector, true, 51409, new Class[]{Long.TYPE, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(elapse), pc_session_id, stream_id, stream_user_id, new Byte(isScreen ? (byte) 1 : 0)}, null, redirector, true, 51409, new Class[]{Long.TYPE, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("elapse", elapse);
            if (isScreen) {
                wrapper.put("media_from", "screen");
            }
            reportEvent(EVENT.FIRST_REMOTE_VIDEO_RENDER, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build render first remote video", e);
        }
    }

    /**
     * Same fields as the video variant except there is no media_from key. Null identifiers drop
     * their keys.
     */
    public static void reportFirstRemoteAudioRender(long elapse, String pc_session_id, String stream_id, String stream_user_id) {
        if (MossProxy.iS(new Object[]{new Long(elapse), pc_session_id, stream_id, stream_user_id}, null, redirector, true, 51410, new Class[]{Long.TYPE, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(elapse), pc_session_id, stream_id, stream_user_id}, null, redirector, true, 51410, new Class[]{Long.TYPE, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("elapse", elapse);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            reportEvent(EVENT.FIRST_REMOTE_AUDIO_RENDER, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build render first remote video", e);
        }
    }

    /**
     * Only message is defaulted. The session, stream and direction strings are passed straight to
     * put, so null values remove those keys.
     */
    public static void reportCreateOffer(int error_code, String message, String pc_session_id, String stream_id, String stream_user_id, String direction, long elapse) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51411, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51411, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", error_code);
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("elapse", elapse);
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("direction", direction);
            reportEvent(EVENT.RTC_CREATE_OFFER, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build create offer event failed", e);
        }
    }

    /**
     * is_local is sent as integer 1 or 0. The other string identifiers follow the same
     * null-drops-key rule as reportCreateOffer.
     */
    public static void reportRecvAnswer(int error_code, String message, String pc_session_id, String stream_id, String stream_user_id, String direction, long elapse, boolean is_local_description) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse), new Byte(is_local_description ? (byte) 1 : 0)}, null, redirector, true, 51412, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse), new Byte(is_local_description ? (byte) 1 : 0)}, null, redirector, true, 51412, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", error_code);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("elapse", elapse);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("direction", direction);
            wrapper.put("is_local", is_local_description ? 1 : 0);
            reportEvent(EVENT.RTC_RECV_ANSWER, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build create offer event failed", e);
        }
    }

    /**
     * Field set matches reportRecvAnswer exactly; only the event constant RTC_SET_DESCRIPTION
     * differs.
     */
    public static void reportSetDescription(int error_code, String message, String pc_session_id, String stream_id, String stream_user_id, String direction, long elapse, boolean is_local_description) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse), new Byte(is_local_description ? (byte) 1 : 0)}, null, redirector, true, 51414, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse), new Byte(is_local_description ? (byte) 1 : 0)}, null, redirector, true, 51414, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", error_code);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("elapse", elapse);
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("is_local", is_local_description ? 1 : 0);
            wrapper.put("stream_id", stream_id);
            wrapper.put("direction", direction);
            wrapper.put("stream_user_id", stream_user_id);
            reportEvent(EVENT.RTC_SET_DESCRIPTION, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build set description success failed", e);
        }
    }

    /**
     * Same fields as reportCreateOffer but without is_local, tagged RTC_ICE. The error log text is
     * shared with reportSetDescription.
     */
    public static void reportIce(int error_code, String message, String pc_session_id, String stream_id, String stream_user_id, String direction, long elapse) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51415, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, pc_session_id, stream_id, stream_user_id, direction, new Long(elapse)}, null, redirector, true, 51415, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", error_code);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("elapse", elapse);
            wrapper.put("stream_id", stream_id);
            wrapper.put("stream_user_id", stream_user_id);
            wrapper.put("pc_session_id", pc_session_id);
            wrapper.put("direction", direction);
            reportEvent(EVENT.RTC_ICE, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build set description success failed", e);
        }
    }

    /**
     * is_vpn is stored as a JSON boolean here, unlike the 1 or 0 integers used for in_room and
     * is_local elsewhere. The interrupt_cnt argument is not written to the record.
     */
    public static void reportIceState(int error_code, String message, String ice_state, boolean is_vpn, int interrupt_cnt) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, ice_state, new Byte(is_vpn ? (byte) 1 : 0), new Integer(interrupt_cnt)}, null, redirector, true, 51416, new Class[]{Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, ice_state, new Byte(is_vpn ? (byte) 1 : 0), new Integer(interrupt_cnt)}, null, redirector, true, 51416, new Class[]{Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("ice_state", ice_state);
            wrapper.put("error_code", error_code);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("is_vpn", is_vpn);
            reportEvent(EVENT.RTC_ICE_STATE, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build ice state failed", e);
        }
    }


    /**
     * Shares RTC_ICE_STATE with reportIceState. Records from the two methods are told apart by the
     * presence of interrupt_cnt and interrupt_interval.
     */
    public static void reportIceInterruptionState(int error_code, String message, String ice_state, boolean is_vpn, int interrupt_cnt, int interruptInterval, long interruptIntervalMs) {
        if (MossProxy.iS(new Object[]{new Integer(error_code), message, ice_state, new Byte(is_vpn ? (byte) 1 : 0), new Integer(interrupt_cnt), new Integer(interruptInterval), new Long(interruptIntervalMs)}, null, redirector, true, 51417, new Class[]{Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(error_code), message, ice_state, new Byte(is_vpn ? (byte) 1 : 0), new Integer(interrupt_cnt), new Integer(interruptInterval), new Long(interruptIntervalMs)}, null, redirector, true, 51417, new Class[]{Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("ice_state", ice_state);
            wrapper.put("error_code", error_code);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("is_vpn", is_vpn);
            wrapper.put("interrupt_cnt", interruptInterval);
            // As in reportWebsocketInterruption, a non-positive millisecond interval is sent as
            // the string "" instead of a number.
            wrapper.put("interrupt_interval", interruptIntervalMs > 0 ? Long.valueOf(interruptIntervalMs) : "");
            reportEvent(EVENT.RTC_ICE_STATE, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build ice interruption state failed", e);
        }
    }

    /**
     * The caller's object is passed through unchanged. reportEvent then adds the common keys to it
     * in place, so the caller's JSONObject is modified. A null argument only produces
     * reportEvent's warning log.
     */
    public static void reportRenderStatistics(JSONObject renderStatistics) {
        if (MossProxy.iS(new Object[]{renderStatistics}, null, redirector, true, 51419, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{renderStatistics}, null, redirector, true, 51419, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            reportEvent(EVENT.RTC_RENDER_STATISTICS, renderStatistics);
        }
    }

    /**
     * Unlike reportRenderStatistics and reportTransportStatistics, a null argument is filtered out
     * here, so reportEvent's null warning is never logged for this event.
     */
    public static void reportLarkMediaStatistics(JSONObject lark_stats) {
        if (MossProxy.iS(new Object[]{lark_stats}, null, redirector, true, 51421, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{lark_stats}, null, redirector, true, 51421, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (lark_stats != null) {
            reportEvent(EVENT.RTC_LARK_MEDIA_STATISTICS, lark_stats);
        }
    }

    /**
     * Passes the caller's object straight through. reportEvent adds the shared keys to it,
     * overwriting any same-named keys such as time or room_id.
     */
    public static void reportTransportStatistics(JSONObject transportStats) {
        if (MossProxy.iS(new Object[]{transportStats}, null, redirector, true, 51423, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{transportStats}, null, redirector, true, 51423, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            reportEvent(EVENT.RTC_TRANSPORT_STATISTICS, transportStats);
        }
    }


    /**
     * error_hashcode is derived from the raw message before null is replaced. A null message
     * therefore gets md5's fixed null placeholder while the message field itself is "".
     */
    public static void reportError(int errorCode, String message) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51424, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51424, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject error = new JSONObject();
            error.put("error_code", errorCode);
            error.put("error_hashcode", md5(message));
            error.put("message", message == null ? "" : message);
            reportEvent(EVENT.RTC_ERROR, error);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build render first remote video", e);
        }
    }

    /**
     * Has no error_code field. is_front_camera is stored as a JSON boolean, and a null cameraEvent
     * drops the camera_event key.
     */
    public static void reportCameraEvent(String message, String cameraEvent, boolean isFrontCamera) {
        if (MossProxy.iS(new Object[]{message, cameraEvent, new Byte(isFrontCamera ? (byte) 1 : 0)}, null, redirector, true, 51425, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message, cameraEvent, new Byte(isFrontCamera ? (byte) 1 : 0)}, null, redirector, true, 51425, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            if (message == null) {
                message = "";
            }
            wrapper.put("message", message);
            wrapper.put("camera_event", cameraEvent);
            wrapper.put("is_front_camera", isFrontCamera);
            reportEvent(EVENT.RTC_CAMERA, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build camera event error", e);
        }
    }

    /**
     * Shares RTC_PERMISSION with reportMediaPermission. This form carries an error code and
     * message only.
     */
    public static void reportPermission(int errorCode, String message) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51426, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message}, null, redirector, true, 51426, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message == null ? "" : message);
            reportEvent(EVENT.RTC_PERMISSION, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build permission error", e);
        }
    }

    /**
     * This form carries a permission type and a boolean authorization_status but no error_code.
     * Consumers must distinguish the two kinds of RTC_PERMISSION record by which keys are present.
     */
    public static void reportMediaPermission(String permissionType, boolean authorizationStatus, String message) {
        if (MossProxy.iS(new Object[]{permissionType, new Byte(authorizationStatus ? (byte) 1 : 0), message}, null, redirector, true, 51427, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permissionType, new Byte(authorizationStatus ? (byte) 1 : 0), message}, null, redirector, true, 51427, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("permission_type", permissionType);
            wrapper.put("authorization_status", authorizationStatus);
            wrapper.put("message", message == null ? "" : message);
            reportEvent(EVENT.RTC_PERMISSION, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build check media permission error", e);
        }
    }

    /**
     * elapse is an int here, while most other reports take a long. host and type are dropped from
     * the record when null.
     */
    public static void reportGetConfig(int errorCode, String message, int elapse, String host, String type) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode), message, new Integer(elapse), host, type}, null, redirector, true, 51428, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode), message, new Integer(elapse), host, type}, null, redirector, true, 51428, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("error_code", errorCode);
            wrapper.put("message", message == null ? "" : message);
            wrapper.put("elapse", elapse);
            wrapper.put("host", host);
            wrapper.put("type", type);
            reportEvent(EVENT.RTC_GET_CONFIG, wrapper);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "build permission error", e);
        }
    }

    /**
     * The device fields are nested one level down under message, so reportEvent's shared keys sit
     * beside that object rather than mixed in with the device names. A null errorMsg drops
     * error_msg from the inner object.
     */
    public static void reportAvDeviceStatus(String microphoneName, String cameraName, String speakerName, int errorCode, String errorMsg) {
        if (MossProxy.iS(new Object[]{microphoneName, cameraName, speakerName, new Integer(errorCode), errorMsg}, null, redirector, true, 51431, new Class[]{String.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{microphoneName, cameraName, speakerName, new Integer(errorCode), errorMsg}, null, redirector, true, 51431, new Class[]{String.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("microphone_name", microphoneName == null ? "" : microphoneName);
            wrapper.put("camera_name", cameraName == null ? "" : cameraName);
            wrapper.put("speaker_name", speakerName == null ? "" : speakerName);
            wrapper.put("error_code", errorCode);
            wrapper.put("error_msg", errorMsg);
            JSONObject msg = new JSONObject();
            msg.put("message", wrapper);
            reportEvent(EVENT.RTC_AV_DEVICE_STATUS, msg);
        } catch (JSONException e) {
            LogUtil.error("StatisticsReport", "av device status error", e);
        }
    }

    /**
     * Central sink for every report. It requires a non-null event and payload; otherwise it only
     * logs a warning. It mutates the payload in place, so keys set by callers are overwritten by
     * the common fields below.
     */
    private static void reportEvent(EVENT event, JSONObject payload) {
        if (MossProxy.iS(new Object[]{event, payload}, null, redirector, true, 51432, new Class[]{EVENT.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, payload}, null, redirector, true, 51432, new Class[]{EVENT.class, JSONObject.class}, Void.TYPE);
        } else if (event == null || payload == null) {
            LogUtil.info("StatisticsReport", String.format("Watch warning: event = %s, report = %s", event == null ? "null" : event.name(), payload == null ? "null" : payload));
        } else {
            try {
                // The enum itself is stored. Its lowercase toString is what appears when the
                // payload is written as JSON text.
                payload.put("event_key", event);
                payload.put("rtc_app_id", appId);
                // These build constants are fixed strings and stay the same for every report. They
                // identify the SDK build the record came from.
                payload.put("rtc_sdk_version", "3.28.5");
                payload.put("rtc_sdk_git_commit", "024860c73c519922c1a318db5c9fb5181a13a1f1");
                payload.put("rtc_webrtc_git_commit", "8ac7852ff8");
                payload.put("project_key", "RtcEngine");
                payload.put("product_line", "rtc");
                payload.put("report_version", 5);
                payload.put("config_server", configServer);
                // roomId and userId are defaulted to "" so these keys are always present.
                // configServer above is not defaulted and would vanish if set to null.
                payload.put("room_id", roomId == null ? "" : roomId);
                payload.put("user_id", userId == null ? "" : userId);
                payload.put("time", System.currentTimeMillis());
                // The counter advances even if a later put throws and the report is then dropped,
                // so gaps in report_id are possible.
                payload.put("report_id", reportIdCounter.incrementAndGet());
                // Built in its own try so a failure here only loses vc_rtc_protected; the rest of
                // the report is still sent. getSessionId may create and store a session id as a
                // side effect.
                try {
                    JSONObject vcReport = new JSONObject();
                    vcReport.put("session_id", getSessionId());
                    vcReport.put("timestamp", System.currentTimeMillis());
                    payload.put("vc_rtc_protected", vcReport);
                } catch (Exception e) {
                    LogUtil.warn("StatisticsReport", "unable to create wrapper object for report statistics", e);
                }

                // Maps the configured vendor type to an _env_type string. Any vendor type not
                // listed, including null, yields "".
                Constants.VendorType vendorType = ConfigureManager.instance().getVendorType();
                if (vendorType == Constants.VendorType.VENDOR_TYPE_RTC) {
                    payload.put("_env_type", "release-rtc");
                } else if (vendorType == Constants.VendorType.VENDOR_TYPE_LARKRTC) {
                    payload.put("_env_type", "release");
                } else if (vendorType == Constants.VendorType.VENDOR_TYPE_LARKPRERTC) {
                    payload.put("_env_type", "prerelease");
                } else if (vendorType == Constants.VendorType.VENDOR_TYPE_TEST) {
                    payload.put("_env_type", "debug");
                } else {
                    payload.put("_env_type", "");
                }
                // is_oversea is sent as the string "1" or "0", not as a number or boolean.
                payload.put("is_oversea", ConfigureManager.instance().isOversea() ? "1" : "0");
                String type = ConfigureManager.instance().getServiceType();
                payload.put("service_type", type == null ? "" : type);
                // high-frequency statistics are only logged when debug logging is on
                if (!(event == EVENT.RTC_STREAM_STATISTICS || event == EVENT.RTC_MEDIA_STATISTICS) || debugLog) {
                    LogUtil.info("REPORT", String.format("%s", payload));
                }
                // Without a registered event handler the report is only written to the log and is
                // not delivered anywhere else.
                IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
                if (handler != null) {
                    // Every report is delivered under the same fixed log type string. Consumers
                    // separate records by event_key inside the payload.
                    handler.onLogReport("vc_live_webrtc_monitor_log", payload);
                } else {
                    LogUtil.info("StatisticsReport", String.format("Watch warning: handler = null\uff0c event:%s\uff0c report:%s", event.name(), payload));
                }
            } catch (JSONException e2) {
                LogUtil.warn("StatisticsReport", "unable to report statistics", e2);
            }
        }
    }

    /**
     * Builds a standalone device and app descriptor and returns it without reporting. Unlike the
     * report methods, it lets JSONException propagate to the caller. Only the three arguments
     * vary; the OS, platform, channel and SDK fields are constants, plus the running Android API
     * level from Build.VERSION.SDK_INT.
     */
    public static JSONObject buildDeviceInfo(String deviceId, String aid, String version) throws JSONException {
        if (MossProxy.iS(new Object[]{deviceId, aid, version}, null, redirector, true, 51433, new Class[]{String.class, String.class, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{deviceId, aid, version}, null, redirector, true, 51433, new Class[]{String.class, String.class, String.class}, JSONObject.class);
        }
        JSONObject authorization = new JSONObject();
        authorization.put("aid", aid);
        authorization.put("os", "Android");
        authorization.put("device_id", deviceId);
        authorization.put("device_platform", "android");
        authorization.put("app_version", version);
        authorization.put("channel", "local_test");
        authorization.put("sdk_version", "3.28.5");
        authorization.put("sdk_int", Build.VERSION.SDK_INT);
        return authorization;
    }

    /**
     * Lazily creates the session id. Holding the class lock means two threads that both see an
     * empty id cannot store different UUIDs, because the second one finds the first one's value.
     * An id set by setSessionId is returned as is.
     */
    public static String getSessionId() {
        if (MossProxy.iS(new Object[0], null, redirector, true, 51434, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, redirector, true, 51434, new Class[0], String.class);
        }
        synchronized (StatisticsReport.class) {
            String currentSessionId = sessionId;
            if (TextUtils.isEmpty(currentSessionId)) {
                currentSessionId = UUID.randomUUID().toString();
                sessionId = currentSessionId;
            }
            return currentSessionId;
        }
    }

    /**
     * Produces a 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset. null input and a missing MD5 algorithm each return their own fixed 32-character
     * value instead of a hash.
     */
    private static String md5(String input) {
        if (MossProxy.iS(new Object[]{input}, null, redirector, true, 51435, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{input}, null, redirector, true, 51435, new Class[]{String.class}, String.class);
        } else if (input == null) {
            return "00000000000000000000000000000000";
        } else {
            try {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(input.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : md5) {
                    // Masking with 255 turns the signed byte into 0 to 255, so toHexString never
                    // yields a sign-extended value like ffffffff. For example, byte -1 becomes
                    // 255, giving "ff".
                    int i = b & 255;
                    String hexString = Integer.toHexString(i);
                    // Values below 16 give a single hex digit, so a leading zero is added to keep
                    // every byte at two characters. For example, 10 gives "a", which is padded to
                    // "0a".
                    if (i < 16) {
                        sb.append('0');
                    }
                    sb.append(hexString);
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                LogUtil.error("StatisticsReport", "getMD5 no such algorithm exception", e);
                return "00000000000000000000000000000001";
            }
        }
    }
}
