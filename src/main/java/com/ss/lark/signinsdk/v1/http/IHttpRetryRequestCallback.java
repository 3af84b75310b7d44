/*
 * Hands a log upload request and its callback back to the receiver, whether the upload failed or
 * succeeded.
 */
package com.ss.lark.signinsdk.v1.http;

import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogRequest;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogResponse;

/**
 * Told when a request is to be tried again.
 */
public interface IHttpRetryRequestCallback {
    /**
     * Gets the request that failed along with the callback it was sent with, so both can be used
     * again.
     */
    void onError(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback);

    /**
     * Gets the same pair after the upload succeeded.
     */
    void onSuccess(UpdateLogRequest updateLogRequest, BaseRequestCallback<UpdateLogResponse> baseRequestCallback);
}
