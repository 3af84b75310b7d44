/*
 * Watches for device ID changes, but only in the main process. Each new ID is logged and passed on
 * to NeoDeviceObserver. Other processes register nothing, so they never get these callbacks.
 */
package com.norriren.meeting.app.initiator;

import android.content.Context;

import com.norriren.meeting.device.NeoDeviceObserver;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.ss.android.lark.log.Log;
import com.ss.android.util.ProcessUtil;

/**
 * Description: 用于处理游客登录相关
 */

public class GuestLoginInitor {

    public static void observeDeviceId(Context context) {
        if (ProcessUtil.isMainProcess(context)) {
            DeviceModuleProvider.getDeviceModule()
                    .getDeviceService()
                    .addDeviceIdListener((deviceId) -> onDeviceIdChange(deviceId));
        }
    }

    /**
     * Called by the device service each time the ID changes.
     */
    private static void onDeviceIdChange(String deviceId) {
        Log.i("GuestLoginInitor", "GuestLoginInitor onDeviceIdChange  rust setDeviceId = " + deviceId);
        NeoDeviceObserver.notifyDeviceIdChanged(deviceId);
    }

}
