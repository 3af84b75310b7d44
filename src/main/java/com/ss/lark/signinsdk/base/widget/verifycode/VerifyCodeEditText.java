/*
 * Lays a row of CodeView cells and a hint label over a transparent, cursorless EditText that owns
 * the text, so the keyboard types into the EditText while the cells draw it. Every text change
 * passes through one watcher that can upper-case the text, repaints cells and hint through
 * showText, then tells the change and finish listeners; focus changes repaint too. initStyle, run
 * once by the constructor with defaults, rebuilds the cells and the length filter from a params
 * object whose codeLength sets both the cell count and the longest text. A lift of the finger
 * anywhere on the view focuses the field and asks for the keyboard.
 */
package com.ss.lark.signinsdk.base.widget.verifycode;

import com.ss.lark.signinsdk.v2.featurec.widget.verifycode.CodeView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The verify-code input: one {@link CodeView} cell per digit over a hidden EditText that takes
 * the typing. The cell after the last digit is the selected one. When all cells are filled the
 * finish listener hears the code; the keyboard's done key completes the input at any length.
 * {@link #initStyle} must run before use.
 */
public class VerifyCodeEditText extends FrameLayout {

    public interface OnTextChangeListener {
        void onChange(String text);
    }

    public interface OnKeyboardWillShowListener {
        void onKeyboardWillShow();
    }

    public interface OnTextFinishListener {
        void onFinish(String content);
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String verifyCode);
    }

    private final EditText mEditText;
    private final LinearLayout mCells;
    private final TextView mHint;
    private final List<CodeView> mCodeViews = new ArrayList<>();
    /**
     * Kept by reference: the watcher reads allUpcase and codeLength from it on every change, but
     * cells, filter, hint and colours change only when initStyle runs again.
     */
    private VerifyCodeEditTextParams mParams = new VerifyCodeEditTextParams();
    private OnTextChangeListener mOnTextChangeListener;
    private OnKeyboardWillShowListener mOnKeyboardWillShowListener;
    private OnTextFinishListener mOnTextFinishListener;
    private OnInputCompleteListener mOnInputCompleteListener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and no cursor leave the cells as the only visible rendering of the
        // code.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCells = new LinearLayout(context);
        mCells.setOrientation(LinearLayout.HORIZONTAL);
        addView(mCells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHint = new TextView(context);
        mHint.setGravity(Gravity.CENTER);
        addView(mHint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Replacing the text re-enters this watcher with the upper-cased text, which
                // passes the check and does the repaint and notifying; the return stops the outer
                // call from doing them again with the old text. E.g. typing 'a' after 'B' gives
                // 'Ba', which is replaced by 'BA', and only 'BA' reaches the listeners.
                if (mParams.allUpcase && !text.equals(text.toUpperCase(Locale.ROOT))) {
                    s.replace(0, s.length(), text.toUpperCase(Locale.ROOT));
                    return;
                }
                showText(text);
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.onChange(text);
                }
                // Fires each time the text reaches exactly codeLength, so deleting and retyping
                // the last character fires again.
                if (text.length() == mParams.codeLength && mOnTextFinishListener != null) {
                    mOnTextFinishListener.onFinish(text);
                }
            }
        });
        mEditText.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Unlike the finish listener this takes any editor action at any length; it consumes the
        // action only when a listener is set.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (mOnInputCompleteListener != null) {
                    mOnInputCompleteListener.onInputComplete(getText());
                    return true;
                }
                return false;
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Repaints because both the hint and the selected cell depend on focus.
                showText(getText());
            }
        });
        // So the view works without a call from outside: six cells and a six-character limit from
        // the defaults.
        initStyle(mParams);
    }

    public void initStyle(VerifyCodeEditTextParams params) {
        mParams = params;
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.codeLength)});
        if (params.inputType != null) {
            mEditText.setInputType(params.inputType);
        }
        mHint.setText(params.hint);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.hintTextSize);
        // The hint uses the unselected line colour; there is no separate hint colour.
        mHint.setTextColor(params.unSelectedLineColor);
        setBackgroundColor(params.bgColor);
        // Old cells are dropped before new ones are built, so calling initStyle again leaves no
        // stale cells.
        mCells.removeAllViews();
        mCodeViews.clear();
        for (int i = 0; i < params.codeLength; i++) {
            CodeView codeView = new CodeView(getContext());
            CodeView.Parameters parameters = new CodeView.Parameters()
                    .setShowCursor(params.showCursor)
                    .setFlickerCursor(params.flickerCursor)
                    .setCursorColor(params.cursorColor)
                    .setTextSize(params.textSize)
                    .setTextColor(params.textColor)
                    .setUnSelectedLineColor(params.unSelectedLineColor)
                    .setSelectedLineColor(params.selectedLineColor)
                    .setErrorColor(params.errorColor);
            if (params.inputType != null) {
                parameters.setInputType(params.inputType);
            }
            codeView.initCodeView(parameters);
            // Zero width with weight 1 splits the width evenly; only cells after the first get the
            // split margin, so 6 cells with splitWidth 8 leave 5 gaps, 40 px in all.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (i > 0) {
                lp.leftMargin = params.splitWidth;
            }
            mCells.addView(codeView, lp);
            mCodeViews.add(codeView);
        }
        // Fills the fresh cells from the text already typed.
        showText(getText());
    }

    private void showText(String text) {
        // The hint shows only when the text is empty and the field is unfocused.
        mHint.setVisibility(text.isEmpty() && !mEditText.hasFocus() ? VISIBLE : GONE);
        for (int i = 0; i < mCodeViews.size(); i++) {
            CodeView codeView = mCodeViews.get(i);
            // Cells before the text length show their character, the cell right after it is marked
            // selected only while focused, and the rest are reset; e.g. '12' with focus over six
            // cells fills cells 0 and 1, selects cell 2 and resets 3 to 5. A full code selects no
            // cell.
            if (i < text.length()) {
                codeView.setText(String.valueOf(text.charAt(i)));
            } else if (i == text.length() && mEditText.hasFocus()) {
                codeView.setSelected();
            } else {
                codeView.reset();
            }
        }
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public String getVerifyCodeText() {
        return getText();
    }

    public void clearText() {
        // Goes through the watcher, so the change listener hears an empty string and the hint
        // returns if unfocused.
        mEditText.setText("");
    }

    /** Shows the cells in the error state until the next change. */
    public void setError() {
        // Marks every cell, filled or empty; showText, which runs on each text or focus change,
        // sets every cell again.
        for (CodeView codeView : mCodeViews) {
            codeView.setError();
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mOnTextFinishListener = listener;
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

    public void removeOnInputCompleteListener() {
        // With no listener the done action returns false and falls to the platform.
        mOnInputCompleteListener = null;
    }

    /** Sets the code as if typed. */
    public void setText(String text) {
        // Passes through the watcher like typing, so upper-casing and all listeners apply.
        mEditText.setText(text);
    }

    public void requestInputFocus() {
        // Focus first so the keyboard has a target; the listener hears before the keyboard
        // request, which is skipped if there is no input service.
        mEditText.requestFocus();
        if (mOnKeyboardWillShowListener != null) {
            mOnKeyboardWillShowListener.onKeyboardWillShow();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs on any lift over the view, even over the cells or the hint, yet returns the default
        // result so the touch is not taken from the children.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            requestInputFocus();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mOnTextChangeListener = listener;
    }

    public void setOnKeyboardWillShowListener(OnKeyboardWillShowListener listener) {
        mOnKeyboardWillShowListener = listener;
    }

    /** The look of the input; each setter returns this. Colours are packed ARGB ints, sizes sp. */
    public static class VerifyCodeEditTextParams {
        private boolean showCursor = true;
        private boolean flickerCursor;
        private int cursorColor = Color.parseColor("#1f2329");
        private int textSize = 26;
        private String hint;
        private int hintTextSize = 17;
        private int textColor = Color.parseColor("#1f2329");
        private int unSelectedLineColor = Color.rgb(237, 237, 240);
        private int selectedLineColor = Color.rgb(51, 119, 255);
        private int splitWidth;
        /**
         * Cell count, maximum text length and finish threshold all come from this one value.
         */
        private int codeLength = 6;
        private int bgColor;
        private int errorColor = Color.rgb(255, 91, 76);
        private boolean allUpcase;
        /**
         * Null keeps the constructor's text input type; when set it goes to the hidden field and
         * to each cell.
         */
        private Integer inputType;

        public VerifyCodeEditTextParams setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public VerifyCodeEditTextParams setShowCursor(boolean showCursor) {
            this.showCursor = showCursor;
            return this;
        }

        public VerifyCodeEditTextParams setFlickerCursor(boolean flickerCursor) {
            this.flickerCursor = flickerCursor;
            return this;
        }

        public VerifyCodeEditTextParams setCursorColor(int cursorColor) {
            this.cursorColor = cursorColor;
            return this;
        }

        public VerifyCodeEditTextParams setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public VerifyCodeEditTextParams setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public VerifyCodeEditTextParams setHintTextSize(int hintTextSize) {
            this.hintTextSize = hintTextSize;
            return this;
        }

        public VerifyCodeEditTextParams setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public VerifyCodeEditTextParams setUnSelectedLineColor(int unSelectedLineColor) {
            this.unSelectedLineColor = unSelectedLineColor;
            return this;
        }

        public VerifyCodeEditTextParams setSelectedLineColor(int selectedLineColor) {
            this.selectedLineColor = selectedLineColor;
            return this;
        }

        public VerifyCodeEditTextParams setSplitWidth(int splitWidth) {
            this.splitWidth = splitWidth;
            return this;
        }

        /**
         * Reaches the cells and the filter only through initStyle; the finish check reads it at
         * once if these params are already in use.
         */
        public VerifyCodeEditTextParams setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public VerifyCodeEditTextParams setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public VerifyCodeEditTextParams setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public VerifyCodeEditTextParams setAllUpcase(boolean allUpcase) {
            this.allUpcase = allUpcase;
            return this;
        }
    }
}
