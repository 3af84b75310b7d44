/*
 * Builds a POST request to the forget-password code path from a contact point, captcha id and
 * session fixed in the constructor. Its overrides supply the path, method, tag, headers and JSON
 * body, and ForgetPasswordConverter turns the reply into ForgetPasswordResponse. The session goes
 * only into a header, while the contact and captcha id go into the body.
 */
package com.ss.lark.signinsdk.v1.http.verify.code.forget;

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

public class ForgetPasswordRequest extends BaseLoginHttpRequest<ForgetPasswordResponse> {

    private String mContactPoint;
    private String mCaptChaId;
    private String mSession;

    public ForgetPasswordRequest(String contactPoint, String captChaId, String session) {
        mContactPoint = contactPoint;
        mCaptChaId = captChaId;
        mSession = session;
        // An empty or null captcha id is only logged and the request is still built. A null one is
        // dropped from the body, because JSONObject.put removes a key when given a null value.
        if (TextUtils.isEmpty(mCaptChaId)) {
            LogUpload.e("SigninSDK", "ForgetPasswordRequest captChaId is empty", null);
        }
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/forget/code/";
    }

    @Override
    public String getHttpTag() {
        return ForgetPasswordRequest.class.getName();
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ObjectConverter<ForgetPasswordResponse> getObjectConverter() {
        return new ForgetPasswordConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        // Base headers are filled first, then the optional ones below. Each is added only when
        // non-empty, so a null or empty session simply leaves Suite-Session-Key out.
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
            jsonObject.put("contact", mContactPoint);
            jsonObject.put("captcha_id", mCaptChaId);
            ParamsUtil.buildDeviceBody(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ParamsUtil.buildRequestBody(jsonObject);
    }
}
