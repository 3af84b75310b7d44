/*
 * A Glide Resource that holds a Bitmap resource and builds a new CustomBitmapDrawable around its
 * bitmap on each get, so no drawable is made at construction. Size, recycling and initialization
 * all pass straight to the wrapped bitmap resource. Instances come only from create. Each public
 * method except getResourceClass first runs a MossProxy check with its own method number and
 * returns that result instead when the check passes.
 */
package com.ss.android.lark.image.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CustomLazyBitmapDrawableResource implements Initializable, Resource {
    private final Resources resources;
    private final Resource<Bitmap> resource;

    @Nullable
    public static CustomLazyBitmapDrawableResource create(@NonNull Resources resources,
                                                           @Nullable Resource<Bitmap> bitmapResource) {

        if (MossProxy.iS(new Object[]{resources, bitmapResource}, null, mossHandle, true, 13447, new Class[]{Resources.class, Resource.class}, CustomLazyBitmapDrawableResource.class)) {
            return (CustomLazyBitmapDrawableResource) MossProxy.aD(new Object[]{resources, bitmapResource}, null, mossHandle, true, 13447, new Class[]{Resources.class, Resource.class}, CustomLazyBitmapDrawableResource.class);
        }
        // A null bitmap resource gives null here rather than an exception from the constructor's
        // null checks.
        if (bitmapResource == null) {
            return null;
        }
        return new CustomLazyBitmapDrawableResource(resources, bitmapResource);
    }

    private CustomLazyBitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        // Preconditions.checkNotNull throws on null, so both fields are non-null for the life of
        // the object.
        this.resources = Preconditions.checkNotNull(resources);
        this.resource = Preconditions.checkNotNull(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13452, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, mossHandle, false, 13452, new Class[0], Object.class);
        }
        // Every call builds a fresh drawable, and all of those drawables share the one Bitmap held
        // by the wrapped resource.
        return createDrawable();
    }

    @NonNull
    public BitmapDrawable createDrawable() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13448, new Class[0], BitmapDrawable.class)) {
            return (BitmapDrawable) MossProxy.aD(new Object[0], this, mossHandle, false, 13448, new Class[0], BitmapDrawable.class);
        }
        return new CustomBitmapDrawable(resources, resource.get());
    }

    @Override
    public int getSize() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13449, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 13449, new Class[0], Integer.TYPE)).intValue();
        }
        return resource.getSize();
    }

    @Override
    public void recycle() {

        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13450, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13450, new Class[0], Void.TYPE);
            return;
        }
        // Recycling the wrapped resource can free the bitmap shared by drawables already handed
        // out; CustomBitmapDrawable.draw then logs instead of drawing.
        resource.recycle();
    }

    @Override
    public void initialize() {

        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13451, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13451, new Class[0], Void.TYPE);
            return;
        }
        // Only a wrapped resource that is itself Initializable gets initialized; any other needs
        // no setup step.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
    public static IMoss mossHandle;
}
