/*
 * Leading-edge throttle: if no window is open, submit runs a task right away on the caller's
 * thread. It then blocks further tasks until intervalMillis later, when reset, posted on the main
 * looper, clears the busy flag. Tasks submitted inside the window never run.
 */
package com.norriren.meeting.utils.throttle;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class NeoSimpleThrottle {
    public static IMoss quickRedirect;
    private AtomicBoolean busy = new AtomicBoolean(false);
    private volatile Runnable pendingTask;
    private Handler handler;
    private int intervalMillis;

    public NeoSimpleThrottle(int intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public NeoSimpleThrottle() {
        this(1000);
    }

    public void submit(Runnable task) {
        if (MossProxy.iS(new Object[]{task}, this, quickRedirect, false, 10803, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, quickRedirect, false, 10803, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            this.pendingTask = task;
            // With 1000 ms and tasks at 0, 400 and 1100 ms, the first runs, the second only
            // overwrites pendingTask and is dropped, and the third finds busy cleared at 1000 and
            // runs.
            boolean first = this.busy.compareAndSet(false, true);
            if (first) {
                Runnable r = this.pendingTask;
                this.pendingTask = null;
                if (r != null) {
                    r.run();
                }

                this.handler.postDelayed(() -> {
                    this.reset();
                }, (long)this.intervalMillis);
            }

        }
    }

    private void reset() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 10804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 10804, new Class[0], Void.TYPE);
        } else {
            this.busy.set(false);
        }
    }
}
