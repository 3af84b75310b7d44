package com.ss.android.lark.exception.crash.fabric;

/**
 * What the crash handler may add to a crash report, once the app has it.
 */
public interface FabricContext {
    boolean isAvailable();

    Info getInfo();

    interface Info {
        String getTopActivity();

        String getProcessName();

        boolean isInMainProcess();

        boolean isInDocsProcess();

        String getDeviceId();
    }
}
