/*
 * Sends the three QR-login actions on a scanned token (check, confirm and cancel) to the server as
 * one JSON POST each, with the path chosen by the request type. Each public method either passes
 * its call to MossProxy.aD or calls sendAuthPCRequest. sendAuthPCRequest builds an AuthPCRequest
 * that carries the current session and relays the parsed ValidateQRTokenResponse, or an error, to
 * the caller's callback.
 */
package com.ss.android.lark.login.confirm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.login.qrcode.IQRLoginService;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class QRLoginServiceImpl implements IQRLoginService {
    /**
     * Passed to every MossProxy call in this class. When MossProxy.iS returns true for a call,
     * that call goes to MossProxy.aD and the method's own body does not run.
     */
    public static IMoss mossInstance;

    @Override
    public void checkToken(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        // The three public methods repeat this guard with their own numbers (14051, 14052, 14053),
        // and the argument and type arrays mirror the parameter list. A signature change must
        // update both arrays.
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14051, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14051, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            // AuthPCRequestType and ValidateQRTokenResponse need no import because they are member
            // types of the implemented IQRLoginService.
            sendAuthPCRequest(AuthPCRequestType.CHECK, token, callback);
        }
    }

    @Override
    public void confirmLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14052, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14052, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            sendAuthPCRequest(AuthPCRequestType.CONFIRM, token, callback);
        }
    }

    @Override
    public void cancelLogin(String token, IGetDataCallback<ValidateQRTokenResponse> callback) {
        if (MossProxy.iS(new Object[]{token, callback}, this, mossInstance, false, 14053, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, callback}, this, mossInstance, false, 14053, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            sendAuthPCRequest(AuthPCRequestType.CANCEL, token, callback);
        }
    }

    /**
     * Sends the scanned token to the passport server with the logged-in user's session; the
     * answer says whether the token is still valid, and for CONFIRM and CANCEL that the desktop
     * was let in or turned away.
     */
    private void sendAuthPCRequest(AuthPCRequestType type, String token, final IGetDataCallback<ValidateQRTokenResponse> callback) {
        // The session is read from AccountManager on each request. A null or empty session still
        // sends the request, only without the session header.
        new AuthPCRequest(type, token, AccountManager.getInstance().getSession()).request(new BaseRequestCallback<ValidateQRTokenResponse>() {
            @Override
            public void onSuccess(ValidateQRTokenResponse response) {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(com.ss.android.lark.http.model.ErrorResult error) {
                if (callback != null) {
                    // Only the code and message of the HTTP-layer error are carried into the
                    // callback's ErrorResult.
                    callback.onError(new ErrorResult(error.getErrorCode(), error.getErrorMessage()));
                }
            }
        });
    }

    /**
     * POST /suite/passport/v2/qrlogin/{check|confirm|cancel}/ with {"token": ...}.
     */
    static class AuthPCRequest extends BaseLoginHttpRequest<ValidateQRTokenResponse> {
        /**
         * All three values are fixed at construction, so one request object always sends the same
         * type, token and session.
         */
        private final AuthPCRequestType type;
        private final String token;
        private final String session;

        AuthPCRequest(AuthPCRequestType type, String token, String session) {
            this.type = type;
            this.token = token;
            this.session = session;
        }

        @Override
        public String getHttpTag() {
            // For example, CONFIRM gives the tag "AuthPC-confirm" and the path segment "confirm".
            return "AuthPC-" + type.value;
        }

        @Override
        public String getPath() {
            return "/suite/passport/v2/qrlogin/" + type.value + "/";
        }

        @Override
        public HttpHeaders buildHeaders(HttpHeaders headers) {
            // Base headers go in first. Suite-Session-Key is added only for a non-empty session,
            // never as a blank value.
            super.buildHeaders(headers);
            if (!TextUtils.isEmpty(session)) {
                headers.put("Suite-Session-Key", session);
            }
            return headers;
        }

        @Override
        public HttpRequestBody getRequestBody() {
            JSONObject body = new JSONObject();
            try {
                // org.json removes a key whose value is null, so a null token sends the body {}.
                body.put("token", token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, the token "abc" is sent as {"token":"abc"} with a UTF-8 JSON content
            // type.
            return new HttpRequestBody("application/json;charset=utf-8", body.toString());
        }

        @Override
        public ObjectConverter<ValidateQRTokenResponse> getObjectConverter() {
            return new ObjectConverter<ValidateQRTokenResponse>() {
                @Override
                public ValidateQRTokenResponse convertResponse(String result) {
                    // The response fields are private and have no setters.
                    // Feature.SupportNonPublicField lets fastjson fill them; without it, valid,
                    // code and message would stay false, 0 and null.
                    return JSON.parseObject(result, ValidateQRTokenResponse.class, Feature.SupportNonPublicField);
                }
            };
        }
    }
}
