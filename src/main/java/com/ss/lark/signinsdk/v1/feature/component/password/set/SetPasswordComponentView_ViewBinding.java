/*
 * Copies the three widgets that SetPasswordComponentView marks with @BindView from an inflated
 * view tree into its fields, and clears them on unbind. ButterKnife.bind in the view creates this
 * object; each findRequiredViewAsType call fails if its id is missing or has another type.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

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

public class SetPasswordComponentView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private SetPasswordComponentView target;

    @UiThread
    public SetPasswordComponentView_ViewBinding(SetPasswordComponentView target, View source) {
        this.target = target;

        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEditText'", PasswordEditText.class);
        target.mTopTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_tv, "field 'mTopTv'", TextView.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
            // Same MossProxy redirect guard as in the view class.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46493, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46493, new Class[0], Void.TYPE);
                return;
            }

            SetPasswordComponentView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPasswordEditText = null;
        target.mTopTv = null;
        target.mTipsTv = null;
    }
}
