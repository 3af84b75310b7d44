/*
 * Rate limiter that runs the first posted task at once and then holds a window of delayMillis,
 * during which later posts only replace a single pending task. When the window ends, the latest
 * pending task runs and opens a new window. All work is moved to the main thread, so the running
 * flag and the pending slot are changed only there.
 */
package com.norriren.meeting.utils.throttle;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class NeoSimpleDebounce {
    public static IMoss quickRedirect;
    private AtomicBoolean running = new AtomicBoolean(false);
    private volatile Runnable pendingTask;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int delayMillis;

    public NeoSimpleDebounce(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public NeoSimpleDebounce() {
        this(1000);
    }

    public void post(Runnable ar) {
        if (MossProxy.iS(new Object[]{ar}, this, quickRedirect, false, 10800, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ar}, this, quickRedirect, false, 10800, new Class[]{Runnable.class}, Void.TYPE);
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            this.handler.post(() -> {
                this.postOnMain(ar);
            });
        } else {
            // Example with 1000 ms: A is posted at 0, B at 200 and C at 500. A runs at once, B is
            // overwritten by C, and release at 1000 runs C and starts a window ending at 2000.
            this.pendingTask = ar;
            boolean first = this.running.compareAndSet(false, true);
            if (first) {
                Runnable task = this.pendingTask;
                this.pendingTask = null;
                if (task != null) {
                    task.run();
                }

                this.handler.postDelayed(() -> {
                    this.release();
                }, (long)this.delayMillis);
            }

        }
    }

    private void postOnMain(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, this, quickRedirect, false, 10802, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{r}, this, quickRedirect, false, 10802, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            this.post(r);
        }
    }

    private void release() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 10801, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 10801, new Class[0], Void.TYPE);
        } else {
            this.running.set(false);
            if (this.pendingTask != null) {
                this.post(this.pendingTask);
            }

        }
    }
}
