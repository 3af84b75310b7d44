package com.ss.lark.signinsdk.v1.http.verify.code.forget;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to checking the code that resets a password.
 */
public class VerifyCodeInForgetPwdConverter extends ObjectConverter<VerifyCodeInForgetPwdResponse> {
}
