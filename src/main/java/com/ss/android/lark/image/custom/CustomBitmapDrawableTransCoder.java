/*
 * A Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource by wrapping it in
 * CustomLazyBitmapDrawableResource, using the Resources taken from the context at construction.
 * GlideCustomUtils.installTranscoder places it ahead of the Bitmap-to-BitmapDrawable transcoders
 * already registered.
 */
package com.ss.android.lark.image.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CustomBitmapDrawableTransCoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public CustomBitmapDrawableTransCoder(@NonNull Context context) {
        this.resources = context.getResources();
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {

        // The same MossProxy check as in the other classes, keyed by method number 13446; when it
        // passes, its result is returned instead of the wrapper.
        if (MossProxy.iS(new Object[]{toTranscode, options}, this, mossHandle, false, 13446, new Class[]{Resource.class, Options.class}, Resource.class)) {
            return (Resource) MossProxy.aD(new Object[]{toTranscode, options}, this, mossHandle, false, 13446, new Class[]{Resource.class, Options.class}, Resource.class);
        }
        // A null input yields null, because create returns null for it.
        return CustomLazyBitmapDrawableResource.create(resources, toTranscode);
    }
    public static IMoss mossHandle;
}
