package com.ss.lark.signinsdk.v2.http.base;

import android.text.TextUtils;

import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.http.captcha.CaptchaKeys;

/**
 * For a request that carries a captcha type, and while the passport config asks for captcha
 * tokens, gets a token from the host and sends it with the request.
 */
public class CaptchaIdInterceptor implements IRequestInterceptor {
    private final String mCaptchaType;

    public CaptchaIdInterceptor(String captchaType) {
        mCaptchaType = captchaType;
    }

    @Override
    public void intercept(final BaseLoginHttpRequest request, final IGetDataCallback callback) {
        if (TextUtils.isEmpty(mCaptchaType) || request.mIgnoreCaptchaToken
                || !SigninConfigManager.getInstance().isEnableCaptchaToken()) {
            callback.onSuccess(null);
            return;
        }
        SigninManager.getInstance().getSignInConfig().getCaptchaToken(CaptchaKeys.getAppidCaptchaKey(mCaptchaType),
                AccountDataHelper.getCaptChaIdAddress(), "", request.getUrl(), new IGetDataCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        request.mHeaders.put("X-Captcha-Token", token);
                        callback.onSuccess(token);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // -4: the captcha could not be had
                        callback.onError(new ErrorResult(-4, errorResult != null ? errorResult.getErrorMessage() : null));
                    }
                });
    }
}
