/*
 * Chooses production service addresses for one of two regions based on Env.isEnabled(): the global
 * set when it returns true, the cn set otherwise. Each getter re-reads the flag on every call and
 * has its own MossProxy key. ProductEnv calls them only once, to fill its static fields, so later
 * flag changes reach only callers that call these getters directly.
 */
package com.norriren.meeting.integrator.setting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;

/**
 * 功能描述: 生产环境变量管控
 */
public class ProductEnvWrapper {
    public static IMoss moss;

    public static String getApiUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10243, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10243, new Class[0], String.class);
        }
        // The cn API address is the same internal gateway host that AppEnv.getPassportHost returns
        // for cn production.
        return Env.isEnabled() ? "https://api.global-office.example" : "https://internal-gateway.cn-office.example";
    }

    public static String getDomain() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10244, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10244, new Class[0], String.class);
        }
        // Returns a bare domain with no scheme, unlike the other getters, which return full URLs.
        return Env.isEnabled() ? "global-office.example" : "cn-office.example";
    }

    public static String getOpenUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10245, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10245, new Class[0], String.class);
        }
        return Env.isEnabled() ? "https://oapi.global-office.example" : "https://open.cn-office.example";
    }

    public static String getFileUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10246, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10246, new Class[0], String.class);
        }
        return Env.isEnabled() ? "https://file.global-office.example" : "https://internal-file.cn-office.example";
    }

    public static String getPayUrl() {
        if (MossProxy.iS(new Object[0], null, ProductEnvWrapper.moss, true, 10247, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, ProductEnvWrapper.moss, true, 10247, new Class[0], String.class);
        }
        return Env.isEnabled() ? "https://tp-pay.pay-sdk.example" : "https://tp-pay.pay-sdk.example";
    }

    public static String getMinaUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10248, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10248, new Class[0], String.class);
        }
        return Env.isEnabled() ? "https://internal-api.global-office.example" : "https://mina.corp.example";
    }

    public static String getPathPrefix() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10249, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10249, new Class[0], String.class);
        }
        // Only the global branch uses a literal. The other branch reads
        // ProductEnvWrapperFeishu.pathPrefix at call time.
        return Env.isEnabled() ? "/lark" : ProductEnvWrapperFeishu.pathPrefix;
    }

    public static String getBrandPrefix() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10250, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10250, new Class[0], String.class);
        }
        // Both branches read static fields, so the result is whatever those fields hold when this
        // runs.
        return Env.isEnabled() ? ProductEnvWrapperLark.brandPrefix : ProductEnvWrapperFeishu.brandPrefix;
    }

    public static String getPassportUrl() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10257, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10257, new Class[0], String.class);
        }
        // These match the production fallbacks in AppEnv.getPassportNewHost for both regions.
        return Env.isEnabled() ? "https://passport.global-office.example" : "https://passport.cn-office.example";
    }
}
