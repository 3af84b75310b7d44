/*
 * Butter Knife binding for a LoginInputView that fills four of its view fields from a root view
 * and clears them again. The constructor looks up each child by resource id and casts it to the
 * field's type. unbind() nulls those fields and the stored target, so a second unbind() throws.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.LinkClickTextView;
import com.ss.lark.signinsdk.v1.feature.widget.InputLabelView;
import com.ss.lark.signinsdk.v1.feature.widget.MailInput;
import com.ss.lark.signinsdk.v1.feature.widget.PhoneInput;

public class LoginInputView_ViewBinding implements Unbinder {
    /**
     * When MossProxy.iS reports true for a method, MossProxy.aD handles the call and the normal
     * body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private LoginInputView target;

    @UiThread
    public LoginInputView_ViewBinding(LoginInputView loginInputView, View view) {
        this.target = loginInputView;
        // Each lookup is required, so a missing or mistyped child fails here; the quoted field
        // name is only used in that failure message.
        loginInputView.mInputLabelView = Utils.findRequiredViewAsType(view, R.id.phone_input_label, "field 'mInputLabelView'", InputLabelView.class);
        loginInputView.mPhoneInput = Utils.findRequiredViewAsType(view, R.id.phone_input, "field 'mPhoneInput'", PhoneInput.class);
        loginInputView.mMailInput = Utils.findRequiredViewAsType(view, R.id.mail_input, "field 'mMailInput'", MailInput.class);
        loginInputView.mCreateTeamLabel = Utils.findRequiredViewAsType(view, R.id.create_team_label, "field 'mCreateTeamLabel'", LinkClickTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46250, new Class[0], Void.TYPE);
            return;
        }
        LoginInputView loginInputView = this.target;
        // A null target means unbind() already ran, so calling it twice throws instead of silently
        // passing.
        if (loginInputView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is dropped before the fields are cleared, which marks this binding as used up.
        this.target = null;
        loginInputView.mInputLabelView = null;
        loginInputView.mPhoneInput = null;
        loginInputView.mMailInput = null;
        loginInputView.mCreateTeamLabel = null;
    }
}
