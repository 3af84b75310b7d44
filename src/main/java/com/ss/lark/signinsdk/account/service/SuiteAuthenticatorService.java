/*
 * Serves account binding: each call to onBind builds a new SuiteAuthenticator around this service
 * and returns its binder, so no authenticator is kept between binds.
 */
package com.ss.lark.signinsdk.account.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 账号Service
 */
public class SuiteAuthenticatorService extends Service {
    public static IMoss changeQuickRedirect;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // When MossProxy.iS reports a redirect through changeQuickRedirect, the binder from
        // MossProxy.aD is returned and the normal body is skipped.
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 45148, new Class[]{Intent.class}, IBinder.class)) {
            return (IBinder) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 45148, new Class[]{Intent.class}, IBinder.class);
        }
        SuiteAuthenticator authenticator = new SuiteAuthenticator(this);
        return authenticator.getIBinder();
    }
}
