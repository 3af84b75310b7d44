/*
 * Holds one failure; each constructor fills only some fields, and any it leaves out stay 0 or
 * null. errorMsg is read back through getErrorMsg, getDebugMsg and getMessage alike, while
 * errorType and exception can be set only through constructors.
 */
package com.ss.android.callback.Entity;

/**
 * The error that a request ends with: a code, a message for the log and one for the user, and the
 * exception behind it.
 */
public class ErrorResult {
    private int errorCode;
    private int errorType;
    private String errorMsg;
    private String displayMsg;
    private Exception exception;

    public ErrorResult() {
    }

    public ErrorResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorResult(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ErrorResult(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public ErrorResult(int errorCode, int errorType, String errorMsg) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMsg = errorMsg;
    }

    /**
     * The message is copied from the exception when there is one; a null exception leaves both
     * exception and errorMsg null.
     */
    public ErrorResult(Exception exception) {
        this.exception = exception;
        if (exception != null) {
            this.errorMsg = exception.getMessage();
        }
    }

    public ErrorResult(int errorCode, String errorMsg, String displayMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.displayMsg = displayMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Non-zero only when the object was built with the errorCode, errorType, errorMsg constructor.
     */
    public int getErrorType() {
        return errorType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Same value as getErrorMsg and getMessage.
     */
    public String getDebugMsg() {
        return errorMsg;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    public Exception getException() {
        return exception;
    }

    public String getMessage() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // Null string fields print as null inside the quotes, for example errorMsg='null'.
        return "ErrorResult{errorCode=" + errorCode + ", errorType=" + errorType + ", errorMsg='" + errorMsg
                + "', displayMsg='" + displayMsg + "', exception=" + exception + "}";
    }
}
