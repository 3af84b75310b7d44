/*
 * A login step that asks for the password of a contact point passed in through a Bundle. init
 * reads the contact point, session, region code and phone flag, builds a view, model and presenter
 * from them, and hands control to the presenter. The anonymous ViewDependency is how the view
 * reports back: it relays load status and keyboard events to listeners set by the host, runs the
 * after-login step, and routes to the forget-password, personal-identity, verify-code,
 * tenant-selection or disabled-account components. init must run before onAnimationFinish, which
 * calls the presenter directly.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.account.AccountDisabledComponent;
import com.ss.lark.signinsdk.v1.feature.component.password.forget.ForgetPasswordComponent;
import com.ss.lark.signinsdk.v1.feature.component.personal_identity.SetPersonalIdentityComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.feature.component.verify_code.VerifyCodeComponent;

public class InputPasswordComponent extends BaseComponent implements ILoginComponent {
    /**
     * Set only by init when a contact point is present; until then getContentView and
     * getBottomZoneView return null, and forward and finish skip the presenter.
     */
    private InputPasswordComponentPresenter mPresenter;

    private ILoginComponent.IOnStatusChangeListener mStatusChangeListener;
    private static final String TAG = "InputPasswordComponent";
    /**
     * init reads these four keys, and go2ForgetPassword writes the same keys into the bundle it
     * builds for the next component.
     */
    public static final String EXTER_CONTACT_POINT = "contact_point";
    public static final String EXTER_IS_PHONE_NUMBER = "phone_number";
    public static final String EXTER_REGION_CODE = "region_code";
    public static final String EXTER_SESSION = "session";

    @Override
    public View getContentView(Context context) {
        if (mPresenter == null) {
            return null;
        }
        return mPresenter.getContentView(context);
    }

    @Override
    public View getBottomTextView(Context context) {
        return null;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public View getBottomZoneView(Context context) {
        if (mPresenter == null) {
            return null;
        }
        return mPresenter.getBottomZoneView(context);
    }

    @Override
    public boolean shouldPushStack() {
        return false;
    }

    @Override
    public boolean showBottomZoneView() {
        return true;
    }

    @Override
    public void onAnimationFinish() {
        mPresenter.inputRequestFocus();
    }

    /**
     * The view's callbacks into this component; each one either relays to a listener from the host
     * or moves the router to another component.
     */
    private InputPasswordComponentView.ViewDependency mViewDependency = new InputPasswordComponentView.ViewDependency() {
        @Override
        public void onLoadStatusChange(int status) {
            if (mStatusChangeListener != null) {
                mStatusChangeListener.onLoadStatusChange(status);
            }
        }

        @Override
        public void onKeyboardWillOpen() {
            // The view's keyboard-will-open event arrives here as the host's onKeyboardWillShow;
            // with no listener set it is dropped.
            if (mKeyBoardWillShowListener != null) {
                mKeyBoardWillShowListener.onKeyboardWillShow();
            }
        }

        @Override
        public void toNextComponent(UserAccount activeUser, IAfterLoginCallback loginCallback) {
            LoginHelper.afterLogin(getActivity(), activeUser, loginCallback);
        }

        @Override
        public void go2ForgetPassword(String session, String phoneNumber, boolean isPhoneNumber, String regionCode) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTER_CONTACT_POINT, phoneNumber);
            bundle.putString(EXTER_REGION_CODE, regionCode);
            bundle.putString(EXTER_SESSION, session);
            bundle.putBoolean(EXTER_IS_PHONE_NUMBER, isPhoneNumber);
            getRouter().next(ForgetPasswordComponent.class, bundle);
        }

        @Override
        public void go2SetPersonalIdentity(String session,
                                           String contactPoint,
                                           String userId) {
            Bundle params = new Bundle();
            // Here and in go2SelectTenant the bundle uses literal key_ keys rather than the EXTER_
            // constants, so the two layouts differ.
            params.putString("key_session", session);
            params.putString("key_user_id", userId);
            params.putString("key_contact_point", contactPoint);
            getRouter().next(SetPersonalIdentityComponent.class, params);
        }

        @Override
        public void go2VerifyCode(Bundle bundle) {
            getRouter().next(VerifyCodeComponent.class, bundle);
        }

        @Override
        public void go2SelectTenant(String session, String phoneNumber, SelectTenantTransferData transferData) {
            Bundle bundle = new Bundle();
            bundle.putString("key_session", session);
            bundle.putString("key_contact_point", phoneNumber);
            // Stored through putSerializable, so the transfer data goes to the tenant component as
            // a Serializable value.
            bundle.putSerializable("key_transfer_data", transferData);
            getRouter().next(SelectTenantComponent.class, bundle);
        }

        @Override
        public void onInputComplete() {
            if (mStatusChangeListener != null) {
                // Status 2 is reported to the listener before forward starts the password check.
                mStatusChangeListener.onLoadStatusChange(2);
            }
            // Ends in the same presenter.checkPassword call that the host reaches through forward.
            forward();
        }
    };
    private KeyboardWatcher.OnKeyboardToggleListener mKeyBoardWillShowListener;

    @Override
    public void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener loginStatusChangeListener) {
        mStatusChangeListener = loginStatusChangeListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener) {
        this.mKeyBoardWillShowListener = listener;
    }

    @Override
    public void init(Bundle params) {
        // Without a contact point there is nothing to log in with, so leave this page
        if (TextUtils.isEmpty(params.getString(EXTER_CONTACT_POINT))) {
            // mPresenter is still null here, so finish only moves the router back and skips
            // destroy.
            finish();
            return;
        }
        String phoneNumber = params.getString(EXTER_CONTACT_POINT);
        String session = params.getString(EXTER_SESSION);
        // The flag defaults to true when the key is absent, while session and region code come
        // back as null if missing.
        boolean isPhoneNumber = params.getBoolean(EXTER_IS_PHONE_NUMBER, true);
        String regionCode = params.getString(EXTER_REGION_CODE);

        // The view and the model get the same contact point, region code and phone flag, and only
        // the model gets the session.
        InputPasswordComponentView view = new InputPasswordComponentView(phoneNumber, regionCode, isPhoneNumber, mViewDependency);
        InputPasswordComponentModel model = new InputPasswordComponentModel(phoneNumber, regionCode, isPhoneNumber, session);
        mPresenter = new InputPasswordComponentPresenter(model, view, this);
        mPresenter.create();
        // Registered after create; when the presenter reports that every user is frozen, the
        // RegisterUsers value is passed on under "user_models" to the disabled-account component.
        mPresenter.setOnAllUsersFrozenListener(new InputPasswordComponentPresenter.OnAllUsersFrozenListener() {
            @Override
            public void onFrozen(RegisterUsers registerUsers) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("user_models", registerUsers);
                getRouter().next(AccountDisabledComponent.class, bundle);
            }
        });
    }

    @Override
    public void forward() {
        if (mPresenter != null) {
            mPresenter.checkPassword();
        }
    }

    @Override
    public void finish() {
        // Going back comes before destroy, and each step is guarded, so finish also works when it
        // is called from init before a presenter exists.
        if (getRouter() != null) {
            getRouter().back();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public String getTeaPageKey() {
        // A fixed page key that identifies this password-entry page.
        return "login_page_enter_verify_pwd";
    }
}
