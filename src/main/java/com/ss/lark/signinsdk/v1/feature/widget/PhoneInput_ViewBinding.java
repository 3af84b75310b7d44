/*
 * Connects a PhoneInput's view fields to the views of a layout and later releases them. The
 * two-argument constructor finds each required view by resource id, casts it to the field's type
 * and stores it on the target. unbind then clears the stored target and every field, so each
 * binding can be unbound only once.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.dividetext.PhoneDivideEditText;

public class PhoneInput_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private PhoneInput target;

    @UiThread
    public PhoneInput_ViewBinding(PhoneInput phoneInput) {
        // The one-argument form searches the PhoneInput itself as the root view.
        this(phoneInput, phoneInput);
    }

    @UiThread
    public PhoneInput_ViewBinding(PhoneInput phoneInput, View view) {
        this.target = phoneInput;
        // findRequiredViewAsType fails if the id is absent from the tree or the view has another
        // type; the quoted field name goes into that error.
        phoneInput.mRegionName = Utils.findRequiredViewAsType(view, R.id.region, "field 'mRegionName'", TextView.class);
        phoneInput.mRegionCode = Utils.findRequiredViewAsType(view, R.id.country_code, "field 'mRegionCode'", EditText.class);
        phoneInput.mPhoneInput = Utils.findRequiredViewAsType(view, R.id.phone_number_edit, "field 'mPhoneInput'", PhoneDivideEditText.class);
        phoneInput.mClearBT = Utils.findRequiredViewAsType(view, R.id.input_clear, "field 'mClearBT'", ImageView.class);
        phoneInput.mTopDivider = Utils.findRequiredView(view, R.id.divider1, "field 'mTopDivider'");
        phoneInput.mBottomDivider = Utils.findRequiredView(view, R.id.divider2, "field 'mBottomDivider'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46930, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46930, new Class[0], Void.TYPE);
            return;
        }
        PhoneInput phoneInput = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (phoneInput == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before the fields are dropped.
        this.target = null;
        phoneInput.mRegionName = null;
        phoneInput.mRegionCode = null;
        phoneInput.mPhoneInput = null;
        phoneInput.mClearBT = null;
        phoneInput.mTopDivider = null;
        phoneInput.mBottomDivider = null;
    }
}
