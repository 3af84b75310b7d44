package com.ss.android.lark.login.service.impl;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;

/**
 * Merges freshly fetched user details (avatar, tenant code, tenant icon) into the stored
 * LoginInfo.
 */
public class AccountManager$1 implements LoginAccountService.IFetchLoginUserCallback {
    public static IMoss moss;
    AccountManager accountManager;

    @Override
    public void onLoginUser(User user) {
        if (MossProxy.iS(new Object[]{user}, this, moss, false, 14174, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, moss, false, 14174, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // Replies for any user other than the current one are dropped. A late reply after an
        // account switch therefore cannot overwrite the new account's info.
        if (user == null || TextUtils.isEmpty(user.getUserId()) || !user.getUserId().equals(accountManager.getUserId())) {
            return;
        }
        // A match against a non-empty id means getLoginInfo returned non-null during the check
        // above.
        LoginInfo loginInfo = accountManager.getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        loginInfo.setAvatarKey(user.getAvatarKey());
        loginInfo.setTenantCode(user.getTenantCode());
        loginInfo.setTenantIconUrl(user.getTenantIconUrl());
        accountManager.saveLoginInfo(loginInfo);
    }

    @Override
    public void onError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 14175, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, moss, false, 14175, new Class[]{ErrorResult.class}, Void.TYPE);
        } else {
            Log.e("AccountManager", "fetchLoginUser error: " + errorResult.toString());
        }
    }
}
