/*
 * Binds ForgetPasswordView's three annotated fields to views found under a given root view, and
 * clears them again on unbind. The constructor looks up each id and casts the view to the required
 * widget type. unbind nulls the fields and the target, so only the first call succeeds.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v1.feature.widget.InputLabelView;
import com.ss.lark.signinsdk.v1.feature.widget.MailInput;
import com.ss.lark.signinsdk.v1.feature.widget.PhoneInput;

public class ForgetPasswordView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private ForgetPasswordView target;

    @UiThread
    public ForgetPasswordView_ViewBinding(ForgetPasswordView forgetPasswordView, View view) {
        this.target = forgetPasswordView;
        forgetPasswordView.mInputLabelView = Utils.findRequiredViewAsType(view,
                R.id.phone_input_label, "field 'mInputLabelView'", InputLabelView.class);
        forgetPasswordView.mPhoneInput = Utils.findRequiredViewAsType(view,
                R.id.phone_input, "field 'mPhoneInput'", PhoneInput.class);
        forgetPasswordView.mMailInput = Utils.findRequiredViewAsType(view,
                R.id.mail_input, "field 'mMailInput'", MailInput.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46322, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46322, new Class[0], Void.TYPE);
            return;
        }
        // Reads target once; a non-null target is cleared before the fields, so a second unbind
        // finds null and throws.
        ForgetPasswordView forgetPasswordView = this.target;
        if (forgetPasswordView != null) {
            this.target = null;
            forgetPasswordView.mInputLabelView = null;
            forgetPasswordView.mPhoneInput = null;
            forgetPasswordView.mMailInput = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
