/*
 * Gives a ViewPager an elastic pull at its first and last page. onPageScrolled decides whether the
 * pager rests at an edge and records its resting bounds in normal. onTouchEvent then shifts the
 * whole view by half the finger's travel while pulling past that edge. On release, animation snaps
 * it back and, for a long enough pull, tells the OnRefreshListener to go to the previous or next
 * item. These callbacks share the edge flags, startX, moveX and normal. proxySuperfef0 maps a
 * method key to the matching superclass call.
 */
package com.ss.android.lark.widget.photo_picker.gallery;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 这是一个能实现回弹效果的 ViewPager
 * <p>
 * 根据当前的滑动，调用 layout 对 ViewPager 的位置进行调整，
 * 从而达到弹性效果。
 */
public class FlexibleViewPager extends TouchFixedViewPager {

    /**
     * Passed to every MossProxy call made by this class.
     */
    public static IMoss changeQuickRedirect;

    float startX = 0;// 滑动起始X坐标

    private static final String TAG = "FlexibleViewPager";

    /**
     * X轴位移
     */
    int moveX = 0;

    /**
     * 最左位置的判断
     */
    private boolean isMoveLeft = true;
    /**
     * 最右位置的判断
     */
    private boolean isMoveRight;

    /**
     * 初始的位置Rect
     */
    private Rect normal = new Rect();

    /**
     * 阈值
     */
    private final static double OFFSET_THRESHOLD = 0.005;

    // 左右拉动回调
    private OnRefreshListener listener;

    public FlexibleViewPager(Context context) {
        super(context);
    }

    public FlexibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // When MossProxy.iS accepts this method id, the call goes to MossProxy.aD and the body is
        // skipped; each overridden method below opens with the same guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27165, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27165, new Class[0], Void.TYPE);
            return;
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 27166, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 27166, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            switch (ev.getAction()) {
                // 滑动过程
                case MotionEvent.ACTION_MOVE:
                    // ACTION_DOWN is not handled, so the start is captured on the first move. 0
                    // means "not set" and is reset after each gesture.
                    if (this.startX == 0) {
                        this.startX = ev.getX();
                    }
                    // 手指滑动距离((滑动前触控X轴坐标 - 当前触控X轴坐标) / 2)
                    this.moveX = (int) (this.startX - ev.getX()) / 2;
                    // At the left edge only a rightward pull (moveX <= 0) moves the view, at the
                    // right edge only a leftward one; e.g. startX 100 and x 160 give (int)(-60) /
                    // 2 = -30, so the view sits 30 px right of normal.
                    if (this.isMoveLeft && this.moveX <= 0 || this.isMoveRight && this.moveX >= 0) {
                        // 根据位移移动布局(偏移moveX)
                        layout(this.normal.left - moveX, this.normal.top, this.normal.right - moveX, this.normal.bottom);
                        return true; // 消费事件，不再交给 ViewPager 处理
                    }
                    break;
                // 滑动结束
                case MotionEvent.ACTION_UP:
                    // This runs at any edge, even without a pull. moveX is then whatever the last
                    // move of this gesture left in it, or 0.
                    if (isMoveLeft || isMoveRight) {
                        animation(this.moveX); //回弹效果
                    }
                    // Cleared so the next gesture captures its own start on its first move.
                    this.startX = 0;
                    this.moveX = 0;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A rejected event is only logged; it still falls through to the ViewPager's own
            // handling below.
            Log.e(TAG, e.getMessage());
        }
        // Moves outside an edge pull, and every up event, still reach ViewPager so normal paging
        // keeps working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (MossProxy.iS(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 27167, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 27167, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        //positionOffset=1 时视为下一页的起点
        if (positionOffset == 1.0f) {
            // For example position 2 with offset 1.0 becomes position 3 with offset 0, so
            // finishing a scroll onto the last page counts as resting there.
            position = position + 1;
            positionOffset = 0.0f;
        }
        // With no adapter or no pages, neither edge can be pulled.
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            isMoveLeft = false;
            isMoveRight = false;
        } else {
            // An offset within OFFSET_THRESHOLD of 0 counts as resting on the page, so tiny
            // residual offsets still allow the pull.
            if (position == 0 && Math.abs(positionOffset) <= OFFSET_THRESHOLD) {
                //位于第一页
                isMoveLeft = true;
                if (position == getAdapter().getCount() - 1 && Math.abs(positionOffset) <= OFFSET_THRESHOLD) {
                    //只有一页的情况下 两个方向都可以拉动
                    isMoveRight = true;
                }
            } else if (position == getAdapter().getCount() - 1 && Math.abs(positionOffset) <= OFFSET_THRESHOLD) {
                //位于最后一页
                isMoveRight = true;
            } else {
                isMoveLeft = false;
                isMoveRight = false;
            }
        }
        // 尚未记录正常位置时，记录当前位置
        if (this.normal.isEmpty() || (this.normal.top - this.normal.bottom == 0)) {
            // A zero-height rect means no resting position has been stored yet; once set it is
            // kept here, and only onSizeChanged overwrites it.
            this.normal.set(getLeft(), getTop(), getRight(), getBottom());
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldW), new Integer(oldH)}, this, changeQuickRedirect, false, 27168, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldW), new Integer(oldH)}, this, changeQuickRedirect, false, 27168, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldW, oldH);
        // 更新一下正常位置的rect
        normal.set(getLeft(), getTop(), getRight(), getBottom());


        /*
         * Fake Drag
         * 执行一次位移为 0 的 FakeDrag
         */
        beginFakeDrag();
        // A zero-distance drag runs ViewPager's scroll bookkeeping without moving the page, so
        // onPageScrolled recomputes the edge flags for the new size.
        fakeDragBy(0);
        endFakeDrag();
    }

    /**
     * 回弹动画
     */
    public void animation(int moveX) {
        if (MossProxy.iS(new Object[]{new Integer(moveX)}, this, changeQuickRedirect, false, 27169, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(moveX)}, this, changeQuickRedirect, false, 27169, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (listener != null) {
            // A pull counts as a page request only beyond a sixth of the width: at width 600,
            // moveX must exceed 100, which is about 200 px of finger travel since moveX is half of
            // it.
            if (moveX > getWidth() / 6) {
                listener.onNext();
            } else if (moveX < -getWidth() / 6) {
                listener.onPrevious();
            }
        }
        // Cleared here too, because this public method can be called outside a touch gesture.
        startX = 0;
        // Plays for 200 ms on the view's drawing, while the layout call below puts the real bounds
        // back at normal at once.
        TranslateAnimation translateAnimation = new TranslateAnimation(this.getX(), this.normal.left, 0.0F, 0.0F);
        translateAnimation.setDuration(200L);
        this.startAnimation(translateAnimation);
        this.layout(this.normal.left, this.normal.top, this.normal.right, this.normal.bottom);
    }

    /**
     * 越过首页或末页拉动时的回调
     */
    public interface OnRefreshListener {
        /**
         * 上一个
         */
        void onPrevious();

        /**
         * 下一个
         */
        void onNext();
    }

    /**
     * 设置拉动回调
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        // Passing null leaves animation with only the snap-back and no page request.
        this.listener = listener;
    }

    // 按方法签名的哈希分发到对应的父类实现
    private Object proxySuperfef0(String methodKey, Object[] args) {
        // Each recognized hash calls one superclass method with its arguments unboxed from args,
        // returning the boxed result for onTouchEvent and null for the others; any unknown key
        // also returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -1861993707) {
            if (hashCode != -1177788886) {
                if (hashCode != -523731123) {
                    if (hashCode != -130717314) {
                        return null;
                    }
                    boolean onTouchEvent = super.onTouchEvent((MotionEvent) args[0]);
                    return new Boolean(onTouchEvent);
                }
                super.onPageScrolled(((Number) args[0]).intValue(), ((Number) args[1]).floatValue(),
                        ((Number) args[2]).intValue());
                return null;
            }
            super.onSizeChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                    ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
            return null;
        }
        super.onFinishInflate();
        return null;
    }

}
