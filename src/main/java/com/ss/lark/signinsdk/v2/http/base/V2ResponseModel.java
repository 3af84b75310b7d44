/*
 * Holds a response's code, payload and message for the response interface.
 */
package com.ss.lark.signinsdk.v2.http.base;

import com.bytedance.moss.IMoss;

public class V2ResponseModel<T> implements IResponseModel {
    public static IMoss changeQuickRedirect;

    public int code;
    public T data;
    public String message;

    @Override
    public boolean isSuccess() {
        // Any non-null data counts as success, so code 5 with data still succeeds.
        return data != null || code == 0;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
