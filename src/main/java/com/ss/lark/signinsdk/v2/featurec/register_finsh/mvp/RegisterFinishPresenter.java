/*
 * Drives the register-finished screen. On create it gives the view the model's step info, and it
 * answers the view's two actions, entering the app and going to team creation, through the inner
 * Delegate. Entering the app shows a loading view and calls the model's enterApp; on success it
 * calls the model's afterLogin and finishes the page once that reports a result. Errors hide the
 * loading view and go to UnknownCodeHandler. Going to team creation copies the step info into a
 * TenantCreateStepInfo and routes to tenant_create with it as JSON.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp;

import android.app.Activity;
import android.content.Context;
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
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class RegisterFinishPresenter extends BasePresenter {
    private static final String TAG = "RegisterFinishPresenter";
    public static IMoss changeQuickRedirect;
    /**
     * Used for routing and for afterLogin, which casts it to Activity, so the context passed in
     * must be an Activity.
     */
    private Context mContext;

    public RegisterFinishPresenter(Context context, IRegisterFinishContract.IModel model, IRegisterFinishContract.IView view) {
        super(model, view);
        this.mContext = context;
    }

    @Override
    public void create(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48032, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48032, new Class[0], Void.TYPE);
            return;
        }
        // init runs after super.create, so the view receives its data only once the base presenter
        // has been created.
        super.create();
        init();
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48037, new Class[0], IView.IViewDelegate.class)){
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48037, new Class[0], IView.IViewDelegate.class);
        }
        // A new Delegate is made on each call; it forwards the view's actions back to this
        // presenter.
        return createViewDelegateInternal();
    }


    public void enterApplication() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48033, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48033, new Class[0], Void.TYPE);
            return;
        }
        // The loading view shown here is hidden in both onResult and onError, so either outcome of
        // the request clears it.
        LogUpload.i(TAG,"enterApplication","");
        ((IRegisterFinishContract.IView) getView()).showLoadingView();
        ((IRegisterFinishContract.IModel) getModel()).enterApp(new IGetDataCallback<UserAccount>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(UserAccount data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48042, new Class[]{UserAccount.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48042, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }
                // The account returned by enterApp goes straight into afterLogin with mContext
                // cast to Activity; the page stays open until afterLogin calls onResult.
                LogUpload.i(TAG,"enterApplication suc","");
                ((IRegisterFinishContract.IModel) getModel()).afterLogin((Activity) mContext, data, new IAfterLoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onResult(boolean success, int reason, @Nullable String desc) {
                        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(reason), desc}, this, changeQuickRedirect, false, 48045, new Class[]{boolean.class, int.class, String.class}, Void.TYPE)){
                            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(reason), desc}, this, changeQuickRedirect, false, 48045, new Class[]{boolean.class, int.class, String.class}, Void.TYPE);
                            return;
                        }
                        // The page is finished whatever success is. success and reason only reach
                        // the log, so a failed after-login step still closes the screen.
                        LogUpload.i(TAG, "afterLogin suc " + success, "");
                        ((IRegisterFinishContract.IView) getView()).hideLoadingView();
                        ((IRegisterFinishContract.IView) getView()).finishPage();
                    }

                    @Override
                    public void onStep(String desc) {
                        if (MossProxy.iS(new Object[]{desc}, this, changeQuickRedirect, false, 48046, new Class[]{String.class}, Void.TYPE)){
                            MossProxy.aD(new Object[]{desc}, this, changeQuickRedirect, false, 48046, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // Progress steps are only logged; the view is left unchanged.
                        LogUpload.i(TAG, "afterLogin onstep " + desc, "");
                    }
                });
            }

            @Override
            public void onError(ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 48043, new Class[]{ErrorResult.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 48043, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                ((IRegisterFinishContract.IView) getView()).hideLoadingView();
                // Unlike the success path, the page is not finished here. success_c, the route
                // name this screen is registered under, is recorded as the last error page before
                // the shared handler deals with the error.
                LogUpload.e(TAG,"enterApp error " + error.toString(),"");
                LoginHitPointHelper.updateLastErrorPageV3("success_c");
                UnknownCodeHandler.INSTANCE.handleError(error);
            }
        });
    }

    public void gotoCreateTeamPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48034, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48034, new Class[0], Void.TYPE);
            return;
        }
        // Two guards make this a logged no-op when the model or its step info is missing, so the
        // copies below never read through a null step info.
        if(getModel() == null){
            LogUpload.i(TAG, "model is empty", null);
            return;
        }
        if(((IRegisterFinishContract.IModel) getModel()).getSucBCStepInfo() == null){
            LogUpload.i(TAG, "sucBCStepInfo is empty", null);
            return;
        }
        // title and subTitle come straight from the step info, while the ids go through the
        // getters. Since the step info is known to be non-null here, those return its fields
        // unchanged, including null ones.
        TenantCreateStepInfo info = new TenantCreateStepInfo();
        info.title = ((IRegisterFinishContract.IModel) getModel()).getSucBCStepInfo().title;
        info.subTitle = ((IRegisterFinishContract.IModel) getModel()).getSucBCStepInfo().subTitle;
        info.userId = ((IRegisterFinishContract.IModel) getModel()).getUserId();
        info.userEnv = ((IRegisterFinishContract.IModel) getModel()).getUserEnv();
        info.currentEnv = ((IRegisterFinishContract.IModel) getModel()).getCurrentEnv();
        // fastjson converts the bean to a JSONObject. The instanceof check also rules out null, so
        // the else branch only logs an error and no navigation happens.
        Object json = JSON.toJSON(info);
        if (json != null && json instanceof JSONObject) {
            Router.start(mContext, "tenant_create", (JSONObject) json, null);
            LogUpload.i(TAG,"createCountB:" + info.userId + "; " + info.userEnv, null);
        } else {
            LogUpload.e(TAG,"parse goCreateSmallB json error", null);
        }
    }

    public IRegisterFinishContract.IView.Delegate createViewDelegateInternal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48035, new Class[0], IRegisterFinishContract.IView.Delegate.class)){
            return (IRegisterFinishContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48035, new Class[0], IRegisterFinishContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    /**
     * Hands the view the step info exactly as the model holds it, which may be null.
     */
    public void init(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48036, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48036, new Class[0], Void.TYPE);
            return;
        }
        ((IRegisterFinishContract.IView) getView()).initRegisterView(((IRegisterFinishContract.IModel) getModel()).getSucBCStepInfo());
    }

    /**
     * Bridges the view's two user actions to enterApplication and gotoCreateTeamPage. As an inner
     * class, it calls them on the presenter that created it.
     */
    public class Delegate implements IRegisterFinishContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        @Override
        public void enterApp() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48047, new Class[0], Void.TYPE)){
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48047, new Class[0], Void.TYPE);
                return;
            }
            enterApplication();
        }

        @Override
        public void gotoCreateTeam() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48048, new Class[0], Void.TYPE)){
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48048, new Class[0], Void.TYPE);
                return;
            }
            gotoCreateTeamPage();
        }
    }

}
