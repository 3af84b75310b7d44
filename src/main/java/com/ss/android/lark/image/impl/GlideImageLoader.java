/*
 * Runs image loads on Glide. Each load takes a RequestManager scoped to the creator's support
 * fragment, fragment or context, and loads the creator's tag as the model. Most loads also apply
 * options translated from the creator's fields. App Targets are wrapped in Glide SimpleTargets,
 * and a weak map from each app target to its latest wrapper lets a new load into the same target
 * cancel the old one first. App model loaders are adapted and prepended to Glide's registry, and
 * the blocking getters wait on submit().get().
 */
package com.ss.android.lark.image.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.ss.android.lark.image.api.DiskCacheStrategy;
import com.ss.android.lark.image.api.IImagerLoaderProxy;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.api.RequestListener;
import com.ss.android.lark.image.api.Target;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Runs the app's image requests on Glide: the options of a RequestCreator become Glide's request
 * options, its listener and targets are adapted, and the app's model loaders are registered with
 * Glide's registry.
 */
public class GlideImageLoader implements IImagerLoaderProxy {

    /**
     * Both key and value are weak, so the map holds neither the app target nor Glide's wrapper
     * alive; an entry goes away once its app target is collected.
     */
    private final Map<Target<?>, WeakReference<com.bumptech.glide.request.target.Target<Object>>> glideTargets =
            new WeakHashMap<>();

    @Override
    public <T extends Key, Y> void registerModelLoader(Context context, Class<T> modelClass, Class<Y> dataClass,
                                                       final ModelLoaderFactory<T, Y> factory) {
        // prepend puts this loader ahead of Glide's built-in loaders for the same model and data
        // classes.
        Glide.get(context).getRegistry().prepend(modelClass, dataClass,
                new com.bumptech.glide.load.model.ModelLoaderFactory<T, Y>() {
                    @NonNull
                    @Override
                    public com.bumptech.glide.load.model.ModelLoader<T, Y> build(@NonNull MultiModelLoaderFactory multiFactory) {
                        // The app loader is built once for each Glide build call and shared by
                        // every LoadData the adapter creates.
                        final com.ss.android.lark.image.api.ModelLoader<T, Y> loader = factory.build(multiFactory);
                        return new com.bumptech.glide.load.model.ModelLoader<T, Y>() {
                            @Override
                            public LoadData<Y> buildLoadData(@NonNull T model, int width, int height, @NonNull Options options) {
                                // The model itself is LoadData's cache key, which is why T must
                                // extend Key. Width and height are passed on, and Glide's Options
                                // are not passed to the app loader.
                                return new LoadData<>(model, loader.buildDataFetcher(model, width, height));
                            }

                            @Override
                            public boolean handles(@NonNull T model) {
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                        // Forwarded so the app factory is torn down whenever Glide tears down this
                        // adapter.
                        factory.teardown();
                    }
                });
    }

    private RequestManager requestManager(RequestCreator creator) {
        // The narrowest scope is tried first: support fragment, then framework fragment, then
        // context. That ties the load to the fragment's lifecycle when one is set.
        if (creator.getSupportFragment() != null) {
            return Glide.with(creator.getSupportFragment());
        }
        if (creator.getFragment() != null) {
            return Glide.with(creator.getFragment());
        }
        return Glide.with(creator.getContext());
    }

    static RequestOptions options(RequestCreator creator) {
        RequestOptions options = new RequestOptions();
        // -1 marks an unset size, and both must be set: width 200 with height -1 applies no
        // override.
        if (creator.getWidth() != -1 && creator.getHeight() != -1) {
            options = options.override(creator.getWidth(), creator.getHeight());
        }
        // When both are set, the drawable wins over the resource id; -1 means no resource id.
        if (creator.getPlaceholderDrawable() != null) {
            options = options.placeholder(creator.getPlaceholderDrawable());
        } else if (creator.getPlaceholderResId() != -1) {
            options = options.placeholder(creator.getPlaceholderResId());
        }
        if (creator.getErrorDrawable() != null) {
            options = options.error(creator.getErrorDrawable());
        } else if (creator.getErrorResId() != -1) {
            options = options.error(creator.getErrorResId());
        }
        // Only one scaling option is chosen, with fitCenter first, then centerCrop, then
        // centerInside; circleCrop is set after it.
        if (creator.isFitCenter()) {
            options = options.fitCenter();
        } else if (creator.isCenterCrop()) {
            options = options.centerCrop();
        } else if (creator.isCenterInside()) {
            options = options.centerInside();
        }
        if (creator.isCircleCrop()) {
            options = options.circleCrop();
        }
        // A multiplier of zero or less leaves Glide's default in place.
        if (creator.getSizeMultiplier() > 0) {
            options = options.sizeMultiplier(creator.getSizeMultiplier());
        }
        if (creator.isNoAnimation()) {
            options = options.dontAnimate();
        }
        if (creator.getDiskCacheStrategy() != null) {
            options = options.diskCacheStrategy(toGlide(creator.getDiskCacheStrategy()));
        }
        return options;
    }

    /**
     * SOURCE has no Glide counterpart and maps to DATA, like DATA itself. AUTOMATIC is the one
     * value that reaches the default branch.
     */
    static com.bumptech.glide.load.engine.DiskCacheStrategy toGlide(DiskCacheStrategy strategy) {
        switch (strategy) {
            case ALL:
                return com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
            case NONE:
                return com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            case DATA:
            case SOURCE:
                return com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
            case RESOURCE:
                return com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
            default:
                return com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
        }
    }

    /**
     * Adapts the app listener so it receives the app Target instead of Glide's; ImageView loads
     * pass null as that target. A true return from the app listener is passed back to Glide
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private <R> RequestBuilder<R> withListener(RequestBuilder<R> builder, final RequestCreator creator, final Target target) {
        final RequestListener listener = creator.getRequestListener();
        if (listener == null) {
            return builder;
        }
        return builder.listener(new com.bumptech.glide.request.RequestListener<R>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<R> glideTarget, boolean isFirstResource) {
                return listener.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, com.bumptech.glide.request.target.Target<R> glideTarget,
                                           DataSource dataSource, boolean isFirstResource) {
                // isFromMemory is true only for MEMORY_CACHE; a disk cache hit reports false.
                return listener.onResourceReady(resource, model, target, isFirstResource,
                        dataSource == DataSource.MEMORY_CACHE);
            }
        });
    }

    @Override
    public void into(ImageView imageView, RequestCreator creator) {
        // RequestManager.load builds a Drawable request, so ImageView loads ignore the creator's
        // asBitmap flag.
        RequestBuilder<Drawable> builder = requestManager(creator).load(creator.getTag()).apply(options(creator));
        withListener(builder, creator, null).into(imageView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> void into(final Target<R> target, RequestCreator creator) {
        // The raw cast lets bitmap and drawable builders share one Object-typed path; the wrapper
        // casts back to R when it delivers the result.
        RequestBuilder<Object> builder = (RequestBuilder) (creator.isAsBitmap() ? requestManager(creator).asBitmap()
                : requestManager(creator).asDrawable());
        builder = builder.load(creator.getTag()).apply(options(creator));
        WeakReference<com.bumptech.glide.request.target.Target<Object>> previousRef = glideTargets.get(target);
        com.bumptech.glide.request.target.Target<Object> previous = previousRef != null ? previousRef.get() : null;
        // Each call makes a new wrapper, so Glide cannot tell two loads share a destination.
        // Clearing the earlier wrapper cancels its pending load, so an older result cannot reach
        // the app target after a newer load has started.
        if (previous != null) {
            requestManager(creator).clear(previous);
        }
        com.bumptech.glide.request.target.Target<Object> glideTarget =
                withListener(builder, creator, target).into(new com.bumptech.glide.request.target.SimpleTarget<Object>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
                target.onResourceReady((R) resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
        // Records the new wrapper so the next load into the same app target can cancel it.
        glideTargets.put(target, new WeakReference<>(glideTarget));
    }

    @Override
    public Bitmap getBitmap(int width, int height, RequestCreator creator) throws InterruptedException, ExecutionException {
        // Blocks until the bitmap is decoded; Glide rejects this get() on the main thread. An
        // override size set on the creator takes precedence over the width and height given here.
        return requestManager(creator).asBitmap().load(creator.getTag()).apply(options(creator)).submit(width, height).get();
    }

    @Override
    public File getFile(int width, int height, RequestCreator creator) throws InterruptedException, ExecutionException {
        // downloadOnly fetches the source into Glide's disk cache and returns that file; the
        // creator's options are not applied.
        return requestManager(creator).downloadOnly().load(creator.getTag()).submit(width, height).get();
    }

    @Override
    public void preload(RequestCreator creator) {
        // Loads into the cache at the options' size, or at the original size when no override is
        // set, without showing anything.
        requestManager(creator).load(creator.getTag()).apply(options(creator)).preload();
    }

    @Override
    public void clear(RequestCreator creator) {
        // Only a creator bound to an ImageView is cleared here; loads into an app Target are left
        // running.
        if (creator.getImageView() != null) {
            requestManager(creator).clear(creator.getImageView());
        }
    }

    @Override
    public void clear(View view) {
        // Glide.with(view) picks the request manager from the view's fragment or activity, so no
        // creator is needed.
        Glide.with(view).clear(view);
    }
}
