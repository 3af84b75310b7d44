/*
 * Receives afterLogin's progress once the router has answered SetPasswordCallback with -106. Each
 * step name is only logged. The final result is logged with its success flag, message and code,
 * and the loading view is then hidden whether or not success is true. The view is reached through
 * the wrapped SetPasswordCallback's presenter.
 */
package com.ss.lark.signinsdk.v2.featurec.reset.mvp;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.login.ISetPasswordContract;

class SetPasswordLoginCallback implements IAfterLoginCallback {
    public static IMoss changeQuickRedirect;
    final SetPasswordCallback callback;

    SetPasswordLoginCallback(SetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStep(String step) {
        if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 48161, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 48161, new Class[]{String.class}, Void.TYPE);
            return;
        }
        LogUpload.i(SetPasswordPresenter.TAG, "onStep, " + step, null);
    }

    @Override
    public void onResult(boolean success, int code, @Nullable String msg) {
        // The boolean is boxed as Byte 1 or 0 to fit the MossProxy argument array.
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48162, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(code), msg}, this, changeQuickRedirect, false, 48162, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // A null msg prints as "null" in this log line.
        LogUpload.i(SetPasswordPresenter.TAG, "onResult, success: " + success + "; msg: " + msg + "; code: " + code, null);
        ((ISetPasswordContract.IView) this.callback.presenter.getPresenterView()).hideLoadingView();
    }
}
