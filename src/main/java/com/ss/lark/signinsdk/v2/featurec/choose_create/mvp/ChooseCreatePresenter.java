/*
 * Drives the sign-in screen where the user either logs in as a listed user, joins a tenant or
 * creates one. create() runs the base setup and then gives the model's ChooseCreateStepInfo to the
 * view. The view reports choices through the inner Delegate, which forwards them to private
 * methods. Join and create copy parts of that step info into a JSONObject and start the "set_name"
 * or "tenant_create" route with the stored Activity. Login shows a loading view, calls model.login
 * and then model.afterLogin, and hides the loading view in the final result or error callback.
 * Each method first offers its call to MossProxy and runs its own body only when that call is
 * declined.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create.mvp;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.ChooseCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.User;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class ChooseCreatePresenter extends BasePresenter<IChooseCreateContract.IModel, IChooseCreateContract.IView, IChooseCreateContract.IView.Delegate> {

    /**
     * Shared hook read by the MossProxy guards of this class's methods. The inner classes each
     * declare their own field of the same name, so their guards read that field instead of this
     * one.
     */
    public static IMoss changeQuickRedirect;


    private static final String TAG = "ChooseCreatePresenter";

    @Override
    public IChooseCreateContract.IView.Delegate createViewDelegate() {
        // Guard pattern used throughout: if MossProxy.iS accepts the call, MossProxy.aD runs it
        // with the same arguments and its result replaces the body below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47415, new Class[0], IView.IViewDelegate.class)) {
            return (IChooseCreateContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47415, new Class[0], IView.IViewDelegate.class);
        }
        // Returns a new Delegate on each call, so the view receives a fresh forwarder bound to
        // this presenter.
        return createDelegate();
    }

    /**
     * Activity set only by the constructor. It is the launch context for each Router.start call
     * and is passed to afterLogin.
     */
    private Activity mContext;

    public ChooseCreatePresenter(Activity context, IChooseCreateContract.IModel model, IChooseCreateContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47408, new Class[0], Void.TYPE);
            return;
        }
        // Base setup runs before init(), which then reads the model and view through getModel()
        // and getView().
        super.create();

        init();
    }

    /**
     * Routes from a DispatchNextStepInfo rather than from the model. A null next is logged and
     * nothing is started.
     */
    private void createTeam(DispatchNextStepInfo nextStepInfo) {
        if (MossProxy.iS(new Object[]{nextStepInfo}, this, changeQuickRedirect, false, 47409, new Class[]{DispatchNextStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{nextStepInfo}, this, changeQuickRedirect, false, 47409, new Class[]{DispatchNextStepInfo.class}, Void.TYPE);
            return;
        }

        DispatchNextStepInfo.Next next = nextStepInfo.next;
        if (next == null) {
            LogUpload.e(TAG, "empty type", null);
            return;
        }

        // fastjson turns a bean into a JSONObject. A null step info or a non-object result fails
        // the instanceof check and is only logged.
        final Object object = JSON.toJSON(next.tenantCreateStepInfo);
        if (object != null && object instanceof JSONObject) {
            Router.start(mContext, "tenant_create", (JSONObject) object, null);

        } else {
            LogUpload.e(TAG, "parse reset json error", null);
        }
    }

    private void goCreateTeam() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47410, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47410, new Class[0], Void.TYPE);
            return;
        }

        // A missing model or step info returns silently, with no log. This differs from a missing
        // next, which is logged.
        if (getModel() != null && getModel().getStepInfo() != null) {

            ChooseCreateStepInfo.Next next = getModel().getStepInfo().next;
            // tenantCreate alone is serialized and becomes the parameters of the "tenant_create"
            // route.
            if (next != null && next.tenantCreate != null) {

                final Object object = JSON.toJSON(next.tenantCreate);
                if (object != null && object instanceof JSONObject) {
                    Router.start(mContext, "tenant_create", (JSONObject) object, null);

                } else {
                    LogUpload.e(TAG, "parse reset json error", null);
                }

            } else {
                LogUpload.e(TAG, "empty next", null);
            }
        }
    }

    private void goJoinTeam(Tenant biz, int type) {

        if (MossProxy.iS(new Object[]{biz, type}, this, changeQuickRedirect, false, 47411, new Class[]{Tenant.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{biz, type}, this, changeQuickRedirect, false, 47411, new Class[]{Tenant.class, int.class}, Void.TYPE);
            return;
        }

        if (getModel() != null && getModel().getStepInfo() != null) {
            ChooseCreateStepInfo.Next next = getModel().getStepInfo().next;
            // Needs both next and next.setName, otherwise "empty next" is logged and nothing is
            // started.
            if (next != null && next.setName != null) {


                // Edits the model's own SetNameStepInfo in place, so tenantId and type remain on
                // it after routing. A null biz keeps any earlier tenantId: a join with tenant A
                // followed by a join with null still sends A.
                SetNameStepInfo setNameStepInfo = next.setName;
                if (biz != null) {
                    setNameStepInfo.tenantId = biz.tenantId;
                }
                // type is always overwritten, even when biz is null.
                setNameStepInfo.type = type;
                final Object object = JSON.toJSON(setNameStepInfo);
                if (object != null && object instanceof JSONObject) {
                    Router.start(mContext, "set_name", (JSONObject) object, null);

                } else {
                    LogUpload.e(TAG, "parse reset json error", null);
                }
            } else {
                LogUpload.e(TAG, "empty next", null);
            }

        }
    }

    public IChooseCreateContract.IView.Delegate createDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47412, new Class[0], IChooseCreateContract.IView.Delegate.class)) {
            return (IChooseCreateContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47412, new Class[0], IChooseCreateContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    /**
     * Non-static inner class, so its callbacks can reach the presenter's private methods and
     * model. Each callback only forwards after its own MossProxy guard.
     */
    public class Delegate implements IChooseCreateContract.IView.Delegate {

        public static IMoss changeQuickRedirect;

        @Override
        public void login(User user) {
            if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 47427, new Class[]{User.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 47427, new Class[]{User.class}, Void.TYPE);
                return;
            }
            goLogin(user);
        }

        @Override
        public void joinTeam(Tenant biz, int type) {
            if (MossProxy.iS(new Object[]{biz, type}, this, changeQuickRedirect, false, 47428, new Class[]{Tenant.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{biz, type}, this, changeQuickRedirect, false, 47428, new Class[]{Tenant.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            goJoinTeam(biz, type);
        }

        @Override
        public void createTeam() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47429, new Class[0], Void.TYPE)) {
                // Uses if/else in place of an early return; the effect matches the other guards.
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47429, new Class[0], Void.TYPE);
            } else {
                goCreateTeam();
            }
        }

    }


    /**
     * Needs both model and view. A null step info is still passed to showView when both exist.
     */
    public void init() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47413, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47413, new Class[0], Void.TYPE);
            return;
        }
        IChooseCreateContract.IModel model = getModel();
        if (model != null && getView() != null) {
            getView().showView(model.getStepInfo());

        }
    }


    private void goLogin(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 47414, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 47414, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // Without a model, no loading view is shown and nothing is sent.
        IChooseCreateContract.IModel model = getModel();
        if (model == null) {
            return;
        }

        // The loading view shown here is hidden in afterLogin's onResult on success, or in onError
        // on failure. onStep leaves it visible.
        getView().showLoadingView();
        model.login(user, new IGetDataCallback<UserAccount>() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(UserAccount data) {

                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 47422, new Class[]{UserAccount.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 47422, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }

                // getModel() is read again when the callback fires rather than reusing the local
                // model.
                getModel().afterLogin(mContext, data, new IAfterLoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onStep(String step) {
                        if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 47425, new Class[]{String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 47425, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // Progress steps are only logged; they do not change the view.
                        LogUpload.i(TAG, "loginUser, onStep, " + step, null);
                    }

                    @Override
                    public void onResult(boolean success, int code, @Nullable String msg) {
                        // the patch proxy receives the boolean as a Byte
                        if (MossProxy.iS(new Object[]{success ? (byte) 1 : (byte) 0, code, msg}, this, changeQuickRedirect, false, 47426, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{success ? (byte) 1 : (byte) 0, code, msg}, this, changeQuickRedirect, false, 47426, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                            return;
                        }
                        // Loading is hidden whatever the success flag and code are. Nothing else
                        // is done with them here.
                        LogUpload.i(TAG, "loginUser, onResult, success: " + success + "; msg: " + msg + "; code: " + code, null);
                        getView().hideLoadingView();
                    }
                });
            }

            @Override
            public void onError(ErrorResult result) {

                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47423, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47423, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Loading is hidden before the error is examined, so a null result still clears
                // the view.
                getView().hideLoadingView();

                if (result != null) {
                    // Only a non-null result goes to UnknownCodeHandler and is logged with its
                    // message.
                    UnknownCodeHandler.INSTANCE.handleError(result);

                    LogUpload.i(TAG, "loginUser error: " +
                            result.getErrorMessage(), null);
                }

            }
        });
    }

    // Lets the patch proxy reach super.create()
    private Object invokeSuperCreate(String methodName, Object[] args) {
        // Only a name whose hashCode equals this constant calls super.create(). Every path returns
        // null.
        if (methodName.hashCode() != -381279812) {
            return null;
        }
        super.create();
        return null;
    }
}
