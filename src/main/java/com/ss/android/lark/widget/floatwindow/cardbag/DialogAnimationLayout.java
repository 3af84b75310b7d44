package com.ss.android.lark.widget.floatwindow.cardbag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The card bag of a float dialog: each content view added lies on the earlier ones as a card, the
 * cards stacked by {@link CardPackageHelper}; closing takes the cards away and tells the finish
 * listener.
 */
public class DialogAnimationLayout extends FrameLayout {
    private ValueAnimator animator;
    private DialogFinishLayoutListener finishListener;

    public interface DialogFinishLayoutListener {
        void onFinish();
    }

    public DialogAnimationLayout(Context context) {
        super(context);
    }

    public void addContentView(View view) {
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (animator != null) {
            animator.cancel();
        }
        animator = CardPackageHelper.createStackAnimator(this, () -> animator = null);
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void setFinishListener(DialogFinishLayoutListener listener) {
        this.finishListener = listener;
    }

    public void close() {
        release();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        removeAllViews();
    }
}
