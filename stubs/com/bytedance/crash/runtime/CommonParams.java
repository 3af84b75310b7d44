// Stand-in for the crash SDK (the maker's, not in the tree): what each report says of the app.
package com.bytedance.crash.runtime;

import com.bytedance.applog.AppLog;

public class CommonParams {
    private final int aid;
    private final String channel;
    private final String versionName;

    public CommonParams(int aid, String channel, String versionName) {
        this.aid = aid;
        this.channel = channel;
        this.versionName = versionName;
    }

    public int getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionName() {
        return versionName;
    }

    /** The app log's device id, null before it has one. */
    public String getDeviceId() {
        return AppLog.o();
    }
}
