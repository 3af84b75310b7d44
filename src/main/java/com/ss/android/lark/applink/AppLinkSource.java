/*
 * Lists ten source names, starting with "unknown", and declares the Source annotation that marks
 * int source values; with SOURCE retention the annotation is gone at run time.
 */
package com.ss.android.lark.applink;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AppLinkSource接口描述了AppLink Service的来源、如二维码、消息
 */

public interface AppLinkSource {
    String[] SOURCES = {
            "unknown",
            "app",
            "scan",
            "qrcode",
            "card",
            "message",
            "mini_program",
            "webview",
            "chat",
            "appcenter"
    };

    @Retention(RetentionPolicy.SOURCE)
    @interface Source {

    }
}
