/*
 * Production environment whose type is OVERSEA or PRODUCTION, depending on EnvUtils.isLarkEnv().
 * It holds the LoginEnvPath passed to its constructor.
 */
package com.norriren.meeting.integrator.setting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.util.EnvUtils;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

/**
 * 功能描述: 生产环境
 */
public class ProductEnv extends AbstractEnv {
    public static IMoss moss10;
    /**
     * These values are read from ProductEnvWrapper once, when ProductEnv is initialized, so they
     * reflect Env.isEnabled() at that moment and do not follow later changes. brandPrefix is
     * public and non-final, so other code can reassign it.
     */
    private static final String apiUrl = ProductEnvWrapper.getApiUrl();
    private static final String domain = ProductEnvWrapper.getDomain();
    private static final String passportUrl = ProductEnvWrapper.getPassportUrl();
    private static final String openUrl = ProductEnvWrapper.getOpenUrl();
    private static final String fileUrl = ProductEnvWrapper.getFileUrl();
    private static final String payUrl = ProductEnvWrapper.getPayUrl();
    private static final String minaUrl = ProductEnvWrapper.getMinaUrl();
    private static final String pathPrefix = ProductEnvWrapper.getPathPrefix();
    public static String brandPrefix = ProductEnvWrapper.getBrandPrefix();

    private static String logPath = "/log";//NON-NLS

    public ProductEnv(LoginEnvPath loginEnvPath) {
        super(loginEnvPath);
    }

    @Override
    public int getEnvType() {
        if (MossProxy.iS(new Object[0], this, moss10, false, 10237, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss10, false, 10237, new Class[0], Integer.TYPE);
        }
        // The type is recomputed on every call rather than stored, so the host chosen by AppEnv
        // follows EnvUtils.isLarkEnv() at each lookup.
        return EnvUtils.isLarkEnv() ? ENV_TYPE.OVERSEA : ENV_TYPE.PRODUCTION;
    }
}
