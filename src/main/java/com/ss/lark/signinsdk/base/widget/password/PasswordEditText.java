/*
 * Builds a masked single-line password field from an EditText stacked above a one-dp line, and
 * keeps the colours of both in step with the error flag and with focus. Typing, focus changes,
 * setError and initView all end in refresh, which reads its colours from the current Parameters
 * object. setError raises the flag, and the next text change of any kind, typed or set in code,
 * lowers it before the text listener hears the new text. The done key, focus requests and three
 * optional listeners let a screen react without reaching into the inner EditText.
 */
package com.ss.lark.signinsdk.base.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * A password field with a line under it: the line takes the input colour while the field has
 * focus, and the error colours (line and text) after {@link #setError()} until the next change.
 * The keyboard's done key completes the input. {@link #initView} sets the look.
 */
public class PasswordEditText extends LinearLayout {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String inputText);
    }

    public interface OnKeyboardWillOpenListener {
        void onKeyboardWillOpen();
    }

    private final EditText mEditText;
    private final View mBottomLine;
    /**
     * Starts as defaults so refresh has colours before initView; initView keeps the caller's
     * object by reference.
     */
    private Parameters mParameters = new Parameters();
    /**
     * Set only by setError and cleared by every text change; while true it wins over focus in
     * refresh.
     */
    private boolean mError;
    private TextChangeListener mTextChangeListener;
    private OnInputCompleteListener mOnInputCompleteListener;
    private OnKeyboardWillOpenListener mKeyboardWillOpenListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setSingleLine(true);
        // Text class with the password variation, so the platform masks the characters.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBottomLine = new View(context);
        // The line height is one dp turned into pixels for this screen, e.g. 3 px at density 3.0.
        addView(mBottomLine, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the flag here, before refresh, is what ends the error look on the first
                // edit; setText goes through this watcher too.
                mError = false;
                refresh();
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
        // Focus matters only inside refresh, so without this the line would keep the input colour
        // after focus leaves.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                refresh();
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is taken, and only when a listener is set; returning false
                // otherwise leaves the key to the platform's own handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && mOnInputCompleteListener != null) {
                    mOnInputCompleteListener.onInputComplete(getString());
                    return true;
                }
                return false;
            }
        });
        // Paints the default colours once, since no text or focus event has fired yet.
        refresh();
    }

    public void initView(Parameters parameters) {
        mParameters = parameters;
        // textSize is read as sp, so the default 17 scales with the user's font setting.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, parameters.textSize);
        mEditText.setHint(parameters.hintText);
        mEditText.setHintTextColor(parameters.hintTextColor);
        // Zero means no cursor drawable was given, so the platform cursor is left alone.
        if (parameters.cursorDrawable != 0) {
            try {
                // The private TextView field that names the cursor resource is written through
                // reflection; any failure falls into the catch below.
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(mEditText, parameters.cursorDrawable);
            } catch (Exception ignored) {
                // The platform's cursor stays.
            }
        }
        refresh();
    }

    /**
     * Text colour has two states, error or normal; the line has three, checked in order error,
     * then focus, then normal, so a focused field with an error shows the error line.
     */
    private void refresh() {
        mEditText.setTextColor(mError ? mParameters.textErrorColor : mParameters.textNormalColor);
        int lineColor = mError ? mParameters.bottomLineErrorColor
                : mEditText.hasFocus() ? mParameters.bottomLineInputColor : mParameters.bottomLineNormalColor;
        mBottomLine.setBackgroundColor(lineColor);
    }

    public String getString() {
        return mEditText.getText().toString();
    }

    /** Sets the password as if typed. */
    public void setText(String text) {
        // Runs the text watcher, so it also clears the error and reaches the text listener.
        mEditText.setText(text);
    }

    /**
     * The flag lasts through focus changes and stays until the text changes.
     */
    public void setError() {
        mError = true;
        refresh();
    }

    public void requestInputFocus() {
        // Focus is taken first so the keyboard has a target; the listener hears before the
        // keyboard is asked to open, and a missing input service just skips that request.
        mEditText.requestFocus();
        if (mKeyboardWillOpenListener != null) {
            mKeyboardWillOpenListener.onKeyboardWillOpen();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setTextChangeListener(TextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

    public void setKeyboardWillOpenListener(OnKeyboardWillOpenListener listener) {
        mKeyboardWillOpenListener = listener;
    }

    /**
     * Drops the three listeners so they are no longer called; the field itself still works.
     */
    public void destroy() {
        mTextChangeListener = null;
        mOnInputCompleteListener = null;
        mKeyboardWillOpenListener = null;
    }

    /** The look of the field; each setter returns this. Colours are packed ARGB ints. */
    public static class Parameters {
        private int textSize = 17;
        @ColorInt private int textNormalColor = Color.parseColor("#1f2329");
        @ColorInt private int textErrorColor = Color.rgb(255, 91, 76);
        @ColorInt private int bottomLineNormalColor = Color.rgb(222, 224, 227);
        @ColorInt private int bottomLineInputColor = Color.rgb(51, 119, 255);
        @ColorInt private int bottomLineErrorColor = Color.rgb(255, 91, 76);
        @ColorInt private int hintTextColor = Color.GRAY;
        private String hintText;
        @DrawableRes private int cursorDrawable;

        /**
         * Setters only change this object; a view already given it shows new colours at its next
         * refresh, but a new size, hint or cursor only after initView runs again.
         */
        public Parameters setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Parameters setTextNormalColor(int color) {
            this.textNormalColor = color;
            return this;
        }

        public Parameters setTextErrorColor(int color) {
            this.textErrorColor = color;
            return this;
        }

        public Parameters setBottomLineNormalColor(int color) {
            this.bottomLineNormalColor = color;
            return this;
        }

        public Parameters setBottomLineInputColor(int color) {
            this.bottomLineInputColor = color;
            return this;
        }

        public Parameters setBottomLineErrorColor(int color) {
            this.bottomLineErrorColor = color;
            return this;
        }

        public Parameters setHintTextColor(int color) {
            this.hintTextColor = color;
            return this;
        }

        public Parameters setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public Parameters setCursorDrawable(int cursorDrawable) {
            this.cursorDrawable = cursorDrawable;
            return this;
        }
    }
}
