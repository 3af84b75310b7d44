package com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp;

import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantChooseInfo;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ITenantJoinWayContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView {

        void showView(JoinTenantChooseInfo stepInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void jumpByType(JoinTenantChooseInfo.Item item);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        JoinTenantChooseInfo getStepInfo();

        void setModelDelegate(ITenantJoinWayContract.IModel.Delegate delegate);

        interface Delegate {
        }
    }
}
