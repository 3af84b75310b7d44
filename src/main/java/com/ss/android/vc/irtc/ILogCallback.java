package com.ss.android.vc.irtc;

import org.json.JSONObject;

/** Where the RTC wrapper's log lines and monitor events go. */
public interface ILogCallback {
    void logI(String tag, String message);

    void logD(String tag, String message);

    void logE(String tag, String message);

    void monitor(String tag, JSONObject data);
}
