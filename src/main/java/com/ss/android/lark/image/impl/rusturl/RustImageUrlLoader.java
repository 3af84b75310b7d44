/*
 * Lets the image pipeline fetch an ImageUrl through an OkHttp Call.Factory. The Factory holds the
 * call factory, and each build() returns a new loader that shares it. Each buildDataFetcher
 * returns an OkHttpStreamFetcher for the given model. Width and height are not passed on, so every
 * requested size of one ImageUrl makes the same request.
 */
package com.ss.android.lark.image.impl.rusturl;

import android.support.annotation.NonNull;

import com.ss.android.lark.image.api.ImageUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.ss.android.lark.image.api.DataFetcher;
import com.ss.android.lark.image.api.ModelLoader;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.impl.OkHttpStreamFetcher;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Loads a ImageUrl through the client that the SDK's network requests use (the app's OkHttp client,
 * given to the factory), with its headers.
 */
public class RustImageUrlLoader implements ModelLoader<ImageUrl, InputStream> {
    private final Call.Factory callFactory;

    public RustImageUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public DataFetcher<InputStream> buildDataFetcher(ImageUrl model, int width, int height) {
        return new OkHttpStreamFetcher(callFactory, model);
    }

    public static class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
        private final Call.Factory callFactory;

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<ImageUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build() creates a fresh loader, and the multiFactory argument is not used.
            return new RustImageUrlLoader(callFactory);
        }

        /**
         * Nothing is released here, because the call factory was handed in from outside and stays
         * with whoever supplied it.
         */
        @Override
        public void teardown() {
        }
    }
}
