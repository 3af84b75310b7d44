/*
 * Static facade that forwards the sign-in SDK's requests for hosts, feature flags, statistics, web
 * cache, key-value storage, QR scanning and the context to one ISigninDependency installed through
 * init. Every forwarding method reads the shared volatile sDependency, so whatever init last
 * stored serves all later calls on any thread. Until init runs, most getters yield null or false
 * and void methods do nothing. isEnableUploadLog, getConfigDependency and isDeskMode read
 * sDependency without a fallback, so they need init to have run first. Every method except init
 * and isEnableGlobalAccount starts with a MossProxy branch that can replace its body.
 */
package com.ss.lark.signinsdk;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninCustomViewProvider;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeScanResultHandler;
import com.ss.lark.signinsdk.v1.web.cache.IWebCacheInitCallback;
import com.ss.lark.signinsdk.v1.web.cache.IWebResInterceptor;

import org.json.JSONObject;

/**
 * Holds no per-instance state: all members are static, so the registered dependency is
 * process-wide.
 */
public class SigninDependency {

    public static IMoss changeQuickRedirect;
    /**
     * volatile so that a dependency stored by init on one thread is visible to readers on other
     * threads without locking; it stays null until init is called.
     */
    private static volatile ISigninDependency sDependency;

    /**
     * Plain overwrite with no null check or once-only guard: a second call replaces the first
     * dependency, and init(null) returns every method to its unset behaviour.
     */
    public static void init(ISigninDependency dependency) {
        sDependency = dependency;
    }

    public static ISigninDependency.IImageDependency getImageDependency() {
        // When the MossProxy check for this method passes, the value from the matching MossProxy
        // call is returned and the body below is skipped; the same pattern, with the method's own
        // arguments and return type, opens the methods that follow.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45017, new Class[0], ISigninDependency.IImageDependency.class)) {
            return (ISigninDependency.IImageDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45017, new Class[0], ISigninDependency.IImageDependency.class);
        }
        // Null before init, so callers must handle a missing image dependency.
        return sDependency != null ? sDependency.getImageDependency() : null;
    }

    public static ISigninDependency.ITenantDependency getTenantDependency() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45018, new Class[0], ISigninDependency.ITenantDependency.class)) {
            return (ISigninDependency.ITenantDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45018, new Class[0], ISigninDependency.ITenantDependency.class);
        }
        // Null before init; SigninManager.init checks for this and then skips registering its
        // tenant listener.
        return sDependency != null ? sDependency.getTenantDependency() : null;
    }

    public static String getCurrentEnvName() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45019, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45019, new Class[0], String.class);
        }
        // Host and environment getters like this one return null, not an empty string, when no
        // dependency is set.
        return sDependency != null ? sDependency.getCurrentEnvName() : null;
    }

    public static String getPassportNewHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45020, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45020, new Class[0], String.class);
        }
        return sDependency != null ? sDependency.getPassportNewHost() : null;
    }

    public static String getPassportCaptchaIdHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45021, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45021, new Class[0], String.class);
        }
        return sDependency != null ? sDependency.getPassportCaptchaIdHost() : null;
    }

    public static String getPrivacyHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45022, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45022, new Class[0], String.class);
        }
        return sDependency != null ? sDependency.getPrivacyHost() : null;
    }

    public static String getContactHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45023, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45023, new Class[0], String.class);
        }
        return sDependency != null ? sDependency.getContactHost() : null;
    }

    /**
     * Events are dropped silently before init; nothing is queued for later delivery.
     */
    public static void statistics(String event) {
        if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 45024, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 45024, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (sDependency != null) {
            sDependency.statistics(event);
        }
    }

    /**
     * Same as the single-argument form, but passes the params object through unchanged.
     */
    public static void statistics(String event, JSONObject params) {
        if (MossProxy.iS(new Object[]{event, params}, null, changeQuickRedirect, true, 45025, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, null, changeQuickRedirect, true, 45025, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if (sDependency != null) {
            sDependency.statistics(event, params);
        }
    }

    public static boolean isEnableUploadLog() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45026, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45026, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Both flags must hold, and the config dependency is only consulted when the first is
        // true; for example, upload enabled but graylog off gives false.
        return sDependency.isEnableUploadLog() && sDependency.getConfigDependency().shouldEnableGraylog();
    }

    public static boolean isLogin() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45027, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45027, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // False before init, which callers cannot tell apart from a signed-out state.
        return sDependency != null && sDependency.isLogin();
    }

    public static IWebResInterceptor newWebInterceptor(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45028, new Class[]{Context.class}, IWebResInterceptor.class)) {
            return (IWebResInterceptor) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45028, new Class[]{Context.class}, IWebResInterceptor.class);
        }
        // The caller only supplies the context; the second argument is always the fixed
        // "create_team" string.
        return sDependency != null ? sDependency.newWebInterceptor(context, "create_team") : null;
    }

    /**
     * The callback is handed to the dependency. Before init it is dropped and will not be invoked
     * through this class.
     */
    public static void registerWebCacheInit(@NonNull IWebCacheInitCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, null, changeQuickRedirect, true, 45029, new Class[]{IWebCacheInitCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, null, changeQuickRedirect, true, 45029, new Class[]{IWebCacheInitCallback.class}, Void.TYPE);
            return;
        }
        if (sDependency != null) {
            sDependency.registerWebCacheInit(callback);
        }
    }

    public static boolean isEnableWebCache() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45030, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45030, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // This flag and the ones below read false before init, so the features they gate stay off
        // until a dependency is installed.
        return sDependency != null && sDependency.isEnableWebCache();
    }

    public static boolean isEnableWebViewPreload() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45031, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45031, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return sDependency != null && sDependency.isEnableWebViewPreload();
    }

    public static void webcacheQueryUpdate() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45032, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45032, new Class[0], Void.TYPE);
            return;
        }
        // No-op before init, like the other void forwarders.
        if (sDependency != null) {
            sDependency.webcacheQueryUpdate();
        }
    }

    public static boolean isEnableLoginTeaStatistics() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45033, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45033, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return sDependency != null && sDependency.isEnableLoginTeaStatistics();
    }

    public static boolean isOverSeaTenant() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45034, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45034, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return sDependency != null && sDependency.isOverSeaTenant();
    }

    public static boolean isGooglePlay() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45035, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45035, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return sDependency != null && sDependency.isGooglePlay();
    }

    public static void initWebCache() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45036, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45036, new Class[0], Void.TYPE);
            return;
        }
        if (sDependency != null) {
            sDependency.initWebCache();
        }
    }

    /**
     * Always false, with no MossProxy branch and no call to the dependency.
     */
    public static boolean isEnableGlobalAccount() {
        return false;
    }

    public static boolean isEnablePassport2C() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45037, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45037, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return sDependency != null && sDependency.isEnablePassport2C();
    }

    public static void registerUpdatePassportConfig() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45038, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45038, new Class[0], Void.TYPE);
            return;
        }
        if (sDependency != null) {
            sDependency.registerUpdatePassportConfig();
        }
    }

    public static ISigninDependency.IKVDependency getKVDependency() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45039, new Class[0], ISigninDependency.IKVDependency.class)) {
            return (ISigninDependency.IKVDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45039, new Class[0], ISigninDependency.IKVDependency.class);
        }
        return sDependency != null ? sDependency.getKVDependency() : null;
    }

    public static ISigninDependency.IConfigDependency getConfigDependency() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45040, new Class[0], ISigninDependency.IConfigDependency.class)) {
            return (ISigninDependency.IConfigDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45040, new Class[0], ISigninDependency.IConfigDependency.class);
        }
        // Returns the dependency's config object directly; unlike the getters above, it has no
        // null fallback.
        return sDependency.getConfigDependency();
    }

    public static boolean isDeskMode() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45041, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45041, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Forwards to the dependency's isDeskModule; the two method names differ.
        return sDependency.isDeskModule();
    }

    public static void startScanQRCodeActivity(Context context, int[] enableTypes, ISigninQRCodeScanResultHandler handler, ISigninCustomViewProvider customViewProvider) {
        if (MossProxy.iS(new Object[]{context, enableTypes, handler, customViewProvider}, null, changeQuickRedirect, true, 45042, new Class[]{Context.class, int[].class, ISigninQRCodeScanResultHandler.class, ISigninCustomViewProvider.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, enableTypes, handler, customViewProvider}, null, changeQuickRedirect, true, 45042, new Class[]{Context.class, int[].class, ISigninQRCodeScanResultHandler.class, ISigninCustomViewProvider.class}, Void.TYPE);
            return;
        }
        if (sDependency != null) {
            // The QR dependency's result is used directly, and all four arguments, including the
            // enableTypes array, are passed on unchanged.
            sDependency.getQrcodeDependency().startScanQRCodeActivity(context, enableTypes, handler, customViewProvider);
        }
    }

    public static Context getContext() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45043, new Class[0], Context.class)) {
            return (Context) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45043, new Class[0], Context.class);
        }
        // Null before init; SigninManager keeps its own context, passed to its init.
        return sDependency != null ? sDependency.getContext() : null;
    }
}
