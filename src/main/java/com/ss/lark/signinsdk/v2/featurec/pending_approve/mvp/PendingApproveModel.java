/*
 * Holds the page data for the pending-approval screen. The constructor passes itself and the
 * intent to Router.initParams. getStepInfo returns the stepInfo field, which nothing else here
 * assigns, so it holds whatever that call leaves there, or null.
 */
package com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp;

import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.model.PendingApproveStepInfo;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class PendingApproveModel extends BaseModel2 implements IPendingApproveContract.IModel {

    private static final String TAG = "PendingApproveModel";
    public static IMoss changeQuickRedirect;
    // 页面数据
    @RouterFieldAnno
    private PendingApproveStepInfo stepInfo;

    public PendingApproveModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public void setModelDelegate(IPendingApproveContract.IModel.Delegate delegate) {

    }

    @Override
    public PendingApproveStepInfo getStepInfo() {
        return stepInfo;
    }
}
