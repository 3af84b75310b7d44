/*
 * Frame inflating a plain ImageView and a SubsamplingScaleImageView for large images, set up so
 * that only the plain one is visible. The large view gets the shared IO thread pool as its
 * executor. Only the plain view is exposed, through getNormalImageView, and the frame takes every
 * touch before either child sees it.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ss.android.lark.widgets.R;
import com.ss.android.thread.CoreThreadPool;

/**
 * 组合图片显示控件，包含normal image和long image两种视图。
 */

public class ComposeImageView extends FrameLayout {
    public static IMoss changeQuickRedirect;
    private ImageView imageView;
    private SubsamplingScaleImageView largeImageView;

    public ComposeImageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ComposeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ComposeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 26167, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 26167, new Class[]{Context.class}, Void.TYPE);
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.__compose_image_view, this, true);
        largeImageView = findViewById(R.id.large_image_view);
        imageView = findViewById(R.id.image_view);

        // Starting state is large view GONE and plain view VISIBLE; no method in this class
        // switches them afterwards.
        largeImageView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        // Tile decoding for the large view runs on CoreThreadPool's IO pool instead of the view's
        // default executor.
        largeImageView.setExecutor(CoreThreadPool.getInstance().getIOThreadPool());
    }

    public ImageView getNormalImageView() {
        return imageView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true makes the frame intercept every touch sequence from ACTION_DOWN on, so
        // neither child receives touch events and they go to this view's onTouchEvent instead.
        return true;
    }
}
