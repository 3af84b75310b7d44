/*
 * A Dialog subclass whose show and dismiss only act when its context, after unwrapping one
 * ContextThemeWrapper, is an Activity that UIUtils reports as running; otherwise both calls do
 * nothing. Each public method first consults MossProxy with changeQuickRedirect and, when that
 * check passes, returns through it instead of running its own body. checkContext holds the shared
 * test, and proxySuper90d3 reaches the Dialog versions of show and dismiss directly.
 */
package com.ss.lark.signinsdk.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.UIUtils;

public class BaseDialog extends Dialog {
    public static IMoss changeQuickRedirect;
    private final String TAG;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.TAG = "BaseDialog";
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.TAG = "BaseDialog";
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.TAG = "BaseDialog";
    }

    private boolean checkContext(Context context) {
        // When this check returns true, the boxed Boolean from the paired call is returned in
        // place of the checks below.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 45392, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 45392, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        if (context == null) {
            return false;
        }
        // A context that is a ContextThemeWrapper is replaced by its base context before the
        // Activity test, removing one level only.
        if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        // Null contexts, non-Activity contexts and Activities that UIUtils does not report as
        // running all make show and dismiss do nothing.
        if (!(context instanceof Activity)) {
            return false;
        }
        if (!UIUtils.isActivityRunning((Activity) context)) {
            return false;
        }
        return true;
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45393, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45393, new Class[0], Void.TYPE);
        } else if (checkContext(getContext())) {
            super.show();
        }
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45394, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45394, new Class[0], Void.TYPE);
        } else if (checkContext(getContext())) {
            super.dismiss();
        }
    }

    /* Calls the superclass method whose name hash matches the given name. */
    private Object proxySuper90d3(String methodName, Object[] args) {
        // Only the hash is compared, so any string sharing one of these hashes takes that branch;
        // every branch returns null, and unmatched names call nothing.
        switch (methodName.hashCode()) {
            case -1461050149:
                super.dismiss();
                return null;
            case 1621349963:
                super.show();
                return null;
            default:
                return null;
        }
    }
}
