/*
 * Checks an app link path, either directly or across processes, depending on whether the caller
 * runs in the main process. checkPath chooses the route with ProcessUtils.isMainProcess, and only
 * the main-process route calls isPathValid here.
 */
package com.ss.android.lark.applink;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.applink.bridge.CrossProcessBridge;
import com.ss.android.lark.applink.utils.ProcessUtils;

/**
 * AppLink Path 校验，主进程内直接校验，其他进程跨进程校验
 */

public class PathCheck {
    public static IMoss mossHandle;

    static boolean checkPath(Context context, String appLinkPath) {
        if (MossProxy.iS(new Object[]{context, appLinkPath}, null, mossHandle, true, 11647, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, appLinkPath}, null, mossHandle, true, 11647, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean result;

        // In the main process isPathValid answers locally; in any other process the same question
        // goes through CrossProcessBridge, and its answer is returned unchanged.
        if (ProcessUtils.isMainProcess(context)) {
            result = isPathValid(appLinkPath);
        } else {
            result = CrossProcessBridge.checkPathAcrossProcess(context, appLinkPath);
        }
        return result;
    }

    /**
     * Rejects only null. Any other string, including the null-free result of getPath, passes.
     */
    public static boolean isPathValid(String appLinkPath) {
        return appLinkPath != null;

    }

}
