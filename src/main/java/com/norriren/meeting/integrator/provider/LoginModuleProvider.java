/*
 * Builds the login module and the dependency object it calls back into, so that login can reach
 * the app's own env, device, language, feature gating, app setting, store, main page, chat and
 * account services. getLoginModule wraps one dependency, created lazily through
 * DependencySingletonHolder. Creating that dependency also registers a chatter-change listener
 * that copies pushed name and avatar changes into the saved LoginInfo. The dependency's getters
 * return small adapters that forward to module providers and convert their callback results into
 * the login module's types. Most methods first ask MossProxy.iS and, when it answers true, return
 * MossProxy.aD's result instead of running their own body. Login, logout and account switches are
 * reported through LoginStatusChangedEventListenerContainer.
 */
package com.norriren.meeting.integrator.provider;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.AppEnvProvider;
import com.norriren.meeting.component.chatter.IPushChatterChangeListener;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.integrator.ImSdkInit;
import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.integrator.setting.AppUrls;
import com.norriren.meeting.integrator.util.EnvParser;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.device.dto.DeviceId;
import com.ss.android.lark.device.dto.DeviceSetting;
import com.ss.android.lark.device.dto.NotifySettings;
import com.ss.android.lark.language.service.ILanguageSettingService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.dto.LoginDeviceSetting;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.dto.PCLoginNotifySettings;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.statistics.Statistics;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle;

import java.util.Locale;

/**
 * All members are static, so the class is never instantiated for use. Callers get the login module
 * through getLoginModule, and the dependency is built at most once, through the holder below.
 */
public class LoginModuleProvider {
    /**
     * Handle passed to the MossProxy calls in getLoginModule and createDependency. Each anonymous
     * class below declares its own static field with this name, and inside that class it shadows
     * this one, so a handle set here does not reach the adapters' checks.
     */
    public static IMoss mossHandle;
    /**
     * Lazy holder: the JVM runs this class's static initializer once, on the first read of
     * dependency, even when several threads ask at once. So createDependency and its listener
     * registration run only when getLoginModule first needs the dependency.
     */
    public static class DependencySingletonHolder {
        /**
         * NeoContext.getInstance() is passed as the Application, and every adapter that needs an
         * application later uses this captured object, for example initDeviceService, refreshEnv
         * and fetchDeviceId.
         */
        public static final ILoginModuleDependency dependency = createDependency(NeoContext.getInstance());
    }


    /**
     * Login module
     *
     * @return login module
     */
    public static LoginModule getLoginModule() {
        // When MossProxy.iS answers true, MossProxy.aD is called with the same arguments and its
        // value is returned, and the normal body is skipped. Both calls receive the argument
        // array, the receiver (null in static methods, this in instance ones), mossHandle, a flag
        // (true for static and false for instance methods here), an integer of the method's own,
        // the parameter types and the return type. Most methods below open with this same pair.
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 9868, new Class[0], LoginModule.class)) {
            return (LoginModule) MossProxy.aD(new Object[0], null, mossHandle, true, 9868, new Class[0], LoginModule.class);
        }
        // Each call builds a new LoginModule around the one shared dependency. Code in this file
        // that calls getLoginModule again (createStore, startLoginPage, getDisplayName) therefore
        // gets a fresh wrapper, not the instance an outside caller holds.
        return new LoginModule(DependencySingletonHolder.dependency);
    }



    /**
     * Does two things in order. It subscribes to pushes about the current user's own chatter, then
     * returns the adapter object that answers the login module's requests. The application
     * parameter is captured by the anonymous classes and used wherever they need a Context or
     * Application.
     */
    private static ILoginModuleDependency createDependency(final Application application) {
        // If this branch is taken, the method returns before addListener, so no chatter listener
        // is registered and the dependency comes from MossProxy.aD.
        if (MossProxy.iS(new Object[]{application}, null, mossHandle, true, 9869, new Class[]{Application.class}, ILoginModuleDependency.class)) {
            return (ILoginModuleDependency) MossProxy.aD(new Object[]{application}, null, mossHandle, true, 9869, new Class[]{Application.class}, ILoginModuleDependency.class);
        }
        //Listen to changes of the current user's name and avatar
        NeoChatterChangePush.getInstance().addListener(new IPushChatterChangeListener() {
            public static IMoss mossHandle;

            // Merges a pushed Chatter into the LoginInfo held by AccountManager and saves it. A
            // null chatter does nothing. A field that arrives empty keeps its stored value, so a
            // push that carries only a new name leaves the avatar untouched.
            @Override // com.norriren.meeting.component.chatter.IPushChatterChangeListener
            public void onPushMineChatterChanged(Chatter chatter) {
                if (MossProxy.iS(new Object[]{chatter}, this, mossHandle, false, 9871, new Class[]{Chatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatter}, this, mossHandle, false, 9871, new Class[]{Chatter.class}, Void.TYPE);
                } else if (chatter != null) {
                    LoginInfo info = AccountManager.getInstance().getLoginInfo();
                    // TextUtils.isEmpty is true for both null and "", so neither can blank out a
                    // stored name.
                    if (!TextUtils.isEmpty(chatter.getName())) {
                        info.setUserName(chatter.getName());
                    }
                    if (!TextUtils.isEmpty(chatter.getAvatarKey())) {
                        info.setAvatarKey(chatter.getAvatarKey());
                    }
                    // The avatar URL keeps everything up to and including its last '/' and swaps
                    // the final segment for the new key. Example: the stored URL "img/v1/oldKey"
                    // with the key "newKey" becomes "img/v1/newKey". The avatar key itself was
                    // already set above.
                    try {
                        if (!TextUtils.isEmpty(chatter.getAvatarKey())) {
                            // With no '/' in the URL, lastIndexOf gives -1 and the prefix is
                            // substring(0, 0), an empty string, so the URL becomes just the new
                            // key.
                            info.setAvatarUrl(info.getAvatarUrl().substring(0, info.getAvatarUrl().lastIndexOf("/") + 1) + chatter.getAvatarKey());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Saved once, after all three fields are updated, so the stored info never
                    // holds the new key with the old URL.
                    AccountManager.getInstance().saveLoginInfo(info);
                }
            }

            // Updates only the user name. A null or empty name is ignored, so the stored name is
            // kept rather than cleared.
            @Override
            public void onPushMineNameChanged(String mineName) {
                if (MossProxy.iS(new Object[]{mineName}, this, mossHandle, false, 9872, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{mineName}, this, mossHandle, false, 9872, new Class[]{String.class}, Void.TYPE);
                } else if (!TextUtils.isEmpty(mineName)) {
                    LoginInfo info = AccountManager.getInstance().getLoginInfo();
                    info.setUserName(mineName);
                    AccountManager.getInstance().saveLoginInfo(info);
                }
            }
        });
        //Dependencies provided to the login module
        return new ILoginModuleDependency() {
            // Adapter handed to every LoginModule. Its getters for sub-dependencies build a new
            // anonymous object on each call unless they return null, so the login module should
            // not compare them by identity.
            public static IMoss mossHandle;

            // Returns NeoContext.getInstance() afresh instead of the application captured at
            // creation. The holder created the dependency from that same call.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public Application getApplication() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9873, new Class[0], Application.class)) {
                    return (Application) MossProxy.aD(new Object[0], this, mossHandle, false, 9873, new Class[0], Application.class);
                }
                return NeoContext.getInstance();
            }

            // Forwards to Env.isEnabled on every call, so a change there shows up here without
            // rebuilding the dependency.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public boolean isEnvEnabled() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9874, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 9874, new Class[0], Boolean.TYPE)).booleanValue();
                }
                return Env.isEnabled();
            }

            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void onPrepare() {
            }

            // Starts the device service with the application captured when the dependency was
            // created, not with getApplication().
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void initDeviceService() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9875, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 9875, new Class[0], Void.TYPE);
                    return;
                }
                DeviceModuleProvider.getDeviceModule().getDeviceService().init(application);
            }

            // Not marked as an override. isSpecialEnvType calls it through this object, so the
            // MossProxy check here also applies there.
            public int getEnvType() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9876, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 9876, new Class[0], Integer.TYPE)).intValue();
                }
                return AppEnv.getInstance().getEnvType();
            }

            // True for env type 3 or 6 and false for any other. For example, type 3 gives true and
            // type 4 gives false.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public boolean isSpecialEnvType() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9877, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 9877, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // getEnvType may run twice: once for the == 3 test and, if that fails, again for
                // == 6. Each run reads AppEnv anew.
                return getEnvType() == 3 || getEnvType() == 6;
            }

            // Read from AppUrls on each call, so the gateway follows whatever env AppUrls reflects
            // at that moment.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public String getImGatewayUrl() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9878, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 9878, new Class[0], String.class);
                }
                return AppUrls.getImGatewayUrl();
            }

            // Returns AppEnv's current env name on each call; nothing is cached in this adapter.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public String getEnvName() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9879, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 9879, new Class[0], String.class);
                }
                return AppEnv.getInstance().getEnvName();
            }

            // Rebuilds the env from the captured application through AppEnvProvider.createEnv and
            // hands it to AppEnv.initEnv. After this call, the env readers above (getEnvType,
            // getEnvName) read from AppEnv again.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void refreshEnv() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9880, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 9880, new Class[0], Void.TYPE);
                } else {
                    AppEnv.getInstance().initEnv(AppEnvProvider.createEnv(application));
                }
            }

            // Forwards the login module's status change to the app's listeners through
            // LoginStatusChangedEventListenerContainer. onAfterLogoutSuccess and the
            // account-change adapter below use the same dispatch.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void onLoginStatusChanged(boolean isLogin) {
                // The boolean goes into the argument array as a Byte of 1 or 0, while the type
                // list names boolean. The other boolean-taking methods below pack it the same way.
                if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9881, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9881, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(isLogin);
            }

            // Reads AppIdProvider.getAppId twice, once for the log line and once for the return,
            // so the logged value and the returned one come from separate calls.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public int getAppId() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9882, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 9882, new Class[0], Integer.TYPE)).intValue();
                }
                Log.i("LoginModuleProvider", "getAppId " + AppIdProvider.getAppId());
                return AppIdProvider.getAppId();
            }

            // Reads the current env type from AppEnv, maps it with EnvParser.mapToSdkEnv and
            // resets the store service to that result. The store therefore follows whichever env
            // AppEnv holds when this runs.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void resetSdkEnv() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9883, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 9883, new Class[0], Void.TYPE);
                    return;
                }
                Log.i("LoginModuleProvider", "resetSdkEnv");
                StoreModuleProvider.getStoreModule().getStoreService().resetEnv(EnvParser.mapToSdkEnv(AppEnv.getInstance().getEnvType()));
            }

            // Stores the env path the login module chose in AppEnv, where the env readers in this
            // adapter take their values from.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void setLoginEnvPath(LoginEnvPath loginEnvPath) {
                if (MossProxy.iS(new Object[]{loginEnvPath}, this, mossHandle, false, 9884, new Class[]{LoginEnvPath.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{loginEnvPath}, this, mossHandle, false, 9884, new Class[]{LoginEnvPath.class}, Void.TYPE);
                } else {
                    AppEnv.getInstance().setEnvPath(loginEnvPath);
                }
            }

            // Each call returns a new device adapter. Every one of them looks up
            // DeviceModuleProvider.getDeviceModule() again on each method call rather than keeping
            // a reference.
            @Override
            // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IDeviceDependency getDeviceDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9885, new Class[0], IDeviceDependency.class)) {
                    return (IDeviceDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9885, new Class[0], IDeviceDependency.class);
                }
                return new IDeviceDependency() {
                    public static IMoss mossHandle;

                    // Reads the id through the device service, while saveDeviceId and
                    // fetchDeviceId below go through the device-id service.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public String getDeviceId() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9897, new Class[0], String.class)) {
                            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 9897, new Class[0], String.class);
                        }
                        return DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId();
                    }

                    // Writes through getDeviceIdService, the same service that fetchDeviceId uses.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void saveDeviceId(String deviceId) {
                        if (MossProxy.iS(new Object[]{deviceId}, this, mossHandle, false, 9898, new Class[]{String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{deviceId}, this, mossHandle, false, 9898, new Class[]{String.class}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceIdService().saveDeviceId(deviceId);
                        }
                    }

                    // Bridges the device-id service's callback to the login module's String
                    // callback. On success the DeviceId object is reduced to its id string, and
                    // errors pass through unchanged.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void fetchDeviceId(final IGetDataCallback<String> callback) {
                        if (MossProxy.iS(new Object[]{callback}, this, mossHandle, false, 9899, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{callback}, this, mossHandle, false, 9899, new Class[]{IGetDataCallback.class}, Void.TYPE);
                        } else {
                            // The callback is a raw IGetDataCallback, so onSuccess receives an
                            // Object and must cast it. The 5000L argument is passed to the
                            // device-id service as given.
                            DeviceModuleProvider.getDeviceModule().getDeviceIdService().fetchDeviceId(application, new IGetDataCallback() {
                                public static IMoss mossHandle;

                                // The cast assumes the service delivers a DeviceId; any other type
                                // would throw ClassCastException here, before the caller's
                                // callback runs.
                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onSuccess(Object deviceId) {
                                    if (MossProxy.iS(new Object[]{deviceId}, this, mossHandle, false, 9908, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{deviceId}, this, mossHandle, false, 9908, new Class[]{Object.class}, Void.TYPE);
                                    } else {
                                        onDeviceIdSuccess((DeviceId) deviceId);
                                    }
                                }

                                // Passes on only deviceId.getDeviceId(); no other field of
                                // DeviceId reaches the login module.
                                public void onDeviceIdSuccess(DeviceId deviceId) {
                                    if (MossProxy.iS(new Object[]{deviceId}, this, mossHandle, false, 9906, new Class[]{DeviceId.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{deviceId}, this, mossHandle, false, 9906, new Class[]{DeviceId.class}, Void.TYPE);
                                    } else {
                                        callback.onSuccess(deviceId.getDeviceId());
                                    }
                                }

                                // The ErrorResult is forwarded as is, so the caller sees the
                                // device-id service's own error.
                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onError(ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 9907, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 9907, new Class[]{ErrorResult.class}, Void.TYPE);
                                    } else {
                                        callback.onError(errorResult);
                                    }
                                }
                            }, 5000L);
                        }
                    }

                    // Asks the device service for the setting of the given app and device, then
                    // converts its DeviceSetting into the login module's LoginDeviceSetting.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void getDeviceSetting(String appId, String deviceId, final IGetDataCallback<LoginDeviceSetting> callback) {
                        if (MossProxy.iS(new Object[]{appId, deviceId, callback}, this, mossHandle, false, 9900, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{appId, deviceId, callback}, this, mossHandle, false, 9900, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceSetting(appId, deviceId, new IGetDataCallback() {
                                public static IMoss mossHandle;

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onSuccess(Object deviceSetting) {
                                    if (MossProxy.iS(new Object[]{deviceSetting}, this, mossHandle, false, 9912, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{deviceSetting}, this, mossHandle, false, 9912, new Class[]{Object.class}, Void.TYPE);
                                    } else {
                                        onDeviceSettingSuccess((DeviceSetting) deviceSetting);
                                    }
                                }

                                // A null DeviceSetting is reported as a successful null result,
                                // not as an error, so the caller's onSuccess must accept null.
                                public void onDeviceSettingSuccess(DeviceSetting deviceSetting) {
                                    LoginDeviceSetting setting;
                                    if (MossProxy.iS(new Object[]{deviceSetting}, this, mossHandle, false, 9910, new Class[]{DeviceSetting.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{deviceSetting}, this, mossHandle, false, 9910, new Class[]{DeviceSetting.class}, Void.TYPE);
                                        return;
                                    }
                                    // Only the locale identifier is copied into the new
                                    // LoginDeviceSetting; every other field keeps the default a
                                    // new LoginDeviceSetting has.
                                    if (deviceSetting != null) {
                                        setting = new LoginDeviceSetting();
                                        setting.setLocaleIdentifier(deviceSetting.getLocaleIdentifier());
                                    } else {
                                        setting = null;
                                    }
                                    callback.onSuccess(setting);
                                }

                                // Device-service errors reach the caller unchanged through its own
                                // onError.
                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onError(@NonNull ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 9911, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 9911, new Class[]{ErrorResult.class}, Void.TYPE);
                                    } else {
                                        callback.onError(errorResult);
                                    }
                                }
                            });
                        }
                    }

                    // The caller's callback goes straight to the device service with no
                    // conversion, since both sides use IGetDataCallback<String>.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void syncDeviceSetting(boolean isSlim, IGetDataCallback<String> callback) {
                        if (MossProxy.iS(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0), callback}, this, mossHandle, false, 9901, new Class[]{Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0), callback}, this, mossHandle, false, 9901, new Class[]{Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceService().syncDeviceSetting(isSlim, callback);
                        }
                    }

                    // Converts the device service's NotifySettings into PCLoginNotifySettings for
                    // the login module. As in getDeviceSetting, a null result is passed on as null
                    // through onSuccess.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void getNotifySettings(final IGetDataCallback<PCLoginNotifySettings> callback) {
                        if (MossProxy.iS(new Object[]{callback}, this, mossHandle, false, 9902, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{callback}, this, mossHandle, false, 9902, new Class[]{IGetDataCallback.class}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceService().getNotifySettings(new IGetDataCallback() {
                                public static IMoss mossHandle;

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onSuccess(Object notifySettings) {
                                    if (MossProxy.iS(new Object[]{notifySettings}, this, mossHandle, false, 9916, new Class[]{Object.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{notifySettings}, this, mossHandle, false, 9916, new Class[]{Object.class}, Void.TYPE);
                                    } else {
                                        onNotifySettingsSuccess((NotifySettings) notifySettings);
                                    }
                                }

                                public void onNotifySettingsSuccess(NotifySettings notifySettings) {
                                    PCLoginNotifySettings settings;
                                    if (MossProxy.iS(new Object[]{notifySettings}, this, mossHandle, false, 9914, new Class[]{NotifySettings.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{notifySettings}, this, mossHandle, false, 9914, new Class[]{NotifySettings.class}, Void.TYPE);
                                        return;
                                    }
                                    // Two flags are copied: disableMobileNotify and stillNotifyAt.
                                    // Example: a NotifySettings with mobile notify disabled and
                                    // still-notify-at set yields a PCLoginNotifySettings with both
                                    // flags true.
                                    if (notifySettings != null) {
                                        settings = new PCLoginNotifySettings();
                                        settings.setDisableMobileNotify(notifySettings.isDisableMobileNotify());
                                        settings.setStillNotifyAt(notifySettings.isStillNotifyAt());
                                    } else {
                                        settings = null;
                                    }
                                    callback.onSuccess(settings);
                                }

                                @Override // com.ss.android.callback.IGetDataCallback
                                public void onError(@NonNull ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 9915, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 9915, new Class[]{ErrorResult.class}, Void.TYPE);
                                    } else {
                                        callback.onError(errorResult);
                                    }
                                }
                            });
                        }
                    }

                    // Reads the status from the device manager, the same object that
                    // setDeviceStatus and updateDeviceStatus write through.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public boolean getDeviceStatus() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9903, new Class[0], Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 9903, new Class[0], Boolean.TYPE)).booleanValue();
                        }
                        return DeviceModuleProvider.getDeviceModule().getDeviceManager().getStatus();
                    }

                    // Calls setStatus on the device manager, while updateDeviceStatus below calls
                    // updateStatus; the two are separate device-manager operations.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void setDeviceStatus(boolean isSlim) {
                        if (MossProxy.iS(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9904, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9904, new Class[]{Boolean.TYPE}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceManager().setStatus(isSlim);
                        }
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void updateDeviceStatus(boolean isSlim) {
                        if (MossProxy.iS(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9905, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isSlim ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 9905, new Class[]{Boolean.TYPE}, Void.TYPE);
                        } else {
                            DeviceModuleProvider.getDeviceModule().getDeviceManager().updateStatus(isSlim);
                        }
                    }

                    // The device keeps its language on this device only, so the update answers
                    // with the setting as given.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void updateDeviceSetting(String deviceId, String localeIdentifier, IGetDataCallback<LoginDeviceSetting> callback) {
                        // The callback runs before this method returns, with a new setting that
                        // carries only the given locale identifier.
                        LoginDeviceSetting setting = new LoginDeviceSetting();
                        setting.setLocaleIdentifier(localeIdentifier);
                        callback.onSuccess(setting);
                    }

                    // Applies the flag through setMobileNotifyDisabled below and then always
                    // reports Boolean.TRUE, whatever the device manager did.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void updateMobileNotifySetting(boolean disabled, IGetDataCallback<Boolean> callback) {
                        setMobileNotifyDisabled(disabled);
                        callback.onSuccess(Boolean.TRUE);
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void setMobileNotifyDisabled(boolean disabled) {
                        DeviceModuleProvider.getDeviceModule().getDeviceManager().setMobileNotifyDisabled(disabled);
                    }

                    // The flag is inverted on the way: disabled = true calls
                    // setNotifyAtMessage(false), and disabled = false calls
                    // setNotifyAtMessage(true).
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public void setMentionNotifyDisabled(boolean disabled) {
                        DeviceModuleProvider.getDeviceModule().getDeviceManager().setNotifyAtMessage(!disabled);
                    }

                    // Reads from the same device manager that setMobileNotifyDisabled writes to.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IDeviceDependency
                    public boolean isMobileNotifyDisabled() {
                        return DeviceModuleProvider.getDeviceModule().getDeviceManager().isMobileNotifyDisabled();
                    }
                };
            }

            // After logging, the login module receives null for this dependency, so its callers
            // must handle a null watermark dependency.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IWatermarkDependency getWatermarkDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9886, new Class[0], IWatermarkDependency.class)) {
                    return (IWatermarkDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9886, new Class[0], IWatermarkDependency.class);
                }
                Log.i("LoginModuleProvider", "getWatermarkDependency");
                return null;
            }

            // Returns a new adapter whose three methods each forward to the feature gating
            // service, fetched from FeatureGatingModuleProvider on every call.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IFeatureGatingDependency getFeatureGatingDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9887, new Class[0], IFeatureGatingDependency.class)) {
                    return (IFeatureGatingDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9887, new Class[0], IFeatureGatingDependency.class);
                }
                Log.i("LoginModuleProvider", "getFeatureGatingDependency");
                return new IFeatureGatingDependency() {
                    public static IMoss mossHandle;

                    // refresh is called with null as its only argument, so nothing is notified
                    // here when the refresh finishes.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IFeatureGatingDependency
                    public void refresh() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9918, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 9918, new Class[0], Void.TYPE);
                        } else {
                            FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().refresh(null);
                        }
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IFeatureGatingDependency
                    public void clear() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9919, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 9919, new Class[0], Void.TYPE);
                        } else {
                            FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().clear();
                        }
                    }

                    // The key is passed unchanged; the answer is whatever the feature gating
                    // service reports for it.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IFeatureGatingDependency
                    public boolean isEnabled(String key) {
                        if (MossProxy.iS(new Object[]{key}, this, mossHandle, false, 9920, new Class[]{String.class}, Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[]{key}, this, mossHandle, false, 9920, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
                        }
                        return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled(key);
                    }
                };
            }

            // Lets the login module ask for the app settings to be loaded again through
            // AppSettingModuleProvider.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IAppSettingDependency getAppSettingDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9888, new Class[0], IAppSettingDependency.class)) {
                    return (IAppSettingDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9888, new Class[0], IAppSettingDependency.class);
                }
                Log.i("LoginModuleProvider", "getAppSettingDependency");
                return new IAppSettingDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IAppSettingDependency
                    public void refreshAppSetting() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9921, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 9921, new Class[0], Void.TYPE);
                        } else {
                            AppSettingModuleProvider.getModule().getService().loadSettings();
                        }
                    }
                };
            }

            // Each method of the returned adapter forwards to the language setting service, looked
            // up again on every call.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public ILanguageDependency getLanguageDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9889, new Class[0], ILanguageDependency.class)) {
                    return (ILanguageDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9889, new Class[0], ILanguageDependency.class);
                }
                return new ILanguageDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.ILanguageDependency
                    public Locale getLocale() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9923, new Class[0], Locale.class)) {
                            return (Locale) MossProxy.aD(new Object[0], this, mossHandle, false, 9923, new Class[0], Locale.class);
                        }
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getAppLocale();
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.ILanguageDependency
                    public void setLocale(Locale locale) {
                        if (MossProxy.iS(new Object[]{locale}, this, mossHandle, false, 9924, new Class[]{Locale.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{locale}, this, mossHandle, false, 9924, new Class[]{Locale.class}, Void.TYPE);
                        } else {
                            LanguageModuleProvider.getLanguageModule().getLanguageSettingService().setAppLocale(locale);
                        }
                    }

                    // Here the parameter named application shadows the one captured by
                    // createDependency, so the locale is updated on the Application the login
                    // module passes in.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.ILanguageDependency
                    public boolean updateLocale(Application application, Locale locale) {
                        if (MossProxy.iS(new Object[]{application, locale}, this, mossHandle, false, 9925, new Class[]{Application.class, Locale.class}, Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[]{application, locale}, this, mossHandle, false, 9925, new Class[]{Application.class, Locale.class}, Boolean.TYPE)).booleanValue();
                        }
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().updateLocale(application, locale);
                    }

                    // Returns the language setting service's tag for the given locale;
                    // getAccountDependency below uses the same call for the app locale.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.ILanguageDependency
                    public String getLocaleTag(Locale locale) {
                        if (MossProxy.iS(new Object[]{locale}, this, mossHandle, false, 9926, new Class[]{Locale.class}, String.class)) {
                            return (String) MossProxy.aD(new Object[]{locale}, this, mossHandle, false, 9926, new Class[]{Locale.class}, String.class);
                        }
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getLanguageTag(locale);
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.ILanguageDependency
                    public boolean isSystemLocale() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9927, new Class[0], Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 9927, new Class[0], Boolean.TYPE)).booleanValue();
                        }
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().isSystemLocale();
                    }
                };
            }

            // Returns a new adapter each call; its only method creates the IM store for a
            // signed-in user.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IStoreDependency getStoreDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9890, new Class[0], IStoreDependency.class)) {
                    return (IStoreDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9890, new Class[0], IStoreDependency.class);
                }
                return new IStoreDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IStoreDependency
                    public void createStore(Context context, String userId, String userName, String tenantId) {
                        if (MossProxy.iS(new Object[]{context, userId, userName, tenantId}, this, mossHandle, false, 9928, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{context, userId, userName, tenantId}, this, mossHandle, false, 9928, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.i("LoginModuleProvider", "getStoreDependency create");
                        // From the arguments, only context and userId reach ImSdkInit.createStore,
                        // together with the session taken from a freshly built LoginModule's
                        // account manager and two null values in the last positions.
                        new ImSdkInit().createStore(context, LoginModuleProvider.getLoginModule().getAccountManager().getSession(), userId, null, null);
                    }
                };
            }

            // Returns a new adapter that opens the main page after login, after logging the
            // request.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IMainDependency getMainDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9891, new Class[0], IMainDependency.class)) {
                    return (IMainDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9891, new Class[0], IMainDependency.class);
                }
                Log.i("LoginModuleProvider", "getMainDependency");
                return new IMainDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IMainDependency
                    public void openMainPage(Context context, String loginExParams, Bundle bundle) {
                        Bundle params;
                        if (MossProxy.iS(new Object[]{context, loginExParams, bundle}, this, mossHandle, false, 9929, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{context, loginExParams, bundle}, this, mossHandle, false, 9929, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE);
                            return;
                        }
                        // A null bundle is replaced by a new one. A non-null bundle is the
                        // caller's own object, so the source flag put below is written into it.
                        if (bundle == null) {
                            params = new Bundle();
                        } else {
                            params = bundle;
                        }
                        // Mark the main page as opened from login
                        params.putInt("key_source_from", 1);
                        // loginExParams is passed on as the launcher's second argument; navigate
                        // in the router adapter passes its url in the same place.
                        MainModuleProvider.getMainModule().getLauncher().openMainTabWithParams(context, loginExParams, params);
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IMainDependency
                    public void verifyPassword(String password, String legalText, IGetDataCallback<Boolean> callback) {
                    }

                    // The main page has fixed tabs, so there is nothing to load for the user.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IMainDependency
                    public void loadDynamicTab(String userId, String tenantId, IGetDataCallback<Boolean> callback) {
                        // The callback succeeds right away with Boolean.TRUE, before this method
                        // returns.
                        callback.onSuccess(Boolean.TRUE);
                    }
                };
            }

            // Returns a new adapter whose single method closes the activities the sign-in
            // lifecycle tracks.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IMultiTaskDependency getMultiTaskDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9892, new Class[0], IMultiTaskDependency.class)) {
                    return (IMultiTaskDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9892, new Class[0], IMultiTaskDependency.class);
                }
                Log.i("LoginModuleProvider", "getMultiTaskDependency'");
                return new IMultiTaskDependency() {
                    public static IMoss mossHandle;

                    // Calls finishAll on the sign-in activity lifecycle singleton, after logging,
                    // when the login module asks to clear all tasks.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IMultiTaskDependency
                    public void clearAllTasks() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9930, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 9930, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("LoginModuleProvider", "clearAllTasks");
                        SigninActivityLifeCycle.inst().finishAll();
                    }
                };
            }

            // Returns a new chat adapter. Only getChatter, updateChatter and updateLanguage have
            // bodies.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IChatDependency getChatDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9893, new Class[0], IChatDependency.class)) {
                    return (IChatDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9893, new Class[0], IChatDependency.class);
                }
                Log.i("LoginModuleProvider", "getChatDependency");
                return new IChatDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void openChat(Bundle bundle, boolean isAddMeBack) {
                    }

                    // The caller's callback goes straight to NeoChatterService, so its result or
                    // error arrives unchanged.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void getChatter(String chatId, IGetDataCallback<Chatter> callback) {
                        if (MossProxy.iS(new Object[]{chatId, callback}, this, mossHandle, false, 9931, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{chatId, callback}, this, mossHandle, false, 9931, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
                        } else {
                            NeoChatterService.getInstance().getChatter(chatId, callback);
                        }
                    }

                    // Hands the chatter to NeoChatterService's singleton without any conversion.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void updateChatter(Chatter chatter) {
                        if (MossProxy.iS(new Object[]{chatter}, this, mossHandle, false, 9932, new Class[]{Chatter.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{chatter}, this, mossHandle, false, 9932, new Class[]{Chatter.class}, Void.TYPE);
                        } else {
                            NeoChatterService.getInstance().updateChatter(chatter);
                        }
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void updateMyChatterName(String myChatterName, boolean isNeedUpdate) {
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void getChatBundle(IGetDataCallback<Bundle> callback) {
                    }

                    // An identifier such as "en_US" becomes the app's language when asked to.
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IChatDependency
                    public void updateLanguage(String localeIdentifier, boolean isNeedUpdate) {
                        // Nothing happens when isNeedUpdate is false or the identifier is null or
                        // empty. Otherwise '_' becomes '-', because Locale.forLanguageTag parses
                        // hyphen-separated tags: "zh_CN" becomes "zh-CN", which is then set as the
                        // app locale.
                        if (isNeedUpdate && !TextUtils.isEmpty(localeIdentifier)) {
                            LanguageModuleProvider.getLanguageModule().getLanguageSettingService()
                                    .setAppLocale(Locale.forLanguageTag(localeIdentifier.replace('_', '-')));
                        }
                    }
                };
            }

            // After logging, the login module receives null for the setting dependency and must
            // handle that.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public ISettingDependency getSettingDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9894, new Class[0], ISettingDependency.class)) {
                    return (ISettingDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9894, new Class[0], ISettingDependency.class);
                }
                Log.i("LoginModuleProvider", "getSettingDependency");
                return null;
            }

            // The push dependency is likewise null after the log line.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IPushDependency getPushDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9895, new Class[0], IPushDependency.class)) {
                    return (IPushDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9895, new Class[0], IPushDependency.class);
                }
                Log.i("LoginModuleProvider", "getPushDependency");
                return null;
            }

            // Returns a new adapter that the login module calls once logout has succeeded.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IAfterLogoutSuccessDependency getAfterLogoutSuccessDependency() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 9896, new Class[0], IAfterLogoutSuccessDependency.class)) {
                    return (IAfterLogoutSuccessDependency) MossProxy.aD(new Object[0], this, mossHandle, false, 9896, new Class[0], IAfterLogoutSuccessDependency.class);
                }
                Log.i("LoginModuleProvider", "getAfterLogoutSuccessDependency");
                return new IAfterLogoutSuccessDependency() {
                    public static IMoss mossHandle;

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IAfterLogoutSuccessDependency
                    public void onAfterLogoutSuccess() {
                        if (MossProxy.iS(new Object[0], this, mossHandle, false, 9934, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossHandle, false, 9934, new Class[0], Void.TYPE);
                            return;
                        }
                        // Listeners hear "logged out" before the statistics header is touched, so
                        // they run even when the reset is skipped.
                        LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(false);
                        // The custom statistics header is reset only for a non-guest account;
                        // after a guest logout it stays as it was.
                        if (!NeoAccountManager.getInstance().isGuestLogin()) {
                            Statistics.resetCustomHeader();
                        }
                    }
                };
            }

            // Always true, with no MossProxy check, so the login module is always enabled.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public boolean isLoginEnabled() {
                return true;
            }

            // The passport server that sign-in talks to.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public String getBaseUrl() {
                // Read from AppEnv on every call, so a change in AppEnv (for example through
                // refreshEnv) changes the host for later requests.
                return AppEnv.getInstance().getPassportHost();
            }

            // Sign-in sends its requests with its own client.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public boolean isHttpExecutorEnabled() {
                return false;
            }

            // Returns a new router adapter each call. Unlike most adapters in this file, it has no
            // mossHandle field and no MossProxy checks.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IRouterDependency getRouterDependency() {
                return new IRouterDependency() {
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IRouterDependency
                    public void startLoginPage(Context context, String loginExParams, Bundle bundle) {
                        // Starts login through a freshly built LoginModule's login service with
                        // false as the flag; only context is taken from this method's arguments.
                        LoginModuleProvider.getLoginModule().getLoginService().login(context, false);
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IRouterDependency
                    public void navigate(Context context, String url, Bundle bundle) {
                        // The url is handed to the main launcher in the place where openMainPage
                        // passes loginExParams, along with the caller's bundle.
                        MainModuleProvider.getMainModule().getLauncher().openMainTabWithParams(context, url, bundle);
                    }
                };
            }

            // Returns a new account adapter that reads from the login module and the language
            // module on each call.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IAccountDependency getAccountDependency() {
                return new IAccountDependency() {
                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IAccountDependency
                    public String getDisplayName() {
                        // The login info comes from a new LoginModule's account manager, not from
                        // the AccountManager singleton the chatter listener writes to.
                        LoginInfo info = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                        // A missing LoginInfo gives "" instead of null; an info whose user name is
                        // null still returns null.
                        return info == null ? "" : info.getUserName();
                    }

                    @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency.IAccountDependency
                    public String getLanguageTag() {
                        // The tag of the app's current locale: getAppLocale feeds getLanguageTag
                        // on the same service instance.
                        ILanguageSettingService service = LanguageModuleProvider.getLanguageModule().getLanguageSettingService();
                        return service.getLanguageTag(service.getAppLocale());
                    }
                };
            }

            // Switching to another account of the user is a login of that account.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public IAccountChangeDependency getAccountChangeDependency() {
                // Written as a lambda, so IAccountChangeDependency has a single abstract method.
                // Each switch dispatches true, the same event a login produces through
                // onLoginStatusChanged.
                return () -> LoginStatusChangedEventListenerContainer.dispatchLoginStatusChanged(true);
            }

            // The app keeps no time format of the user's, so there is none to load.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public ITimeFormatDependency getTimeFormatDependency() {
                // The time-format request succeeds at once with Boolean.TRUE on the caller's
                // thread.
                return callback -> callback.onSuccess(Boolean.TRUE);
            }

            // The new tenant may have other features and settings.
            @Override // com.ss.android.lark.login.dependency.ILoginModuleDependency
            public void onTenantSwitched() {
                // Refreshes feature gating first and then reloads the app settings, the same two
                // calls the feature gating and app setting adapters make one at a time.
                Log.i("LoginModuleProvider", "onTenantSwitched");
                FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().refresh(null);
                AppSettingModuleProvider.getModule().getService().loadSettings();
            }
        };
    }
}
