package com.ss.android.callback.Entity;

/**
 * Why a call failed: a numeric code, the message for the log and the message to show.
 */
public class ErrorResult {
    private int errorCode;
    private String errorMsg;
    private String displayMsg;

    public ErrorResult(int errorCode, String errorMsg, String displayMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.displayMsg = displayMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    @Override
    public String toString() {
        return "ErrorResult{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "', displayMsg='" + displayMsg + "'}";
    }
}
