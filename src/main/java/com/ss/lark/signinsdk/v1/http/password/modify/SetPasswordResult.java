package com.ss.lark.signinsdk.v1.http.password.modify;

/**
 * A set password: the account and the step that follows.
 */
public class SetPasswordResult {
    public String accountId;
    public String nextStep;
}
