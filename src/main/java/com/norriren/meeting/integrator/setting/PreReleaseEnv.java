/*
 * Pre-release environment that starts with no LoginEnvPath, so it stays unconfigured until
 * setEnvPath supplies one.
 */
package com.norriren.meeting.integrator.setting;

/**
 * 功能描述: 预发环境
 */
public class PreReleaseEnv extends AbstractEnv {
    protected PreReleaseEnv() {
        super(null);
    }

    @Override
    public int getEnvType() {
        return ENV_TYPE.PRE_RELEASE;
    }
}
