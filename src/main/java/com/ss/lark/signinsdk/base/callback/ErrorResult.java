/*
 * A mutable error value: the two-argument constructor leaves httpStatusCode at 0, the no-argument
 * one leaves every field at its default, and httpStatusCode has no setter.
 */
package com.ss.lark.signinsdk.base.callback;

/**
 * An error of the sign-in SDK: a code (see ErrorUtil.parse for the negative ones) and a message.
 */
public class ErrorResult {
    private int errorCode;
    private int httpStatusCode;
    private String errorMessage;

    /**
     * For callers that fill in the code and message afterwards through the setters.
     */
    public ErrorResult() {
    }

    public ErrorResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorResult(int errorCode, int httpStatusCode, String errorMessage) {
        this.errorCode = errorCode;
        this.httpStatusCode = httpStatusCode;
        this.errorMessage = errorMessage;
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The message is wrapped in single quotes, so a null message prints as 'null'.
     */
    @Override
    public String toString() {
        return "ErrorResult{errorCode=" + errorCode + ", httpStatusCode=" + httpStatusCode
                + ", errorMessage='" + errorMessage + "'}";
    }
}
