/*
 * Turns a Lottie animation view into a round action button with four states: disabled, normal,
 * loading and complete. Callers drive it through updateStatus, which sets the background,
 * clickability and icon for the chosen state and records it in mStatus for getStatus and
 * getLoadingStatus. Only the loading state plays an animation; the other states cancel it and show
 * a static icon. destroy cancels the animation when the view is no longer needed. Every
 * constructor starts the view in the normal state.
 */
package com.ss.lark.signinsdk.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * loading加载按钮
 *
 */
public class LoadingProgressBar extends LottieAnimationView {

    public static IMoss changeQuickRedirect;
    /**
     * Inset applied on every side while loading, converted to pixels with the stored context, so
     * the animation draws inside the circle background.
     */
    private static final int LOADING_PADDING_IN_DP = 13;
    private Context mContext;
    private int mStatus;

    /**
     * With source retention the constants are plain ints, and the annotation only lets tools check
     * the values passed to updateStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int DISABLED = 0;
        int NORMAL = 1;
        int LOADING = 2;
        int COMPLETE = 3;
    }


    public LoadingProgressBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void updateStatus(@Status int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 45363, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 45363, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Values outside 0–3 reach the default branch and change nothing, so the previous look and
        // mStatus stay in place.
        switch (status) {
            case Status.DISABLED:
                updateDisabledStatus();
                break;
            case Status.NORMAL:
                updateNormalStatus();
                break;
            case Status.LOADING:
                updateLoadingStatus();
                break;
            case Status.COMPLETE:
                updateCompleteStatus();
                break;
            default:
                break;
        }
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45364, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45364, new Class[0], Void.TYPE);
        } else {
            updateNormalStatus();
        }
    }

    private void updateNormalStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45365, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45365, new Class[0], Void.TYPE);
            return;
        }
        mStatus = Status.NORMAL;
        // Cancels any loading loop before the static icon replaces the animation.
        cancelAnimation();
        setBackgroundResource(R.drawable.signin_sdk_loading_circle_selector);
        setClickable(true);
        setEnabled(true);
        // Clears the 13dp loading inset so the icon is laid out in the full circle again.
        setPadding(0, 0, 0, 0);
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(R.drawable.signin_sdk_next);
    }

    private void updateLoadingStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45366, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45366, new Class[0], Void.TYPE);
            return;
        }
        mStatus = Status.LOADING;
        setBackgroundResource(R.drawable.signin_sdk_loading_circle_normal_bg);
        // Clicks and the enabled state are turned off, so presses are ignored while the loading
        // animation runs.
        setClickable(false);
        setEnabled(false);
        setPadding(UIUtils.dp2px(mContext, LOADING_PADDING_IN_DP), UIUtils.dp2px(mContext, LOADING_PADDING_IN_DP),
                UIUtils.dp2px(mContext, LOADING_PADDING_IN_DP), UIUtils.dp2px(mContext, LOADING_PADDING_IN_DP));
        // The repeat count is set before the animation starts, so it loops from the first play
        // until another status or destroy() cancels it.
        setRepeatCount(ValueAnimator.INFINITE);
        // setAnimation swaps the static icon for the loading composition, and playAnimation then
        // starts it.
        setAnimation(R.raw.login_loading);
        playAnimation();
    }

    private void updateDisabledStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45367, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45367, new Class[0], Void.TYPE);
            return;
        }
        mStatus = Status.DISABLED;
        cancelAnimation();
        // Disabled uses the same selector background as normal, so any visual difference comes
        // only from how that drawable responds to setEnabled(false).
        setBackgroundResource(R.drawable.signin_sdk_loading_circle_selector);
        setEnabled(false);
        setClickable(false);
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(R.drawable.signin_sdk_next);
    }

    private void updateCompleteStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45368, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45368, new Class[0], Void.TYPE);
            return;
        }
        mStatus = Status.COMPLETE;
        cancelAnimation();
        setBackgroundResource(R.drawable.signin_sdk_loading_circle_selector);
        setEnabled(true);
        setClickable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        // Differs from the normal state only in the confirm icon and the recorded status.
        setImageResource(R.drawable.signin_sdk_confirm);
    }

    /**
     * Returns the same value as getStatus.
     */
    public int getLoadingStatus() {
        return mStatus;
    }

    /**
     * 收尾工作
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45369, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45369, new Class[0], Void.TYPE);
        } else {
            // Stops the infinite loop started by updateLoadingStatus, which would otherwise keep
            // running.
            cancelAnimation();
        }
    }

    public int getStatus() {
        return mStatus;
    }
}
