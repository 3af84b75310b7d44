package com.norriren.component.ui.loading;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.UiUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 加载中状态的展示
 */
public class LKUIStatus {
    public static IMoss changeQuickRedirect;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * Values start at 1; status only records which state is shown, and autoHideTask reads it.
     */
    private static final int STATUS_HIDE = 0x000001;  // 隐藏状态
    private static final int STATUS_LOADING = 0x000002;  // 加载中状态
    private static final int STATUS_ERROR_NOTIFY = 0x000003;  // 错误提示状态

    private int status = STATUS_HIDE;

    private @NonNull
    final ViewGroup container;
    private @Nullable
    CharSequence title;
    private @Nullable
    String animationName;
    private @Nullable
    CharSequence subtitle;
    private @DrawableRes
    int imageResId;
    private @Nullable
    CharSequence hintText;
    private @DrawableRes
    int iconResId;
    /**
     * Default fraction of screen height at which the content's top is placed.
     */
    private double translationRatio = 0.33;

    private IStatusCallback callback;
    private @ColorRes
    int backgroundColorRes;

    @Nullable
    private View statusView; // 状态展示界面

    private ImageView statusIcon;
    private TextView statusText;
    private LKUILoadingView loadingView;

    LKUIStatus(@NonNull Builder builder) {
        container = builder.container;
        title = builder.title;
        animationName = builder.animationName;

        subtitle = builder.subtitle;
        imageResId = builder.imageResId;
        hintText = builder.hintText;
        iconResId = builder.iconResId;

        callback = builder.callback;
        this.backgroundColorRes = builder.backgroundColorRes;

        // 0 is the builder's unset value, so it keeps the 0.33 default; a ratio of exactly 0
        // cannot be requested.
        if (builder.translationRatio != 0) {
            translationRatio = builder.translationRatio;
        }
    }

    private static void applyPreDrawOffset(@NonNull final View view,
                                           final double ratio) {
        if (MossProxy.iS(new Object[]{view, new Double(ratio)}, null, changeQuickRedirect, true, 7306, new Class[]{View.class, Double.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Double(ratio)}, null, changeQuickRedirect, true, 7306, new Class[]{View.class, Double.TYPE}, Void.TYPE);
            return;
        }
        final Context context = view.getContext();
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public IMoss changeQuickRedirect;
            @Override
            public boolean onPreDraw() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7321, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7321, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // One-shot: it is removed on the first pre-draw, so later layout changes are not
                // re-offset.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                float size = (float) ((float) UiUtils.from(context).getScreenHeight() * ratio);
                // location[1] already includes the current translation, so subtracting it gives
                // the untranslated top. With screen height 2000 and ratio 0.33 the target is 660;
                // a top laid out at 200 gets translationY 460.
                view.setTranslationY(size - (location[1] - view.getTranslationY()));
                // Returning false cancels this frame, so the content is first drawn at its offset
                // position.
                return false;
            }
        });
    }

    private void inflateStatusView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0], Void.TYPE);
            return;
        }
        // Inflated once and reused; the offset listener is attached only at this first inflation.
        if (statusView == null) {
            // Inflated without a root, so its layout params come only from the addView call below.
            statusView = LayoutInflater.from(container.getContext()).inflate(R.layout.lkui_loading_status_layout, null);
            View contentContainer = statusView.findViewById(R.id.lkui_load_content_ll);
            loadingView = (LKUILoadingView) statusView.findViewById(R.id.lkui_loading_view);
            statusText = (TextView) statusView.findViewById(R.id.lkui_load_status_tv);
            statusIcon = (ImageView) statusView.findViewById(R.id.lkui_load_status_iv);
            applyPreDrawOffset(contentContainer, translationRatio);
        }
        // After dismiss the reused view has no parent and is added back here; a view that is still
        // attached is not added twice.
        if (statusView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(statusView, layoutParams);
        }
        // Reapplied on every show, not only at first inflation.
        statusView.setBackgroundResource(backgroundColorRes);
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7308, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7308, new Class[0], Void.TYPE);
            return;
        }
        // A null animationName keeps whatever animation the loading view already has.
        showLoading(title, animationName);
    }

    /**
     * 以给定的动画描述文件展示加载状态
     */
    public void showLoading(@Nullable CharSequence text, String animationFileName) {
        if (MossProxy.iS(new Object[]{text, animationFileName}, this, changeQuickRedirect, false, 7312, new Class[]{CharSequence.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, animationFileName}, this, changeQuickRedirect, false, 7312, new Class[]{CharSequence.class, String.class}, Void.TYPE);
            return;
        }
        inflateStatusView();
        statusView.setVisibility(View.VISIBLE);
        // Null keeps the current animation, either the default set by LKUILoadingView or the last
        // one set here.
        if (animationFileName != null) {
            loadingView.setAnimation(animationFileName);
        }
        loadingView.setVisibility(View.VISIBLE);
        statusIcon.setVisibility(View.GONE);
        // Null or empty text hides the text view instead of showing a blank line.
        if (!TextUtils.isEmpty(text)) {
            statusText.setText(text);
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
        status = STATUS_LOADING;
        // Called on every show, including re-shows made by autoHideTask.
        if (callback != null) {
            callback.onShow();
        }

    }

    /**
     * 取消显示
     */
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7319, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7319, new Class[0], Void.TYPE);
            return;
        }
        // Before the first show there is no view yet; only the state is reset.
        if (statusView != null) {
            ViewParent parent = statusView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(statusView);
            }
        }
        status = STATUS_HIDE;
        // Drops a pending autoHideTask so it cannot re-show loading after dismiss.
        container.removeCallbacks(autoHideTask);
    }

    // 处于错误提示状态时重新展示加载中
    private Runnable autoHideTask = new Runnable() {
        public IMoss changeQuickRedirect;
        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7320, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7320, new Class[0], Void.TYPE);
                return;
            }
            // Checked when it runs, so a show or dismiss after posting turns this into a no-op.
            if (status != STATUS_ERROR_NOTIFY) return;
            show();
        }
    };

    public static abstract class LoadingCallback implements IStatusCallback {}

    public static interface IStatusCallback {
        // 展示加载状态时回调
        public void onShow();
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        public final @NonNull
        ViewGroup container;
        private @Nullable
        CharSequence title;
        private @Nullable
        String animationName;
        private @Nullable
        CharSequence subtitle;
        private @DrawableRes
        int imageResId;
        private @Nullable
        CharSequence hintText;
        private @DrawableRes
        int iconResId = 0;
        /**
         * 0 means unset; LKUIStatus then uses 0.33.
         */
        private double translationRatio;
        private @ColorRes
        int backgroundColorRes = R.color.lkui_N00;

        private @Nullable
        IStatusCallback callback;

        public Builder(@NonNull ViewGroup container) {
            this.container = container;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public LKUIStatus build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7322, new Class[0], LKUIStatus.class)) {
                return (LKUIStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7322, new Class[0], LKUIStatus.class);
            }
            // Each build makes a new instance, so separate instances on one container each add
            // their own status view.
            return new LKUIStatus(this);
        }
    }
}
