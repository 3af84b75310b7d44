/*
 * ConstraintLayout that hosts the forgot-password screen and wires its view, model and presenter
 * together. init inflates the layout and builds a ForgetPasswordView from the bundle's contact
 * point, phone flag and region code. It also builds a ForgetPasswordModel from the session and a
 * ForgetPasswordPresenter over both, then calls create(). The ForgetPasswordView talks back
 * through mViewDependency, which turns its events into status codes, route-next calls and keyboard
 * callbacks on listeners set from outside. onForward, setTeaPage and onInputComplete use
 * mPresenter without a null check, so init must run before any of them.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;

public class ForgetPasswordInputContainer extends ConstraintLayout implements IForgetPasswordInputContainer {
    public static IMoss changeQuickRedirect;
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardWillShowListener;
    private ForgetPasswordPresenter mPresenter;
    private ForgetPasswordComponent.OnRouteNextListener mRouteNextListener;
    private ILoginComponent.IOnStatusChangeListener mStatusListener;
    /**
     * Callback channel the ForgetPasswordView uses to reach this container; each forwarding call
     * checks its listener for null, so events that arrive before a listener is set are dropped.
     */
    private ForgetPasswordView.ViewDependency mViewDependency = new ForgetPasswordView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void injectView(IForgetPasswordContract.IView iView) {
            if (MossProxy.iS(new Object[]{iView}, this, changeQuickRedirect, false, 46264, new Class[]{IForgetPasswordContract.IView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iView}, this, changeQuickRedirect, false, 46264, new Class[]{IForgetPasswordContract.IView.class}, Void.TYPE);
            } else {
                // Binds the view's fields to children of this container, which init has already
                // inflated before the ForgetPasswordView is constructed.
                ButterKnife.bind(iView, ForgetPasswordInputContainer.this);
            }
        }

        @Override
        public void changeStatusToNormal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46265, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46265, new Class[0], Void.TYPE);
            } else if (ForgetPasswordInputContainer.this.mStatusListener != null) {
                // Status 1 is reported for normal, status 0 for disabled, matching the two method
                // names.
                ForgetPasswordInputContainer.this.mStatusListener.onLoadStatusChange(1);
            }
        }

        @Override
        public void changeStatusToDisabled() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46266, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46266, new Class[0], Void.TYPE);
            } else if (ForgetPasswordInputContainer.this.mStatusListener != null) {
                ForgetPasswordInputContainer.this.mStatusListener.onLoadStatusChange(0);
            }
        }

        @Override
        public void forward(Bundle bundle) {
            if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46267, new Class[]{Bundle.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46267, new Class[]{Bundle.class}, Void.TYPE);
            } else if (ForgetPasswordInputContainer.this.mRouteNextListener != null) {
                ForgetPasswordInputContainer.this.mRouteNextListener.onNext(bundle);
            }
        }

        @Override
        public void onKeyboardWillOpen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46268, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46268, new Class[0], Void.TYPE);
            } else if (ForgetPasswordInputContainer.this.mKeyboardWillShowListener != null) {
                ForgetPasswordInputContainer.this.mKeyboardWillShowListener.onKeyboardWillShow();
            }
        }

        @Override
        public void onInputComplete() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46269, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46269, new Class[0], Void.TYPE);
                return;
            }
            if (ForgetPasswordInputContainer.this.mStatusListener != null) {
                // Status 2 reaches the listener before the presenter is told to go forward, so the
                // listener sees it first.
                ForgetPasswordInputContainer.this.mStatusListener.onLoadStatusChange(2);
            }
            // No null check: this relies on init having created the presenter.
            ForgetPasswordInputContainer.this.mPresenter.onForward();
        }
    };

    public ForgetPasswordInputContainer(Context context) {
        super(context);
    }

    public ForgetPasswordInputContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ForgetPasswordInputContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onForward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46259, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46259, new Class[0], Void.TYPE);
        } else {
            // Throws if init has not run, since mPresenter is still null then.
            this.mPresenter.onForward();
        }
    }

    @Override
    public void init(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46260, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46260, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Passing this as the root attaches the inflated children to this layout, which injectView
        // later binds against.
        LayoutInflater.from(getContext()).inflate(R.layout.signin_sdk_login_view_content, this);
        // Keys match ForgetPasswordComponent's constants; absent entries come back as false or
        // null.
        boolean isPhone = bundle.getBoolean("phone_number");
        String contactPoint = bundle.getString("contact_point");
        String regionCode = bundle.getString("region_code");
        String session = bundle.getString("session");
        ForgetPasswordView forgetPasswordView = new ForgetPasswordView(getContext(), contactPoint, isPhone, regionCode, this.mViewDependency);
        // The session goes only to the model, which sends it with the verify-code request.
        ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel(session);
        this.mPresenter = new ForgetPasswordPresenter(getContext(), forgetPasswordModel, forgetPasswordView);
        // create() runs only after view and model are both in place.
        this.mPresenter.create();
    }

    void setTeaPage(ITeaPage iTeaPage) {
        if (MossProxy.iS(new Object[]{iTeaPage}, this, changeQuickRedirect, false, 46261, new Class[]{ITeaPage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iTeaPage}, this, changeQuickRedirect, false, 46261, new Class[]{ITeaPage.class}, Void.TYPE);
        } else {
            // Uses the presenter built in init, so this must come after init.
            this.mPresenter.setTeaPage(iTeaPage);
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46262, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46262, new Class[0], Void.TYPE);
            return;
        }
        ForgetPasswordPresenter forgetPasswordPresenter = this.mPresenter;
        // Guarded, so finish() before init is a no-op.
        if (forgetPasswordPresenter != null) {
            forgetPasswordPresenter.destroy();
        }
    }

    @Override
    public void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener iOnStatusChangeListener) {
        if (MossProxy.iS(new Object[]{iOnStatusChangeListener}, this, changeQuickRedirect, false, 46263, new Class[]{ILoginComponent.IOnStatusChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iOnStatusChangeListener}, this, changeQuickRedirect, false, 46263, new Class[]{ILoginComponent.IOnStatusChangeListener.class}, Void.TYPE);
        } else if (this.mStatusListener == null) {
            this.mStatusListener = iOnStatusChangeListener;
            this.mViewDependency.changeStatusToDisabled();
        }
    }

    @Override
    public void setOnRouteNextListener(ForgetPasswordComponent.OnRouteNextListener onRouteNextListener) {
        // Plain overwrite, unlike the status listener; a null argument clears it.
        this.mRouteNextListener = onRouteNextListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardToggleListener) {
        this.mKeyboardWillShowListener = onKeyboardToggleListener;
    }
}
