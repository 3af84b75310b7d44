/*
 * Lazily created singleton. Enabling the upload whitelist adds its own tag to LogUpload, then, for
 * a logged-in user whose stored login info has an empty session info map, requests session info
 * for the current user id.
 */
package com.ss.android.lark.login.service.impl;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.util.CollectionUtils;
import com.ss.lark.signinsdk.account.model.SessionInfo;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.Map;

public class UpgradeLoginSession {
    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    public static class HOLDER {
        private static final UpgradeLoginSession instance = new UpgradeLoginSession();

        private HOLDER() {
        }
    }
    private UpgradeLoginSession(){
    }
    public static UpgradeLoginSession getInstance(){
        return HOLDER.instance;
    }

    public void enableUploadWhitelist(){
        LogUpload.addWhiteList("UpgradeLoginSession");
        ensureSession();
    }


    private void ensureSession(){
        if (AccountManager.getInstance().isLogin()) {
            Map<String, SessionInfo> sessionInfos =
                    AccountManager.getInstance().getLoginInfo().getSessionInfoMap();
            String userId = AccountManager.getInstance().getUserId();
            // Nothing is requested when the stored map already has entries; the request passes a
            // null callback, so no result comes back here.
            if (CollectionUtils.isEmpty(sessionInfos)) {
                requestSessionInfo(userId, null);
            }
        }
    }

    private void requestSessionInfo(String userId,
                                    IGetDataCallback<Map<String, SessionInfo>> callback){

    }
}
