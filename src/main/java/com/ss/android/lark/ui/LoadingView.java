/*
 * Draws a looping loading animation in which three drawables, stacked down the view over a
 * background, slide in one after another from a start x, overshoot a resting x slightly and
 * settle, then leave in turn toward an end x. onSizeChanged derives every position and margin from
 * the laid-out size and rebuilds the AnimatorSet. The set's update listeners write the three
 * shared translate fields and request a redraw, and onDraw reads those fields to paint each
 * component through a clip. startLoading and stopLoading set a flag that the set's end listener
 * checks before restarting the loop, and detaching from the window stops it. Each method begins
 * with a MossProxy check, and when that returns true the paired call runs and the rest of the
 * method is skipped.
 */
package com.ss.android.lark.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LoadingView extends AppCompatImageView {
    /**
     * Passed to every MossProxy check in this class; the anonymous listeners declare their own
     * field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Reference size: calculateRateSize divides the real width and height by these, so a 900 x 720
     * view gives ratios of 2 and draws each component at twice its intrinsic size.
     */
    private static final float DEFAULT_SIZE_WIDTH = 450.0F;
    private static final float DEFAULT_SIZE_HEIGHT = 360.0F;
    private static final String TAG = "LarkLoadingView";
    /**
     * 起始、停留和结束时相对宽度的百分比。
     * 弹回位置比停留位置多6px
     */
    private static final float DEFAULT_START_RATE = 0.1511F;
    /**
     * Added in pixels to the stay position and not scaled with width, unlike the three rates, so a
     * 450-wide view gives stay 226 and spring-back 232.
     */
    private static final float DEFAULT_SPRING_BACK_DIS = 6F;
    private static final float DEFAULT_STAY_RATE = 0.5040F;
    private static final float DEFAULT_END_RATE = 0.8550F;
    private Drawable mLoadingComponentOne;
    private Drawable mLoadingComponentTwo;
    private Drawable mLoadingComponentThree;
    /**
     * Current x of each component's left edge in view pixels, written by the update listeners and
     * read in onDraw; a value equal to mStartPosition or mEndPosition makes drawComponent skip
     * that component, so all three are hidden at rest.
     */
    private int mComponentOneTranslate;
    private int mComponentTwoTranslate;
    private int mComponentThreeTranslate;
    /**
     * Pixel positions derived from the width in calculateRateSize; for width 450 the int casts
     * truncate them to start 67, stay 226, spring-back 232 and end 384.
     */
    private int mStartPosition;
    private int mSpringBackPosition;
    private int mStayPosition;
    private int mEndPosition;
    /**
     * Y offsets of the three components, stacked downward from 30% of the height.
     */
    private int mComponentOneTopMargin;
    private int mComponentTwoTopMargin;
    private int mComponentThreeTopMargin;

    /**
     * Actual size divided by the reference size, used to scale each drawable's intrinsic width and
     * height when drawing.
     */
    private float widthZoomRatio;
    private float heightZoomRatio;

    /**
     * Whether loading was requested. It is kept across rebuilds of the set, so a startLoading that
     * runs before the first layout still starts the rebuilt set, and the end listener reads it to
     * decide whether to loop.
     */
    private boolean isStartPlayAnim;

    /**
     * One set per layout size, rebuilt by initLoadingAnimator; startLoading, stopLoading and the
     * end listener all act on the current instance.
     */
    AnimatorSet animatorSet = new AnimatorSet();

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from every constructor, so the drawables exist before the first onSizeChanged, which
     * reads the first one's height.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25087, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25087, new Class[0], Void.TYPE);
            return;
        }
        initLoadingBg();
        initLoadingComponent();
    }

    private void initLoadingBg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25088, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25088, new Class[0], Void.TYPE);
            return;
        }
        this.setBackgroundResource(R.drawable.loading_component_bg);
    }

    private void initLoadingComponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25089, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25089, new Class[0], Void.TYPE);
            return;
        }
        mLoadingComponentOne = getContext().getResources().getDrawable(R.drawable.loading_component_one);
        mLoadingComponentTwo = getContext().getResources().getDrawable(R.drawable.loading_component_two);
        mLoadingComponentThree = getContext().getResources().getDrawable(R.drawable.loading_component_three);
    }

    /**
     * Builds a new set from the current positions, so it must run after calculateRateSize; each of
     * the three update listeners owns one translate field and is shared by that component's three
     * animators.
     */
    private void initLoadingAnimator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25090, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25090, new Class[0], Void.TYPE);
            return;
        }
        // Listeners are removed before cancelling because cancel can report the end to them, and
        // with loading requested the old end listener would restart the very set being cancelled.
        AnimatorSet oldSet = animatorSet;
        oldSet.removeAllListeners();
        oldSet.cancel();
        animatorSet = new AnimatorSet();
        ValueAnimator.AnimatorUpdateListener aboutOneAnimListener = new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 25098, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 25098, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // The value is a boxed Integer because the animators are built with ofInt;
                // postInvalidate schedules onDraw to paint the new x.
                mComponentOneTranslate = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        };

        ValueAnimator.AnimatorUpdateListener aboutTwoAnimListener = new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 25099, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 25099, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                mComponentTwoTranslate = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        };

        ValueAnimator.AnimatorUpdateListener aboutThreeAnimListener = new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 25100, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 25100, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                mComponentThreeTranslate = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        };


        // For a 450-pixel width these two animate 67 to 232 and then 232 back to 226, giving the
        // overshoot and settle; the copies below differ only in their listener, that is, in the
        // component they move.
        ValueAnimator springBack0To1Anim = ValueAnimator.ofInt(mStartPosition, mSpringBackPosition);
        springBack0To1Anim.setInterpolator(new DecelerateInterpolator());
        springBack0To1Anim.setDuration(300);
        springBack0To1Anim.addUpdateListener(aboutOneAnimListener);

        ValueAnimator stay1To2Anim = ValueAnimator.ofInt(mSpringBackPosition, mStayPosition);
        stay1To2Anim.setInterpolator(new DecelerateInterpolator());
        stay1To2Anim.setDuration(50);
        stay1To2Anim.addUpdateListener(aboutOneAnimListener);

        ValueAnimator springBack0To1Anim2 = ValueAnimator.ofInt(mStartPosition, mSpringBackPosition);
        springBack0To1Anim2.setInterpolator(new DecelerateInterpolator());
        springBack0To1Anim2.setDuration(300);
        springBack0To1Anim2.addUpdateListener(aboutTwoAnimListener);

        ValueAnimator stay1To2Anim2 = ValueAnimator.ofInt(mSpringBackPosition, mStayPosition);
        stay1To2Anim2.setInterpolator(new DecelerateInterpolator());
        stay1To2Anim2.setDuration(50);
        stay1To2Anim2.addUpdateListener(aboutTwoAnimListener);

        ValueAnimator springBack0To1Anim3 = ValueAnimator.ofInt(mStartPosition, mSpringBackPosition);
        springBack0To1Anim3.setInterpolator(new DecelerateInterpolator());
        springBack0To1Anim3.setDuration(300);
        springBack0To1Anim3.addUpdateListener(aboutThreeAnimListener);

        ValueAnimator stay1To2Anim3 = ValueAnimator.ofInt(mSpringBackPosition, mStayPosition);
        stay1To2Anim3.setInterpolator(new DecelerateInterpolator());
        stay1To2Anim3.setDuration(50);
        stay1To2Anim3.addUpdateListener(aboutThreeAnimListener);

        ValueAnimator stay2To4Anim = ValueAnimator.ofInt(mStayPosition, mEndPosition);
        stay2To4Anim.setInterpolator(new DecelerateInterpolator());
        stay2To4Anim.setDuration(250);
        stay2To4Anim.addUpdateListener(aboutOneAnimListener);

        ValueAnimator stay2To4Anim2 = ValueAnimator.ofInt(mStayPosition, mEndPosition);
        stay2To4Anim2.setInterpolator(new DecelerateInterpolator());
        stay2To4Anim2.setDuration(250);
        stay2To4Anim2.addUpdateListener(aboutTwoAnimListener);

        ValueAnimator stay2To4Anim3 = ValueAnimator.ofInt(mStayPosition, mEndPosition);
        stay2To4Anim3.setInterpolator(new DecelerateInterpolator());
        stay2To4Anim3.setDuration(250);
        stay2To4Anim3.addUpdateListener(aboutThreeAnimListener);

        // Schedule traced from these plays, in ms: component one moves 0–300 and settles 300–350,
        // component two moves 300–600 and settles 600–650, component three moves 600–900 and
        // settles 900–950; then the three exit at 950–1200, 1200–1450 and 1450–1700, so one pass
        // lasts 1700 ms.
        animatorSet.play(springBack0To1Anim).before(stay1To2Anim);
        animatorSet.play(stay1To2Anim).with(springBack0To1Anim2);
        animatorSet.play(stay1To2Anim2).after(springBack0To1Anim2);
        animatorSet.play(springBack0To1Anim3).with(stay1To2Anim2);
        animatorSet.play(stay1To2Anim3).after(springBack0To1Anim3);
        animatorSet.play(stay2To4Anim).after(stay1To2Anim3);
        animatorSet.play(stay2To4Anim2).after(stay2To4Anim);
        animatorSet.play(stay2To4Anim3).after(stay2To4Anim2);

        animatorSet.addListener(new Animator.AnimatorListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 25101, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 25101, new Class[]{Animator.class}, Void.TYPE);
                    return;
                }
                // Loops the animation: when a pass ends while loading is requested, the same set
                // starts again.
                if (isStartPlayAnim)
                    animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Resumes the animation after a resize when loading was requested, resetting all three
        // components to the start x so none is drawn until its own animator moves it.
        if (isStartPlayAnim && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            mComponentOneTranslate = mComponentTwoTranslate = mComponentThreeTranslate = mStartPosition;
            animatorSet.start();
        }
    }

    /**
     * For a 450 x 360 view both ratios are 1, component one's top is 108, and each later component
     * sits 9 plus the first drawable's scaled height below the one before.
     */
    private void calculateRateSize(int w, int h) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 25091, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 25091, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        widthZoomRatio = w / DEFAULT_SIZE_WIDTH;
        heightZoomRatio = h / DEFAULT_SIZE_HEIGHT;
        mStartPosition = (int) (w * DEFAULT_START_RATE);
        mStayPosition = (int) (w * DEFAULT_STAY_RATE);
        mSpringBackPosition = (int) (mStayPosition + DEFAULT_SPRING_BACK_DIS);
        mEndPosition = (int) (w * DEFAULT_END_RATE);
        // Resets the components to the start x, which hides them until the rebuilt set moves them.
        mComponentOneTranslate = mComponentTwoTranslate = mComponentThreeTranslate = mStartPosition;
        mComponentOneTopMargin = (int) (h * 0.3F);
        float margin = h * 0.025F;
        mComponentTwoTopMargin = mComponentOneTopMargin + (int) (margin + mLoadingComponentOne.getIntrinsicHeight() * heightZoomRatio);
        mComponentThreeTopMargin = mComponentTwoTopMargin + (int) (margin + mLoadingComponentOne.getIntrinsicHeight() * heightZoomRatio);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 25092, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 25092, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // A relayout at the same size keeps the running set; on first layout the old size is 0, so
        // the positions get computed.
        if (oldw != w || oldh != h) {
            calculateRateSize(w, h);
            initLoadingAnimator();
        }
    }

    /**
     * 开始播放动画
     */
    public void startLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25093, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25093, new Class[0], Void.TYPE);
            return;
        }
        isStartPlayAnim = true;
        // Only starts the set when idle, so repeated calls during a pass do not restart it midway.
        if (!animatorSet.isRunning() && !animatorSet.isStarted()) {
            mComponentOneTranslate = mComponentTwoTranslate = mComponentThreeTranslate = mStartPosition;
            animatorSet.start();
        }
    }

    /**
     * 停止播放动画
     */
    public void stopLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25094, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25094, new Class[0], Void.TYPE);
            return;
        }
        // The flag is cleared before cancel because cancel reports the end to the listener, which
        // restarts the set while the flag is true.
        isStartPlayAnim = false;
        animatorSet.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 25095, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 25095, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.onDraw(canvas);
        // Taken before any component saves, so each drawComponent restores to the same base and
        // one component's translations never carry into the next.
        int saveCount = canvas.getSaveCount();
        drawComponent(canvas, saveCount, mComponentOneTranslate, mComponentOneTopMargin, mLoadingComponentOne);
        drawComponent(canvas, saveCount, mComponentTwoTranslate, mComponentTwoTopMargin, mLoadingComponentTwo);
        drawComponent(canvas, saveCount, mComponentThreeTranslate, mComponentThreeTopMargin, mLoadingComponentThree);
    }

    /**
     * 组件只在 position 位于 mStartPosition 与 mEndPosition 之间时绘制：
     * 画布先平移到 (mStartPosition, topMargin) 并裁剪，再按 position - mStartPosition 平移后绘制图片，
     * 最后恢复到 saveCount。
     */
    private void drawComponent(Canvas canvas, int saveCount, int position, int topMargin, Drawable drawable) {
        if (MossProxy.iS(new Object[]{canvas, new Integer(saveCount), new Integer(position), new Integer(topMargin), drawable}, this, changeQuickRedirect, false, 25096, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, new Integer(saveCount), new Integer(position), new Integer(topMargin), drawable}, this, changeQuickRedirect, false, 25096, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Drawable.class}, Void.TYPE);
            return;
        }
        // The bounds are strict: a component exactly at the start x or the end x is not drawn,
        // which is how resting and finished components disappear.
        if (mStartPosition < position && position < mEndPosition) {
            canvas.save();
            int width = (int) (drawable.getIntrinsicWidth() * widthZoomRatio);
            int height = (int) (drawable.getIntrinsicHeight() * heightZoomRatio);
            canvas.translate(mStartPosition, topMargin);
            // In the translated frame the clip spans x from the drawable's scaled width to end
            // minus start, so in view pixels only the band from start plus width to end shows; at
            // width 450 with a 60-pixel drawable that is x 127 to 384.
            canvas.clipRect(width, 0, mEndPosition - mStartPosition, height);

            drawable.setBounds(0, 0, width, height);

            // Puts the drawable's left edge at x equal to position in view pixels; any part
            // outside the clip band is cut off.
            canvas.translate(position - mStartPosition, 0);
            drawable.draw(canvas);

            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25097, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25097, new Class[0], Void.TYPE);
            return;
        }
        super.onDetachedFromWindow();
        // Clears the request and cancels the set so it no longer drives redraws of a detached
        // view.
        stopLoading();
    }

    /**
     * 热修复代理调用父类方法，按方法名哈希分发。
     */
    private Object proxySuper1882(String name, Object[] args) {
        // Matched cases forward to the superclass method, unboxing numeric arguments through
        // Number; every path returns null, including a name whose hash matches no case.
        switch (name.hashCode()) {
            case -1544903217:
                super.onDraw((Canvas) args[0]);
                return null;
            case -1177788886:
                super.onSizeChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                return null;
            case 1094549281:
                super.onDetachedFromWindow();
                return null;
            default:
                return null;
        }
    }

}
