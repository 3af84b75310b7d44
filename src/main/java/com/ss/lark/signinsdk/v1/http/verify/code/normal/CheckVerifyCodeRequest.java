/*
 * Builds a POST request that checks a verification code on the login verify path. It carries the
 * code, captcha id and session given to the constructor. Its overrides supply the path, method,
 * tag, headers and JSON body. CheckVerifyCodeConverter parses the reply into
 * CheckVerifyCodeResponse, which converter2CheckVerifyCodeResult can then map to
 * CheckVerifyCodeResult. The session goes only into a header.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.normal;

import android.text.TextUtils;

import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVerifyCodeRequest extends BaseLoginHttpRequest<CheckVerifyCodeResponse> {

    private String mCaptChaId;
    private String mCode;
    private String mSession;

    public CheckVerifyCodeRequest(String code, String captChaId, String session) {
        mCaptChaId = captChaId;
        mCode = code;
        mSession = session;
        // An empty captcha id is only logged. With null, JSONObject.put leaves captcha_id out of
        // the body, and an empty string is sent as it is.
        if (TextUtils.isEmpty(mCaptChaId)) {
            LogUpload.e("SigninSDK", "CheckVerifyCodeRequest captChaId is empty", null);
        }
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/verify/code/";
    }

    @Override
    public String getHttpTag() {
        return CheckVerifyCodeRequest.class.getName();
    }

    @Override
    public ObjectConverter<CheckVerifyCodeResponse> getObjectConverter() {
        return new CheckVerifyCodeConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        // Base headers come first. The session, request id and locale are each added only when
        // non-empty, so a null session leaves Suite-Session-Key unset.
        super.buildHeaders(headers);

        if (!TextUtils.isEmpty(mSession)) {
            headers.put("Suite-Session-Key", mSession);
        }
        String headerXRequestID = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(headerXRequestID)) {
            headers.put("X-Request-ID", headerXRequestID);
        }

        String headerLocale = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(headerLocale)) {
            headers.put("Locale", headerLocale);
        }

        return headers;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", mCode);
            jsonObject.put("captcha_id", mCaptChaId);
            ParamsUtil.buildDeviceBody(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ParamsUtil.buildRequestBody(jsonObject);
    }
}
