package com.ss.android.lark.appconfig;

/**
 * Fetches the global config at start.
 */
public interface IGlobalConfigService {
    void init();
}
