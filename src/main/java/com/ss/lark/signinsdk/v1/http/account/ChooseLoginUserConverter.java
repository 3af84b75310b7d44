package com.ss.lark.signinsdk.v1.http.account;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to choosing the user to log in with.
 */
public class ChooseLoginUserConverter extends ObjectConverter<ChooseLoginUserResponse> {
}
