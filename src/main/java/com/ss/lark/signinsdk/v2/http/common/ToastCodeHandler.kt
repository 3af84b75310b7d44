/*
 * Handles code 4401 by showing the message as a toast on the top activity and reporting a login
 * metric with the code and message. Each path passes its own code and message to handleMsg.
 */
package com.ss.lark.signinsdk.v2.http.common

import android.text.TextUtils
import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.log.Log
import com.ss.lark.signinsdk.base.widget.toast.UIToast
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel

@CodeHandlerAnno(code = 4401)
open class ToastCodeHandler : BaseCommonCodeHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleSuccess(model: V2ResponseModel<*>?): Boolean {
        // A null model skips the let block, so the elvis operator yields false; the same holds for
        // a null error below.
        return model?.let { handleMsg(it.code, it.message) } ?: false
    }

    override fun handleError(result: ErrorResult?): Boolean {
        return result?.let { handleMsg(it.errorCode, it.errorMessage) } ?: false
    }

    private fun handleMsg(code: Int, msg: String?): Boolean {
        val activity = SigninActivityLifeCycle.inst().topActivity
        // With an empty message or no activity in front, there is no toast and no metric, and
        // false is returned.
        if (!TextUtils.isEmpty(msg) && activity != null) {
            UIToast.show(activity, msg)
            Log.metric(LoginDomain.loginEventOne).errorCode(code).errorMsg(msg).report()
            return true
        }
        return false
    }
}
