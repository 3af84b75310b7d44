/*
 * Maps a ResourceImage model to a ResourceImageDataFetcher that reads the image from a locally
 * resolved file. The nested Factory builds a new ResourceImageLoader each time it is asked and
 * holds no state, so teardown has nothing to release. buildDataFetcher casts the untyped model and
 * delegates to createFetcher. All methods but teardown first run a MossProxy check and return its
 * result when it passes.
 */
package com.ss.android.lark.image.impl.resource;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.DataFetcher;
import com.ss.android.lark.image.api.ModelLoader;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.resource.ResourceImage;

import java.io.InputStream;

/**
 * {@link ResourceImage}的Glide Loader实现
 */
public class ResourceImageLoader implements ModelLoader {
    /**
     * Static hook passed to the MossProxy checks in ResourceImageLoader; the nested Factory keeps
     * its own separate field.
     */
    public static IMoss mossHook;

    @Override
    public DataFetcher buildDataFetcher(Object model, int width, int height) {
        if (MossProxy.iS(new Object[]{model, new Integer(width), new Integer(height)}, this, mossHook, false, 13732, new Class[]{Object.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class)) {
            return (DataFetcher) MossProxy.aD(new Object[]{model, new Integer(width), new Integer(height)}, this, mossHook, false, 13732, new Class[]{Object.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class);
        }
        // Throws ClassCastException if the model is not a ResourceImage.
        return createFetcher((ResourceImage) model, width, height);
    }

    public static class Factory implements ModelLoaderFactory<ResourceImage, InputStream> {
        public static IMoss mossHook;

        @Override
        public ModelLoader<ResourceImage, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            if (MossProxy.iS(new Object[]{multiFactory}, this, mossHook, false, 13733, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class)) {
                return (ModelLoader) MossProxy.aD(new Object[]{multiFactory}, this, mossHook, false, 13733, new Class[]{MultiModelLoaderFactory.class}, ModelLoader.class);
            }
            // multiFactory is unused, and each call gives a new loader.
            return new ResourceImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    public DataFetcher<InputStream> createFetcher(ResourceImage imageModel, int width, int height) {
        if (MossProxy.iS(new Object[]{imageModel, new Integer(width), new Integer(height)}, this, mossHook, false, 13731, new Class[]{ResourceImage.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class)) {
            return (DataFetcher) MossProxy.aD(new Object[]{imageModel, new Integer(width), new Integer(height)}, this, mossHook, false, 13731, new Class[]{ResourceImage.class, Integer.TYPE, Integer.TYPE}, DataFetcher.class);
        }
        // width and height are not forwarded; the fetcher reads the size from the model and
        // applies its own 240 minimum.
        return new ResourceImageDataFetcher(imageModel);
    }
}
