/*
 * Adds two values to the base response: the step that follows and a suite session key. Each is
 * read from its snake_case key and is null when the answer omits it.
 */
package com.ss.lark.signinsdk.v1.http.active_user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to activating a user: the step that follows.
 */
public class ActiveUserResponse extends BaseResponseModel {
    @JSONField(name = "next_step")
    private String nextStep;
    /**
     * Filled from suite_session_key; it stays null when the server does not send it.
     */
    @JSONField(name = "suite_session_key")
    private String suiteSessionKey;

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getSuiteSessionKey() {
        return suiteSessionKey;
    }

    public void setSuiteSessionKey(String suiteSessionKey) {
        this.suiteSessionKey = suiteSessionKey;
    }
}
