package com.ss.lark.signinsdk.v1.http.log_upload;

import com.ss.android.lark.http.converter.ObjectConverter;

/**
 * Reads the answer to uploading sign-in logs.
 */
public class UploadLogConverter extends ObjectConverter<UpdateLogResponse> {
}
