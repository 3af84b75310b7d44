package com.ss.lark.signinsdk.base.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.view.View;

/**
 * A password field with a line under it: the line takes the input colour while focused and the
 * error colour after setError, until the text changes again.
 */
public class PasswordEditText extends LinearLayout {
    private final EditText mEditText;
    private final View mBottomLine;
    private Parameters mParameters = new Parameters();
    private boolean mError;
    private TextChangeListener mTextChangeListener;
    private OnKeyboardWillOpenListener mKeyboardWillOpenListener;
    private OnInputCompleteListener mOnInputCompleteListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setSingleLine(true);
        mEditText.setBackground(null);
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBottomLine = new View(context);
        addView(mBottomLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
                mError = false;
                updateColors();
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mKeyboardWillOpenListener != null) {
                    mKeyboardWillOpenListener.onKeyboardWillOpen();
                }
                updateColors();
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && mOnInputCompleteListener != null) {
                mOnInputCompleteListener.onInputComplete(getString());
                return true;
            }
            return false;
        });
        updateColors();
    }

    public void initView(Parameters parameters) {
        mParameters = parameters;
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, parameters.textSize);
        mEditText.setHintTextColor(parameters.hintTextColor);
        if (parameters.hintText != null) {
            mEditText.setHint(parameters.hintText);
        }
        updateColors();
    }

    private void updateColors() {
        mEditText.setTextColor(mError ? mParameters.textErrorColor : mParameters.textNormalColor);
        mBottomLine.setBackgroundColor(mError ? mParameters.bottomLineErrorColor
                : mEditText.hasFocus() ? mParameters.bottomLineInputColor : mParameters.bottomLineNormalColor);
    }

    public void setTextChangeListener(TextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setKeyboardWillOpenListener(OnKeyboardWillOpenListener listener) {
        mKeyboardWillOpenListener = listener;
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

    public void setError() {
        mError = true;
        updateColors();
    }

    public String getString() {
        return mEditText.getText().toString();
    }

    public void requestInputFocus() {
        mEditText.requestFocus();
    }

    public void destroy() {
        mTextChangeListener = null;
        mKeyboardWillOpenListener = null;
        mOnInputCompleteListener = null;
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public interface OnKeyboardWillOpenListener {
        void onKeyboardWillOpen();
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String password);
    }

    /**
     * The colours and texts of the field.
     */
    public static class Parameters {
        int bottomLineNormalColor = Color.LTGRAY;
        int bottomLineInputColor = Color.BLUE;
        int bottomLineErrorColor = Color.RED;
        int textSize = 17;
        int textNormalColor = Color.BLACK;
        int textErrorColor = Color.RED;
        int hintTextColor = Color.GRAY;
        int cursorDrawable;
        String hintText;

        public Parameters setBottomLineNormalColor(int color) {
            bottomLineNormalColor = color;
            return this;
        }

        public Parameters setBottomLineInputColor(int color) {
            bottomLineInputColor = color;
            return this;
        }

        public Parameters setBottomLineErrorColor(int color) {
            bottomLineErrorColor = color;
            return this;
        }

        public Parameters setTextSize(int size) {
            textSize = size;
            return this;
        }

        public Parameters setTextNormalColor(int color) {
            textNormalColor = color;
            return this;
        }

        public Parameters setTextErrorColor(int color) {
            textErrorColor = color;
            return this;
        }

        public Parameters setHintTextColor(int color) {
            hintTextColor = color;
            return this;
        }

        public Parameters setCursorDrawable(int drawableRes) {
            cursorDrawable = drawableRes;
            return this;
        }

        public Parameters setHintText(String text) {
            hintText = text;
            return this;
        }
    }
}
