package com.ss.android.lark.resource.service;

/**
 * One resource asked for: its key, the folder to store it in, and its kind.
 */
public abstract class ResourceRequestBaseSet {
    public enum Type {
        AVATAR
    }

    private final String key;
    private final String path;

    protected ResourceRequestBaseSet(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public abstract Type getType();
}
