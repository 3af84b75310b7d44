/*
 * Provides one lazily started background HandlerThread named VC-BackgroundThread and a static
 * Handler on its looper for posting, delaying and removing work. init creates the thread with
 * double-checked locking on the class object. The volatile mInstance is published only after the
 * thread has started and mHandler exists. Each static post or remove method calls init first and
 * then uses mHandler inside a block synchronized on the class. createHandler returns a new Handler
 * on the same looper; if that throws, it tears the singleton down with uninit and builds it again.
 */
package com.ss.android.vc.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class VcBackgroundThread extends HandlerThread {
    public static IMoss changeQuickRedirect;
    /**
     * Volatile so the unlocked null check in init sees a fully started thread; it is assigned last
     * in init.
     */
    private static volatile VcBackgroundThread mInstance;
    /**
     * Created together with mInstance in init; uninit leaves it set and the next init replaces it.
     */
    private static Handler mHandler;
    private static final String TAG = VcBackgroundThread.class.getSimpleName();

    /**
     * Constructs a HandlerThread.
     */
    public VcBackgroundThread() {
        super("VC-BackgroundThread");
    }

    private static void init() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35227, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35227, new Class[0], void.class);
            return;
        }
        if (mInstance == null) {
            synchronized (VcBackgroundThread.class) {
                if (mInstance == null) {
                    VcBackgroundThread thread = new VcBackgroundThread();
                    // start must come before getLooper, which waits until the started thread has
                    // prepared its looper.
                    thread.start();
                    mHandler = new Handler(thread.getLooper());
                    // Assigning the volatile mInstance last means any thread that sees it non-null
                    // also sees the new mHandler.
                    mInstance = thread;
                }
            }
        }
    }

    /**
     * quitSafely lets messages already due run and discards delayed ones; clearing mInstance makes
     * the next init start a new thread.
     */
    private static synchronized void uninit() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35228, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35228, new Class[0], void.class);
            return;
        }
        if (mInstance != null) {
            if (mInstance.getLooper() != null) {
                mInstance.getLooper().quitSafely();
            }
            mInstance = null;
        }
    }

    /**
     * Calls init first, so the thread is started on first use.
     */
    public static VcBackgroundThread get() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35229, new Class[0], VcBackgroundThread.class)) {
            return (VcBackgroundThread) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35229,
                    new Class[0], VcBackgroundThread.class);
        }
        init();
        return mInstance;
    }

    public static Handler createHandler() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35230, new Class[0], Handler.class)) {
            return (Handler) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35230, new Class[0],
                    Handler.class);
        }
        try {
            // Returns a new Handler each call on the single background looper it shares with
            // mHandler, so work from different callers still runs one item at a time on one
            // thread.
            return new Handler(get().getLooper());
        } catch (Exception e) {
            // On any failure the current thread is quit and discarded and get() starts a new one
            // for the retry; a second failure propagates to the caller.
            uninit();
            return new Handler(get().getLooper());
        }
    }

    public static Handler getHandler() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35231, new Class[0], Handler.class)) {
            return (Handler) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35231, new Class[0],
                    Handler.class);
        }
        init();
        return mHandler;
    }

    public static void post(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 35232, new Class[]{Runnable.class},
                void.class)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 35232, new Class[]{Runnable.class},
                    void.class);
            return;
        }
        init();
        // Uses the same lock as init and uninit, so posting waits for a concurrent setup or
        // teardown to finish.
        synchronized (VcBackgroundThread.class) {
            mHandler.post(runnable);
        }
    }

    public static void post(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, delayMillis}, null, changeQuickRedirect, true, 35233,
                new Class[]{Runnable.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable, delayMillis}, null, changeQuickRedirect, true, 35233,
                    new Class[]{Runnable.class, long.class}, void.class);
            return;
        }
        init();
        synchronized (VcBackgroundThread.class) {
            mHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * upTimeMillis uses the SystemClock.uptimeMillis time base, as Handler.postAtTime expects.
     */
    public static void postAtTime(Runnable runnable, long upTimeMillis) {
        if (MossProxy.iS(new Object[]{runnable, upTimeMillis}, null, changeQuickRedirect, true, 35234,
                new Class[]{Runnable.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable, upTimeMillis}, null, changeQuickRedirect, true, 35234,
                    new Class[]{Runnable.class, long.class}, void.class);
            return;
        }
        init();
        synchronized (VcBackgroundThread.class) {
            mHandler.postAtTime(runnable, upTimeMillis);
        }
    }

    public static void remove(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 35235, new Class[]{Runnable.class},
                void.class)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 35235, new Class[]{Runnable.class},
                    void.class);
            return;
        }
        // Even removal starts the thread if it is not running yet.
        init();
        synchronized (VcBackgroundThread.class) {
            mHandler.removeCallbacks(runnable);
        }
    }
}
