/*
 * Contract for an environment: a type taken from the ENV_TYPE constants, and a setter for the
 * LoginEnvPath of service addresses.
 */
package com.norriren.meeting.integrator.setting;

import com.ss.lark.signinsdk.account.model.LoginEnvPath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述: 环境变量
 */
public interface IEnv {
    /**
     * 环境类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ENV_TYPE {
        /**
         * The annotation has only source retention, so these are plain ints that nothing checks at
         * runtime.
         */
        int PRODUCTION = 1;
        int TEST = 2;
        int STAGING = 3;
        int PRE_RELEASE = 4;
        int OVERSEA = 5;
        int OVERSEA_STAGING = 6;
    }

    void setEnvPath(LoginEnvPath envPath);

    @ENV_TYPE
    int getEnvType();
}
