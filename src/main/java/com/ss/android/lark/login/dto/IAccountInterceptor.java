package com.ss.android.lark.login.dto;

/**
 * Asks the user before the account is switched while a module needs it: whether to ask, what to
 * show, and what confirming or canceling does.
 */
public interface IAccountInterceptor {
    boolean needIntercept();

    AccountInterceptorBean getDetail();

    int interceptOnConfirm();

    int interceptOnCancel();

    /**
     * Told when the switch may go on.
     */
    interface OnAccountInterceptEndCallback {
        void onAccountInterceptEnd();
    }
}
