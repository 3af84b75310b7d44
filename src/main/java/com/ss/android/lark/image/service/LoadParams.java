/*
 * Collects the options for loading an image from a URL: target size, crop code, placeholder and
 * error drawables, scale types, circle and cache settings, and a RequestListener. Setters return
 * this so calls chain; fields without a setter keep the constructor's defaults. Two nested string
 * annotations limit crop codes and format names at lint time, and RequestListener reports how a
 * load ended.
 */
package com.ss.android.lark.image.service;

import android.graphics.drawable.Drawable;
import android.support.annotation.StringDef;
import android.widget.ImageView;

import com.ss.android.lark.image.api.DiskCacheStrategy;
import com.ss.android.lark.image.transform.CropTransformation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadParams {
    /**
     * 目标宽度
     */
    private int width = - 1;
    /**
     * 目标高度
     */
    private int height = -1;
    /**
     * 图片地址
     */
    private String url;
    /**
     * 裁剪类型，取值见 CropType
     */
    private String cropCode;
    /**
     * 占位图
     */
    private Drawable placeholder;
    /**
     * 错误图片
     */
    private Drawable errorImage;
    /**
     * 动图标识
     */
    private boolean animated;

    /**
     * ignoreCache has no setter, so isIgnoreCache returns false on every instance.
     */
    private boolean ignoreCache = false;

    /**
     * No setter assigns this, so getCropTransformation returns null on every instance.
     */
    private CropTransformation cropTransformation = null;
    /**
     * 缓存的tag
     */
    private String cacheTag;

    private ImageView.ScaleType scaleType;

    private ImageView.ScaleType fallbackScaleType;

    /**
     * fitWidth and fitHeight have no setter and stay false.
     */
    private boolean fitWidth = false;

    private boolean fitHeight = false;
    /**
     * 是否圆形
     */
    private boolean circle;
    /**
     * 是否跳过内存缓存
     */
    private boolean skipMemoryCache;
    /**
     * 磁盘缓存策略
     */
    private DiskCacheStrategy diskCacheStrategy;

    private RequestListener requestListener;

    /**
     * Defaults are an unset size, CENTER_CROP scaling with FIT_CENTER as the fallback, the center
     * crop code, DiskCacheStrategy.ALL and caching enabled; url, the drawables, the listener,
     * circle and skipMemoryCache start as null or false.
     */
    public LoadParams() {
        fitHeight = false;
        fitWidth = false;
        width = -1;
        height = -1;
        scaleType = ImageView.ScaleType.CENTER_CROP;
        fallbackScaleType = ImageView.ScaleType.FIT_CENTER;
        cropTransformation = null;
        cropCode = CropType.CROP_CENTER;
        diskCacheStrategy = DiskCacheStrategy.ALL;
        ignoreCache = false;
    }

    public boolean isFitHeight() {
        return fitHeight;
    }

    public boolean isFitWidth() {
        return fitWidth;
    }

    public int getWidth() {
        return width;
    }

    public LoadParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public LoadParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public String getUrl() {
        return url;
    }

    public LoadParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public LoadParams setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Drawable getErrorImage() {
        return errorImage;
    }

    public LoadParams setErrorImage(Drawable errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public String getCacheTag() {
        return cacheTag;
    }

    public LoadParams setCacheTag(String cacheTag) {
        this.cacheTag = cacheTag;
        return this;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public LoadParams setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageView.ScaleType getFallbackScaleType() {
        return fallbackScaleType;
    }

    public CropTransformation getCropTransformation() {
        return cropTransformation;
    }

    public boolean isCircle() {
        return circle;
    }

    public LoadParams setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public LoadParams setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    /**
     * SOURCE retention means the annotation only guides lint and compilation; at runtime cropCode
     * is a plain String, so any value can still be stored.
     */
    @StringDef({CropType.CROP_CENTER, CropType.CROP_BOTTOM, CropType.CROP_LEFT, CropType.CROP_RIGHT, CropType.CROP_SMART, CropType.CROP_TOP, CropType.NOTHING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CropType {
        String CROP_CENTER = "c5_";
        String CROP_BOTTOM = "c2_";
        String CROP_RIGHT = "c4_";
        String CROP_LEFT = "c3_";
        String CROP_TOP = "c1_";
        String CROP_SMART = "cs_";

        String NOTHING = "";
    }

    /**
     * String names of formats, separate from the integer-coded ImageFormat enum in the resource
     * package; IMAGE is accepted alongside the three concrete formats.
     */
    @StringDef({ImageFormat.IMAGE, ImageFormat.JPEG, ImageFormat.PNG, ImageFormat.WEBP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageFormat {
        String IMAGE = "image";
        String JPEG = "jpeg";
        String PNG = "png";
        String WEBP = "webp";
    }

    /**
     * Implementations receive the exception that ended a failed load; LoadParams itself only
     * stores the listener and never calls it.
     */
    public interface RequestListener {
        void onLoadSuccess();

        void onLoadFailed(Exception e);
    }
}
