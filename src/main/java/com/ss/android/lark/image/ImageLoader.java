/*
 * Static entry point for image loading that holds a single IImagerLoaderProxy, created as a
 * GlideImageLoader by init. It delegates every operation to that proxy: registering model loaders,
 * clearing a view, and creating request creators bound to a Context or a Fragment. init must run
 * before any other method, because loaderProxy stays null until then and each delegating call
 * dereferences it. The dependency passed to init is only stored and returned by getDependency.
 * Every public method except getDependency first defers to MossProxy when MossProxy.iS returns
 * true.
 */
package com.ss.android.lark.image;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.load.Key;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.IImagerLoaderProxy;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.ModelLoaderFactory;
import com.ss.android.lark.image.impl.GlideImageLoader;
import com.ss.android.lark.image.impl.RequestCreatorContainer;

/**
 * wrapper for image loader
 */
public class ImageLoader {
    public static IMoss moss;
    /**
     * Both this field and loaderProxy are set only by init and stay null until it runs.
     */
    private static IDependency dependency;
    private static IImagerLoaderProxy loaderProxy;

    public static void init(IDependency dependency) {
        if (MossProxy.iS(new Object[]{dependency}, null, moss, true, 13370, new Class[]{IDependency.class}, void.class)) {
            MossProxy.aD(new Object[]{dependency}, null, moss, true, 13370, new Class[]{IDependency.class}, void.class);
            return;
        }
        // Calling init again replaces the proxy with a new GlideImageLoader, while containers
        // created earlier keep the instance they captured.
        loaderProxy = new GlideImageLoader();
        ImageLoader.dependency = dependency;
    }

    public static <T extends Key, Y> void registerModelLoader(Context context, Class<T> iCls, Class<Y> yCls, ModelLoaderFactory<T, Y> factory) {
        if (MossProxy.iS(new Object[]{context, iCls, yCls, factory}, null, moss, true, 13371,
                new Class[]{Context.class, Class.class, Class.class, ModelLoaderFactory.class}, void.class)) {
            MossProxy.aD(new Object[]{context, iCls, yCls, factory}, null, moss, true, 13371,
                    new Class[]{Context.class, Class.class, Class.class, ModelLoaderFactory.class}, void.class);
            return;
        }
        loaderProxy.registerModelLoader(context, iCls, yCls, factory);
    }

    public static void clear(View view) {
        if (MossProxy.iS(new Object[]{view}, null, moss, true, 13372, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{view}, null, moss, true, 13372, new Class[]{View.class}, void.class);
            return;
        }
        loaderProxy.clear(view);
    }

    public static IRequestCreator requestCreatorFor(Context ctx) {
        if (MossProxy.iS(new Object[]{ctx}, null, moss, true, 13373, new Class[]{Context.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{ctx}, null, moss, true, 13373,
                    new Class[]{Context.class}, IRequestCreator.class);
        }
        // Each call returns a fresh container that captures the current proxy together with the
        // Context; the Fragment overload below does the same with a Fragment.
        return new RequestCreatorContainer(loaderProxy, ctx);
    }

    public static IRequestCreator requestCreatorFor(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, moss, true, 13374, new Class[]{Fragment.class},
                IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{fragment}, null, moss, true, 13374,
                    new Class[]{Fragment.class}, IRequestCreator.class);
        }
        return new RequestCreatorContainer(loaderProxy, fragment);
    }

    public static IDependency getDependency() {
        return dependency;
    }

    /**
     * Supplied by the host through init; this class never calls isAvailable itself and only stores
     * the instance.
     */
    public interface IDependency {

        boolean isAvailable();


    }

}
