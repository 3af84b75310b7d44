/*
 * Keeps tracking header values in process-wide companion fields and turns them into a map when
 * asked. Callers assign the fields first, then call createCustomHitPointHeader, which copies each
 * current value under its fixed key.
 */
package com.ss.android.lark.statistics.helper

import android.util.Log
import java.util.HashMap

/**
 * 埋点 Header 内容维护者
 */
class CustomHitPointHeaderHolder {
    companion object {
        private val tag = "CustomHitHeaderHolder"
        private val userUniqueIdKey = "user_unique_id"
        private val deviceIdKey = "device_id"
        private val tenantIdKey = "tenant_id"
        private val appFullVersionKey = "app_full_version"
        private val romBaseVersionKey = "sys_rom_base_version"
        private val romIncrementalVersionKey = "sys_rom_incremental_version"
        /**
         * Holds only the user, device, tenant and full version keys; the two ROM keys are not
         * added in init.
         */
        private val headerKeys = mutableListOf<String>()

        init {
            headerKeys += userUniqueIdKey
            headerKeys += deviceIdKey
            headerKeys += tenantIdKey
            headerKeys += appFullVersionKey
        }

        var userUniqueId: String? = ""
        var deviceId: String? = ""
        var tenantId: String? = ""
        var appFullVersion: String? = ""
        var romBaseVersion: String? = ""
        var romIncrementalVersion: String? = ""

        /**
         * 生成埋点公共参数头
         */
        fun createCustomHitPointHeader(): HashMap<String, Any?> {
            // A new map is built on each call, so every returned header has all six keys with the
            // values current at that moment, null values included.
            val result = hashMapOf<String, Any?>()
            result[userUniqueIdKey] = userUniqueId
            result[deviceIdKey] = deviceId
            result[tenantIdKey] = tenantId
            result[appFullVersionKey] = appFullVersion
            result[romBaseVersionKey] = romBaseVersion
            result[romIncrementalVersionKey] = romIncrementalVersion
            Log.i(tag, "createCustomHitPointHeader: $result")
            return result
        }
    }
}
