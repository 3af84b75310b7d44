package com.ss.lark.signinsdk.v1.http.password.modify;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to changing a password.
 */
public class ModifyPasswordConverter extends ObjectConverter<ModifyPasswordResponse> {
}
