/*
 * Process-wide singleton that loads an Idp implementation by reflection and fetches IdP settings
 * over HTTP. inst() creates the one instance on first call with double-checked locking. getIdp()
 * makes the reflective load at most once and caches the result, even when it is null.
 * getIdpSetting() sends an IdPSettingRequest and passes the data or a converted error to the
 * caller's callback, logging failures.
 */
package com.ss.lark.signinsdk.idp;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.idp.out.IIdpManager;
import com.ss.lark.signinsdk.idp.out.Idp;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class IdpManager implements IIdpManager {
    public static IMoss changeQuickRedirect;
    /**
     * Created lazily by inst() and never reset in this class.
     */
    private static IdpManager sInstance;
    /**
     * Holds the result of the single load attempt; it stays null if that attempt failed.
     */
    private Idp mIdp;
    /**
     * Flipped to true by the first getIdp call before loading, so a failed load is never retried.
     */
    private AtomicBoolean mInited = new AtomicBoolean(false);

    private IdpManager() {
    }

    public static IdpManager inst() {
        // When this MossProxy call returns true, its value is returned and the singleton logic
        // below is skipped.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45604, new Class[0], IdpManager.class)) {
            return (IdpManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45604, new Class[0], IdpManager.class);
        }
        // The outer check avoids locking once the instance exists; the inner check, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (IdpManager.class) {
                if (sInstance == null) {
                    sInstance = new IdpManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public synchronized Idp getIdp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45605, new Class[0], Idp.class)) {
            return (Idp) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45605, new Class[0], Idp.class);
        }
        // The Idp implementation is loaded reflectively, only once
        if (this.mInited.compareAndSet(false, true)) {
            try {
                // Calls the static newIdp method on the class found by name; a missing class or
                // method, an exception from newIdp, or a failed cast all go to the catch block and
                // leave mIdp null.
                this.mIdp = (Idp) Class.forName("com.ss.android.lark.idp.Creator").getDeclaredMethod("newIdp").invoke(null);
            } catch (Exception e) {
                LogUpload.i("IdpManager", "getIdp error:" + e.toString(), null);
            }
            Idp idp = this.mIdp;
            // Logged after every attempt, whether or not it succeeded; a null result is written as
            // "null".
            LogUpload.i("IdpManager", "getIdp success. idp=" + (idp != null ? idp.name() : "null"), null);
        }
        return this.mIdp;
    }

    /**
     * The callback may be null; the request is still sent and any errors are still logged.
     */
    public void getIdpSetting(String channel, final IGetDataCallback<IdPSettingResponse> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{channel, iGetDataCallback}, this, changeQuickRedirect, false, 45606, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channel, iGetDataCallback}, this, changeQuickRedirect, false, 45606, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        new IdPSettingRequest(channel).request2(new BaseRequestCallback<V2ResponseModel<IdPSettingResponse>>() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(V2ResponseModel<IdPSettingResponse> v2ResponseModel) {
                if (MossProxy.iS(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 45607, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v2ResponseModel}, this, changeQuickRedirect, false, 45607, new Class[]{V2ResponseModel.class}, Void.TYPE);
                    return;
                }
                IdPSettingResponse idPSettingResponse = (IdPSettingResponse) v2ResponseModel.data;
                IGetDataCallback callback = iGetDataCallback;
                if (callback == null) {
                    return;
                }
                // A successful response with null data is turned into an error with code -1 and
                // the message "data is null".
                if (idPSettingResponse != null) {
                    callback.onSuccess(idPSettingResponse);
                    return;
                }
                com.ss.lark.signinsdk.base.callback.ErrorResult errorResult = new com.ss.lark.signinsdk.base.callback.ErrorResult(-1, "data is null");
                callback.onError(errorResult);
                LogUpload.e("IdpManager", "getIdpSetting error: data is null", null);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45608, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45608, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                IGetDataCallback callback = iGetDataCallback;
                if (callback != null) {
                    // Converts the HTTP layer's ErrorResult into the sign-in SDK's ErrorResult,
                    // which has the same simple name, before it reaches the callback.
                    callback.onError(ErrorUtil.convert(errorResult));
                }
                // Logged even when there is no callback to tell.
                LogUpload.e("IdpManager", "getIdpSetting error: " + errorResult.toString(), null);
            }
        });
    }
}
