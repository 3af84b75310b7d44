/*
 * Sends the sign-in SDK's verification-code requests: asking for a code and checking a code, both
 * for normal sign-in and for the forgotten-password flow. Every public method first asks
 * CaptChaIdFetcher for a captcha id under its own scene string. Only once that id arrives does it
 * build and send the matching HTTP request, carrying the id and the session. Network failures are
 * logged through LogUpload and passed to the caller's IGetDataCallback as an SDK ErrorResult. A
 * failed captcha fetch is reported with code -4. The single shared instance holds no state, so
 * calls do not depend on each other.
 */
package com.ss.lark.signinsdk.v1.http.verify.code;

import android.content.Context;

import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.captcha.CaptChaIdFetcher;
import com.ss.lark.signinsdk.v1.http.captcha.IGetCaptChaIdCallback;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.ForgetPasswordResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.VerifyCodeInForgetPwdRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.forget.VerifyCodeInForgetPwdResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeConverter;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeConvert;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResult;

public class VerifyCodeService {

    /**
     * Tag used for every request failure that this class logs through LogUpload.e.
     */
    public static final String TAG = "VerifyCodeService";

    /**
     * Private so that the only instance is the one created by HOLDER.
     */
    private VerifyCodeService() {
    }

    /**
     * Holder idiom: INSTANCE is built when HOLDER is first initialized, which happens on the first
     * getInstance call; JVM class initialization runs once and is thread-safe.
     */
    public static class HOLDER {
        private static final VerifyCodeService INSTANCE = new VerifyCodeService();

        private HOLDER() {
        }
    }

    public static VerifyCodeService getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Applies for a code in normal sign-in; the response is mapped to GetVerifyCodeResult. The
     * callback is used without a null check, so callers must pass one.
     */
    public void getVerifyCode(Context context, final String session, final IGetDataCallback<GetVerifyCodeResult> callback) {
        // The scene string picks which captcha id is fetched, and each of the four methods passes
        // its own; nothing is sent to the server until the fetcher reports back.
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_apply_code_android", new IGetCaptChaIdCallback() {
            @Override
            public void onSuccess(String captChaId) {
                // Declared final so that the anonymous error handler below can capture it and hand
                // it to ErrorUtil.parse for the log entry.
                final GetVerifyCodeRequest request = new GetVerifyCodeRequest(captChaId, session);
                request.request(new BaseRequestCallback<GetVerifyCodeResponse>() {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        // The request is passed along with the error so the logged text can
                        // describe which call failed.
                        LogUpload.e(TAG, ErrorUtil.parse(errorResult, request), null);
                        // ErrorUtil.convert turns the HTTP-layer ErrorResult into the SDK callback
                        // ErrorResult type.
                        callback.onError(ErrorUtil.convert(errorResult));
                    }

                    @Override
                    public void onSuccess(GetVerifyCodeResponse result) {
                        callback.onSuccess(GetVerifyCodeConvert.converter2GetVerifyCodeResult(result));
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                // A failed captcha fetch has no HTTP ErrorResult, so one is made with code -4 and
                // the fetcher's message. The fully qualified name tells this SDK type apart from
                // the imported HTTP ErrorResult.
                final com.ss.lark.signinsdk.base.callback.ErrorResult errorResult
                        = new com.ss.lark.signinsdk.base.callback.ErrorResult(-4, message);
                callback.onError(errorResult);
            }
        });
    }

    /**
     * Checks a user-entered code against the session in normal sign-in; the callback must be
     * non-null.
     */
    public void checkVerifyCode(Context context, final String verifyCode, final String session, final IGetDataCallback<CheckVerifyCodeResult> callback) {
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_verify_code_android", new IGetCaptChaIdCallback() {
            @Override
            public void onSuccess(String captChaId) {
                final CheckVerifyCodeRequest request = new CheckVerifyCodeRequest(verifyCode, captChaId, session);
                request.request(new BaseRequestCallback<CheckVerifyCodeResponse>() {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        LogUpload.e(TAG, ErrorUtil.parse(errorResult, request), null);
                        // Builds the SDK error straight from the HTTP error's type and message
                        // instead of going through ErrorUtil.convert, as the other three methods
                        // do.
                        callback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(errorResult.getErrorType(), errorResult.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(CheckVerifyCodeResponse result) {
                        callback.onSuccess(CheckVerifyCodeConverter.converter2CheckVerifyCodeResult(result));
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                final com.ss.lark.signinsdk.base.callback.ErrorResult errorResult
                        = new com.ss.lark.signinsdk.base.callback.ErrorResult(-4, message);
                callback.onError(errorResult);
            }
        });
    }

    /**
     * Applies for a code in the forgotten-password flow for the given contact point. It is the
     * only method here that tolerates a null callback, since every callback use is guarded, and it
     * hands back the raw ForgetPasswordResponse unconverted.
     */
    public void getVerifyCodeForForgetPwd(Context context, final String contactPoint, final String session, final IGetDataCallback<ForgetPasswordResponse> callback) {
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_forget_apply_code_android", new IGetCaptChaIdCallback() {
            @Override
            public void onSuccess(String captChaId) {
                final ForgetPasswordRequest request = new ForgetPasswordRequest(contactPoint, captChaId, session);
                request.request(new BaseRequestCallback<ForgetPasswordResponse>() {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        LogUpload.e(TAG, ErrorUtil.parse(errorResult, request), null);
                        if (callback != null) {
                            callback.onError(ErrorUtil.convert(errorResult));
                        }
                    }

                    @Override
                    public void onSuccess(ForgetPasswordResponse result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                final com.ss.lark.signinsdk.base.callback.ErrorResult errorResult
                        = new com.ss.lark.signinsdk.base.callback.ErrorResult(-4, message);
                // The null check makes a captcha failure with no callback end silently.
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }

    /**
     * Checks a code in the forgotten-password flow and reports it as a CheckVerifyCodeResult, the
     * same type the normal check uses; the callback must be non-null.
     */
    public void checkVerifyCodeForForgetPwd(Context context, final String verifyCode, final String session, final IGetDataCallback<CheckVerifyCodeResult> callback) {
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_forget_verify_code_android", new IGetCaptChaIdCallback() {
            @Override
            public void onSuccess(String captChaId) {
                final VerifyCodeInForgetPwdRequest request = new VerifyCodeInForgetPwdRequest(verifyCode, captChaId, session);
                request.request(new BaseRequestCallback<VerifyCodeInForgetPwdResponse>() {
                    @Override
                    public void onError(ErrorResult errorResult) {
                        LogUpload.e(TAG, ErrorUtil.parse(errorResult, request), null);
                        callback.onError(ErrorUtil.convert(errorResult));
                    }

                    @Override
                    public void onSuccess(VerifyCodeInForgetPwdResponse result) {
                        // Only nextStep and modifyPwdToken are copied from the response; any other
                        // CheckVerifyCodeResult fields keep the values a new instance starts with.
                        CheckVerifyCodeResult res = new CheckVerifyCodeResult();
                        res.nextStep = result.getNextStep();
                        res.modifyPwdToken = result.getModifyPwdToken();
                        callback.onSuccess(res);
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                // Same -4 mapping as the other methods, so callers can treat a captcha-fetch
                // failure the same way in every flow.
                final com.ss.lark.signinsdk.base.callback.ErrorResult errorResult
                        = new com.ss.lark.signinsdk.base.callback.ErrorResult(-4, message);
                callback.onError(errorResult);
            }
        });
    }
}
