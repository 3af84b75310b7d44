package com.ss.lark.signinsdk.v1.http.login;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to finishing a login.
 */
public class LoginFinishConverter extends ObjectConverter<LoginFinishResponse> {
}
