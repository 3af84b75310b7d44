/*
 * Holds the session, contact point and transfer data for the tenant-selection step, and performs
 * login for the chosen user through LoginAccountService. getUserAccount builds a new UserAccount
 * from the contact point and session each time it is called, and getSession returns the session
 * the model was given.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;

public class SelectTenantModel extends BaseModel implements ISelectTenantContract.IModel{
    public static IMoss changeQuickRedirect;
    private String mContactPoint;
    private String mSession;
    private SelectTenantTransferData mTransferData;

    public SelectTenantModel(String contactPoint, String session, SelectTenantTransferData transferData) {
        mContactPoint = contactPoint;
        mSession = session;
        mTransferData = transferData;
    }

    @Override
    public UserAccount getUserAccount() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46571, new Class[0], UserAccount.class)){
          return (UserAccount) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46571, new Class[0], UserAccount.class);
        }
        return new UserAccount(mContactPoint, mSession);
    }

    @Override
    public void login(String userId, IGetDataCallback<UserAccount> callback) {
        if(MossProxy.iS(new Object[]{userId, callback}, this, changeQuickRedirect, false, 46572, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)){
          MossProxy.aD(new Object[]{userId, callback}, this, changeQuickRedirect, false, 46572, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
          return;
        }
        // The caller's callback is wrapped once. The same wrapper either gets the local error or
        // is registered and passed to the service.
        UIGetDataCallback<UserAccount> uiCallback = new UIGetDataCallback<>(callback);
        // When the transfer data or its user list is missing, the code reports error code -1
        // straight away. It sends no request and does not register the callback with the manager.
        if (mTransferData == null || mTransferData.mRegisterUsers == null) {
            uiCallback.onError(new ErrorResult(-1, "SelectTenantTransferData is null or RegisterUsers is null"));
        }else {
            getCallbackManager().add(uiCallback);
            // The login request carries the registered users, the session, the chosen user id, and
            // the current environment and unit data from the transfer data.
            LoginAccountService.getInstance().login(mTransferData.mRegisterUsers, mSession, userId, mTransferData.mCurrentUserEnv, mTransferData.mUnitServiceData,uiCallback);
        }
    }

    @Override
    public String getSession() {
        return mSession;
    }
}
