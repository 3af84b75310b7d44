package com.ss.lark.signinsdk.v1.http.password.modify;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to setting a password.
 */
public class SetPasswordConverter extends ObjectConverter<SetPasswordResponse> {
}
