/*
 * Decides whether an uncaught exception should be intercepted by matching it against a list of
 * crash portraits supplied by a ConfigFetcher. handleUncaughtException reads the app version,
 * update version, SDK level, thread name and process name once. It then walks the portraits in
 * list order, and each set field of a portrait must match case-insensitively, while empty strings
 * and non-positive numbers act as wildcards. The first portrait that matches is passed back
 * through the fetcher's callback and the exception is reported as handled; if none matches, false
 * is returned.
 */
package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;
import com.bytedance.platform.godzilla.utils.ProcessHelper;

import java.util.List;

public class SuperUncaughtExceptionPlugin extends UncaughtExceptionPlugin {
    public static IMoss moss;

    /**
     * One crash rule, in which any string field left empty, or int field not above zero, places no
     * restriction on the match.
     */
    public static class CrashPortrait {
        public static IMoss moss;
        /**
         * 异常进程名字。
         */
        public String processName;
        /**
         * 异常类名字。
         */
        public String className;
        /**
         * 异常方法名字。
         */
        public String methodName;

        public String threadName;
        /**
         * 异常版本名。
         */
        public String appVersion;

        /**
         * 异常全量版本号。
         */
        public int updateVersion;
        /**
         * 异常具体信息
         */
        public String detailMessage;
        /**
         * 异常类型
         */
        public String throwableClassName;
        /**
         * 异常SDK_INT
         */
        public int osVersion;

        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, moss, false, 5975, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, moss, false, 5975, new Class[0], String.class);
            }
            // Used in the hit log lines; note that className is printed under the label clazzName.
            return "CrashPortrait{" +
                    "processName='" + processName + '\'' +
                    ", clazzName='" + className + '\'' +
                    ", methodName='" + methodName + '\'' +
                    ", threadName='" + threadName + '\'' +
                    ", appVersion='" + appVersion + '\'' +
                    ", updateVersion=" + updateVersion +
                    ", detailMessage='" + detailMessage + '\'' +
                    ", throwableClassName='" + throwableClassName + '\'' +
                    ", osVersion=" + osVersion +
                    '}';
        }
    }

    /**
     * Supplies the portraits, the current version values and the hit callback.
     */
    private ConfigFetcher configFetcher;
    /**
     * 上下文。
     */
    private Context context;

    @Override
    public String getName() {
        return "CloudUncaughtExceptionCatcher";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Both arguments are required: the fields are assigned first and then checked, so a null for
     * either throws IllegalArgumentException.
     */
    public SuperUncaughtExceptionPlugin(ConfigFetcher configFetcher, Context ctx) {
        this.configFetcher = configFetcher;
        this.context = ctx;

        if (this.configFetcher == null || this.context == null) {
            throw new IllegalArgumentException("mConfigFetcher and mContext can not be null.");
        }
    }

    public interface ConfigFetcher {
        /**
         * 所有异常画像。
         */
        List<CrashPortrait> a();

        /**
         * 异常匹配到某个画像并被拦截后回调。
         * @param crashPortrait 异常画像。
         */
        void a(CrashPortrait crashPortrait);

        /**
         * 获取当前应用版本号。
         *
         * @return 当前应用版本号字符串
         */
        String b();

        /**
         * Its value is compared with a portrait's updateVersion only when that is positive.
         */
        int c();
    }

    /**
     * @param thread 出现异常的线程。
     * @param throwable 出现的异常。
     * @return 如果返回TRUE，该异常被拦截。返回FALSE代表不处理这个异常。
     */
    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) throws Throwable {
        // If the first guard call returns true, the result of the paired call is returned and none
        // of the matching below runs.
        if (MossProxy.iS(new Object[]{thread, throwable}, this, moss, false, 5974, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{thread, throwable}, this, moss, false, 5974, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)).booleanValue();
        }
        if (null == configFetcher) {
            return false;
        }
        // A null or empty list means nothing can match, so the exception is left unhandled.
        List<CrashPortrait> crashPortraits = configFetcher.a();
        if (crashPortraits == null || crashPortraits.isEmpty()) {
            return false;
        }

        // These values are the same for every portrait, so they are read once before the loop
        // rather than per portrait.
        String appVersion = configFetcher.b();
        int updateVersion = configFetcher.c();
        int osVersion = Build.VERSION.SDK_INT;
        String threadName = thread.getName();
        String processName = ProcessHelper.getProcessName(context);
        // Portraits are tried in list order and the first full match wins; later portraits are not
        // consulted.
        for (CrashPortrait crashPortrait : crashPortraits) {
            if (!TextUtils.isEmpty(crashPortrait.appVersion) && !crashPortrait.appVersion.equalsIgnoreCase(appVersion)) {
                continue;
            }

            // Example: a portrait with updateVersion 0 accepts any value from c(), while one with
            // 1200 accepts only 1200.
            if (crashPortrait.updateVersion > 0 && crashPortrait.updateVersion != updateVersion) {
                continue;
            }

            if (crashPortrait.osVersion > 0 && osVersion != crashPortrait.osVersion) {
                continue;
            }

            if (!TextUtils.isEmpty(crashPortrait.threadName) && !crashPortrait.threadName.equalsIgnoreCase(threadName)) {
                continue;
            }

            if (!TextUtils.isEmpty(crashPortrait.processName) && !crashPortrait.processName.equalsIgnoreCase(processName)) {
                continue;
            }

            // When the throwable has no message, getMessage() returns null and
            // equalsIgnoreCase(null) is false, so any portrait with a detailMessage is skipped.
            if (!TextUtils.isEmpty(crashPortrait.detailMessage) && !crashPortrait.detailMessage.equalsIgnoreCase(throwable.getMessage())) {
                continue;
            }

            // Compared with the fully qualified runtime class name, such as
            // java.lang.NullPointerException, not the simple name.
            if (!TextUtils.isEmpty(crashPortrait.throwableClassName) && !crashPortrait.throwableClassName.equalsIgnoreCase(throwable.getClass().getName())) {
                continue;
            }

            // With neither class nor method given, the filters above alone decide the match and
            // the stack is not examined.
            if (TextUtils.isEmpty(crashPortrait.className) && TextUtils.isEmpty(crashPortrait.methodName)) {
                Logger.log("CloudUntExPlugin", "Hint crash," + crashPortrait);
                configFetcher.a(crashPortrait);
                return true;
            }

            // Reached when exactly one of the two is set; this is only logged, and the stack scan
            // below still runs with the empty one treated as a wildcard.
            if (TextUtils.isEmpty(crashPortrait.className) || TextUtils.isEmpty(crashPortrait.methodName)) {
                Logger.log("CloudUntExPlugin", crashPortrait.className + "." + crashPortrait.methodName + " does not match.");
            }

            // A single frame matching both class and method, with empty meaning any, is enough;
            // for example, className "com.a.Foo" with no method hits on any frame in that class.
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                if ((TextUtils.isEmpty(crashPortrait.className) || crashPortrait.className.equalsIgnoreCase(stackTraceElement.getClassName()))
                        && (TextUtils.isEmpty(crashPortrait.methodName)
                        || crashPortrait.methodName.equalsIgnoreCase(stackTraceElement.getMethodName()))) {
                    Logger.log("CloudUntExPlugin", "Hint crash," + crashPortrait);
                    configFetcher.a(crashPortrait);
                    return true;
                }
            }
        }
        // No portrait matched, so the exception is reported as not handled.
        return false;
    }

}
