/*
 * Asynchronous launch task that brings up the IM SDK. It preloads dynamic config and clears stored
 * login and guest sessions when the device ID passes NeoDidHack.isValidDid. It then initializes
 * ImSdkInit with the device ID, environment type and app version name. Finally it starts a guest
 * login when NeoAccountManager reports no Lark login.
 */
package com.norriren.meeting.app.task;

import android.content.Context;
import android.os.Process;

import com.norriren.meeting.app.task.base.AsyncLaunchTask;
import com.norriren.meeting.integrator.ImSdkInit;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.DynamicConfigModuleProvider;
import com.norriren.meeting.integrator.provider.NeoLoginModuleProvider;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.norriren.meeting.utils.NeoDidHack;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.util.ApkUtil;

/**
 * IM SDK 初始化 Task
 */
public class InitImSdkTask extends AsyncLaunchTask {

    @Override
    public void execute(Context application) {
        Log.i("InitImSdkTask", "execute " + Process.myTid());
        DynamicConfigModuleProvider.getDynamicConfigModule().preload();

        // The returned module is discarded, so only the call itself matters here.
        NeoLoginModuleProvider.getLoginModule();
        // Clearing happens before ImSdkInit.init, so the SDK starts after the stored login and
        // guest sessions have been cleared.
        if (NeoDidHack.isValidDid(DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId())) {
            Log.i("NeoDidHack", "initInternal session rest");
            // 如果是合法 DID，清理
            AccountManager.getInstance().clearLoginInfo();
            NeoAccountManager.getInstance().clearGuestLogin();
        }
        ImSdkInit imSdkInit = new ImSdkInit();
        imSdkInit.init(application,
                DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId(),
                AppEnv.getInstance().getEnvType(),
                ApkUtil.getVersionName(application));

        // Guest login runs after the SDK init, and its check sees the state left by any clearing
        // above.
        loginAsGuest();
    }

    private void loginAsGuest() {
        Log.i("InitImSdkTask", "guestLogin " + NeoAccountManager.getInstance().isLarkLogin());
        if (!NeoAccountManager.getInstance().isLarkLogin()) {
            // The listener only logs the outcome. An error code is not retried or passed on from
            // here.
            NeoAccountManager.getInstance().getGuestManager().guestLogin(new IGuestLoginListener() {
                @Override
                public void onSuccess() {
                    Log.i("InitImSdkTask", "onSuccess");
                }

                @Override
                public void onError(int code) {
                    Log.i("InitImSdkTask", "onError " + code);
                }
            });
        }
    }
}
