package com.ss.android.lark.device.dependency;

import android.content.Context;

/**
 * What the device module needs from the app.
 */
public interface IDeviceModuleDependency {
    Context getContext();

    boolean isEnvEnabled();

    boolean isCurrentEnvSameAsAppEnv();
}
