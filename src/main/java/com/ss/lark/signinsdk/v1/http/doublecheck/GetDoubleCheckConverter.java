package com.ss.lark.signinsdk.v1.http.doublecheck;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to reading the double check.
 */
public class GetDoubleCheckConverter extends ObjectConverter<GetDoubleCheckResponse> {
}
