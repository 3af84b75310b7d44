/*
 * Adapts the sign-in SDK's ILog logging interface to the app's Log class and prefixes every
 * message with "SigninLogTag: ". It also hands out metric builders from MLog. Every method first
 * asks MossProxy.iS whether the call is taken over. If it is, MossProxy.aD runs in its place and
 * the local body is skipped; otherwise the body runs. The only state is the static mossHandle that
 * those checks receive.
 */
package com.ss.android.lark.login.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.MLog;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.lark.signinsdk.base.log.ILog;

public class SigninLog implements ILog {
    /**
     * Shared by all instances and passed to every MossProxy check in this class; nothing in this
     * class assigns it.
     */
    public static IMoss mossHandle;

    /**
     * Both MossProxy calls here, as in every method, receive identical arguments, parameter types,
     * return type and method number. When iS returns true, aD handles the call and the method
     * returns without logging.
     */
    @Override
    public void v(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, this, mossHandle, false, 14337, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, this, mossHandle, false, 14337, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Log.v(tag, "SigninLogTag: " + msg);
    }

    /**
     * Same as the two-argument v, except that the throwable is handed to Log.v unchanged; d, i and
     * w below follow these same two patterns.
     */
    @Override
    public void v(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14338, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14338, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.v(tag, "SigninLogTag: " + msg, throwable);
    }

    @Override
    public void d(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, this, mossHandle, false, 14339, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, this, mossHandle, false, 14339, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Log.d(tag, "SigninLogTag: " + msg);
    }

    @Override
    public void d(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14340, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14340, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.d(tag, "SigninLogTag: " + msg, throwable);
    }

    @Override
    public void i(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, this, mossHandle, false, 14341, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, this, mossHandle, false, 14341, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Log.i(tag, "SigninLogTag: " + msg);
    }

    @Override
    public void i(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14342, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14342, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.i(tag, "SigninLogTag: " + msg, throwable);
    }

    @Override
    public void w(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, this, mossHandle, false, 14343, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, this, mossHandle, false, 14343, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Log.w(tag, "SigninLogTag: " + msg);
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14344, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14344, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.w(tag, "SigninLogTag: " + msg, throwable);
    }

    /**
     * There is no message argument, so a new Throwable is built from the prefix plus
     * throwable.getMessage(). This means throwable must not be null, and only its message, not its
     * stack trace or cause, reaches Log.w. A message of "offline" is logged as "SigninLogTag:
     * offline", and a null message gives "SigninLogTag: null".
     */
    @Override
    public void w(String tag, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, throwable}, this, mossHandle, false, 14345, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, throwable}, this, mossHandle, false, 14345, new Class[]{String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.w(tag, new Throwable("SigninLogTag: " + throwable.getMessage()));
    }

    /**
     * Error level always reaches Log.e as an Exception created here, so the logged trace starts at
     * this method rather than at wherever the caller's problem arose.
     */
    @Override
    public void e(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, this, mossHandle, false, 14346, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, this, mossHandle, false, 14346, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Log.e(tag, new Exception("SigninLogTag: " + msg));
    }

    /**
     * Folds the cause into one message instead of passing it on: msg "timeout" with a throwable
     * whose message is "socket closed" becomes "SigninLogTag: timeout socket closed". The cause's
     * own stack trace is not logged, and throwable must be non-null.
     */
    @Override
    public void e(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14347, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, this, mossHandle, false, 14347, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        Log.e(tag, new Exception("SigninLogTag: " + msg + " " + throwable.getMessage()));
    }

    /**
     * Returns a fresh MLog builder for the given id unless the MossProxy check takes over, in
     * which case aD's result is cast to IMLogBuilder.
     */
    @Override
    public IMLogBuilder metric(MetricId id) {
        return (MossProxy.iS(new Object[]{id}, this, mossHandle, false, 14348, new Class[]{MetricId.class}, IMLogBuilder.class)) ? (IMLogBuilder) MossProxy.aD(new Object[]{id}, this, mossHandle, false, 14348, new Class[]{MetricId.class}, IMLogBuilder.class) : MLog.newBuilder(id);
    }
}
