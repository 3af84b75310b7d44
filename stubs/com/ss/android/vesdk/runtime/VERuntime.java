package com.ss.android.vesdk.runtime;

// Stand-in for the video SDK's runtime (it loads and configures the native editor library, which
// can't run here): one instance, holding nothing.

/** The video SDK's process-wide runtime. */
public class VERuntime {
    private static final VERuntime INSTANCE = new VERuntime();

    public static VERuntime getInstance() {
        return INSTANCE;
    }

    private VERuntime() {
    }
}
