/*
 * Drives the verification-code step of sign-in by linking a model and a view through the
 * IVerifyCodeContract interfaces. The view reports its events through Delegate: a resend request
 * starts the view's countdown and asks the model for a new code, and a finished input is sent to
 * the model to be checked. A passing check either starts a login or moves the view forward with
 * the model's session and contact point. Model events (all users frozen, tenant selection) come
 * back through ModelDelegate, which create() installs, so create() must run before the model can
 * report them.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResult;

/**
 * Each method opens with the same guard: MossProxy.iS gets the arguments, the receiver, the static
 * changeQuickRedirect, a per-method number and the types. When it returns true, MossProxy.aD is
 * called with the same values and the method returns its result, skipping the body below.
 */
public class VerifyCodeComponentPresenter extends BaseLoginPresenter {

    /**
     * Tag passed to every LogUpload call in this class and its inner classes.
     */
    public static final String TAG = "VerifyCodeComponentPresenter";
    /**
     * Static, so one value is shared by every instance and by the guards in the inner and
     * anonymous classes.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Stays null until setOnAllUsersFrozenListener is called; onAllUserFrozen checks for null, so
     * frozen events are dropped when no listener is set.
     */
    private VerifyCodeComponentPresenter.OnAllUsersFrozenListener mListener;
    /**
     * teaPage goes to BaseLoginPresenter and later supplies getTeaPageKey(), which is recorded as
     * the last error page on failures.
     */
    public VerifyCodeComponentPresenter(IVerifyCodeContract.IModel mModel, IVerifyCodeContract.IView mView, ITeaPage teaPage) {
        super(mModel, mView, teaPage);
    }

    @Override
    public void create() {
        // super.create() runs before the delegate is set, so the base setup is done before the
        // model can call back into ModelDelegate.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46640, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46640, new Class[0], Void.TYPE);
            return;
        }
        super.create();
        ((IVerifyCodeContract.IModel) getModel()).setDelegate(new ModelDelegate());
    }

    @Override
    public IVerifyCodeContract.IView.Delegate createViewDelegate() {
        // Returns a new Delegate on each call; Delegate's constructor is private, so this is where
        // view delegates are built.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46645, new Class[0], IVerifyCodeContract.IView.Delegate.class)) {
            return (IVerifyCodeContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46645, new Class[0], IVerifyCodeContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    public View getContentView(Context context) {
        // Only forwards to the view, so the view decides what to build for the given context.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46641, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46641, new Class[]{Context.class}, View.class);
        }
        return ((IVerifyCodeContract.IView) getView()).getContentView(context);
    }

    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46642, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46642, new Class[]{Context.class}, View.class);
        }
        return ((IVerifyCodeContract.IView) getView()).getBottomZoneView(context);
    }

    public void checkVerifyCode() {
        // Asks the view to forward() and does not contact the model itself.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46643, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46643, new Class[0], Void.TYPE);
            return;
        }
        ((IVerifyCodeContract.IView) getView()).forward();
    }

    /**
     * Replaces any earlier listener; passing null turns frozen notices off.
     */
    public void setOnAllUsersFrozenListener(VerifyCodeComponentPresenter.OnAllUsersFrozenListener listener) {
        mListener = listener;
    }

    public interface OnAllUsersFrozenListener {
        void onFrozen(RegisterUsers users);
    }

    public void inputRequestFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46644, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46644, new Class[0], Void.TYPE);
            return;
        }
        ((IVerifyCodeContract.IView) getView()).requestFocus();
    }

    /**
     * Handles view events; as an inner class it reaches the enclosing presenter's getView(),
     * getModel() and getTeaPageKey().
     */
    public class Delegate implements IVerifyCodeContract.IView.Delegate {
        private Delegate() {}

        public void onRegainVerifyCode(Context context) {
            if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46666, new Class[]{Context.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46666, new Class[]{Context.class}, Void.TYPE);
                return;
            }
            LogUpload.d(TAG, "resend Verify code!", null);
            // A null context is logged and the method returns before the countdown starts and
            // before the model request. Otherwise the countdown starts before the request is sent,
            // so it is already running even if the request later fails.
            if (context == null) {
                LogUpload.e(TAG, "context is null", null);
                return;
            }

            ((IVerifyCodeContract.IView) getView()).startCountdown();

            ((IVerifyCodeContract.IModel) getModel()).getVerifyCode(context, new IGetDataCallback<GetVerifyCodeResult>() {
                // Success only writes a log line; the view is not told, since the countdown is
                // already running.
                public void onSuccess(GetVerifyCodeResult getVerifyCodeResult) {
                    if (MossProxy.iS(new Object[]{getVerifyCodeResult}, this, changeQuickRedirect, false, 46668, new Class[]{GetVerifyCodeResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{getVerifyCodeResult}, this, changeQuickRedirect, false, 46668, new Class[]{GetVerifyCodeResult.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.i(TAG, "get verify code success", null);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    // The view shows the raw error message without ErrorUtil parsing, and the same
                    // text is logged.
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46669, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46669, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    ((IVerifyCodeContract.IView) getView()).showError(errorResult.getErrorMessage());
                    LogUpload.e(TAG, errorResult.getErrorMessage(), null);
                }
            });
        }

        public void onInputFinish(Context context, String verifyCode) {
            // A null context ends the call with a log line and no check. verifyCode goes to the
            // model unchanged: this method checks neither its length nor whether it is empty.
            if (MossProxy.iS(new Object[]{context, verifyCode}, this, changeQuickRedirect, false, 46667, new Class[]{Context.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, verifyCode}, this, changeQuickRedirect, false, 46667, new Class[]{Context.class, String.class}, Void.TYPE);
                return;
            }
            if (context == null) {
                LogUpload.e(TAG, "context is null", null);
                return;
            }

            ((IVerifyCodeContract.IModel) getModel()).checkVerifyCode(context, verifyCode, new IGetDataCallback<CheckVerifyCodeResult>() {

                @Override
                public void onSuccess(CheckVerifyCodeResult checkVerifyCodeResult) {
                    if (MossProxy.iS(new Object[]{checkVerifyCodeResult}, this, changeQuickRedirect, false, 46671, new Class[]{CheckVerifyCodeResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{checkVerifyCodeResult}, this, changeQuickRedirect, false, 46671, new Class[]{CheckVerifyCodeResult.class}, Void.TYPE);
                        return;
                    }
                    // Only the exact nextStep "verify_success" leads to login. Any other value,
                    // null included (TextUtils.equals treats null as unequal), goes to showSuccess
                    // with the result and the model's session and contact point.
                    if (TextUtils.equals(checkVerifyCodeResult.nextStep, "verify_success")) {
                        ((IVerifyCodeContract.IModel) getModel()).login(new IGetDataCallback<UserAccount>() {
                            // login takes two callbacks; this first one hands the resulting
                            // account to the view to finish signing in.
                            @Override
                            public void onSuccess(UserAccount account) {
                                if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 46674, new Class[]{UserAccount.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 46674, new Class[]{UserAccount.class}, Void.TYPE);
                                    return;
                                }
                                ((IVerifyCodeContract.IView) getView()).login(account);
                            }

                            @Override
                            public void onError(ErrorResult errorResult) {
                                // The error goes through ErrorUtil.parse with the view's context
                                // to get what the view shows. The full errorResult is logged, and
                                // the page key is recorded as the last error page.
                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46675, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46675, new Class[]{ErrorResult.class}, Void.TYPE);
                                    return;
                                }
                                ((IVerifyCodeContract.IView) getView()).showFailed(ErrorUtil.parse(((IVerifyCodeContract.IView) getView()).getContext(), errorResult));
                                LogUpload.e(TAG, errorResult.toString(), null);
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                            }
                        }, new IGetDataCallback<UserModel>() {
                            @Override
                            public void onSuccess(UserModel model) {
                                // This second callback sends the view to the personal-identity
                                // step with the model's current session and contact point and the
                                // user id from the returned model.
                                if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 46677, new Class[]{UserModel.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 46677, new Class[]{UserModel.class}, Void.TYPE);
                                    return;
                                }
                                ((IVerifyCodeContract.IView) getView()).go2SetPersonalIdentity(((IVerifyCodeContract.IModel) getModel()).getSession(), ((IVerifyCodeContract.IModel) getModel()).getContactPoint(), model.getUserId());
                            }

                            @Override
                            public void onError(ErrorResult errorResult) {
                                // On this error path the page key is recorded only: nothing is
                                // shown on the view and nothing is logged.
                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46678, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46678, new Class[]{ErrorResult.class}, Void.TYPE);
                                    return;
                                }
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                            }
                        });
                    } else {
                        ((IVerifyCodeContract.IView) getView()).showSuccess(checkVerifyCodeResult, ((IVerifyCodeContract.IModel) getModel()).getSession(), ((IVerifyCodeContract.IModel) getModel()).getContactPoint());
                    }

                }

                @Override
                public void onError(ErrorResult errorResult) {
                    // A failed check is handled the same way as a failed login: parsed message
                    // shown, error logged, error page recorded.
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46672, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46672, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    ((IVerifyCodeContract.IView) getView()).showFailed(ErrorUtil.parse(((IVerifyCodeContract.IView) getView()).getContext(), errorResult));
                    LogUpload.e(TAG, errorResult.toString(), null);
                    LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                }
            });
        }
    }

    /**
     * Receives model events once create() has installed it; the private constructor keeps
     * construction inside this presenter.
     */
    public class ModelDelegate implements IVerifyCodeContract.IModel.Delegate {
        private ModelDelegate() {}

        @Override
        public void onAllUserFrozen(RegisterUsers users) {
            if (MossProxy.iS(new Object[]{users}, this, changeQuickRedirect, false, 46680, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{users}, this, changeQuickRedirect, false, 46680, new Class[]{RegisterUsers.class}, Void.TYPE);
                return;
            }
            // With no listener set, the frozen users are ignored here and the view is not told
            // either.
            if (mListener != null) {
                mListener.onFrozen(users);
            }
        }

        @Override
        public void onSelectTenant(SelectTenantTransferData data) {
            // The tenant data is passed on unchanged, together with the session and contact point
            // read from the model at the time of the call.
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46681, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46681, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                return;
            }
            ((IVerifyCodeContract.IView) getView()).go2SelectTenant(((IVerifyCodeContract.IModel) getModel()).getSession(), ((IVerifyCodeContract.IModel) getModel()).getContactPoint(), data);
        }
    }
}
