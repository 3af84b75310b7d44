/*
 * Converts a failed HTTP response into an ErrorResult for the SDK's user, or returns null when the
 * status is not treated as an error. doFilter switches on the status code. For 400 and 500 it
 * parses the JSON body for a message. For 401 it notifies the static handler, builds a localized
 * expired-session tip and marks the request's session expired. For 501–599 it builds a generic
 * error. The handler is static, so one registration applies to every instance.
 */
package com.ss.lark.signinsdk.v1.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.SuiteAccountManager;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.http.HttpErrorFilterBean;
import com.ss.lark.signinsdk.base.http.IResponseFilter;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des: http请求交互的filter,非200错误信息通过该filter给使用者统一处理
 */
public class ResponseFilter implements IResponseFilter {
    private static final String TAG = ResponseFilter.class.getSimpleName();

    /**
     * Shared by all filter instances; when it is null, the 401 path skips the callback but still
     * expires the session.
     */
    private static HttpCommonHandler commonHandler;

    private static final int CODE_200 = 200;
    private static final int CODE_204 = 204;
    private static final int CODE_205 = 205;
    private static final int CODE_300 = 300;
    private static final int CODE_400 = 400;
    private static final int CODE_401 = 401;
    private static final int CODE_500 = 500;
    private static final int CODE_600 = 600;
    private static final int CODE_900 = 900;

    public static void setHttpCommonHandler(HttpCommonHandler handler) {
        commonHandler = handler;
    }

    /**
     * fastjson fills this through the no-arg constructor and setters. code defaults to 0 when the
     * JSON has no code field.
     */
    public static class BaseResponseModelCopy implements Serializable {
        private int code = 0;
        private String error;
        private String message;

        public boolean isSuccess() {
            return code == 0;
        }

        public int getErrorCode() {
            return code;
        }

        public String getErrorMessage() {
            // Falls back to error only when message is null or empty; e.g. {"error":"bad"} yields
            // "bad".
            return TextUtils.isEmpty(message) ? error : message;
        }

        public BaseResponseModelCopy() {
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    @Override
    public ErrorResult doFilter(HttpErrorFilterBean filterBean) {
        int statusCode = filterBean.getHttpStatusCode();
        ErrorResult result = null;
        switch (statusCode) {
            case CODE_400:
            case CODE_500:
                BaseResponseModelCopy model = parseBody(filterBean.getBody());
                if (model != null) {
                    result = new ErrorResult(statusCode, model.getErrorMessage());
                    LogUpload.e(TAG,"request " + filterBean.getUrl() + " error:"
                            + model.getErrorMessage() + ", errorCode:" +
                            model.getErrorCode(), null);

                } else {
                    // -2 replaces the HTTP status when the body is empty or fails to parse; e.g. a
                    // 500 with an empty body gives (-2, "http status code:500").
                    result = new ErrorResult(-2, "http status code:"
                            + statusCode);
                    LogUpload.e(TAG, "request " + filterBean.getUrl() + " error code:" + statusCode, null);
                }
                break;
            case CODE_401:
                if (commonHandler != null) {
                    commonHandler.onSessionExpired(filterBean.getUrl());
                }
                // Needs SigninManager to already hold a Context, or this chain cannot resolve the
                // string.
                String preTips = SigninManager.getInstance()
                        .getContext()
                        .getString(R.string.Lark_Login_SessionExpiredTip);
                result = new ErrorResult
                        (statusCode, preTips);
                // Runs after the handler callback; an empty session string leaves the account data
                // untouched.
                sessionExpired(filterBean.getSession());
                LogUpload.e(TAG, "SigninSDK ResponseFilter doFilter code:401", null);
                break;
            default:
                // 500 is handled above and 600 is excluded, so only 501–599 get a result here;
                // codes such as 200 or 404 fall through to null.
                if (statusCode > CODE_500 && statusCode < CODE_600) {
                    result = new ErrorResult(-2,
                            "http status code:" + statusCode + " server error");
                }
                break;
        }


        return result;
    }

    private BaseResponseModelCopy parseBody(String body) {
        BaseResponseModelCopy errorModel = null;
        try {
            if (TextUtils.isEmpty(body)) {
                return null;
            }
            // A malformed body throws here; the catch below logs it and null is returned, so
            // doFilter takes the -2 branch.
            errorModel = JSONObject.parseObject(body, BaseResponseModelCopy.class);
        } catch (Exception e) {
            LogUpload.e(TAG,"parse body exception:" + e.toString(), null);
        }
        return errorModel;
    }

    //session过期相关处理
    private void sessionExpired(String session) {
        if (TextUtils.isEmpty(session)) return;
        // Wrapped in a one-element list because sessionsExpired takes a list of sessions.
        List<String> list = new ArrayList<>();
        list.add(session);
        SuiteAccountManager manager = new SuiteAccountManager(SigninManager.getInstance().getContext());
        manager.sessionsExpired(list);
    }

    /**
     * Called on every 401 with the request URL, before the session is marked expired.
     */
    public interface HttpCommonHandler {
        void onSessionExpired(String path);
    }
}
