/*
 * Implements Transformation<Bitmap> with no effect: transform returns null for any input and size,
 * and nothing is added to the disk cache digest.
 */
package com.ss.android.lark.image.transform;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.MessageDigest;

public class BitmapTransformation implements Transformation<Bitmap> {

    @Nullable
    @Override
    public Bitmap transform(@Nullable Bitmap resource, int outWidth, int outHeight) {
        return null;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
