package com.bytedance.frankie;

/**
 * Where the patch list is fetched: the system property frankie.fetch_url, else the patch server on
 * this machine.
 */
public class FlavorConfig {
    private static final String DEFAULT_FETCH_URL = "http://127.0.0.1:8765/moss/v1/patches";

    public static String getFetchUrl() {
        return System.getProperty("frankie.fetch_url", DEFAULT_FETCH_URL);
    }
}
