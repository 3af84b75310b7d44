/*
 * Routes sign-in SDK logging and metrics to the logger held in the sign-in config. Each level
 * method (v, d, i, w, e) calls getLog on every call and forwards to the configured ILog, or to
 * android.util.Log when getLog returns null. metric follows the same lookup for metric builders
 * and returns MLog.EMPTY_BUILDER when no logger is set. The two metric helpers build on metric:
 * metricEmptyNextStep sends a loginEventSeven event only when a toast is shown or a text is
 * missing, and metricTenantCode sends the tenant code after asymmetric encryption.
 */
package com.ss.lark.signinsdk.base.log;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.MLog;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.util.log.EncryptUtil;

public class Log {
    /**
     * Checked by MossProxy.iS on entry to every method; when it reports a redirect, MossProxy.aD
     * handles the call and the body is skipped.
     */
    public static IMoss changeQuickRedirect;

    public static void v(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45207, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45207, new Class[]{String.class, String.class}, void.class);
            return;
        }
        // The logger is looked up per call rather than cached, so one set in the config later is
        // used from the next call on.
        ILog log = getLog();
        if (log != null) {
            log.v(tag, msg);
        } else {
            // Without a configured logger the message still reaches the platform log at the same
            // level.
            android.util.Log.v(tag, msg);
        }

    }

    public static void v(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45208, new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45208, new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.v(tag, msg, tr);
        } else {
            android.util.Log.v(tag, msg, tr);
        }

    }

    public static void d(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45209, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45209, new Class[]{String.class, String.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.d(tag, msg);
        } else {
            android.util.Log.d(tag, msg);
        }

    }

    public static void d(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45210, new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45210, new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.d(tag, msg, tr);
        } else {
            android.util.Log.d(tag, msg, tr);
        }

    }

    public static void i(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45211, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45211, new Class[]{String.class, String.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.i(tag, msg);
        } else {
            android.util.Log.i(tag, msg);
        }

    }

    public static void i(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45212, new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45212, new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.i(tag, msg, tr);
        } else {
            android.util.Log.i(tag, msg, tr);
        }

    }

    public static void w(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45213, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45213, new Class[]{String.class, String.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.w(tag, msg);
        } else {
            android.util.Log.w(tag, msg);
        }

    }

    public static void w(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45214, new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45214, new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.w(tag, msg, tr);
        } else {
            android.util.Log.w(tag, msg, tr);
        }

    }

    /**
     * The one overload without a message: the tag and throwable alone are forwarded, both to ILog
     * and to the platform fallback.
     */
    public static void w(String tag, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, tr}, null, changeQuickRedirect, true, 45215, new Class[]{String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, tr}, null, changeQuickRedirect, true, 45215, new Class[]{String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.w(tag, tr);
        } else {
            android.util.Log.w(tag, tr);
        }

    }

    public static void e(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45216, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 45216, new Class[]{String.class, String.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.e(tag, msg);
        } else {
            android.util.Log.e(tag, msg);
        }

    }

    public static void e(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45217, new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 45217, new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        ILog log = getLog();
        if (log != null) {
            log.e(tag, msg, tr);
        } else {
            android.util.Log.e(tag, msg, tr);
        }

    }

    /**
     * 网络请求下一步指令为空
     */
    public static void metricEmptyNextStep(String title,
                                           String nextStepInfo,
                                           boolean showToast, String url) {
        if (MossProxy.iS(new Object[]{title, nextStepInfo, new Byte(showToast ? (byte) 1 : (byte) 0), url}, null, changeQuickRedirect, true, 45218, new Class[]{String.class, String.class, boolean.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{title, nextStepInfo, new Byte(showToast ? (byte) 1 : (byte) 0), url}, null, changeQuickRedirect, true, 45218, new Class[]{String.class, String.class, boolean.class, String.class}, void.class);
            return;
        }
        // showToastInt and titleMiss are 0/1 flags sent as metric params, and shouldReport becomes
        // 1 when either condition holds.
        int showToastInt = 0;
        int shouldReport = 0;
        if (showToast) {
            showToastInt = 1;
            shouldReport = 1;
        }
        int titleMiss = 0;
        // Either text missing counts: title "Hi" with an empty nextStepInfo gives titleMiss 1.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(nextStepInfo)) {
            titleMiss = 1;
            shouldReport = 1;
        }
        // Example: showToast false with both texts present returns here and sends nothing;
        // showToast true with both present sends title_miss 0 and next_stepInfo_miss 1.
        if (shouldReport == 0) {
            return;
        }
        // next_stepInfo_miss is filled from showToast, title_miss covers a missing title or
        // nextStepInfo, and step carries the url.
        metric(LoginDomain.loginEventSeven)
                .addParam("step", url)
                .addParam("title_miss", titleMiss)
                .addParam("next_stepInfo_miss", showToastInt)
                .send();
    }

    /**
     * 当前租户编码
     */
    public static void metricTenantCode(MetricId metric, String tenantCode) {
        if (MossProxy.iS(new Object[]{metric, tenantCode}, null, changeQuickRedirect, true, 45219, new Class[]{MetricId.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{metric, tenantCode}, null, changeQuickRedirect, true, 45219, new Class[]{MetricId.class, String.class}, void.class);
            return;
        }
        // The tenant code goes through EncryptUtil.encryptAsymmetric before it is added, so the
        // code param holds the encrypted form rather than the raw value.
        metric(metric)
                .addParam("code", EncryptUtil.encryptAsymmetric(tenantCode))
                .send();
    }

    public static IMLogBuilder metric(MetricId metric) {
        if (MossProxy.iS(new Object[]{metric}, null, changeQuickRedirect, true, 45220, new Class[]{MetricId.class}, IMLogBuilder.class)) {
            return (IMLogBuilder) MossProxy.aD(new Object[]{metric}, null, changeQuickRedirect, true, 45220, new Class[]{MetricId.class}, IMLogBuilder.class);
        }
        ILog log = getLog();
        if (log == null) {
            // Returning MLog.EMPTY_BUILDER instead of null lets callers such as
            // metricEmptyNextStep chain addParam and send without a null check.
            return MLog.EMPTY_BUILDER;
        }
        return log.metric(metric);
    }

    /**
     * 从登录配置中获取logger，没有配置时返回null
     */
    private static ILog getLog() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45221, new Class[0], ILog.class)) {
            return (ILog) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45221, new Class[0], ILog.class);
        }
        ISigninConfig signInConfig = SigninManager.getInstance().getSignInConfig();
        // A null config gives null, which sends every log call to android.util.Log and metric to
        // the empty builder; a config whose getLogger returns null has the same effect.
        return signInConfig == null ? null : signInConfig.getLogger();
    }
}
