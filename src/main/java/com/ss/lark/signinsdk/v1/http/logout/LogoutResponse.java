package com.ss.lark.signinsdk.v1.http.logout;

import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to logging out; its message is the base model's.
 */
public class LogoutResponse extends BaseResponseModel {
}
