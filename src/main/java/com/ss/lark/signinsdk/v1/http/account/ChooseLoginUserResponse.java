/*
 * Holds the parsed reply of the choose-user login call. fastjson maps the snake_case JSON keys
 * onto these camelCase fields through @JSONField, and the getters and setters pass the values
 * through unchanged. A key that is missing from the JSON leaves its field null.
 */
package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.BaseResponseModel;

import java.util.HashMap;

public class ChooseLoginUserResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "suite_session_key")
    private String suiteSessionKey;
    @JSONField(name = "redirect_url")
    private String redirectUrl;
    /**
     * Unlike the single suiteSessionKey above, this is a whole map of SessionInfo values. Its keys
     * are taken as the server sends them and are not checked here.
     */
    @JSONField(name = "suite_session_keys")
    private HashMap<String, SessionInfo> suiteSessionKeys;
    @JSONField(name = "logout_token")
    private String logoutToken;

    public String getSuiteSessionKey() {
        return suiteSessionKey;
    }

    public void setSuiteSessionKey(String suiteSessionKey) {
        this.suiteSessionKey = suiteSessionKey;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public HashMap<String, SessionInfo> getSuiteSessionKeys() {
        return suiteSessionKeys;
    }

    public void setSuiteSessionKeys(HashMap<String, SessionInfo> suiteSessionKeys) {
        this.suiteSessionKeys = suiteSessionKeys;
    }

    public String getLogoutToken() {
        return logoutToken;
    }

    public void setLogoutToken(String logoutToken) {
        this.logoutToken = logoutToken;
    }
}
