package com.ss.lark.signinsdk.v1.http.doublecheck;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to setting the double check.
 */
public class SetDoubleCheckConverter extends ObjectConverter<SetDoubleCheckResponse> {
}
