/*
 * Base environment that holds a LoginEnvPath of service addresses and reports whether that path is
 * complete enough to replace the built-in hosts. AppEnv uses isConfigured and getLoginEnvPath to
 * choose between these addresses and its fixed defaults, and resets them through clearConfig.
 */
package com.norriren.meeting.integrator.setting;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

/**
 * 功能描述: 环境基类，管理将要强制接入的服务地址
 */
public abstract class AbstractEnv implements IEnv {
    public static IMoss moss;
    protected LoginEnvPath loginEnvPath;

    public AbstractEnv(LoginEnvPath loginEnvPath) {
        this.loginEnvPath = loginEnvPath;
    }

    @Override
    public void setEnvPath(LoginEnvPath loginEnvPath) {
        this.loginEnvPath = loginEnvPath;
    }

    /**
     * Returns true only when the path exists and its passport URL, device URL, root domain and env
     * name are all non-empty. The captcha URL is not checked.
     */
    public boolean isConfigured() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10210, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 10210, new Class[0], Boolean.TYPE);
        }
        if (loginEnvPath == null) {
            return false;
        }
        String passPortHost = loginEnvPath.getPassportServiceUrl();
        String deviceHost = loginEnvPath.getDeviceServiceUrl();
        String rootDomain = loginEnvPath.getRootDomain();
        String envName = loginEnvPath.getEnvName();
        return !TextUtils.isEmpty(passPortHost)
                && !TextUtils.isEmpty(deviceHost)
                && !TextUtils.isEmpty(rootDomain)
                && !TextUtils.isEmpty(envName);
    }


    public void clearConfig() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10211, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 10211, new Class[0], Void.TYPE);
            return;
        }
        // Blanks the fields instead of discarding the object, so isConfigured turns false while
        // the same LoginEnvPath instance stays shared with every holder. With no path, nothing
        // happens.
        if (this.loginEnvPath != null) {
            this.loginEnvPath.setCaptchaServiceUrl("");
            this.loginEnvPath.setDeviceServiceUrl("");
            this.loginEnvPath.setPassportServiceUrl("");
            this.loginEnvPath.setRootDomain("");
            this.loginEnvPath.setEnvName("");
        }
    }

    public LoginEnvPath getLoginEnvPath() {
        return loginEnvPath;
    }
}
