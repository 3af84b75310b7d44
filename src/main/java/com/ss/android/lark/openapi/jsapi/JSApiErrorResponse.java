/*
 * Failure response whose JSON always carries errorCode and adds errorMessage only when the message
 * is non-empty.
 */
package com.ss.android.lark.openapi.jsapi;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class JSApiErrorResponse extends AbstractJSApiResponse {
    public static IMoss mossHandle;

    @Override
    public boolean isSuccess() {
        return false;
    }

    protected JSApiErrorResponse() {
        super(0);
    }

    @Override
    public String toJsonString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14801, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 14801, new Class[0], String.class);
        }
        // Example: errorCode 0 with message "denied" gives
        // {"errorCode":0,"errorMessage":"denied"}, while a null or empty message gives
        // {"errorCode":0}, because TextUtils.isEmpty covers both cases.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{\"errorCode\":" + this.errorCode);
        if (!TextUtils.isEmpty(this.errorMessage)) {
            stringBuffer.append(",\"errorMessage\":\"" + this.errorMessage + "\"");
        }
        stringBuffer.append("}");
        return stringBuffer.toString();
    }
}
