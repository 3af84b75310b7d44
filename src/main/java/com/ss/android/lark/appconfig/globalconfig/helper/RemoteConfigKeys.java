/*
 * Each key is a RemoteConfigKey<Boolean> built from its config name and three booleans. The last
 * two are false and true for every key, and the first is true only for enable_global_account and
 * enable_passport_2c. The constants are static, so every reader shares the same key objects.
 */
package com.ss.android.lark.appconfig.globalconfig.helper;

/**
 * The keys of the remote config that the app reads, with their values before the first fetch.
 */
public class RemoteConfigKeys {
    public static final RemoteConfigKey<Boolean> ENABLE_UPLOAD_LOG = new RemoteConfigKey<>("enable_upload_log", false, false, true);
    public static final RemoteConfigKey<Boolean> ENABLE_LOGIN_TEA_STATISTICS = new RemoteConfigKey<>("enable_login_tea_statistics", false, false, true);
    public static final RemoteConfigKey<Boolean> ENABLE_WEB_CACHE = new RemoteConfigKey<>("enable_web_cache", false, false, true);
    public static final RemoteConfigKey<Boolean> ENABLE_WEBVIEW_PRELOAD = new RemoteConfigKey<>("enable_webview_preload", false, false, true);
    public static final RemoteConfigKey<Boolean> ENABLE_GLOBAL_ACCOUNT = new RemoteConfigKey<>("enable_global_account", true, false, true);
    public static final RemoteConfigKey<Boolean> ENABLE_PASSPORT_2C = new RemoteConfigKey<>("enable_passport_2c", true, false, true);
}
