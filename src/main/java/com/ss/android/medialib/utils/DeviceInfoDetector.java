/*
 * Copies static Build fields into a fresh string map on each call; the SDK level is stored as
 * text, so 29 becomes "29".
 */
package com.ss.android.medialib.utils;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** The device fields that the video SDK reports. */
public final class DeviceInfoDetector {
    public static Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        // The first supported ABI is the device's preferred one; an empty list gives "".
        info.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        return info;
    }

    private DeviceInfoDetector() {
    }
}
