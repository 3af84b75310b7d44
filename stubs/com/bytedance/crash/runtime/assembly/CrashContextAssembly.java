// Stand-in for the crash SDK (the maker's, not in the tree): adds the app's context to a report.
package com.bytedance.crash.runtime.assembly;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.NpthBus;
import com.bytedance.crash.entity.CrashBody;
import com.bytedance.crash.runtime.CommonParams;

public final class CrashContextAssembly {
    private static final CrashContextAssembly INSTANCE = new CrashContextAssembly();

    public static CrashContextAssembly a() {
        return INSTANCE;
    }

    public CrashBody a(CrashType type, CrashBody body) {
        CommonParams params = NpthBus.getCommonParams();
        body.a("crash_type", type.name());
        body.a("crash_time", System.currentTimeMillis());
        body.a("aid", params.getAid());
        body.a("channel", params.getChannel());
        body.a("app_version", params.getVersionName());
        body.a("device_id", params.getDeviceId());
        return body;
    }
}
