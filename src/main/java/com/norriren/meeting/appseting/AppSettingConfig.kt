/*
 * Exposes the setting keys and their default values, both read from the dependency held in
 * AppSettingContext; with no dependency set, the key list is empty and every value is an empty
 * string.
 */
package com.norriren.meeting.appseting

import com.norriren.meeting.appseting.dependency.IAppSettingDependency

/**
 *
 * 对外提供 设置项key和 设置值
 *
 */
object AppSettingConfig {
    /**
     * 获取需要调用后端设置接口需要传递的 设置项key的集合
     */
    fun getSettingKeys(): List<String> {
        val dependency: IAppSettingDependency? = AppSettingContext.getDependency()
        val setting: Set<String> = dependency?.getDefaultSettings()?.keys ?: emptySet()
        return setting.toList()
    }

    /**
     * 根据settingKey 获取 设置值
     */
    fun getSetting(settingKey: String): String {
        return (AppSettingContext.getDependency()?.getDefaultSettings()
            ?.get(key = settingKey)) ?: ""
    }
}
