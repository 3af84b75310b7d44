package com.ss.video.rtc.engine.utils;

import android.os.Build;

/** Device facts sent with the join request. */
public class DeviceUtils {
    private static volatile String deviceId = "";

    public static void setDeviceId(String id) {
        deviceId = id == null ? "" : id;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /** The device's primary ABI, such as "arm64-v8a". */
    public static String getCpuType() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    /** 0 when the device can encode from textures (API 21 and later), -1 otherwise. */
    public static int checkTextureEncodeSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0 : -1;
    }
}
