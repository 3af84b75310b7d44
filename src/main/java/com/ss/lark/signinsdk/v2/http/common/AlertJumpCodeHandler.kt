/*
 * Handles code 4209 on the success path by showing the message in a single-button alert on the top
 * activity. When the alert is dismissed, it starts the router on the step data in the response.
 * The return value only says whether the router can handle the next step, whether or not an alert
 * was shown.
 */
package com.ss.lark.signinsdk.v2.http.common

import android.content.DialogInterface
import android.text.TextUtils
import com.ss.lark.signinsdk.R
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog
import com.ss.lark.signinsdk.util.UIUtils
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel
import com.ss.lark.signinsdk.v2.router.Router

@CodeHandlerAnno(code = 4209)
class AlertJumpCodeHandler : BaseCommonCodeHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleSuccess(model: V2ResponseModel<*>?): Boolean {
        val instance = SigninActivityLifeCycle.inst()
        // With no activity in front, no alert is shown, the router is not consulted, and the
        // response counts as unhandled.
        val activity = instance.topActivity ?: return false
        val msg = model?.message

        // 进行Alert处理
        if (!TextUtils.isEmpty(msg)) {
            UIDialog.generateSingleAlertDialog(activity, msg, UIUtils.getString(activity, R.string.Lark_Login_ComfirmToRestPasword), DialogInterface.OnDismissListener {
                val baseStepData = model?.data as BaseStepData
                Router.start(activity, baseStepData, null)
            }).show()
        }

        // 检查路由导航
        val baseStepData = model?.data as BaseStepData
        return Router.canHandle(baseStepData.nextStep)
    }

    override fun handleError(result: ErrorResult?): Boolean {
        // Error results with code 4209 are never consumed here.
        return false
    }
}
