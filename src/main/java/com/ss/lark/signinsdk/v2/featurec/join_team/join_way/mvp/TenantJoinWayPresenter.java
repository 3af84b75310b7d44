/*
 * Drives the join-team choice screen. On create it hands the model's step info to the view, and
 * when the view reports a tapped item through the inner Delegate, it records a click event and
 * starts the team-code or QR-scan page. The data sent to that page is the matching field of
 * stepInfo.next, converted with fastjson, and the route is started from the activity Context kept
 * at construction. Each method first lets MossProxy take the call.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantChooseInfo;
import com.ss.lark.signinsdk.v2.router.Router;

public class TenantJoinWayPresenter extends BasePresenter {

    private static final String TAG = "TenantCodePresenter";
    public static IMoss changeQuickRedirect;

    private Context mContext;

    @Override
    public IView.IViewDelegate createViewDelegate() {
        // Unless MossProxy takes the call, this returns getViewDelegate, which builds a new
        // Delegate on every call.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47638, new Class[0], IView.IViewDelegate.class) ? (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47638, new Class[0], IView.IViewDelegate.class) : getViewDelegate();
    }

    public TenantJoinWayPresenter(Context context, ITenantJoinWayContract.IModel iModel, ITenantJoinWayContract.IView iView) {
        super(iModel, iView);
        this.mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47634, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47634, new Class[0], Void.TYPE);
            return;
        }
        // init runs only after the base create has finished.
        super.create();
        init();
    }

    public ITenantJoinWayContract.IView.Delegate getViewDelegate() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47635, new Class[0], ITenantJoinWayContract.IView.Delegate.class) ? (ITenantJoinWayContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47635, new Class[0], ITenantJoinWayContract.IView.Delegate.class) : new Delegate();
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47636, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47636, new Class[0], Void.TYPE);
            return;
        }
        // Returns quietly when the model or the view is missing; stepInfo itself may still be
        // null, and showView handles that case.
        ITenantJoinWayContract.IModel mModel = (ITenantJoinWayContract.IModel) getModel();
        if (mModel == null || getView() == null) {
            return;
        }
        ((ITenantJoinWayContract.IView) getView()).showView(mModel.getStepInfo());
    }

    private void jumpByRouter(JoinTenantChooseInfo.Item item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 47637, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 47637, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE);
            return;
        }
        // A null item is logged and ignored.
        if (item == null) {
            LogUpload.e(TAG, "current item is empty", null);
            return;
        }
        // Without stepInfo.next there is no target data, so the tap is only logged.
        JoinTenantChooseInfo stepInfo = ((ITenantJoinWayContract.IModel) getModel()).getStepInfo();
        if (stepInfo == null || stepInfo.next == null) {
            LogUpload.e(TAG, "stepInfo is empty", null);
            return;
        }
        String nextPageName = "";
        Object jsonObject = null;
        // Example: an item with type 1 fires the scan click event, targets join_tenant_scan and
        // uses next.joinTenantScan. Type 0 does the same for the team-code page. Any other type
        // leaves jsonObject null.
        switch (item.type) {
            case 0:
                LoginHitPointHelper.sendJoinTenantClickEnterTeamCode();
                nextPageName = "join_tenant_code";
                jsonObject = JSON.toJSON(stepInfo.next.joinTenantCode);
                break;
            case 1:
                LoginHitPointHelper.sendJoinTenantClickScanQrcode();
                nextPageName = "join_tenant_scan";
                jsonObject = JSON.toJSON(stepInfo.next.joinTenantScan);
                break;
            default:
                LogUpload.e(TAG, "jumpByRouter error", null);
                break;
        }
        // Only a JSONObject result starts the route. An unknown type keeps jsonObject null and
        // ends in the error log, so an empty nextPageName never reaches Router.start.
        if (jsonObject != null && jsonObject instanceof JSONObject) {
            Router.start(mContext, nextPageName, (JSONObject) jsonObject, null);
        } else {
            LogUpload.e(TAG, "parse reset json error", null);
        }
    }

    // Dispatches to the super implementation matching the hashed method signature
    private Object proxySuper(String methodSignature, Object[] args) {
        // Only one signature hash is handled, and it runs super.create; every other signature
        // returns null.
        if (methodSignature.hashCode() != -381279812) {
            return null;
        }
        super.create();
        return null;
    }

    /**
     * Declared as an inner class, not static, so jumpByType can reach the enclosing presenter's
     * private jumpByRouter.
     */
    public class Delegate implements ITenantJoinWayContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        @Override
        public void jumpByType(JoinTenantChooseInfo.Item item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 47640, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 47640, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE);
            } else {
                jumpByRouter(item);
            }
        }
    }
}
