package com.bytedance.platform.godzilla.debug;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks uncaught exceptions for an OutOfMemoryError whose message contains both markers and
 * collects the process's thread names through PthreadUtil at that point. A static flag shared by
 * all instances is set by start and cleared by stop.
 */
public class PthreadOomPlugin extends UncaughtExceptionPlugin {
    static boolean enabled = true;
    static String threadCreateMarker = "pthread_create";
    static String failureMarker = "failed";

    private boolean isPthreadOom(Thread t, Throwable e) {
        if (t != null && e != null && (e instanceof OutOfMemoryError) && e.getMessage() != null
                && e.getMessage().contains(threadCreateMarker) && e.getMessage().contains(failureMarker)) {
            List<String> threadNames = new ArrayList<>();
            // The collected list is not kept, and false is returned in both branches.
            PthreadUtil.collectThreadNames(threadNames);
            return false;
        }
        return false;
    }

    @Override
    public boolean handleUncaughtException(Thread t, Throwable e) throws Throwable {
        // Returns false when stopped, and otherwise false as well, since isPthreadOom never
        // returns true.
        return enabled && isPthreadOom(t, e);
    }


    @Override
    public void start() {
        super.start();
        enabled = true;
    }


    @Override
    public void stop() {
        super.stop();
        enabled = false;
    }

    @Override
    public String getName() {
        return "PthreadOomPlugin";
    }

    @Override
    public boolean isEnabled() {
        // Always true, independent of the static enabled flag.
        return true;
    }
}
