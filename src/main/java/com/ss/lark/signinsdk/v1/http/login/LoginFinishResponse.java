/*
 * Adds the suite session key, the next step and the logged-in user to the base response. fastjson
 * reads the nested user object with UserModel's own key mapping, so its fields follow the
 * snake_case names declared there. Any field the answer leaves out stays null.
 */
package com.ss.lark.signinsdk.v1.http.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;
import com.ss.lark.signinsdk.v1.http.account.UserModel;

/**
 * The answer to finishing a login: the session and the user.
 */
public class LoginFinishResponse extends BaseResponseModel {
    @JSONField(name = "suite_session_key")
    private String suiteSessionKey;
    @JSONField(name = "next_step")
    private String nextStep;
    /**
     * Parsed from the nested user object; it is null when the answer has no user.
     */
    @JSONField(name = "user")
    private UserModel user;

    public String getSuiteSessionKey() {
        return suiteSessionKey;
    }

    public void setSuiteSessionKey(String suiteSessionKey) {
        this.suiteSessionKey = suiteSessionKey;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
