package com.ss.android.lark.appconfig.userconfig;

/**
 * Starts the user's config when the app starts.
 */
public interface IAppUserConfigFacade {
    void init();
}
