/*
 * Binds `LoginView`'s seven view fields to descendants of a given root view, looked up by resource
 * id, and clears them again on unbind. The constructor does all the lookups at once. `unbind` may
 * run only once per binding.
 */
package com.ss.lark.signinsdk.v1.feature.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.LoadingProgressBar;

public class LoginView_ViewBinding implements Unbinder {

    public static IMoss changeQuickRedirect;
    /**
     * Holds the bound view until `unbind`, and null marks that the bindings were released.
     */
    private LoginView target;

    @UiThread
    public LoginView_ViewBinding(LoginView loginView, View view) {
        this.target = loginView;
        // `Utils.findRequiredViewAsType` finds the view by id and casts it to the given class. It
        // fails if the view is missing or of another type, and the quoted field name appears in
        // that error.
        loginView.mRootView = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.login_content_frame_container, "field 'mRootView'", ConstraintLayout.class);
        loginView.mTitleBar = (CommonTitleBar) Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleBar'", CommonTitleBar.class);
        loginView.mContentContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.content, "field 'mContentContainer'", FrameLayout.class);
        loginView.mBottomLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
        loginView.mBottomContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.bottom_zone, "field 'mBottomContainer'", FrameLayout.class);
        loginView.mProgress = (LoadingProgressBar) Utils.findRequiredViewAsType(view, R.id.progress, "field 'mProgress'", LoadingProgressBar.class);
        loginView.mBottomText = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.bottom_text, "field 'mBottomText'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46846, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46846, new Class[0], Void.TYPE);
            return;
        }
        // A second `unbind` finds `target` already null and throws instead of clearing anything
        // again.
        LoginView loginView = this.target;
        if (loginView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // `target` is cleared before the fields, so the binding stops referring to the view even
        // though the fields are reset afterwards.
        this.target = null;
        loginView.mRootView = null;
        loginView.mTitleBar = null;
        loginView.mContentContainer = null;
        loginView.mBottomLayout = null;
        loginView.mBottomContainer = null;
        loginView.mProgress = null;
        loginView.mBottomText = null;
    }
}
