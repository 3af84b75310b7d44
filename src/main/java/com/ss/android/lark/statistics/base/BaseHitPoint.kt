/*
 * Open base for hit points that gives each instance its own empty parameter map.
 */
package com.ss.android.lark.statistics.base

open class BaseHitPoint:IHitPoint {

    var defaultParamsMap: MutableMap<String, Any?> = createParams()

    fun createParams(): MutableMap<String, Any?> =
          HashMap<String,Any?>()
}
