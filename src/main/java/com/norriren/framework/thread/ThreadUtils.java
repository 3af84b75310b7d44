/*
 * Runs work on the Android main thread through a Handler bound to the main Looper. It also wraps a
 * Callable so that its result or error can be read after a latch opens.
 */
package com.norriren.framework.thread;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class ThreadUtils {
    public static IMoss moss;

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 7606, new Class[]{Runnable.class}, void.class)) {
            MossProxy.aD(new Object[]{r}, null, moss, true, 7606, new Class[]{Runnable.class}, void.class);
            return;
        }

        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delay) {
        if (MossProxy.iS(new Object[]{r, delay}, null, moss, true, 7607,
                new Class[]{Runnable.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{r, delay}, null, moss, true, 7607,
                    new Class[]{Runnable.class, long.class}, void.class);
            return;
        }

        // On the main thread with no delay, the runnable runs inline before this returns;
        // otherwise it is queued, so a call from a background thread never runs it directly.
        if(Looper.getMainLooper() == Looper.myLooper() && delay <= 0) {
            r.run();
        } else {
            mainHandler.postDelayed(r, delay);
        }
    }

    public static final class CallableRunner implements Runnable {
        public static IMoss moss;
        AtomicReference result;
        Callable callable;
        AtomicReference error;
        CountDownLatch latch;

        @Override
        public void run()
        {
            if ( MossProxy.iS( new Object[0], this, moss, false, 7610, new Class[0], void.class ) )
            {
                MossProxy.aD( new Object[0], this, moss, false, 7610, new Class[0], void.class );
                return;
            }

            try
            {
                // result, callable, error and latch must all be set before run.
                result.set(callable.call());
            }
            catch( Throwable e )
            {
                error.set(e);
            }
            // Counted down after success or after any Throwable, so a waiter on the latch is
            // always released and then finds either result or error set.
            latch.countDown();
        }
    }
}
