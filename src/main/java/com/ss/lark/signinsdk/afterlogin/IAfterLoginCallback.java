package com.ss.lark.signinsdk.afterlogin;

import android.support.annotation.Nullable;

import com.ss.lark.signinsdk.base.callback.ICallback;

/**
 * Reports the steps that run after a login (named by the host app) and the final result.
 */
public interface IAfterLoginCallback extends ICallback {
    void onStep(String step);

    void onResult(boolean success, int code, @Nullable String msg);
}
