/*
 * Keeps the host app's IVideoChatDependency in one static field and gives the rest of the module
 * static shortcuts into it. setDependency must run before any shortcut is used. Each shortcut
 * dereferences the field directly, so with nothing set it throws NullPointerException;
 * getDependency alone just returns null. The shortcuts cache nothing and ask the dependency again
 * on every call, so a later setDependency redirects every call that follows.
 */
package com.ss.android.vc.dependency;

/**
 * Holds the IVideoChatDependency that the app hands in, and reaches its parts for the module's code.
 */
public class VideoChatModuleDependency {
    /**
     * One value for the whole process. Whatever setDependency stored last, null included, is what
     * every shortcut below reads.
     */
    private static IVideoChatDependency sDependency;

    public static IVideoChatDependency getDependency() {
        return sDependency;
    }

    /**
     * Replaces any earlier dependency outright. Passing null puts the class back into the state
     * where every method except getDependency throws.
     */
    public static void setDependency(IVideoChatDependency dependency) {
        sDependency = dependency;
    }

    public static String getDeviceId() {
        return sDependency.getDeviceId();
    }

    public static String getUserId() {
        return sDependency.getUserId();
    }

    /**
     * The parameter names differ from the interface's (callID, agid). The two values are still
     * handed on unchanged and in this order.
     */
    public static void onRtcStats(long totalBytesReceived, long totalBytesSent) {
        sDependency.onRtcStats(totalBytesReceived, totalBytesSent);
    }

    /**
     * Like every shortcut here, this returns whatever the dependency gives at the moment of the
     * call, which may differ from an earlier call if the dependency changed it.
     */
    public static IFeatureGatingDependency getFeatureGatingDependency() {
        return sDependency.getFeatureGatingDependency();
    }

    public static IChatDependency getChatDependency() {
        return sDependency.getChatDependency();
    }

    public static ILoginDependency getLoginDependency() {
        return sDependency.getLoginDependency();
    }

    public static ISettingDependency getSettingDependency() {
        return sDependency.getSettingDependency();
    }

    public static IBrowserDependency getBrowserDependency() {
        return sDependency.getBrowserDependency();
    }

    public static ILanguageDependency getLanguageDependency() {
        return sDependency.getLanguageDependency();
    }

    public static ILarkAppDependency getLarkAppDependency() {
        return sDependency.getLarkAppDependency();
    }

    public static IAppUpgradeDependency getAppUpgradeDependency() {
        return sDependency.getAppUpgradeDependency();
    }

    public static IAppStateDependency getAppStateDependency() {
        return sDependency.getAppStateDependency();
    }

    public static IChatterNameDependency getChatterNameDependency() {
        return sDependency.getChatterNameDependency();
    }

    public static IImageDependency getImageDependency() {
        return sDependency.getImageDependency();
    }

    public static IVoIpDependency getVoIpDependency() {
        return sDependency.getVoIpDependency();
    }

    public static IAppEnvDependency getAppEnvDependency() {
        return sDependency.getAppEnvDependency();
    }

    public static IVideoChatConfigDependency getVideoChatConfigDependency() {
        return sDependency.getVideoChatConfigDependency();
    }

    public static ICustomerServiceDependency getCustomerServiceDependency() {
        return sDependency.getCustomerServiceDependency();
    }

    public static IWatermarkDependency getWatermarkDependency() {
        return sDependency.getWatermarkDependency();
    }

    public static ISearchDependency getSearchDependency() {
        return sDependency.getSearchDependency();
    }
}
