package com.ss.android.ugc.effectmanager.common.task;

/** The error a failed effect task ends with: an error code, or the exception that ended it. */
public class ExceptionResult {
    private int errorCode;
    private Exception exception;

    public ExceptionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public ExceptionResult(Exception exception) {
        this.errorCode = -1;
        this.exception = exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ExceptionResult{errorCode=" + errorCode + ", exception=" + exception + "}";
    }
}
