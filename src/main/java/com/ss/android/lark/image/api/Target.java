package com.ss.android.lark.image.api;

import android.graphics.drawable.Drawable;

/**
 * Where a loaded image goes, other than an ImageView.
 */
public interface Target<R> {
    Request getRequest();

    void setRequest(Request request);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);
}
