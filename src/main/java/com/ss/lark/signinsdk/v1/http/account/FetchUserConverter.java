package com.ss.lark.signinsdk.v1.http.account;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to fetching the current user.
 */
public class FetchUserConverter extends ObjectConverter<FetchUserResponse> {
}
