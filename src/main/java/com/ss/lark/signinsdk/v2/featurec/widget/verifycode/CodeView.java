/*
 * Shows one character slot of a code input row: a centered TextView with a 1.5 dp cursor view
 * beside it, laid over a GradientDrawable whose stroke color tells selected from unselected.
 * Construction creates only the blink animator; initCodeView(Parameters) must then be called to
 * add both child views and store the Parameters that every later state method reads directly.
 * setSelected empties the slot and shows the cursor, setText fills it and hides the cursor, reset
 * and deleteText return it to empty and unselected, and loseFocus drops the highlight while
 * keeping the text. Attaching to a window resumes the blink and detaching cancels it.
 */
package com.ss.lark.signinsdk.v2.featurec.widget.verifycode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v2.featurec.uitls.ShapeUtils;

public class CodeView extends RelativeLayout {
    /**
     * Static hook consulted by each method that opens with MossProxy.iS; a true result sends the
     * arguments to MossProxy.aD and skips the rest of the method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set as the background in initCodeView; state changes recolor its stroke in place through
     * ShapeUtils.setStroken.
     */
    private GradientDrawable bg = ShapeUtils.getInputDrawable();
    private View mCustomCursor;
    private TextView mTextView;
    /**
     * Created by initCursorAnimator during construction and kept for the life of the view; start
     * and cancel are its only later changes.
     */
    private ValueAnimator animator;
    /**
     * Stays null until initCodeView gets a non-null argument.
     */
    private Parameters mParameters;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No child views exist yet; they are created in initCodeView.
        initCursorAnimator();
    }

    private void initCursorAnimator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48458, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48458, new Class[0], Void.TYPE);
            return;
        }
        // Animates 1.0 to 0.0 linearly in 600 ms, reversing on each repeat with no repeat limit,
        // so updates continue until cancel.
        animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 48470, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 48470, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // Each 600 ms pass is split at fraction 0.5: about 300 ms transparent and about
                // 300 ms in cursorColor, producing the blink through color alone while the view
                // stays VISIBLE.
                if (animation.getAnimatedFraction() < 0.5) {
                    mCustomCursor.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    mCustomCursor.setBackgroundColor(mParameters.cursorColor);
                }
            }
        });
    }

    public void initCodeView(Parameters parameters) {
        if (MossProxy.iS(new Object[]{parameters}, this, changeQuickRedirect, false, 48459, new Class[]{Parameters.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parameters}, this, changeQuickRedirect, false, 48459, new Class[]{Parameters.class}, Void.TYPE);
            return;
        }
        // Null input returns early, keeping whatever children and Parameters an earlier call set.
        if (parameters == null) {
            return;
        }
        // Removing old children first stops repeat calls from stacking extra text and cursor
        // views.
        removeAllViews();
        this.mParameters = parameters;

        mTextView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // 12 dp above and below; at density 2.0 dp2px(12) gives 24 px.
        layoutParams.bottomMargin = dp2px(12);
        layoutParams.topMargin = dp2px(12);
        mTextView.setTextColor(parameters.textColor);
        mTextView.setTextSize(parameters.textSize);
        mTextView.setGravity(Gravity.CENTER);
        // The cursor below is positioned with RIGHT_OF this id, so both must use the same id.
        mTextView.setId(R.id.signin_sdk_cv_text_id);
        // inputType is a primitive here, so it is always applied; its default is numeric with the
        // password variation.
        mTextView.setInputType(parameters.inputType);
        addView(mTextView, layoutParams);

        mCustomCursor = new View(getContext());
        // At density 2.0 the width is 1.5 * 2 + 0.5 = 3.5, truncated to 3 px.
        LayoutParams cursorParams = new LayoutParams(dp2px(1.5f), LayoutParams.MATCH_PARENT);
        cursorParams.addRule(RelativeLayout.RIGHT_OF, R.id.signin_sdk_cv_text_id);
        // Same 12 dp insets as the text, so the cursor spans the same height as the text area.
        cursorParams.bottomMargin = dp2px(12);
        cursorParams.topMargin = dp2px(12);
        // Initial solid color; the blink listener alternates between transparent and this value.
        mCustomCursor.setBackgroundColor(parameters.cursorColor);
        addView(mCustomCursor, cursorParams);

        setBackground(bg);

        // Brings the slot to rest: empty text, unSelectedLineColor stroke, cursor hidden and not
        // blinking.
        reset();
    }


    /**
     * Makes the slot active: text cleared, stroke set to selectedLineColor and, if isShowCursor is
     * true, cursor shown and blinking only when isFlickerCursor is true.
     */
    public void setSelected() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48460, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48460, new Class[0], Void.TYPE);
            return;
        }
        if (mParameters.isShowCursor) {
            if (mCustomCursor != null) {
                mCustomCursor.setVisibility(VISIBLE);
                // A false isFlickerCursor cancels the animator rather than starting it.
                setCursorFlicker(mParameters.isFlickerCursor);
            }
        }
        if (mTextView != null) {
            mTextView.setText("");
        }
        ShapeUtils.setStroken(bg, mParameters.selectedLineColor);
    }

    /**
     * Hides the cursor and stops the blink; text and stroke are not changed.
     */
    public void setError() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48461, new Class[0], Void.TYPE);
            return;
        }
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    /**
     * Same cursor handling as setSelected, but text and stroke are left untouched.
     */
    public void showCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48462, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48462, new Class[0], Void.TYPE);
            return;
        }
        if (mParameters.isShowCursor) {
            if (mCustomCursor != null) {
                mCustomCursor.setVisibility(VISIBLE);
                setCursorFlicker(mParameters.isFlickerCursor);
            }
        }
    }

    /**
     * Gives an empty string until initCodeView has created the TextView.
     */
    public String getText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48463, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48463, new Class[0], String.class);
        }
        if (mTextView != null) {
            return mTextView.getText().toString();
        }
        return "";
    }

    /**
     * After a character is set the stroke stays selectedLineColor and the cursor is hidden with
     * its blink cancelled.
     */
    public void setText(String string) {
        if (MossProxy.iS(new Object[]{string}, this, changeQuickRedirect, false, 48464, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{string}, this, changeQuickRedirect, false, 48464, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (mTextView != null) {
            mTextView.setText(string);
        }
        ShapeUtils.setStroken(bg, mParameters.selectedLineColor);
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    /**
     * Removing the character is treated as a full reset, which also restores the unselected
     * stroke.
     */
    public void deleteText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48465, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48465, new Class[0], Void.TYPE);
            return;
        }
        reset();
    }


    /**
     * mParameters is read without a null check, so initCodeView has to run before this; only the
     * child views are null-checked.
     */
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48466, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48466, new Class[0], Void.TYPE);
            return;
        }
        if (mTextView != null) {
            mTextView.setText("");
        }
        ShapeUtils.setStroken(bg, mParameters.unSelectedLineColor);
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    private int dp2px(float dip) {
        if (MossProxy.iS(new Object[]{new Float(dip)}, this, changeQuickRedirect, false, 48467, new Class[]{Float.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Float(dip)}, this, changeQuickRedirect, false, 48467, new Class[]{Float.TYPE}, Integer.TYPE)).intValue();
        }
        // Adds 0.5 before truncating to round to nearest: 12 dp at density 1.5 is 18.0 + 0.5 =
        // 18.5, giving 18 px.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setCursorFlicker(boolean flicker) {
        if (MossProxy.iS(new Object[]{new Byte(flicker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48468, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(flicker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48468, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Starting a running ValueAnimator restarts it from its first frame; cancelling stops
        // further updates.
        if (flicker) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting a blink that is already running; the other checks
        // limit resumption to a visible cursor with isFlickerCursor set, after initCodeView has
        // stored Parameters.
        if (mCustomCursor != null && mCustomCursor.getVisibility() == VISIBLE
                && mParameters != null && mParameters.isFlickerCursor && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endlessly repeating animator so it stops updating the cursor while the view
        // is detached.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * 失去焦点时恢复初始效果
     */
    public void loseFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48469, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48469, new Class[0], Void.TYPE);
            return;
        }
        // The text is kept, unlike reset, so only the stroke and the cursor go back to their
        // resting look.
        ShapeUtils.setStroken(bg, mParameters.unSelectedLineColor);
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    /**
     * Chainable settings read by initCodeView, the state methods and the blink listener. Defaults
     * are cursor shown, blink off, 17 sp text, and a cursor in the same blue as selectedLineColor.
     */
    public static class Parameters {
        public static IMoss changeQuickRedirect;
        private boolean isShowCursor = true;
        private boolean isFlickerCursor;
        @ColorInt
        private int cursorColor = Color.rgb(51, 119, 255);
        private int textSize = 17;
        @ColorInt
        private int textColor = Color.rgb(20, 31, 51);
        @ColorInt
        private int unSelectedLineColor = Color.rgb(237, 237, 240);
        @ColorInt
        private int selectedLineColor = Color.rgb(51, 119, 255);
        /**
         * Numeric input with the password variation, applied in initCodeView unless a caller
         * replaces it.
         */
        private int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        @ColorInt
        private int errorColor = Color.rgb(255, 91, 76);

        public Parameters setShowCursor(boolean showCursor) {
            isShowCursor = showCursor;
            return this;
        }

        public Parameters setFlickerCursor(boolean flickerCursor) {
            isFlickerCursor = flickerCursor;
            return this;
        }

        public Parameters setCursorColor(int cursorColor) {
            this.cursorColor = cursorColor;
            return this;
        }

        public Parameters setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Parameters setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Parameters setUnSelectedLineColor(int unSelectedLineColor) {
            this.unSelectedLineColor = unSelectedLineColor;
            return this;
        }

        public Parameters setSelectedLineColor(int selectedLineColor) {
            this.selectedLineColor = selectedLineColor;
            return this;
        }

        public Parameters setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Parameters setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }
    }
}
