/*
 * Binds the user list of AccountDisabledView. The constructor finds R.id.user_list in the inflated
 * source and stores it in mUserList, failing if that view is missing or not a RecyclerView. unbind
 * clears the field and the link to the target.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

/**
 * Description: 账号被停用页面
 */
public class AccountDisabledView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;

    private AccountDisabledView target;

    @UiThread
    public AccountDisabledView_ViewBinding(AccountDisabledView target, View source) {
        this.target = target;
        target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'mUserList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46121, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46121, new Class[0], Void.TYPE);
            return;
        }
        AccountDisabledView target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared once
        // only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mUserList = null;
    }
}
