/*
 * Turns an ImageUrl model into a data fetcher that downloads the image as an InputStream through
 * an OkHttp Call.Factory. The nested Factory holds a Call.Factory and passes it to a new
 * ImageUrlLoader on each build call. The no-argument Factory lazily creates one OkHttpClient in a
 * volatile static field and reuses it for every later no-argument Factory. buildDataFetcher casts
 * the model and delegates to createFetcher, which wraps the call factory and URL in an
 * OkHttpStreamFetcher. All methods but teardown first run a MossProxy check and, when it passes,
 * return MossProxy's result without running their own body.
 */
package com.ss.android.lark.image.impl.imageurl;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.DataFetcher;
import com.ss.android.lark.image.api.ImageUrl;
import com.ss.android.lark.image.api.ModelLoader;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.impl.OkHttpStreamFetcher;
import com.ss.android.lark.image.impl.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * ImageUrl的Glide Loader实现
 */

public class ImageUrlLoader implements ModelLoader {
    /**
     * Static hook passed to the MossProxy checks in ImageUrlLoader; nothing in this class assigns
     * it.
     */
    public static IMoss mossHook;

    @Override
    public DataFetcher buildDataFetcher(Object model, int width, int height) {
        if (MossProxy.iS(new Object[]{model, new Integer(width), new Integer(height)}, this, mossHook, false, 13713, new Class[]{Object.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class)) {
            return (DataFetcher) MossProxy.aD(new Object[]{model, new Integer(width), new Integer(height)}, this, mossHook, false, 13713, new Class[]{Object.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class);
        }
        // The cast throws ClassCastException for any model that is not an ImageUrl; width and
        // height are passed on, but createFetcher does not use them.
        return createFetcher((ImageUrl) model, width, height);
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from Http urls using OkHttp3.
     */
    public static class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
        public static IMoss mossHook;
        /**
         * Volatile so that a client published by one thread under the lock is seen fully built by
         * threads that read it without locking.
         */
        private static volatile Call.Factory sharedCallFactory;

        private final Call.Factory callFactory;

        /**
         * Uses the shared, lazily created client, so every Factory made this way sends requests
         * through the same OkHttpClient.
         */
        public Factory() {
            this(defaultCallFactory());
        }

        private static Call.Factory defaultCallFactory() {
            if (MossProxy.iS(new Object[0], null, mossHook, true, 13714, new Class[0], Call.Factory.class)) {
                return (Call.Factory) MossProxy.aD(new Object[0], null, mossHook, true, 13714, new Class[0], Call.Factory.class);
            }
            // Double-checked locking: the unlocked test keeps later calls lock-free, and the
            // second test inside the lock stops two threads that both saw null from each creating
            // a client.
            if (sharedCallFactory == null) {
                synchronized (OkHttpUrlLoader.Factory.class) {
                    if (sharedCallFactory == null) {
                        sharedCallFactory = new OkHttpClient();
                    }
                }
            }
            return sharedCallFactory;
        }

        /**
         * Constructor for a new Factory that runs requests using given call factory.
         */
        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<ImageUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            if (MossProxy.iS(new Object[]{multiFactory}, this, mossHook, false, 13715, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class)) {
                return (ModelLoader) MossProxy.aD(new Object[]{multiFactory}, this, mossHook, false, 13715, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class);
            }
            // multiFactory is not used; each call returns a new loader bound to the same
            // callFactory.
            return new ImageUrlLoader(callFactory);
        }

        /**
         * Nothing is released here, so the shared OkHttpClient stays alive after teardown.
         */
        @Override
        public void teardown() {
        }
    }

    private final Call.Factory callFactory;

    public ImageUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public DataFetcher<InputStream> createFetcher(ImageUrl imageUrl, int width, int height) {
        if (MossProxy.iS(new Object[]{imageUrl, new Integer(width), new Integer(height)}, this, mossHook, false, 13712, new Class[]{ImageUrl.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class)) {
            return (DataFetcher) MossProxy.aD(new Object[]{imageUrl, new Integer(width), new Integer(height)}, this, mossHook, false, 13712, new Class[]{ImageUrl.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class);
        }
        // The fetcher gets only the call factory and the URL, so the requested size does not
        // affect the download.
        return new OkHttpStreamFetcher(callFactory, imageUrl);
    }
}
