/*
 * Success response that always reports true and serializes only its code.
 */
package com.ss.android.lark.openapi.jsapi;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class JSApiSuccessResponse extends AbstractJSApiResponse {
    public static IMoss mossHandle;

    @Override
    public boolean isSuccess() {
        return true;
    }

    public JSApiSuccessResponse() {
        super(0);
    }

    @Override
    public String toJsonString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14802, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 14802, new Class[0], String.class);
        }
        // Uses the key "code", not "errorCode", so with the constructor's 0 left unchanged the
        // text is {"code":0}. errorMessage is never written.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{\"code\":" + this.errorCode);
        stringBuffer.append("}");
        return stringBuffer.toString();
    }
}
