package com.ss.lark.signinsdk.v2.http.base;

public class CaptchaIdInterceptor {
}
