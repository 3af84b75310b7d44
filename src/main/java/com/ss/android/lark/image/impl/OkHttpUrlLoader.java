/*
 * Connects the OkHttp-based fetcher to the image loader's model loading. The nested Factory holds
 * a Call.Factory and creates an OkHttpUrlLoader around it. Each buildLoadData call then wraps the
 * requested GlideUrl in a LoadData with a new OkHttpStreamFetcher. The no-argument Factory
 * constructor shares one lazily created OkHttpClient across all such factories. Public entry
 * points first consult MossProxy and return its delegated result when that check returns true.
 */
package com.ss.android.lark.image.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Implements the raw ModelLoader type, so models arrive as Object and are cast to GlideUrl here.
 */
public class OkHttpUrlLoader implements ModelLoader {
    public static IMoss mossHandle;
    private final Call.Factory callFactory;

    /**
     * The model must be a GlideUrl, and any other type fails the cast with ClassCastException.
     * Width, height and options are passed along but take no part in building the request.
     */
    @Nullable
    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        if (MossProxy.iS(new Object[]{model, new Integer(width), new Integer(height), options}, this, mossHandle, false, 13580, new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Options.class}, LoadData.class)) {
            return (LoadData) MossProxy.aD(new Object[]{model, new Integer(width), new Integer(height), options}, this, mossHandle, false, 13580, new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Options.class}, LoadData.class);
        }
        return this.createLoadData((GlideUrl)model, width, height, options);
    }

    /**
     * Accepts every GlideUrl because handlesUrl returns true; because of the cast, a model of
     * another type throws instead of returning false.
     */
    @Override
    public boolean handles(@NonNull Object model) {
        if (MossProxy.iS(new Object[]{model}, this, mossHandle, false, 13579, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{model}, this, mossHandle, false, 13579, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return this.handlesUrl((GlideUrl)model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public static IMoss mossHandle;
        /**
         * Volatile so that the double-checked locking in getSharedCallFactory publishes a fully
         * constructed client to other threads.
         */
        private static volatile Call.Factory sharedCallFactory;
        private final Call.Factory callFactory;

        /**
         * Lazily creates the shared client. The first null check avoids locking once the client
         * exists, and the second check inside the lock stops two racing threads from each creating
         * a client.
         */
        private static Call.Factory getSharedCallFactory() {
            if (MossProxy.iS(new Object[0], null, mossHandle, true, 13581, new Class[0], Call.Factory.class)) {
                return (Call.Factory) MossProxy.aD(new Object[0], null, mossHandle, true, 13581, new Class[0], Call.Factory.class);
            }
            if(sharedCallFactory == null) {
                synchronized(OkHttpUrlLoader.Factory.class) {
                    if(sharedCallFactory == null) {
                        sharedCallFactory = new OkHttpClient();
                    }
                }
            }

            return sharedCallFactory;
        }

        /**
         * Every factory made this way uses the same client.
         */
        public Factory() {
            this(getSharedCallFactory());
        }

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        /**
         * Each build returns a new loader, but all loaders built by this factory share its
         * callFactory.
         */
        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            if (MossProxy.iS(new Object[]{factory}, this, mossHandle, false, 13582, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class)) {
                return (ModelLoader) MossProxy.aD(new Object[]{factory}, this, mossHandle, false, 13582, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class);
            }
            return new OkHttpUrlLoader(this.callFactory);
        }

        /**
         * Empty: the shared client lives in a static field and is not shut down here.
         */
        @Override
        public void teardown() {}
    }

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Creates a new fetcher per request, since each OkHttpStreamFetcher holds its own call, stream
     * and cancel state; the GlideUrl is used as the LoadData key.
     */
    @Nullable
    public LoadData<InputStream> createLoadData(@NonNull GlideUrl glideUrl, int width, int height, @NonNull Options options) {
        if (MossProxy.iS(new Object[]{glideUrl, new Integer(width), new Integer(height), options}, this, mossHandle, false, 13578, new Class[]{GlideUrl.class, Integer.TYPE, Integer.TYPE, Options.class}, LoadData.class)) {
            return (LoadData) MossProxy.aD(new Object[]{glideUrl, new Integer(width), new Integer(height), options}, this, mossHandle, false, 13578, new Class[]{GlideUrl.class, Integer.TYPE, Integer.TYPE, Options.class}, LoadData.class);
        }
        return new LoadData(glideUrl, new OkHttpStreamFetcher(this.callFactory, glideUrl));
    }

    public boolean handlesUrl(@NonNull GlideUrl glideUrl) {
        return true;
    }
}
