/*
 * Starts customer identity verification for the user in tenantInfo. When sign-in reports an
 * identified user id, it refreshes that user's tenant data and hands the result to TenantImpl,
 * which begins a tenant switch on the UI thread. Control runs from callImpl to identifyCustomer,
 * then to the sign-in listener, then to the refresh callback, and finally to
 * TenantImpl.requestSwitch. The fields tenantInfo, context and tenantImpl are set from outside and
 * must be filled before the call runs. Each method first checks MossProxy.iS with its own id; when
 * that returns true, it returns what MossProxy.aD gives instead of running the body.
 */
package com.ss.android.lark.tenant.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.exception.entity.ExceptionDetectorCallable;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.tenant.TenantModule;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.lark.signinsdk.ISignInManager;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;

/**
 * 身份校验
 */
public class IdentifyCustomerCallable extends ExceptionDetectorCallable<Boolean> {
    public static IMoss moss;
    /**
     * Supplies the user id passed to identityCustomerAccount; if this field is null, the call
     * fails with a NullPointerException before identification starts.
     */
    TenantInfo tenantInfo;
    /**
     * Passed unchanged to TenantImpl.requestSwitch, where doSwitch casts it to Activity, so it
     * must be an Activity.
     */
    Context context;
    /**
     * Its tenantManager does the data refresh, and the switch runs on this same instance.
     */
    TenantImpl tenantImpl;

    @Override
    public Boolean callImpl() throws Exception {
        if (MossProxy.iS(new Object[0], this, moss, false, 24851, new Class[0], Object.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 24851, new Class[0], Object.class);
        }
        return identifyCustomer();
    }

    /**
     * Returns true as soon as identification has been requested; the value does not say whether
     * identification, refresh or switch succeeded, because those finish later in callbacks.
     */
    public Boolean identifyCustomer() throws Exception {
        if (MossProxy.iS(new Object[0], this, moss, false, 24850, new Class[0], Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 24850, new Class[0], Boolean.class);
        }
        final UserAccount userAccount = TenantModule.getDependency().getUserAccount();
        SigninManager.getInstance().identityCustomerAccount(userAccount, tenantInfo.getUserId(), new ISignInManager.IIdentityCompleteListener() {
            @Override
            public void onCustomerIdentity(final String userId) {
                if (MossProxy.iS(new Object[]{userId}, this, moss, false, 24852, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userId}, this, moss, false, 24852, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                Log.i("TenantModule_TenantImpl", "onCustomerIdentity:" + userId);
                // Refreshes with the user id that sign-in reports, not the one from the tenantInfo
                // field.
                tenantImpl.tenantManager.refreshTenantData(null, userId, new IGetDataCallback<TenantInfo>() {
                    @Override
                    public void onSuccess(TenantInfo tenantInfo) {
                        if (MossProxy.iS(new Object[]{tenantInfo}, this, moss, false, 24855, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{tenantInfo}, this, moss, false, 24855, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // The parameter tenantInfo here shadows the outer field of the same name,
                        // so the refreshed data, not the field, is what moves on to the switch.
                        onRefreshSuccess(tenantInfo);
                    }

                    void onRefreshSuccess(final TenantInfo info) {
                        if (MossProxy.iS(new Object[]{info}, this, moss, false, 24853, new Class[]{TenantInfo.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{info}, this, moss, false, 24853, new Class[]{TenantInfo.class}, Void.TYPE);
                            return;
                        }
                        Log.i("TenantModule_TenantImpl", "onSuccess refreshTenantData: " + (info == null ? null : info.getTenantId()) + ", userId:" + userId);
                        // An empty reported id or a null refresh result ends the flow after the
                        // log above, so no switch starts.
                        if (TextUtils.isEmpty(userId) || info == null) {
                            return;
                        }
                        // Posted to the UI thread because the switch path adds a loading overlay
                        // to the activity's views and may show a dialog.
                        UICallbackExecutor.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, moss, false, 24857, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, moss, false, 24857, new Class[0], Void.TYPE);
                                    return;
                                }
                                // 开始切换流程
                                TenantImpl.requestSwitch(tenantImpl, context, info);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull ErrorResult result) {
                        if (MossProxy.iS(new Object[]{result}, this, moss, false, 24854, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, moss, false, 24854, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        // A refresh failure is only logged; no switch is attempted.
                        Log.i("TenantModule_TenantImpl", "onError refreshTenantData: " + result + ", userId:" + userId);
                    }
                });
            }
        });
        return true;
    }
}
