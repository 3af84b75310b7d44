/*
 * Builds service URLs on top of the passport host from AppEnv.
 */
package com.norriren.meeting.integrator.setting;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 功能描述: URL管理
 */
public class AppUrls {
    public static IMoss moss;

    private AppUrls() {
    }

    /**
     * The %s takes the passport host, so a host H produces H/im/gateway/.
     */
    private static String imGatewayFormat = "%s/im/gateway/";//NON-NLS

    /**
     * IM网关地址
     */
    @NonNull
    public static String getImGatewayUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10230, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10230, new Class[0], String.class);
        }
        // Needs AppEnv.initEnv to have run, because getPassportHost throws otherwise.
        return String.format(imGatewayFormat, AppEnv.getInstance().getPassportHost());
    }

}
