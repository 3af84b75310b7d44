/*
 * Holds the set-name step's input and sends its network requests. The constructor lets Router fill
 * the annotated stepInfo field from the Intent. setName reads the type and tenant id from that
 * field and falls back to 0 and "" with an error log when it is missing. setName, createSmallB and
 * both afterLogin methods wrap the handle they get back in addCancelable. Each of these is guarded
 * by a MossProxy check like the activity's.
 */
package com.ss.lark.signinsdk.v2.featurec.setname.mvp;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class SetNameModel extends BaseModel2 implements ISetNameContract.IModel {


    public static IMoss changeQuickRedirect;
    private static final String TAG = "SetNameModel";
    /**
     * Filled by Router.initParams from the Intent; it stays null if the Intent did not carry it.
     */
    @RouterFieldAnno
    private SetNameStepInfo stepInfo;


    public SetNameModel(Intent intent) {
        // This runs in the constructor so that stepInfo is already set before getStepInfo or
        // setName is called.
        Router.initParams(this, intent);
    }

    @Override
    public void setModelDelegate(Delegate delegate) {
    }

    @Override
    public void setName(String name, final IGetDataCallback<BaseStepData> callback) {
        if(MossProxy.iS(new Object[]{name,callback},this,changeQuickRedirect,false,48169,new Class[]{String.class,IGetDataCallback.class},Void.TYPE)){
        MossProxy.aD(new Object[]{name,callback},this,changeQuickRedirect,false,48169,new Class[]{String.class,IGetDataCallback.class},Void.TYPE);
        return;
        }        int type = 0;
        String tenantId = "";
        if (stepInfo != null) {
            type = stepInfo.type;
            tenantId = stepInfo.tenantId;
        } else {
            LogUpload.e(TAG, "empty SetNameStepInfo", null);
        }
        // The service reports its result straight to the caller's callback; only the returned
        // handle is kept here.
        addCancelable(FeatureCService.getInstance().setName(name, type,
                tenantId, callback));
    }

    @Override
    public SetNameStepInfo getStepInfo() {
        // May return null; the activity checks for this before sending statistics.
        return stepInfo;
    }

    @Override
    public void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback) {
        if(MossProxy.iS(new Object[]{activity,account,callback},this,changeQuickRedirect,false,48170,new Class[]{Activity.class,UserAccount.class,IAfterLoginCallback.class},Void.TYPE)){
        MossProxy.aD(new Object[]{activity,account,callback},this,changeQuickRedirect,false,48170,new Class[]{Activity.class,UserAccount.class,IAfterLoginCallback.class},Void.TYPE);
        return;
        }        addCancelable(LoginHelper.afterLogin(activity, account, callback));
    }

    @Override
    public void createSmallB(IGetDataCallback<V2ResponseModel<CreateAccountData>> callback) {
        if(MossProxy.iS(new Object[]{callback},this,changeQuickRedirect,false,48171,new Class[]{IGetDataCallback.class},Void.TYPE)){
        MossProxy.aD(new Object[]{callback},this,changeQuickRedirect,false,48171,new Class[]{IGetDataCallback.class},Void.TYPE);
        return;
        }        addCancelable(FeatureCService.getInstance().createAccount(false, "", "", 2, callback));
    }

    @Override
    public void afterLogin2(Activity activity, UserAccount account, IAfterLoginCallback callback) {
        if(MossProxy.iS(new Object[]{activity,account,callback},this,changeQuickRedirect,false,48172,new Class[]{Activity.class,UserAccount.class,IAfterLoginCallback.class},Void.TYPE)){
        MossProxy.aD(new Object[]{activity,account,callback},this,changeQuickRedirect,false,48172,new Class[]{Activity.class,UserAccount.class,IAfterLoginCallback.class},Void.TYPE);
        return;
        }        addCancelable(LoginHelper.afterLogin(activity, account, callback));
    }
}
