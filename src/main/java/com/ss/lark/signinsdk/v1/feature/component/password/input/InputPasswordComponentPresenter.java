/*
 * Drives a password sign-in step: it reads the password from the view, calls the model's login
 * with three result callbacks, and turns each outcome into a view navigation or an error display.
 * The model reports tenant selection and frozen users back through a ModelDelegate that create()
 * installs, so create() must run before login if those events are to reach this presenter. User
 * actions on the view come back through the Delegate that createViewDelegate builds. Most methods
 * and callbacks first call MossProxy.iS, and when it returns true they return what MossProxy.aD
 * gives instead of running their own body.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.UserModel;

public class InputPasswordComponentPresenter extends BaseLoginPresenter<IInputPasswordContract.IModel, IInputPasswordContract.IView, IInputPasswordContract.IView.Delegate> {

    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class; each nested class and
     * anonymous callback declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    public static final String TAG = "InputPasswordComponentPresenter";

    /**
     * Notified from ModelDelegate.onAllUserFrozen with the same RegisterUsers the model passed;
     * the presenter neither reads nor changes that object.
     */
    public interface OnAllUsersFrozenListener {
        void onFrozen(RegisterUsers users);
    }

    /**
     * Optional and single: a later set replaces the earlier listener, and while it is null
     * frozen-user events are dropped.
     */
    private OnAllUsersFrozenListener mListener;

    public void setOnAllUsersFrozenListener(OnAllUsersFrozenListener listener) {
        this.mListener = listener;
    }

    public InputPasswordComponentPresenter(IInputPasswordContract.IModel model, IInputPasswordContract.IView view, ITeaPage teaPage) {
        super(model, view, teaPage);
    }


    @Override
    public void create() {
        // When this check returns true, the rest of create() is skipped, including super.create()
        // and installing the model delegate.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46358, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46358, new Class[0], Void.TYPE);
            return;
        }
        super.create();

        // Set after super.create() so the model can send tenant-selection and frozen-user events
        // here; without it this presenter never receives them.
        getModel().setDelegate(new ModelDelegate());
    }

    public View getContentView(Context context) {
        // The view builds the content; the presenter only forwards the context.
        return (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46359, new Class[]{Context.class}, View.class) ? (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46359, new Class[]{Context.class}, View.class) : ((IInputPasswordContract.IView) getView()).getContentView(context));
    }

    public View getBottomZoneView(Context context) {
        // As with getContentView, the bottom area comes straight from the view.
        return (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46360, new Class[]{Context.class}, View.class) ? (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46360, new Class[]{Context.class}, View.class) : ((IInputPasswordContract.IView) getView()).getBottomZoneView(context));
    }

    public void checkPassword() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46361, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46361, new Class[0], Void.TYPE);
            return;
        }
        String password = getView().getPassword();
        // TextUtils.isEmpty is true for null or "", so no request is made then; the user gets a
        // toast and the view is put into status 1.
        if (TextUtils.isEmpty(password)) {
            getView().showToast(R.string.Lark_Login_DescOfResetPassword);
            getView().changeStatus(1);
        } else {
            // Which of the three callbacks fires is the model's choice; going by their bodies, the
            // first ends in success or an error message, the second leads to a verification-code
            // screen, and the third to setting a personal identity.
            getModel().login(getView().getContext(), password, new IGetDataCallback<UserAccount>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(UserAccount data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46379, new Class[]{UserAccount.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46379, new Class[]{UserAccount.class}, Void.TYPE);
                        return;
                    }
                    getView().showSuccess(data);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46380, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46380, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // The message shown is built by ErrorUtil.parse from the result; after that
                    // the raw result is logged and this page is recorded as the last error page.
                    getView().showFailed(ErrorUtil.parse(getView().getContext(), errorResult));

                    LogUpload.e(TAG, errorResult.toString(), null);
                    LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                }
            }, new IGetDataCallback<Bundle>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Bundle data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46382, new Class[]{Bundle.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46382, new Class[]{Bundle.class}, Void.TYPE);
                        return;
                    }
                    // The Bundle from the model is handed on unchanged as the verification
                    // screen's input.
                    getView().go2VerifyCode(data);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46383, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46383, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }

                    // Unlike the first callback, this failure shows nothing and logs nothing; only
                    // the last error page is updated.
                    LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                }
            }, new IGetDataCallback<UserModel>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(UserModel data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46385, new Class[]{UserModel.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46385, new Class[]{UserModel.class}, Void.TYPE);
                        return;
                    }
                    // The user id comes from the response, the session is read from the model at
                    // this moment, and the account name comes from AccountDataHelper.
                    String userId = data.getUserId();
                    String sessionKey = getModel().getSession();

                    getView().go2SetPersonalIdentity(sessionKey,
                            AccountDataHelper.getAccountName(), userId);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46386, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46386, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // Same handling as the verification-code failure: only the error page is
                    // recorded.
                    LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                }
            });
        }
    }

    /**
     * Lets the host move keyboard focus to the password input without touching the view directly.
     */
    public void inputRequestFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46362, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46362, new Class[0], Void.TYPE);
            return;
        }
        ((IInputPasswordContract.IView)getView()).requestFocus();
    }

    @Override
    public IInputPasswordContract.IView.Delegate createViewDelegate() {
        // Base-class hook for the view's delegate; the object itself comes from
        // createInputPasswordViewDelegate, so each call returns a new Delegate unless MossProxy
        // takes over.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46364, new Class[0], IView.IViewDelegate.class) ? (IInputPasswordContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46364, new Class[0], IView.IViewDelegate.class) : createInputPasswordViewDelegate());
    }

    public IInputPasswordContract.IView.Delegate createInputPasswordViewDelegate() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46363, new Class[0], IInputPasswordContract.IView.Delegate.class) ? (IInputPasswordContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46363, new Class[0], IInputPasswordContract.IView.Delegate.class) : new Delegate());
    }

    /**
     * An inner (non-static) class so its callbacks can use the enclosing presenter's getModel and
     * getView; its private constructor keeps creation inside this presenter.
     */
    public class Delegate implements IInputPasswordContract.IView.Delegate {

        public static IMoss changeQuickRedirect;

        private Delegate() {
        }

        @Override
        public void onForgetPasswordClick(Context context) {
            if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46388, new Class[]{Context.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46388, new Class[]{Context.class}, Void.TYPE);
                return;
            }
            // Both outcomes call enableForgetPswBtn, so the button is usable again whether the
            // request for a code succeeds or fails.
            getModel().getVerifyCodeForForgetPwd(context, new IGetDataCallback<Bundle>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Bundle data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46389, new Class[]{Bundle.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46389, new Class[]{Bundle.class}, Void.TYPE);
                        return;
                    }
                    getView().enableForgetPswBtn();
                    // Re-enabled first, then navigation uses the Bundle returned by the model.
                    getView().go2VerifyCode(data);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46390, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46390, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    getView().enableForgetPswBtn();
                    // On failure the user stays on this screen and sees the parsed error text.
                    getView().showFailed(ErrorUtil.parse(getView().getContext(), errorResult));
                }
            });
        }
    }

    /**
     * Model-side callbacks for login outcomes that lead away from this page; create() installs one
     * instance, and it uses the presenter's model and view.
     */
    public class ModelDelegate implements IInputPasswordContract.IModel.Delegate {

        public static IMoss changeQuickRedirect;

        private ModelDelegate() {
        }

        @Override
        public void onSelectTenants(SelectTenantTransferData selectTenantTransferData) {
            if (MossProxy.iS(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46393, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46393, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                return;
            }
            // The session is read when the event arrives, not stored earlier, so it is the one the
            // model holds at that point in the login.
            String ssid = getModel().getSession();
            getView().go2SelectTenant(ssid,
                    AccountDataHelper.getAccountName(), selectTenantTransferData);
        }

        @Override
        public void onAllUserFrozen(RegisterUsers registerUsers) {

            if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46392, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 46392, new Class[]{RegisterUsers.class}, Void.TYPE);
                return;
            }
            // With no listener set, the frozen-user event ends here and the view is not told about
            // it.
            if (mListener != null) {
                mListener.onFrozen(registerUsers);
            }
        }
    }


}
