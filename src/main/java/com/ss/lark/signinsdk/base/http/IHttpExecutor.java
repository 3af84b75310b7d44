package com.ss.lark.signinsdk.base.http;

public interface IHttpExecutor {
}
