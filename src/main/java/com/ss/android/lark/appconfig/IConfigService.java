package com.ss.android.lark.appconfig;

import com.ss.android.lark.appconfig.globalconfig.helper.IAppGlobalConfigHelper;

/**
 * The app's configs: the remote (global) one.
 */
public interface IConfigService {
    IAppGlobalConfigHelper getRemoteConfig();
}
