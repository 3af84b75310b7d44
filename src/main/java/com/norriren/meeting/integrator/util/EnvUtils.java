/*
 * Answers environment questions from the login env path held by AppEnv's singleton, and falls back
 * to the Env flag when that path gives no name. isLarkEnv drives the table choice in EnvParser and
 * StagingEnv's type. isCurrentEnvSameAsAppEnv checks that a fully filled path agrees with the Env
 * flag. Each method reads the path anew on every call.
 */
package com.norriren.meeting.integrator.util;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

public class EnvUtils {
    public static IMoss mossInstance;

    public static boolean isLarkEnv() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 10290, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, mossInstance, true, 10290, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A null path and an empty name are treated alike: both defer to Env.isEnabled().
        LoginEnvPath loginEnvPath = AppEnv.getInstance().getEnvPath();
        String appCurrentEnv = loginEnvPath == null ? null : loginEnvPath.getEnvName();
        if (TextUtils.isEmpty(appCurrentEnv)) {
            return Env.isEnabled();
        }
        // Any non-empty name other than exactly "lark" (case-sensitive) returns false, even when
        // Env.isEnabled() is true.
        if (appCurrentEnv.equals("lark")) {
            return true;
        }
        return false;
    }

    public static boolean isCurrentEnvSameAsAppEnv() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 10292, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, mossInstance, true, 10292, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (!isLoginEnvPathComplete()) {
            return true;
        } else {
            // The completeness check above is what keeps this path non-null before getEnvName is
            // called.
            LoginEnvPath appInternalEnv = AppEnv.getInstance().getEnvPath();
            String appCurrentEnv = appInternalEnv.getEnvName();
            Log.i("DeviceIdService", "isCurrentEnvSameToAppInternalEnv  appCurrentEnvName = " + appCurrentEnv + ", loginEnvPath = " + appInternalEnv);
            if (TextUtils.isEmpty(appCurrentEnv)) {
                return true;
            }
            if (Env.isEnabled()) {
                return appCurrentEnv.equals("lark");
            }
            return appCurrentEnv.equals("feishu");
        }
    }

    /**
     * True only when the path exists and its passport, device and captcha URLs and its env name
     * are all non-empty; a null path gives false.
     */
    private static boolean isLoginEnvPathComplete() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 10293, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, mossInstance, true, 10293, new Class[0], Boolean.TYPE)).booleanValue();
        }
        LoginEnvPath loginEnvPath = AppEnv.getInstance().getEnvPath();
        if (loginEnvPath == null) {
            return false;
        }
        String appServiceUrl = loginEnvPath.getPassportServiceUrl();
        String appDeviceUrl = loginEnvPath.getDeviceServiceUrl();
        String envName = loginEnvPath.getEnvName();
        String captchaServiceUrl = loginEnvPath.getCaptchaServiceUrl();
        if (!TextUtils.isEmpty(appServiceUrl) && !TextUtils.isEmpty(appDeviceUrl) && !TextUtils.isEmpty(envName) && !TextUtils.isEmpty(captchaServiceUrl)) {
            return true;
        }
        return false;
    }
}
