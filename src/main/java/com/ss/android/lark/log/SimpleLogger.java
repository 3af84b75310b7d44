/*
 * Writes each log call straight to android.util.Log, with no formatting beyond the titled forms.
 * Each public method first passes its arguments to MossProxy.iS; when that returns true, it passes
 * them to MossProxy.aD and returns without running its body. The two-argument level methods
 * delegate to the Throwable-taking ones with a null Throwable, so those calls go through two guard
 * checks before reaching Log. Only code in com.ss.android.lark.log can create an instance, because
 * the constructor is package-private.
 */
package com.ss.android.lark.log;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SimpleLogger extends BaseLogger {
    @Override
    public void verbose(String tag, String msg, Throwable tr) {
        // Same guard as the other methods: a true result from MossProxy.iS sends the identical
        // argument array, this instance, mossInstance and the parameter types to MossProxy.aD, and
        // Log is never called.
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14010, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14010, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        // When verbose(tag, msg) calls this, tr is null and Log.v adds no stack trace, so only the
        // message is written.
        Log.v(tag, msg, tr);
    }

    @Override
    public void debug(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14011, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14011, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        // tr is passed straight to Log.d, which appends its stack trace when it is not null.
        Log.d(tag, msg, tr);
    }

    @Override
    public void info(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14012, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14012, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        Log.i(tag, msg, tr);
    }

    @Override
    public void warn(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14013, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14013, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        Log.w(tag, msg, tr);
    }

    @Override
    public void error(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14014, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14014, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        Log.e(tag, msg, tr);
    }

    @Override
    public void fatal(String tag, String msg, Throwable tr) {
        if(MossProxy.iS(new Object[]{tag, msg, tr}, this, mossInstance, false, 14015, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg, tr}, this, mossInstance, false, 14015, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
                  return;
               }
        // fatal maps to Log.wtf rather than Log.e, so these entries go out at the platform's
        // assert priority, which is above error.
        Log.wtf(tag, msg, tr);
    }

    @Override
    public void verbose(String tag, String title, String msg) {
        if(MossProxy.iS(new Object[]{tag, title, msg}, this, mossInstance, false, 14016, new Class[]{String.class, String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, title, msg}, this, mossInstance, false, 14016, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                  return;
               }
        // Title and message go out as one debug-priority entry: title "Req" with msg "ok" gives
        // "------Req------" with "ok" on the next line. The verbose form also uses Log.d, so its
        // output matches debug(tag, title, msg) exactly.
        Log.d(tag, "------" + title + "------\n" + msg);
    }

    @Override
    public void debug(String tag, String title, String msg) {
        if(MossProxy.iS(new Object[]{tag, title, msg}, this, mossInstance, false, 14017, new Class[]{String.class, String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, title, msg}, this, mossInstance, false, 14017, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                  return;
               }
        // Six dashes sit on each side of the title, and a newline separates the title from msg
        // within the single entry.
        Log.d(tag, "------" + title + "------\n" + msg);
    }

    /**
     * Package-private, so only classes in com.ss.android.lark.log can create an instance; nothing
     * runs here beyond the superclass constructor.
     */
    SimpleLogger() {
        super();
    }

    @Override
    public void verbose(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 14019, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 14019, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // The cast selects verbose(String, String, Throwable). A bare null would match
        // verbose(String, String, String) as well and fail to compile.
        verbose(tag, msg, (Throwable) null);
    }

    @Override
    public void debug(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 14020, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 14020, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // As in verbose, the cast picks debug(String, String, Throwable) over the three-String
        // debug overload.
        debug(tag, msg, (Throwable) null);
    }

    @Override
    public void info(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 14021, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 14021, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // The null becomes the Throwable of the three-argument info, so the entry is written with
        // no stack trace after this method's own guard check and that method's check.
        info(tag, msg, null);
    }

    @Override
    public void warn(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 14022, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 14022, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // Lands in warn(String, String, Throwable), which passes the null Throwable on to Log.w.
        warn(tag, msg, null);
    }

    @Override
    public void error(String tag, String msg) {
        if(MossProxy.iS(new Object[]{tag, msg}, this, mossInstance, false, 14023, new Class[]{String.class, String.class}, Void.TYPE)){
                  MossProxy.aD(new Object[]{tag, msg}, this, mossInstance, false, 14023, new Class[]{String.class, String.class}, Void.TYPE);
                  return;
               }
        // Lands in error(String, String, Throwable), so an error without an exception still
        // reaches Log.e, and goes through the second guard check on the way.
        error(tag, msg, null);
    }

    // Patch hook checked by MossProxy before each method body runs.
    public static IMoss mossInstance;

}
