package com.ss.lark.signinsdk.base.http;

import com.ss.lark.signinsdk.base.callback.ErrorResult;

/**
 * Turns an answer that is not a success into the error handed to the caller.
 */
public interface IResponseFilter {
    ErrorResult doFilter(HttpErrorFilterBean filterBean);
}
