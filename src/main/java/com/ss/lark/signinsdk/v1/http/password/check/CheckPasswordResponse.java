/*
 * Adds the account id and the next step to the base response, read from account_id and next_step.
 * These are the same two values that CheckPasswordResult holds as public fields.
 */
package com.ss.lark.signinsdk.v1.http.password.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to checking a password: the account and the step that follows.
 */
public class CheckPasswordResponse extends BaseResponseModel {
    @JSONField(name = "account_id")
    private String accountId;
    /**
     * Null when the answer has no next_step.
     */
    @JSONField(name = "next_step")
    private String nextStep;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }
}
