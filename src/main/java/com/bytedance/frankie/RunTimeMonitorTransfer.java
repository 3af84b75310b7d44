/*
 * Hands a possibly null error listener to the RunTimeMonitor singleton, behind the same MossProxy
 * guard used elsewhere.
 */
package com.bytedance.frankie;

import android.support.annotation.Nullable;

import com.bytedance.frankie.monitor.MossErrorListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.moss.RunTimeMonitor;

public class RunTimeMonitorTransfer {
    public static IMoss moss;

    public static void setErrorListener(@Nullable MossErrorListener errorListener) {
        if (MossProxy.iS(new Object[]{errorListener}, null, moss, true, 5168, new Class[]{MossErrorListener.class}, void.class)) {
            MossProxy.aD(new Object[]{errorListener}, null, moss, true, 5168, new Class[]{MossErrorListener.class}, void.class);
            return;
        }
        // Any listener set earlier on the monitor is given this value, which may be null.
        RunTimeMonitor.getInstance().setErrorListener(errorListener);
    }
}
