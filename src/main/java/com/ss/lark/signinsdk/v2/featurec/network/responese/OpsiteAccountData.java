package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer when the contact belongs to the other environment (code 4205).
 */
public class OpsiteAccountData {
    /** The environment the account was found in. */
    public java.util.Map<String, com.ss.lark.signinsdk.v1.http.login.LoginResponse.LoginServiceDataBean> env;
    /** The environment to switch to. */
    public String changeToEvn;
}
