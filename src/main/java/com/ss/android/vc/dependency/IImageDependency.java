package com.ss.android.vc.dependency;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IImageDependency {
    void loadImage(Context context, String url, ImageView imageView, int width, int height, Drawable placeHolder);

    Bitmap getBitmap(Context context, String key, int width, int height);
}
