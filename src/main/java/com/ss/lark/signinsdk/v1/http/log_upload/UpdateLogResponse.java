package com.ss.lark.signinsdk.v1.http.log_upload;

public class UpdateLogResponse {
}
