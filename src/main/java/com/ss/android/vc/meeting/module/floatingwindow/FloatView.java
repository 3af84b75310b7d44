/*
 * Lets the single child of this frame layout be dragged inside its bounds, then slides it to the
 * nearer side edge when the finger lifts. After the first layout, a posted task re-adds the child
 * with margin-based LayoutParams and installs a touch listener. Dragging moves the child by
 * rewriting leftMargin and topMargin, clamped to the container, and TranslateAnimator produces the
 * snap. When the size changes, the child is repositioned using the stored screen location and the
 * top and bottom attach flags, which the move handler and updateAttachInfo keep current.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.gesture.MathUtils;

/**
 * Only one child is allowed.
 */
public class FloatView extends FrameLayout {
    private static final String TAG = "FloatView";
    public static IMoss changeQuickRedirect;
    /**
     * Screen position of this view, recorded at init and after each size change; onSizeChanged
     * compares the new position against it to shift the top margin.
     */
    private int[] currentLocation = new int[2];

    private View contentView;
    private FrameLayout.LayoutParams params;
    /**
     * lastX and lastY hold the raw coordinates of the previous touch event and give per-move
     * deltas; downX and downY hold where the gesture began and are used to detect a tap.
     */
    private int lastX, lastY, downX, downY;
    private boolean inited = false;

    /**
     * True while the child's top or bottom edge sits on the container's edge; on a size change, a
     * child with a flag set stays pinned to that edge.
     */
    private boolean attachToTop, attachToBottom;

    public FloatView(Context context) {
        super(context);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD with the same arguments
        // and the body is skipped; the same guard opens every method in this document.
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 38202, new Class[]{boolean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 38202, new Class[]{boolean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, l, t, r, b);
        if (!inited) {
            // Posted so the child's size and position from this layout pass are readable. inited
            // is checked again inside because several layout passes can each post before the first
            // task runs.
            post(() -> {
                if (MossProxy.iS(new Object[0], FloatView.this, changeQuickRedirect, false, 38209, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], FloatView.this, changeQuickRedirect, false, 38209, new Class[0], Void.TYPE);
                    return;
                }
                if (!inited) {
                    initFloatView();
                    getLocationOnScreen(currentLocation);
                    inited = true;
                }
            });
        }
    }

    /**
     * animateX is the total horizontal distance in pixels; a negative value means the child moves
     * to the left edge.
     */
    private void startAnimate(final int animateX) {
        if (MossProxy.iS(new Object[]{new Integer(animateX)}, this, changeQuickRedirect, false, 38203, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(animateX)}, this, changeQuickRedirect, false, 38203, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        new TranslateAnimator(animateX, new TranslateAnimator.TranslateAnimatorListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onUpdate(float xOffset, boolean running) {
                if (MossProxy.iS(new Object[]{new Float(xOffset), new Byte(running ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38210, new Class[]{Float.TYPE, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Float(xOffset), new Byte(running ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38210, new Class[]{Float.TYPE, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                params.leftMargin += xOffset;
                // running is true only on the final frame (animated value 1), so the margin is set
                // exactly to the edge there, discarding any drift left by adding float offsets to
                // an int margin.
                if (running) {
                    if (animateX < 0) {
                        params.leftMargin = 0;
                    } else {
                        // Example: container 1080 wide, child 300 wide, so leftMargin becomes 780.
                        params.leftMargin = FloatView.this.getWidth() - contentView.getWidth();
                    }
                }
                contentView.setLayoutParams(params);
                requestLayout();
            }
        }).start();
    }

    /**
     * Re-adds the single child with margin-based layout params so it can be dragged.
     */
    private void initFloatView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38204, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38204, new Class[0], Void.TYPE);
            return;
        }
        // Throws IllegalStateException unless there is exactly one child.
        if (getChildCount() != 1) {
            throw new IllegalStateException("Only one child is illegal.");
        }

        // A non-null contentView means setup already ran, so repeated calls do nothing.
        if (contentView != null) {
            return;
        }

        contentView = getChildAt(0);
        // The child's current left and top are captured before removal, so the re-added child
        // keeps its place, now expressed as margins.
        int left = contentView.getLeft();
        int top = contentView.getTop();
        removeAllViews();

        // The child's current laid-out size becomes a fixed pixel width and height.
        params = new LayoutParams(contentView.getWidth(), contentView.getHeight());
        params.leftMargin = left;
        params.topMargin = top;
        addView(contentView, params);

        updateAttachInfo();

        contentView.setOnTouchListener((view, ev) -> {
            if (MossProxy.iS(new Object[]{view, ev}, FloatView.this, changeQuickRedirect, false, 38208, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{view, ev}, FloatView.this, changeQuickRedirect, false, 38208, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stops ancestors from intercepting the drag; the request is released again on
                    // up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = (int) ev.getRawX();
                    lastY = (int) ev.getRawY();
                    downX = (int) ev.getRawX();
                    downY = (int) ev.getRawY();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);

                    // This listener consumes every event, so a tap is recognised here: an UP
                    // within 5 pixels of the down point on both axes calls performClick.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(downX - ev.getRawX()) < 5f
                            && Math.abs(downY - ev.getRawY()) < 5f) {
                        contentView.performClick();
                    }

                    // Which should the contentView get close to: left or right.
                    if (contentView.getLeft() != 0
                            && contentView.getRight() != getWidth()) {
                        // Compares the child's centre with the container's centre. Example, width
                        // 1080 and child 300 wide: at left 200 the centre is 350 ≤ 540, so border
                        // = -200 (slide left). At left 700 the centre is 850, so border = 1080 -
                        // 1000 = 80 (slide right).
                        int border = contentView.getLeft() + contentView.getWidth() / 2 <= getWidth() / 2 ? -contentView.getLeft() : getWidth() - contentView.getRight();
                        startAnimate(border);
                        Logger.v(TAG, "[animateX]" + border);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are used, so the child's own movement under the
                    // finger does not distort the delta.
                    int dx = (int) (ev.getRawX() - lastX);
                    int dy = (int) (ev.getRawY() - lastY);
                    if (dx == 0 && dy == 0) {
                        break;
                    }

                    int l, t;
                    // Horizontal clamp. Example, width 1080, child 300, leftMargin 760, dx 40: 760
                    // + 40 + 300 ≥ 1080, so l = 780.
                    if (params.leftMargin + dx <= 0) {
                        l = 0;
                    } else if (params.leftMargin + dx + contentView.getWidth() >= getWidth()) {
                        l = getWidth() - contentView.getWidth();
                    } else {
                        l = dx + params.leftMargin;
                    }

                    // The vertical clamp also records the attach flags. Reaching the top sets
                    // attachToTop, reaching the bottom sets attachToBottom, and only a position
                    // between the two clears both.
                    if (params.topMargin + dy <= 0) {
                        t = 0;
                        attachToTop = true;
                    } else if (params.topMargin + dy + contentView.getHeight() >= getHeight()) {
                        t = getHeight() - contentView.getHeight();
                        attachToBottom = true;
                    } else {
                        t = dy + params.topMargin;
                        attachToBottom = attachToTop = false;
                    }

                    params.leftMargin = l;
                    params.topMargin = t;
                    contentView.setLayoutParams(params);
                    requestLayout();

                    // The reference point advances only after an actual move; events with zero
                    // delta left it unchanged.
                    lastX = (int) ev.getRawX();
                    lastY = (int) ev.getRawY();
                    break;
            }
            return true;  //false的话，就获取不到move事件了.
        });
    }

    // 设置悬浮框归位
    public void resetFloatViewLoc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38205, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38205, new Class[0], Void.TYPE);
            return;
        }
        // params is null before init, in which case nothing happens; otherwise the child is placed
        // at the top-right corner.
        if (params != null) {
            params.topMargin = 0;
            params.leftMargin = getWidth() - contentView.getWidth();
            contentView.setLayoutParams(params);
        }
    }

    public void updateAttachInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38206, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38206, new Class[0], Void.TYPE);
            return;
        }
        // Skipped before init or while the height is zero; being within 1 pixel of an edge counts
        // as attached.
        if (params != null && getHeight() != 0) {
            attachToTop = params.topMargin < 1;
            attachToBottom = Math.abs(contentView.getHeight() + params.topMargin - getHeight()) < 1;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 38207, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 38207, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        if (params == null) {
            return;
        }

        // This local shadows the field, so the new screen location can be compared with the stored
        // one.
        int[] currentLocation = new int[2];
        getLocationOnScreen(currentLocation);
        if (attachToTop) {
            params.topMargin = 0;
        } else {
            // Moves the top margin up by however far the view moved down on screen, so the child
            // keeps its screen position, floored at 0. Example: margin 400 and view moved down 100
            // gives 300.
            params.topMargin = params.topMargin - (currentLocation[1] - this.currentLocation[1]) < 0
                    ? 0 : params.topMargin - (currentLocation[1] - this.currentLocation[1]);
        }
        // The bottom flag is applied after the top one, so it wins if both are set.
        if (attachToBottom) {
            params.topMargin = h - contentView.getHeight();
        } else {
            // Keep the content inside the new height.
            if (params.topMargin + contentView.getHeight() > h) {
                params.topMargin = h - contentView.getHeight();
            }
        }

        // A child at the left edge stays there. rightMargin is never assigned in this class and
        // keeps its default 0, so any other child is moved to the right edge.
        if (params.leftMargin == 0) {
            params.leftMargin = 0;
        } else if (params.rightMargin == 0) {
            params.leftMargin = getWidth() - contentView.getWidth();
        }

        contentView.setLayoutParams(params);
        // Stores the new location for the next size change.
        this.currentLocation[0] = currentLocation[0];
        this.currentLocation[1] = currentLocation[1];
        updateAttachInfo();
    }

    /**
     * Animates a value from 0 to 1 over ANIMATOR_DURATION milliseconds with deceleration, and
     * reports each frame's share of xTranslate as an increment.
     */
    public static class TranslateAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        public static IMoss changeQuickRedirect;

        private TranslateAnimatorListener listener;

        private float xTranslate;
        private float lastXTranslate;

        public static final int ANIMATOR_DURATION = 200;

        public TranslateAnimator(float xTranslate, TranslateAnimatorListener listener) {
            this.listener = listener;
            this.xTranslate = xTranslate;
            lastXTranslate = 0;
            setInterpolator(new DecelerateInterpolator());
            addUpdateListener(this);
            setFloatValues(0, 1);
            setDuration(ANIMATOR_DURATION);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 38211, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 38211, new Class[]{ValueAnimator.class}, Void.TYPE);
                return;
            }
            float animVal = (float) animation.getAnimatedValue();

            if (listener != null) {
                // The increment is xTranslate·animVal minus the previous product. Example,
                // xTranslate -200 with values 0.3 then 0.6: offsets -60 and -60. The increments
                // sum to xTranslate. The flag is set when MathUtils.isFloatEqual judges animVal
                // equal to 1.
                listener.onUpdate(xTranslate * animVal - lastXTranslate, MathUtils.isFloatEqual(animVal, 1));
            }
            lastXTranslate = xTranslate * animVal;
        }

        public interface TranslateAnimatorListener {
            /**
             * @param xOffset The X axis orientation coordinate translation in this frame
             * @param running Whether or not the animation is complete
             */
            void onUpdate(float xOffset, boolean running);
        }
    }

}
