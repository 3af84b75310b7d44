/*
 * Runs PatchExecutor while keeping a volatile flag that is set true before super.run and back to
 * false after it returns, so other threads can see whether patching is under way. run first defers
 * to MossProxy.aD when MossProxy.iS returns true.
 */
package com.bytedance.frankie.patch;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustCallBack;

public class TTPatchExecutor extends PatchExecutor {
    public static IMoss moss;
    private volatile boolean running = false;

    public TTPatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack robustCallback) {
        super(context, manipulate, robustCallback);
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5188, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 5188, new Class[0], Void.TYPE);
            return;
        }
        this.running = true;
        super.run();
        this.running = false;
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * Lets callers change the flag directly, outside run.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    // Lets patched code reach super.run(), selected by the hash of the method signature
    private Object proxySuper2593(String methodSignature, Object[] args) {
        // Any signature whose hash differs from this constant returns null without calling
        // super.run().
        if (methodSignature.hashCode() != -1261649388) {
            return null;
        }
        super.run();
        return null;
    }
}
