/*
 * Translates HTTP-layer error results into sign-in ErrorResult codes and then into user-facing or
 * diagnostic text. convert logs the raw error and picks a code, and parse(Context, ErrorResult)
 * turns that code into a localized string or falls back to the carried message. parseMsg chains
 * the two so a caller gets toast text from a raw HTTP error in one call. parse(ErrorResult,
 * BaseLoginHttpRequest) is separate and builds a log line that adds the request id and URL.
 */
package com.ss.lark.signinsdk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v1.http.FakeErrorResult;

public class ErrorUtil {

    public static IMoss changeQuickRedirect;

    /**
     * Returns null for null input without logging. The fake-data check runs before the type
     * checks, so a FakeErrorResult gets -5 whatever its type. A type of -3 stores the HTTP status
     * as the code, so a 503 response yields code 503; type -2 keeps -2 and every other type
     * becomes -1. The message is copied unchanged in all four branches.
     */
    @Nullable
    public static ErrorResult convert(com.ss.android.lark.http.model.ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, null, changeQuickRedirect, true, 44986, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, ErrorResult.class)) {
            return (ErrorResult) MossProxy.aD(new Object[]{errorResult}, null, changeQuickRedirect, true, 44986, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, ErrorResult.class);
        }
        if (errorResult == null) {
            return null;
        }
        LogUpload.e("ErrorUtil", errorResult.toString(), null);
        ErrorResult signErrorResult = new ErrorResult();
        int type = errorResult.getErrorType();
        if (errorResult instanceof FakeErrorResult) {
            // 假数据
            signErrorResult.setErrorCode(-5);
            signErrorResult.setErrorMessage(errorResult.getErrorMessage());
        } else if (type == -3) { // http请求非200异常
            signErrorResult.setErrorCode(errorResult.getHttpStatusCode());
            signErrorResult.setErrorMessage(errorResult.getErrorMessage());
        } else if (type == -2) { // 网络异常
            signErrorResult.setErrorCode(-2);
            signErrorResult.setErrorMessage(errorResult.getErrorMessage());
        } else {
            signErrorResult.setErrorCode(-1);
            signErrorResult.setErrorMessage(errorResult.getErrorMessage());
        }

        return signErrorResult;
    }

    /**
     * Only the seven listed codes map to fixed strings; any other code returns the carried
     * message. Traced with convert: an HTTP 404 becomes code 404, falls to default and shows the
     * server's own message, while a fake-data error yields an empty string.
     */
    public static String parse(Context context, @NonNull ErrorResult error) {
        if (MossProxy.iS(new Object[]{context, error}, null, changeQuickRedirect, true, 44987, new Class[]{Context.class, ErrorResult.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, error}, null, changeQuickRedirect, true, 44987, new Class[]{Context.class, ErrorResult.class}, String.class);
        }
        switch (error.getErrorCode()) {
            case -5: // 假数据
                return "";
            case -12: // 数据格式有问题
                return UIUtils.getString(context, R.string.Lark_Passport_BadServerData);
            case -11: // 帐号信息有问题
                return UIUtils.getString(context, R.string.Lark_Passport_BadAccountInfo);
            case -4: // 验证码获取失败
                return UIUtils.getString(context, R.string.Lark_Passport_GetCaptchaError);
            case -2: // 网络异常
                return UIUtils.getString(context, R.string.Lark_Login_ErrorMessageOfInternet);
            case -10: // 登录初始化fail
                return UIUtils.getString(context, R.string.Lark_Passport_LoginInitNetworkError);
            case -1: // 其他信息fail
                return UIUtils.getString(context, R.string.Lark_Login_ErrorMessageOfOtherStatus);
            default:
                return error.getErrorMessage();
        }
    }

    /**
     * Builds diagnostic text rather than UI text. The X-Request-ID header and URL are added only
     * when a request is given, and the error's string form appears again after them; with a null
     * error that tail reads null.
     */
    public static String parse(com.ss.android.lark.http.model.ErrorResult errorResult, BaseLoginHttpRequest request) {
        if (MossProxy.iS(new Object[]{errorResult, request}, null, changeQuickRedirect, true, 44988, new Class[]{com.ss.android.lark.http.model.ErrorResult.class, BaseLoginHttpRequest.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{errorResult, request}, null, changeQuickRedirect, true, 44988, new Class[]{com.ss.android.lark.http.model.ErrorResult.class, BaseLoginHttpRequest.class}, String.class);
        }
        StringBuilder message = new StringBuilder();
        if (errorResult != null) {
            message.append(errorResult.toString());
        } else {
            message.append("error result is null  ");
        }
        if (request != null) {
            String id = request.getHeaders().get("X-Request-ID");
            message.append("  Request id: " + id + " url:  " + request.getUrl() + ", " + String.valueOf(errorResult));
        }
        return message.toString();
    }


    /**
     * Chains convert and parse; a null error skips both and returns an empty string, and a
     * fake-data error also ends as an empty string through the -5 case.
     */
    public static String parseMsg(Context context, com.ss.android.lark.http.model.ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{context, errorResult}, null, changeQuickRedirect, true, 44989, new Class[]{Context.class, com.ss.android.lark.http.model.ErrorResult.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, errorResult}, null, changeQuickRedirect, true, 44989, new Class[]{Context.class, com.ss.android.lark.http.model.ErrorResult.class}, String.class);
        }
        String errorToastMsg = "";
        ErrorResult result = convert(errorResult);
        if (result != null) {
            errorToastMsg = ErrorUtil.parse(context, result);
        }
        return errorToastMsg;
    }
}
