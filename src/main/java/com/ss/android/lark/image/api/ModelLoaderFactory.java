package com.ss.android.lark.image.api;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Makes the loader of a model kind when the image loader registers it.
 */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
