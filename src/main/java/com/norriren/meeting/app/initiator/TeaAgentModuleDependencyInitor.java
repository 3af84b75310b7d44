/*
 * Supplies the statistics library with the values it needs: initialize passes Statistics.init a
 * dependency object whose methods return the device id, encrypted tenant and user ids, ROM name
 * and version, channel, application context, a scheduled executor, an event sender and a process
 * check. Inside that object, the device-id service and account manager are fetched into volatile
 * fields the first time a method needs them. In the main process, initialize also registers
 * onDeviceIdChange so later device-id changes reach the hit-point header holder. Every method
 * first offers the call to MossProxy and skips its body when MossProxy handles it.
 */
package com.norriren.meeting.app.initiator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.teaagent.SendEventHandler;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.device.dto.DeviceId;
import com.ss.android.lark.device.service.IDeviceIdService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.statistics.StatisticsLazy;
import com.ss.android.lark.statistics.entity.HitPointEntity;
import com.ss.android.lark.statistics.helper.CustomHitPointHeaderHolder;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.ProcessUtil;
import com.ss.android.util.RomUtils;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * tea-agent库使用的必须依赖项初始化
 **/
public class TeaAgentModuleDependencyInitor {
    /**
     * Handle given to MossProxy by the two static methods; nothing in this file assigns it.
     */
    public static IMoss mossHandle;

    /**
     * deviceIdService、accountManager 在首次使用时才获取
     *
     * @param context
     */
    public static void initialize(final Context context){
        // When MossProxy.iS returns true, MossProxy.aD handles the call instead, and neither the
        // listener registration nor Statistics.init runs; the same check-then-return guard opens
        // each method below, with that method's own arguments and return type.
        if (MossProxy.iS(new Object[]{context},null,mossHandle,true,7675,new Class[]{Context.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{context},null,mossHandle,true,7675,new Class[]{Context.class},Void.TYPE);
            return;
        }
        // Other processes skip the listener, so only the main process pushes device-id changes
        // into the header holder; ProcessUtil.isMainProcess decides this here, not the
        // dependency's own isMainProcess check.
        if(ProcessUtil.isMainProcess(context)){
            // deviceId 变化时同步到打点 header
            DeviceModuleProvider.getDeviceModule().getDeviceIdService()
                    .registerDeviceIdChangeListener(TeaAgentModuleDependencyInitor::onDeviceIdChange);
        }
        // The anonymous dependency keeps the context from initialize and reads services only when
        // one of its methods is invoked.
        Statistics.init(new StatisticsLazy.ILazyStatisticsDepend() {
            // Shadows the outer mossHandle, so the dependency's guards use their own handle.
            public static IMoss mossHandle;
            // Null until ensureAccountManager first runs; volatile so a value written on one
            // thread is seen by others.
            private volatile IAccountManager accountManager;
            // Null until ensureDeviceIdService first runs; volatile for the same cross-thread
            // visibility.
            private volatile IDeviceIdService deviceIdService;

            // Asynchronous: the device service reports a DeviceId object, onSuccess casts it, and
            // dispatchDeviceId unwraps it to the plain string the library's callback expects.
            @Override
            public void getDeviceId(final StatisticsLazy.IGetDataCallback<String> callback) {
                if (MossProxy.iS(new Object[]{callback}, this, mossHandle, false, 7677, new Class[]{StatisticsLazy.IGetDataCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{callback}, this, mossHandle, false, 7677, new Class[]{StatisticsLazy.IGetDataCallback.class}, Void.TYPE);
                    return;
                }
                // Must come before the next line, because deviceIdService is null until this first
                // fetches it.
                ensureDeviceIdService();
                deviceIdService.getDeviceId(context, new IGetDataCallback() {
                    public static IMoss mossHandle;

                    @Override
                    public void onSuccess(Object o) {
                        if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 7694, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{o}, this, mossHandle, false, 7694, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // The cast assumes the device service delivers a DeviceId; any other
                        // object throws ClassCastException here.
                        dispatchDeviceId((DeviceId) o);
                    }

                    public void dispatchDeviceId(DeviceId deviceId) {
                        if (MossProxy.iS(new Object[]{deviceId}, this, mossHandle, false, 7692, new Class[]{DeviceId.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{deviceId}, this, mossHandle, false, 7692, new Class[]{DeviceId.class}, Void.TYPE);
                            return;
                        }
                        // A null library callback drops the id silently instead of throwing.
                        if (callback != null) {
                            callback.onSuccess(deviceId.getDeviceId());
                        }
                    }

                    @Override
                    public void onError(@NonNull ErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 7693, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, mossHandle, false, 7693, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        if (callback != null) {
                            // The library sees the ErrorResult's toString text, whereas
                            // sendHitPoint forwards getErrorMsg instead.
                            callback.onError(result.toString());
                        }
                    }
                });
            }

            // Encrypts the tenant id from the current LoginInfo; when there is none it returns the
            // literal vc_neo without encrypting it.
            @Override
            public String getEncryptedTenantId() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7678, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 7678, new Class[0], String.class);
                }
                ensureAccountManager();
                LoginInfo loginInfo = accountManager.getLoginInfo();
                if(loginInfo != null){
                    return EncryptUtils.encrypt(loginInfo.getTenantId());
                }else{
                    // 兜底，避免因为账号问题而crash
                    Log.i("TeaAgentModuleDependencyInitor", "[getEncryptedUserTenantId]loginInfo is vc_neo.");
                    return "vc_neo";
                }
            }

            // Starts from the account manager's user id, but for a guest login replaces it with
            // NeoAccountManager's account id before encrypting; the account manager is fetched in
            // both cases.
            @Override
            public String getEncryptedUserId() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7679, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 7679, new Class[0], String.class);
                }
                ensureAccountManager();
                String userId = accountManager.getUserId();
                if (NeoAccountManager.getInstance().isGuestLogin()) {
                    userId = NeoAccountManager.getInstance().getAccountId();
                    Log.i("TeaAgentModuleDependencyInitor", "getEncryptedUserIdentifier guestId");
                }
                return EncryptUtils.encrypt(userId);
            }

            // ROM name and version each make their own RomUtils.getRomInfo call.
            @Override
            public String getRomName() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7680, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 7680, new Class[0], String.class);
                }
                return RomUtils.getRomInfo().getName();
            }

            @Override
            public String getRomVersion() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7681, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 7681, new Class[0], String.class);
                }
                return RomUtils.getRomInfo().getVersion();
            }

            // Channel comes from ApkUtil.getChannel with the captured context on each call.
            @Override
            public String getAppChannel() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7682, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 7682, new Class[0], String.class);
                }
                return ApkUtil.getChannel(context);
            }

            // Fetches the account manager and then reports true without checking for a LoginInfo
            // or user id, so this method does not wait on login.
            @Override
            public boolean isLoginReady() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7684, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 7684, new Class[0], Boolean.TYPE)).booleanValue();
                }
                ensureAccountManager();
                return true;
            }

            // Returns the application context of the captured context rather than the captured
            // object itself.
            @Override
            public Context getContext() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7685, new Class[0], Context.class)) {
                    return (Context) MossProxy.aD(new Object[0], this, mossHandle, false, 7685, new Class[0], Context.class);
                }
                return context.getApplicationContext();
            }

            // Looks the service up once and reuses it; if the provider yields null, the field
            // stays null and the next call looks again.
            private void ensureDeviceIdService() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7686, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 7686, new Class[0], Void.TYPE);
                    return;
                }
                if (deviceIdService == null) {
                    deviceIdService = DeviceModuleProvider.getDeviceModule().getDeviceIdService();
                }
            }

            // Same lazy lookup as ensureDeviceIdService, for the account manager used by the
            // tenant, user and login methods.
            private void ensureAccountManager() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7687, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHandle, false, 7687, new Class[0], Void.TYPE);
                    return;
                }
                if (accountManager == null) {
                    accountManager = LoginModuleProvider.getLoginModule().getAccountManager();
                }
            }

            // The library's scheduled tasks share the app's CoreThreadPool scheduled pool rather
            // than a pool of their own.
            @Override
            public ScheduledExecutorService getScheduledExecutor() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7688, new Class[0], ScheduledExecutorService.class)) {
                    return (ScheduledExecutorService) MossProxy.aD(new Object[0], this, mossHandle, false, 7688, new Class[0], ScheduledExecutorService.class);
                }
                return CoreThreadPool.getInstance().getScheduledThreadPool();
            }

            // Sends the event through SendEventHandler.reportEvent and adapts its untyped
            // callback: a success result is cast to HitPointEntity and forwarded, a failure
            // forwards only its error message. The library callback must be non-null as annotated,
            // since unlike getDeviceId it is not checked here.
            @Override
            public void sendHitPoint(@NonNull String api, @Nullable JSONObject params, @NonNull final StatisticsLazy.IGetDataCallback<HitPointEntity> callback) {
                if (MossProxy.iS(new Object[]{api, params, callback}, this, mossHandle, false, 7690, new Class[]{String.class, JSONObject.class, StatisticsLazy.IGetDataCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{api, params, callback}, this, mossHandle, false, 7690, new Class[]{String.class, JSONObject.class, StatisticsLazy.IGetDataCallback.class}, Void.TYPE);
                    return;
                }
                SendEventHandler.reportEvent(api, params, new IGetDataCallback() {
                    public static IMoss mossHandle;

                    public void dispatchEntity(final HitPointEntity hitPointEntity) {
                        if (MossProxy.iS(new Object[]{hitPointEntity}, this, mossHandle, false, 7696, new Class[]{HitPointEntity.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{hitPointEntity}, this, mossHandle, false, 7696, new Class[]{HitPointEntity.class}, Void.TYPE);
                            return;
                        }
                        callback.onSuccess(hitPointEntity);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 7698, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{o}, this, mossHandle, false, 7698, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // Throws ClassCastException if reportEvent delivers anything other than a
                        // HitPointEntity.
                        dispatchEntity((HitPointEntity) o);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 7697, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, mossHandle, false, 7697, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        callback.onError(result.getErrorMsg());
                    }
                });
            }

            // Decides by process name alone: a name containing sandboxed_process or push gives
            // false and any other name gives true, so for example app:push is excluded while
            // app:remote counts as main. ProcessUtil.getProcessName is called up to twice, the
            // second time only when the first test passes.
            @Override
            public boolean isMainProcess() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 7691, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 7691, new Class[0], Boolean.TYPE)).booleanValue();
                }
                return !ProcessUtil.getProcessName(context).contains("sandboxed_process")
                        && !ProcessUtil.getProcessName(context).contains("push");
            }
        });
    }

    /**
     * Listener target registered in initialize for the main process; logs the new id and stores it
     * in CustomHitPointHeaderHolder.
     */
    private static void onDeviceIdChange(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId},null,mossHandle,true,7676,new Class[]{String.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId},null,mossHandle,true,7676,new Class[]{String.class},Void.TYPE);
            return;
        }
        Log.i("TeaAgentModuleDependencyInitor", "TeaAgentModuleDependencyInitor onDeviceIdChange " + " rust setDeviceId = " +  deviceId);
        CustomHitPointHeaderHolder.Companion.setDeviceId(deviceId);
    }
}
