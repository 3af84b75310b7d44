/*
 * Draws a fixed-length code as a row of equal-width cells and a hint over a transparent EditText
 * that holds the text and takes keystrokes and taps. The EditText's text watcher and focus
 * listener both call showText, so cells and hint are redrawn from its content and focus on every
 * change. initStyle applies a params object by rebuilding the cells and the length filter; the
 * constructor runs it once with the defaults. A finger lifting inside the view focuses the
 * EditText and asks for the soft keyboard.
 */
package com.ss.lark.signinsdk.v2.featurec.widget.teamcode;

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
 * The team-code input: one {@link TeamCodeView} cell per character over a hidden EditText that
 * takes the typing. The cell after the last character is the selected one; a hint shows while
 * nothing is typed. {@link #initStyle} must run before use.
 */
public class TeamCodeEditText extends FrameLayout {

    public interface OnTextChangeListener {
        void onChange(String text);
    }

    public interface OnKeyboardWillShowListener {
        void onKeyboardWillShow();
    }

    /**
     * The single store of the code; getText and setText go straight to it. Transparent text and
     * background and a hidden cursor keep it unseen while it still covers the view and takes focus
     * and input.
     */
    private final EditText mEditText;
    private final LinearLayout mCells;
    private final TextView mHint;
    /**
     * Holds the same cells as mCells in the same order, so index i shows character i of the text;
     * initStyle clears and refills both together.
     */
    private final List<TeamCodeView> mCodeViews = new ArrayList<>();
    /**
     * Gives defaults before the constructor calls initStyle; initStyle replaces this reference
     * rather than copying fields.
     */
    private TeamCodeEditTextParams mParams = new TeamCodeEditTextParams();
    private OnTextChangeListener mOnTextChangeListener;
    private OnKeyboardWillShowListener mOnKeyboardWillShowListener;

    public TeamCodeEditText(Context context) {
        this(context, null);
    }

    public TeamCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Added first, so the cells and hint added after it are drawn above it while it still
        // fills the whole area.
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
                // Replacing the content fires this watcher again with the upper-cased text, so the
                // return makes showText and the listener run once, on the final value: typing "a"
                // after "AB" gives "ABa", which becomes "ABA" and passes the check on the nested
                // call. Locale.ROOT keeps the casing the same under any device locale.
                if (mParams.allUpcase && !text.equals(text.toUpperCase(Locale.ROOT))) {
                    s.replace(0, s.length(), text.toUpperCase(Locale.ROOT));
                    return;
                }
                showText(text);
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.onChange(text);
                }
            }
        });
        // The selected cell and the hint depend on focus, so a focus change redraws the unchanged
        // text.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showText(getText());
            }
        });
        initStyle(mParams);
    }

    /**
     * Keeps params by reference: allUpcase is read on every text change, so changing it later acts
     * at once, while other fields act only when initStyle runs again.
     */
    public void initStyle(TeamCodeEditTextParams params) {
        mParams = params;
        // Caps typed or set text at codeLength characters, the number of cells built below.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.codeLength)});
        mHint.setText(params.hint);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.hintTextSize);
        mHint.setTextColor(params.unSelectedLineColor);
        setBackgroundColor(params.bgColor);
        mCells.removeAllViews();
        mCodeViews.clear();
        for (int i = 0; i < params.codeLength; i++) {
            TeamCodeView codeView = new TeamCodeView(getContext());
            codeView.initCodeView(new TeamCodeView.Parameters()
                    .setShowCursor(params.showCursor)
                    .setFlickerCursor(params.flickerCursor)
                    .setCursorColor(params.cursorColor)
                    .setTextSize(params.textSize)
                    .setTextColor(params.textColor)
                    .setUnSelectedLineColor(params.unSelectedLineColor)
                    .setSelectedLineColor(params.selectedLineColor)
                    .setErrorColor(params.errorColor));
            // Width 0 with weight 1 gives each cell an equal share of the row; splitWidth is used
            // as a raw margin in pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // Only cells after the first get a left gap, so 8 cells have 7 gaps and the row is
            // flush at both ends.
            if (i > 0) {
                lp.leftMargin = params.splitWidth;
            }
            mCells.addView(codeView, lp);
            mCodeViews.add(codeView);
        }
        // Redraws the current text so the rebuilt cells keep what was typed and the focus state.
        showText(getText());
    }

    /**
     * Cell i shows character i when i is below the text length, is selected when it is the first
     * empty cell and the input has focus, and is reset otherwise. With 8 cells, text "AB" and
     * focus: cells 0 and 1 show A and B, cell 2 is selected, cells 3 to 7 reset; with all 8 typed
     * no cell is selected. The hint shows only for empty text without focus.
     */
    private void showText(String text) {
        mHint.setVisibility(text.isEmpty() && !mEditText.hasFocus() ? VISIBLE : GONE);
        for (int i = 0; i < mCodeViews.size(); i++) {
            TeamCodeView codeView = mCodeViews.get(i);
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

    /** Sets the code as if typed. */
    public void setText(String text) {
        // Goes through the EditText, so the length filter, upper-casing, redraw and change
        // listener all apply as for typed input.
        mEditText.setText(text);
    }

    /**
     * Focuses first so the keyboard request targets the focused field, and tells the listener
     * before that request; SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    public void requestInputFocus() {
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
        // Acts only when the finger lifts, so one tap makes one request; the intercept decision
        // itself is left to super.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            requestInputFocus();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * One listener at a time; a new call replaces the old and null stops the reports.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mOnTextChangeListener = listener;
    }

    public void setOnKeyboardWillShowListener(OnKeyboardWillShowListener listener) {
        mOnKeyboardWillShowListener = listener;
    }

    /** The look of the input; each setter returns this. Colours are packed ARGB ints, sizes sp. */
    public static class TeamCodeEditTextParams {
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
         * Sets both the number of cells and the length limit.
         */
        private int codeLength = 8;
        private int bgColor;
        private int errorColor = Color.rgb(255, 91, 76);
        private boolean allUpcase;

        public TeamCodeEditTextParams setShowCursor(boolean showCursor) {
            this.showCursor = showCursor;
            return this;
        }

        public TeamCodeEditTextParams setFlickerCursor(boolean flickerCursor) {
            this.flickerCursor = flickerCursor;
            return this;
        }

        public TeamCodeEditTextParams setCursorColor(int cursorColor) {
            this.cursorColor = cursorColor;
            return this;
        }

        public TeamCodeEditTextParams setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TeamCodeEditTextParams setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public TeamCodeEditTextParams setHintTextSize(int hintTextSize) {
            this.hintTextSize = hintTextSize;
            return this;
        }

        public TeamCodeEditTextParams setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TeamCodeEditTextParams setUnSelectedLineColor(int unSelectedLineColor) {
            this.unSelectedLineColor = unSelectedLineColor;
            return this;
        }

        public TeamCodeEditTextParams setSelectedLineColor(int selectedLineColor) {
            this.selectedLineColor = selectedLineColor;
            return this;
        }

        public TeamCodeEditTextParams setSplitWidth(int splitWidth) {
            this.splitWidth = splitWidth;
            return this;
        }

        public TeamCodeEditTextParams setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public TeamCodeEditTextParams setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public TeamCodeEditTextParams setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public TeamCodeEditTextParams setAllUpcase(boolean allUpcase) {
            this.allUpcase = allUpcase;
            return this;
        }
    }
}
