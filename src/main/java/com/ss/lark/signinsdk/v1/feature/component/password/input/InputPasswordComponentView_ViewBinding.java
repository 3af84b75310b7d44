/*
 * Connects InputPasswordComponentView to its inflated layout. The constructor looks up the tips
 * text, the password field and the forgot-password link by id and stores them in the view's
 * fields, and unbind clears them again.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.password.PasswordEditText;

public class InputPasswordComponentView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private InputPasswordComponentView target;

    @UiThread
    public InputPasswordComponentView_ViewBinding(InputPasswordComponentView target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here; the quoted
        // field name is used in that failure's message.
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTipsTv'", TextView.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_ed, "field 'mPasswordEditText'", PasswordEditText.class);
        target.mForgetPwTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_tv, "field 'mForgetPwTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46415, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46415, new Class[0], Void.TYPE);
            return;
        }
        InputPasswordComponentView target = this.target;
        // A second unbind throws, because the first one cleared target; nulling the view's fields
        // also lets the null checks in requestFocus and destroy skip the released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipsTv = null;
        target.mPasswordEditText = null;
        target.mForgetPwTv = null;
    }
}
