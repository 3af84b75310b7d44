package com.norriren.meeting.integrator.applog;

import android.content.Context;

import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.utils.NeoDidHack;
import com.ss.android.lark.applogbridge.AppLogProxy;
import com.ss.android.lark.device.service.IDeviceIdService;

/**
 * Starts the app log, which gives the device its id and sends the statistics events; the device
 * module keeps that id once the app log has it.
 */
public class AppLogInitor {

    public static void init(Context context) {
        AppLogProxy.init(context);
        IDeviceIdService deviceIdService = DeviceModuleProvider.getDeviceModule().getDeviceIdService();
        NeoDidHack.notifyWhenDidLoaded(deviceIdService.getDeviceId(), deviceIdService::saveDeviceId);
    }
}
