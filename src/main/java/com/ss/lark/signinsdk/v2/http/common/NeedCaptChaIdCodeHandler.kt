/*
 * Handles code 4210 by turning on the captcha id switch in the sign-in config and showing the
 * message as a toast on the top activity. The success and error paths share one routine.
 */
package com.ss.lark.signinsdk.v2.http.common

import android.text.TextUtils
import com.ss.lark.signinsdk.SigninConfigManager
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.widget.toast.UIToast
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel

@CodeHandlerAnno(code = 4210)
open class NeedCaptChaIdCodeHandler : BaseCommonCodeHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleSuccess(model: V2ResponseModel<*>?): Boolean {
        return handle(model?.message)
    }

    override fun handleError(result: ErrorResult?): Boolean {
        return handle(result?.errorMessage)
    }

    private fun handle(msg: String?): Boolean{

        //更新Enable 开关
        SigninConfigManager.getInstance().setEnableCaptchaId(true)

        val activity = SigninActivityLifeCycle.inst().topActivity
        // The switch is set before this check, so it stays on even when no toast is shown and
        // false is returned.
        if (!TextUtils.isEmpty(msg) && activity != null) {
            UIToast.show(activity, msg)
            return true
        }
        return false
    }
}
