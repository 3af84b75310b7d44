/*
 * Fetches the passport configuration with a GET on the v3 config path, putting no body or query
 * fields and parsing the reply as GetPassportConfigData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class GetPassportConfigRequest extends BaseLoginHttpRequest<GetPassportConfigData> {
    public static IMoss changeQuickRedirect;

    public GetPassportConfigRequest() {
        mHttpMethod = HttpMethod.GET;
        // Unlike the other requests here, it sets the flag to skip the captcha token and sets no
        // captcha type.
        mIgnoreCaptchaToken = true;
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/config";
    }
}
