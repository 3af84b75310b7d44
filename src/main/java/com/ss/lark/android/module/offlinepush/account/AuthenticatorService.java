/*
 * Exposes an Authenticator to the system account framework. onCreate builds one per service
 * instance, and onBind returns its binder, through which the framework calls the authenticator's
 * overrides.
 */
package com.ss.lark.android.module.offlinepush.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AuthenticatorService extends Service {
    private Authenticator authenticator;
    public static IMoss mossInstance;

    @Override
    public void onCreate() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 44972, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 44972, new Class[0], Void.TYPE);
            return;
        }
        this.authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, mossInstance, false, 44973, new Class[]{Intent.class}, IBinder.class)) {
            return (IBinder) MossProxy.aD(new Object[]{intent}, this, mossInstance, false, 44973, new Class[]{Intent.class}, IBinder.class);
        }
        // Every bind to the same service instance returns the binder of the same Authenticator.
        return this.authenticator.getIBinder();
    }
}
