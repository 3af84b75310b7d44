/*
 * Declares the MVP contract of the pending-approval page. The view shows loading and the
 * PendingApproveStepInfo, and its Delegate reports the next-button click with the pressed View.
 * The model only holds the step info.
 */
package com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp;

import com.ss.lark.signinsdk.v2.featurec.model.PendingApproveStepInfo;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IPendingApproveContract {

    /**
     * Extends the raw base IView, so its delegate type is unchecked.
     */
    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView {

        void showLoadingView();

        void hideLoadingView();

        void showView(PendingApproveStepInfo stepInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onClickNext(android.view.View view);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(IPendingApproveContract.IModel.Delegate delegate);

        PendingApproveStepInfo getStepInfo();

        interface Delegate {
        }
    }
}
