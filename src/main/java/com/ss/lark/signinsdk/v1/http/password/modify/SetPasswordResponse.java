/*
 * Holds the account id and next step from the reply to SetPasswordRequest, on top of
 * BaseResponseModel. These are the same two values that CheckPasswordConverter copies from a check
 * reply.
 */
package com.ss.lark.signinsdk.v1.http.password.modify;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.BaseResponseModel;

public class SetPasswordResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    /**
     * Unlike ModifyPasswordResponse, neither field has a JSONField annotation, so fastjson's
     * default naming for these properties applies.
     */
    private String accountId;
    private String nextStep;

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNextStep() {
        return this.nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }
}
