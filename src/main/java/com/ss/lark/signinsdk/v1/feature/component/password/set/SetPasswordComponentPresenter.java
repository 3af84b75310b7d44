/*
 * Presenter for a set-password screen: it reads the password from the view, checks it against the
 * password service's rule, and passes it to the model together with four callbacks. Each callback
 * handles one outcome the model may report: a finished account, a user who still needs a personal
 * identity step, a result forwarded to the frozen-users listener, or a tenant choice. Every
 * callback's failure branch records this page as the last error page for statistics, but only the
 * account branch also shows the error and logs it.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

import android.content.Context;
import android.view.View;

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
import com.ss.lark.signinsdk.v1.http.password.PasswordService;

public class SetPasswordComponentPresenter extends BaseLoginPresenter<ISetPasswordContract.IModel, ISetPasswordContract.IView, ISetPasswordContract.IView.Delegate> {

    public static final String TAG = "SetPasswordComponentPresenter";
    /**
     * Optional; while it is null, a successful RegisterUsers result is silently dropped.
     */
    private OnAllUsersFrozenListener mListener;

    public SetPasswordComponentPresenter(ISetPasswordContract.IModel model, ISetPasswordContract.IView view, ITeaPage pageForTest) {
        super(model, view, pageForTest);
    }

    public View getContentView(Context context) {
        return getView().getContentView(context);
    }

    public View getBottomZoneView(Context context) {
        return getView().getBottomZoneView(context);
    }

    public void inputRequestFocus() {

    }

    @Override
    public ISetPasswordContract.IView.Delegate createViewDelegate() {
        // The base presenter's delegate is built by createPasswordViewDelegate, so overriding that
        // method changes which delegate is used.
        return createPasswordViewDelegate();
    }

    public ISetPasswordContract.IView.Delegate createPasswordViewDelegate() {
        return new Delegate();
    }

    /**
     * Has no members, and its private constructor means instances are only created inside this
     * presenter.
     */
    public class Delegate implements ISetPasswordContract.IView.Delegate {
        private Delegate() {
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off forwarding of the frozen result.
     */
    public void setOnAllUsersFrozenListener(OnAllUsersFrozenListener listener) {
        mListener = listener;
    }


    /**
     * 设置密码
     */
    public void setPassword() {
        String password = getView().getPassword();
        // A password that fails the rule never reaches the model: the view shows the rule text as
        // a toast and switches to status 1 instead.
        if (!matchRequirement(password)) {
            getView().showToast(R.string.Lark_Login_DescOfSetPassword);
            getView().changeStatus(1);
            return;
        }
        // The model chooses which callback fires; the presenter only maps each result to a view
        // action.
        getModel().setPassword(password, new IGetDataCallback<UserAccount>() {
            @Override
            public void onSuccess(UserAccount result) {
                getView().showSuccess(result);
            }

            @Override
            public void onError(ErrorResult result) {
                // The raw error is turned into a user-facing message with the view's context, then
                // logged under TAG.
                getView().showFailed(ErrorUtil.parse(getView().getContext(), result));
                LogUpload.e(TAG, result.toString(), null);
                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
            }
        }, new IGetDataCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                String userId = result.getUserId();
                // The session is read from the model when the callback runs, not captured before
                // the request.
                String session = getModel().getSession();
                getView().go2SetPersonalIdentity(session, AccountDataHelper.getAccountName(), userId);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
            }
        }, new IGetDataCallback<RegisterUsers>() {
            @Override
            public void onSuccess(RegisterUsers result) {
                if (mListener != null) {
                    mListener.onFrozen(result);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
            }
        }, new IGetDataCallback<SelectTenantTransferData>() {
            @Override
            public void onSuccess(SelectTenantTransferData result) {
                // Tenant selection reuses the current model session and account name, and passes
                // the transfer data through unchanged.
                String session = getModel().getSession();
                getView().go2SelectTenant(session, AccountDataHelper.getAccountName(), result);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
            }
        });
    }

    /**
     * 密码规则
     *
     * @param password 密码
     * @return true 满足密码规则
     */
    private boolean matchRequirement(String password) {
        // The rule itself lives in the PasswordService singleton, so this screen and any other
        // caller share one definition.
        return PasswordService.getInstance().passwordMatchRequirement(password);
    }

    public interface OnAllUsersFrozenListener {
        void onFrozen(RegisterUsers result);
    }
}
