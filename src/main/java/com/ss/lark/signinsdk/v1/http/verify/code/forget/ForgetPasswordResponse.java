package com.ss.lark.signinsdk.v1.http.verify.code.forget;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to asking for a code to reset a password: the step that follows.
 */
public class ForgetPasswordResponse extends BaseResponseModel {
    @JSONField(name = "next_step")
    private String nextStep;
    @JSONField(name = "account_id")
    private String accountId;

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
