/*
 * Fills and clears the five view fields of SetPersonalIdentityView. The constructor looks up each
 * field's view by id inside the source view, and unbind() sets them all back to null, so a binding
 * may be cleared only once.
 */
package com.ss.lark.signinsdk.v1.feature.identity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.LoadingProgressBar;

public class SetPersonalIdentityView_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private SetPersonalIdentityView target;

    @UiThread
    public SetPersonalIdentityView_ViewBinding(SetPersonalIdentityView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the constructor
        // fail, naming the quoted field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBar'", CommonTitleBar.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentContainer'", FrameLayout.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_zone, "field 'mBottomContainer'", FrameLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", LoadingProgressBar.class);
        target.mBottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'mBottomText'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If MossProxy.iS reports a redirect for this method, MossProxy.aD runs in its place and
        // the clearing below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46800, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46800, new Class[0], Void.TYPE);
            return;
        }
        SetPersonalIdentityView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are cleared, so any later call takes the
            // throwing branch.
            this.target = null;

            target.mTitleBar = null;
            target.mContentContainer = null;
            target.mBottomContainer = null;
            target.mProgress = null;
            target.mBottomText = null;

        }
    }
}
