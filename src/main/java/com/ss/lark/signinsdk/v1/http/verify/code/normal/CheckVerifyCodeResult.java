package com.ss.lark.signinsdk.v1.http.verify.code.normal;

/**
 * A checked verify code: the account, the step that follows and the token that allows a new password.
 */
public class CheckVerifyCodeResult {
    public String accountId;
    public String nextStep;
    public String modifyPwdToken;
}
