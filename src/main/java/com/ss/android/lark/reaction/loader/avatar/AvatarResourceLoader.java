/*
 * Glide ModelLoader that turns an AvatarResource into a load of InputStream data. The Object
 * overrides of buildLoadData and handles cast the model and forward to typed overloads. The typed
 * buildLoadData pairs the resource, as cache key, with a new AvatarResourceDataFetcher. Factory
 * returns a fresh loader on each build call, and the loader has no instance fields.
 */
package com.ss.android.lark.reaction.loader.avatar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.InputStream;

/**
 * Because this is declared as a raw ModelLoader, Glide reaches it through the Object overloads;
 * Factory can still return it as a typed ModelLoader.
 */
public class AvatarResourceLoader implements ModelLoader {
    public static IMoss moss;

    @Nullable
    @Override
    public LoadData buildLoadData(@NonNull Object model,
                                  int width,
                                  int height,
                                  @NonNull Options options) {
        if (MossProxy.iS(new Object[] { model, width, height, options }, this, moss, false, 23883,
                new Class[] { Object.class, int.class, int.class, Options.class }, LoadData.class)) {
            return (LoadData) MossProxy.aD(new Object[] { model, width, height, options }, this, moss, false, 23883,
                    new Class[] { Object.class, int.class, int.class, Options.class }, LoadData.class);
        }
        // The cast accepts only AvatarResource models; a model of any other type throws
        // ClassCastException here.
        return buildLoadData((AvatarResource) model, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        if (MossProxy.iS(new Object[] { model }, this, moss, false, 23882, new Class[] { Object.class },
                boolean.class)) {
            return (boolean) MossProxy.aD(new Object[] { model }, this, moss, false, 23882,
                    new Class[] { Object.class }, boolean.class);
        }
        // Same cast as in buildLoadData; the typed overload then accepts every AvatarResource.
        return handles((AvatarResource) model);
    }

    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull AvatarResource avatarResource,
                                               int width,
                                               int height,
                                               @NonNull Options options) {
        if (MossProxy.iS(new Object[] { avatarResource, width, height, options }, this, moss, false, 23881,
                new Class[] { AvatarResource.class, int.class, int.class, Options.class }, LoadData.class)) {
            return (LoadData<InputStream>) MossProxy.aD(new Object[] { avatarResource, width, height, options }, this,
                    moss, false, 23881, new Class[] { AvatarResource.class, int.class, int.class, Options.class },
                    LoadData.class);
        }
        // The width, height and options that Glide passes are not used, since the fetcher takes
        // its size from the AvatarResource fields. The resource itself is the source key, so its
        // equals, hashCode and disk key decide cache hits.
        return new LoadData<>(avatarResource, new AvatarResourceDataFetcher(avatarResource));
    }

    public boolean handles(@NonNull AvatarResource avatarResource) {
        // Every AvatarResource is accepted, with no check of its key or size.
        return true;
    }

    /**
     * Builds loaders from AvatarResource to InputStream. The multiModelLoaderFactory argument is
     * not consulted, because this loader delegates to no other loader.
     */
    public static class Factory implements ModelLoaderFactory<AvatarResource, InputStream> {
        public static IMoss moss;

        @NonNull
        @Override
        public ModelLoader<AvatarResource, InputStream> build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
            if (MossProxy.iS(new Object[] { multiModelLoaderFactory }, this, moss, false, 23884,
                    new Class[] { MultiModelLoaderFactory.class }, ModelLoader.class)) {
                return (ModelLoader<AvatarResource, InputStream>) MossProxy.aD(new Object[] { multiModelLoaderFactory },
                        this, moss, false, 23884, new Class[] { MultiModelLoaderFactory.class }, ModelLoader.class);
            }
            return new AvatarResourceLoader();
        }

        @Override
        public void teardown() {

        }
    }
}
