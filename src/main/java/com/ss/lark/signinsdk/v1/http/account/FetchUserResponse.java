package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The answer to fetching the current user: whether the session is logged in, and its user.
 */
public class FetchUserResponse {
    @JSONField(name = "logged")
    private boolean logged;
    @JSONField(name = "user")
    private UserModel user;

    public boolean isLogged() {
        return logged;
    }

    public void setLogged(boolean logged) {
        this.logged = logged;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
