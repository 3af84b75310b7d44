/*
 * Hosts the verification-code step inside the sign-in flow. init reads the contact point, session,
 * region code, phone flag and flow type from a Bundle, then builds the view, model and presenter.
 * The ViewDependency field connects the view back to this component, which forwards load-status
 * and keyboard events to listeners set by the host. It also routes to the set-password,
 * tenant-selection or personal-identity component. Because init creates the presenter, init must
 * run before the view getters or onAnimationFinish are called.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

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
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.account.AccountDisabledComponent;
import com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponent;
import com.ss.lark.signinsdk.v1.feature.component.personal_identity.SetPersonalIdentityComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantComponent;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;

public class VerifyCodeComponent extends BaseComponent implements ILoginComponent {

    /**
     * Log tag used with LogUpload when routing to the next step.
     */
    private static final String TAG = "VerifyCodeComponent";
    /**
     * Bundle keys that init reads; whoever opens this component must fill them under these exact
     * names.
     */
    public static final String EXTER_CONTACT_POINT = "contact_point";
    public static final String EXTER_SESSION = "session";
    public static final String EXTER_TYPE = "type";
    public static final String EXTER_REGION_CODE = "region_code";
    public static final String EXTER_IS_PHONE_NUMBER = "phone_number";

    /**
     * Null until init gets a non-empty contact point. forward and finish check for null, but the
     * view getters and onAnimationFinish do not.
     */
    private VerifyCodeComponentPresenter mPresenter;
    /**
     * Supplied by the host and may be null; mViewDependency checks it before each forward.
     */
    private ILoginComponent.IOnStatusChangeListener mStatusChangeListener;
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardWillShowListener;

    @Override
    public View getBottomTextView(Context context) {
        return null;
    }

    @Override
    public View getContentView(Context context) {
        return mPresenter.getContentView(context);
    }

    @Override
    public View getBottomZoneView(Context context) {
        return mPresenter.getBottomZoneView(context);
    }

    @Override
    public boolean shouldPushStack() {
        return false;
    }

    @Override
    public String getTeaPageKey() {
        return "login_page_enter_verify_code";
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
    public void onAnimationFinish() {
        // Gives the code input focus only once the transition animation has ended.
        mPresenter.inputRequestFocus();
    }

    @Override
    public void setOnStatusChangeListener(IOnStatusChangeListener onStatusChangeListener) {
        mStatusChangeListener = onStatusChangeListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardWillShowListener) {
        mKeyboardWillShowListener = onKeyboardWillShowListener;
    }

    @Override
    public void init(Bundle bundle) {
        // With no contact point the step closes itself at once, and mPresenter stays null.
        if (TextUtils.isEmpty(bundle.getString(EXTER_CONTACT_POINT))) {
            finish();
            return;
        }
        String inputContactPoint = bundle.getString(EXTER_CONTACT_POINT);
        String session = bundle.getString(EXTER_SESSION);
        String regionCode = bundle.getString(EXTER_REGION_CODE);
        // The phone flag defaults to true when the key is absent.
        boolean isPhoneNumber = bundle.getBoolean(EXTER_IS_PHONE_NUMBER, true);
        VerifyCodeComponentView view = new VerifyCodeComponentView(inputContactPoint, isPhoneNumber, mViewDependency);
        // getInt returns 0 for a missing key, so a missing type becomes UNKNOWN.
        IVerifyCodeContract.Type type = IVerifyCodeContract.Type.forNumber(bundle.getInt(EXTER_TYPE));
        VerifyCodeComponentModel model = new VerifyCodeComponentModel(inputContactPoint, isPhoneNumber, session, regionCode, type);
        // The presenter receives this component as well, and create must run before the presenter
        // is used.
        mPresenter = new VerifyCodeComponentPresenter(model, view, this);
        mPresenter.create();
        // When the model reports that every tenant is frozen, this routes to
        // AccountDisabledComponent and passes the users under "user_models".
        mPresenter.setOnAllUsersFrozenListener(new VerifyCodeComponentPresenter.OnAllUsersFrozenListener() {
            @Override
            public void onFrozen(RegisterUsers registerUsers) {
                Bundle b = new Bundle();
                b.putSerializable("user_models", registerUsers);
                getRouter().next(AccountDisabledComponent.class, b);
            }
        });
    }

    /**
     * Set by a field initializer, so it already exists when the constructor finishes and is
     * non-null when init hands it to the view.
     */
    private VerifyCodeComponentView.ViewDependency mViewDependency = new VerifyCodeComponentView.ViewDependency() {
        @Override
        public void onLoadStatusChange(int status) {
            if (mStatusChangeListener != null) {
                mStatusChangeListener.onLoadStatusChange(status);
            }
        }

        @Override
        public void toNextComponent(CheckVerifyCodeResult result, String session, String regionCode) {
            // An empty or null nextStep means there is nowhere to go, so the step stays on this
            // screen.
            if (TextUtils.isEmpty(result.nextStep)) {
                return;
            }
            //TODO type和nexttep有一一对应的奇妙关系，可否将此过程枚举化？
            Bundle bundle = new Bundle();
            bundle.putString("key_token", result.modifyPwdToken);
            bundle.putString("key_session", session);
            // "set_pwd" gives 1 and any other step gives 2, the same numbers as Type NORMAL and
            // RESET_PASSWORD. For example, a nextStep of "reset" gives 2.
            bundle.putInt("key_type", !result.nextStep.equals("set_pwd") ? 2 : 1);
            // The key "key_contact_point" carries the region code here, as it does in the other
            // two routes.
            bundle.putString("key_contact_point", regionCode);
            getRouter().next(SetPasswordComponent.class, bundle);
            LogUpload.d(TAG, "next step：" + result.nextStep, null);
        }

        @Override
        public void go2SelectTenant(String session, String regionCode, SelectTenantTransferData selectTenantTransferData) {
            Bundle b = new Bundle();
            b.putString("key_session", session);
            b.putString("key_contact_point", regionCode);
            b.putSerializable("key_transfer_data", selectTenantTransferData);
            getRouter().next(SelectTenantComponent.class, b);
        }

        @Override
        public void go2SetPersonalIdentity(String session, String regionCode, String registerToken) {
            Bundle bundle = new Bundle();
            bundle.putString("key_session", session);
            // The register token travels under the key "key_user_id".
            bundle.putString("key_user_id", registerToken);
            bundle.putString("key_contact_point", regionCode);
            getRouter().next(SetPersonalIdentityComponent.class, bundle);
        }

        @Override
        public void login(UserAccount userAccount, IAfterLoginCallback callback) {
            // Hands the account to LoginHelper together with the host activity; the view's
            // callback receives the result.
            LoginHelper.afterLogin(getActivity(), userAccount, callback);
        }


        @Override
        public void onKeyboardWillOpen() {
            if (mKeyboardWillShowListener != null) {
                mKeyboardWillShowListener.onKeyboardWillShow();
            }
        }
    };

    @Override
    public void forward() {
        // Before init has created the presenter, forward does nothing.
        if (mPresenter != null) {
            mPresenter.checkVerifyCode();
        }
    }

    @Override
    public void finish() {
        // Goes back in the router first and then destroys the presenter. The null checks let init
        // call finish before any presenter exists.
        if (getRouter() != null) {
            getRouter().back();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
