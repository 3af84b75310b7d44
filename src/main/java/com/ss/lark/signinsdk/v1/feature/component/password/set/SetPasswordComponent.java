/*
 * Hosts the set-or-reset password step inside the sign-in flow. init reads token, session, contact
 * point and type from the Bundle, closes the step when token or session is empty, and otherwise
 * builds the view, model and presenter and adds a listener that routes to the account-disabled
 * step. The view calls back through mViewDependency to log in, open URLs, move on to the
 * personal-identity or tenant-selection step, and pass status and keyboard events to listeners the
 * host set. forward submits the password through the presenter, and finish goes back on the
 * router, then destroys the presenter.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.account.AccountDisabledComponent;
import com.ss.lark.signinsdk.v1.feature.component.personal_identity.SetPersonalIdentityComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;

public class SetPasswordComponent extends BaseComponent implements ILoginComponent {
    /**
     * These are the Bundle keys init reads, and init uses the same literal strings; key_type holds
     * an int for Type.forNumber, and the others hold strings.
     */
    public static final String EXTER_CONTACT_POINT = "key_contact_point";
    public static final String EXTER_SESSION = "key_session";
    public static final String EXTER_TOKEN = "key_token";
    public static final String EXTER_TYPE = "key_type";
    private static final String TAG = "SetPasswordComponent";
    public static IMoss changeQuickRedirect;
    /**
     * Set by the host through the setters below, and null until then.
     */
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardWillShowListener;
    private SetPasswordComponentPresenter mPresenter;
    /**
     * onLoadStatusChange checks this for null but onInputComplete does not, so it must be set
     * before the view can report completed input.
     */
    private ILoginComponent.IOnStatusChangeListener mStatusChangeListener;
    /**
     * Set from key_type in init; it stays null if init returns early, and getTeaPageKey then
     * reports the reset page key.
     */
    private ISetPasswordContract.Type mType;
    /**
     * Gives the view the actions only the component can perform: routing, logging in with the
     * hosting activity, opening URLs and passing events on to the host's listeners.
     */
    private SetPasswordComponentView.ViewDependency mViewDependency = new SetPasswordComponentView.ViewDependency() {
        public static IMoss changeQuickRedirect;

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void onLoadStatusChange(int status) {
            if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 46428, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 46428, new Class[]{Integer.TYPE}, Void.TYPE);
            } else if (SetPasswordComponent.this.mStatusChangeListener != null) {
                SetPasswordComponent.this.mStatusChangeListener.onLoadStatusChange(status);
            }
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void login(UserAccount userAccount, IAfterLoginCallback callback) {
            if (MossProxy.iS(new Object[]{userAccount, callback}, this, changeQuickRedirect, false, 46429, new Class[]{UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{userAccount, callback}, this, changeQuickRedirect, false, 46429, new Class[]{UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
                return;
            }
            // Passes the account and the hosting activity to LoginHelper.afterLogin, which reports
            // back through the given callback.
            LoginHelper.afterLogin(SetPasswordComponent.this.getActivity(), userAccount, callback);
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void onNextComponent(String session, String contactPoint, String userId) {
            if (MossProxy.iS(new Object[]{session, contactPoint, userId}, this, changeQuickRedirect, false, 46430, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{session, contactPoint, userId}, this, changeQuickRedirect, false, 46430, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                return;
            }
            // Passes the session and contact point on unchanged, plus the user id from the view,
            // to the personal-identity step.
            Bundle bundle = new Bundle();
            bundle.putString("key_session", session);
            bundle.putString("key_user_id", userId);
            bundle.putString("key_contact_point", contactPoint);
            // Unlike finish, this calls the router with no null check.
            SetPasswordComponent.this.getRouter().next(SetPersonalIdentityComponent.class, bundle);
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void go2SelectTenant(String session, String contactPoint, SelectTenantTransferData selectTenantTransferData) {
            if (MossProxy.iS(new Object[]{session, contactPoint, selectTenantTransferData}, this, changeQuickRedirect, false, 46431, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{session, contactPoint, selectTenantTransferData}, this, changeQuickRedirect, false, 46431, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE);
                return;
            }
            // Carries the session and contact point forward together with the tenant list data.
            Bundle bundle = new Bundle();
            bundle.putString("key_session", session);
            bundle.putString("key_contact_point", contactPoint);
            // The tenant data is stored with putSerializable, so it travels in the Bundle as a
            // Serializable value.
            bundle.putSerializable("key_transfer_data", selectTenantTransferData);
            SetPasswordComponent.this.getRouter().next(SelectTenantComponent.class, bundle);
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void onKeyboardWillOpen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46432, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46432, new Class[0], Void.TYPE);
            } else if (SetPasswordComponent.this.mKeyboardWillShowListener != null) {
                SetPasswordComponent.this.mKeyboardWillShowListener.onKeyboardWillShow();
            }
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void openUrl(String url) {
            if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 46433, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 46433, new Class[]{String.class}, Void.TYPE);
            } else if (!TextUtils.isEmpty(url)) {
                UrlOpenHelper.openUrl(SetPasswordComponent.this.getActivity(), url);
            }
        }

        @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentView.ViewDependency
        public void onInputComplete() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46434, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46434, new Class[0], Void.TYPE);
                return;
            }
            // Reports status 2 to the host and then submits through forward, so completing the
            // input has the same effect as the host calling forward.
            SetPasswordComponent.this.mStatusChangeListener.onLoadStatusChange(2);
            SetPasswordComponent.this.forward();
        }
    };

    @Override
    public boolean shouldPushStack() {
        return false;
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
    public View getContentView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46419, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46419, new Class[]{Context.class}, View.class);
        }
        // Requires a successful init; mPresenter is still null if init returned early or has not
        // run.
        return this.mPresenter.getContentView(context);
    }

    @Override
    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46420, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46420, new Class[]{Context.class}, View.class);
        }
        return this.mPresenter.getBottomZoneView(context);
    }

    @Override
    public void onAnimationFinish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46421, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46421, new Class[0], Void.TYPE);
        } else {
            // Gives the password input focus only once the entry animation has finished.
            this.mPresenter.inputRequestFocus();
        }
    }

    @Override
    public void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener statusChangeListener) {
        this.mStatusChangeListener = statusChangeListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener keyboardWillShowListener) {
        this.mKeyboardWillShowListener = keyboardWillShowListener;
    }

    @Override
    public String getTeaPageKey() {
        // For example, SET_PASSWORD gives "login_page_enter_set_pwd", while RESET_PASSWORD,
        // UNKNOWN, or a null type before init all give "login_page_enter_reset_pwd".
        return this.mType == ISetPasswordContract.Type.SET_PASSWORD ? "login_page_enter_set_pwd" : "login_page_enter_reset_pwd";
    }

    @Override
    public void init(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46422, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46422, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Token and session are required, but the contact point may be null and is passed on as
        // is.
        String token = bundle.getString("key_token");
        String session = bundle.getString("key_session");
        String contactPoint = bundle.getString("key_contact_point");
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(session)) {
            // finish goes back on the router here; it has no presenter to destroy, because
            // mPresenter is still unset.
            finish();
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so a Bundle without key_type yields UNKNOWN.
        this.mType = ISetPasswordContract.Type.forNumber(bundle.getInt("key_type"));
        SetPasswordComponentView view = new SetPasswordComponentView(this.mType, this.mViewDependency);
        // The model keeps session, token and contact point for the request, and the presenter
        // joins that model, the view and this component.
        this.mPresenter = new SetPasswordComponentPresenter(new SetPasswordComponentModel(session, token, contactPoint), view, this);
        this.mPresenter.create();
        // When sign-in finds every user frozen, the RegisterUsers are sent under "user_models" to
        // the account-disabled step.
        this.mPresenter.setOnAllUsersFrozenListener(new SetPasswordComponentPresenter.OnAllUsersFrozenListener() {
            public static IMoss changeQuickRedirect;

            @Override // com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponentPresenter.OnAllUsersFrozenListener
            public void onFrozen(RegisterUsers registerUsers) {
                if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46435, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46435, new Class[]{RegisterUsers.class}, Void.TYPE);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("user_models", registerUsers);
                SetPasswordComponent.this.getRouter().next(AccountDisabledComponent.class, bundle);
            }
        });
    }

    @Override
    public void forward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46423, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46423, new Class[0], Void.TYPE);
            return;
        }
        // Copies the field to a local and does nothing when init never created a presenter.
        SetPasswordComponentPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.setPassword();
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46424, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46424, new Class[0], Void.TYPE);
            return;
        }
        // Goes back first and then destroys the presenter, and each step is skipped when its
        // object is null.
        if (getRouter() != null) {
            getRouter().back();
        }
        SetPasswordComponentPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public View getBottomTextView(Context context) {
        // This step has no bottom text view.
        return null;
    }
}
