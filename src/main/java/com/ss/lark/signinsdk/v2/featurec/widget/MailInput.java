/*
 * An email entry field built on ConstraintLayout. init inflates the layout, binds the text box,
 * the clear icon and the bordered root view through ButterKnife, and sets the listeners that drive
 * everything else. Each edit restyles the text, shows or hides the clear icon, and tells the
 * enabled listener whether the text is acceptable. In 2C mode that means a full match of a regex
 * read once from SigninConfigManager. Focus changes animate the stroke color of the drawable gd,
 * and the Done key reports input complete only for non-empty text.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.R;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface;
import com.ss.lark.signinsdk.v2.featurec.uitls.ShapeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MailInput extends ConstraintLayout {
    /**
     * Static handle passed into every MossProxy call in this class and its anonymous listeners;
     * nothing shown here assigns it.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "MailInput";
    /**
     * Length in milliseconds of each border color animation started by doDividerBgTransAnimator.
     */
    private static final int ANIMATION_DURATION = 300;
    // 只影响 clear按钮周围的点击热点
    private static final int EXPAND_TOUCH_WIDTH_IN_DP = 10;

    /**
     * Stroke color of the unfocused border: the animation ends here when focus is lost and starts
     * here when focus is gained.
     */
    @ColorInt
    private static final int UNFOCUSED_COLOR = Color.parseColor("#E6E8EB");
    /**
     * Stroke color of the focused border; the two colors swap roles as start and end depending on
     * the focus direction.
     */
    @ColorInt
    private static final int FOCUSED_COLOR = Color.parseColor("#3377FF");

    /**
     * Email pattern that getMailRegex fills lazily and keeps for the life of this view; it stays
     * null until the first 2C check needs it.
     */
    private String emailRegex;
    @BindView(R.id.email_input)
    public EditText mMailInput;
    @BindView(R.id.input_clear)
    public ImageView mClearBT;
    /**
     * Bound to the layout's rootView id; init gives it gd as its background so that focus
     * animations can recolor its stroke.
     */
    @BindView(R.id.rootView)
    public View mDivider;
    /**
     * Told after each edit, and on judgeEnable, whether the current text is acceptable; it may be
     * null, so every call site checks it first.
     */
    private IInputInterface.OnInputEnabledChangedListener mInputEnabledChangeListener;
    private IInputInterface.OnKeyboardWillOpenListener mKeyboardWillOpenListener;
    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener;
    private IInputInterface.OnInputEmailChangeListener mOnInputEmailChangeListener;
    /**
     * Per-instance drawable used as the border background and recolored by both the focus
     * animation and clearInputFocus; it is created before init runs.
     */
    private GradientDrawable gd = ShapeUtils.getInputDrawable();

    /**
     * Each constructor runs init after the superclass constructor, so the layout is inflated and
     * the listeners set before the view is used.
     */
    public MailInput(Context context) {
        super(context);
        init();
    }

    public MailInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MailInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setInputEnabledChangeListener(IInputInterface.OnInputEnabledChangedListener l) {
        this.mInputEnabledChangeListener = l;
    }

    public void setOnKeyBoardWillOpenListener(IInputInterface.OnKeyboardWillOpenListener l) {
        this.mKeyboardWillOpenListener = l;
    }

    public void setOnInputCompleteListener(IInputInterface.OnInputCompleteListener l) {
        this.mOnInputCompleteListener = l;
    }

    public void setOnInputEmailChangeListener(IInputInterface.OnInputEmailChangeListener l) {
        this.mOnInputEmailChangeListener = l;
    }

    /**
     * Inflates the layout with this view as parent and then binds the child views; mMailInput,
     * mClearBT and mDivider stay null until ButterKnife.bind fills them, so every later step
     * depends on that order.
     */
    private void init() {
        // When MossProxy.iS is true, the call is passed to MossProxy.aD and the method returns at
        // once; the same check, each with its own number, opens most methods and callbacks in this
        // file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48334, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48334, new Class[0], Void.TYPE);
            return;
        }


        View rootView = LayoutInflater.from(getContext()).inflate(com.ss.lark.signinsdk.R.layout.signin_sdk_widget_mail_number_input_v2, this);
        ButterKnife.bind(this, rootView);
        mDivider.setBackground(gd);
        // Starts at normal weight while the field is empty; afterTextChanged switches to bold once
        // text appears.
        mMailInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mMailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // Runs after every change, including the setText calls in setContactPoint,
            // clearContent and the clear icon, so those also restyle and notify. Example: in 2C
            // mode, typing "a" gives bold text, a visible clear icon and the regex result sent to
            // the enabled listener; deleting back to empty restores normal weight, hides the icon
            // and reports false.
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 48347, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 48347, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }

                String temp = editable.toString();
                if (TextUtils.isEmpty(temp)) {
                    mMailInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mClearBT.setVisibility(View.GONE);
                    if (mInputEnabledChangeListener != null) {
                        mInputEnabledChangeListener.onInputEnabledChanged(false);
                    }
                } else {
                    mMailInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClearBT.setVisibility(View.VISIBLE);
                    if (mInputEnabledChangeListener != null) {
                        // This enabled rule is repeated in judgeEnable, and the two copies must
                        // stay the same.
                        if (SigninDependency.isEnablePassport2C()) {
                            // 2C check mail
                            String mailRegex = getMailRegex();
                            // The pattern is compiled on each edit, and matches() requires the
                            // whole text to fit the regex, not just part of it.
                            Pattern pattern = Pattern.compile(mailRegex);
                            Matcher matcher = pattern.matcher(temp);
                            Boolean matchResult = matcher.matches();
                            mInputEnabledChangeListener.onInputEnabledChanged(matchResult);
                        } else {
                            // 原 PE，非空即被允许
                            mInputEnabledChangeListener.onInputEnabledChanged(true);
                        }
                    }

                }

                // The email listener receives every text, including the empty string, whatever the
                // enabled result was.
                if (mOnInputEmailChangeListener != null) {
                    mOnInputEmailChangeListener.onInputEmailChanged(temp);
                }

            }
        });

        mClearBT.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 48348, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 48348, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // Clearing through setText fires afterTextChanged, which hides this icon and
                // reports disabled.
                mMailInput.setText("");
            }
        });

        mMailInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48349, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48349, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }

                // Only gaining focus announces the keyboard; both gaining and losing focus run the
                // border animation.
                if (mKeyboardWillOpenListener != null && hasFocus) {
                    mKeyboardWillOpenListener.onKeyboardWillOpen();
                }
                doDividerBgTransAnimator(mDivider, hasFocus);
            }
        });
        // A click on a field that already has focus causes no focus change, so this listener
        // announces the keyboard for that case too.
        mMailInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 48350, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 48350, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                if (mKeyboardWillOpenListener != null) {
                    mKeyboardWillOpenListener.onKeyboardWillOpen();
                }
            }
        });
        mMailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (MossProxy.iS(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 48351, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 48351, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                }

                // Consumes the action only when a listener exists, the action is Done and the text
                // is non-empty; returning false otherwise leaves the default IME handling in
                // place.
                if (mOnInputCompleteListener != null && actionId == EditorInfo.IME_ACTION_DONE
                        && v.getText() != null && !v.getText().toString().isEmpty()) {
                    mOnInputCompleteListener.onInputComplete();
                    return true;
                }
                return false;
            }
        });
        // Widens the clear icon's touch area by the 10 dp margin, converted to pixels, without
        // changing the icon's drawn size.
        UIUtils.setTouchDelegate(mClearBT, UIUtils.dp2px(getContext(), EXPAND_TOUCH_WIDTH_IN_DP));

        // Runs last, after binding, so mMailInput exists when the hint is set.
        setEmailInputHint();
    }

    private void setEmailInputHint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48335, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48335, new Class[0], Void.TYPE);
            return;
        }

        // Outside 2C mode, the hint from the inflated layout is kept.
        if (SigninDependency.isEnablePassport2C()) {
            mMailInput.setHint(com.ss.lark.signinsdk.R.string.Lark_Login_V3_InputEmailPlaceholder);
        }
    }

    /**
     * 设置contactPoint
     *
     * @param contactPoint 邮箱
     */
    public void setContactPoint(String contactPoint) {
        if (MossProxy.iS(new Object[]{contactPoint}, this, changeQuickRedirect, false, 48336, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contactPoint}, this, changeQuickRedirect, false, 48336, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // Fires afterTextChanged, so listeners get the new value and its enabled state as if it
        // had been typed.
        mMailInput.setText(contactPoint);
    }

    /**
     * 底部分割线进入退出的动画
     */
    private void doDividerBgTransAnimator(View view, boolean focus) {
        if (MossProxy.iS(new Object[]{view, new Byte(focus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48337, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(focus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48337, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }

        // Example: gaining focus animates from E6E8EB to 3377FF over 300 ms, and losing focus runs
        // the same pair in reverse.
        int colorFrom = focus ? UNFOCUSED_COLOR : FOCUSED_COLOR;
        int colorTo = focus ? FOCUSED_COLOR : UNFOCUSED_COLOR;
        Drawable tempBackground = view.getBackground();

        // Only a GradientDrawable background can have its stroke recolored; any other background,
        // or none, is logged and left without animation.
        if (tempBackground != null && tempBackground instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) tempBackground;
            // ofInt combined with the ArgbEvaluator set below interpolates each color channel
            // separately, instead of stepping the packed int as one number.
            ValueAnimator va = ValueAnimator.ofInt(colorFrom, colorTo).setDuration(ANIMATION_DURATION);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 48352, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 48352, new Class[]{ValueAnimator.class}, Void.TYPE);
                        return;
                    }

                    // Each frame writes the interpolated color into the stroke of the drawable
                    // captured above.
                    int animatedValue = (int) animator.getAnimatedValue();

                    ShapeUtils.setStroken(gradientDrawable, animatedValue);
                }
            });
            va.setInterpolator(InterpolatorUtil.getBezierInterpolator());
            va.setEvaluator(new ArgbEvaluator());
            va.start();
        } else {
            LogUpload.e(TAG, "doDividerBgTransAnimator bg error", null);
        }
    }

    /**
     * 获取邮箱
     */
    public String getMail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48338, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48338, new Class[0], String.class);
        }

        // Returns the raw text without trimming; it may be empty.
        return mMailInput.getText().toString();
    }

    /**
     * 获得邮箱的正则表达式的方法
     */
    private String getMailRegex() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48339, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48339, new Class[0], String.class);
        }

        // Read from config only on the first call; later config changes do not reach this view.
        if (emailRegex == null) {
            emailRegex = SigninConfigManager.getInstance().getConfigInfo().emailRegex;
        }
        return emailRegex;
    }

    /**
     * 清空输入内容
     */
    public void clearContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48340, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48340, new Class[0], Void.TYPE);
            return;
        }

        // Triggers afterTextChanged, which reports disabled and sends an empty string to the email
        // listener.
        mMailInput.setText("");
    }

    /**
     * 清除之前的焦点
     */
    public void clearInputFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48341, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48341, new Class[0], Void.TYPE);
            return;
        }

        // Puts a fixed stroke color on the divider's drawable, which stays the animated background.
        ShapeUtils.setStroken(gd, UIUtils.getColor(getContext(), com.ss.lark.signinsdk.R.color.lkui_N300));
        // If the field had focus, this fires onFocusChange with false, which starts the unfocus
        // animation on the same drawable.
        mMailInput.clearFocus();
    }

    /**
     * 获得输入框的焦点
     */
    public void requestInputFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48342, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48342, new Class[0], Void.TYPE);
            return;
        }

        // Makes the field focusable in both touch and non-touch modes first, because requestFocus
        // has no effect on a view that cannot take focus.
        mMailInput.setFocusable(true);
        mMailInput.setFocusableInTouchMode(true);
        mMailInput.requestFocus();

        // 键盘未显示时，延迟弹出软键盘
        if (!KeyboardUtils.isSoftShowing((Activity) getContext())) {
            // The keyboard is requested 500 ms later through this view's message queue; if the
            // keyboard already shows, nothing is posted.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48353, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48353, new Class[0], Void.TYPE);
                        return;
                    }

                    InputMethodManager inputManager = (InputMethodManager) mMailInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mMailInput, 0);
                }
            }, 500L);
        }
    }

    /**
     * 根据输入内容通知是否可用
     */
    public void judgeEnable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48343, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48343, new Class[0], Void.TYPE);
            return;
        }

        // Applies the same rule as afterTextChanged but only notifies the enabled listener; the
        // styling, the clear icon and the email listener are left untouched.
        String temp = mMailInput.getText().toString();
        if (TextUtils.isEmpty(temp)) {
            if (mInputEnabledChangeListener != null) {
                mInputEnabledChangeListener.onInputEnabledChanged(false);
            }
        } else {
            if (mInputEnabledChangeListener != null) {
                // 是否为2C请求
                if (SigninDependency.isEnablePassport2C()) {
                    // 2C check mail
                    String mailRegex = getMailRegex();
                    Pattern pattern = Pattern.compile(mailRegex);
                    Matcher matcher = pattern.matcher(temp);
                    Boolean matchResult = matcher.matches();
                    mInputEnabledChangeListener.onInputEnabledChanged(matchResult);
                } else {
                    // 原 PE，非空即被允许
                    mInputEnabledChangeListener.onInputEnabledChanged(true);
                }
            }
        }
    }

    public void setLastSelection() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48344, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48344, new Class[0], Void.TYPE);
            return;
        }

        // Places the cursor after the last character; with empty text the index is 0.
        mMailInput.setSelection(mMailInput.getText().length());
    }
}
