/*
 * Fetches values for the default keys from the backend, keeps the latest result in memory and
 * copies each value into UserSP. Reads use the in-memory map while it holds entries, otherwise
 * UserSP with the dependency's default as fallback. A login status change clears the map, so reads
 * fall back to UserSP until the next successful load. getDomain builds a URL from one setting,
 * with fixed fallbacks.
 */
package com.norriren.meeting.appseting

import com.norriren.meeting.appseting.dependency.IAppSettingDependency
import com.norriren.meeting.appseting.interfaces.ILoginStatusChangeListener
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoErrorResult
import com.ss.android.lark.sdk.Log
import com.ss.android.lark.util.share_preference.UserSP
import java.util.concurrent.ConcurrentHashMap

/**
 *
 * App 设置对外对内服务
 *
 */
class AppSettingService {

    private val lock = Any()
    /**
     * Null until the first successful load; cacheSettings replaces it whole rather than merging
     * into it.
     */
    private var settingsMap: MutableMap<String, String>? = null

    fun loadSettings() {
        Log.info("AppSettingService", "init AppSettingService");
        // 调用后端接口 获取设置项
        NeoBizSender.getSettings(AppSettingConfig.getSettingKeys()).start(object : INeoDataCallback<Map<String, String>> {
            override fun onSuccess(data: Map<String, String>) {
                cacheSettings(map = data)
            }

            override fun onError(result: NeoErrorResult?) {
                Log.info("AppSettingService", "error => $result");
            }
        });
    }

    /**
     * 根据settingKey 获取设置
     * @param settingKey：设置项key
     * @return 设置值
     */
    fun getSetting(settingKey: String): String {
        val defaultSetting: String = AppSettingConfig.getSetting(settingKey)
        // When the map has entries, a key it lacks yields an empty string rather than the default.
        return if (settingsMap == null || settingsMap!!.isEmpty()) {
            // 本地缓存为空，从sp缓存中获取（后端返回的设置项缓存）
            UserSP.getInstance().getString(settingKey, defaultSetting)
        } else {
            // 本地缓存不为空（后端返回的最新设置项）
            settingsMap?.get(key = settingKey) ?: ""
        }
    }

    /**
     * 获取域名：google play 版本使用固定域名，否则使用设置项中的域名
     */
    fun getDomain(isGooglePlay: Boolean): String {
        if (isGooglePlay) {
            // google 商店版本统一使用neo国际版
            val domain = "https://intl.example";
            android.util.Log.i("AppSettingService", "is google play, use domain: $domain")
            return domain
        }
        val domain = getSetting("neo_feishu_invite_url_domain")
        if (domain.isEmpty()) {
            val defaultDomain = "https://domestic.example"
            android.util.Log.i("AppSettingService", "get app setting domain is empty, use default: $defaultDomain")
            return defaultDomain
        } else {
            val domainUrl = "https://" + domain.replace("\"", "")
            android.util.Log.i("AppSettingService", "got app setting domain: $domainUrl")
            return domainUrl;
        }
    }

    init {
        // 登录状态变化时，清除本地缓存
        val dependency: IAppSettingDependency? = AppSettingContext.getDependency()
        // Registered only if the dependency was set before this service was constructed.
        dependency?.addLoginStatusChangeListener(object : ILoginStatusChangeListener {
            override fun onLoginStatusChanged(isLogon: Boolean) {
                settingsMap?.clear()
            }
        })
    }

    private fun cacheSettings(map: Map<String, String>) {
        synchronized(lock = lock) {
            settingsMap = ConcurrentHashMap<String, String>(map)
        }
        // UserSP is written after the map swap and outside the lock; keys absent from a newer
        // result keep their older UserSP values.
        this.saveToUserSp(map = map)
    }

    /**
     * 缓存所有设置项到 sharepref
     */
    private fun saveToUserSp(map: Map<String, String>) {
        for (key in map.keys) {
            UserSP.getInstance().putString(key, map[key])
        }
    }
}
