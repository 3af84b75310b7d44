/*
 * Declares the join-by-QR-code step. The view shows loading, a dialog to confirm joining the team
 * that a code names, and an alert for errors. The view's delegate starts the scan, joins by a team
 * code or cancels. The model confirms a scanned code, joins with it and runs the after-login work.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ITenantCodeQrCodeContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showLoadingView();

        void hideLoadingView();

        /**
         * Gets the team info looked up from the code together with the id of the team to join.
         */
        void showJoinTenantDialog(GetTeamCodeInfo bean, String tenantId);

        void showAlertDlg(String errorMsg);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            IView.IViewDelegate createViewDelegate();

            void create();

            void joinTeamCode(String tenantCode);

            void startSpot();

            void cancelProcess();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(ITenantCodeQrCodeContract.IModel.Delegate delegate);

        /**
         * The answer is an untyped v2 response model; content and extra are passed on as given.
         */
        void confirmTeamCode(String content, String extra, IGetDataCallback<V2ResponseModel> callback);

        /**
         * Joining answers with BaseStepData rather than the v2 wrapper that confirmTeamCode uses.
         */
        void joinTeamCode(String extra, IGetDataCallback<BaseStepData> callback);

        void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback);

        interface Delegate {
        }
    }
}
