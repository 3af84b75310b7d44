package com.ss.android.lark.image.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ss.android.lark.image.transform.CropTransformation;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * An image request being built: what to load (load), how to show it, and where it goes.
 */
public interface IRequestCreator {
    /**
     * The model to load: a url, a file, a resource id, a ResourceImage or an ImageUrl.
     */
    default IRequestCreator load(Object model) {
        return tag(model);
    }

    IRequestCreator tag(Object tag);

    /** Ends the building; the request itself. */
    default IRequestCreator build() {
        return this;
    }

    default IRequestCreator fitCenter() {
        return applyFitCenter();
    }

    default IRequestCreator centerCrop() {
        return applyCenterCrop();
    }

    IRequestCreator width(int width);

    IRequestCreator height(int height);

    IRequestCreator override(int width, int height);

    IRequestCreator placeholder(int placeholderRes);

    IRequestCreator placeholder(Drawable drawable);

    IRequestCreator error(int drawableRes);

    IRequestCreator error(Drawable drawable);

    IRequestCreator applyFitCenter();

    IRequestCreator applyCenterCrop();

    IRequestCreator applyCenterInside();

    IRequestCreator sizeMultiplier(float sizeMultiplier);

    IRequestCreator transform(CropTransformation cropTransformation);

    IRequestCreator listener(RequestListener requestListener);

    IRequestCreator diskCacheStrategy(DiskCacheStrategy diskCacheStrategy);

    IRequestCreator asBitmap();

    void into(ImageView imageView);

    <R> void into(Target<R> target);

    Bitmap getBitmap(int width, int height) throws InterruptedException, ExecutionException;

    File getFile(int width, int height) throws InterruptedException, ExecutionException;

    void preload();

    void clear();
}
