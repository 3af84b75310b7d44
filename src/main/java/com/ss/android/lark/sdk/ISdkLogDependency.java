package com.ss.android.lark.sdk;

/**
 * Where the SDK layer writes its log lines; the host installs its own with
 * SdkDependency.setLogDependency.
 */
public interface ISdkLogDependency {
    void logError(String tag, String message);

    void logInfo(String tag, String message);

    void logDebug(String tag, String message);

    void logWarn(String tag, String message);

    void debug(String tag, String subTag, String content);
}
