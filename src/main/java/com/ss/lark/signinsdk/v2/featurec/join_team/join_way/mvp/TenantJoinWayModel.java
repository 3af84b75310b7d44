/*
 * Holds the step data for the join-team choice screen, which Router.initParams copies from the
 * launching Intent into the annotated field. The presenter reads it through getStepInfo.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp;

import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantChooseInfo;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class TenantJoinWayModel extends BaseModel2 implements ITenantJoinWayContract.IModel {

    private static final String TAG = "TenantCodeModel";
    public static IMoss changeQuickRedirect;

    /**
     * Stays null when the Intent carries no matching data; the presenter and the view both check
     * for null.
     */
    @RouterFieldAnno
    private JoinTenantChooseInfo stepInfo;

    public TenantJoinWayModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public JoinTenantChooseInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void setModelDelegate(ITenantJoinWayContract.IModel.Delegate delegate) {

    }

}
