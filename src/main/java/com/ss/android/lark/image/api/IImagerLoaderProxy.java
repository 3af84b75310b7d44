/*
 * Defines the calls an image engine answers for a RequestCreator, which carries the model and
 * options. Each call either binds the result to a view or target, blocks for a bitmap or file,
 * warms the cache or cancels a load. registerModelLoader plugs the app's own model types into the
 * engine.
 */
package com.ss.android.lark.image.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.ss.android.lark.image.impl.RequestCreator;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * The engine that runs the requests that a RequestCreator builds.
 */
public interface IImagerLoaderProxy {
    <T extends Key, Y> void registerModelLoader(Context context, Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> factory);

    void into(ImageView imageView, RequestCreator creator);

    <R> void into(Target<R> target, RequestCreator creator);

    /**
     * Blocks the calling thread until the load ends; interruption and load failure come out as the
     * declared exceptions.
     */
    Bitmap getBitmap(int width, int height, RequestCreator creator) throws InterruptedException, ExecutionException;

    File getFile(int width, int height, RequestCreator creator) throws InterruptedException, ExecutionException;

    void preload(RequestCreator creator);

    void clear(RequestCreator creator);

    /**
     * Cancels whatever load is bound to the view, without needing the creator that started it.
     */
    void clear(View view);
}
