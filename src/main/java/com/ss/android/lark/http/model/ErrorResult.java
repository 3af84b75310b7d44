package com.ss.android.lark.http.model;

/**
 * The failure of an HTTP request. The type tells network failures (-2) from non-200 answers (-3)
 * and unknown ones; the code is the server's or the status code.
 */
public class ErrorResult {
    private int errorType;
    private int errorCode;
    private int httpStatusCode;
    private String errorMessage;

    public ErrorResult(int errorType, int errorCode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorResult(int errorType, int errorCode, int httpStatusCode, String errorMessage) {
        this(errorType, errorCode, errorMessage);
        this.httpStatusCode = httpStatusCode;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorResult{errorType=" + errorType + ", errorCode=" + errorCode + ", httpStatusCode="
                + httpStatusCode + ", errorMessage='" + errorMessage + "'}";
    }
}
