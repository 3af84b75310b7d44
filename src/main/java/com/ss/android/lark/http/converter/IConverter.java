package com.ss.android.lark.http.converter;

/**
 * Turns a response body into the request's result type; by default the body itself.
 */
public interface IConverter<T> {
    @SuppressWarnings("unchecked")
    default T convertResponse(String result) {
        return (T) result;
    }
}
