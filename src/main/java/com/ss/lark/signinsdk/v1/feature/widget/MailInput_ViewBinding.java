/*
 * Binds three child views of a MailInput (an email EditText, a clear-button ImageView and a
 * divider) into its fields, then nulls them on unbind. Unbind works once per binding; a repeated
 * call throws.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class MailInput_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private MailInput target;

    @UiThread
    public MailInput_ViewBinding(MailInput mailInput) {
        // The MailInput itself is the root view searched for the child ids.
        this(mailInput, mailInput);
    }

    @UiThread
    public MailInput_ViewBinding(MailInput mailInput, View view) {
        this.target = mailInput;
        // Butterknife throws if a required id is absent, naming the field in the message.
        mailInput.mMailInput = Utils.findRequiredViewAsType(view, R.id.email_input, "field 'mMailInput'", EditText.class);
        mailInput.mClearBT = Utils.findRequiredViewAsType(view, R.id.input_clear, "field 'mClearBT'", ImageView.class);
        mailInput.mDivider = Utils.findRequiredView(view, R.id.divider, "field 'mDivider'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // When MossProxy reports a redirect for this method, the call goes to MossProxy.aD and the
        // normal unbinding is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46904, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46904, new Class[0], Void.TYPE);
            return;
        }
        MailInput mailInput = this.target;
        if (mailInput == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind reach the exception above.
        this.target = null;
        mailInput.mMailInput = null;
        mailInput.mClearBT = null;
        mailInput.mDivider = null;
    }
}
