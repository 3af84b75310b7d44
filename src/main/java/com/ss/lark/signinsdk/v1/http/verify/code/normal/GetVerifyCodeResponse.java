/*
 * Adds how long a sent code lasts and the step that follows, read from expire_time and next_step.
 * GetVerifyCodeResult carries the same pair as public fields.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.normal;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to asking for a verify code.
 */
public class GetVerifyCodeResponse extends BaseResponseModel {
    /**
     * An int, so it reads as 0 when expire_time is missing.
     */
    @JSONField(name = "expire_time")
    private int expireTime;
    @JSONField(name = "next_step")
    private String nextStep;

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }
}
