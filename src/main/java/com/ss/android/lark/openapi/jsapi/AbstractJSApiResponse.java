/*
 * Base for JS bridge responses: subclasses decide success and build JSON text from the shared
 * error code and message.
 */
package com.ss.android.lark.openapi.jsapi;

public abstract class AbstractJSApiResponse {
    /**
     * The error response serializes this as "errorCode", while the success response serializes it
     * as "code".
     */
    protected int errorCode;
    protected String errorMessage;

    public abstract boolean isSuccess();

    public abstract String toJsonString();

    /**
     * Both subclasses shown pass 0.
     */
    public AbstractJSApiResponse(int errorCode) {
        this.errorCode = errorCode;
    }
}
