/*
 * Combines a country-code picker and a grouped phone-number field into one input. init wires
 * clicks and edits: a click on the region area goes to the selection listener, and every edit
 * refreshes the clear button, re-checks validity and reports the new code and number.
 * updateRegionInfo sets the shown code and grouping pattern and runs the same check. Each listener
 * is optional and is called only when set. ButterKnife binds the fields from the inflated layout,
 * so binding must come before init.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.lark.signinsdk.R;

import butterknife.ButterKnife;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface;

/**
 * The phone number input of the v2 pages: the country code (chosen from the country list) and
 * the number, grouped by the country's pattern.
 */
public class PhoneInput extends ConstraintLayout {

    /**
     * Filled by ButterKnife.bind in the constructor before init uses them.
     */
    LinearLayout mRegionContainer;
    TextView mRegionCode;
    PhoneDivideEditText mPhoneInput;
    ImageView mClearBT;
    View mDivideAround;
    ImageView mIvChoose;

    /**
     * The country last passed to updateRegionInfo, kept even when that was null.
     */
    private CountryBean mCountryInfo;
    private OnRegionSelectedListener mRegionSelectedListener;
    private OnRegionInputListener mRegionInputListener;
    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener;
    private IInputInterface.OnInputEnabledChangedListener mInputEnabledChangeListener;
    private IInputInterface.OnInputPhoneChangeListener mOnInputPhoneChangeListener;

    public PhoneInput(Context context) {
        this(context, null);
    }

    public PhoneInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.signin_sdk_widget_phone_number_input_v2, this, true);
        // Binding must come first because init dereferences the bound views.
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        mRegionContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click on the region area does nothing.
                if (mRegionSelectedListener != null) {
                    mRegionSelectedListener.onRegionSelect();
                }
            }
        });
        mClearBT.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through setText, so afterTextChanged then hides this button and
                // re-checks validity.
                clearContent();
            }
        });
        mPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text: typing one digit shows it and
                // deleting that digit hides it again.
                mClearBT.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                judgeEnable();
                if (mOnInputPhoneChangeListener != null) {
                    // Reports the code without its plus and the number without grouping, such as
                    // 86 and 13800138000.
                    mOnInputPhoneChangeListener.onInputPhoneChanged(getRegionCode(), getSimplePhoneNum());
                }
            }
        });
        mPhoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Next send completion only for valid content, but returning true
                // consumes the action even when nothing is sent, so the default Done or Next
                // handling does not run.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (isContentValid() && mOnInputCompleteListener != null) {
                        mOnInputCompleteListener.onInputComplete();
                    }
                    return true;
                }
                // Other actions are not consumed and keep their default handling.
                return false;
            }
        });
    }

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        mRegionSelectedListener = listener;
    }

    public void setRegionCodeListener(OnRegionInputListener listener) {
        mRegionInputListener = listener;
    }

    public void setOnInputCompleteListener(IInputInterface.OnInputCompleteListener listener) {
        mOnInputCompleteListener = listener;
    }

    public void setOnInputPhoneChangeListener(IInputInterface.OnInputPhoneChangeListener listener) {
        mOnInputPhoneChangeListener = listener;
    }

    public void setInputEnabledChangeListener(IInputInterface.OnInputEnabledChangedListener listener) {
        mInputEnabledChangeListener = listener;
    }

    /**
     * Shows {@code info}'s code (such as +86) and groups the number by its pattern.
     */
    public void updateRegionInfo(CountryBean info) {
        // Stored before the null check, so a null info clears the saved country but leaves the
        // shown code and grouping unchanged and notifies no one.
        mCountryInfo = info;
        if (info == null) {
            return;
        }
        // A null code shows as empty text, which makes getRegionCode empty and isContentValid
        // false.
        String code = info.getCode() == null ? "" : info.getCode();
        mRegionCode.setText(code);
        // An empty pattern keeps the previous grouping rather than resetting it.
        if (!TextUtils.isEmpty(info.getPattern())) {
            mPhoneInput.setDivideStyle(info.getPattern());
        }
        if (mRegionInputListener != null) {
            // The listener gets the code without its plus, so +86 arrives as 86.
            mRegionInputListener.onRegionCodeInput(getRegionCode());
        }
        // Re-checked because validity depends on the region code as well as the number.
        judgeEnable();
    }

    public CountryBean getCountryInfo() {
        return mCountryInfo;
    }

    /** The country code without its "+". */
    public String getRegionCode() {
        String code = mRegionCode.getText().toString();
        // Strips at most one leading plus: both +86 and 86 give 86.
        return code.startsWith("+") ? code.substring(1) : code;
    }

    /** The full number, such as +8613800138000. */
    public String getPhoneNum() {
        // Puts the plus back in front: code 86 and number 13800138000 give +8613800138000, and an
        // empty code gives just a plus and the number.
        return "+" + getRegionCode() + getSimplePhoneNum();
    }

    /** The number without the country code and without the grouping spaces. */
    public String getSimplePhoneNum() {
        return mPhoneInput.getPhoneText();
    }

    public void setSimplePhoneNum(String phoneNum) {
        mPhoneInput.setText(phoneNum);
    }

    public boolean isContentValid() {
        // Both parts must pass: a non-empty code, and the number check the divided field does
        // itself.
        return !TextUtils.isEmpty(getRegionCode()) && mPhoneInput.isContentValid();
    }

    /** Tells the enabled listener whether the input can be sent. */
    public void judgeEnable() {
        if (mInputEnabledChangeListener != null) {
            // Sends the current validity on every call, whether or not it changed, so the listener
            // may get the same value again and again.
            mInputEnabledChangeListener.onInputEnabledChanged(isContentValid());
        }
    }

    public void setChangeCountryCodeEnable(boolean enable) {
        // Disabling stops region clicks from reaching the listener and hides the choose icon.
        mRegionContainer.setEnabled(enable);
        mIvChoose.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setCursorVisibility(boolean visible) {
        mPhoneInput.setCursorVisible(visible);
    }

    public void setLastSelection() {
        // Puts the cursor after the last character, or at 0 when the text is null.
        mPhoneInput.setSelection(mPhoneInput.getText() == null ? 0 : mPhoneInput.getText().length());
    }

    public void clearContent() {
        // Leaves the country code as it is.
        mPhoneInput.setText("");
    }

    public void requestInputFocus() {
        mPhoneInput.requestFocus();
        // The field is focused first because showSoftInput acts on the view that has focus.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mPhoneInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Called on a click of the region area while it is enabled.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelect();
    }

    /**
     * Called from updateRegionInfo with the code stripped of its plus.
     */
    public interface OnRegionInputListener {
        void onRegionCodeInput(String regionCode);
    }
}
