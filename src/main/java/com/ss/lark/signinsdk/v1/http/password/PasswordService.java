/*
 * Password operations for the sign-in flow, offered through a singleton: setting a password,
 * checking one, changing one, and a local length check. Each network method builds a request
 * object and sends it with an anonymous BaseRequestCallback. On failure it logs ErrorUtil.parse's
 * text through LogUpload and hands the caller an error converted by ErrorUtil.convert.
 * checkPassword works in two stages: it fetches a captcha id first and only then sends the check
 * request with that id. Status maps the login-state strings to enum values and back.
 */
package com.ss.lark.signinsdk.v1.http.password;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.captcha.CaptChaIdFetcher;
import com.ss.lark.signinsdk.v1.http.captcha.IGetCaptChaIdCallback;
import com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordConverter;
import com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordRequest;
import com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordResponse;
import com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordResult;
import com.ss.lark.signinsdk.v1.http.password.modify.ModifyPasswordRequest;
import com.ss.lark.signinsdk.v1.http.password.modify.ModifyPasswordResponse;
import com.ss.lark.signinsdk.v1.http.password.modify.SetPasswordRequest;
import com.ss.lark.signinsdk.v1.http.password.modify.SetPasswordResponse;
import com.ss.lark.signinsdk.v1.http.password.modify.SetPasswordResult;

public class PasswordService {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "PasswordService";
    private static final int PASSWORD_LENGTH = 8;

    /**
     * Holder idiom: INSTANCE is created when HOLDER is first initialised, which happens on the
     * first getInstance call, and JVM class initialisation makes that creation run once.
     */
    public static class HOLDER {
        public static IMoss changeQuickRedirect;
        private static final PasswordService INSTANCE = new PasswordService();

        private HOLDER() {
        }
    }

    public static PasswordService getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47132, new Class[0], PasswordService.class)) {
            return (PasswordService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47132, new Class[0], PasswordService.class);
        }
        return HOLDER.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain a PasswordService.
     */
    private PasswordService() {
    }

    /**
     * Login state sent with a set-password request; each constant carries the string that is sent
     * for it.
     */
    public enum Status {
        BEFORE_LOGIN("before_login"),
        AFTER_LOGIN("after_login"),
        /**
         * UNKNOWN is what forString returns for any value it does not recognise.
         */
        UNKNOWN("");
        
        public static IMoss changeQuickRedirect;
        private String status;

        private Status(String status) {
            this.status = status;
        }

        public String getString() {
            return this.status;
        }

        /**
         * value must not be null, because value.hashCode() is called on it directly.
         */
        public static Status forString(String value) {
            if (MossProxy.iS(new Object[]{value}, null, changeQuickRedirect, true, 47153, new Class[]{String.class}, Status.class)) {
                return (Status) MossProxy.aD(new Object[]{value}, null, changeQuickRedirect, true, 47153, new Class[]{String.class}, Status.class);
            }
            // c starts at 65535, meaning "no match". The hash comparison narrows the candidates
            // and equals confirms them, so a string whose hash collides still ends up as UNKNOWN.
            // For example, "after_login" sets c to 1 and returns AFTER_LOGIN, while "AFTER_LOGIN"
            // matches neither and returns UNKNOWN.
            char c = 65535;
            int hashCode = value.hashCode();
            if (hashCode != 411612841) {
                if (hashCode == 562856774 && value.equals("after_login")) {
                    c = 1;
                }
            } else if (value.equals("before_login")) {
                c = 0;
            }
            if (c == 0) {
                return BEFORE_LOGIN;
            }
            if (c != 1) {
                return UNKNOWN;
            }
            return AFTER_LOGIN;
        }
    }

    /**
     * Sends the old and new passwords, the session key and the login-state string; the outcome
     * reaches callback, which may be null.
     */
    public void setPassword(String sessionKey, String oldPw, String newPw, Status status, IGetDataCallback<SetPasswordResult> callback) {
        if (MossProxy.iS(new Object[]{sessionKey, oldPw, newPw, status, callback}, this, changeQuickRedirect, false, 47133, new Class[]{String.class, String.class, String.class, Status.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sessionKey, oldPw, newPw, status, callback}, this, changeQuickRedirect, false, 47133, new Class[]{String.class, String.class, String.class, Status.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // status is read here, so a null status throws before any request is sent.
        SetPasswordRequest request = new SetPasswordRequest(oldPw, newPw, sessionKey, status.getString());
        request.request(new BaseRequestCallback<SetPasswordResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47137, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47137, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // The failure is logged with the request for context, then converted to the
                // callback's own ErrorResult type; with a null callback, the log is the only
                // effect.
                LogUpload.e(PasswordService.TAG, ErrorUtil.parse(errorResult, request), null);
                IGetDataCallback iGetDataCallback = callback;
                if (iGetDataCallback != null) {
                    iGetDataCallback.onError(ErrorUtil.convert(errorResult));
                }
            }

            public void onSuccess(SetPasswordResponse setPasswordResponse) {
                if (MossProxy.iS(new Object[]{setPasswordResponse}, this, changeQuickRedirect, false, 47138, new Class[]{SetPasswordResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{setPasswordResponse}, this, changeQuickRedirect, false, 47138, new Class[]{SetPasswordResponse.class}, Void.TYPE);
                } else if (callback != null) {
                    // Only the account id and the next step are copied from the response into the
                    // result.
                    SetPasswordResult result = new SetPasswordResult();
                    result.accountId = setPasswordResponse.getAccountId();
                    result.nextStep = setPasswordResponse.getNextStep();
                    callback.onSuccess(result);
                }
            }
        });
    }

    public boolean passwordMatchRequirement(String password) {
        if (MossProxy.iS(new Object[]{password}, this, changeQuickRedirect, false, 47134, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{password}, this, changeQuickRedirect, false, 47134, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Null or empty fails; otherwise length alone decides. "abcd1234" (8 chars) passes and
        // "abc1234" (7) fails, with no rule on character kinds.
        return !TextUtils.isEmpty(password) && password.length() >= 8;
    }

    /**
     * Checks a password for the session, but only after a captcha id has been fetched; results and
     * errors reach callback, which may be null.
     */
    public void checkPassword(Context context, final String sessionKey, final String password, final IGetDataCallback<CheckPasswordResult> callback) {
        if (MossProxy.iS(new Object[]{context, sessionKey, password, callback}, this, changeQuickRedirect, false, 47135, new Class[]{Context.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sessionKey, password, callback}, this, changeQuickRedirect, false, 47135, new Class[]{Context.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The check request is built only in onSuccess below, so if fetching the captcha id for
        // this fixed scene name fails, no check request is sent at all.
        CaptChaIdFetcher.getInstance().fetchCaptChaId(context, "suite_login_verify_pwd_android", new IGetCaptChaIdCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFailed(String msg) {
                if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 47142, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 47142, new Class[]{String.class}, Void.TYPE);
                } else if (callback != null) {
                    // A fetch failure is reported with code -4 and the fetcher's message; it is
                    // not passed through ErrorUtil and is not logged here.
                    callback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-4, msg));
                }
            }

            @Override
            public void onSuccess(String captchaId) {
                if (MossProxy.iS(new Object[]{captchaId}, this, changeQuickRedirect, false, 47141, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{captchaId}, this, changeQuickRedirect, false, 47141, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // password and sessionKey are final so that this nested callback can capture them
                // and use them once the fetch has completed.
                CheckPasswordRequest request = new CheckPasswordRequest(password, captchaId, sessionKey);
                request.request(new BaseRequestCallback<CheckPasswordResponse>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onError(ErrorResult errorResult) {
                        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47143, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47143, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        // The same log-then-convert handling as in setPassword, but for the check
                        // request.
                        LogUpload.e(PasswordService.TAG, ErrorUtil.parse(errorResult, request), null);
                        if (callback != null) {
                            callback.onError(ErrorUtil.convert(errorResult));
                        }
                    }

                    public void onSuccess(CheckPasswordResponse response) {
                        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 47144, new Class[]{CheckPasswordResponse.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 47144, new Class[]{CheckPasswordResponse.class}, Void.TYPE);
                        } else if (callback != null) {
                            // The response is mapped through CheckPasswordConverter rather than
                            // passed on as it is.
                            callback.onSuccess(CheckPasswordConverter.converter2CheckPasswordResult(response));
                        }
                    }
                });
            }
        });
    }

    public void modifyPassword(String oldPw, String newPw, final IGetDataCallback<ModifyPasswordResponse> callback) {
        if (MossProxy.iS(new Object[]{oldPw, newPw, callback}, this, changeQuickRedirect, false, 47136, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldPw, newPw, callback}, this, changeQuickRedirect, false, 47136, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // No session key is sent here, unlike setPassword and checkPassword.
        ModifyPasswordRequest request = new ModifyPasswordRequest(oldPw, newPw);
        request.request(new BaseRequestCallback<ModifyPasswordResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47147, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47147, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(PasswordService.TAG, ErrorUtil.parse(errorResult, request), null);
                // callback is used without a null check on both paths, so callers must supply one.
                callback.onError(ErrorUtil.convert(errorResult));
            }

            public void onSuccess(ModifyPasswordResponse modifyPasswordResponse) {
                if (MossProxy.iS(new Object[]{modifyPasswordResponse}, this, changeQuickRedirect, false, 47148, new Class[]{ModifyPasswordResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{modifyPasswordResponse}, this, changeQuickRedirect, false, 47148, new Class[]{ModifyPasswordResponse.class}, Void.TYPE);
                } else {
                    // The response is handed to the caller as it is, with no conversion.
                    callback.onSuccess(modifyPasswordResponse);
                }
            }
        });
    }
}
