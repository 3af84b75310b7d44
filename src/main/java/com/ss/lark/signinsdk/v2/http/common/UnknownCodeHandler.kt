/*
 * Serves as the fallback for error codes that no handler in CommonCodeHandlers.HANDLERS claims. It
 * turns the error into text with ErrorUtil.parse and shows it as a toast on the SigninManager
 * context, not on the top activity.
 */
package com.ss.lark.signinsdk.v2.http.common

import android.text.TextUtils
import com.ss.lark.signinsdk.ErrorUtil
import com.ss.lark.signinsdk.SigninManager
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.widget.toast.UIToast

/**
 * 处理未定义的检查码的解码器集合
 */
object UnknownCodeHandler {

    /**
     * 通过UIToast对未处理的错误进行处理
     * @return 是否处理了, 用于识别是否需要后续的一些处理
     */
    fun handleError(result: ErrorResult?): Boolean {
        if (result == null) {
            return false
        }
        val code = result.errorCode
        for (handler in CommonCodeHandlers.HANDLERS) {
            // Returning false for a claimed code leaves that code to CommonCodeHandlers instead of
            // showing a second message here.
            if (CodeHandlerHelper.code(handler) == code) {
                // 已处理的直接跳过
                return false
            }
        }
        // 获取SigninManager的Context
        val context = SigninManager.getInstance().context ?: return false
        // 将服务端错误信息进行描述
        val errorMsg = ErrorUtil.parse(context, result)
        // 没有msg不弹
        if (TextUtils.isEmpty(errorMsg)) {
            return false
        }
        UIToast.show(context, errorMsg)
        return true
    }
}
