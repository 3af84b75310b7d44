/*
 * Holds why a request failed as a value object. It records an error type, a server error code, an
 * HTTP status (left at 0 when not given) and a message. The message is turned into display text
 * with a fallback. All fields are primitives or String, so the object can go through Java
 * serialization as it is.
 */
package com.ss.android.lark.http.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A failed HTTP request: the kind of error, the server's error code, the HTTP status and a message.
 */
public class ErrorResult implements Serializable {
    /**
     * errorType has no setter, so it is fixed at construction; the other three fields can be
     * changed afterwards.
     */
    private int errorType;
    private int errorCode;
    /**
     * Stays 0 when the three-argument constructor is used, as for failures where no response
     * arrived.
     */
    private int httpStatusCode;
    private String errorMessage;

    public ErrorResult(int errorType, int errorCode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorResult(int errorType, int errorCode, int httpStatusCode, String errorMessage) {
        // Chains to the three-argument constructor so both constructors set the shared fields the
        // same way.
        this(errorType, errorCode, errorMessage);
        this.httpStatusCode = httpStatusCode;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The message to show a person: the server's message, else the given one.
     */
    public String getDisplayMsg(String defaultMsg) {
        // TextUtils.isEmpty treats null and "" alike, so getDisplayMsg("Retry") gives "Retry" for
        // either; a message of only spaces is still returned.
        return TextUtils.isEmpty(errorMessage) ? defaultMsg : errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorResult{errorType=" + errorType + ", errorCode=" + errorCode + ", httpStatusCode="
                + httpStatusCode + ", errorMessage='" + errorMessage + "'}";
    }
}
