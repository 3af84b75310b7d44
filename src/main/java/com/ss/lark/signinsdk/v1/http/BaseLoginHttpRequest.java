package com.ss.lark.signinsdk.v1.http;

public class BaseLoginHttpRequest<T> {
}
