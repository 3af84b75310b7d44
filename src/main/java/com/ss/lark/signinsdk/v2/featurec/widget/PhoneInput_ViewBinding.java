/*
 * Connects the six view fields of a PhoneInput to child views looked up by id under a root view,
 * and clears them again on unbind. The constructor fills each field, and unbind drops the target
 * and nulls each field in turn.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class PhoneInput_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private PhoneInput target;

    @UiThread
    public PhoneInput_ViewBinding(PhoneInput phoneInput) {
        // Passes the PhoneInput itself as the root, so the ids are searched inside its own view
        // tree.
        this(phoneInput, phoneInput);
    }

    @UiThread
    public PhoneInput_ViewBinding(PhoneInput phoneInput, View view) {
        this.target = phoneInput;
        phoneInput.mRegionContainer = Utils.findRequiredViewAsType(view, R.id.ll_country_select, "field 'mRegionContainer'", LinearLayout.class);
        phoneInput.mRegionCode = Utils.findRequiredViewAsType(view, R.id.country_code, "field 'mRegionCode'", TextView.class);
        phoneInput.mPhoneInput = Utils.findRequiredViewAsType(view, R.id.phone_number_edit, "field 'mPhoneInput'", PhoneDivideEditText.class);
        phoneInput.mClearBT = Utils.findRequiredViewAsType(view, R.id.input_clear, "field 'mClearBT'", ImageView.class);
        // Kept as a plain View, so it gets no type cast, unlike the other fields.
        phoneInput.mDivideAround = Utils.findRequiredView(view, R.id.inputRoot, "field 'mDivideAround'");
        phoneInput.mIvChoose = Utils.findRequiredViewAsType(view, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local clearing runs only when MossProxy.iS returns false. Otherwise the call is
        // handed to MossProxy.aD with the same arguments.
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48400, new Class[0], Void.TYPE)) {
            PhoneInput phoneInput = this.target;
            if (phoneInput != null) {
                // The target is nulled first, so a second unbind sees null and reaches the
                // exception below.
                this.target = null;
                phoneInput.mRegionContainer = null;
                phoneInput.mRegionCode = null;
                phoneInput.mPhoneInput = null;
                phoneInput.mClearBT = null;
                phoneInput.mDivideAround = null;
                phoneInput.mIvChoose = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48400, new Class[0], Void.TYPE);
    }
}
