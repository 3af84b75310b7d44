package com.ss.android.lark.sdk;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Static registry of dependencies supplied by the host. Each getter returns null until its setter
 * has run, except the logger, which starts as the logcat default below.
 */
public class SdkDependency {
    private static Context appContext;
    private static ISdkDependency dependency;
    private static ILoadSoDependency loadSoDependency;
    // Default logger that writes straight to logcat.
    private static ISdkLogDependency logDependency = new ISdkLogDependency() {
        public IMoss mossHandle;

        // Each override below writes to logcat at the level its name gives, unless a hot patch
        // takes the call.
        @Override
        public void logError(String TAG, String message) {
            if (MossProxy.iS(new Object[]{TAG, message}, this, mossHandle, false, 24350, new Class[]{String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{TAG, message}, this, mossHandle, false, 24350, new Class[]{String.class, String.class}, Void.TYPE);
            } else {
                android.util.Log.e(TAG, message);
            }
        }

        @Override
        public void logInfo(String TAG, String message) {
            if (MossProxy.iS(new Object[]{TAG, message}, this, mossHandle, false, 24351, new Class[]{String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{TAG, message}, this, mossHandle, false, 24351, new Class[]{String.class, String.class}, Void.TYPE);
            } else {
                android.util.Log.i(TAG, message);
            }
        }

        @Override
        public void logDebug(String TAG, String message) {
            if (MossProxy.iS(new Object[]{TAG, message}, this, mossHandle, false, 24352, new Class[]{String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{TAG, message}, this, mossHandle, false, 24352, new Class[]{String.class, String.class}, Void.TYPE);
            } else {
                android.util.Log.d(TAG, message);
            }
        }

        @Override
        public void logWarn(String TAG, String message) {
            if (MossProxy.iS(new Object[]{TAG, message}, this, mossHandle, false, 24353, new Class[]{String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{TAG, message}, this, mossHandle, false, 24353, new Class[]{String.class, String.class}, Void.TYPE);
            } else {
                android.util.Log.w(TAG, message);
            }
        }

        // The module name is not written out; the line goes to logcat under TAG at debug level.
        @Override
        public void debug(String module, String TAG, String message) {
            if (MossProxy.iS(new Object[]{module, TAG, message}, this, mossHandle, false, 24354, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{module, TAG, message}, this, mossHandle, false, 24354, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            } else {
                android.util.Log.d(TAG, message);
            }
        }
    };
    /**
     * Volatile, so a dependency set on one thread is visible to readers on other threads without
     * further locking.
     */
    private static volatile IPerformanceDependency performanceDependency;
    private static IPushCommandMetricsDependency pushCommandMetricsDependency;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static ISdkLogDependency getLogDependency() {
        return logDependency;
    }

    /**
     * Stored as given, null included; the logcat default is not restored afterwards.
     */
    public static void setLogDependency(ISdkLogDependency mLogDependency) {
        logDependency = mLogDependency;
    }

    public static ISdkDependency getDependency() {
        return dependency;
    }

    /**
     * These setters overwrite the previous value with no null check, so passing null clears that
     * dependency.
     */
    public static void setDependency(ISdkDependency dependency) {
        SdkDependency.dependency = dependency;
    }

    public static void setLoadSoDependency(ILoadSoDependency loadSoDependency) {
        SdkDependency.loadSoDependency = loadSoDependency;
    }

    public static ILoadSoDependency getLoadSoDependency() {
        return loadSoDependency;
    }

    public static IPerformanceDependency getPerformanceDependency() {
        return performanceDependency;
    }

    public static void setPerformanceDependency(IPerformanceDependency performanceDependency) {
        SdkDependency.performanceDependency = performanceDependency;
    }

    public static IPushCommandMetricsDependency getPushCommandMetricsDependency() {
        return pushCommandMetricsDependency;
    }

    public static void setPushCommandMetricsDependency(IPushCommandMetricsDependency pushCommandMetricsDependency) {
        SdkDependency.pushCommandMetricsDependency = pushCommandMetricsDependency;
    }
}
