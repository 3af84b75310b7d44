package com.ss.lark.signinsdk.v1.web.cache;

public interface IWebResInterceptor {
}
