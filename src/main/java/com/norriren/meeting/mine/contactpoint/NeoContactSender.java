/*
 * Fetches the current account's phone and mail contact points and reports them through an
 * IGetDataCallback. queryContactPoints builds a QueryContactPointsRequest from the account session
 * and the type codes 1 and 2. It then adapts the request's BaseRequestCallback to the caller's
 * callback. Transport errors are logged and become a callback ErrorResult carrying a parsed
 * message. A success with no response or no cps list is also reported as an error. The callback
 * may be null, in which case results are dropped after logging.
 */
package com.norriren.meeting.mine.contactpoint;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.lark.signinsdk.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录sender
 *
 */
public class NeoContactSender {
    public static IMoss changeQuickRedirect;

    public static void queryContactPoints(Context context, IGetDataCallback<QueryContactPointsResponse> callback) {
        // When MossProxy.iS reports true, MossProxy.aD runs instead and the request is never
        // built.
        if (MossProxy.iS(new Object[]{context, callback}, null, changeQuickRedirect, true, 10321, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, callback}, null, changeQuickRedirect, true, 10321, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The session is read when the call is made, so the request carries whatever
        // AccountManager returns at that moment.
        String session = AccountManager.getInstance().getSession();
        List<Integer> types = new ArrayList<>();
        // Only PHONE and MAIL codes are requested, so OTHER entries are not asked for.
        types.add(ContactBeanTypeEnum.PHONE.getValue());
        types.add(ContactBeanTypeEnum.MAIL.getValue());
        QueryContactPointsRequest request = new QueryContactPointsRequest(session, types);
        request.request(new BaseRequestCallback<QueryContactPointsResponse>() {
            public static IMoss changeQuickRedirect;

            @Override // com.ss.android.lark.http.model.http.BaseRequestCallback
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 10322, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 10322, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Logged before the null check, so a failure is recorded even when no callback was
                // given.
                Log.e("NeoContactSender", errorResult.toString());
                if (callback != null) {
                    // The parsed message fills both message slots of the callback ErrorResult, and
                    // the transport error type is carried over unchanged.
                    String errorMsg = ErrorUtil.parseMsg(context, errorResult);
                    callback.onError(new com.ss.android.callback.Entity.ErrorResult(errorResult.getErrorType(), errorMsg, errorMsg));
                }
            }

            @Override // com.ss.android.lark.http.model.http.BaseRequestCallback
            public void onSuccess(QueryContactPointsResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10325, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10325, new Class[]{Object.class}, Void.TYPE);
                } else {
                    handleResponse(response);
                }
            }

            public void handleResponse(QueryContactPointsResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10323, new Class[]{QueryContactPointsResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10323, new Class[]{QueryContactPointsResponse.class}, Void.TYPE);
                } else if (callback != null) {
                    // A missing response or cps list is reported as error code -13 with a retry
                    // message instead of a success. This lets onSuccess receivers rely on
                    // response.cps being non-null.
                    if (response == null || response.cps == null) {
                        Log.e("NeoContactSender", "asycQueryContactPoints response is null");
                        com.ss.android.callback.Entity.ErrorResult errorResult = new com.ss.android.callback.Entity.ErrorResult(-13, "Network error, please retry", "Network error, please retry");
                        callback.onError(errorResult);
                    } else {
                        callback.onSuccess(response);
                    }
                }
            }
        });
    }
}
