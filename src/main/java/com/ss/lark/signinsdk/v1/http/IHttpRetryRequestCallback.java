package com.ss.lark.signinsdk.v1.http;

import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogRequest;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogResponse;

/**
 * Hears the result of each log upload before its caller does.
 */
public interface IHttpRetryRequestCallback {
    void onError(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback);

    void onSuccess(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback);
}
