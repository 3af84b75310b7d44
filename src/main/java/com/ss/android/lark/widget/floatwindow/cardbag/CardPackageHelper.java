/*
 * Animates a FrameLayout of stacked card views by rewriting each child's padding and height on
 * every frame. Both public animators run from 0 to 1 over 300 ms and start as soon as they are
 * created. One widens the side insets of every child but the last and shrinks any child taller
 * than a target height. The other moves each child from the padding saved in its CardViewTag to
 * the offsets from computeStackOffsetX and computeStackOffsetY. Once an animator ends or is
 * cancelled, the children's current paddings are saved into their tags, which a later stack
 * animation reads as its starting point.
 */
package com.ss.android.lark.widget.floatwindow.cardbag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.lark.widgets.R;

/**
 * 卡包特效辅助类
 * 设置子视图Padding及切换动画
 */
public class CardPackageHelper {
    /**
     * Called when an animator from this helper ends or is cancelled, before child paddings are
     * saved to the tags.
     */
    @FunctionalInterface
    public interface CardDisplayAnimationListener {
        void onAnimationFinished();
    }

    /**
     * 折叠
     */
    public static ValueAnimator createPaddingAnimator(final FrameLayout layout, final int targetHeight, final CardDisplayAnimationListener animationListener) {
        final int step = (int) layout.getResources().getDimension(R.dimen.card_dp_step);
        // The returned animator is already running, so a caller can cancel it, which still reaches
        // the listener and saves paddings.
        ValueAnimator paddingAnimator = ValueAnimator.ofFloat(0, 1f);
        paddingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animationListener != null) {
                    animationListener.onAnimationFinished();
                }
                saveOriginalPadding(layout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (animationListener != null) {
                    animationListener.onAnimationFinished();
                }
                saveOriginalPadding(layout);
            }
        });
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyPadding(animation, layout, step, targetHeight);
            }
        });
        paddingAnimator.setDuration(300);
        paddingAnimator.start();
        return paddingAnimator;
    }

    /**
     * The last child is skipped by the loop bound, so its padding and height are left unchanged.
     */
    private static void applyPadding(ValueAnimator animation, FrameLayout layout, int step, int targetHeight) {
        float value = (float) animation.getAnimatedValue();
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            // Example with 3 children and step 4: child 0 goes from 8 at value 0 to 16 at value 1,
            // and child 1 goes from 0 to 8.
            int left = (int) (step * 2 * value + (childCount - 1 - i - 1) * step * 2);
            View childAt = layout.getChildAt(i);
            int translationY = i * step;
            // Only with four or more children does each top inset rise by up to one step as value
            // reaches 1.
            if (childCount > 3) {
                translationY -= step * value;
            }
            childAt.setPadding(left, translationY, left, 0);
            // Interpolates from the height measured on this frame, e.g. 200 tall with target 100
            // at value 0.5 gives 150; children at or below the target are not touched.
            if (childAt.getHeight() > targetHeight) {
                childAt.getLayoutParams().height = childAt.getHeight() + (int) ((targetHeight - childAt.getHeight()) * value);
                childAt.requestLayout();
            }
        }
    }

    /**
     * 应用层叠布局整体式布局
     * value为0时为未应用时，处于左右缩放状态
     * value为1时处于已经应用状态
     *
     * @param animation 动画
     * @param layout    layout
     * @param step      单位padding dp值
     */
    private static void applyStackedPadding(ValueAnimator animation, FrameLayout layout, int step) {
        float value = (float) animation.getAnimatedValue();
        int childCount = layout.getChildCount();
        // Walks from the last child down to the first, and stops at the first child that is null
        // or has no tag, so children without a saved tag are left unchanged.
        for (int i = 0; i < childCount; ++i) {
            int index = childCount - 1 - i;
            View childAt = layout.getChildAt(index);
            if (childAt == null) {
                return;
            }

            CardViewTag viewTag = (CardViewTag) childAt.getTag();
            if (viewTag == null) {
                return;
            }

            int startLeft = viewTag.getLeft();
            // With 5 children and step 4, child 0 ends at 24, child 3 at 8, and the last child at
            // 0.
            int endLeft = computeStackOffsetX(index, childCount - 1, step);
            int offsetX = (int) (startLeft + (endLeft - startLeft) * value);

            int startTop = viewTag.getTop();
            int endTop = computeStackOffsetY(index, childCount - 1, step);
            int translationY = (int) (startTop + (endTop - startTop) * value);

            childAt.setPadding(offsetX, translationY, offsetX, 0);

            // Only the last child's height is animated: it grows toward the saved height, or is
            // reset to WRAP_CONTENT when the saved height is 0.
            if (index == childCount - 1) {
                // 最后一个View
                if (viewTag.getHeight() > childAt.getHeight()) {
                    childAt.getLayoutParams().height = childAt.getHeight() + (int) ((viewTag.getHeight() - childAt.getHeight()) * value);
                    childAt.requestLayout();
                } else if (viewTag.getHeight() == 0 && childAt.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    childAt.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    childAt.requestLayout();
                }
            }
        }
    }

    /**
     * 应用层叠布局
     *
     * @param layout            layout
     * @param animationListener 动画结束监听
     */
    public static ValueAnimator createStackAnimator(final FrameLayout layout, final CardDisplayAnimationListener animationListener) {
        final int step = (int) layout.getResources().getDimension(R.dimen.card_dp_step);
        ValueAnimator stackAnimator = ValueAnimator.ofFloat(0, 1);
        stackAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // With a null listener this returns early, so the tags keep their earlier
                // paddings, unlike the padding animator, which saves them either way.
                if (animationListener == null) {
                    return;
                }
                animationListener.onAnimationFinished();
                saveOriginalPadding(layout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (animationListener == null) {
                    return;
                }
                animationListener.onAnimationFinished();
                saveOriginalPadding(layout);
            }
        });
        stackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyStackedPadding(animation, layout, step);
            }
        });
        stackAnimator.setDuration(300);
        stackAnimator.start();
        return stackAnimator;
    }

    /**
     * 保存左右pading至view的tag
     *
     * @param layout layout
     */
    private static void saveOriginalPadding(FrameLayout layout) {
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); ++i) {
            View childAt = layout.getChildAt(i);
            CardViewTag viewTag = (CardViewTag) childAt.getTag();
            if (viewTag == null) {
                viewTag = new CardViewTag();
                childAt.setTag(viewTag);
            }
            viewTag.setPadding(childAt.getPaddingLeft(), childAt.getPaddingTop(), childAt.getPaddingRight(), childAt.getPaddingBottom());
        }
    }

    /**
     * 计算叠加后的左侧偏移大小
     *
     * @param index 当前值
     * @param max   最大值
     * @param step  单位
     * @return offset
     */
    public static int computeStackOffsetX(int index, int max, int step) {
        if (index < max) {
            max -= index;
        } else {
            max = 0;
        }
        if (max >= 3) {
            max = 3;
        }
        return step * 2 * max;
    }

    /**
     * 计算未叠加的左侧偏移大小
     *
     * @param index 当前值
     * @param max   最大值
     * @param step  单位
     * @return offset
     */
    public static int computeStackOffsetLeft(int index, int max, int step) {
        if (index < max) {
            index = max - index;
        } else {
            index = 0;
        }
        if (index >= 3) {
            index = 3;
        }
        return step * 2 * index;
    }


    /**
     * 计算叠加后的Y坐标偏移
     *
     * @param index 当前值
     * @param max   最大值
     * @param step  单位
     * @return offset
     */
    public static int computeStackOffsetY(int index, int max, int step) {
        if (index >= max) {
            index = max;
        }
        if (index >= 2) {
            index = 2;
        }
        return index * step;
    }

    /**
     * 计算未叠加的间隙偏移
     *
     * @param index 当前值
     * @param max   最大值
     * @param step  单位
     * @return offset
     */
    public static int computeGapOffset(int index, int max, int step) {
        if (index < max) {
            index = max - index;
        } else {
            index = 0;
        }
        return index * step;
    }
}
