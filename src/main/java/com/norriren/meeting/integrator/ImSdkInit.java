/*
 * Starts the SDK stack through two entry points. initSdkDependencies installs logging, user-id and
 * push-metrics callbacks into SdkDependency. init and initInternal set up the store service with
 * environment, language, device name and log paths, register the device id, create a user store
 * when a user id is known, and then start the websocket channel. initInternal runs the store setup
 * at maximum thread priority and, in finally, restores the old priority and calls
 * Sdk.notifyEndInitSdk.
 */
package com.norriren.meeting.integrator;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.lark.sdk.Sdk;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.provider.AppStateModuleProvider;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.provider.PackageIdProvider;
import com.norriren.meeting.integrator.provider.StoreModuleProvider;
import com.norriren.meeting.integrator.provider.WschannelModuleProvider;
import com.norriren.meeting.integrator.util.EnvParser;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.language.service.ILanguageSettingService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;
import com.ss.android.lark.sdk.IPushCommandMetricsDependency;
import com.ss.android.lark.sdk.ISdkDependency;
import com.ss.android.lark.sdk.ISdkLogDependency;
import com.ss.android.lark.sdk.SdkDependency;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.store.service.IStoreService;
import com.ss.android.lark.store.service.StoreContext;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.lark.wschannel.service.IWschannelService;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.Locale;

import org.json.JSONObject;

public class ImSdkInit {
    /**
     * Static hook passed to every MossProxy.iS/aD pair in this class. Whenever iS answers true,
     * the method returns aD's result, or simply returns, and skips its own body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Only logs the device id and delegates; all the work is in initInternal.
     */
    public void init(Context context, String did, int env, String unit) {
        if (MossProxy.iS(new Object[]{context, did, new Integer(env), unit}, this, changeQuickRedirect, false, 9576, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, did, new Integer(env), unit}, this, changeQuickRedirect, false, 9576, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Log.i("ImSdkInit", "init did " + did);
        initInternal(context, did, env, unit);
    }

    public void initInternal(Context context, String did, int env, String unit) {
        if (MossProxy.iS(new Object[]{context, did, new Integer(env), unit}, this, changeQuickRedirect, false, 9577, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, did, new Integer(env), unit}, this, changeQuickRedirect, false, 9577, new Class[]{Context.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Log.i("ImSdkInit", "initInternal");
        // Saved before the change to maximum priority so that finally can put back the caller's
        // own priority, whatever it was.
        final int priority = Thread.currentThread().getPriority();
        String userId;
        // Starts as null so that it is assigned on every path, including the KA mismatch that
        // clears it again.
        String sessionKey = null;
        try {
            // The value saved above is put back in finally.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            IAccountManager loginModule = LoginModuleProvider.getLoginModule().getAccountManager();
            userId = loginModule.getUserId();
            sessionKey = loginModule.getSession();
            // Each check fetches the account manager again rather than reusing loginModule; the
            // user id and session read above are used either way.
            if (LoginModuleProvider.getLoginModule().getAccountManager().isLogin()) {
                LoginInfo loginInfo = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                if (PackageChannelManager.isKABuildPackage(context)) {
                    //KA包校验企业号是否匹配
                    String buildPackageChannel = PackageChannelManager.getBuildPackageChannel(context);
                    // TextUtils.equals is true when both sides are null or equal strings. For
                    // example, IdP type "a" with channel "b" clears both values, and createStore
                    // then returns at once because userId is empty.
                    if (!TextUtils.equals(loginInfo.getIdpType(), buildPackageChannel)) {
                        //当前用户与打包渠道不匹配
                        userId = null;
                        sessionKey = null;
                    }
                }
            }
            // The int env from the caller is mapped before use, so the store sees the SDK's own
            // env value and not the raw argument.
            final int mappedEnv = EnvParser.mapToSdkEnv(env);
            final String languageTag = getLanguageTag();
            final InitSDKRequest.PackageId packageId = PackageIdProvider.getPackageId();
            final String deviceName = NeoBuildUtils.getDeviceName(context, null, getLocale());
            // Resolves to the journal directory followed by "/rustLog", the same journal root that
            // is passed to setJournalPath below.
            final String rustLogDirPath = getRustLogDir(context);
            final StoreContext.Builder builder = new StoreContext.Builder()
                    .setContext(context)
                    .setEnv(mappedEnv)
                    .setUnit(unit)
                    .setLanguage(languageTag)
                    .setDeviceName(deviceName)
                    .setRustLogPath(rustLogDirPath)
                    .setJournalPath(FileUtil.getJournalDirPath(context))
                    .setLogPath(FileUtil.getLogDirPath(context))
                    .setPackageId(packageId);
            StoreContext storeContext = builder.build();
            // The store service gets its context here, before setDeviceId and before createStore
            // calls create on the same store service.
            StoreModuleProvider.getStoreModule().getStoreService().init(context, storeContext);
            Log.d("ImSdkInit", "deviceId = " + did);
            // A null or empty did skips setDeviceId, and the store is still set up.
            if (!TextUtils.isEmpty(did)) {
                DeviceModuleProvider.getDeviceModule().getDeviceService().setDeviceId(did);
            }
            // The uniqueId is passed as null. The method reference works as the
            // StoreValidObserver, so the outcome of store creation is only logged.
            createStore(context, sessionKey, userId, null, ImSdkInit::logInitCreated);
        } finally {
            // Runs even when a step above throws. In that case the exception still propagates, and
            // initWschannel below is never reached.
            Sdk.notifyEndInitSdk();
            Thread.currentThread().setPriority(priority);
        }
        initWschannel(context);
    }

    /**
     * Store-creation callback; it logs the boolean it is given and does nothing more.
     */
    private static void logInitCreated(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9584, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9584, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Log.i("ImSdkInit", "initInternal create " + success);
    }

    /**
     * Adds the fixed "rustLog" segment to the journal path, so the Rust logs sit under the journal
     * directory and not under the log directory.
     */
    private String getRustLogDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9578, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9578, new Class[]{Context.class}, String.class);
        }
        String logDirPath = FileUtil.getJournalDirPath(context);
        logDirPath += "/rustLog";
        return logDirPath;
    }

    /**
     * A null or empty userId returns before create is called, so the listener is never called in
     * that case. Otherwise the current language tag is read fresh and sent with the user, session
     * and uniqueId.
     */
    public void createStore(Context context, String sessionKey, String userId,
                            String uniqueId, IStoreService.StoreValidObserver listener) {
        if (MossProxy.iS(new Object[]{context, sessionKey, userId, uniqueId, listener}, this, changeQuickRedirect, false, 9579, new Class[]{Context.class, String.class, String.class, String.class, IStoreService.StoreValidObserver.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sessionKey, userId, uniqueId, listener}, this, changeQuickRedirect, false, 9579, new Class[]{Context.class, String.class, String.class, String.class, IStoreService.StoreValidObserver.class}, Void.TYPE);
            return;
        }
        Log.i("ImSdkInit", "create");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        final String languageTag = getLanguageTag();
        // The access-token listener only logs success; the result of store creation reaches the
        // caller only through the listener argument.
        StoreModuleProvider.getStoreModule().getStoreService().create(context, userId, sessionKey, uniqueId, languageTag, listener, new IStoreService.ISetAccessTokenListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSetAccessTokenSuccess() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9585, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9585, new Class[0], Void.TYPE);
                    return;
                }
                Log.i("ImSdkInit", "onSetAccessTokenSuccess");
            }
        });
    }

    /**
     * Fetches the websocket service, registers video-chat push with VideoChatService, and only
     * then calls init on the service.
     */
    public void initWschannel(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9580, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9580, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        IWschannelService services = WschannelModuleProvider.getWschannelModule().getService();
        VideoChatService.inst().registerPush();
        services.init(context);
    }

    /**
     * Reads the app locale and converts it with the same language service, so the tag always
     * matches the locale that getLocale returns.
     */
    private String getLanguageTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9581, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9581, new Class[0], String.class);
        }
        ILanguageSettingService languageService = LanguageModuleProvider.getLanguageModule().getLanguageSettingService();
        return languageService.getLanguageTag(languageService.getAppLocale());
    }

    private Locale getLocale() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9582, new Class[0], Locale.class)) {
            return (Locale) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9582, new Class[0], Locale.class);
        }
        ILanguageSettingService languageService = LanguageModuleProvider.getLanguageModule().getLanguageSettingService();
        return languageService.getAppLocale();
    }

    /**
     * Installs three process-wide callbacks on SdkDependency: a logger, a dependency that supplies
     * client type, user id and init commands, and push-command metrics.
     */
    public void initSdkDependencies() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0], Void.TYPE);
            return;
        }
        Log.i("ImSdkInit", "initSdkLoggerDependency");
        // Each level is forwarded unchanged to the same-level Log method, and the tag is passed
        // through as given.
        SdkDependency.setLogDependency(new ISdkLogDependency() {
            public static IMoss changeQuickRedirect;

            @Override
            public void logError(String tag, String message) {
                if (MossProxy.iS(new Object[]{tag, message}, this, changeQuickRedirect, false, 9588, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, message}, this, changeQuickRedirect, false, 9588, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.e(tag, message);
            }

            @Override
            public void logInfo(String tag, String message) {
                if (MossProxy.iS(new Object[]{tag, message}, this, changeQuickRedirect, false, 9589, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, message}, this, changeQuickRedirect, false, 9589, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.i(tag, message);
            }

            @Override
            public void logDebug(String tag, String message) {
                if (MossProxy.iS(new Object[]{tag, message}, this, changeQuickRedirect, false, 9590, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, message}, this, changeQuickRedirect, false, 9590, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.d(tag, message);
            }

            @Override
            public void logWarn(String tag, String message) {
                if (MossProxy.iS(new Object[]{tag, message}, this, changeQuickRedirect, false, 9591, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, message}, this, changeQuickRedirect, false, 9591, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.w(tag, message);
            }

            @Override
            public void debug(String tag, String subTag, String content) {
                if (MossProxy.iS(new Object[]{tag, subTag, content}, this, changeQuickRedirect, false, 9592, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, subTag, content}, this, changeQuickRedirect, false, 9592, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                    return;
                }
                // The sub-tag and content go to Log.debug, and the fourth argument is passed as
                // null.
                Log.debug(tag, subTag, content, null);
            }
        });
        SdkDependency.setDependency(new ISdkDependency() {
            public static IMoss changeQuickRedirect;

            @Override
            public int getClientType() {
                return 1;
            }

            @Override
            public String getUserId() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9593, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9593, new Class[0], String.class);
                }
                // Reads the id from NeoAccountManager rather than from the login module. An empty
                // or null id is logged as an error but still returned to the SDK.
                String userId = NeoAccountManager.getInstance().getAccountId();
                if (TextUtils.isEmpty(userId)) {
                    Log.e("SdkDependency getUserId get module loginModule is null");
                }
                return userId;
            }

            @Override
            public boolean isInitCommand(Command command) {
                // Only these two commands count as init commands; every other command, including
                // null, gives false.
                return command == Command.SET_DEVICE || command == Command.SET_ACCESS_TOKEN;
            }
        });

        SdkDependency.setPushCommandMetricsDependency(new IPushCommandMetricsDependency() {
            public static IMoss changeQuickRedirect;

            @Override
            public void sendEvent(String event, JSONObject json) {
                if (MossProxy.iS(new Object[]{event, json}, this, changeQuickRedirect, false, 9594, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{event, json}, this, changeQuickRedirect, false, 9594, new Class[]{String.class, JSONObject.class}, Void.TYPE);
                    return;
                }
                // Events and their JSON parameters are passed as they are to Statistics.
                Statistics.logEventWithParams(event, json);
            }

            @Override
            public boolean isForeground() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9595, new Class[0], boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9595, new Class[0], boolean.class);
                }
                // Answered on each call from the app-state service, so the value reflects the
                // state at the time of the call.
                return AppStateModuleProvider.getAppStateModule().getAppStateService().isForeground();
            }
        });
    }
}
