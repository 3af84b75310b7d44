/*
 * Slides a group of views up and down together, as a login form does when the keyboard opens and
 * closes. A Builder takes a parent ViewGroup, the views to leave out and a target offset. build()
 * copies the parent's current direct children, minus the excluded ones, into a list, so children
 * added later are not animated. start() and reverse() both call run(), which plays one
 * translationY animator per view in parallel for a fixed duration.
 */
package com.ss.lark.signinsdk.base.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description: 输入框键盘响应动画
 */
public class LoginKeyboardRespondAnimator {
    public static IMoss changeQuickRedirect;
    //动画属性
    private List<View> mViews = new ArrayList<>();
    /**
     * Target translationY in pixels; a negative value moves the views up.
     */
    private int mY = 0;
    /**
     * Animation length in milliseconds; nothing in this class changes it from 200.
     */
    private int mDuration = 200;

    /**
     * Package-private, so callers outside the package must go through Builder; the list is stored
     * as passed, not copied.
     */
    LoginKeyboardRespondAnimator(List<View> views, int y) {
        this.mViews = views;
        this.mY = y;
    }

    /**
     * 从原位平移到y
     */
    public void start() {
        // When MossProxy.iS returns true, the call is handed to MossProxy.aD and the body below is
        // skipped; start, reverse, run, setExcludeView and build all begin with this same check.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45175, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45175, new Class[0], Void.TYPE);
            return;
        }
        run(0, mY);
    }

    /**
     * 从y平移回原位
     */
    public void reverse() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45176, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45176, new Class[0], Void.TYPE);
            return;
        }
        run(mY, 0);
    }

    private void run(int from, int to) {
        if (MossProxy.iS(new Object[]{new Integer(from), new Integer(to)}, this, changeQuickRedirect, false, 45177, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(from), new Integer(to)}, this, changeQuickRedirect, false, 45177, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        AnimatorSet set = new AnimatorSet();
        Collection<Animator> c = new ArrayList<>();
        for (View view : mViews) {
            // Both end values are given, so each view jumps to from before it moves, whatever its
            // current offset; with y = -300, start() animates 0 to -300 and reverse() animates
            // -300 to 0.
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", from, to);
            c.add(oa);
        }
        set.playTogether(c);
        set.setDuration(mDuration);
        set.start();
    }

    /**
     * 构造器
     */
    public static class Builder {
        public static IMoss changeQuickRedirect;
        //动画的最终状态
        private int mTranslateY;
        //不参与动画的View
        private Set<View> mExcludeViews = new HashSet<>();
        //其子View进行动画
        private ViewGroup mParentView;

        public Builder setParentView(ViewGroup views) {
            this.mParentView = views;
            return this;
        }

        public Builder setExcludeView(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 45178, new Class[]{View.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 45178, new Class[]{View.class}, Builder.class);
            }
            mExcludeViews.add(view);
            return this;
        }

        public Builder setTranlateY(int y) {
            this.mTranslateY = y;
            return this;
        }

        public LoginKeyboardRespondAnimator build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45179, new Class[0], LoginKeyboardRespondAnimator.class)) {
                return (LoginKeyboardRespondAnimator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45179, new Class[0], LoginKeyboardRespondAnimator.class);
            }
            List<View> views = new ArrayList<>();
            // Without a parent the animator gets an empty list, and start() and reverse() then
            // move nothing.
            if (mParentView == null) {
                return new LoginKeyboardRespondAnimator(views, mTranslateY);
            }
            // Only direct children are taken, and they are read at the moment build() runs; a
            // HashSet of views matches by identity, so only the same View instance is excluded.
            int childCount = mParentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mParentView.getChildAt(i);
                if (!mExcludeViews.contains(view)) {
                    views.add(view);
                }
            }
            return new LoginKeyboardRespondAnimator(views, mTranslateY);
        }
    }
}
