/*
 * Binds the host activity's pending-approval layout to step data and relays the next-step click.
 * create looks up the title, content and next-step widgets on the activity and attaches a click
 * listener. showView then fills those widgets from a PendingApproveStepInfo, so create must run
 * first or the widget fields are still null. Clicks record a hit point and go to the delegate set
 * through setViewDelegate, which destroy clears. Loading dialogs are shown or hidden only when the
 * activity is a BaseActivity.
 */
package com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.PendingApproveStepInfo;

public class PendingApproveView implements IPendingApproveContract.IView {

    private static final String TAG = "DispatchNextView";
    public static IMoss changeQuickRedirect;

    /**
     * Every widget lookup and every loading dialog goes through this activity.
     */
    private final Activity mContext;
    private TextView mTvApproveTitle;
    private TextView mTvApproveContent;
    private TextView mTvAwaitTitle;
    private TextView mTvAwaitContent;
    /**
     * mTvNextStep holds the button label, while mLlNextStep is the clickable container whose
     * enabled state is set.
     */
    private TextView mTvNextStep;
    private View mLlNextStep;

    /**
     * Receives next-step clicks; it is null until setViewDelegate runs and null again after
     * destroy.
     */
    private IPendingApproveContract.IView.Delegate mViewDelegate;

    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        if (MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 48024, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 48024, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }
        // Narrows the type to the contract delegate; any other kind of IViewDelegate fails with a
        // ClassCastException here.
        setViewDelegate((IPendingApproveContract.IView.Delegate) delegate);
    }

    public void setViewDelegate(IPendingApproveContract.IView.Delegate delegate) {
        this.mViewDelegate = delegate;
    }

    public PendingApproveView(Activity context) {
        this.mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48019, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48019, new Class[0], Void.TYPE);
            return;
        }
        init();
    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48020, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48020, new Class[0], Void.TYPE);
            return;
        }
        // For a plain Activity this does nothing, since only a BaseActivity offers the dialog.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48021, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48021, new Class[0], Void.TYPE);
            return;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(PendingApproveStepInfo stepInfo) {
        if (MossProxy.iS(new Object[]{stepInfo}, this, changeQuickRedirect, false, 48022, new Class[]{PendingApproveStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stepInfo}, this, changeQuickRedirect, false, 48022, new Class[]{PendingApproveStepInfo.class}, Void.TYPE);
            return;
        }
        // A null stepInfo is logged and leaves every widget unchanged.
        if (stepInfo == null) {
            LogUpload.e(TAG, "showView stepInfo is null", null);
            return;
        }
        // Reports both titles under the "pending_approve" page name before they are applied.
        Log.metricEmptyNextStep(stepInfo.approveTitle, stepInfo.awaitTitle, false, "pending_approve");
        mTvApproveTitle.setText(stepInfo.approveTitle);
        mTvApproveContent.setText(stepInfo.approveContent);
        mTvAwaitTitle.setText(stepInfo.awaitTitle);
        mTvAwaitContent.setText(stepInfo.awaitContent);
        // Without a nextButton, the label and enabled state keep their earlier values and only an
        // error is logged. For example, nextButton.enable set to false disables llNextStep, so
        // taps on it no longer reach the listener.
        if (stepInfo.nextButton != null) {
            mTvNextStep.setText(stepInfo.nextButton.text);
            mLlNextStep.setEnabled(stepInfo.nextButton.enable);
        } else {
            LogUpload.e(TAG, "showView stepInfo.nextButton is null", null);
        }
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48023, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48023, new Class[0], Void.TYPE);
            return;
        }
        mTvApproveTitle = mContext.findViewById(R.id.tv_approve_title);
        mTvApproveContent = mContext.findViewById(R.id.tv_approve_content);
        mTvAwaitTitle = mContext.findViewById(R.id.tv_await_title);
        mTvAwaitContent = mContext.findViewById(R.id.tv_await_content);
        mTvNextStep = mContext.findViewById(R.id.tvNext);
        mLlNextStep = mContext.findViewById(R.id.llNextStep);

        // The listener sits on the container rather than the label, so a tap anywhere inside
        // llNextStep counts.
        mLlNextStep.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 48025, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 48025, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // The hit point is sent before the delegate runs.
            LoginHitPointHelper.sendPendingApproveClickNext();
            mViewDelegate.onClickNext(view);
        });
    }

    @Override
    public void destroy() {
        // Only the delegate is dropped; the widget references and the click listener stay
        // attached.
        mViewDelegate = null;
    }
}
