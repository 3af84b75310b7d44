/*
 * Reports the staging environment type: 6 when EnvUtils.isLarkEnv() holds, otherwise 3, unless the
 * MossProxy check accepts the call and supplies the value itself.
 */
package com.norriren.meeting.integrator.setting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.util.EnvUtils;

public class StagingEnv extends AbstractEnv {
    public static IMoss mossInstance;

    @Override
    public int getEnvType() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 10258, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossInstance, false, 10258, new Class[0], Integer.TYPE)).intValue();
        }
        // 6 is the oversea staging env, 3 the staging env
        if (EnvUtils.isLarkEnv()) {
            return 6;
        }
        return 3;
    }

    protected StagingEnv() {
        // Hands the superclass null where TestEnv supplies a LoginEnvPath built from its URLs.
        super(null);
    }
}
