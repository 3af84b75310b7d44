/*
 * Receives either a captcha id on success or a failure message.
 */
package com.ss.lark.signinsdk.v1.http.captcha;

public interface IGetCaptChaIdCallback {
    void onSuccess(String captchaId);

    void onFailed(String message);
}
