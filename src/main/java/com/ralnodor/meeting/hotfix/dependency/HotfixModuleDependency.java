package com.ralnodor.meeting.hotfix.dependency;

import android.app.Application;
import android.os.Build;

import okhttp3.OkHttpClient;

/**
 * What the hotfix module reads from the app; the app sets it once at start.
 */
public class HotfixModuleDependency {
    private static volatile IDependency dependency;

    public static void setDependency(IDependency dependency) {
        HotfixModuleDependency.dependency = dependency;
    }

    public static IDependency getDependency() {
        return dependency;
    }

    public interface IDependency {
        boolean isHotfixEnabled();

        boolean isMainProcess();

        OkHttpClient getHttpClient();

        String getAppId();

        String getChannel();

        Application getApplication();

        String getUpdateVersionCode();

        String getDeviceId();

        String getVersionName();

        /**
         * Patches are loaded only in the main process, and only when hotfixes are enabled.
         */
        default boolean isFrankieEnabled() {
            return isHotfixEnabled() && isMainProcess();
        }

        default String getOsVersion() {
            return Build.VERSION.RELEASE;
        }
    }
}
