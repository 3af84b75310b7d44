package com.ss.android.lark.appconfig.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's config as the server last sent it, kept per user.
 */
public class AppUserConfig implements Serializable {
    private Map<String, String> configs = new HashMap<>();

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }
}
