/*
 * Finishes a login when run: the "onboarding" result of guard, or Bundle.EMPTY when it has none,
 * is passed with the callback's activity and user id to SigninListener.finishLogin.
 */
package com.ss.android.lark.login.service.impl;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FinishLoginRunnable2 implements Runnable {
    public static IMoss mossHandle;
    PreLaunchGuard guard;
    SigninDialogCallback callback;

    @Override // java.lang.Runnable
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14332, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14332, new Class[0], Void.TYPE);
            return;
        }
        // guard and callback must be set before run, and the result's data must be a Bundle or
        // null.
        PreLaunchGuard.CallBackResult callBackResult = this.guard.getResult("onboarding");
        this.callback.listener.finishLogin(this.callback.activity, this.callback.userId, callBackResult == null ? Bundle.EMPTY : (Bundle) callBackResult.getData());
    }
}
