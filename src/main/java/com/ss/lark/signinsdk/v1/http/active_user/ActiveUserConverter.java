package com.ss.lark.signinsdk.v1.http.active_user;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to activating a user.
 */
public class ActiveUserConverter extends ObjectConverter<ActiveUserResponse> {
}
