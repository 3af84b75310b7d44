/*
 * Sends a response or error to the first handler in HANDLERS whose annotated code equals its code.
 * Both paths walk the same list. False means that no handler matched or that the matching one
 * declined, which leaves further handling to the caller.
 */
package com.ss.lark.signinsdk.v2.http.common

import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel

/**
 * 存放这些解码器
 *
 */
object CommonCodeHandlers {
    /**
     * The loops stop at the first match, so list order decides which handler wins if two share a
     * code. A handler without the annotation yields null and never matches. UnknownCodeHandler
     * reads this list to skip the codes claimed here.
     */
    internal val HANDLERS: List<BaseCommonCodeHandler> = listOf(
            FormCodeHandler(),
            ToastCodeHandler(),
            AlertCodeHandler(),
            AlertJumpCodeHandler(),
            NeedCaptChaIdCodeHandler()
    )

    /**
     * 处理成功的情况
     * @return 是否处理了, 用于识别是否需要后续的一些处理
     */
    fun handleSuccess(response: V2ResponseModel<*>?): Boolean {
        if (response == null) {
            return false;
        }
        val code = response.code
        for (handler in HANDLERS) {
            if (CodeHandlerHelper.code(handler) == code) {
                // Returns what the matching handler returns. At most one
                // handler runs per response.
                return handler.handleSuccess(response)
            }
        }
        return false
    }

    /**
     * 处理错误的情况
     * @return 是否处理了, 用于识别是否需要后续的一些处理
     */
    fun handleError(result: ErrorResult?): Boolean {
        if (result == null) {
            return false
        }
        val code = result.errorCode
        for (handler in HANDLERS) {
            if (CodeHandlerHelper.code(handler) == code) {
                return handler.handleError(result)
            }
        }
        return false
    }
}
