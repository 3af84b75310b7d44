/*
 * Holds the status fields shared by response models: a numeric code where 0 means success, plus
 * two text fields from which one error message is picked.
 */
package com.ss.android.lark.http.model;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public abstract class BaseResponseModel implements Serializable {
    public static IMoss changeQuickRedirect;
    /**
     * Because the default is 0, a model whose code is never set counts as successful.
     */
    private int    code = 0;
    private String error;
    private String message;

    /**
     * 是否数据成功返回
     * @return boolean
     */
    public boolean isSuccess() {
        return code == 0 ? true : false;
    }

    /**
     * 获取错误码
     */
    public int getErrorCode() {
        return code;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13265, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13265, new Class[0],
                    String.class);
        }
        // The message is preferred, and error is used when it is null or empty; for example,
        // message "" and error "timeout" give "timeout".
        return TextUtils.isEmpty(message) ? error : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
