package com.norriren.meeting.integrator.app.crash;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private List<ICrashHandler> crashHandlers = new CopyOnWriteArrayList<>();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Calling this twice stores this handler as the previous one, after which crashes are not
     * forwarded to a previous handler.
     */
    public void install(Context context) {

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        addCrashHandler(new DefaultHandler(context));
    }

    public void addCrashHandler(ICrashHandler crashHandler) {
        crashHandlers.add(crashHandler);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // Each handler's result is ignored. All run, then the crash goes to the previous handler.
        for (ICrashHandler handler : crashHandlers) {
            handler.onCrash(t, e);
        }

        // With no previous handler there is nothing to forward to.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    public interface ICrashHandler {
        boolean onCrash(Thread t, Throwable e);
    }

    public static class SingletonHolder {
        private static final CrashHandler instance = new CrashHandler();
    }
}
