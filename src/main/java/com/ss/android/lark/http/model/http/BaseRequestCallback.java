package com.ss.android.lark.http.model.http;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.ErrorResult;

/**
 * 基础请求回调
 * @param <S> 成功返回的类型
 */
public abstract class BaseRequestCallback<S> implements IRequestCallback<S, ErrorResult> {
    /**
     * Failures arrive in onError as an ErrorResult, the fixed error type.
     */
    public static IMoss changeQuickRedirect;

    /**
     * 请求错误
     * @param code 错误信息
     */
    public abstract void onError(ErrorResult code);
}
