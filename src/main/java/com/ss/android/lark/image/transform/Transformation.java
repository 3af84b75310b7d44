package com.ss.android.lark.image.transform;

import java.security.MessageDigest;

/**
 * Changes a loaded image to the requested output size; its cache key part tells results apart.
 */
public interface Transformation<T> {
    T transform(T resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
