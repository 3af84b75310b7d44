/*
 * Runs OAuth sign-in for the login screen. It owns one `OAuthSignin` built from the activity it is
 * given. `authLogin` wraps the caller's callback in a `UIGetDataCallback`, registers that wrapper
 * with the base model's callback manager, and starts sign-in with it.
 */
package com.ss.lark.signinsdk.v1.feature.login;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.OAuthSignin;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;

public class LoginModel extends BaseModel implements ILoginContract.IModel {

    public static IMoss changeQuickRedirect;

    private OAuthSignin oAuthSignin;

    public LoginModel(Activity activity) {
        this.oAuthSignin = new OAuthSignin(activity);
    }

    @Override
    public void authLogin(IGetDataCallback<Boolean> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 46810, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iGetDataCallback}, this, changeQuickRedirect, false, 46810, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The same wrapper object is both registered and passed to `signin`. This means the
        // manager tracks exactly the callback that will receive the result, not the caller's
        // original.
        UIGetDataCallback uIGetDataCallback = new UIGetDataCallback(iGetDataCallback);
        getCallbackManager().add(uIGetDataCallback);
        this.oAuthSignin.signin(uIGetDataCallback);
    }
}
