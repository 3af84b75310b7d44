/*
 * A frame holding a spinning icon and a text line, both inflated from one layout. startLoading
 * rotates the icon endlessly and stopLoading cancels the rotation; setLoadingText changes the
 * message. Both constructors with fewer arguments delegate to the three-argument one, which
 * inflates the layout.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.vc.R;

/**
 * 包含加载状态及提示信息的加载视图
 */
public class LoadingView extends FrameLayout {

    private ImageView loadingIcon;
    private TextView loadingText;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this frame, and the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.loading_view, this, true);
        loadingIcon = findViewById(R.id.loading_image);
        loadingText = findViewById(R.id.loading_text);
    }

    public void startLoading() {
        // Any running rotation is cancelled first, so repeated calls replace it instead of
        // stacking animations.
        stopLoading();
        // Turns about the icon's centre once every 1200 ms at constant speed, repeating until
        // stopLoading.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1200);
        loadingIcon.startAnimation(rotateAnimation);
    }

    public void stopLoading() {
        // With no animation set, there is nothing to cancel.
        if (loadingIcon.getAnimation() != null) {
            loadingIcon.getAnimation().cancel();
        }
    }
}
