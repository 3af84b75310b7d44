/*
 * Sends each load event to the wrapped ImageView's setImageDrawable. The placeholder, the result
 * and the error drawable therefore replace one another in the same view.
 */
package com.ss.android.lark.image.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows the placeholder, the loaded drawable or the error drawable in an ImageView.
 */
public class DrawableImageViewTarget extends SimpleTarget {
    protected final ImageView view;

    public DrawableImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Object resource) {
        // The resource is cast to Drawable, so this target fits loads that produce drawables
        // rather than bitmaps.
        view.setImageDrawable((Drawable) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }
}
