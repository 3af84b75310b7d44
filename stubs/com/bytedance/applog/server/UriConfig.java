package com.bytedance.applog.server;

/**
 * Stand-in for the app log library's server paths, on one host.
 */
public class UriConfig {
    private final String host;

    UriConfig(String host) {
        this.host = host;
    }

    public String getActivateUri() {
        return host + "/service/2/app_alert_check/";
    }

    public String getAbConfigUri() {
        return host + "/service/2/abtest_config/";
    }
}
