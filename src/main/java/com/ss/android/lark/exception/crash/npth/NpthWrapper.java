package com.ss.android.lark.exception.crash.npth;

import android.content.Context;

import com.bytedance.crash.Npth;
import com.bytedance.crash.runtime.CommonParams;
import com.ss.android.lark.log.Log;

/**
 * Starts the crash SDK with the app's crash context, and hands it the errors logged to be
 * reported; crashes themselves are written by the app's CrashHandler.
 */
public class NpthWrapper {
    private static final NpthWrapper INSTANCE = new NpthWrapper();
    private NpthContext npthContext;

    public static NpthWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(NpthContext npthContext) {
        if (this.npthContext != null) {
            return;
        }
        this.npthContext = npthContext;
        Npth.init(npthContext.context, new CommonParams(npthContext.appId, npthContext.channel, npthContext.versionName));
        Log.setErrorLoggerHook(new NpthErrorLogHook());
        Log.i("NpthWrapper", "crash context app " + npthContext.appId + " version " + npthContext.versionName);
    }

    public NpthContext getNpthContext() {
        return npthContext;
    }

    /**
     * What a crash report says of the app.
     */
    public static class NpthContext {
        public final Context context;
        public final int appId;
        public final String channel;
        public final String versionName;

        public NpthContext(Context context, int appId, String channel, String versionName) {
            this.context = context;
            this.appId = appId;
            this.channel = channel;
            this.versionName = versionName;
        }
    }
}
