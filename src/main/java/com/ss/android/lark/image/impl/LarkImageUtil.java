/*
 * Turns an Image entity plus LoadParams into an image request on an ImageView. loadImage validates
 * the context, applies desktop-mode sizing and has buildLoadParams produce an ImageLoadParams
 * holding a source and an optional listener. For circle loads that build happens directly before
 * executeLoad is posted to the UI thread; for other loads it runs through RxScheduledExecutor.
 * executeLoad then configures an IRequestCreator from ImageLoader with cache strategy,
 * placeholders, a scale transform, a size override and a listener that resets the view's scale
 * type. Integer.MIN_VALUE for both sizes is kept as a special pair that skips center-crop yet is
 * still passed to override.
 */
package com.ss.android.lark.image.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.RequestListener;
import com.ss.android.lark.image.api.Target;
import com.ss.android.lark.image.entity.Image;
import com.ss.android.lark.image.impl.resource.ResourceGlideListener;
import com.ss.android.lark.image.resource.ImageFormat;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.image.service.ListenerParams;
import com.ss.android.lark.image.service.LoadParams;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.util.CollectionUtils;
import com.ss.android.util.UIUtils;

public class LarkImageUtil {
    public static IMoss mossInstance;

    /**
     * An image has a source when it is encrypted, has at least one URL or has a non-empty key;
     * null has none, which sends buildLoadParams to the local-path branch.
     */
    public static boolean hasImageSource(Image image) {
        if (MossProxy.iS(new Object[]{image}, null, mossInstance, true, 13555, new Class[]{Image.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{image}, null, mossInstance, true, 13555, new Class[]{Image.class}, Boolean.TYPE)).booleanValue();
        } else if (image == null) {
            return false;
        } else {
            return image.getType() != Image.Type.ENCRYPTED && !CollectionUtils.isNotEmpty(image.getUrls()) && TextUtils.isEmpty(image.getKey()) ? false : true;
        }
    }

    /**
     * Does nothing when loadParams is null, when context or view is null, or when the context is
     * not valid, so the view is left untouched in those cases.
     */
    public static void loadImage(final Context context, final ImageView view, final Image image, final LoadParams loadParams) {
        if (MossProxy.iS(new Object[]{context, view, image, loadParams}, null, mossInstance, true, 13557, new Class[]{Context.class, ImageView.class, Image.class, LoadParams.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, view, image, loadParams}, null, mossInstance, true, 13557, new Class[]{Context.class, ImageView.class, Image.class, LoadParams.class}, Void.TYPE);
        } else if (loadParams == null) {
        } else {
            if (context != null && view != null && UIUtils.isContextValid(context)) {
                // Desktop mode overwrites both sizes on the caller's LoadParams with
                // Integer.MIN_VALUE, a pair that executeLoad handles specially: no center-crop,
                // but override is still applied with these values.
                if (DesktopUtil.isDesktopMode(context)) {
                    loadParams.setWidth(Integer.MIN_VALUE);
                    loadParams.setHeight(Integer.MIN_VALUE);
                }
                // Sizes are read after the desktop adjustment and captured here, so the deferred
                // callbacks use exactly these values.
                int width = loadParams.getWidth();
                int height = loadParams.getHeight();
                // Circle loads, which AvatarUtil sets for avatar keys, build params at once on the
                // calling thread and only post executeLoad to the UI thread. Other loads build
                // params through execInIO, since buildLoadParams may check the file system with
                // FileUtils.isFileExist.
                if (loadParams.isCircle()) {
                    final ImageLoadParams params = buildLoadParams(image, loadParams);
                    UICallbackExecutor.runOnUiThread(new Runnable() {
                        // Static MossProxy handle for this anonymous callback, in the same way as
                        // for the other anonymous callbacks below.
                        public static IMoss mossInstance;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, mossInstance, false, 13565, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, mossInstance, false, 13565, new Class[0], Void.TYPE);
                                return;
                            }
                            LarkImageUtil.executeLoad(params, context, loadParams, view, width, height);
                        }
                    });
                    return;
                }
                // The producer's return value becomes the consumer's argument, and the consumer
                // casts it back to ImageLoadParams, so the producer must keep returning that type.
                RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
                    public static IMoss mossInstance;

                    @Override
                    public Object produce() {
                        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13567, new Class[0], Object.class)) {
                            return MossProxy.aD(new Object[0], this, mossInstance, false, 13567, new Class[0], Object.class);
                        }
                        return buildParams();
                    }

                    public ImageLoadParams buildParams() {
                        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13566, new Class[0], ImageLoadParams.class)) {
                            return (ImageLoadParams) MossProxy.aD(new Object[0], this, mossInstance, false, 13566, new Class[0], ImageLoadParams.class);
                        }
                        return LarkImageUtil.buildLoadParams(image, loadParams);
                    }
                }, new RxScheduledExecutor.Consumer() {
                    public static IMoss mossInstance;

                    @Override
                    public void consume(Object value) {
                        if (MossProxy.iS(new Object[]{value}, this, mossInstance, false, 13569, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{value}, this, mossInstance, false, 13569, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            loadWithParams((ImageLoadParams) value);
                        }
                    }

                    public void loadWithParams(ImageLoadParams params) {
                        if (MossProxy.iS(new Object[]{params}, this, mossInstance, false, 13568, new Class[]{ImageLoadParams.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{params}, this, mossInstance, false, 13568, new Class[]{ImageLoadParams.class}, Void.TYPE);
                            return;
                        }
                        LarkImageUtil.executeLoad(params, context, loadParams, view, width, height);
                    }
                });
            }
        }
    }

    @NonNull
    private static ImageLoadParams buildLoadParams(Image image, LoadParams loadParams) {
        Object source;
        if (MossProxy.iS(new Object[]{image, loadParams}, null, mossInstance, true, 13558, new Class[]{Image.class, LoadParams.class}, ImageLoadParams.class)) {
            return (ImageLoadParams) MossProxy.aD(new Object[]{image, loadParams}, null, mossInstance, true, 13558, new Class[]{Image.class, LoadParams.class}, ImageLoadParams.class);
        }
        ImageLoadParams params = new ImageLoadParams();
        if (hasImageSource(image)) {
            int width = image.getWidth();
            int height = image.getHeight();
            String key = image.getKey();
            // With skipMemoryCache the ResourceImage also carries the Image's width and height, a
            // circle-crop flag taken from isAnimated and a format parsed from the cache tag;
            // without it only the key is set.
            if (loadParams.isSkipMemoryCache()) {
                source = new ResourceImage(key).setWidth(width).setHeight(height).setCircleCrop(loadParams.isAnimated()).setFormat(parseImageFormat(loadParams.getCacheTag()));
            } else {
                source = new ResourceImage(key);
            }
            // fitHeight takes precedence: the ResourceGlideListener receives both fit flags, the
            // Image size and the caller's listener, and the plain adapter below is used only when
            // fitHeight is false.
            if (loadParams.isFitHeight()) {
                params.listener = new ResourceGlideListener<>(new ListenerParams(loadParams.isFitHeight(), loadParams.isFitWidth(), width, height, loadParams.getRequestListener()));
            } else if (loadParams.getRequestListener() != null) {
                // Adapter that forwards a failure with its exception, and a success with no
                // arguments, to the caller's listener, and returns false from both.
                params.listener = new RequestListener() {
                    public static IMoss mossInstance;

                    @Override
                    public boolean onLoadFailed(Exception e, Object model, Target target, boolean isFirstResource) {
                        if (MossProxy.iS(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : 0)}, this, mossInstance, false, 13570, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : 0)}, this, mossInstance, false, 13570, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                        }
                        loadParams.getRequestListener().onLoadFailed(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object model, Object resource, Target target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (MossProxy.iS(new Object[]{model, resource, target, new Byte(isFirstResource ? (byte) 1 : 0), new Byte(isFromMemoryCache ? (byte) 1 : 0)}, this, mossInstance, false, 13571, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
                            return ((Boolean) MossProxy.aD(new Object[]{model, resource, target, new Byte(isFirstResource ? (byte) 1 : 0), new Byte(isFromMemoryCache ? (byte) 1 : 0)}, this, mossInstance, false, 13571, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                        }
                        loadParams.getRequestListener().onLoadSuccess();
                        return false;
                    }
                };
            }
            // The cast holds because source is always a ResourceImage in this branch.
            if (loadParams.isIgnoreCache()) {
                ((ResourceImage) source).setPreload(true);
            }
        } else {
            // With no image source the URL is treated as a local file path; a path that does not
            // exist becomes an empty string source instead.
            String url = loadParams.getUrl();
            source = !FileUtils.isFileExist(url) ? "" : url;
        }
        params.source = source;
        return params;
    }

    /**
     * Only the exact strings png, jpeg and webp map to their formats. Each hash check is confirmed
     * with equals, and 65535 marks no match. Any other tag, such as gif, falls to the default,
     * which yields WEBP when the avatar webp gate is on and PNG otherwise.
     */
    private static ImageFormat parseImageFormat(String cacheTag) {
        char formatIndex;
        if (MossProxy.iS(new Object[]{cacheTag}, null, mossInstance, true, 13559, new Class[]{String.class}, ImageFormat.class)) {
            return (ImageFormat) MossProxy.aD(new Object[]{cacheTag}, null, mossInstance, true, 13559, new Class[]{String.class}, ImageFormat.class);
        }
        int hashCode = cacheTag.hashCode();
        if (hashCode == 111145) {
            if (cacheTag.equals("png")) {
                formatIndex = 0;
            } else {
                formatIndex = 65535;
            }
        } else if (hashCode == 3268712) {
            if (cacheTag.equals("jpeg")) {
                formatIndex = 2;
            } else {
                formatIndex = 65535;
            }
        } else if (hashCode != 3645340 || !cacheTag.equals("webp")) {
            formatIndex = 65535;
        } else {
            formatIndex = 1;
        }
        switch (formatIndex) {
            case 0:
                return ImageFormat.PNG;
            case 1:
                return ImageFormat.WEBP;
            case 2:
                return ImageFormat.JPEG;
            default:
                if (ImageModule.getDependency().isFeatureEnabled("lark.app.avatar.webp.enable")) {
                    return ImageFormat.WEBP;
                }
                return ImageFormat.PNG;
        }
    }

    /**
     * Skips the load when the context is an Activity that is no longer running; non-Activity
     * contexts proceed.
     */
    private static void executeLoad(final ImageLoadParams params, Context context, final LoadParams loadParams, final ImageView view, int width, int height) {
        if (MossProxy.iS(new Object[]{params, context, loadParams, view, new Integer(width), new Integer(height)}, null, mossInstance, true, 13560, new Class[]{ImageLoadParams.class, Context.class, LoadParams.class, ImageView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, context, loadParams, view, new Integer(width), new Integer(height)}, null, mossInstance, true, 13560, new Class[]{ImageLoadParams.class, Context.class, LoadParams.class, ImageView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (!(context instanceof Activity) || UIUtils.isActivityRunning((Activity) context)) {
            // params.source is either a ResourceImage or a String path, which may be empty.
            IRequestCreator creator = ImageLoader.requestCreatorFor(context).load(params.source).build();
            creator.diskCacheStrategy(loadParams.getDiskCacheStrategy());
            Drawable errorImage = loadParams.getErrorImage();
            if (errorImage != null) {
                creator.error(errorImage);
            }
            Drawable placeholderImage = loadParams.getPlaceholder();
            if (placeholderImage != null) {
                creator.placeholder(placeholderImage);
            }
            // Only FIT_CENTER, CENTER_CROP and scale types not listed add a transform here.
            // CENTER_CROP and the default add center-crop unless both sizes are Integer.MIN_VALUE.
            // For example a 48x48 CENTER_CROP load gets centerCrop, while the same load in desktop
            // mode does not.
            switch (loadParams.getScaleType()) {
                case CENTER:
                case FIT_XY:
                case MATRIX:
                case FIT_END:
                case FIT_START:
                case CENTER_INSIDE:
                    break;
                case FIT_CENTER:
                    creator.fitCenter();
                    break;
                case CENTER_CROP:
                    if (width == Integer.MIN_VALUE && height == Integer.MIN_VALUE) {
                        break;
                    }
                    creator.centerCrop();
                    break;
                default:
                    if (width == Integer.MIN_VALUE && height == Integer.MIN_VALUE) {
                        break;
                    }
                    creator.centerCrop();
                    break;
            }
            // The crop transformation from loadParams is added on every load, after the scale
            // transform.
            creator.transform(loadParams.getCropTransformation());
            // Override is applied only for a fully positive pair or the MIN_VALUE pair: 120x80 and
            // MIN_VALUE x MIN_VALUE are overridden, while 0x0 or 120x0 are not.
            if ((width > 0 && height > 0) || (width == Integer.MIN_VALUE && height == Integer.MIN_VALUE)) {
                creator.override(width, height);
            }
            // Wraps params.listener: on failure the view switches to the fallback scale type and
            // on success to the requested one. In both cases the result of params.listener is
            // returned, or false when there is none.
            creator.listener(new RequestListener() {
                public static IMoss mossInstance;

                @Override
                public boolean onLoadFailed(Exception e, Object model, Target target, boolean isFirstResource) {
                    if (MossProxy.iS(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : 0)}, this, mossInstance, false, 13572, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) MossProxy.aD(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : 0)}, this, mossInstance, false, 13572, new Class[]{Exception.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    LarkImageUtil.applyScaleType(view, loadParams.getFallbackScaleType());
                    if (params.listener != null) {
                        return params.listener.onLoadFailed(e, model, target, isFirstResource);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object model, Object resource, Target target, boolean isFirstResource, boolean isFromMemoryCache) {
                    if (MossProxy.iS(new Object[]{model, resource, target, new Byte(isFirstResource ? (byte) 1 : 0), new Byte(isFromMemoryCache ? (byte) 1 : 0)}, this, mossInstance, false, 13573, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) MossProxy.aD(new Object[]{model, resource, target, new Byte(isFirstResource ? (byte) 1 : 0), new Byte(isFromMemoryCache ? (byte) 1 : 0)}, this, mossInstance, false, 13573, new Class[]{Object.class, Object.class, Target.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    LarkImageUtil.applyScaleType(view, loadParams.getScaleType());
                    if (params.listener != null) {
                        return params.listener.onResourceReady(model, resource, target, isFirstResource, isFromMemoryCache);
                    }
                    return false;
                }
            });
            creator.into(view);
        }
    }

    /**
     * Exceptions from setScaleType are caught and printed, so the request listener does not throw
     * from this call.
     */
    private static void applyScaleType(ImageView view, ImageView.ScaleType scaleType) {
        if (MossProxy.iS(new Object[]{view, scaleType}, null, mossInstance, true, 13561, new Class[]{ImageView.class, ImageView.ScaleType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, scaleType}, null, mossInstance, true, 13561, new Class[]{ImageView.class, ImageView.ScaleType.class}, Void.TYPE);
            return;
        }
        try {
            view.setScaleType(scaleType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created only by buildLoadParams through the private constructor; listener may be null, and
     * source is the object handed to ImageLoader.load.
     */
    public static class ImageLoadParams {
        public RequestListener listener;
        public Object source;

        private ImageLoadParams() {
        }
    }
}
