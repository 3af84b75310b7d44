/*
 * Login-flow component for the forgot-password step that hosts a ForgetPasswordInputContainer.
 * init only stores the bundle, and getContentView builds the container from it on first call, so
 * init must come first. When the container asks to move on, the component copies the contact
 * point, session and phone flag into a new bundle and routes to VerifyCodeComponent. The listener
 * setters and forward() reach the container only after getContentView has built it; calls made
 * earlier are dropped. finish() steps the router back and then lets the container destroy its
 * presenter.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.verify_code.VerifyCodeComponent;

public class ForgetPasswordComponent extends BaseComponent implements ILoginComponent {
    /**
     * These key strings match the ones ForgetPasswordInputContainer.init reads from the stored
     * bundle, and the ones written for the verify-code step.
     */
    public static final String EXTER_CONTACT_POINT = "contact_point";
    public static final String EXTER_IS_PHONE_NUMBER = "phone_number";
    public static final String EXTER_REGION_CODE = "region_code";
    public static final String EXTER_SESSION = "session";
    public static IMoss changeQuickRedirect;
    /**
     * Set by init and read only once, when the content view is first built.
     */
    private Bundle mBundle;
    /**
     * Null until getContentView runs; every delegating method checks it.
     */
    ForgetPasswordInputContainer mContentView;

    /**
     * Called by the container when its view dependency's forward() fires, carrying the bundle the
     * view produced.
     */
    public interface OnRouteNextListener {
        void onNext(Bundle bundle);
    }

    @Override
    public String getTeaPageKey() {
        return "login_page_enter_forget_pwd";
    }

    @Override
    public View getBottomTextView(Context context) {
        return null;
    }

    @Override
    public View getBottomZoneView(Context context) {
        return null;
    }

    @Override
    public View getContentView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46252, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46252, new Class[]{Context.class}, View.class);
        }
        // Built lazily once; later calls return the same view, and a later init() is not applied
        // to it.
        if (this.mContentView == null) {
            this.mContentView = new ForgetPasswordInputContainer(context);
            // init must run before setTeaPage, because setTeaPage uses the presenter that init
            // creates.
            this.mContentView.init(this.mBundle);
            this.mContentView.setTeaPage(this);
            this.mContentView.setOnRouteNextListener(new OnRouteNextListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onNext(Bundle bundle) {
                    if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46258, new Class[]{Bundle.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46258, new Class[]{Bundle.class}, Void.TYPE);
                        return;
                    }
                    // With no router the event is dropped and the flow stays on this screen.
                    IRouter.IComponentRouter router = ForgetPasswordComponent.this.getRouter();
                    if (router != null) {
                        Bundle verifyCodeParams = new Bundle();
                        // The incoming keys ("key_contact_point", "suite_session_key",
                        // "key_is_phone_number") are renamed to this component's keys; absent
                        // entries become null or false per Bundle's defaults.
                        verifyCodeParams.putString("contact_point", bundle.getString("key_contact_point"));
                        verifyCodeParams.putString("session", bundle.getString("suite_session_key"));
                        verifyCodeParams.putBoolean("phone_number", bundle.getBoolean("key_is_phone_number"));
                        // Type 2 is passed through to VerifyCodeComponent unchanged.
                        verifyCodeParams.putInt("type", 2);
                        router.next(VerifyCodeComponent.class, verifyCodeParams);
                    }
                }
            });
        }
        return this.mContentView;
    }

    @Override
    public boolean shouldPushStack() {
        return true;
    }

    @Override
    public boolean showBottomZoneView() {
        return true;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public void onAnimationFinish() {
    }

    @Override
    public void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener iOnStatusChangeListener) {
        if (MossProxy.iS(new Object[]{iOnStatusChangeListener}, this, changeQuickRedirect, false, 46253, new Class[]{ILoginComponent.IOnStatusChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iOnStatusChangeListener}, this, changeQuickRedirect, false, 46253, new Class[]{ILoginComponent.IOnStatusChangeListener.class}, Void.TYPE);
            return;
        }
        ForgetPasswordInputContainer forgetPasswordInputContainer = this.mContentView;
        // Before getContentView has run, the listener is not stored anywhere and is lost.
        if (forgetPasswordInputContainer != null) {
            forgetPasswordInputContainer.setOnStatusChangeListener(iOnStatusChangeListener);
        }
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardToggleListener) {
        if (MossProxy.iS(new Object[]{onKeyboardToggleListener}, this, changeQuickRedirect, false, 46254, new Class[]{KeyboardWatcher.OnKeyboardToggleListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onKeyboardToggleListener}, this, changeQuickRedirect, false, 46254, new Class[]{KeyboardWatcher.OnKeyboardToggleListener.class}, Void.TYPE);
            return;
        }
        ForgetPasswordInputContainer forgetPasswordInputContainer = this.mContentView;
        if (forgetPasswordInputContainer != null) {
            forgetPasswordInputContainer.setOnKeyboardWillShowListener(onKeyboardToggleListener);
        }
    }

    @Override
    public void init(Bundle bundle) {
        this.mBundle = bundle;
    }

    @Override
    public void forward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46255, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46255, new Class[0], Void.TYPE);
            return;
        }
        ForgetPasswordInputContainer forgetPasswordInputContainer = this.mContentView;
        if (forgetPasswordInputContainer != null) {
            // Forwarding reaches the presenter through the container's onForward.
            forgetPasswordInputContainer.onForward();
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46256, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46256, new Class[0], Void.TYPE);
            return;
        }
        // The router goes back first; the presenter is destroyed afterwards via the container.
        if (getRouter() != null) {
            getRouter().back();
        }
        ForgetPasswordInputContainer forgetPasswordInputContainer = this.mContentView;
        if (forgetPasswordInputContainer != null) {
            forgetPasswordInputContainer.finish();
        }
    }
}
