/*
 * Lets the image pipeline fetch a GlideUrl through an OkHttp Call.Factory. The Factory holds the
 * call factory, and each build() returns a new loader that shares it. Each buildDataFetcher
 * returns an OkHttpStreamFetcher for the given URL. Width and height are not passed on, so every
 * requested size of one URL makes the same request.
 */
package com.ss.android.lark.image.impl.rusturl;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.ss.android.lark.image.api.DataFetcher;
import com.ss.android.lark.image.api.ModelLoader;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.impl.OkHttpStreamFetcher;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Loads a GlideUrl through the client that the SDK's network requests use (the app's OkHttp client,
 * given to the factory), with its headers.
 */
public class RustGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    public RustGlideUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public DataFetcher<InputStream> buildDataFetcher(GlideUrl model, int width, int height) {
        return new OkHttpStreamFetcher(callFactory, model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory callFactory;

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build() creates a fresh loader, and the multiFactory argument is not used.
            return new RustGlideUrlLoader(callFactory);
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
