package com.ss.lark.signinsdk.v1.http.password.check;

/**
 * A checked password: the account and the step that follows.
 */
public class CheckPasswordResult {
    public String accountId;
    public String nextStep;
}
