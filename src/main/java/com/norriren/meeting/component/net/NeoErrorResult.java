/*
 * Wraps an SDK ErrorResult, copying its code, message and exception and trying to parse the
 * message as a JSON NeoErrorMsgInfo. All of this happens once in the constructor; the getters
 * return the copies, and toString defers to the wrapped result.
 */
package com.norriren.meeting.component.net;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public class NeoErrorResult {
    public static IMoss changeQuickRedirect;
    private int errorCode;
    private String errorMsg;
    /**
     * This placeholder stays only when the constructor gets a null errorResult; otherwise the
     * wrapped result's exception replaces it.
     */
    private Exception exception = new Exception("unknown error");
    public ErrorResult errorResult;
    public boolean isHandled = false;
    public NeoErrorMsgInfo errorMsgInfo;

    public interface INeoErrorCallback {
    }

    public NeoErrorResult(ErrorResult errorResult) {
        this.errorResult = errorResult;
        if (errorResult != null) {
            errorCode = errorResult.getErrorCode();
            errorMsg = errorResult.getErrorMsg();
            exception = errorResult.getException();
            try {
                // A message that is not valid JSON leaves errorMsgInfo null. The parse exception
                // is printed and swallowed, so a malformed message does not stop construction.
                errorMsgInfo = JSON.parseObject(errorMsg, NeoErrorMsgInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8818, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8818, new Class[0], String.class);
        }
        // Prints a fixed marker instead of failing when no ErrorResult was wrapped.
        return errorResult != null ? errorResult.toString() : "errorResult == null";
    }
}
