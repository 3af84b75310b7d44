/*
 * A composite phone-number field that pairs an editable region code and a tappable region name
 * with a phone-number edit, a clear button and two divider views, all inflated from one layout in
 * init. Text watchers on both edits push every change to the phone-change listener and turn the
 * enabled state on or off. updateRegionInfo fills the code, name and digit grouping from a
 * CountryBean, with the region watcher detached so those writes stay silent. A focus listener
 * fades the bottom divider to the focused color on the first focus gain; clearInputFocus resets
 * it, and destroy cancels any fade still running.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.R2;
import com.ss.lark.signinsdk.base.widget.dividetext.PhoneDivideEditText;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @ClassName PhoneInput
 * @description 电话号码输入框
 */
public class PhoneInput extends ConstraintLayout {
    /**
     * Static hook shared by every guarded method: when MossProxy.iS accepts a call, the result of
     * MossProxy.aD is returned and the method body below the guard never runs.
     */
    public static IMoss changeQuickRedirect;

    /**
     * 语言代码的最大长度
     */
    private static final int MAX_LANGUAGE_CODE_LENGTH = 4;

    /**
     * Length in milliseconds of each divider color fade started by doDividerBgTransAnimator.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * EditText 有焦点和无焦点下的颜色
     */
    @ColorInt
    private static int sFocusedColor = 0;
    /**
     * Both colors are static, so every instance shares them, and each init overwrites them from
     * resources; they stay 0 until the first PhoneInput is built.
     */
    @ColorInt
    private static int sUnfocusedColor = 0;

    /**
     * Null until updateRegionInfo receives a country, and null again if it later receives null;
     * the phone watcher will not report the input as enabled while this is null.
     */
    private CountryBean mCountryInfo;
    /**
     * Shared by both edits, so moving focus from the region code to the phone number does not
     * replay the divider animation; only clearInputFocus sets it back to false.
     */
    private boolean isEditTextFocused; // 获取焦点, 只需要执行一次动画
    /**
     * Set by reset() to skip the keyboard-will-open callback on the next focus gain, then cleared
     * by that same focus gain.
     */
    private boolean isFirstGotFocus = false;
    /**
     * Every divider fade is added here and never removed, so destroy can find and cancel any that
     * are still running.
     */
    private List<ObjectAnimator> animatorList = new ArrayList<>();

    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener;
    private OnRegionSelectedListener mListener;
    private IInputInterface.OnInputEnabledChangedListener mInputEnabledChangeListener;
    private IInputInterface.OnInputPhoneChangeListener mOnInputPhoneChangeListener;
    private OnRegionInputListener mRegionCodeListener;
    private IInputInterface.OnKeyboardWillOpenListener mKeyboardWillOpenListener;

    @BindView(R2.id.main_country_select_region)
    TextView mRegionName;
    @BindView(R2.id.main_country_input_region)
    EditText mRegionCode;
    @BindView(R2.id.main_country_phone_input)
    PhoneDivideEditText mPhoneInput;
    @BindView(R2.id.main_country_clear)
    ImageView mClearBT;
    @BindView(R2.id.main_country_top_divider)
    View mTopDivider;
    @BindView(R2.id.main_country_bottom_divider)
    View mBottomDivider;

    /**
     * Detached while updateRegionInfo writes the code, so only user edits and setRegionCode reach
     * the listeners below.
     */
    private TextWatcher mRegionTextWatcher = new TextWatcher() {
        public static IMoss changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 46922, new Class[]{Editable.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 46922, new Class[]{Editable.class}, Void.TYPE);
                return;
            }
            String regionCode = s.toString();
            // An empty code clears the region name and disables input; a non-empty code is not
            // matched to a country here and is only passed on as raw text.
            if (TextUtils.isEmpty(regionCode)) {
                mRegionName.setText("");
                if (mInputEnabledChangeListener != null) {
                    mInputEnabledChangeListener.onInputEnabledChanged(false);
                }
            }
            if (mRegionCodeListener != null) {
                mRegionCodeListener.onRegionCodeInput(regionCode);
            }
            // Reports the new code together with the current grouped phone text, so the listener
            // always gets both halves of the number.
            if (mOnInputPhoneChangeListener != null) {
                mOnInputPhoneChangeListener.onInputPhoneChanged(regionCode,
                        getSimplePhoneNum());
            }
        }
    };

    /**
     * A tap on the region name only tells the owner to open region selection; the chosen country
     * is expected to come back through updateRegionInfo.
     */
    private View.OnClickListener mRegionClickListener = new OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 46923, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 46923, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (mListener != null) {
                mListener.onRegionSelect();
            }
        }
    };

    private View.OnFocusChangeListener mEditFocusChangeListener = new OnFocusChangeListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (MossProxy.iS(new Object[]{v, hasFocus ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 46924, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v, hasFocus ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 46924, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Losing focus does nothing here, so the divider stays in the focused color until
            // clearInputFocus paints it back.
            if (!hasFocus) {
                return;
            }

            // Any focus gain announces the keyboard except the first one after reset(); the flag
            // is cleared on the very next line whether or not the callback ran.
            if (mKeyboardWillOpenListener != null && v.hasFocus() && !isFirstGotFocus) {
                mKeyboardWillOpenListener.onKeyboardWillOpen();
            }
            isFirstGotFocus = false;

            // Once either edit has focus, later focus moves between the two stop here, so the fade
            // runs once per focus session.
            if (v == mRegionCode && isEditTextFocused) {
                return;
            }
            if (v == mPhoneInput && isEditTextFocused) {
                return;
            }
            isEditTextFocused = true;

            // hasFocus is always true at this point, so the fade always runs from the unfocused to
            // the focused color.
            doDividerBgTransAnimator(mBottomDivider, hasFocus);
        }
    };

    /**
     * A tap on an edit that already has focus fires no focus change, so the click also announces
     * the keyboard.
     */
    private OnClickListener mOnEditTextClickListener = new OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 46925, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 46925, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (mKeyboardWillOpenListener != null) {
                mKeyboardWillOpenListener.onKeyboardWillOpen();
            }
        }
    };

    //外扩实现点击和触摸的dp值
    private static final int EXPAND_TOUCH_WIDTH_IN_DP = 10;

    /**
     * Every constructor ends in init, so the child views and listeners exist whichever constructor
     * the inflater calls.
     */
    public PhoneInput(Context context) {
        super(context);
        init(context);
    }

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.mListener = listener;
    }

    public void setRegionCodeListener(OnRegionInputListener listener) {
        this.mRegionCodeListener = listener;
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

    public void setOnKeyBoardWillOpenListener(IInputInterface.OnKeyboardWillOpenListener listener) {
        mKeyboardWillOpenListener = listener;
    }

    private void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46905, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46905, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        sUnfocusedColor = UIUtils.getColor(context, R.color.lkui_N300);
        sFocusedColor = UIUtils.getColor(context, R.color.lkui_B500);
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.signin_sdk_widget_phone_number_input, this));
        // Starts in the normal weight; the phone watcher switches to bold once the text counts as
        // numeric.
        mPhoneInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mPhoneInput.addTextChangedListener(new TextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 46926, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 46926, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                String simplePhoneNum = s.toString();
                // Text such as "12a" or "" hides the clear button, uses the normal weight and
                // disables input; text made only of digits, underscores or whitespace shows the
                // button, goes bold and enables input only if a country has been chosen.
                if (!isNumbers(simplePhoneNum)) {
                    mClearBT.setVisibility(GONE);
                    mPhoneInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    if (mInputEnabledChangeListener != null) {
                        mInputEnabledChangeListener.onInputEnabledChanged(false);
                    }
                } else {
                    mClearBT.setVisibility(VISIBLE);
                    mPhoneInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if (mInputEnabledChangeListener != null) {
                        mInputEnabledChangeListener.onInputEnabledChanged(mCountryInfo != null);
                    }
                }
                if (mOnInputPhoneChangeListener != null) {
                    // Passes the raw editable text, while the region watcher passes
                    // getSimplePhoneNum(), so the two callbacks may describe the number
                    // differently.
                    mOnInputPhoneChangeListener.onInputPhoneChanged(getRegionCode(), simplePhoneNum);
                }
            }
        });
        mPhoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (MossProxy.iS(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 46927, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 46927, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                }
                // Only the Done action with non-empty text is consumed and reported as complete;
                // every other case returns false so the default editor handling still runs.
                if (mOnInputCompleteListener != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    if ((v.getText() != null) && (!v.getText().toString().isEmpty())) {
                        mOnInputCompleteListener.onInputComplete();
                        return true;
                    } else return false;
                }
                return false;
            }
        });
        mRegionCode.addTextChangedListener(mRegionTextWatcher);
        // Limits the region code to MAX_LANGUAGE_CODE_LENGTH characters, so a fifth typed
        // character is dropped.
        mRegionCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LANGUAGE_CODE_LENGTH)});
        mClearBT.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 46928, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 46928, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Emptying the text fires the phone watcher, which then hides this button and
                // reports the input as disabled.
                mPhoneInput.setText("");
            }
        });
        mPhoneInput.setOnFocusChangeListener(mEditFocusChangeListener);
        mRegionCode.setOnFocusChangeListener(mEditFocusChangeListener);
        mPhoneInput.setOnClickListener(mOnEditTextClickListener);
        mRegionCode.setOnClickListener(mOnEditTextClickListener);
        // Enlarges the clear button's touch area by 10dp, converted to pixels for this screen.
        UIUtils.setTouchDelegate(mClearBT, UIUtils.dp2px(getContext(), EXPAND_TOUCH_WIDTH_IN_DP));
        mRegionName.setOnClickListener(mRegionClickListener);
    }

    /**
     * Null or empty text counts as not numeric; anything else must match the pattern along its
     * whole length.
     */
    private boolean isNumbers(String phone) {
        if (MossProxy.iS(new Object[]{phone}, this, changeQuickRedirect, false, 46906, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{phone}, this, changeQuickRedirect, false, 46906, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean numbers = false;
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String regex = "^[0-9_\\s]+$";
        numbers = phone.matches(regex);
        return numbers;
    }

    /**
     * Giving the same country again (by equals) is a no-op, so listeners are not told about an
     * unchanged enabled state.
     */
    public void updateRegionInfo(CountryBean info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 46907, new Class[]{CountryBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 46907, new Class[]{CountryBean.class}, Void.TYPE);
            return;
        }
        if (Objects.equals(mCountryInfo, info)) {
            return;
        }
        mCountryInfo = info;

        // The watcher is detached while the code is written, so this write does not reach
        // mRegionCodeListener or the phone-change listener; it is attached again at the end of the
        // method on both branches.
        mRegionCode.removeTextChangedListener(mRegionTextWatcher);
        // With no country the region code text is left as it was; only the name and the digit
        // grouping are cleared.
        if (info == null) {
            mRegionName.setText("");
            mPhoneInput.setDivideStyle(null);
            if (mInputEnabledChangeListener != null) {
                mInputEnabledChangeListener.onInputEnabledChanged(false);
            }
        } else {
            // Drops the first character of the country code, so "+44" shows as "44" and
            // getPhoneNum adds the "+" back; an empty code would throw
            // StringIndexOutOfBoundsException.
            mRegionCode.setText(info.getCode().substring(1));
            // Moves the cursor to the end of the new code so further typing appends to it.
            mRegionCode.setSelection(mRegionCode.getText().length());
            mRegionName.setText(info.getName());
            mPhoneInput.setDivideStyle(info.getPattern());
            if (mInputEnabledChangeListener != null) {
                // Enabled here means only that the grouped phone text is non-empty; the numeric
                // check made by the phone watcher is not applied.
                mInputEnabledChangeListener.onInputEnabledChanged(!TextUtils.isEmpty(mPhoneInput.getPhoneText()));
            }
        }
        mRegionCode.addTextChangedListener(mRegionTextWatcher);
    }

    /**
     * Joins "+", the code and the grouped phone text, so code "44" and phone "2071234567" give
     * "+442071234567"; with both fields empty the result is just "+".
     */
    public String getPhoneNum() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46908, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46908, new Class[0], String.class);
        }
        return "+" + mRegionCode.getText().toString() + mPhoneInput.getPhoneText();
    }

    public String getRegionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46909, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46909, new Class[0], String.class);
        }
        return mRegionCode.getText().toString();
    }

    /**
     * Unlike updateRegionInfo, this write goes through the region watcher and fires its listeners,
     * and mCountryInfo is left unchanged.
     */
    public void setRegionCode(String regionCode) {
        if (MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 46910, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 46910, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mRegionCode.setText(regionCode);
    }

    public String getSimplePhoneNum() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46911, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46911, new Class[0], String.class);
        }
        return mPhoneInput.getPhoneText();
    }

    /**
     * Fires the phone watcher, so the clear button, the typeface and the enabled state all follow
     * the new text.
     */
    public void setSimplePhoneNum(String phoneNum) {
        if (MossProxy.iS(new Object[]{phoneNum}, this, changeQuickRedirect, false, 46912, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneNum}, this, changeQuickRedirect, false, 46912, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mPhoneInput.setText(phoneNum);
    }

    public CountryBean getCountryInfo() {
        return mCountryInfo;
    }

    /**
     * The fade runs from unfocused to focused color when hasFocus is true and the reverse when
     * false; ArgbEvaluator blends each color channel separately instead of interpolating the
     * packed int.
     */
    private void doDividerBgTransAnimator(View view, boolean hasFocus) {
        if (MossProxy.iS(new Object[]{view, hasFocus ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 46913, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, hasFocus ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 46913, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        int startColor = hasFocus ? sUnfocusedColor : sFocusedColor;
        int endColor = hasFocus ? sFocusedColor : sUnfocusedColor;
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "backgroundColor", startColor, endColor);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        animator.setEvaluator(new ArgbEvaluator());
        animator.start();
        // Each call adds one more animator, so the list grows with every focus session for the
        // life of the view.
        animatorList.add(animator);
    }

    /**
     * Has the same effect as tapping the clear button, including the watcher callbacks.
     */
    public void clearContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46914, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46914, new Class[0], Void.TYPE);
            return;
        }
        mPhoneInput.setText("");
    }

    /**
     * 离开页面时取消未完成的过渡动画
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46915, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46915, new Class[0], Void.TYPE);
            return;
        }
        // Finished animators are skipped, and the list is not emptied after cancelling.
        for (Animator animator : animatorList) {
            // 未执行完毕的动画都取消
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    /**
     * 清除两个输入框的焦点，复原底线颜色
     */
    public void clearInputFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46916, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46916, new Class[0], Void.TYPE);
            return;
        }
        // Sets the unfocused color directly instead of animating back to it.
        mBottomDivider.setBackgroundColor(UIUtils.getColor(getContext(), R.color.lkui_N300));
        mRegionCode.clearFocus();
        mPhoneInput.clearFocus();
        // Resetting the flag lets the next focus gain play the divider fade again.
        isEditTextFocused = false;
    }

    public void requestInputFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46917, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46917, new Class[0], Void.TYPE);
            return;
        }
        // Both focusable flags are set before requesting focus, so the request still works if they
        // were turned off.
        mPhoneInput.setFocusable(true);
        mPhoneInput.setFocusableInTouchMode(true);
        mPhoneInput.requestFocus();
        // The context is cast to Activity, so the view must sit in an Activity context or this
        // throws ClassCastException; the keyboard is asked for only when it is not already
        // showing, after 500 ms.
        if (!KeyboardUtils.isSoftShowing((Activity) getContext())) {
            postDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46929, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46929, new Class[0], Void.TYPE);
                        return;
                    }
                    InputMethodManager inputManager = (InputMethodManager) mPhoneInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mPhoneInput, 0);
                }
            }, 500);
        }
    }

    /**
     * 将电话号码EditText光标移到尾部
     */
    public void setLastSelection() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46918, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46918, new Class[0], Void.TYPE);
            return;
        }
        // Uses the length of the full editable text, so the cursor lands after any grouping
        // characters too.
        mPhoneInput.setSelection(mPhoneInput.getText().length());
    }

    public void setCursorVisibility(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46919, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46919, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Applied to both edits so they always show or hide the cursor together.
        mPhoneInput.setCursorVisible(visible);
        mRegionCode.setCursorVisible(visible);
    }

    /**
     * Only the keyboard-will-open callback for the next focus gain is suppressed; the divider fade
     * is not affected.
     */
    public void reset() {
        isFirstGotFocus = true;
    }

    /**
     * Called when the region name is tapped.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelect();
    }

    /**
     * Gets the raw region code text after each edit the region watcher sees, including when it
     * becomes empty.
     */
    public interface OnRegionInputListener {
        void onRegionCodeInput(String regionCode);
    }
}
