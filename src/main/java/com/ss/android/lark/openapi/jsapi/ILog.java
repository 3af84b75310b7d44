package com.ss.android.lark.openapi.jsapi;

public interface ILog {
    /**
     * Called with str as the tag and str2 as the message.
     */
    void log(String str, String str2);
}
