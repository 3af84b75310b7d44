/*
 * Wraps an IAppConfigModuleDependency and forwards most of its calls straight to it. The
 * constructor stores the new module as the static instance, so getInstance returns the last module
 * built. The config services are lambdas. One hands back a single static remote config helper
 * shared by all modules, and the other starts fetches of the global config.
 */
package com.ss.android.lark.appconfig;

import android.content.Context;

import com.ss.android.lark.appconfig.dependency.IAppConfigModuleDependency;
import com.ss.android.lark.appconfig.globalconfig.dataprovider.GlobalConfigDataImpl;
import com.ss.android.lark.appconfig.globalconfig.helper.AppGlobalConfigHelper;
import com.ss.android.lark.appconfig.userconfig.AppUserConfigFacade;
import com.ss.android.lark.appconfig.userconfig.IAccountChangeListener;
import com.ss.android.lark.appconfig.userconfig.IAppUserConfigFacade;
import com.ss.android.lark.http.model.http.HttpHeaders;

import org.json.JSONObject;

/**
 * The app config: the global config from the passport server and the user's config; the last
 * module built is the one getInstance() gives.
 */
public class AppConfigModule {
    private static final String KEY_CUSTOM_NAV = "lark.custom.nav";
    private static volatile AppConfigModule sInstance;
    private static final AppGlobalConfigHelper REMOTE_CONFIG = new AppGlobalConfigHelper();

    private final IAppConfigModuleDependency dependency;

    public AppConfigModule(IAppConfigModuleDependency dependency) {
        this.dependency = dependency;
        // getInstance returns null until the first module is constructed, and each new module
        // replaces the one before it.
        sInstance = this;
    }

    public static AppConfigModule getInstance() {
        return sInstance;
    }

    public IAppConfigModuleDependency getDependency() {
        return dependency;
    }

    public IConfigService getConfigService() {
        // Every call returns the same static helper, whichever module it is called on.
        return () -> REMOTE_CONFIG;
    }

    /** Fetches both kinds of global config: without and with the device id. */
    public IGlobalConfigService getGlobalConfigService() {
        // Each init call starts a fetch for both kinds of global config; the fetches answer
        // through callbacks, so init returns before any data has arrived.
        return () -> {
            GlobalConfigDataImpl.getInstance(false).fetch();
            GlobalConfigDataImpl.getInstance(true).fetch();
        };
    }

    /** The user's config and settings. */
    public IAppUserConfigFacade getAppConfigService() {
        // A new facade on each call.
        return new AppUserConfigFacade();
    }

    public Context getContext() {
        return dependency.getContext();
    }

    public String getUserId() {
        return dependency.getUserId();
    }

    public String getPassportHost() {
        return dependency.getPassportHost();
    }

    public HttpHeaders appendHeaders(HttpHeaders headers, boolean withDid) {
        return dependency.fillHeaders(headers, withDid);
    }

    public void addAccountChangeListener(IAccountChangeListener listener) {
        dependency.registerAccountChangeListener(listener);
    }

    public void removeAccountChangeListener(IAccountChangeListener listener) {
        dependency.unregisterAccountChangeListener(listener);
    }

    public boolean isCustomNavEnabled() {
        // The custom navigation flag comes from the dependency's feature check under the key
        // lark.custom.nav.
        return dependency.isFeatureEnabled(KEY_CUSTOM_NAV);
    }

    public void sendEvent(String event, JSONObject params) {
        dependency.sendEvent(event, params);
    }
}
