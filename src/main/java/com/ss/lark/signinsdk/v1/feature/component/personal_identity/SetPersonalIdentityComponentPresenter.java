/*
 * Runs a screen where the user enters a personal name: the view supplies the text, the model saves
 * it, and the presenter picks the next step from the type integer given at construction. setName
 * is the entry point; it rejects a blank name at once and otherwise asks the model to save it
 * asynchronously. After a true save result, type 0 signs in through the model and either shows
 * success or routes to tenant selection, type 1 closes the screen on the main thread, and type 2
 * runs the model's tenant-selection login. Every method, including each callback, first asks
 * MossProxy.iS whether to hand the call to MossProxy.aD, and when it does, the method returns that
 * result without running its own body.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;

/**
 * Presenter bound to the model, view and view-delegate types of the personal identity contract;
 * BaseLoginPresenter supplies the getModel, getView and getTeaPageKey calls used below.
 */
public class SetPersonalIdentityComponentPresenter extends BaseLoginPresenter<ISetPersonalIdentityContract.IModel, ISetPersonalIdentityContract.IView, ISetPersonalIdentityContract.IView.Delegate> {

    /**
     * Static handle passed to every MossProxy check in this class; each anonymous callback
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static IMoss changeQuickRedirect;
    public static final String TAG = "VerifyCodeComponentPresenter";

    /**
     * Selects what setName does after a successful save: 0 signs in, 1 finishes the view, 2 logs
     * in for tenant selection; any other value leaves the screen as it is with no further call.
     */
    private int mType;

    /**
     * Hands the model, view and tea page to the base presenter and keeps the type for setName's
     * branch.
     */
    public SetPersonalIdentityComponentPresenter(
            ISetPersonalIdentityContract.IModel model,
            ISetPersonalIdentityContract.IView view,
            ITeaPage teaPage, int type) {
        super(model, view, teaPage);
        mType = type;
    }

    public View getContentView(Context context) {
        // When MossProxy.iS returns true, the content view comes from MossProxy.aD and the view is
        // never asked; both calls in each guard pass the same arguments and integer id, so they
        // must be changed together.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46517, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46517, new Class[]{Context.class}, View.class);
        }
        // The view builds both the content view and the bottom zone view, so the presenter only
        // forwards the context.
        return getView().getContentView(context);
    }

    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46518, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46518, new Class[]{Context.class}, View.class);
        }
        return getView().getBottomZoneView(context);
    }

    /**
     * Reads the entered name, validates it, saves it through the model and then runs the follow-up
     * chosen by mType; every outcome reaches the user through the view's toast, success or failure
     * methods.
     */
    public void setName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46519, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46519, new Class[0], Void.TYPE);
            return;
        }
        String name = getView().getName();
        // The context is captured before the asynchronous save so that the type 0 branch can pass
        // it to signIn from inside the callback.
        final Context context = getView().getContext();
        // Empty or null text stops here with a format toast and changeStatus(1); the model is
        // never called, so no request is made for a blank name.
        if (TextUtils.isEmpty(name)) {
            getView().showToast(R.string.Lark_Login_WrongFormatMessageOfNamePage);
            getView().changeStatus(1);
            return;
        }

        getModel().setName(name, new IGetDataCallback<Boolean>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (MossProxy.iS(new Object[]{aBoolean}, this, changeQuickRedirect, false, 46535, new Class[]{Boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{aBoolean}, this, changeQuickRedirect, false, 46535, new Class[]{Boolean.class}, Void.TYPE);
                    return;
                }
                // Only a true result continues; a false result ends the flow with no toast or
                // failure shown.
                if (aBoolean) {
                    if (mType == 0) {
                        login(context);
                    } else if (mType == 1) {
                        // Finishing is posted through RxScheduledExecutor.runOnMainThread, so
                        // getView().finish() runs on the main thread whichever thread delivered
                        // the save result.
                        RxScheduledExecutor.runOnMainThread(new Runnable() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46537, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46537, new Class[0], Void.TYPE);
                                    return;
                                }
                                getView().finish();
                            }
                        });
                    } else if (mType == 2) {
                        // Type 2 makes a second model call; its success shows the returned
                        // account, and its failure shows the parsed error and also records this
                        // page as the last error page for login statistics.
                        getModel().loginForSelectTenant(new IGetDataCallback<UserAccount>() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onSuccess(UserAccount userAccount) {
                                if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46538, new Class[]{UserAccount.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46538, new Class[]{UserAccount.class}, Void.TYPE);
                                    return;
                                }
                                getView().showSuccess(userAccount);
                            }

                            @Override
                            public void onError(ErrorResult errorResult) {
                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46539, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46539, new Class[]{ErrorResult.class}, Void.TYPE);
                                    return;
                                }
                                getView().showFailed(ErrorUtil.parse(getView().getContext(), errorResult));
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // A failed save shows the parsed error message; unlike the type 2 failure path, it
                // does not update the last error page.
                getView().showFailed(ErrorUtil.parse(getView().getContext(), errorResult));
            }
        });
    }

    /**
     * Signs in through the model with two callbacks: the first receives a finished account or an
     * error, and the second receives the data for continuing on the tenant selection screen.
     */
    private void login(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46520, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46520, new Class[]{Context.class}, Void.TYPE);
            return;
        }

        getModel().signIn(context, new IGetDataCallback<UserAccount>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(UserAccount userAccount) {
                if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46541, new Class[]{UserAccount.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46541, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }
                getView().showSuccess(userAccount);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46542, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46542, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                getView().showFailed(ErrorUtil.parse(getView().getContext(), errorResult));
            }
        }, new IGetDataCallback<SelectTenantTransferData>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(SelectTenantTransferData selectTenantTransferData) {
                if (MossProxy.iS(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46544, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 46544, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                    return;
                }
                // Passes the model's current session and contact point along with the transfer
                // data when opening tenant selection.
                getView().go2SelectTenant(getModel().getSession(), getModel().getContactPoint(), selectTenantTransferData);
            }

            @Override
            public void onError(ErrorResult errorResult) {

            }
        });
    }


    @Override
    public ISetPersonalIdentityContract.IView.Delegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46521, new Class[0], ISetPersonalIdentityContract.IView.Delegate.class)) {
            return (ISetPersonalIdentityContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46521, new Class[0], ISetPersonalIdentityContract.IView.Delegate.class);
        }
        // Each call returns a new Delegate; because it is an inner class, it stays tied to this
        // presenter instance.
        return new Delegate();
    }


    /**
     * Delegate with no methods of its own; its private constructor means only this presenter
     * creates it, through createViewDelegate.
     */
    public class Delegate implements ISetPersonalIdentityContract.IView.Delegate {

        private Delegate() {
        }
    }
}
