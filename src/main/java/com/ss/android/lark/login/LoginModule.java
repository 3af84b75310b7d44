/*
 * Serves as the access point for the login feature's services. The constructor stores the
 * dependency in a static field, so the most recently built LoginModule decides what getDependency
 * returns to all callers. Every service getter returns a shared instance from getInstance, and
 * several are aliases: three return AccountInterceptorProcessor, two LoginServiceImpl and two
 * AccountManager. isSmallBOrC2 asks AccountDataHelper for the current user on every call.
 */
package com.ss.android.lark.login;

import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.service.IAccountChangeObserver;
import com.ss.android.lark.login.service.IAccountInterceptProcessor;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.login.service.ILoginService;
import com.ss.android.lark.login.service.impl.AccountChangeObserver;
import com.ss.android.lark.login.service.impl.AccountInterceptorProcessor;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.login.service.impl.LoginServiceImpl;
import com.ss.android.lark.login.watermark.IWatermarkService;
import com.ss.android.lark.login.watermark.WatermarkServiceImpl;
import com.ss.lark.signinsdk.account.AccountDataHelper;

public class LoginModule {
    /**
     * volatile so that a dependency set on one thread is visible to other threads calling
     * getDependency. It is null until some LoginModule is constructed.
     */
    private volatile static ILoginModuleDependency dependency;

    public LoginModule(ILoginModuleDependency dependency) {
        LoginModule.dependency = dependency;
    }

    public static ILoginModuleDependency getDependency() {
        return dependency;
    }

    public IAccountManager getAccountManager() {
        return AccountManager.getInstance();
    }

    public ILoginService getLoginService() {
        return LoginServiceImpl.getInstance();
    }

    public IAccountChangeObserver getAccountChangeObserver() {
        return AccountChangeObserver.getInstance();
    }

    public IWatermarkService getWatermarkService() {
        return WatermarkServiceImpl.getInstance();
    }

    public IAccountInterceptProcessor getAccountInterceptProcessor() {
        return AccountInterceptorProcessor.getInstance();
    }

    public IAccountInterceptProcessor getAccountInterceptor() {
        return AccountInterceptorProcessor.getInstance();
    }

    public IAccountInterceptProcessor getAccountInterceptorRegistry() {
        return AccountInterceptorProcessor.getInstance();
    }

    public ILoginService getSessionService() {
        return LoginServiceImpl.getInstance();
    }

    public IAccountManager getAccountService() {
        return AccountManager.getInstance();
    }

    /**
     * Nothing is cached: the user is fetched again on each call, so the answer follows whichever
     * account AccountDataHelper currently holds.
     */
    public boolean isSmallBOrC2() {
        return AccountDataHelper.getUser().isSmallBOrC();
    }

}
