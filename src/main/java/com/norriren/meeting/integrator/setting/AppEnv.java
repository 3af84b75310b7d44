/*
 * Process-wide singleton that wraps one IEnv and derives the passport hosts from it. initEnv must
 * run before any method that calls checkInited; otherwise those methods throw
 * IllegalStateException. When the wrapped env is an AbstractEnv with a complete LoginEnvPath, that
 * path's passport URL wins. Otherwise the host comes from fixed addresses chosen by
 * Env.isEnabled() and the env type. resetEnvConfig and getEnvPath work directly on the
 * AbstractEnv's path.
 */
package com.norriren.meeting.integrator.setting;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

/**
 * 功能描述: App环境类, implements {@link IEnv}
 * <p>
 * 需先调用initEnv方法才能调用AppEnv中的方法，建议直接在Application的onCreate中优先调用
 * {@link #getPassportHost()}及{@link #getPassportNewHost()}可提供全局Host
 */
public class AppEnv implements IEnv {
    public static IMoss moss;

    /**
     * Null until initEnv is called; checkInited guards the methods that read it.
     */
    private IEnv env;

    /**
     * Holder class: instance is created when SingleHolder is first loaded, which is the first time
     * getInstance reaches its return.
     */
    public static final class SingleHolder {
        private static AppEnv instance = new AppEnv();

        private SingleHolder() {
        }
    }

    private AppEnv() {
    }

    public static AppEnv getInstance() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10212, new Class[0], AppEnv.class)) {
            return (AppEnv) MossProxy.aD(new Object[0], null, moss, true, 10212, new Class[0], AppEnv.class);
        }
        return SingleHolder.instance;
    }

    public void initEnv(@NonNull IEnv env) {
        if (MossProxy.iS(new Object[]{env}, this, moss, false, 10213, new Class[]{IEnv.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{env}, this, moss, false, 10213, new Class[]{IEnv.class}, Void.TYPE);
            return;
        }
        // A null env fails here with NullPointerException, before the field is assigned.
        Log.i("AppEnv", "init " + env.getEnvType());
        this.env = env;
        // Debug builds log both hosts immediately. This has to come after the assignment, because
        // both getters call checkInited.
        if (NeoBuildUtils.isDebug()) {
            Log.i("AppEnv", "passportHost " + this.getPassportHost());
            Log.i("AppEnv", "passportNewHost " + this.getPassportNewHost());
        }
    }

    private void checkInited() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10214, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 10214, new Class[0], Void.TYPE);
            return;
        }
        // Fails early with a clear message instead of a later NullPointerException on env.
        if (env == null) {
            //提前Crash
            throw new IllegalStateException("AppEnv not inited!");
        }
    }

    @Override
    public void setEnvPath(LoginEnvPath loginEnvPath) {
        if (MossProxy.iS(new Object[]{loginEnvPath}, this, moss, false, 10215, new Class[]{LoginEnvPath.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginEnvPath}, this, moss, false, 10215, new Class[]{LoginEnvPath.class}, Void.TYPE);
            return;
        }
        checkInited();
        this.env.setEnvPath(loginEnvPath);
    }

    @Override
    @ENV_TYPE
    public int getEnvType() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10216, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 10216, new Class[0], Integer.TYPE);
        }
        checkInited();
        return this.env.getEnvType();
    }

    @NonNull
    public String getPassportHost() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10217, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 10217, new Class[0], String.class);
        }
        checkInited();

        // A configured AbstractEnv takes priority over every built-in host. For example, a
        // ProductEnv whose path has all four required fields returns that path's passport URL
        // whatever its env type.
        if (env instanceof AbstractEnv && ((AbstractEnv) env).isConfigured()) {
            return ((AbstractEnv) env).getLoginEnvPath().getPassportServiceUrl();
        } else {
            // With Env enabled, OVERSEA_STAGING and PRE_RELEASE each get their own gateway. Every
            // other type, including STAGING, falls through to the last gateway.
            if (Env.isEnabled()) {
                if (getInstance().getEnvType() == ENV_TYPE.OVERSEA_STAGING) {
                    return "https://internal-gateway.global-office-staging.example";
                } else if (getInstance().getEnvType() == ENV_TYPE.PRE_RELEASE) {
                    return "https://internal-gateway.global-office-pre.example";
                } else {
                    return "https://internal-gateway.global-office.example";
                }
            }
            // With Env disabled, only STAGING and PRE_RELEASE differ. For example, a ProductEnv of
            // type PRODUCTION or OVERSEA reaches the final branch.
            if (getInstance().getEnvType() == ENV_TYPE.STAGING) {
                return "https://internal-gateway.cn-office-staging.example";
            } else if (getInstance().getEnvType() == ENV_TYPE.PRE_RELEASE) {
                return "https://internal-gateway.cn-office-pre.example";
            } else return "https://internal-gateway.cn-office.example";
        }
    }

    @NonNull
    public String getPassportNewHost() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10218, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 10218, new Class[0], String.class);
        }
        checkInited();

        // Same order of checks as getPassportHost, but the fallbacks choose among the passport
        // hosts instead of the gateway hosts.
        if (env instanceof AbstractEnv && ((AbstractEnv) env).isConfigured()) {
            return ((AbstractEnv) env).getLoginEnvPath().getPassportServiceUrl();
        } else {
            if (Env.isEnabled()) {
                if (getInstance().getEnvType() == ENV_TYPE.OVERSEA_STAGING) {
                    return "https://passport.global-office-staging.example";
                } else if (getInstance().getEnvType() == ENV_TYPE.PRE_RELEASE) {
                    return "https://passport.global-office-pre.example";
                } else {
                    return "https://passport.global-office.example";
                }
            } else {
                if (getInstance().getEnvType() == ENV_TYPE.STAGING) {
                    return "https://passport.cn-office-staging.example";
                } else if (getInstance().getEnvType() == ENV_TYPE.PRE_RELEASE) {
                    return "https://passport.cn-office-pre.example";
                } else return "https://passport.cn-office.example";
            }
        }
    }

    /** The environment's name, for example "production". */
    public String getEnvName() {
        // getEnvType calls checkInited, so this also throws before initEnv. PRODUCTION and any
        // unlisted value both take the default branch.
        switch (getEnvType()) {
            case ENV_TYPE.TEST:
                return "test";
            case ENV_TYPE.STAGING:
                return "staging";
            case ENV_TYPE.PRE_RELEASE:
                return "pre_release";
            case ENV_TYPE.OVERSEA:
                return "oversea";
            case ENV_TYPE.OVERSEA_STAGING:
                return "oversea_staging";
            default:
                return "production";
        }
    }

    public void resetEnvConfig() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10228, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 10228, new Class[0], Void.TYPE);
            return;
        }
        // Only an AbstractEnv holds a path to clear, so other IEnv types are left alone. Because
        // there is no checkInited call, an uninitialized AppEnv simply does nothing.
        if (env instanceof AbstractEnv) {
            ((AbstractEnv) env).clearConfig();
        }
    }

    public LoginEnvPath getEnvPath() {
        if (MossProxy.iS(new Object[0], this, moss, false, 10229, new Class[0], LoginEnvPath.class)) {
            return (LoginEnvPath) MossProxy.aD(new Object[0], this, moss, false, 10229, new Class[0], LoginEnvPath.class);
        }
        // Returns the live path object, so edits to it change isConfigured; it is null for a
        // PreReleaseEnv whose path was never set. Other env types and an uninitialized AppEnv get
        // a new empty LoginEnvPath on each call.
        if (env instanceof AbstractEnv) {
            return ((AbstractEnv) env).getLoginEnvPath();
        }
        return new LoginEnvPath();
    }
}
