package com.ss.lark.android.module.offlinepush;

import android.content.Context;

/**
 * What the offline push manager is told about the app, read by PushMessageContext.
 */
public class PushConfig {
    public Context context;
    public String appName;
    public int appId;
    public String version;
    public String channel;
    public int versionCode;
}
