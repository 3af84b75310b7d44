/*
 * Builds and shows a full-size loading overlay inside a ViewGroup that the caller supplies. A
 * Builder gathers text, animation file, background colour, callback and vertical offset ratio, and
 * build copies them into an LKUIStatus. show or showLoading inflates the overlay once, attaches it
 * to the parent if needed, makes the LKUILoadingView visible (which starts its loop) and fires
 * onShow. hide makes the overlay invisible, which stops the loop, removes the pending reshow task
 * and fires onHide. An integer state field records the last of these steps.
 */
package com.bytedance.ee.android.larkui.loading;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LKUIStatus {
    public static IMoss changeQuickRedirect;
    private LKUILoadingView loadingView;
    @Nullable
    private CharSequence actionText;
    @DrawableRes
    private int actionIconRes;
    @Nullable
    private String animationFile;
    @Nullable
    private CharSequence text;
    @Nullable
    private CharSequence hintText;
    @DrawableRes
    private int iconRes;
    private IStatusCallback callback;
    @ColorRes
    private int backgroundColor;
    private TextView statusText;
    private ImageView statusImage;
    @Nullable
    private View statusView;
    /**
     * Starts at 1. showLoading sets 2 and hide sets 6, and pendingTask calls show only while the
     * value is 3.
     */
    private int state = 1;
    /**
     * If this runnable is queued on the parent, hide removes it, so it cannot bring back an
     * overlay that has been hidden.
     */
    private Runnable pendingTask = new Runnable() {
        public static IMoss changeQuickRedirect;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3869, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3869, new Class[0], Void.TYPE);
            } else if (LKUIStatus.this.state == 3) {
                LKUIStatus.this.show();
            }
        }
    };
    @NonNull
    private final ViewGroup parent;
    /**
     * Fraction of screen height at which the content's top is placed.
     */
    private double offsetRatio = 0.33d;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public interface IStatusCallback {
        void onShow();

        void onHide();
    }

    public static abstract class LoadingCallback implements IStatusCallback {
    }

    LKUIStatus(@NonNull Builder builder) {
        this.parent = builder.parent;
        this.text = builder.text;
        this.animationFile = builder.animationFile;
        this.hintText = builder.hintText;
        this.iconRes = builder.iconRes;
        this.actionText = builder.actionText;
        this.actionIconRes = builder.actionIconRes;
        this.callback = builder.callback;
        this.backgroundColor = builder.backgroundColor;
        // Zero is the builder's unset value, so a ratio of exactly 0 cannot be chosen and falls
        // back to 0.33.
        if (builder.offsetRatio != 0.0d) {
            this.offsetRatio = builder.offsetRatio;
        }
    }

    /**
     * Moves the view so that its top sits at d times the screen height, measured from the top of
     * the screen, once the view has been laid out.
     */
    private static void applyTopOffset(@NonNull final View view, final double d) {
        if (MossProxy.iS(new Object[]{view, new Double(d)}, null, changeQuickRedirect, true, 3855, new Class[]{View.class, Double.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Double(d)}, null, changeQuickRedirect, true, 3855, new Class[]{View.class, Double.TYPE}, Void.TYPE);
            return;
        }
        final Context context = view.getContext();
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3870, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3870, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // Removing the listener first makes the adjustment run on a single pre-draw only,
                // so later frames keep this translation.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                float targetY = (float) (((double) ((float) UiUtils.getScreenSize(context).getHeight())) * d);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // With a 2000 px screen and d of 0.33, targetY is 660. If the view sits at screen
                // Y 200 with translation 0, its untranslated top is 200 and translationY becomes
                // 460. Subtracting the current translation keeps the result correct when a
                // translation is already set.
                view.setTranslationY(targetY - (location[1] - view.getTranslationY()));
                // Returning false cancels this frame's draw, so the next frame is drawn at the new
                // position.
                return false;
            }
        });
    }

    private void inflateStatusView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], Void.TYPE);
            return;
        }
        // The overlay is inflated only once, and later calls reuse the same views and offset
        // listener.
        if (this.statusView == null) {
            // With a null root, the layout's own root parameters are ignored; the parameters are
            // supplied instead when the overlay is added to the parent.
            this.statusView = LayoutInflater.from(this.parent.getContext()).inflate(R.layout.lkui_load_status_layout, (ViewGroup) null);
            View contentView = this.statusView.findViewById(R.id.lkui_load_content_ll);
            this.loadingView = (LKUILoadingView) this.statusView.findViewById(R.id.lkui_loading_view);
            this.statusText = (TextView) this.statusView.findViewById(R.id.lkui_load_status_tv);
            this.statusImage = (ImageView) this.statusView.findViewById(R.id.lkui_load_status_iv);
            applyTopOffset(contentView, this.offsetRatio);
        }
        // Reattaches only when the overlay has no parent, so repeated shows never add it twice; -1
        // is MATCH_PARENT for both width and height.
        if (this.statusView.getParent() == null) {
            this.parent.addView(this.statusView, new ViewGroup.LayoutParams(-1, -1));
        }
        // Reapplied on every call as a colour resource id, which the builder defaults to
        // R.color.lkui_N00.
        this.statusView.setBackgroundResource(this.backgroundColor);
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3857, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3857, new Class[0], Void.TYPE);
            return;
        }
        // Uses the text and animation file taken from the builder.
        showLoading(this.text, this.animationFile);
    }

    public void showLoading(@Nullable CharSequence charSequence, String animationName) {
        if (MossProxy.iS(new Object[]{charSequence, animationName}, this, changeQuickRedirect, false, 3861, new Class[]{CharSequence.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{charSequence, animationName}, this, changeQuickRedirect, false, 3861, new Class[]{CharSequence.class, String.class}, Void.TYPE);
            return;
        }
        // Must run first, since it assigns statusView, loadingView, statusText and statusImage,
        // which are used below.
        inflateStatusView();
        this.statusView.setVisibility(0);
        // A null name keeps whatever animation the loading view already holds, by default the
        // asset set in its own init.
        if (animationName != null) {
            this.loadingView.setAnimation(animationName);
        }
        // Making the loading view visible triggers its onVisibilityChanged, which starts the
        // looping animation; the status image is hidden while loading.
        this.loadingView.setVisibility(0);
        this.statusImage.setVisibility(8);
        // Null or empty text makes the label GONE, so no blank line takes up space.
        if (TextUtils.isEmpty(charSequence)) {
            this.statusText.setVisibility(8);
        } else {
            this.statusText.setText(charSequence);
            this.statusText.setVisibility(0);
        }
        this.state = 2;
        IStatusCallback iStatusCallback = this.callback;
        if (iStatusCallback != null) {
            // onShow fires on every call, even when the overlay was already showing.
            iStatusCallback.onShow();
        }
    }

    public void hide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3867, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3867, new Class[0], Void.TYPE);
            return;
        }
        View view = this.statusView;
        if (view != null) {
            // INVISIBLE keeps the overlay attached for reuse, and the change reaches the loading
            // view, which cancels its animation. If show was never called, there is no view, but
            // state and the callback are still updated.
            view.setVisibility(4);
        }
        this.state = 6;
        this.parent.removeCallbacks(this.pendingTask);
        IStatusCallback iStatusCallback = this.callback;
        if (iStatusCallback != null) {
            iStatusCallback.onHide();
        }
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        @Nullable
        private CharSequence actionText;
        @DrawableRes
        private int actionIconRes = 0;
        @Nullable
        private String animationFile;
        @Nullable
        private CharSequence text;
        @Nullable
        private CharSequence hintText;
        @DrawableRes
        private int iconRes;
        @Nullable
        private IStatusCallback callback;
        @ColorRes
        private int backgroundColor = R.color.lkui_N00;
        @NonNull
        public final ViewGroup parent;
        /**
         * Left at 0 unless set, which LKUIStatus treats as unset.
         */
        private double offsetRatio;

        public Builder(@NonNull ViewGroup viewGroup) {
            this.parent = viewGroup;
        }

        public Builder setText(CharSequence charSequence) {
            this.text = charSequence;
            return this;
        }

        public LKUIStatus build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3871, new Class[0], LKUIStatus.class)) {
                return (LKUIStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3871, new Class[0], LKUIStatus.class);
            }
            // Each call creates a new LKUIStatus with its own lazily inflated overlay, copying the
            // builder's current values.
            return new LKUIStatus(this);
        }
    }
}
