/*
 * Builds and hosts the screen on which the user sets a personal name during sign-in, wiring a
 * view, a model and a presenter together. init must run first: it reads the session, user id,
 * contact point and type from a Bundle, creates the view around the anonymous ViewDependency,
 * creates the model from the session data, and starts the presenter. The view reports back through
 * ViewDependency, which forwards load-status and keyboard events to the listeners stored by the
 * setters and can hand off either to LoginHelper.afterLogin or to SelectTenantComponent through
 * the router. Finishing input calls forward, which asks the presenter to submit the name, and
 * finish routes back before destroying the presenter.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SetPersonalIdentityComponent extends BaseComponent implements ILoginComponent {
    /**
     * Passed to every MossProxy.iS check in this class; when a check returns true, the call is
     * handled by MossProxy.aD and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SetPersonalIdentityComponent";

    /**
     * Source-only marker for the key_type values; the chosen value is handed unchanged to the
     * presenter, and LOGIN (0) is used when the Bundle has no key_type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        int LOGIN = 0;
        int SWITCH = 1;
        int SELECT_TENANT = 2;
    }

    /**
     * Only assigned in init, so the getters that use it without a null check must not be called
     * before init.
     */
    private SetPersonalIdentityComponentPresenter mPresenter;
    /**
     * May stay null; each use below checks it first, and it is read at call time, so setting it
     * after init still takes effect.
     */
    private IOnStatusChangeListener mStatusChangeListener;
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardWillShowListener;

    @Override
    public View getContentView(Context context) {
        // MossProxy guard: if iS returns true, aD supplies the returned view and the presenter is
        // not consulted.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46494, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46494, new Class[]{Context.class}, View.class);
        }
        return mPresenter.getContentView(context);
    }

    @Override
    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46495, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46495, new Class[]{Context.class}, View.class);
        }
        return mPresenter.getBottomZoneView(context);
    }

    @Override
    public View getBottomTextView(Context context) {
        // No bottom text view is shown for this step.
        return null;
    }

    @Override
    public void setOnStatusChangeListener(IOnStatusChangeListener onStatusChangeListener) {
        mStatusChangeListener = onStatusChangeListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener keyboardWillShowListener) {
        mKeyboardWillShowListener = keyboardWillShowListener;
    }

    @Override
    public void init(Bundle params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 46496, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 46496, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Missing string keys yield null, which is passed on to the model as is.
        String session = params.getString("key_session");
        String userId = params.getString("key_user_id");
        String contactPoint = params.getString("key_contact_point");
        int type = params.getInt("key_type", TYPE.LOGIN);

        // mViewDependency is declared further down, but instance field initializers run at
        // construction, so it is already set by the time init runs.
        SetPersonalIdentityComponentView view = new SetPersonalIdentityComponentView(mViewDependency);
        SetPersonalIdentityComponentModel model = new SetPersonalIdentityComponentModel(session, contactPoint, userId);
        mPresenter = new SetPersonalIdentityComponentPresenter(model, view, this, type);
        // create runs only after model, view and this component are all handed to the presenter.
        mPresenter.create();
    }

    @Override
    public void forward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46497, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46497, new Class[0], Void.TYPE);
            return;
        }
        // Guards against forward arriving before init has built the presenter.
        if (mPresenter != null) {
            mPresenter.setName();
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46498, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46498, new Class[0], Void.TYPE);
            return;
        }
        // Routes back first, then destroys the presenter, so teardown happens after navigation has
        // been requested.
        if (getRouter() != null) {
            getRouter().back();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Nothing to do when the transition animation ends.
     */
    @Override
    public void onAnimationFinish() {

    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public boolean showBottomZoneView() {
        return true;
    }

    @Override
    public boolean shouldPushStack() {
        // Returning false tells the host not to push this component onto its stack.
        return false;
    }

    @Override
    public String getTeaPageKey() {
        // Constant key reported as this page's key.
        return "login_page_enter_set_personal_identity";
    }

    /**
     * Callback the view uses to reach this component; it reads the outer fields on each call
     * rather than capturing them at creation.
     */
    private SetPersonalIdentityComponentView.ViewDependency mViewDependency = new SetPersonalIdentityComponentView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onLoadStatusChange(int loadStatus) {
            if (MossProxy.iS(new Object[]{new Integer(loadStatus)}, this, changeQuickRedirect, false, 46500, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(loadStatus)}, this, changeQuickRedirect, false, 46500, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            if (mStatusChangeListener != null) {
                mStatusChangeListener.onLoadStatusChange(loadStatus);
            }
        }

        @Override
        public void login(UserAccount userAccount, IAfterLoginCallback callback) {
            if (MossProxy.iS(new Object[]{userAccount, callback}, this, changeQuickRedirect, false, 46501, new Class[]{UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{userAccount, callback}, this, changeQuickRedirect, false, 46501, new Class[]{UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
                return;
            }
            // Passes the hosting activity from BaseComponent together with the account and the
            // caller's callback.
            LoginHelper.afterLogin(getActivity(), userAccount, callback);
        }

        @Override
        public void go2SelectTenant(String session, String contactPoint, SelectTenantTransferData transferData) {
            if (MossProxy.iS(new Object[]{session, contactPoint, transferData}, this, changeQuickRedirect, false, 46502, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{session, contactPoint, transferData}, this, changeQuickRedirect, false, 46502, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE);
                return;
            }
            // Uses the same key_session and key_contact_point keys that init reads, plus the
            // serializable transfer data under key_transfer_data.
            Bundle argument = new Bundle();
            argument.putString("key_session", session);
            argument.putString("key_contact_point", contactPoint);
            argument.putSerializable("key_transfer_data", transferData);
            getRouter().next(SelectTenantComponent.class, argument);
        }

        @Override
        public void onKeyboardWillOpen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46503, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46503, new Class[0], Void.TYPE);
                return;
            }
            if (mKeyboardWillShowListener != null) {
                mKeyboardWillShowListener.onKeyboardWillShow();
            }
        }

        @Override
        public void onInputComplete() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46504, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46504, new Class[0], Void.TYPE);
                return;
            }
            if (mStatusChangeListener != null){
                // Reports load status 2 before calling forward, so the listener is notified before
                // the name request starts.
                mStatusChangeListener.onLoadStatusChange(2);
            }
            // Completing input submits the name through the presenter, the same path as an
            // external forward call.
            forward();
        }
    };

}
