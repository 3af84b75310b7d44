/*
 * Turns a check-password response into a CheckPasswordResult by copying its account id and next
 * step. CheckPasswordRequest returns an instance of this class as its converter.
 */
package com.ss.lark.signinsdk.v1.http.password.check;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;

public class CheckPasswordConverter extends ObjectConverter<CheckPasswordResponse> {
    public static IMoss changeQuickRedirect;

    public static CheckPasswordResult converter2CheckPasswordResult(CheckPasswordResponse response) {
        // When MossProxy.iS reports a redirect, the value from MossProxy.aD is returned and the
        // copy below is skipped.
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 47154, new Class[]{CheckPasswordResponse.class}, CheckPasswordResult.class)) {
            return (CheckPasswordResult) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 47154, new Class[]{CheckPasswordResponse.class}, CheckPasswordResult.class);
        }
        CheckPasswordResult result = new CheckPasswordResult();
        // A null response throws NullPointerException here.
        result.accountId = response.getAccountId();
        result.nextStep = response.getNextStep();
        return result;
    }
}
