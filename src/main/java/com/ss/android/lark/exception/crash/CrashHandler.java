package com.ss.android.lark.exception.crash;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide uncaught-exception handler. Registered ICrashHandlers run first, then the crash
 * goes on to the saved previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static IMoss moss;
    private List<ICrashHandler> crashHandlers = new CopyOnWriteArrayList();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public interface ICrashHandler {
        boolean handleCrash(Thread thread, Throwable throwable);
    }

    private CrashHandler() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static class SingletonHolder {
        private static final CrashHandler instance = new CrashHandler();
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        if (MossProxy.iS(new Object[]{thread, throwable}, this, moss, false, 12998, new Class[]{Thread.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{thread, throwable}, this, moss, false, 12998, new Class[]{Thread.class, Throwable.class}, Void.TYPE);
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // Each handleCrash result is ignored, so every handler always runs.
        for (ICrashHandler handler : crashHandlers) {
            handler.handleCrash(thread, throwable);
        }
        // The crash goes on only to a distinct previous handler. If it is null or this instance,
        // it is not forwarded, which avoids calling itself again.
        if (uncaughtExceptionHandler != null && uncaughtExceptionHandler != this) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
