package com.ss.android.lark.resource.service;

/**
 * A resource the SDK stored locally: its key and the file that holds it.
 */
public class Resource {
    private final String key;
    private final String path;

    public Resource(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }
}
