/*
 * Holds the four texts of one confirmation dialog in final fields set once by the constructor, so
 * a bean never changes after it is built. AccountInterceptorProcessor shows title and desc as the
 * dialog's title and message, with cancelText on the left button and confirmText on the right.
 * Nothing is checked for null.
 */
package com.ss.android.lark.login.dto;

/**
 * The texts of the dialog an IAccountInterceptor shows.
 */
public class AccountInterceptorBean {
    private final String title;
    private final String desc;
    private final String confirmText;
    private final String cancelText;

    public AccountInterceptorBean(String title, String desc, String confirmText, String cancelText) {
        this.title = title;
        this.desc = desc;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }
}
