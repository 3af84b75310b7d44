package com.ss.android.lark.openapi.jsapi.entity;

/**
 * The title and message that every notification dialog a page asks for has.
 */
public class NotificationBase implements BaseJSModel {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
