package com.ss.lark.signinsdk.v1.http.login;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to the login type.
 */
public class LoginConverter extends ObjectConverter<LoginResponse> {
}
