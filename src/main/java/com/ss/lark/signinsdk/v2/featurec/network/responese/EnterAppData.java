package com.ss.lark.signinsdk.v2.featurec.network.responese;

import com.ss.lark.signinsdk.v1.http.account.SessionInfo;
import com.ss.lark.signinsdk.v2.featurec.model.User;

import java.util.Map;

/**
 * The logged-in user and sessions that entering the app gives.
 */
public class EnterAppData {
    public Map<String, SessionInfo> sessionKeys;
    public User user;
    public String logoutToken;
    public boolean hasPwd;
    public String deviceLoginId;
}
