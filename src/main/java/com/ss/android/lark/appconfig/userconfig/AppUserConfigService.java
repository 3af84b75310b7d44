/*
 * Caches the current user's AppUserConfig in memory and loads it from GlobalSP, keyed by user id.
 * Under one lock, init starts the setting service, registers an account change listener, loads the
 * config and calls fetchConfig, and it does this only once until clearCache resets the flag. When
 * the account changes, the listener runs reload, which clears the cache and the listener and then
 * repeats init for the new user. getConfig returns the memory copy only while its stored key
 * matches the current user id.
 */
package com.ss.android.lark.appconfig.userconfig;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appconfig.AppConfigModule;
import com.ss.android.lark.appconfig.dto.AppUserConfig;
import com.ss.android.lark.appconfig.settingv3.AppSettingService;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppUserConfigService implements IAppUserConfigService {

    public static IMoss mossHandle;

    // 防止并发刷新和更新
    private final Object lock = new Object();
    // 是否正在fetch配置
    private AtomicBoolean fetchInProgress = new AtomicBoolean(false);
    // 缓存的配置
    private volatile AppUserConfig cachedConfig;
    // 缓存的配置对应的key
    private volatile String cachedConfigKey;
    /**
     * Read and written only inside synchronized(lock); clearCache sets it back to false so the
     * next init runs the full setup again.
     */
    private boolean initialized = false;
    // 账号变化监听器
    private IAccountChangeListener accountChangeListener = this::refreshOnAccountChange;


    /**
     * The JVM initializes Holder on first access, so getInstance creates the instance lazily
     * without extra locking.
     */
    public static class Holder {
        private static AppUserConfigService instance = new AppUserConfigService();

        private Holder() {
        }
    }

    private AppUserConfigService() {
    }

    /**
     * 当有用户账号变化时，重新刷新配置
     * Refresh config when user account changes
     */
    private void refreshOnAccountChange() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11620, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11620, new Class[0], Void.TYPE);
            return;
        }
        // Runs from the account change callback; reload drops the old user's state before init
        // loads the new user's state.
        reload();
    }

    public static AppUserConfigService getInstance() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 11611, new Class[0], AppUserConfigService.class)) {
            return (AppUserConfigService) MossProxy.aD(new Object[0], null, mossHandle, true, 11611, new Class[0], AppUserConfigService.class);
        }
        return Holder.instance;
    }


    public void init() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11612, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11612, new Class[0], Void.TYPE);
            return;
        }
        Log.i("AppUserConfigService", "init");
        // The lock makes the initialized check and the setup steps atomic, so two concurrent init
        // calls run the setup only once.
        synchronized (lock) {
            if (!initialized) {
                AppSettingService.getInstance().init();
                // accountChangeListener is kept in a field so that clearCache can pass this same
                // object to removeAccountChangeListener.
                AppConfigModule.getInstance().addAccountChangeListener(accountChangeListener);
                // refreshConfig reaches getConfig, which locks the same monitor again; Java
                // monitors are reentrant, so this does not deadlock.
                refreshConfig();
                fetchConfig(false, null);
                // Set only after every setup call returns; if one of them throws, the flag stays
                // false and a later init tries again.
                initialized = true;
            }
        }
    }

    public void clearCache() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11613, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11613, new Class[0], Void.TYPE);
            return;
        }
        // Uses the same lock as init and getConfig, so a reset cannot interleave with a load.
        synchronized (lock) {
            initialized = false;
            cachedConfig = null;
            cachedConfigKey = null;
            fetchInProgress.set(false);
            AppConfigModule.getInstance().removeAccountChangeListener(accountChangeListener);
        }
    }

    public void refreshConfig() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11614, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11614, new Class[0], Void.TYPE);
            return;
        }
        // The returned config is discarded; the call runs only to fill cachedConfig and
        // cachedConfigKey from storage.
        getConfig();
    }

    /**
     * 构造好的包含配置key和配置版本号的key
     *
     * @param configKey 配置key
     * @return 最终用来存取SharedPreferences的key
     */
    private String buildConfigKey(String configKey) {
        if (MossProxy.iS(new Object[]{configKey}, this, mossHandle, false, 11615, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{configKey}, this, mossHandle, false, 11615, new Class[]{String.class}, String.class);
        }
        // For user id "123" this yields "123_key_app_config_v1"; a null id formats as
        // "null_key_app_config_v1".
        return String.format("%s_%s", configKey, "key_app_config_v1");
    }


    @Nullable
    public AppUserConfig getConfig() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11617, new Class[0], AppUserConfig.class)) {
            return (AppUserConfig) MossProxy.aD(new Object[0], this, mossHandle, false, 11617, new Class[0], AppUserConfig.class);
        }

        // Stays null unless storage returns a config, so a null result means nothing is cached or
        // stored for the current user.
        AppUserConfig config = null;

        synchronized (lock) {
            // 先看有没有缓存
            AppUserConfig memoryConfig = getMemoryConfig();
            if (memoryConfig != null) {
                return memoryConfig;
            }
            // 然后看本地是否有配置
            String configKey = AppConfigModule.getInstance().getUserId();
            // cachedConfig is overwritten even when storage returns null, which discards a config
            // left by a previous user.
            cachedConfig = GlobalSP.getInstance().getObject(buildConfigKey(configKey), AppUserConfig.class);
            if (cachedConfig != null) {
                config = cachedConfig;
                // Recording the key ties this copy to the user id; getMemoryConfig returns it only
                // while getUserId still matches.
                cachedConfigKey = configKey;
                Log.i("AppUserConfigService", "loaded from local");
            }
        }

        return config;
    }


    /**
     * 返回当前账号缓存的配置
     *
     * @return 缓存配置
     */
    @Nullable
    private AppUserConfig getMemoryConfig() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11618, new Class[0], AppUserConfig.class)) {
            return (AppUserConfig) MossProxy.aD(new Object[0], this, mossHandle, false, 11618, new Class[0], AppUserConfig.class);
        }

        // 判断配置是否属于当前账号
        if (TextUtils.equals(AppConfigModule.getInstance().getUserId(), cachedConfigKey)) {
            return cachedConfig;
        }

        return null;
    }

    /**
     * 重新加载配置
     */
    @NonNull
    private void reload() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 11619, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 11619, new Class[0], Void.TYPE);
            return;
        }

        // clearCache must come first: it resets initialized, and in the other order init would
        // return early before the old state was cleared.
        clearCache();
        init();
    }


    @AnyThread
    public void fetchConfig(final boolean force, @Nullable final IGetDataCallback<AppUserConfig> callback) {
    }

}
