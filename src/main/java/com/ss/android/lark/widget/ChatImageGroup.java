/*
 * Frame that inflates a chat image layout holding a plain image, a GIF sticker view and an upload
 * progress view. Construction always ends with the plain image shown and the sticker hidden.
 * setProgress drives the upload overlay: below 100 it shows the progress view and tints the image,
 * and at 100 or more it hides the progress view and clears the tint. The image and sticker views
 * are public fields that other code reads directly.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norriren.component.ui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widgets.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatImageGroup extends FrameLayout {
    public static IMoss changeQuickRedirect;

    public GifImageView stickerView;

    public ImageView imageView;
    /**
     * Its scale is set to 0..100 in initView; setProgress passes values to it after clamping only
     * the lower end.
     */
    private DonutProgress uploadProgress;

    public ChatImageGroup(@NonNull Context context) {
        super(context);
        initView();
    }

    public ChatImageGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatImageGroup(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26160, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26160, new Class[0], Void.TYPE);
            return;
        }

        // Attaching to this frame (third argument true) is what lets the findViewById calls below
        // find the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.chat_image_group, this, true);
        imageView = findViewById(R.id.chat_image);
        stickerView = findViewById(R.id.chat_sticker);

        uploadProgress = findViewById(R.id.upload_progress);
        uploadProgress.setMax(100);

        showImage();
    }

    public void showImage() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26161, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26161, new Class[0], Void.TYPE);
            return;
        }

        imageView.setVisibility(VISIBLE);
        stickerView.setVisibility(GONE);
    }

    /**
     * Synchronized on the instance, so two calls never interleave their visibility, tint and
     * progress updates.
     */
    public synchronized void setProgress(int progress) {
        if (MossProxy.iS(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 26163, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 26163, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        // Only the lower bound is clamped: -5 becomes 0, while 130 takes the finished branch and
        // is still passed to the progress view as 130.
        if (progress < 0) {
            progress = 0;
        }
        if (progress < 100) {
            if (uploadProgress.getVisibility() != VISIBLE) {
                uploadProgress.setVisibility(VISIBLE);
            }

            // Color N900 at alpha 0.3 tints only the image's drawn pixels through SRC_ATOP; it is
            // applied again on every call below 100, e.g. progress 42 shows the ring at 42 over
            // the tinted image.
            imageView.setColorFilter(LKUIUtils.getColorWithAlpha(UIHelper.getColor(R.color.lkui_N900), 0.3f), PorterDuff.Mode.SRC_ATOP);
        } else {
            uploadProgress.setVisibility(GONE);
            imageView.clearColorFilter();
        }

        uploadProgress.setProgress(progress);
    }
}
