/*
 * Groups three host callbacks: sign-in success carries the activity and the signed-in account,
 * sign-out success carries the logout response, both with an error path taking the http model's
 * ErrorResult, and identity completion carries only a customer identity string.
 */
package com.ss.lark.signinsdk;

import android.app.Activity;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;

/**
 * The listeners that the host app hands the sign-in SDK.
 */
public interface ISignInManager {

    interface ISigninListener {
        void onSuccess(Activity activity, UserAccount account);

        void onError(ErrorResult errorResult);
    }

    interface ISignoutListener {
        void onSuccess(LogoutResponse response);

        void onError(ErrorResult errorResult);
    }

    interface IIdentityCompleteListener {
        void onCustomerIdentity(String customerIdentity);
    }
}
