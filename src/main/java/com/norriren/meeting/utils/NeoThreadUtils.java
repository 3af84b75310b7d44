/*
 * Runs a Callable as a Runnable and hands its outcome back through shared holders and a latch, so
 * that another thread can wait for it.
 */
package com.norriren.meeting.utils;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class NeoThreadUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class CallableRunner implements Runnable {
        public static IMoss mossRedirect;
        /**
         * All four fields must be assigned before run, since run dereferences each one.
         */
        AtomicReference result;
        Callable callable;
        AtomicReference error;
        CountDownLatch latch;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 10731, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossRedirect, false, 10731, new Class[0], Void.TYPE);
                return;
            }
            try {
                // Any Throwable from call is stored in error instead of escaping, and result is
                // then left unset.
                this.result.set(this.callable.call());
            } catch (Throwable e) {
                this.error.set(e);
            }

            // Counting down after the try releases a waiter on both success and failure; result
            // and error should be read only after the latch opens.
            this.latch.countDown();
        }
    }
}
