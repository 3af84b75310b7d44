package com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp;

import android.app.Activity;
import android.view.View;

import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.router.Router;

/**
 * The page shown while the team's administrator approves the join. Its button leaves the flow for
 * the login page, going back to the one already open when there is one.
 */
public class PendingApprovePresenter extends BasePresenter {
    private static final String TAG = "PendingApprovePresenter";
    private static final String ROUTE_LOGIN = "login";

    private final Activity mContext;

    public PendingApprovePresenter(Activity context, IPendingApproveContract.IModel model, IPendingApproveContract.IView view) {
        super(model, view);
        mContext = context;
    }

    @Override
    public void create() {
        super.create();
        ((IPendingApproveContract.IView) getView()).showView(((IPendingApproveContract.IModel) getModel()).getStepInfo());
    }

    @Override
    public IPendingApproveContract.IView.Delegate createViewDelegate() {
        return new IPendingApproveContract.IView.Delegate() {
            @Override
            public void onClickNext(View view) {
                LogUpload.i(TAG, "onClickNext", null);
                Router.start(mContext, ROUTE_LOGIN, null, true, (code, object) -> {
                    if (code != -102) {
                        mContext.finish();
                    }
                });
            }
        };
    }
}
