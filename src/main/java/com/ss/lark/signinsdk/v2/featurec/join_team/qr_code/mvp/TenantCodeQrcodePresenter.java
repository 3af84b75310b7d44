/*
 * Drives the join-team QR scan screen: the QR context supplies the Context and scan control, the
 * model makes the network calls, and the view shows loading and dialogs. confirmTeamCode checks a
 * scanned path and, on code 0, has the view show a join dialog whose confirm button comes back
 * through joinTeamCode. joinTeamCode passes its step data to Router.start, and a -106 router
 * result leads to afterLogin, which finishes the Activity on success. Every failure path hides the
 * loading view and calls startSpot so scanning resumes.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeContext;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.IRouterCallback;
import com.ss.lark.signinsdk.v2.router.Router;

public class TenantCodeQrcodePresenter extends BasePresenter<ITenantCodeQrCodeContract.IModel, ITenantCodeQrCodeContract.IView, ITenantCodeQrCodeContract.IView.Delegate> implements ITenantCodeQrCodeContract.IView.Delegate  {

    /**
     * Read by each MossProxy.iS check in this class; when a check reports a redirect, MossProxy.aD
     * runs in place of the method and the original body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "TenantCodePresenter";
    private Context mContext;
    private ISigninQRCodeContext mQrContext;

    /**
     * Takes the Context from the QR context once and hooks two listeners onto it: a view click
     * that only sends a statistics event, and an activity-destroy listener that destroys the
     * model.
     */
    public TenantCodeQrcodePresenter(ISigninQRCodeContext context, ITenantCodeQrCodeContract.IModel model, ITenantCodeQrCodeContract.IView iView) {
        super(model, iView);
        mQrContext = context;
        mContext = context.getContext();

        mQrContext.setViewClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 47669, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 47669, new Class[]{View.class}, Void.TYPE);
                return;
            }
            LoginHitPointHelper.sendJoinTenantScanClickAlbum();
        });

        mQrContext.setActivityDestroyListener(activity -> {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 47668, new Class[]{Activity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 47668, new Class[]{Activity.class}, Void.TYPE);
                return;
            }
            // getModel may return null by the time the activity is destroyed, so the destroy call
            // is guarded.
            ITenantCodeQrCodeContract.IModel model1 = getModel();
            if (model1 != null) {
                model1.destroy();
            }
        });
    }

    /**
     * The presenter is its own view delegate, so the view's callbacks land on joinTeamCode,
     * startSpot and cancelProcess in this class.
     */
    @Override
    public ITenantCodeQrCodeContract.IView.Delegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47667, new Class[0], IView.IViewDelegate.class)) {
            return (ITenantCodeQrCodeContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47667, new Class[0], IView.IViewDelegate.class);
        }
        return this;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47660, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47660, new Class[0], Void.TYPE);
            return;
        }
        super.create();
        // Registers this presenter with the view after super.create(); until then the view's null
        // checks skip every delegate call.
        getView().setViewDelegate(this);
    }

    /**
     * Returns silently if the model or view is gone, and null is passed as the model's first
     * argument. It hides the loading view on every outcome but never shows it itself.
     */
    public void confirmTeamCode(String lastPath) {
        if (MossProxy.iS(new Object[]{lastPath}, this, changeQuickRedirect, false, 47661, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{lastPath}, this, changeQuickRedirect, false, 47661, new Class[]{String.class}, Void.TYPE);
            return;
        }
        final ITenantCodeQrCodeContract.IModel model = getModel();
        if (model == null) {
            return;
        }
        final ITenantCodeQrCodeContract.IView view = getView();
        if (view == null) {
            return;
        }
        model.confirmTeamCode(null, lastPath, new IGetDataCallback<V2ResponseModel>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(V2ResponseModel result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47672, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47672, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                view.hideLoadingView();
                // Code 0 casts data to GetTeamCodeInfo and shows the join dialog; 4402 shows the
                // server message in an alert; any other code becomes an ErrorResult of -1 routed
                // through onError, so code 500 logs "error response code=500", hides loading again
                // and resumes scanning.
                if (result.code == 0) {
                    GetTeamCodeInfo bean = (GetTeamCodeInfo) result.data;
                    // lastPath is handed over as the tenant id, which the dialog's confirm button
                    // passes back unchanged to joinTeamCode.
                    view.showJoinTenantDialog(bean, lastPath);
                } else if (result.code == 4402) {
                    view.showAlertDlg(result.message);
                } else {
                    onError(new ErrorResult(-1, "error response code=" + result.code));
                }
            }

            @Override
            public void onError(ErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47673, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47673, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(TAG, "confirmTeamCode error=" + result.toString(), null);
                view.hideLoadingView();
                // Resumes scanning so the user can try another code after a failed check.
                startSpot();
            }
        });
    }

    /**
     * Called from the join dialog's confirm button; unlike confirmTeamCode it does not null-check
     * the model or view. The loading view shown here stays up through routing and afterLogin until
     * one of their results hides it.
     */
    @Override
    public void joinTeamCode(String tenantCode) {
        if (MossProxy.iS(new Object[]{tenantCode}, this, changeQuickRedirect, false, 47662, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantCode}, this, changeQuickRedirect, false, 47662, new Class[]{String.class}, Void.TYPE);
            return;
        }
        final ITenantCodeQrCodeContract.IModel model = getModel();
        final ITenantCodeQrCodeContract.IView view = getView();
        view.showLoadingView();
        model.joinTeamCode(tenantCode, new IGetDataCallback<BaseStepData>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(BaseStepData result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47675, new Class[]{BaseStepData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47675, new Class[]{BaseStepData.class}, Void.TYPE);
                    return;
                }
                // Success leaves the loading view showing; routerNext or afterLogin hides it
                // later.
                routerNext(result);
            }

            @Override
            public void onError(ErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47676, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47676, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(TAG, "joinTeamCode error=" + result.toString(), null);
                view.hideLoadingView();
                startSpot();
            }
        });
    }

    @Override
    public void startSpot() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47663, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47663, new Class[0], Void.TYPE);
            return;
        }
        mQrContext.startSpot();
    }

    /**
     * Reached when the back key is released on the loading dialog; only a model extending
     * BaseModel2 can cancel its last request, and any other model is left running.
     */
    @Override
    public void cancelProcess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47664, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47664, new Class[0], Void.TYPE);
            return;
        }
        ITenantCodeQrCodeContract.IModel model = getModel();
        if (model instanceof BaseModel2) {
            ((BaseModel2) model).cancelLastRequest();
        }
    }

    private void routerNext(BaseStepData baseStepData) {
        if (MossProxy.iS(new Object[]{baseStepData}, this, changeQuickRedirect, false, 47665, new Class[]{BaseStepData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseStepData}, this, changeQuickRedirect, false, 47665, new Class[]{BaseStepData.class}, Void.TYPE);
            return;
        }
        final ITenantCodeQrCodeContract.IView view = getView();
        // Router.start chooses the next step from the server's step data, and its result code
        // decides between logging in and returning to scanning.
        Router.start(mContext, baseStepData, new IRouterCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRouterResult(int resultCode, Object context) {
                if (MossProxy.iS(new Object[]{new Integer(resultCode), context}, this, changeQuickRedirect, false, 47678, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(resultCode), context}, this, changeQuickRedirect, false, 47678, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                if (resultCode == -106) {
                    //登录成功
                    LogUpload.i(TAG, "sendRequest joinTeamCode suc", null);
                    // context is cast to UserAccount on this path, so a -106 result must carry one
                    // or the cast throws.
                    afterLogin((UserAccount) context);
                } else {
                    // Every other result code hides loading and resumes scanning.
                    view.hideLoadingView();
                    startSpot();
                }
            }
        });
    }

    private void afterLogin(UserAccount userAccount) {
        if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 47666, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 47666, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }
        ITenantCodeQrCodeContract.IModel model = getModel();
        final ITenantCodeQrCodeContract.IView view = getView();
        // mContext is cast to Activity here and again on success, so the QR context must supply an
        // Activity or a ClassCastException follows.
        model.afterLogin((Activity) mContext, userAccount, new IAfterLoginCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onResult(boolean success, int errorCode, @Nullable String errorMsg) {
                if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 47679, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 47679, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(TAG, "sendRequest afterlogin result: code=" + errorCode + "; msg=" + errorMsg, "");
                view.hideLoadingView();

                // A failed login resumes scanning; a successful one finishes the scan Activity,
                // ending this flow.
                if (!success) {
                    startSpot();
                } else {
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onStep(String step) {
                if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 47680, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 47680, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // Intermediate steps are only logged; they change neither the view nor the flow.
                LogUpload.i(TAG, "sendRequest afterlogin onstep " + step, "");
            }
        });
    }
}
