/*
 * Supplies the sign-in SDK with this app's environment name, hosts, statistics logging, login
 * state and remote-config flags by passing an InnerSigninDependency to SigninDependency.init. Most
 * methods, including the two static listener helpers, first pass their arguments, receiver and
 * their own distinct integer to MossProxy.iS. When that returns true, they return what
 * MossProxy.aD yields for the same arguments; otherwise they run their local body. Flag getters
 * read the remote config on every call, except isEnablePassport2C, which keeps its first answer in
 * passport2CCache. The image, KV, config, tenant, QR and web-cache hooks do nothing or return null
 * or false.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.ss.android.lark.appconfig.globalconfig.helper.RemoteConfigKeys;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.statistics.Statistics;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninCustomViewProvider;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeScanResultHandler;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.web.cache.IWebCacheInitCallback;
import com.ss.lark.signinsdk.v1.web.cache.IWebResInterceptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class SigninModuleDepenencyInitor {

    public static IMoss iMoss;

    public SigninModuleDepenencyInitor() {
    }

    /**
     * Static entry point, so the MossProxy calls get a null receiver and true, whereas instance
     * methods below pass this and false. The given context is stored by InnerSigninDependency and
     * handed back unchanged by getContext.
     */
    public static void initSigninDependency(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, iMoss, true, 10028, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, iMoss, true, 10028, new Class[]{Context.class}, Void.TYPE);
        } else {
            SigninDependency.init(new SigninModuleDepenencyInitor.InnerSigninDependency(context));
        }
    }

    public static class InnerSigninDependency implements ISigninDependency {
        /**
         * Separate from the outer class's iMoss; every MossProxy call inside
         * InnerSigninDependency, instance or static, passes this field.
         */
        public static IMoss iMoss;
        private Context context;
        /**
         * One instance is created per InnerSigninDependency and returned by getImageDependency.
         * Both loadImage overloads ignore their arguments, so the ImageView and any placeholder
         * are left untouched.
         */
        private ISigninDependency.IImageDependency imageDependency = new ISigninDependency.IImageDependency() {
            @Override
            public void loadImage(Context context, String key, ImageView imageView, int width, int height) {
            }

            @Override
            public void loadImage(Context context, String key, ImageView imageView, int width, int height, Drawable placeHolder) {
            }
        };
        /**
         * Null means isEnablePassport2C has not yet read the remote flag; once set, it is never
         * cleared in this class.
         */
        private Boolean passport2CCache = null;

        public InnerSigninDependency(Context context) {
            this.context = context;
        }

        @Override
        public String getCurrentEnvName() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10029, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, iMoss, false, 10029, new Class[0], String.class);
            } else {
                // Maps the numeric env type from AppEnv onto the EnvTypes names. Types 2 and 3
                // both give "staging", and any value outside 1 to 6 falls back to "release": type
                // 4 gives "pre_release", while 0 or 7 give "release".
                switch (AppEnv.getInstance().getEnvType()) {
                    case 1:
                        return "release";
                    case 2:
                        return "staging";
                    case 3:
                        return "staging";
                    case 4:
                        return "pre_release";
                    case 5:
                        return "oversea";
                    case 6:
                        return "oversea_staging";
                    default:
                        return "release";
                }
            }
        }

        @Override
        public String getPassportNewHost() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10030, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, iMoss, false, 10030, new Class[0], String.class);
            } else {
                // AppEnv is queried twice, once for the log line and once for the return value, so
                // the logged host and the returned host come from separate calls.
                Log.i("SigninModuleDepenencyInitor", "getPassportNewHost " + AppEnv.getInstance().getPassportNewHost());
                return AppEnv.getInstance().getPassportNewHost();
            }
        }

        @Override
        public String getPassportCaptchaIdHost() {
            return MossProxy.iS(new Object[0], this, iMoss, false, 10031, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, iMoss, false, 10031, new Class[0], String.class) : AppEnv.getInstance().getEnvType() == 3 ? "www.host-cn.example" : "www.host-cn.example";
        }

        @Override
        public String getPrivacyHost() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10032, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, iMoss, false, 10032, new Class[0], String.class);
            } else {
                // Returns the global host when Env.isEnabled() is true and the CN host otherwise;
                // getContactHost below makes the same choice between its own pair of hosts.
                return Env.isEnabled() ? "meetings.host-global.example" : "www.host-cn.example";
            }
        }

        @Override
        public String getContactHost() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10033, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, iMoss, false, 10033, new Class[0], String.class);
            } else {
                return Env.isEnabled() ? "meetings.host-global.example" : "meetings.host-cn.example";
            }
        }

        @Override
        public void statistics(String action) {
            if (MossProxy.iS(new Object[]{action}, this, iMoss, false, 10034, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{action}, this, iMoss, false, 10034, new Class[]{String.class}, Void.TYPE);
            } else {
                // Fallback forwards the action name to Statistics without parameters; the
                // two-argument overload below uses logEventWithParams instead.
                Statistics.logEvent(action);
            }
        }

        @Override
        public void statistics(String action, JSONObject params) {
            if (MossProxy.iS(new Object[]{action, params}, this, iMoss, false, 10035, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{action, params}, this, iMoss, false, 10035, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            } else {
                Statistics.logEventWithParams(action, params);
            }
        }

        @Override
        public Context getContext() {
            return this.context;
        }

        @Override
        public boolean isEnableUploadLog() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10036, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10036, new Class[0], Boolean.TYPE);
            } else {
                // getBoolean yields a Boolean that booleanValue unboxes, so the flag is re-read
                // from the remote config on each call rather than cached like the passport flag.
                boolean isEnableLogUpload = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .getBoolean(RemoteConfigKeys.ENABLE_UPLOAD_LOG).booleanValue();
                Log.d("SigninModuleDepenencyInitor", "isEnableUploadLog: " + isEnableLogUpload);
                return isEnableLogUpload;
            }
        }

        @Override
        public boolean isEnableLoginTeaStatistics() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10037, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10037, new Class[0], Boolean.TYPE);
            } else {
                boolean logTeaStatistics = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .getBoolean(RemoteConfigKeys.ENABLE_LOGIN_TEA_STATISTICS).booleanValue();
                Log.d("SigninModuleDepenencyInitor", "isEnableLoginTeaStatistics: " + logTeaStatistics);
                return logTeaStatistics;
            }
        }

        @Override
        public boolean isLogin() {
            // Login state comes straight from the login module's account manager on each call, so
            // it follows login and logout without any local copy.
            return MossProxy.iS(new Object[0], this, iMoss, false, 10038, new Class[0], Boolean.TYPE)
                    ? (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10038, new Class[0], Boolean.TYPE)
                    : LoginModuleProvider.getLoginModule().getAccountManager().isLogin();
        }

        @Override
        public boolean isEnableWebCache() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10039, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10039, new Class[0], Boolean.TYPE);
            } else {
                boolean webCache = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .getBoolean(RemoteConfigKeys.ENABLE_WEB_CACHE).booleanValue();
                return webCache;
            }
        }

        @Override
        public boolean isEnableWebViewPreload() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10040, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10040, new Class[0], Boolean.TYPE);
            } else {
                boolean webviewPreloadEnable = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .getBoolean(RemoteConfigKeys.ENABLE_WEBVIEW_PRELOAD).booleanValue();
                return webviewPreloadEnable;
            }
        }

        @Override
        public boolean isEnableGlobalAccount() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10041, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10041, new Class[0], Boolean.TYPE);
            } else {
                boolean passportGlobalSupport = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .getBoolean(RemoteConfigKeys.ENABLE_GLOBAL_ACCOUNT).booleanValue();
                return passportGlobalSupport;
            }
        }

        @Override
        public boolean isOverSeaTenant() {
            // Same fallback as isGooglePlay: both report Env.isEnabled(), so without a MossProxy
            // result the two answers always match.
            return MossProxy.iS(new Object[0], this, iMoss, false, 10042, new Class[0], Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10042, new Class[0], Boolean.TYPE) : Env.isEnabled();
        }

        @Override
        public boolean isGooglePlay() {
            return MossProxy.iS(new Object[0], this, iMoss, false, 10043, new Class[0], Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10043, new Class[0], Boolean.TYPE) : Env.isEnabled();
        }

        @Override
        public void initWebCache() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10044, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, iMoss, false, 10044, new Class[0], Void.TYPE);
            } else {
                // The registered listener only logs the new ENABLE_WEB_CACHE value. Nothing here
                // stores it; isEnableWebCache reads the config again each time.
                AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .registerListener(RemoteConfigKeys.ENABLE_WEB_CACHE,
                                enable -> SigninModuleDepenencyInitor.InnerSigninDependency.logWebCacheInit(enable));
            }
        }

        private static void logWebCacheInit(Boolean enable) {
            if (MossProxy.iS(new Object[]{enable}, null, iMoss, true, 10052, new Class[]{Boolean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{enable}, null, iMoss, true, 10052, new Class[]{Boolean.class}, Void.TYPE);
            } else {
                Log.i("SigninModuleDepenencyInitor", "initWebCache after callback: " + enable);
            }
        }

        @Override
        public boolean isEnablePassport2C() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10045, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, iMoss, false, 10045, new Class[0], Boolean.TYPE);
            } else {
                // The remote flag is read only on the first call. updateConfigOnce runs only when
                // that first value is true. For example, if the first call reads true, the config
                // update fires once and every later call returns true without reading the config
                // again, even if the remote value changes.
                if (this.passport2CCache == null) {
                    this.passport2CCache = AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                            .getBoolean(RemoteConfigKeys.ENABLE_PASSPORT_2C);
                    LogUpload.i("SigninModuleDepenencyInitor", "isEnablePassport2C: " + this.passport2CCache, null);
                    if (this.passport2CCache) {
                        SigninConfigManager.getInstance().updateConfigOnce();
                    }
                }

                // Logged on every call, including cached ones, while the LogUpload line above is
                // written only when the flag is first read.
                Log.i("SigninModuleDepenencyInitor", "isEnablePassport2C " + this.passport2CCache);
                return this.passport2CCache;
            }
        }

        @Override
        public void registerUpdatePassportConfig() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10046, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, iMoss, false, 10046, new Class[0], Void.TYPE);
            } else {
                // The change listener forwards new ENABLE_PASSPORT_2C values to
                // onPassportConfigChanged. That path does not touch passport2CCache, so
                // isEnablePassport2C keeps returning its first answer.
                AppConfigModuleProvider.getAppConfigModule().getConfigService().getRemoteConfig()
                        .registerListener(RemoteConfigKeys.ENABLE_PASSPORT_2C,
                                enable -> SigninModuleDepenencyInitor.InnerSigninDependency.onPassportConfigChanged(enable));
            }
        }

        private static void onPassportConfigChanged(Boolean enable) {
            if (MossProxy.iS(new Object[]{enable}, null, iMoss, true, 10051, new Class[]{Boolean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{enable}, null, iMoss, true, 10051, new Class[]{Boolean.class}, Void.TYPE);
            } else {
                // The Boolean is unboxed here; only a change to true triggers updateConfigOnce,
                // and a change to false does nothing.
                if (enable) {
                    SigninConfigManager.getInstance().updateConfigOnce();
                }

            }
        }

        @Override
        public ISigninDependency.IImageDependency getImageDependency() {
            return this.imageDependency;
        }

        @Override
        public IKVDependency getKVDependency() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10047, new Class[0], ISigninDependency.IKVDependency.class)) {
                return (IKVDependency) MossProxy.aD(new Object[0], this, iMoss, false, 10047, new Class[0], ISigninDependency.IKVDependency.class);
            } else {
                // A new object is built on every call. put discards its value, and get returns
                // null whatever defValue the caller passes.
                return new IKVDependency() {
                    @Override
                    public void put(String moduleName, String key, String value) {
                    }

                    @Override
                    public String get(String moduleName, String key, String defValue) {
                        return null;
                    }
                };
            }
        }

        @Override
        public IConfigDependency getConfigDependency() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10048, new Class[0], ISigninDependency.IConfigDependency.class)) {
                return (IConfigDependency) MossProxy.aD(new Object[0], this, iMoss, false, 10048, new Class[0], ISigninDependency.IConfigDependency.class);
            } else {
                // Built fresh per call: shouldEnableGraylog is always false and provideGraylogHost
                // returns null.
                return new IConfigDependency() {
                    @Override
                    public String provideGraylogHost() {
                        return null;
                    }

                    @Override
                    public boolean shouldEnableGraylog() {
                        return false;
                    }
                };
            }
        }

        @Override
        public ITenantDependency getTenantDependency() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10049, new Class[0], ISigninDependency.ITenantDependency.class)) {
                return (ITenantDependency) MossProxy.aD(new Object[0], this, iMoss, false, 10049, new Class[0], ISigninDependency.ITenantDependency.class);
            } else {
                // The listener is neither stored nor invoked, so callers get no tenant information
                // through this object.
                return new ITenantDependency() {
                    @Override
                    public void registerTenantInfoListener(ISigninDependency.ITenantInfoListener listener) {
                    }
                };
            }
        }

        @Override
        public IQrcodeDependency getQrcodeDependency() {
            if (MossProxy.iS(new Object[0], this, iMoss, false, 10050, new Class[0], ISigninDependency.IQrcodeDependency.class)) {
                return (IQrcodeDependency) MossProxy.aD(new Object[0], this, iMoss, false, 10050, new Class[0], ISigninDependency.IQrcodeDependency.class);
            } else {
                // No scan is started and resultHandler is never called, so a caller waiting on a
                // scan result receives none.
                return new IQrcodeDependency() {
                    @Override
                    public void startScanQRCodeActivity(Context context, int[] barCodeTypes, ISigninQRCodeScanResultHandler resultHandler, ISigninCustomViewProvider customViewProvider) {
                    }
                };
            }
        }

        @Override
        public boolean isDeskModule() {
            // Fixed at false with no MossProxy check, unlike the flag getters above.
            return false;
        }

        /**
         * Empty body: the callback is not stored or invoked.
         */
        @Override
        public void registerWebCacheInit(@NonNull IWebCacheInitCallback callback) {
        }

        @Override
        public void webcacheQueryUpdate() {
        }

        @Override
        public IWebResInterceptor newWebInterceptor(Context context, String serviceId) {
            // Returns null for every context and serviceId, so callers get no web interceptor.
            return null;
        }
    }

    /**
     * SOURCE retention keeps this annotation out of compiled classes; its constants are the same
     * strings that getCurrentEnvName returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvTypes {
        String TYPE_RELEASE = "release";
        String TYPE_PRERELEASE = "pre_release";
        String TYPE_STAGING = "staging";
        String TYPE_OVERSEA = "oversea";
        String TYPE_OVERSEA_STAGING = "oversea_staging";
    }
}
