/*
 * Holds one process-wide IReflectHackHelper that setHelper stores and getHelper returns; it is
 * null until setHelper is called.
 */
package com.bytedance.platform.godzilla.utils;

import com.bytedance.platform.godzilla.common.IReflectHackHelper;

public class HackHelper {
    private static IReflectHackHelper helper;
    public static void setHelper(IReflectHackHelper helper) {
        HackHelper.helper = helper;
    }

    public static IReflectHackHelper getHelper() {
        return helper;
    }
}
