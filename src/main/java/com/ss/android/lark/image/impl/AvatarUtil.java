/*
 * Loads avatars into ImageViews by treating the given string as either a remote avatar key or a
 * local file path. The string becomes LoadParams with pixel sizes, a cache tag chosen by the webp
 * feature gate and default gray placeholders, and is then handed to LarkImageUtil.loadImage. Keys
 * get a circular request that skips the memory cache and is backed by an Image entity; local paths
 * go without one. Every method first consults MossProxy with mossInstance and, when that check is
 * true, hands the call to MossProxy and skips its own body.
 */
package com.ss.android.lark.image.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.joooonho.SelectableRoundedImageView;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.dependency.IImageDependency;
import com.ss.android.lark.image.entity.Image;
import com.ss.android.lark.image.service.LoadParams;
import com.ss.android.lark.lark_image.R;
import com.ss.android.lark.log.Log;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.util.UIUtils;

import java.io.File;

/**
 * 处理拉取头像的工具类.
 */
public class AvatarUtil {
    /**
     * 将外部依赖保存在类定义中便于使用
     */
    private static IImageDependency imageDependency = ImageModule.getDependency();

    /**
     * 加载头像.
     */
    public static void loadAvatar(Context context, int width, int height, String url, ImageView view) {
        // Delegates with null placeholder and error drawables, so both fall back to the gray shape
        // from createPlaceholder.
        if (MossProxy.iS(new Object[]{context, new Integer(width), new Integer(height), url, view}, null, mossInstance, true, 13460, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(width), new Integer(height), url, view}, null, mossInstance, true, 13460, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, ImageView.class}, Void.TYPE);
        } else {
            loadAvatarWithPlaceholders(context, width, height, url, view, null, null);
        }
    }

    /**
     * widthInDP and heightInDP are density-independent: they are converted to pixels for the
     * request but passed unconverted to createImage.
     */
    public static void loadAvatarWithPlaceholders(final Context context, final int widthInDP, final int heightInDP,
                                                  final String url, final ImageView view, @Nullable final Drawable placeholder,
                                                  @Nullable final Drawable errorDrawable) {
        if (MossProxy.iS(new Object[]{context, new Integer(widthInDP), new Integer(heightInDP), url, view, placeholder, errorDrawable}, null, mossInstance, true, 13461, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, ImageView.class, Drawable.class, Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(widthInDP), new Integer(heightInDP), url, view, placeholder, errorDrawable}, null, mossInstance, true, 13461, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, ImageView.class, Drawable.class, Drawable.class}, Void.TYPE);
            return;
        }
        // An empty or null path loads nothing. The given placeholder is set on the UI thread, and
        // when it is null, as it is from loadAvatar, the view is left with no drawable.
        if (TextUtils.isEmpty(url)) {
            Log.e("加载图片时路径为空");
            if (view != null) {
                ThreadUtils.runOnUiThread(() -> applyDrawable(view, placeholder));
            }
            return;
        }
        final boolean isUrl = isRemoteUrl(url);
        int width = UIUtils.dp2px(context, (float) widthInDP);
        int height = UIUtils.dp2px(context, (float) heightInDP);
        // The cache tag set here is later parsed by LarkImageUtil into the ResourceImage format,
        // so this gate decides whether avatar keys are requested as WEBP or PNG.
        boolean isWebpEnable = imageDependency.isFeatureEnabled("lark.app.avatar.webp.enable");
        LoadParams loadParams = new LoadParams()
                .setWidth(width)
                .setHeight(height)
                .setUrl(url)
                .setCacheTag(isWebpEnable ? "webp" : "png")
                .setScaleType(view.getScaleType());

        Image image = null;
        // Only keys get circle and skipMemoryCache. In LarkImageUtil the circle flag makes params
        // build on the calling thread and the load post to the UI thread, and skipMemoryCache
        // makes the ResourceImage carry size, circle crop and format. Local paths leave image
        // null, so LarkImageUtil loads the path itself, or an empty source if the file is missing.
        if (isUrl) {
            loadParams.setCircle(true).setSkipMemoryCache(true);
            image = createImage(url, widthInDP, heightInDP);
        }

        // Placeholder and error drawable are separate instances built from the pixel sizes; a
        // caller-supplied drawable is used as is, and only a missing one is generated.
        Drawable finalPlaceholder = placeholder == null ? createPlaceholder(context, view, loadParams.getWidth(), loadParams.getHeight()) : placeholder;
        Drawable finalErrorDrawable = errorDrawable == null ? createPlaceholder(context, view, loadParams.getWidth(), loadParams.getHeight()) : errorDrawable;
        loadParams.setErrorImage(finalErrorDrawable).setPlaceholder(finalPlaceholder);

        LarkImageUtil.loadImage(context, view, image, loadParams);
    }

    /**
     * Called only for the empty-path case; a null drawable clears the view's image.
     */
    private static void applyDrawable(ImageView view, Drawable drawable) {
        if (MossProxy.iS(new Object[]{view, drawable}, null, mossInstance, true, 13468, new Class[]{ImageView.class, Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, drawable}, null, mossInstance, true, 13468, new Class[]{ImageView.class, Drawable.class}, Void.TYPE);
            return;
        }
        view.setImageDrawable(drawable);
    }

    private static boolean isRemoteUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, null, mossInstance, true, 13462, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, null, mossInstance, true, 13462, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Any string starting with lark.avatar, or containing no path separator at all, counts as
        // a key. For example abc_123 is a key, while /data/avatars/a.png is a local path.
        return url.startsWith("lark.avatar") || (!url.contains(File.separator));
    }

    /**
     * The Image gets the dp sizes and the URL string as its key; LarkImageUtil reads these back as
     * the ResourceImage key and size.
     */
    public static Image createImage(String url, int widthInDP, int heightDP) {
        if (MossProxy.iS(new Object[]{url, new Integer(widthInDP), new Integer(heightDP)}, null, mossInstance, true, 13464, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Image.class)) {
            return (Image) MossProxy.aD(new Object[]{url, new Integer(widthInDP), new Integer(heightDP)}, null, mossInstance, true, 13464, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Image.class);
        }
        Image image = new Image();
        image.setWidth(widthInDP);
        image.setHeight(heightDP);
        image.setKey(url);
        return image;
    }

    private static Drawable createPlaceholder(Context context, ImageView view, int width, int height) {
        if (MossProxy.iS(new Object[]{context, view, new Integer(width), new Integer(height)}, null, mossInstance, true, 13465, new Class[]{Context.class, ImageView.class, Integer.TYPE, Integer.TYPE}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{context, view, new Integer(width), new Integer(height)}, null, mossInstance, true, 13465, new Class[]{Context.class, ImageView.class, Integer.TYPE, Integer.TYPE}, Drawable.class);
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL and 0 is RECTANGLE, so SelectableRoundedImageView gets
        // an oval placeholder and any other view a rectangle whose corners follow
        // getViewCornerRadius.
        gradientDrawable.setShape((int) (view instanceof SelectableRoundedImageView ? 1 : 0));
        gradientDrawable.setCornerRadius(getViewCornerRadius(view));
        gradientDrawable.setColor(UIUtils.getColor(context, R.color.lkui_N50));
        gradientDrawable.setSize(width, height);
        return gradientDrawable;
    }

    /**
     * Only SelectableRoundedImageView supplies a corner radius here; any other view gives square
     * corners.
     */
    private static float getViewCornerRadius(ImageView view) {
        if (MossProxy.iS(new Object[]{view}, null, mossInstance, true, 13466, new Class[]{ImageView.class}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{view}, null, mossInstance, true, 13466, new Class[]{ImageView.class}, Float.TYPE)).floatValue();
        }
        if (view instanceof SelectableRoundedImageView) {
            return ((SelectableRoundedImageView) view).getCornerRadius();
        }
        return 0;
    }

    /**
     * Handle passed to the MossProxy check at the top of each method in this class.
     */
    public static IMoss mossInstance;
}
