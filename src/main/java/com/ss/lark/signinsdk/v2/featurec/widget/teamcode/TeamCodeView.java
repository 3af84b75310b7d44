/*
 * Draws one character cell of a code entry row: a centered bold TextView with a thin cursor view
 * to its right, over a background GradientDrawable whose stroke color marks the state. The
 * constructor only builds the blink animator, so initCodeView(Parameters) must run next; it
 * creates both child views and stores the Parameters that reset, setSelected, setText and
 * loseFocus read without a null check. Callers then move the cell between states: setSelected
 * clears it and shows the cursor, setText fills it and hides the cursor, reset or deleteText
 * empties it, and loseFocus drops the highlight but keeps the text. Window attach and detach
 * resume and cancel the blink.
 */
package com.ss.lark.signinsdk.v2.featurec.widget.teamcode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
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

public class TeamCodeView extends RelativeLayout {
    /**
     * Static hook read by each method that begins with a MossProxy.iS check; when that check
     * returns true, the method passes its arguments to MossProxy.aD and returns without running
     * its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Background set in initCodeView; the state methods recolor its stroke in place through
     * ShapeUtils.setStroken instead of assigning a different drawable.
     */
    private GradientDrawable bg = ShapeUtils.getInputDrawable();
    private View mCustomCursor;
    private TextView mTextView;
    /**
     * Built once by initCursorAnimator in the constructor and reused for the life of the view;
     * only setCursorFlicker and the window callbacks start or cancel it.
     */
    private ValueAnimator animator;
    /**
     * Null until initCodeView receives a non-null Parameters, and the state methods dereference it
     * directly.
     */
    private Parameters mParameters;

    public TeamCodeView(Context context) {
        this(context, null);
    }

    public TeamCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the animator exists after construction; the text and cursor views are added later
        // by initCodeView.
        initCursorAnimator();
    }

    private void initCursorAnimator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48445, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48445, new Class[0], Void.TYPE);
            return;
        }
        // Runs 1.0 to 0.0 linearly over 600 ms, reversing on every repeat and never ending, so it
        // keeps firing updates until cancel is called.
        animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 48457, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 48457, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // Splits each 600 ms pass at fraction 0.5, so the cursor is transparent for about
                // 300 ms and cursorColor for about 300 ms; color changes alone make the blink, so
                // the view's visibility is left alone.
                if (animation.getAnimatedFraction() < 0.5) {
                    mCustomCursor.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    mCustomCursor.setBackgroundColor(mParameters.cursorColor);
                }
            }
        });
    }

    public void initCodeView(Parameters parameters) {
        if (MossProxy.iS(new Object[]{parameters}, this, changeQuickRedirect, false, 48446, new Class[]{Parameters.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parameters}, this, changeQuickRedirect, false, 48446, new Class[]{Parameters.class}, Void.TYPE);
            return;
        }
        // A null argument leaves the view unchanged, including children and Parameters from any
        // earlier call.
        if (parameters == null) {
            return;
        }
        // Clearing first makes a repeat call replace the text and cursor views instead of adding a
        // second pair.
        removeAllViews();
        this.mParameters = parameters;

        mTextView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // At density 2.0, dp2px(8) gives 16 px of space above and below the text inside the
        // stroked border.
        layoutParams.bottomMargin = dp2px(8);
        layoutParams.topMargin = dp2px(8);
        mTextView.setTextColor(parameters.textColor);
        mTextView.setTextSize(parameters.textSize);
        mTextView.setGravity(Gravity.CENTER);
        // Fake bold thickens the drawn glyphs through the Paint without changing the typeface.
        mTextView.getPaint().setFakeBoldText(true);
        // The cursor's RIGHT_OF rule finds the text by this id, so the id has to be set before the
        // cursor's layout is resolved.
        mTextView.setId(R.id.signin_sdk_cv_text_id);
        // inputType is a nullable Integer here, so the TextView keeps its own default unless a
        // caller supplied one.
        if (parameters.inputType != null) {
            mTextView.setInputType(parameters.inputType);
        }
        addView(mTextView, layoutParams);

        mCustomCursor = new View(getContext());
        // 1.5 dp wide: at density 3.0 this is 1.5 * 3 + 0.5 = 5.0, truncated to 5 px.
        LayoutParams cursorParams = new LayoutParams(dp2px(1.5f), LayoutParams.MATCH_PARENT);
        cursorParams.addRule(RelativeLayout.RIGHT_OF, R.id.signin_sdk_cv_text_id);
        // With 14 dp below and 12 dp above, the cursor is shorter than the text area and sits
        // slightly high.
        cursorParams.bottomMargin = dp2px(14);
        cursorParams.topMargin = dp2px(12);
        // Starts solid; the blink listener later switches between transparent and this same color.
        mCustomCursor.setBackgroundColor(parameters.cursorColor);
        addView(mCustomCursor, cursorParams);

        setBackground(bg);

        // Leaves the new cell at rest: empty text, unSelectedLineColor stroke, cursor hidden and
        // not blinking.
        reset();
    }


    /**
     * Marks the cell active: clears its text, strokes it with selectedLineColor and, when
     * isShowCursor is true, shows the cursor, which blinks only if isFlickerCursor is also true.
     */
    public void setSelected() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48447, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48447, new Class[0], Void.TYPE);
            return;
        }
        if (mParameters.isShowCursor) {
            if (mCustomCursor != null) {
                mCustomCursor.setVisibility(VISIBLE);
                // When isFlickerCursor is false this cancels the animator instead of starting it.
                setCursorFlicker(mParameters.isFlickerCursor);
            }
        }
        if (mTextView != null) {
            mTextView.setText("");
        }
        ShapeUtils.setStroken(bg, mParameters.selectedLineColor);
    }

    /**
     * Only hides the cursor and stops its blink; text and stroke color stay as they were.
     */
    public void setError() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48448, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48448, new Class[0], Void.TYPE);
            return;
        }
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    /**
     * Shows the cursor without touching text or stroke, unlike setSelected, which also clears the
     * text.
     */
    public void showCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48449, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48449, new Class[0], Void.TYPE);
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
     * Returns the shown text, or an empty string before initCodeView has created the TextView.
     */
    public String getText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48450, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48450, new Class[0], String.class);
        }
        if (mTextView != null) {
            return mTextView.getText().toString();
        }
        return "";
    }

    /**
     * Fills the cell: stroke set to selectedLineColor, and the cursor hidden with its blink
     * cancelled because the cell now holds a character.
     */
    public void setText(String string) {
        if (MossProxy.iS(new Object[]{string}, this, changeQuickRedirect, false, 48451, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{string}, this, changeQuickRedirect, false, 48451, new Class[]{String.class}, Void.TYPE);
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
     * Deleting a character is handled as a full reset, so the stroke also returns to
     * unSelectedLineColor.
     */
    public void deleteText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48452, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48452, new Class[0], Void.TYPE);
            return;
        }
        reset();
    }


    /**
     * Requires initCodeView to have run, because mParameters is read without a null check while
     * the child views are checked.
     */
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48453, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48453, new Class[0], Void.TYPE);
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
        if (MossProxy.iS(new Object[]{new Float(dip)}, this, changeQuickRedirect, false, 48454, new Class[]{Float.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Float(dip)}, this, changeQuickRedirect, false, 48454, new Class[]{Float.TYPE}, Integer.TYPE)).intValue();
        }
        // Adding 0.5 before truncation rounds to nearest: 8 dp at density 2.625 is 21.0 + 0.5 =
        // 21.5, giving 21 px.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setCursorFlicker(boolean flicker) {
        if (MossProxy.iS(new Object[]{new Byte(flicker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48455, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(flicker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48455, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // start on an already running ValueAnimator restarts it from the first frame; cancel stops
        // further color updates.
        if (flicker) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    /**
     * 失去焦点时恢复初始效果
     */
    public void loseFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48456, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48456, new Class[0], Void.TYPE);
            return;
        }
        // Unlike reset, the text is kept, so a filled cell stays filled; only the stroke and
        // cursor return to their resting look.
        ShapeUtils.setStroken(bg, mParameters.unSelectedLineColor);
        if (mCustomCursor != null) {
            mCustomCursor.setVisibility(GONE);
            setCursorFlicker(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the blink that onDetachedFromWindow cancelled, only for a visible cursor with
        // isFlickerCursor set; mParameters is checked because the view can be attached before
        // initCodeView runs.
        if (mParameters != null && mCustomCursor != null
                && mCustomCursor.getVisibility() == VISIBLE && mParameters.isFlickerCursor) {
            setCursorFlicker(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endlessly repeating animator so it no longer drives the cursor while the view
        // is out of a window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Settings read by initCodeView, the state methods and the blink listener; each setter returns
     * this so calls chain. Defaults are cursor shown, blink off, and 26 sp text in the same dark
     * color as the cursor.
     */
    public static class Parameters {
        public static IMoss changeQuickRedirect;
        private boolean isShowCursor = true;
        private boolean isFlickerCursor;
        @ColorInt
        private int cursorColor = Color.parseColor("#1f2329");
        private int textSize = 26;
        @ColorInt
        private int textColor = Color.parseColor("#1f2329");
        @ColorInt
        private int unSelectedLineColor = Color.rgb(237, 237, 240);
        @ColorInt
        private int selectedLineColor = Color.rgb(51, 119, 255);
        /**
         * Null by default, in which case initCodeView leaves the TextView's input type untouched.
         */
        private Integer inputType;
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

        public Parameters setInputType(Integer inputType) {
            this.inputType = inputType;
            return this;
        }

        public Parameters setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }
    }
}
