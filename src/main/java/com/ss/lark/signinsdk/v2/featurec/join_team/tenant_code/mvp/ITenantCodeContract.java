/*
 * Declares the join-by-team-code page. The person types a code, and getTeamCode looks up the team
 * it names. The view then asks in a dialog whether to join, or says the code is wrong. joinTeam
 * sends the code to join, and changeToQr switches to the QR way. The model also runs the
 * after-login work.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ITenantCodeContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView {

        void showLoadingView();

        void hideLoadingView();

        /**
         * Fills the page from the step info that the model holds.
         */
        void showView(JoinTenantCodeInfo tenantCodeBindModel);

        void showJoinTeamDialog(GetTeamCodeInfo tenantInfo);

        void showWrongTeamCodeDialog(String msg);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void getTeamCode(String teamCode);

            void joinTeam(String teamCode);

            void changeToQr();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void getTeamCode(String tenantCode, IGetDataCallback<V2ResponseModel> iGetDataCallback);

        /**
         * Joining answers with BaseStepData, while the lookup above answers with an untyped v2
         * response model.
         */
        void joinTeam(String tenantCode, IGetDataCallback<BaseStepData> iGetDataCallback);

        JoinTenantCodeInfo getStepInfo();

        void setModelDelegate(ITenantCodeContract.IModel.Delegate delegate);

        void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback iAfterLoginCallback);

        interface Delegate {
        }
    }
}
