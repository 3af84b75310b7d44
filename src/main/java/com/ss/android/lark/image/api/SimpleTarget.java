/*
 * A no-op Target that keeps the Request assigned to it and a fixed width and height, leaving every
 * load callback empty so subclasses override only the callbacks they need.
 */
package com.ss.android.lark.image.api;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

/**
 * 提取Target的参数（宽，高）
 *
 * @param <R> 类型
 */
public class SimpleTarget<R> implements Target<R> {

    private final int width;
    private final int height;
    private Request request;

    /**
     * Without explicit dimensions, both width and height are Integer.MIN_VALUE.
     */
    public SimpleTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(R resource) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

}
