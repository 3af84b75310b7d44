/*
 * Glide ModelLoader that turns a ReactionResource into an InputStream load. The Object overrides
 * of buildLoadData and handles cast the model and forward to typed overloads. The typed
 * buildLoadData pairs the resource, as cache key, with a ReactionResourceDataFetcher built from
 * its reactionKey. Factory returns a new loader with no instance fields on every build call.
 */
package com.ss.android.lark.reaction.loader.reaction;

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
 * Because this is declared as a raw ModelLoader, Glide reaches the class through the Object
 * overloads below.
 */
public class ReactionResourceLoader implements ModelLoader {
    public static IMoss moss;

    @Nullable
    @Override
    public LoadData buildLoadData(@NonNull Object model,
                                  int width,
                                  int height,
                                  @NonNull Options options) {
        if (MossProxy.iS(new Object[] { model, width, height, options }, this, moss, false, 23894,
                new Class[] { Object.class, int.class, int.class, Options.class }, LoadData.class)) {
            return (LoadData) MossProxy.aD(new Object[] { model, width, height, options }, this, moss, false, 23894,
                    new Class[] { Object.class, int.class, int.class, Options.class }, LoadData.class);
        }
        // Only ReactionResource models pass this cast; a model of another type throws
        // ClassCastException.
        return buildLoadData((ReactionResource) model, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        if (MossProxy.iS(new Object[] { model }, this, moss, false, 23893, new Class[] { Object.class },
                boolean.class)) {
            return (boolean) MossProxy.aD(new Object[] { model }, this, moss, false, 23893,
                    new Class[] { Object.class }, boolean.class);
        }
        // Same cast as in buildLoadData; after it, every ReactionResource is handled.
        return handles((ReactionResource) model);
    }

    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull ReactionResource reactionResource,
                                               int width,
                                               int height,
                                               @NonNull Options options) {
        if (MossProxy.iS(new Object[] { reactionResource, width, height, options }, this, moss, false, 23892,
                new Class[] { ReactionResource.class, int.class, int.class, Options.class }, LoadData.class)) {
            return (LoadData<InputStream>) MossProxy.aD(new Object[] { reactionResource, width, height, options },
                    this, moss, false, 23892,
                    new Class[] { ReactionResource.class, int.class, int.class, Options.class }, LoadData.class);
        }
        // Width, height and options are ignored, because the fetcher's path lookup takes only the
        // key. The resource is the source key, so resources with equal reactionKey strings share
        // cache entries.
        return new LoadData<>(reactionResource, new ReactionResourceDataFetcher(reactionResource.reactionKey));
    }

    public boolean handles(@NonNull ReactionResource reactionResource) {
        // The key is not checked here; any problem with it shows up only when the fetcher runs.
        return true;
    }

    /**
     * Builds the loader from ReactionResource to InputStream. The multiModelLoaderFactory argument
     * is unused, because this loader delegates to no other loader.
     */
    public static class Factory implements ModelLoaderFactory<ReactionResource, InputStream> {
        public static IMoss moss;

        @NonNull
        @Override
        public ModelLoader<ReactionResource, InputStream> build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
            if (MossProxy.iS(new Object[] { multiModelLoaderFactory }, this, moss, false, 23895,
                    new Class[] { MultiModelLoaderFactory.class }, ModelLoader.class)) {
                return (ModelLoader<ReactionResource, InputStream>) MossProxy.aD(
                        new Object[] { multiModelLoaderFactory }, this, moss, false, 23895,
                        new Class[] { MultiModelLoaderFactory.class }, ModelLoader.class);
            }
            return new ReactionResourceLoader();
        }

        @Override
        public void teardown() {

        }
    }
}
