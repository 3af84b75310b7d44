/*
 * Logging sink that takes a tag and a message; OpenApiManager writes permission denials through
 * it.
 */
package com.ss.android.lark.openapi.jsapi;

public interface ILog {
    void log(String tag, String message);
}
