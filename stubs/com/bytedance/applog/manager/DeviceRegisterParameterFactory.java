package com.bytedance.applog.manager;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the app log library's device id source chooser.
 */
public class DeviceRegisterParameterFactory {
    /**
     * Whether the hardware ids are restricted on this system (Android 10 and later), so that an id
     * read empty must not keep an older value.
     */
    public static boolean a(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
