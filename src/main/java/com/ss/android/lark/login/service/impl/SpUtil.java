/*
 * Persists the chosen login host environment, a LoginEnvPath, as a JSON string under key
 * "login_host_env" in GlobalSP and reads it back. Clearing overwrites the key with a default
 * LoginEnvPath instead of removing it, so a later read parses that default. The read and clear
 * paths rethrow storage errors as RuntimeException in debug builds and only print them otherwise.
 */
package com.ss.android.lark.login.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.FastJsonUtil;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

public class SpUtil {
    public static IMoss mossHandle;

    /**
     * Unlike clear and read, there is no try/catch here, so any exception from serialising or
     * storing reaches the caller.
     */
    public static void saveHostEnv(LoginEnvPath loginEnvPath) {
        if (MossProxy.iS(new Object[]{loginEnvPath}, null, mossHandle, true, 14363, new Class[]{LoginEnvPath.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginEnvPath}, null, mossHandle, true, 14363, new Class[]{LoginEnvPath.class}, Void.TYPE);
            return;
        }
        GlobalSP.getInstance().putString("login_host_env", FastJsonUtil.toJSONString(loginEnvPath));
    }

    public static void clearHostEnv() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 14364, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle, true, 14364, new Class[0], Void.TYPE);
            return;
        }
        LoginEnvPath loginEnvPath = new LoginEnvPath();
        Log.i("login_host_env", "clearHostEnv ");
        try {
            GlobalSP.getInstance().putString("login_host_env", FastJsonUtil.toJSONString(loginEnvPath));
        } catch (Exception e) {
            if (NeoBuildUtils.isDebug()) {
                throw new RuntimeException(e.toString());
            }
            e.printStackTrace();
        }
    }

    /**
     * A failed read leaves the text empty. Whenever parsing yields null, a new LoginEnvPath is
     * returned, so the local path never hands back null.
     */
    public static LoginEnvPath getHostEnv() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 14365, new Class[0], LoginEnvPath.class)) {
            return (LoginEnvPath) MossProxy.aD(new Object[0], null, mossHandle, true, 14365, new Class[0], LoginEnvPath.class);
        }
        String hostEnvJson = "";
        try {
            hostEnvJson = GlobalSP.getInstance().getString("login_host_env", hostEnvJson);
        } catch (Exception e) {
            if (NeoBuildUtils.isDebug()) {
                throw new RuntimeException(e.toString());
            }
            e.printStackTrace();
        }
        // The stored JSON is written to the info log on every read.
        Log.i("login_host_env", "getHostEnv " + hostEnvJson);
        LoginEnvPath loginEnvPath = FastJsonUtil.parseObject(hostEnvJson, LoginEnvPath.class);
        if (loginEnvPath == null) {
            return new LoginEnvPath();
        }
        return loginEnvPath;
    }
}
