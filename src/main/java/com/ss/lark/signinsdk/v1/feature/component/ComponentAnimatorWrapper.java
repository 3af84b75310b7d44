/*
 * Animates swaps between views on one screen: a content page slides and fades forward or back, the
 * title bar fades in or out, the bottom area cross-fades, the bottom text is swapped at once, and
 * the bottom layout is hidden at once or shown after a delay. The three fade-and-slide kinds drive
 * one ValueAnimator each from 0 to 1 over 400 ms with a Bezier interpolator, and trackAnimator
 * registers each one so cancelAllAnimators can reach it. Two fields carry state between calls:
 * bottomTextHeight keeps a collapsed text container's height until a later call restores it, and
 * bottomVisibilityVersion lets a newer doBottomVisibilitySwitch call void a delayed show that is
 * still pending.
 */
package com.ss.lark.signinsdk.v1.feature.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs page switch animations. Every started animator is kept in animatorList so
 * cancelAllAnimators can stop it; finished animators are dropped whenever a new one is added.
 */
public class ComponentAnimatorWrapper {

    public static IMoss changeQuickRedirect;

    /**
     * Milliseconds; used both as the length of each animator and as the delay before the bottom
     * layout is shown.
     */
    private static final int DEFAULT_PAGE_ANIMATION_DURATION = 400;
    /**
     * Slide distance in dp, turned into pixels through UIUtils.dp2px on each content animation.
     */
    private static final int DEFAULT_OFFSET_IN_DP = 100;

    /**
     * Animators started here; trackAnimator prunes the ones no longer started, so the list holds
     * only recent ones.
     */
    private List<ValueAnimator> animatorList;
    private Context context;
    /**
     * Last nonzero height of the bottom text container, saved when it is collapsed; null until the
     * first collapse.
     */
    private Integer bottomTextHeight;
    /**
     * Bumped by each doBottomVisibilitySwitch call that gets past its early return; a delayed show
     * runs only if no later call has bumped it since.
     */
    private int bottomVisibilityVersion;

    public ComponentAnimatorWrapper(Context context) {
        this.context = context;
        animatorList = new ArrayList<>();
    }

    /**
     * 做内容的切换动画
     */
    public void doContentNextAnimation(final FrameLayout frameLayout, final View fromView, final View toView, final OnAnimEndListener listener) {
        // Every method except the constructor and trackAnimator opens with this pair: if
        // MossProxy.iS reports a replacement, MossProxy.aD runs instead and the local body is
        // skipped.
        if (MossProxy.iS(new Object[]{frameLayout, fromView, toView, listener}, this, changeQuickRedirect, false, 46095, new Class[]{FrameLayout.class, View.class, View.class, OnAnimEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frameLayout, fromView, toView, listener}, this, changeQuickRedirect, false, 46095, new Class[]{FrameLayout.class, View.class, View.class, OnAnimEndListener.class}, Void.TYPE);
            return;
        }
        // toView must not have a parent yet, because Android's addView throws
        // IllegalStateException for a view that is already attached elsewhere; any null argument
        // also ends the call.
        if (fromView == null || toView == null || frameLayout == null || toView.getParent() != null) {
            return;
        }
        //从右边注入一个View
        final int offset = UIUtils.dp2px(context, DEFAULT_OFFSET_IN_DP);
        //加入下一个fragment的视图，此时next在右边，current(旧的)在左边
        frameLayout.addView(toView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // toView starts one offset to the right and fully transparent, so the first frame still
        // shows only fromView.
        toView.setTranslationX(offset);
        //将next的alpha设置为0
        toView.setAlpha(0);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(DEFAULT_PAGE_ANIMATION_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 46102, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 46102, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // Both views move together: if offset were 200 px, at per 0.5 fromView sits at
                // -100 with alpha 0.5 and toView at 100 with alpha 0.5; at per 1 fromView is at
                // -200 and invisible while toView rests at 0, fully opaque.
                float per = animation.getAnimatedFraction();
                fromView.setTranslationX(-offset * per);
                toView.setTranslationX(offset - offset * per);
                fromView.setAlpha(1 - per);
                toView.setAlpha(per);
                // On the final frame fromView leaves the container so only toView remains, and the
                // listener is told after that swap is done.
                if (per >= 1) {
                    frameLayout.removeView(fromView);
                    if (listener != null) {
                        listener.onAnimEnd();
                        valueAnimator.cancel();
                    }
                }
            }
        });
        //设置动画效果
        valueAnimator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        valueAnimator.start();
        // Registered after start so cancelAllAnimators can stop it if the page goes away
        // mid-animation.
        trackAnimator(valueAnimator);
    }

    /**
     * 做内容返回的动画
     */
    public void doContentBackAnimation(final FrameLayout frameLayout, final View fromView, final View toView, final OnAnimEndListener listener) {
        if (MossProxy.iS(new Object[]{frameLayout, fromView, toView, listener}, this, changeQuickRedirect, false, 46096, new Class[]{FrameLayout.class, View.class, View.class, OnAnimEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frameLayout, fromView, toView, listener}, this, changeQuickRedirect, false, 46096, new Class[]{FrameLayout.class, View.class, View.class, OnAnimEndListener.class}, Void.TYPE);
            return;
        }
        // Same preconditions as the forward animation: every argument set and toView not yet
        // attached.
        if (fromView == null || toView == null || frameLayout == null || toView.getParent() != null) {
            return;
        }
        //从左边注入一个View
        final int offset = UIUtils.dp2px(context, DEFAULT_OFFSET_IN_DP);
        //加入上一个fragment的视图，此时next在左边，current(旧的)在右边
        frameLayout.addView(toView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Mirror of the forward slide: toView enters from the left at -offset while fromView
        // drifts right.
        toView.setTranslationX(-offset);
        //将next的alpha设置为0
        toView.setAlpha(0);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(DEFAULT_PAGE_ANIMATION_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 46103, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 46103, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                float per = animation.getAnimatedFraction();
                // For a 200 px offset at per 0.25, fromView is at 50 with alpha 0.75 and toView at
                // -150 with alpha 0.25.
                fromView.setTranslationX(offset * per);
                toView.setTranslationX(-offset + offset * per);
                fromView.setAlpha(1 - per);
                toView.setAlpha(per);
                if (per >= 1) {
                    frameLayout.removeView(fromView);
                    if (listener != null) {
                        listener.onAnimEnd();
                        valueAnimator.cancel();
                    }
                }
            }
        });
        //设置动画效果
        valueAnimator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        valueAnimator.start();
        trackAnimator(valueAnimator);
    }

    /**
     * 做TitleBar进出的动画
     */
    public void doTitleAlphaAnimation(final CommonTitleBar titleBar, final boolean fromVisible, final boolean toVisible) {
        if (MossProxy.iS(new Object[]{titleBar, new Byte(fromVisible ? (byte) 1 : (byte) 0), new Byte(toVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46097, new Class[]{CommonTitleBar.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{titleBar, new Byte(fromVisible ? (byte) 1 : (byte) 0), new Byte(toVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46097, new Class[]{CommonTitleBar.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Equal states mean nothing changes, so no animator is created or tracked.
        if (fromVisible == toVisible) {
            return;
        }
        //做TitleBar的展示和隐藏动画
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(DEFAULT_PAGE_ANIMATION_DURATION);
        //设置动画监听
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 46104, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 46104, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                float per = animation.getAnimatedFraction();
                // A visible bar fades to alpha 0 and is disabled; a hidden bar fades to alpha 1
                // and is enabled. setEnabled changes only on the final frame, so while it fades
                // the bar keeps its earlier enabled state.
                if (fromVisible) {
                    //设置透明度
                    titleBar.setAlpha(1 - per);
                    if (per >= 1) {
                        //设置不可用
                        titleBar.setEnabled(false);
                        valueAnimator.cancel();
                    }
                } else {
                    //设置透明度
                    titleBar.setAlpha(per);
                    if (per >= 1) {
                        //设置可用
                        titleBar.setEnabled(true);
                        valueAnimator.cancel();
                    }
                }
            }
        });
        //设置动画效果
        valueAnimator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        valueAnimator.start();
        trackAnimator(valueAnimator);
    }

    /**
     * 做底部的切换动画
     */
    public void doBottomSwitchAnimation(final FrameLayout frameLayout, final View fromView, final View toView) {
        if (MossProxy.iS(new Object[]{frameLayout, fromView, toView}, this, changeQuickRedirect, false, 46098, new Class[]{FrameLayout.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frameLayout, fromView, toView}, this, changeQuickRedirect, false, 46098, new Class[]{FrameLayout.class, View.class, View.class}, Void.TYPE);
            return;
        }
        // A missing container, or neither view given, ends the call with no animator.
        if (frameLayout == null) {
            return;
        }
        if (fromView == null && toView == null) {
            return;
        }
        if (toView != null) {
            // Unlike the content swap, toView only fades in and does not slide; it is added
            // transparent with WRAP_CONTENT width and full height, and no parent check is made
            // first.
            frameLayout.addView(toView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            toView.setAlpha(0);
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(DEFAULT_PAGE_ANIMATION_DURATION);
        valueAnimator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        //设置动画
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 46105, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 46105, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                float per = animation.getAnimatedFraction();
                // Either side may be null, so a bottom view can fade in or out on its own.
                if (fromView != null) {
                    //将原来的透明度逐渐减少，to逐渐增大
                    fromView.setAlpha(1 - per);
                }
                if (toView != null) {
                    //将新来的透明度逐渐增大
                    toView.setAlpha(per);
                }
                // fromView is removed only on the last frame; this animation has no end listener.
                if (per >= 1) {
                    if (fromView != null) {
                        //删除原有的内容
                        frameLayout.removeView(fromView);
                    }
                }
            }
        });
        valueAnimator.start();
        trackAnimator(valueAnimator);
    }

    /**
     * 做底部文字的更新
     */
    public void doBottomTextSwitch(final FrameLayout frameLayout, final View fromView, final View toView) {
        if (MossProxy.iS(new Object[]{frameLayout, fromView, toView}, this, changeQuickRedirect, false, 46099, new Class[]{FrameLayout.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frameLayout, fromView, toView}, this, changeQuickRedirect, false, 46099, new Class[]{FrameLayout.class, View.class, View.class}, Void.TYPE);
            return;
        }
        // This swap runs with no animator, so nothing here is tracked or cancelled by
        // cancelAllAnimators.
        if (frameLayout == null) {
            return;
        }
        if (fromView == null && toView == null) {
            return;
        }
        //移除旧的视图，加入新的视图
        if (fromView != null) {
            frameLayout.removeView(fromView);
        }
        if (toView != null) {
            // Undoes an earlier collapse: if a past call saved 48 px and set the height to 0,
            // adding a view here puts the height back to 48. If no height was ever saved, the 0
            // stays.
            if (frameLayout.getLayoutParams().height == 0 && bottomTextHeight != null) {
                frameLayout.getLayoutParams().height = bottomTextHeight;
            }
            frameLayout.addView(toView);
        }
        // This collapses the container when nothing replaces fromView. A later call that adds a
        // view sets the height back.
        if (toView == null) {
            // Only nonzero heights are saved, so two collapses in a row keep the first real height
            // rather than overwriting it with 0.
            if (frameLayout.getLayoutParams().height != 0) {
                bottomTextHeight = frameLayout.getLayoutParams().height;
            }
            frameLayout.getLayoutParams().height = 0;
        }
    }

    /**
     * 做底部的显示/隐藏切换
     */
    public void doBottomVisibilitySwitch(final ConstraintLayout bottomLayout, final FrameLayout frameLayout, final boolean fromVisible, final boolean toVisible, final View view, final boolean isNeedLayoutInfo) {
        if (MossProxy.iS(new Object[]{bottomLayout, frameLayout, new Byte(fromVisible ? (byte) 1 : (byte) 0), new Byte(toVisible ? (byte) 1 : (byte) 0), view, new Byte(isNeedLayoutInfo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46100, new Class[]{ConstraintLayout.class, FrameLayout.class, Boolean.TYPE, Boolean.TYPE, View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bottomLayout, frameLayout, new Byte(fromVisible ? (byte) 1 : (byte) 0), new Byte(toVisible ? (byte) 1 : (byte) 0), view, new Byte(isNeedLayoutInfo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46100, new Class[]{ConstraintLayout.class, FrameLayout.class, Boolean.TYPE, Boolean.TYPE, View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // No change in visibility means no views move and the version counter is not bumped.
        if (fromVisible == toVisible) {
            return;
        }
        // The new view goes in at full alpha right away; only the bottom layout's visibility waits
        // for the delay.
        if (toVisible && view != null) {
            view.setAlpha(1);
            // With isNeedLayoutInfo the view gets WRAP_CONTENT width and full height; otherwise
            // addView applies the container's default layout params.
            if (isNeedLayoutInfo) {
                frameLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                frameLayout.addView(view);
            }
        }
        // Each call takes a fresh number. If a show call takes 3 and a hide call takes 4 within
        // 400 ms, the pending show sees 3 != 4 and leaves the layout hidden.
        final int version = ++bottomVisibilityVersion;
        //移出旧的视图
        if (fromVisible) {
            frameLayout.removeAllViews();
            bottomLayout.setVisibility(View.GONE);
        } else {
            //当显示的时候增加延迟
            RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46106, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46106, new Class[0], Void.TYPE);
                        return;
                    }
                    if (version != bottomVisibilityVersion) {
                        return;
                    }
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }, DEFAULT_PAGE_ANIMATION_DURATION);
        }
    }

    /**
     * 取消所有的动画
     */
    public void cancelAllAnimators() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46101, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46101, new Class[0], Void.TYPE);
            return;
        }
        // Only running animators are cancelled; the list is not cleared, because trackAnimator
        // prunes stopped entries on its next call.
        for (ValueAnimator animator : animatorList) {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    /**
     * isStarted is false once an animator ends or is cancelled, so this loop drops those before
     * adding the new one; without it the list would grow with every animation.
     */
    private void trackAnimator(ValueAnimator animator) {
        Iterator<ValueAnimator> iterator = animatorList.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isStarted()) {
                iterator.remove();
            }
        }
        animatorList.add(animator);
    }

    /**
     * Called by the content slide animations once fromView has been removed on the final frame.
     */
    public interface OnAnimEndListener {
        void onAnimEnd();
    }
}
