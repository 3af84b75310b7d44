/*
 * Reads the code a handler claims from its CodeHandlerAnno annotation, or null when the class has
 * none.
 */
package com.ss.lark.signinsdk.v2.http.common

import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler

/**
 * CodeHandler的帮助类
 *
 */
object CodeHandlerHelper {

    /**
     * 得到CodeHandler关联的检查码
     */
    fun code(handler: BaseCommonCodeHandler): Int? {
        return handler.javaClass.getAnnotation(CodeHandlerAnno::class.java)?.code
    }
}
