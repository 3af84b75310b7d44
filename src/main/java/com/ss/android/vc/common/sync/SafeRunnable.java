/*
 * Wraps a runnable so that an exception it throws is rethrown in debuggable builds and only logged
 * otherwise.
 */
package com.ss.android.vc.common.sync;

import com.ss.android.util.DevEnvUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;

public class SafeRunnable implements Runnable {

    private static final String TAG = "SafeRunnable";
    private Runnable runnable;
    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            if (DevEnvUtil.isDebuggable(VcContextDeps.getAppContext())) {
                throw e;
            } else {
                // Only the message is logged, without the stack trace, and run returns normally.
                Logger.e(TAG, e.getLocalizedMessage());
            }
        }
    }
}
