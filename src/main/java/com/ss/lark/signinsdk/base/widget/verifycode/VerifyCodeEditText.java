package com.ss.lark.signinsdk.base.widget.verifycode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The verify code field: takes up to codeLength characters; the full length tells the
 * finish listener, the keyboard's done key tells the input-complete listener.
 */
public class VerifyCodeEditText extends EditText {
    private VerifyCodeEditTextParams mParams = new VerifyCodeEditTextParams();
    private OnTextFinishListener mOnTextFinishListener;
    private OnKeyboardWillShowListener mOnKeyboardWillShowListener;
    private OnInputCompleteListener mOnInputCompleteListener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextColor(mParams.textColor);
                if (s.length() == mParams.codeLength && mOnTextFinishListener != null) {
                    mOnTextFinishListener.onFinish(s.toString());
                }
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mOnKeyboardWillShowListener != null) {
                    mOnKeyboardWillShowListener.onKeyboardWillShow();
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && mOnInputCompleteListener != null) {
                mOnInputCompleteListener.onInputComplete(getVerifyCodeText());
                return true;
            }
            return false;
        });
    }

    public void initStyle(VerifyCodeEditTextParams params) {
        mParams = params;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.codeLength)});
        setInputType(params.inputType);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
        setTextColor(params.textColor);
        setBackgroundColor(params.bgColor);
        setLetterSpacing(params.splitWidth / (float) Math.max(1, params.textSize));
        setCursorVisible(params.showCursor);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mOnTextFinishListener = listener;
    }

    public void setOnKeyboardWillShowListener(OnKeyboardWillShowListener listener) {
        mOnKeyboardWillShowListener = listener;
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

    public void removeOnInputCompleteListener() {
        mOnInputCompleteListener = null;
    }

    public void setError() {
        setTextColor(mParams.errorColor);
    }

    public void clearText() {
        setText("");
    }

    public void requestInputFocus() {
        requestFocus();
    }

    public String getVerifyCodeText() {
        return getText().toString();
    }

    public interface OnTextFinishListener {
        void onFinish(String content);
    }

    public interface OnKeyboardWillShowListener {
        void onKeyboardWillShow();
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String verifyCode);
    }

    /**
     * The look of the field and the length of the code.
     */
    public static class VerifyCodeEditTextParams {
        boolean showCursor = true;
        boolean flickerCursor;
        int cursorColor = Color.BLUE;
        int textSize = 17;
        int textColor = Color.BLACK;
        int unSelectedLineColor = Color.LTGRAY;
        int selectedLineColor = Color.BLUE;
        int splitWidth;
        int codeLength = 6;
        int bgColor;
        int inputType = InputType.TYPE_CLASS_NUMBER;
        int errorColor = Color.RED;

        public VerifyCodeEditTextParams setShowCursor(boolean show) {
            showCursor = show;
            return this;
        }

        public VerifyCodeEditTextParams setFlickerCursor(boolean flicker) {
            flickerCursor = flicker;
            return this;
        }

        public VerifyCodeEditTextParams setCursorColor(int color) {
            cursorColor = color;
            return this;
        }

        public VerifyCodeEditTextParams setTextSize(int size) {
            textSize = size;
            return this;
        }

        public VerifyCodeEditTextParams setTextColor(int color) {
            textColor = color;
            return this;
        }

        public VerifyCodeEditTextParams setUnSelectedLineColor(int color) {
            unSelectedLineColor = color;
            return this;
        }

        public VerifyCodeEditTextParams setSelectedLineColor(int color) {
            selectedLineColor = color;
            return this;
        }

        public VerifyCodeEditTextParams setSplitWidth(int width) {
            splitWidth = width;
            return this;
        }

        public VerifyCodeEditTextParams setCodeLength(int length) {
            codeLength = length;
            return this;
        }

        public VerifyCodeEditTextParams setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public VerifyCodeEditTextParams setInputType(int type) {
            inputType = type;
            return this;
        }

        public VerifyCodeEditTextParams setErrorColor(int color) {
            errorColor = color;
            return this;
        }
    }
}
