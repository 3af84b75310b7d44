package com.ss.lark.signinsdk.v1.http;

import com.ss.android.lark.http.model.ErrorResult;

/**
 * An error made up on the client, not answered by the server; ErrorUtil turns it into code -5,
 * which shows no message.
 */
public class FakeErrorResult extends ErrorResult {
    public FakeErrorResult(int errorType, String errorMessage) {
        super(errorType, errorType, errorMessage);
    }
}
