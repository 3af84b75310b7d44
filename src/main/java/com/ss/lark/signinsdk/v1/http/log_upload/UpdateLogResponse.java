package com.ss.lark.signinsdk.v1.http.log_upload;

import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to uploading sign-in logs.
 */
public class UpdateLogResponse extends BaseResponseModel {
}
