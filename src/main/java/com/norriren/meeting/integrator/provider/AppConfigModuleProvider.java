/*
 * Provides the app config module with its host-side dependency. getAppConfigModule builds a new
 * AppConfigModule on each call, but all of them share the single AppConfigModuleDependency kept in
 * a nested holder class. That dependency bridges to other providers: the login module for the user
 * id, login state and account changes, the device module for device ids, feature gating, log
 * upload, the app-log proxy and statistics. Account listeners are wrapped in login-module
 * observers, and the wrappers are kept in a concurrent map so that unregistering can remove the
 * same observer that was added.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appconfig.AppConfigModule;
import com.ss.android.lark.appconfig.dependency.IAppConfigModuleDependency;
import com.ss.android.lark.appconfig.userconfig.IAccountChangeListener;
import com.ss.android.lark.applogbridge.AppLogProxy;
import com.ss.android.lark.device.dto.DeviceId;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.login.service.IAccountChangeObserver;
import com.ss.android.lark.statistics.Statistics;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * AppConfig Provider
 *
 */
public class AppConfigModuleProvider {
    private static final String TAG = "AppConfigModuleProvider";
    /**
     * The JVM initializes the static field on first access to this holder, which gives lazy,
     * thread-safe creation of the shared dependency.
     */
    public static class DependencySingletonHolder {
        public static final AppConfigModuleDependency dependency = new AppConfigModuleDependency();
    }

    public static AppConfigModule getAppConfigModule() {
        return new AppConfigModule(DependencySingletonHolder.dependency);
    }

    public static class AppConfigModuleDependency implements IAppConfigModuleDependency {
        /**
         * Maps each config listener to the observer that wraps it. This is needed because
         * removeListener has to receive the exact observer instance that was added.
         */
        private ConcurrentHashMap<IAccountChangeListener, IAccountChangeObserver.IAccountChangeListener> accountListenerMap =
                new ConcurrentHashMap<>();

        private AppConfigModuleDependency() {
        }

        @Override
        public String getUserId() {
            return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
        }

        @Override
        public void getDeviceId(final IGetDataCallback<String> callback) {
            Log.i(TAG, "start getDeviceId");
            // The DeviceId result is reduced to its string before reaching the caller, and errors
            // are forwarded unchanged.
            DeviceModuleProvider.getDeviceModule().getDeviceIdService().fetchDeviceId(getContext(), new IGetDataCallback<DeviceId>() {
                @Override
                public void onSuccess(DeviceId data) {
                    Log.i(TAG, "getDeviceId sucess");
                    callback.onSuccess(data.getDeviceId());
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    callback.onError(errorResult);
                    Log.i(TAG, "getDeviceId error:" + errorResult.toString());
                }
            }, 5000L);
        }

        @Override
        public void registerAccountChangeListener(final IAccountChangeListener listener) {
            // The observer ignores the login info it receives and only signals that the account
            // changed.
            IAccountChangeObserver.IAccountChangeListener observer = (loginInfo) -> {
                listener.onAccountChange();
            };
            // The pair is stored before the observer is added, so an unregister call right after
            // registering can still find it.
            accountListenerMap.put(listener, observer);
            LoginModuleProvider.getLoginModule().getAccountChangeObserver().addListener(observer);
        }

        @Override
        public void unregisterAccountChangeListener(IAccountChangeListener listener) {
            // remove returns null for a listener that was never registered, which makes
            // unregistering such a listener a no-op.
            IAccountChangeObserver.IAccountChangeListener observer = accountListenerMap.remove(listener);
            if (observer != null) {
                LoginModuleProvider.getLoginModule().getAccountChangeObserver().removeListener(observer);
            }
        }

        @Override
        public String getPassportHost() {
            return AppEnv.getInstance().getPassportNewHost();
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public Context getContext() {
            return NeoContext.getInstance().getApplicationContext();
        }

        /**
         * Adds headers to the given object and returns that same object. X-Request-ID is added
         * only when non-empty, and did only when it is non-null and addDid is true. Manufacturer
         * and X-Platform are always set.
         */
        @Override
        public HttpHeaders fillHeaders(HttpHeaders headers, boolean addDid) {
            String requestId = ParamsUtil.getXRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                headers.put("X-Request-ID", requestId);
            }
            String did = DeviceModuleProvider.getDeviceModule().getDeviceApi().getDeviceId();
            if (did != null && addDid) {
                headers.put("did", did);
            }
            String brand = Build.MANUFACTURER;
            headers.put("manufacturer", brand);
            // If reading package info fails, only the two version headers are skipped. The error
            // is logged and the remaining headers are still returned.
            try {
                Context context = getContext();
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                headers.put("X-AppVersion", pi.versionName);
                headers.put("X-AppVersionCode", String.valueOf(pi.versionCode));
            } catch (Exception e) {
                Log.e("AppConfigModuleProvider", "appVersion error", e);
            }
            headers.put("X-Platform", "Android");
            return headers;
        }

        @Override
        public void clearHostEnvIfLoggedOut() {
            // The sign-in SDK's host configuration is cleared only when no user is logged in, and
            // left untouched otherwise.
            if (!LoginModuleProvider.getLoginModule().getAccountManager().isLogin()) {
                /* 未登录时清除登录sdk的host配置 */
                NeoContext applicationContext = NeoContext.getInstance();
                com.ss.lark.signinsdk.SigninManager.getInstance().getSignInConfig().clearHostEnv(applicationContext);
            }
        }

        @Override
        public void uploadLog(String tag, String message) {
            LogUpload.i(tag, message, null);
        }

        @Override
        public boolean isFeatureEnabled(String key) {
            return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled(key);
        }

        @Override
        public void setSendLogUrls(String[] urls) {
            AppLogProxy.setSendLogUrlRuntime(urls);
        }

        @Override
        public void sendEvent(String event, JSONObject params) {
            Statistics.logEventWithParams(event, params);
        }
    }
}
