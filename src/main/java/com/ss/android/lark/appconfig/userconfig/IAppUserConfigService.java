package com.ss.android.lark.appconfig.userconfig;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appconfig.dto.AppUserConfig;

/**
 * The current user's config, kept per user and fetched again when the account changes.
 */
public interface IAppUserConfigService {
    void init();

    void clearCache();

    void refreshConfig();

    AppUserConfig getConfig();

    void fetchConfig(boolean force, IGetDataCallback<AppUserConfig> callback);
}
