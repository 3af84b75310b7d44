/*
 * Holds routing defaults in one lazily created shared instance: default scheme "lark", default
 * host "inner", and a supported-scheme list that the constructor seeds with the default scheme.
 * The getters return the fields themselves, so callers of getSchemes receive the live list.
 */
package com.ss.android.easyrouter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class RouteConfig {
    public static IMoss quickRedirect;

    private static volatile RouteConfig instance;

    private List<String> schemes = new ArrayList<>();
    private String defaultScheme = "lark";

    /**
     * Default host
     */
    private String defaultHost = "inner";

    public static RouteConfig getInstance() {
        if (MossProxy.iS(new Object[0], null, quickRedirect, true, 11213, new Class[0], RouteConfig.class)) {
            return (RouteConfig) MossProxy.aD(new Object[0], null, quickRedirect, true, 11213, new Class[0], RouteConfig.class);
        }
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built object, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (RouteConfig.class) {
                if (instance == null) {
                    instance = new RouteConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Private constructor
     */
    private RouteConfig() {
        // fill in the data
        schemes.add(defaultScheme);
    }

    public String getDefaultScheme() {
        return defaultScheme;
    }

    public String getDefaultHost() {
        return defaultHost;
    }

    public List<String> getSchemes() {
        return schemes;
    }
}
