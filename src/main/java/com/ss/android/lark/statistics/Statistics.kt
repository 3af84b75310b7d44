/*
 * Static entry point for event tracking: init, initialize, session and event calls go straight to
 * StatisticsLazy, while the header methods write values into the shared CustomHitPointHeaderHolder
 * fields, rebuild the header map from them and pass both the user id and that map to AppLogProxy.
 * Since the holder is global state, each header carries whatever values either method wrote last.
 */
package com.ss.android.lark.statistics

import android.content.Context
import com.ss.android.lark.applogbridge.AppLogProxy
import com.ss.android.lark.statistics.helper.CustomHitPointHeaderHolder
import org.json.JSONObject

/**
* 现有的埋点逻辑
*/
object Statistics {

    @JvmStatic
    fun init(depend: StatisticsLazy.ILazyStatisticsDepend) {
        StatisticsLazy.init(depend)
    }

    @JvmStatic
    fun setCustomHeader(userUniqueId: String?,
                        deviceId: String?,
                        tenantId: String?,
                        romBaseVersion: String?,
                        romIncrementalVersion: String?) {
        // The holder fields must be assigned before the header is built, because
        // createCustomHitPointHeader reads them; appFullVersion is not set here and keeps its
        // earlier value.
        CustomHitPointHeaderHolder.deviceId = deviceId
        CustomHitPointHeaderHolder.userUniqueId = userUniqueId
        CustomHitPointHeaderHolder.tenantId = tenantId
        CustomHitPointHeaderHolder.romBaseVersion = romBaseVersion
        CustomHitPointHeaderHolder.romIncrementalVersion = romIncrementalVersion
        val header = CustomHitPointHeaderHolder.createCustomHitPointHeader()
        AppLogProxy.setUserUniqueId(userUniqueId)
        AppLogProxy.setHeaderInfo(header)
    }

    @JvmStatic
    fun resetCustomHeader() {
        // Only the user and tenant are cleared, so deviceId and the ROM versions stay in the
        // rebuilt header next to empty user and tenant entries.
        CustomHitPointHeaderHolder.userUniqueId = ""
        CustomHitPointHeaderHolder.tenantId = ""
        val header = CustomHitPointHeaderHolder.createCustomHitPointHeader()
        AppLogProxy.setUserUniqueId(null)
        AppLogProxy.setHeaderInfo(header)
    }

    /**
     * 收集只包含事件Id，没有参数的事件。
     */
    @JvmStatic
    fun logEvent(eventName: String) {
        StatisticsLazy.logEventWithParams(eventName, null)
    }

    /**
     * 收集包含事件Id和参数的事件。
     */
    @JvmStatic
    fun logEventWithParams(eventName: String, params: JSONObject?) {
        StatisticsLazy.logEventWithParams(eventName,params)
    }

    @JvmStatic
    fun initialize(context: Context) {
        StatisticsLazy.initialize(context)
    }

    @JvmStatic
    fun startSession(context: Context) {
        StatisticsLazy.startSession(context)
    }

    @JvmStatic
    fun endSession(context: Context) {
        StatisticsLazy.endSession(context)
    }

}
