/*
 * Wraps a callback ErrorResult by copying its code, message and exception into fields, then tries
 * to parse the message as JSON into a VcMsgInfo. If the ErrorResult is null, the code stays 0, the
 * message and msgInfo stay null, and the exception keeps its unknown-error placeholder.
 */
package com.ss.android.vc.net.request;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.entity.VcMsgInfo;

public class VcErrorResult {
    public static IMoss changeQuickRedirect;
    private int _errorCode;
    private String _errorMsg;
    private Exception _exception = new Exception("unknown error");
    /**
     * 从错误信息解析出的服务端消息
     */
    public VcMsgInfo msgInfo;
    public ErrorResult errorResult;
    /**
     * Starts false and is neither read nor changed inside this class.
     */
    public boolean isToastShown = false;

    public VcErrorResult(ErrorResult errorResult) {
        this.errorResult = errorResult;
        if (errorResult != null) {
            this._errorCode = errorResult.getErrorCode();
            this._errorMsg = errorResult.getErrorMsg();
            this._exception = errorResult.getException();
            try {
                msgInfo = JSON.parseObject(_errorMsg, VcMsgInfo.class);
            } catch (Exception e) {
                // A message that is not valid JSON for VcMsgInfo does not stop construction. The
                // stack trace is printed and msgInfo stays null, while the code and message are
                // still kept.
                e.printStackTrace();
            }
        }
    }

    public int getErrorCode() {
        return _errorCode;
    }

    public String getErrorMsg() {
        return _errorMsg;
    }

    public Exception getException() {
        return _exception;
    }

    /**
     * Changes only the copied field; errorResult keeps its original code, so toString still
     * reports the old values.
     */
    public void setErrorCode(int errorCode) {
        this._errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this._errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41968, new Class[0], String.class)){
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41968, new Class[0], String.class);
        }
        return errorResult != null ? errorResult.toString() : "errorResult == null";
    }

    public interface IVcErrorCallback {
        void onError(String message);
    }
}
