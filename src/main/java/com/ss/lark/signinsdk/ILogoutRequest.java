package com.ss.lark.signinsdk;

public interface ILogoutRequest<T> {
}
