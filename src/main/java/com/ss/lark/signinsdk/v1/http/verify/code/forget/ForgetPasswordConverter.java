package com.ss.lark.signinsdk.v1.http.verify.code.forget;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to asking for a code to reset a password.
 */
public class ForgetPasswordConverter extends ObjectConverter<ForgetPasswordResponse> {
}
