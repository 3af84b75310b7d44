/*
 * Describes an image to fetch by its key string plus display options (size, cut type, format,
 * quality, circle crop), and serves as a Glide Key so it can index caches. The constructor picks
 * WEBP over the PNG default when a feature flag is on, and setters return this so calls chain.
 * equals and hashCode use the same seven fields, while the disk cache digest is built from the key
 * string alone, whose bytes are cached on first use. Each override first offers its call to the
 * MossProxy redirect.
 */
package com.ss.android.lark.image.resource;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.ImageModule;

import java.security.MessageDigest;
import java.util.Objects;

public class ResourceImage implements Key {
    public static IMoss mossRedirect;
    /**
     * cache key
     */
    private String key;
    /**
     * 图片宽
     */
    private int width = 0;
    /**
     * 图片高
     */
    private int height = 0;
    /**
     * 切图的方式
     */
    private CutType cutType = CutType.FACE;
    /**
     * 图片的格式
     */
    private ImageFormat format = ImageFormat.PNG;
    /**
     * 图片的质量
     */
    private int quality = 70;

    private boolean circleCrop;

    private boolean skipMemoryCache = false;

    private boolean preload;
    /**
     * 不播放动画
     */
    private boolean noAnimation;

    @Nullable
    private volatile byte[] keyBytes;

    public ResourceImage(String key) {
        this.key = key;
        // The flag is read once, at construction, so later changes to it leave existing instances
        // with the format they were built with.
        if (ImageModule.getDependency().isFeatureEnabled("lark.app.avatar.webp.enable")) {
            this.format = ImageFormat.WEBP;
        }
    }

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }

    public ResourceImage setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ResourceImage setHeight(int height) {
        this.height = height;
        return this;
    }

    public CutType getCutType() {
        return cutType;
    }

    public ImageFormat getFormat() {
        return format;
    }

    public ResourceImage setFormat(ImageFormat format) {
        this.format = format;
        return this;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }


    public ResourceImage setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public String getCacheKey() {
        return key;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isNoAnimation() {
        return noAnimation;
    }

    @Override
    public boolean equals(Object o) {
        // If MossProxy.iS reports a redirect for this method, MossProxy.aD supplies the answer and
        // the field comparison below is skipped.
        if (MossProxy.iS(new Object[]{o}, this, mossRedirect, false, 13754, new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{o}, this, mossRedirect, false, 13754, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceImage that = (ResourceImage) o;
        // These are the same fields hashCode combines, which keeps equal objects hashing alike;
        // skipMemoryCache, preload and noAnimation take no part in equality.
        return width == that.width &&
                height == that.height &&
                quality == that.quality &&
                circleCrop == that.circleCrop &&
                key.equals(that.key) &&
                cutType == that.cutType &&
                format == that.format;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 13755, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, mossRedirect, false, 13755, new Class[0], Integer.TYPE);
        }
        return Objects.hash(key, width, height, cutType, format, quality, circleCrop);
    }

    @NonNull
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 13756, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossRedirect, false, 13756, new Class[0], String.class);
        }
        return "Key is :" + key + ", width is:" + width + "height is:" + height;
    }

    private byte[] getKeyBytes() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 13757, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[0], this, mossRedirect, false, 13757, new Class[0], byte[].class);
        }
        // Converted once with the CHARSET constant inherited from Key and reused for every later
        // digest update.
        if (keyBytes == null) {
            keyBytes = key.getBytes(CHARSET);
        }
        return keyBytes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        if (MossProxy.iS(new Object[]{messageDigest}, this, mossRedirect, false, 13758, new Class[]{MessageDigest.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{messageDigest}, this, mossRedirect, false, 13758, new Class[]{MessageDigest.class}, Void.TYPE);
            return;
        }
        // Only the key bytes enter the digest, so instances that differ only in width, height or
        // format produce the same disk cache key.
        messageDigest.update(getKeyBytes());
    }
}
