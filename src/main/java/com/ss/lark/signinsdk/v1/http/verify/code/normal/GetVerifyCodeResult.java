package com.ss.lark.signinsdk.v1.http.verify.code.normal;

/**
 * A sent verify code: how long it lasts and the step that follows.
 */
public class GetVerifyCodeResult {
    public int expireTime;
    public String nextStep;
}
