package com.ss.android.lark.applink;

import android.content.Context;
import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * What app links need from the app: its statistics, its log and opening another app.
 */
public interface AppLinkDependency {
    void logEvent(String eventName, JSONObject params);

    void openApp(@NonNull Context context, String appId);

    void logInfo(String tag, String msg);

    void logError(String tag, String msg);
}
