/*
 * Routes log calls to the shared log pipeline. Every public method first passes its arguments to
 * MossProxy.iS; if that returns true, it passes the same arguments to MossProxy.aD and returns
 * without running its own body. The plain and Throwable-taking level methods funnel through
 * logWithLevel into LogManager.log with the level's number. log goes to LogManager.logWithExtras.
 * The titled verbose and debug forms write through android.util.Log and the orhanobut Logger
 * instead. The static mossInstance field is shared by all instances and handed to every guard
 * call.
 */
package com.ss.android.lark.log;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class PrettyLogger extends BaseLogger {
    public PrettyLogger(LogConfig config) {
        super();
        // The no-argument init runs first and the config-taking one second, and both finish before
        // the constructor returns. Any setup they do is therefore in place before a logging method
        // can be called on this instance; config is passed on as received, null included.
        LoggerInitor.init();
        LoggerInitor.init(config);
    }

    @Override
    public void verbose(String tag, String msg) {
        // Guard pattern used by every method here: the argument array, this instance,
        // mossInstance, the parameter types and the return type go to MossProxy.iS. A true result
        // sends the identical set to MossProxy.aD and the method returns without logging;
        // otherwise control falls through to the body.
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 13995, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 13995, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // The two-argument forms pass a null Throwable, so they share exactly the path taken by
        // the Throwable-taking forms further down.
        logWithLevel(LogLevel.VERBOSE, tag, msg, null);
    }

    @Override
    public void debug(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 13996, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 13996, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.DEBUG, tag, msg, null);
    }

    @Override
    public void info(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 13997, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 13997, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.INFO, tag, msg, null);
    }

    @Override
    public void warn(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 13998, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 13998, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.WARN, tag, msg, null);
    }

    @Override
    public void error(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 13999, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 13999, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.ERROR, tag, msg, null);
    }

    @Override
    public void verbose(String tag, String msg, Throwable tr) {
        // From here the guard's argument array carries tr and its type list adds Throwable.class,
        // so the declared types match this overload's signature.
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14000, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14000, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.VERBOSE, tag, msg, tr);
    }

    @Override
    public void debug(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14001, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14001, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.DEBUG, tag, msg, tr);
    }

    @Override
    public void info(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14002, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14002, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.INFO, tag, msg, tr);
    }

    @Override
    public void warn(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14003, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14003, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.WARN, tag, msg, tr);
    }

    @Override
    public void error(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14004, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14004, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        logWithLevel(LogLevel.ERROR, tag, msg, tr);
    }

    @Override
    public void fatal(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14005, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14005, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        // fatal maps to LogLevel.ASSERT, so LogManager receives that level's number for these
        // messages.
        logWithLevel(LogLevel.ASSERT, tag, msg, tr);
    }

    @Override
    public void verbose(String tag, String title, String msg) {
        if(MossProxy.iS(new Object[]{tag, title, msg}, this, mossInstance, false, 14006, new Class[]{String.class, String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, title, msg}, this, mossInstance, false, 14006, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                  return;
               }
        // Three separate entries go out under the same tag: a fixed row of asterisks at info
        // priority, the title framed by five dashes at verbose priority, then msg through
        // Logger.t(tag).v. For example, title "Sync" gives the line "-----Sync-----".
        Log.i(tag, "*********************************************************************************");
        Log.v(tag, "-----" + title + "-----");
        Logger.t(tag).v(msg);
    }

    @Override
    public void debug(String tag, String title, String msg) {
        if(MossProxy.iS(new Object[]{tag, title, msg}, this, mossInstance, false, 14007, new Class[]{String.class, String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, title, msg}, this, mossInstance, false, 14007, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                  return;
               }
        // Only msg is written, through Logger under the given tag; unlike the titled verbose form,
        // no banner or title line is produced.
        Logger.t(tag).d(msg);
    }

    @Override
    public void log(int priority, String tag, String[] keywords, String msg, Map<String, String> extraInfos) {
        if(MossProxy.iS(new Object[]{priority, tag, keywords, msg, extraInfos}, this, mossInstance, false, 14008, new Class[]{int.class, String.class, String[].class, String.class, Map.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{priority, tag, keywords, msg, extraInfos}, this, mossInstance, false, 14008, new Class[]{int.class, String.class, String[].class, String.class, Map.class}, Void.TYPE);
                  return;
               }
        // Keywords are flattened to one comma-separated string before LogManager sees them. For
        // example, {"net", "retry"} becomes "net,retry", an empty array becomes an empty string,
        // and a null array stays null. priority, msg and extraInfos are passed through as
        // received.
        LogManager.logWithExtras(priority, tag, keywords == null ? null : TextUtils.join(",", keywords), msg, extraInfos);
    }

    /**
     * Shared sink for the eleven level methods above. It is guarded as well, so a call such as
     * info(tag, msg) passes two MossProxy checks, its own and this one, before anything reaches
     * LogManager.
     */
    private void logWithLevel(LogLevel level, String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{level, tag, msg, tr}, this, mossInstance, false, 14009, new Class[]{LogLevel.class, String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{level, tag, msg, tr}, this, mossInstance, false, 14009, new Class[]{LogLevel.class, String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        // level.getNumber() turns the enum into the integer LogManager.log takes; tr is null
        // whenever a two-argument method is the caller.
        LogManager.log(level.getNumber(), tag, msg, tr);
    }

    // Patch hook checked by MossProxy before each method body runs.
    public static IMoss mossInstance;

}
