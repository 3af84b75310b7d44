package com.ss.android.lark.image.api;

/**
 * Told how a load ended; returning true means the listener has shown the result itself.
 */
public interface RequestListener<R> {
    boolean onLoadFailed(Exception e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, boolean isFirstResource, boolean isFromMemory);
}
