package com.ss.android.lark.http.okhttp;

import com.ss.android.lark.http.model.ErrorResult;

/**
 * Looks at a converted response; a non-null ErrorResult turns it into a failure.
 */
public interface IResponseFilter {
    ErrorResult filter(Object response);
}
