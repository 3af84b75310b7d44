package com.ss.lark.signinsdk.v1.http;

import com.ss.android.lark.http.model.ErrorResult;

/**
 * An error made on the client rather than answered by the server; ErrorUtil.convert turns it into
 * code -5, which shows no text.
 */
public class FakeErrorResult extends ErrorResult {
    public FakeErrorResult(int errorType, String errorMessage) {
        super(errorType, errorType, errorMessage);
    }
}
