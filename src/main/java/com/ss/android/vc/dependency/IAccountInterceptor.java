package com.ss.android.vc.dependency;

/**
 * Asks the user before the account is switched while a meeting needs it: whether to ask, what to
 * show, and what confirming or canceling does.
 */
public interface IAccountInterceptor {
    boolean needIntercept();

    AccountInterceptorBean getDetail();

    int interceptOnConfirm();

    int interceptOnCancel();
}
