/*
 * Parses GetVerifyCodeResponse through ObjectConverter and offers a static helper that returns a
 * new GetVerifyCodeResult without reading the response.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.normal;

import com.ss.android.lark.http.converter.ObjectConverter;

public class GetVerifyCodeConvert extends ObjectConverter<GetVerifyCodeResponse> {
    public static GetVerifyCodeResult converter2GetVerifyCodeResult(GetVerifyCodeResponse gvcResponse) {
        GetVerifyCodeResult result = new GetVerifyCodeResult();
        return result;
    }
}
