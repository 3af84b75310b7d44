/*
 * Keeps the current sign-in environment name and a table of addresses for each environment, and
 * pushes a chosen environment's addresses to the host app. setLoginServiceData fills the shared
 * map, and setHostEnv records the current name and bean. tryUpdateEnv and recoverEnv look a name
 * up in that map. When they find it, they pass it to saveLoginEnvWithRestart, which updates
 * metrics and the captcha address and then notifies the host listener. The map starts empty, so
 * every lookup misses until setLoginServiceData supplies one. getUserEnv falls back to a default
 * chosen from the tenant type when no name has been recorded.
 */
package com.ss.lark.signinsdk.util;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.entity.HostPathEnv;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.log.MetricInject;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 环境切换时，海外版和国内版地址管理类
 */
public class EnvUtils {
    /**
     * Passed to the MossProxy check at the top of each method. When that check is true, the method
     * returns right after the second MossProxy call and none of its own body runs.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "EnvUtils";
    /**
     * 当前登录环境
     */
    private static String sUserEnv;

    /**
     * 当前登录环境地址
     */
    private static LoginResponse.LoginServiceDataBean sEnvBean;

    /**
     * Maps an environment name to its addresses. setLoginServiceData replaces it with the caller's
     * own map object rather than a copy, so later changes to that map show up here too.
     */
    private static Map<String, LoginResponse.LoginServiceDataBean> sLoginServiceData = new HashMap<>();

    public static final String LARK_ENV = "lark";//海外
    public static final String FEISHU_ENV = "feishu";//国内

    /**
     * Sends bean's addresses for env to metrics, the captcha address holder and the host's
     * environment-change listener. bean must be non-null because its getters are called directly.
     * This method does not update sUserEnv or sEnvBean; a caller that needs the recorded
     * environment changed must also call setHostEnv.
     */
    public static void saveLoginEnvWithRestart(Context context, String env,
                                               LoginResponse.LoginServiceDataBean bean) {
        if (MossProxy.iS(new Object[]{context, env, bean}, null, changeQuickRedirect, true, 45845, new Class[]{Context.class, String.class, LoginResponse.LoginServiceDataBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, env, bean}, null, changeQuickRedirect, true, 45845, new Class[]{Context.class, String.class, LoginResponse.LoginServiceDataBean.class}, Void.TYPE);
            return;
        }
        MetricInject.Companion.injectEnv(env);
        HostPathEnv.IHostEnvChangeListener hostEnvChangeListener = SigninManager.getInstance().getSignInConfig().getHostPathEnv().getHostEnvChangeListener();
        AccountDataHelper.setCaptchaIdAddress(bean.getCaptchaServiceUrl());
        LoginEnvPath loginEnvPath = new LoginEnvPath(bean.getPassportServiceUrl(), bean.getDeviceServiceUrl(), bean.getCaptchaServiceUrl(), bean.getRootDomain(), env);
        LogUpload.w(TAG, "saveLoginEnvWithRestart: " + "passport" + bean.getPassportServiceUrl() + "device" +
                bean.getDeviceServiceUrl() + "captcha" + bean.getCaptchaServiceUrl() + "root" + bean.getRootDomain(), null);
        // The listener is told last, after the metric environment and the captcha address have
        // already been set.
        hostEnvChangeListener.onHostEnvChange(context, loginEnvPath);
    }

    /**
     * 按环境名查找对应的地址并记录
     */
    public static void setHostEnv(String userEnv) {
        if (MossProxy.iS(new Object[]{userEnv}, null, changeQuickRedirect, true, 45846, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userEnv}, null, changeQuickRedirect, true, 45846, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "setHostEnv " + userEnv);
        // A null name, or a name missing from the map, leaves sUserEnv and sEnvBean unchanged and
        // only logs a warning. For example, "lark" looked up in the initial empty map takes the
        // else branch.
        LoginResponse.LoginServiceDataBean bean = userEnv != null ? sLoginServiceData.get(userEnv) : null;
        if (bean != null) {
            setHostEnv(userEnv, bean);
        } else {
            LogUpload.w(TAG, "setHostEnv, userEnv has no LoginServiceDataBean", null);
        }
    }

    /**
     * 记录当前环境及其地址
     */
    public static void setHostEnv(String userEnv, LoginResponse.LoginServiceDataBean envBean) {
        if (MossProxy.iS(new Object[]{userEnv, envBean}, null, changeQuickRedirect, true, 45847, new Class[]{String.class, LoginResponse.LoginServiceDataBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userEnv, envBean}, null, changeQuickRedirect, true, 45847, new Class[]{String.class, LoginResponse.LoginServiceDataBean.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "setHostEnv " + userEnv);
        // Stored as given with no check. A null userEnv here makes getUserEnv pick the tenant
        // default again on its next call.
        sUserEnv = userEnv;
        sEnvBean = envBean;
    }

    public static void setLoginServiceData(Map<String, LoginResponse.LoginServiceDataBean> loginServiceData) {
        // A null argument is ignored and the previous map stays in place.
        if (loginServiceData != null) {
            sLoginServiceData = loginServiceData;
        }
    }

    /**
     * 切换环境，返回环境不为null说明环境切换成功，如果为null，说明未找到匹配的参数
     */
    public static String tryUpdateEnv(Context context, String env) {
        if (MossProxy.iS(new Object[]{context, env}, null, changeQuickRedirect, true, 45848, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, env}, null, changeQuickRedirect, true, 45848, new Class[]{Context.class, String.class}, String.class);
        }
        // Returns null with no side effects for a null env or one absent from the map. On a hit it
        // runs saveLoginEnvWithRestart and returns env. The recorded current environment is not
        // changed here.
        LoginResponse.LoginServiceDataBean bean = env != null && sLoginServiceData != null ? sLoginServiceData.get(env) : null;
        if (bean == null) {
            return null;
        }
        saveLoginEnvWithRestart(context, env, bean);
        return env;
    }

    public static void recoverEnv(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45849, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45849, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Log.i(TAG, "old log: recoverEnv userEnv=" + sUserEnv + "; envBean=" + sEnvBean);
        String userEnv = getUserEnv();
        // Re-applies the current environment's addresses taken from the map, not from sEnvBean,
        // which is only printed in the first log line. If the map has no entry for that name, the
        // switch is skipped and an error is logged.
        LoginResponse.LoginServiceDataBean loginServiceDataBean = sLoginServiceData != null ? sLoginServiceData.get(userEnv) : null;
        Log.i(TAG, "new log: recoverEnv userEnv=" + userEnv + "; envBean=" + loginServiceDataBean);
        if (userEnv != null && loginServiceDataBean != null) {
            saveLoginEnvWithRestart(context, userEnv, loginServiceDataBean);
        } else {
            Log.e(TAG, "new log: recoverEnv failed");
        }
    }

    public static String getUserEnv() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45850, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45850, new Class[0], String.class);
        }
        // Lazy default: the first call with nothing recorded stores "lark" for an overseas tenant
        // and "feishu" otherwise. Later calls return that stored name until setHostEnv replaces
        // it.
        if (sUserEnv == null) {
            sUserEnv = SigninDependency.isOverSeaTenant() ? LARK_ENV : FEISHU_ENV;
        }
        return sUserEnv;
    }
}
