package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ILoginDependency {
    boolean isCustomer();

    String getTenantId();

    String getLoginUserName();

    boolean isLogin();

    String getUserId();

    String getSession();

    String getPassportHost();

    void registerChangeObserver(IAccountChangeListener accountChangeListener);

    void unRegisterChangeObservers(IAccountChangeListener listener);

    void registerAccountInterceptor(IAccountInterceptor interceptor);

    void loginPreiview();
}
