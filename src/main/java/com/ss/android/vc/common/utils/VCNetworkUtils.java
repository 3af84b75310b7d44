/*
 * Answers two network questions, whether the active connection is mobile and whether any network
 * is available, by passing the application context from VcContextDeps to the shared NetworkUtils
 * helpers.
 */
package com.ss.android.vc.common.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.netstate.NetworkUtils;
import com.ss.android.vc.dependency.VcContextDeps;

/**
 * 网络工具类
 */
public class VCNetworkUtils {

    public static IMoss changeQuickRedirect;

    /**
     * 判断是否为移动网络
     */
    public static boolean isMobileNetWork() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35203, new Class[0], boolean.class)) {
            return (boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35203, new Class[0], boolean.class);
        }
        return NetworkUtils.isMobileNetwork(VcContextDeps.getAppContext());
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35204, new Class[0], boolean.class)) {
            return (boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35204, new Class[0], boolean.class);
        }
        // Nothing is cached here, so each call asks NetworkUtils again and callers need no Context
        // of their own.
        return NetworkUtils.isNetworkAvailable(VcContextDeps.getAppContext());
    }

}
