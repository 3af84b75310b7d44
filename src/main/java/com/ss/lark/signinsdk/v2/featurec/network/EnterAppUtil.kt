/*
 * Enters the app for one user after sign-in: it settles the host environment, may switch to the
 * user's own environment, waits for a device id, then sends the enter-app request and turns the
 * reply into a stored UserAccount. Control runs enterApp, then the device-id callback, then
 * doEnterApp, then doEnterAppRequest, and each layer adapts callbacks and maps failures to the
 * SDK's ErrorResult. Environment state in EnvUtils is shared across these steps: it is set before
 * the request and, for a redirect, set to the user env on success or recovered on failure.
 */
package com.ss.lark.signinsdk.v2.featurec.network

import android.text.TextUtils
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV3Domain
import com.ss.android.lark.http.model.http.BaseRequestCallback
import com.ss.lark.signinsdk.IGetDeviceIdCallback
import com.ss.lark.signinsdk.SigninManager
import com.ss.lark.signinsdk.account.AccountDataHelper
import com.ss.lark.signinsdk.account.SuiteAccountManager
import com.ss.lark.signinsdk.account.model.UserAccount
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.callback.ICancelable
import com.ss.lark.signinsdk.base.callback.IGetDataCallback
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback
import com.ss.lark.signinsdk.base.log.Log
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper
import com.ss.lark.signinsdk.util.DataConvertHelper
import com.ss.lark.signinsdk.util.EnvUtils
import com.ss.lark.signinsdk.util.log.LogUpload
import com.ss.lark.signinsdk.v2.featurec.network.request.EnterAppRequest
import com.ss.lark.signinsdk.v2.featurec.network.responese.EnterAppData
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel
import com.ss.lark.signinsdk.v2.router.Router

/**
 * Keeps no state of its own; the shared state lives in EnvUtils and AccountDataHelper.
 */
object EnterAppUtil {
    const val TAG = "EnterAppUtil"

    fun enterApp(
        userId: String,
        userEnv: String?,
        currentEnv: String?,
        callback: IGetDataCallback<UserAccount>?
    ): ICancelable {
        val context = SigninManager.getInstance().getContext()
        // A null or empty currentEnv falls back to EnvUtils.getUserEnv(), and the resolved value
        // is what later reaches the request.
        val currentEnv = if (TextUtils.isEmpty(currentEnv)) {
            EnvUtils.getUserEnv()
        } else {
            currentEnv
        }
        // The host env is set to the resolved current env first; on a redirect it becomes userEnv
        // only after a successful login.
        EnvUtils.setHostEnv(currentEnv)
        //  user env redirection
        val isRedirect = !TextUtils.isEmpty(userEnv) && !TextUtils.equals(currentEnv, userEnv)
        // For example, currentEnv "a" with userEnv "b" is a redirect, while a null or empty
        // userEnv is never one.
        if (isRedirect) {
            LogUpload.i(TAG, "login user: is a redirect user env=$userEnv", null)
            EnvUtils.tryUpdateEnv(context, userEnv)
            Log.metric(LoginTypeV3Domain.m).flush()
        } else {
            LogUpload.i(
                TAG,
                "login user: is not a redirect user" + userEnv,
                null
            )
        }
        val callbackWarp = UIGetDataCallback(callback)
        // Only a redirect gets the wrapping adapter, so env switching or recovery happens before
        // the UI callback runs; otherwise results go straight to the UI wrapper.
        val callbackAdapter: IGetDataCallback<UserAccount> = if (!isRedirect) {
            callbackWarp
        } else object : IGetDataCallback<UserAccount> {
            override fun onSuccess(userAccount: UserAccount) {
                // 用户环境与当前环境不同时，登录成功后设置 hostEnv
                EnvUtils.setHostEnv(userEnv)
                callbackWarp.onSuccess(userAccount)
            }

            override fun onError(errorResult: ErrorResult) {
                // login fail, recover env
                EnvUtils.recoverEnv(context)
                Log.metric(LoginTypeV3Domain.m).debugMsg("recoverEnv").flush()
                callbackWarp.onError(errorResult)
            }
        }
        // The request starts only after a device id arrives; the id itself is only logged, and a
        // failure is reported with code -10.
        SigninManager.getInstance().getSignInConfig()
            .getDeviceId(object : IGetDeviceIdCallback {
                override fun onError(message: String?) {
                    LoginHitPointHelper.updateLastErrorPageV3(Router.sLastPage)
                    LogUpload.e(
                        TAG,
                        "login failed, getDeviceId error:$message",
                        null
                    )
                    callbackAdapter.onError(ErrorResult(-10, message))
                }

                override fun onSuccess(deviceId: String?) {
                    LogUpload.i(TAG, "login with getDeviceId deviceId=$deviceId", null)
                    // Passes the resolved currentEnv rather than the raw parameter.
                    doEnterApp(userId, currentEnv, userEnv, callbackAdapter)
                }
            })
        // Returns at once, before any network result, handing the UI wrapper back to the caller as
        // the ICancelable.
        return callbackWarp
    }

    private fun doEnterApp(
        userId: String,
        currentEnv: String?,
        userEnv: String?,
        callback: IGetDataCallback<UserAccount>
    ) {
        doEnterAppRequest(userId, currentEnv, userEnv, object :
            IGetDataCallback<V2ResponseModel<EnterAppData>> {
            override fun onSuccess(data: V2ResponseModel<EnterAppData>) {
                // A null data field or one of another type is treated as a failure that carries
                // the server's code and message.
                val enterAppData: Any? = data.data
                if (enterAppData is EnterAppData) {
                    // Account name and token come from the AccountDataHelper cache, and the
                    // session keys come from this reply.
                    var account = UserAccount(
                        AccountDataHelper.getAccountName(),
                        AccountDataHelper.getToken(),
                        enterAppData.sessionKeys
                    )
                    LogUpload.i(
                        TAG,
                        "doEnterApp userId=" + enterAppData.user?.userId +
                                " tenantId=" + enterAppData.user?.tenant?.tenantId +
                                " tenantCode=" + enterAppData.user?.tenant?.tenantDomain,
                        null
                    )
                    account.setUser(DataConvertHelper.convertUser2C(enterAppData.user))
                    account.logoutToken = enterAppData.logoutToken
                    account.setHasPwd(enterAppData.hasPwd)
                    //客户端全局缓存EnterApp接口的deviceLoginId
                    AccountDataHelper.setDeviceLoginId(enterAppData.deviceLoginId)
                    // The account is cached and added to SuiteAccountManager before
                    // callback.onSuccess, so the caller sees the saved state.
                    AccountDataHelper.setUserAccount(account)
                    SuiteAccountManager(SigninManager.getInstance().getContext())
                        .addLarkAccount(account)
                    LogUpload.i(
                        TAG,
                        "doEnterApp suc:",
                        account.user?.userId
                    )
                    callback.onSuccess(account)
                } else {
                    var errorResult = ErrorResult(data.code, data.message)
                    LogUpload.i(TAG, "doEnterApp error: $errorResult", null)
                    callback.onError(errorResult)
                }
            }

            override fun onError(errorResult: ErrorResult?) {
                LogUpload.e(
                    TAG,
                    "doEnterApp error:",
                    errorResult?.toString()
                )
                LoginHitPointHelper.updateLastErrorPageV3(Router.sLastPage)
                // Only a non-null error is forwarded; with a null one, the callback is not called.
                errorResult?.let { callback.onError(it) }
            }
        })
    }

    private fun doEnterAppRequest(
        userId: String,
        currentEnv: String?,
        userEnv: String?,
        callback: IGetDataCallback<V2ResponseModel<EnterAppData>>
    ) {
        EnterAppRequest(userId, currentEnv, userEnv).request(object : BaseRequestCallback<V2ResponseModel<EnterAppData>>() {
            override fun onSuccess(response: V2ResponseModel<EnterAppData>?) {
                Log.metric(LoginTypeV3Domain.l).flush()
                // A null response becomes an error with code -10, so the caller always gets
                // exactly one outcome here.
                response?.let { callback.onSuccess(it) } ?: run {
                    LogUpload.i(
                        TAG,
                        "enter app without response",
                        null
                    )
                    callback.onError(ErrorResult(-10, "enter app without response"))
                }
            }

            override fun onError(error: com.ss.android.lark.http.model.ErrorResult) {
                LoginHitPointHelper.updateLastErrorPageV3(Router.sLastPage)
                // Network errors are mapped to the SDK ErrorResult, using the HTTP status code as
                // its code.
                callback.onError(ErrorResult(error.httpStatusCode, error.errorMessage))
                LogUpload.i(TAG, "enter app error: " + error.errorMessage, null)
            }
        })
    }
}
