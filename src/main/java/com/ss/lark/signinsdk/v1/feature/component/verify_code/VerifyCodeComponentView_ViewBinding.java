/*
 * Links a VerifyCodeComponentView to the views in its inflated layout. The constructor looks up
 * each annotated view by id and type and stores it in the matching field. unbind later sets those
 * fields to null, and it sets its own target to null too, so a second unbind throws.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.verifycode.VerifyCodeEditText;

public class VerifyCodeComponentView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private VerifyCodeComponentView target;

    @UiThread
    public VerifyCodeComponentView_ViewBinding(VerifyCodeComponentView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type, naming the field in the message.
        target.mAddressTypeTv = Utils.findRequiredViewAsType(source, R.id.address_type_tv, "field 'mAddressTypeTv'", TextView.class);
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
        target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.vc_et, "field 'mVerifyCodeEditText'", VerifyCodeEditText.class);
        target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When MossProxy.iS returns true, MossProxy.aD is called instead and none of the fields
        // below are cleared.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46705, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46705, new Class[0], Void.TYPE);
        } else {
            VerifyCodeComponentView target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing target first makes any later unbind reach the "Bindings already
                // cleared." exception.
                this.target = null;

                target.mAddressTypeTv = null;
                target.mTipTv = null;
                target.mVerifyCodeEditText = null;
                target.mCountdownTv = null;
            }
        }
    }
}
