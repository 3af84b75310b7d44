package com.ss.android.lark.applogbridge;

import android.content.Context;

import com.ss.android.lark.device.service.impl.deviceid.DeviceIdService;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the app log: keeps the user id, the common header of every event and the URLs that
 * events are sent to.
 */
public class AppLogProxy {
    private static volatile Context sContext;
    private static volatile String sUserUniqueId;
    private static volatile Map<String, Object> sHeaderInfo = new HashMap<>();
    private static volatile String[] sSendLogUrls;

    /** Starts the app log for this app; its events carry the device id that this device got. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The device id the app log sends with its events, "" before the device has one. */
    public static String getDid() {
        return sContext == null ? "" : DeviceIdService.getInstance().getDeviceId();
    }

    public static void setUserUniqueId(String userUniqueId) {
        sUserUniqueId = userUniqueId;
    }

    public static String getUserUniqueId() {
        return sUserUniqueId;
    }

    public static void setHeaderInfo(HashMap<String, Object> headerInfo) {
        sHeaderInfo = headerInfo == null ? new HashMap<String, Object>() : new HashMap<>(headerInfo);
    }

    public static Map<String, Object> getHeaderInfo() {
        return sHeaderInfo;
    }

    public static void setSendLogUrlRuntime(String[] urls) {
        sSendLogUrls = urls;
    }

    public static String[] getSendLogUrls() {
        return sSendLogUrls;
    }
}
