package com.ss.lark.signinsdk.v1.http.logout;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to logging out.
 */
public class LogoutConverter extends ObjectConverter<LogoutResponse> {
}
