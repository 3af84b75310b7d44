package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to a login contact: the step that follows.
 */
public class LoginTypeData extends BaseStepData {
    public java.util.Map<String, com.ss.lark.signinsdk.v1.http.login.LoginResponse.LoginServiceDataBean> env;
}
