package com.ss.lark.signinsdk.v1.http.captcha;

public interface IGetCaptChaIdCallback {
}
