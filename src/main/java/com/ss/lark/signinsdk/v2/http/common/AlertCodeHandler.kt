/*
 * Handles response code 4402 by showing the message as the title of a dialog on the top activity,
 * with one button that dismisses it, and reporting a login metric with code 4402 and the message.
 * The success and error paths both pass their message to handleMsg, so they behave the same. True
 * tells the dispatcher the response was consumed.
 */
package com.ss.lark.signinsdk.v2.http.common

import android.content.DialogInterface
import android.text.TextUtils
import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain
import com.norriren.component.ui.dialog.LKUIDialogBuilder
import com.ss.lark.signinsdk.R
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.log.Log
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel

@CodeHandlerAnno(code = 4402)
class AlertCodeHandler : BaseCommonCodeHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleSuccess(model: V2ResponseModel<*>?): Boolean {
        return handleMsg(model?.message)
    }

    override fun handleError(result: ErrorResult?): Boolean {
        return handleMsg(result?.errorMessage)
    }

    private fun handleMsg(msg: String?): Boolean {
        val instance = SigninActivityLifeCycle.inst()

        val activity = instance.topActivity
        // Nothing is shown or reported when the message is null or empty or no activity is in
        // front. Returning false then lets the caller carry on with its own handling.
        if (!TextUtils.isEmpty(msg) && activity != null) {
            LKUIDialogBuilder<LKUIDialogBuilder<*>>(activity)
                .title(msg)
                .titleBold(false)
                .addActionButton(
                        R.id.lkui_dialog_btn_right,
                        R.string.Lark_Login_ComfirmToRestPasword,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }
                )
                .build()
                .show()
            Log.metric(LoginDomain.loginEventTwo).errorCode(4402).errorMsg(msg).report()
            return true
        }
        return false
    }
}
