package com.ss.android.lark.image.api;

/**
 * What a load keeps in the disk cache.
 */
public enum DiskCacheStrategy {
    ALL,
    NONE,
    DATA,
    RESOURCE,
    AUTOMATIC,
    SOURCE
}
