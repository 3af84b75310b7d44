package com.bytedance.platform.godzilla.debug;

import android.os.Build;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Watches uncaught exceptions on devices below Lollipop for a RuntimeException whose message
 * contains "Error during detachFromGLContext", and then calls TreeViewUtil.findTextureViews with 0
 * and then 1.
 */
public class NoSetSurfaceDebugPlugin extends UncaughtExceptionPlugin {

    private boolean handleGlError(Thread t, Throwable e) {
        if (t != null && e instanceof RuntimeException && e.getMessage() != null
                && e.getMessage().contains("Error during detachFromGLContext")) {
            TreeViewUtil.findTextureViews(0);
            TreeViewUtil.findTextureViews(1);
        }
        // Returns false whether or not the message matched.
        return false;
    }

    @Override
    public boolean handleUncaughtException(Thread t, Throwable e) throws Throwable {
        // Because handleGlError returns false, this method returns false for every exception.
        if (handleGlError(t, e)) {
            return true;
        }

        return false;
    }


    @Override
    public boolean isEnabled() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }


    @Override
    public void start() {
        // start and stop only call the superclass.
        super.start();
    }


    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public String getName() {
        return "NoSetSurfaceDebugPlugin";
    }
}
