/*
 * Parses CheckVerifyCodeResponse through ObjectConverter and provides a static mapping to
 * CheckVerifyCodeResult.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.normal;

import com.ss.android.lark.http.converter.ObjectConverter;

public class CheckVerifyCodeConverter extends ObjectConverter<CheckVerifyCodeResponse> {
    public static CheckVerifyCodeResult converter2CheckVerifyCodeResult(CheckVerifyCodeResponse response) {
        CheckVerifyCodeResult result = new CheckVerifyCodeResult();
        // A null response yields a fresh result with none of the three fields copied, instead of
        // throwing.
        if (response == null) {
            return result;
        }
        result.accountId = response.getAccountId();
        result.modifyPwdToken = response.getModifyPwdToken();
        result.nextStep = response.getNextStep();

        return result;
    }
}
