/*
 * Bundles a load's memory and disk cache flags, target size and optional RequestListener into one
 * value. There are no setters, so every field is fixed when the object is built.
 */
package com.ss.android.lark.image.service;

import android.support.annotation.Nullable;

public class ListenerParams {
    private boolean memoryCache = false;
    private boolean diskCache = false;
    private int width = 0;
    private int height = 0;
    private LoadParams.RequestListener listener;

    public ListenerParams(boolean memoryCache, boolean diskCache, int width, int height, LoadParams.RequestListener listener) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public ListenerParams(boolean memoryCache, boolean diskCache) {
        // Leaves the size at 0 by 0 and the listener null, so callers of getListener must handle
        // null.
        this(memoryCache, diskCache, 0, 0, null);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMemoryCache() {
        return memoryCache;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    @Nullable
    public LoadParams.RequestListener getListener() {
        return listener;
    }
}
