package com.ss.android.lark.applogbridge;

import android.content.Context;

import com.bytedance.applog.AppLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge to the app log: keeps the user id, the common header of every event and the URLs that
 * events are sent to.
 */
public class AppLogProxy {
    private static volatile String sUserUniqueId;
    private static volatile Map<String, Object> sHeaderInfo = new HashMap<>();
    private static volatile String[] sSendLogUrls;
    private static volatile String sDid;

    /**
     * Starts the app log: the device gets its id, kept across starts, and the app log's engine
     * sends the activation and fetches the ab config.
     */
    public static void init(Context context) {
        AppLog.init(context);
        sDid = AppLog.o();
    }

    /** The device id, or null until init has run. */
    public static String getDid() {
        return sDid;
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
