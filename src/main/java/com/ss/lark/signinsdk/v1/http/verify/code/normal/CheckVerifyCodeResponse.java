/*
 * Holds the reply to a login code check. fastjson fills modify_pwd_token, next_step and account_id
 * into the matching fields by their JSONField names, and CheckVerifyCodeConverter copies all three
 * into CheckVerifyCodeResult.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.normal;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

public class CheckVerifyCodeResponse extends BaseResponseModel {
    @JSONField(name = "modify_pwd_token")
    private String modifyPwdToken;
    @JSONField(name = "next_step")
    private String nextStep;
    /**
     * account_id is the one field this reply has beyond VerifyCodeInForgetPwdResponse.
     */
    @JSONField(name = "account_id")
    private String accountId;

    public String getModifyPwdToken() {
        return modifyPwdToken;
    }

    public void setModifyPwdToken(String modifyPwdToken) {
        this.modifyPwdToken = modifyPwdToken;
    }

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
