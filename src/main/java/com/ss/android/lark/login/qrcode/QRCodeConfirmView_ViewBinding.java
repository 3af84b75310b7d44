/*
 * Connects QRCodeConfirmView to its layout. The constructor finds seven widgets by id in the
 * source view and stores them straight into the target's package-private fields. unbind nulls
 * those fields and the target reference. A binding can be unbound only once.
 */
package com.ss.android.lark.login.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.login.R;
import com.ss.android.lark.ui.CommonTitleBar;

public class QRCodeConfirmView_ViewBinding implements Unbinder {
    public static IMoss mossHandle;
    /**
     * A non-null target means the binding is live; unbind sets it to null.
     */
    private QRCodeConfirmView target;

    /**
     * Must run on the UI thread. Each lookup below fails immediately if its id is absent or has
     * the wrong type, and the quoted field name identifies which widget is at fault.
     */
    @UiThread
    public QRCodeConfirmView_ViewBinding(QRCodeConfirmView target, View source) {
        this.target = target;

        target.mLoginTV = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginTV'", TextView.class);
        target.mLoginFailedHintTV = Utils.findRequiredViewAsType(source, R.id.login_fail_hint, "field 'mLoginFailedHintTV'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mNotifyChecker = Utils.findRequiredViewAsType(source, R.id.cb_select_notify, "field 'mNotifyChecker'", CheckBox.class);
        target.mLoginHintTV = Utils.findRequiredViewAsType(source, R.id.login_hint, "field 'mLoginHintTV'", TextView.class);
        target.mNotifyLayout = Utils.findRequiredViewAsType(source, R.id.cb_select_notify_layout, "field 'mNotifyLayout'", ConstraintLayout.class);
        target.mHitTextView = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'mHitTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14138, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14138, new Class[0], Void.TYPE);
            return;
        }
        QRCodeConfirmView target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its own reference first, then clears each widget field so the
            // target no longer holds the views.
            this.target = null;
            target.mLoginTV = null;
            target.mLoginFailedHintTV = null;
            target.mTitleBar = null;
            target.mNotifyChecker = null;
            target.mLoginHintTV = null;
            target.mNotifyLayout = null;
            target.mHitTextView = null;
        }
    }
}
