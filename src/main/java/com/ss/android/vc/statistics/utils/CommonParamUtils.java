package com.ss.android.vc.statistics.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.event.EventConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters every meeting event carries: which call or meeting, its kind, and whether the
 * local user is its caller.
 */
public class CommonParamUtils {

    private static JSONObject copy(JSONObject params) {
        JSONObject result = new JSONObject();
        if (params != null) {
            try {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    result.put(key, params.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** The given params and those of the call or meeting; null params count as none. */
    public static JSONObject getParams(JSONObject params, VideoChat videoChat) {
        JSONObject result = copy(params);
        if (videoChat == null) {
            return result;
        }
        try {
            result.put("conference_id", videoChat.getId());
            result.put(EventConfig.VC_CALL_TYPE_KEY, videoChat.getType() == VideoChat.Type.MEET ? "vc_meeting" : "vc_call");
            if (videoChat.isVoiceCall()) {
                result.put(EventConfig.VC_CALL_ONLY_VOICE, 1);
            }
            result.put("is_caller", isHostCaller(videoChat) ? "true" : "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** For events of the local user as the one who calls, before a call exists. */
    public static JSONObject getCallerParams(JSONObject params) {
        JSONObject result = copy(params);
        try {
            result.put("is_caller", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** For events of the local user as one who attends, outside a meeting. */
    public static JSONObject getAttendeeParams(JSONObject params) {
        JSONObject result = copy(params);
        try {
            result.put("is_caller", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** Whether the local user (this device) hosts the call. */
    public static boolean isHostCaller(VideoChat videoChat) {
        if (videoChat == null || videoChat.getHostId() == null) {
            return false;
        }
        String deviceId = VideoChatModuleDependency.getDeviceId();
        return videoChat.getHostId().equals(VideoChatModuleDependency.getUserId())
                && (videoChat.getHostDeviceId() == null || videoChat.getHostDeviceId().equals(deviceId));
    }

    /** "wifi", "2g" to "5g", "mobile" for another mobile network, or "none". */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }
}
