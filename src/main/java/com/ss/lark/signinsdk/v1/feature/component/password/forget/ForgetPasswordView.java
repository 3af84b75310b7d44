/*
 * Drives the forget-password input screen. It shows either a phone input (mode 0) or a mail input
 * (mode 1), prefilled from the constructor's contact point, and the label view lets the user
 * switch between them with a cross-fade. create() must run after the three bound views are set: it
 * registers this view with the ViewDependency, then wires the listeners in initView and builds the
 * country picker in initFragment. Input listeners pass enabled-state, keyboard and completion
 * events to the ViewDependency, while region-code changes go to the Delegate. getContactPoint and
 * getRegionCode read whichever input mMode currently selects, and destroy() tears down the inputs
 * and cancels switch animations that are still running.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountrySelectFragment;
import com.ss.lark.signinsdk.v1.feature.country.ICountrySelect;
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface;
import com.ss.lark.signinsdk.v1.feature.widget.InputLabelView;
import com.ss.lark.signinsdk.v1.feature.widget.MailInput;
import com.ss.lark.signinsdk.v1.feature.widget.PhoneInput;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码的View层，所有View事件处理在该类实现
 */

public class ForgetPasswordView implements IForgetPasswordContract.IView {
    /**
     * Length in milliseconds of each phone/mail cross-fade.
     */
    private static final int ANIMATION_DURATION = 300;

    public static IMoss changeQuickRedirect;


    /**
     * Callbacks into the host that owns the screen. The Normal/Disabled pair moves the host
     * between its two states as the input becomes usable or not, forward receives the next-step
     * Bundle, and the last two relay keyboard and completion events.
     */
    public interface ViewDependency {
        void injectView(IForgetPasswordContract.IView view);

        void changeStatusToNormal();

        void changeStatusToDisabled();

        void forward(Bundle bundle);

        void onKeyboardWillOpen();

        void onInputComplete();
    }

    private Context mContext;
    /**
     * Active input: 0 for phone, 1 for mail. initView sets it from mIsPhoneNum and the label's
     * mode listener changes it later; getContactPoint, getRegionCode and updateCountryInfo read
     * it.
     */
    private int mMode = 0;
    private ViewDependency mDependency;
    private FragmentManager mFragmentManager;
    /**
     * Built once in initFragment and reused. It is added to the container the first time it is
     * shown, shown again while still attached, and removed on close.
     */
    private CountrySelectFragment mCountrySelectFragment;
    private IForgetPasswordContract.IView.Delegate mViewDelegate;
    /**
     * Each mode switch appends its animator here, so destroy can cancel the ones still running.
     */
    private List<ValueAnimator> animatorList = new ArrayList<>();
    private boolean mIsPhoneNum;
    /**
     * Prefill value from the caller: the phone number given to the phone input in phone mode, or
     * the mail address otherwise.
     */
    private String mContactPoint;
    private String mRegionCode;

    /**
     * These three fields are assigned by ForgetPasswordView_ViewBinding. They must be bound before
     * create() runs, because initView dereferences them directly.
     */
    @BindView(com.ss.lark.signinsdk.R.id.phone_input_label)
    InputLabelView mInputLabelView;
    @BindView(com.ss.lark.signinsdk.R.id.phone_input)
    PhoneInput mPhoneInput;    //输入信息模块(手机)
    @BindView(com.ss.lark.signinsdk.R.id.mail_input)
    MailInput mMailInput;   //输入信息模块(邮箱)

    /**
     * Only stores its arguments; no view work happens until create().
     */
    public ForgetPasswordView(Context context, String contactPoint, boolean isPhone, String regionCode, ViewDependency dependency){
        mContext = context;
        mDependency = dependency;
        mIsPhoneNum = isPhone;
        mContactPoint = contactPoint;
        mRegionCode = regionCode;
    }

    /**
     * Set this before create(), because initView reports the initial region code to the delegate
     * only when a delegate is present.
     */
    public void setViewDelegate(IForgetPasswordContract.IView.Delegate delegate) {
        this.mViewDelegate = delegate;
    }


    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46297, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46297, new Class[0], Void.TYPE);
            return;
        }
        // Registers with the host first, so the host already holds this view when initView reports
        // status to it.
        if (mDependency != null) {
            mDependency.injectView(this);
        }
        // initView runs before initFragment, but the region-tap listener it installs reads
        // mFragmentManager and mCountrySelectFragment only when tapped, and by then initFragment
        // has set them.
        initView();
        initFragment();
    }

    /**
     * 初始化界面信息
     */
    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46298, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46298, new Class[0], Void.TYPE);
            return;
        }
        // 0: phone mode, 1: mail mode
        if (mIsPhoneNum) {
            mMode = 0;
        } else {
            mMode = 1;
        }
        // Tells the label which mode to show; later mode changes from the label come back through
        // the listener set below.
        mInputLabelView.showContent(mMode);
        if (mMode == 0) {
            mPhoneInput.setVisibility(View.VISIBLE);
            mMailInput.setVisibility(View.GONE);
            // The region code is written into the input and also reported to the delegate here,
            // because the input's own region listener is attached only further down.
            mPhoneInput.setRegionCode(mRegionCode);
            if (mViewDelegate != null) {
                mViewDelegate.onRegionCodeInput(mRegionCode);
            }

            mPhoneInput.setSimplePhoneNum(mContactPoint);
            // Enables the host only when both the region code and the number are prefilled. For
            // example, a region code with an empty number leaves the host in whatever state it
            // already had.
            if (!TextUtils.isEmpty(mPhoneInput.getRegionCode())
                    && !TextUtils.isEmpty(mPhoneInput.getSimplePhoneNum())) {
                if (mDependency != null) {
                    mDependency.changeStatusToNormal();
                }
            }
        } else {
            mMailInput.setVisibility(View.VISIBLE);
            mPhoneInput.setVisibility(View.GONE);
            mMailInput.setContactPoint(mContactPoint);

            // In mail mode a non-empty prefilled address alone is enough to enable the host.
            if (!TextUtils.isEmpty(mMailInput.getMail())) {
                if (mDependency != null) {
                    mDependency.changeStatusToNormal();
                }
            }

        }
        mInputLabelView.setFixLabel("忘记密码");

        mInputLabelView.setListener(new InputLabelView.OnModeChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onModeChange(int mode) {
                if (MossProxy.iS(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 46316, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 46316, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Stores the new mode before animating, so getContactPoint and getRegionCode read
                // the incoming input at once. A mode other than 0 or 1 only updates mMode. Each
                // switch clears the incoming input, so the host stays disabled until that input
                // reports through mInputEnabledChangeListener that it is usable.
                mMode= mode;
                if (mode == 0) {
                    doChangeToPhoneAnimation();
                    if (mDependency != null) {
                        mDependency.changeStatusToDisabled();
                    }
                } else if (mode == 1) {
                    doChangeToEmailAnimation();
                    if (mDependency != null) {
                        mDependency.changeStatusToDisabled();
                    }
                }
            }
        });
        // Both inputs share the same listener objects, so the host callbacks behave the same
        // whichever input fires them.
        mMailInput.setInputEnabledChangeListener(mInputEnabledChangeListener);
        mMailInput.setOnInputCompleteListener(mOnInputCompleteListener);
        mPhoneInput.setInputEnabledChangeListener(mInputEnabledChangeListener);

        mMailInput.setOnKeyBoardWillOpenListener(mKeyboardWillOpenListener);
        mPhoneInput.setOnKeyBoardWillOpenListener(mKeyboardWillOpenListener);
        mPhoneInput.setOnInputCompleteListener(mOnInputCompleteListener);

        mPhoneInput.setOnRegionSelectedListener(new PhoneInput.OnRegionSelectedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRegionSelect() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46317, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46317, new Class[0], Void.TYPE);
                    return;
                }
                // Slides the country picker up from the bottom. On the first tap it is added under
                // its tag; if it is still attached it is shown and re-initialised instead.
                // commitAllowingStateLoss lets the transaction commit even after the activity
                // state has been saved.
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                transaction.setCustomAnimations(com.ss.lark.signinsdk.R.anim.signin_sdk_translate_from_bottom, com.ss.lark.signinsdk.R.anim.signin_sdk_translate_to_bottom);
                if (!mCountrySelectFragment.isAdded()) {
                    transaction.add(com.ss.lark.signinsdk.R.id.login_content_frame_container, mCountrySelectFragment, "CountrySelectFragment");
                } else {
                    transaction.show(mCountrySelectFragment);
                    mCountrySelectFragment.init();
                }
                transaction.commitAllowingStateLoss();
            }
        });
        mPhoneInput.setRegionCodeListener(new PhoneInput.OnRegionInputListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRegionCodeInput(String regionCode) {
                if (MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 46318, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 46318, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // Region edits made in the phone input are passed on to the delegate.
                if (mViewDelegate != null) {
                    mViewDelegate.onRegionCodeInput(regionCode);
                }
            }
        });
    }



    private void initFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46299, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46299, new Class[0], Void.TYPE);
            return;
        }
        // Requires mContext to be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        mFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // Builds the picker and its listeners only once; later calls keep the existing instance.
        if (mCountrySelectFragment == null) {
            mCountrySelectFragment = new CountrySelectFragment();
            mCountrySelectFragment.setOnCountrySelectListener(new ICountrySelect.OnCountrySelectListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onCountrySelect(CountryBean country) {
                    if (MossProxy.iS(new Object[]{country}, this, changeQuickRedirect, false, 46319, new Class[]{CountryBean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{country}, this, changeQuickRedirect, false, 46319, new Class[]{CountryBean.class}, Void.TYPE);
                        return;
                    }
                    // The chosen country is applied directly to the phone input, without checking
                    // mMode.
                    mPhoneInput.updateRegionInfo(country);
                }
            });
            mCountrySelectFragment.setCloseListener(new ICountrySelect.OnPageCloseListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onPageClose() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46320, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46320, new Class[0], Void.TYPE);
                        return;
                    }
                    // Removing the picker instead of hiding it detaches it, so the next region tap
                    // takes the add branch again. This path uses plain commit, which throws if it
                    // runs after the activity state is saved.
                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(com.ss.lark.signinsdk.R.anim.signin_sdk_translate_from_bottom, com.ss.lark.signinsdk.R.anim.signin_sdk_translate_to_bottom);
                    transaction.remove(mCountrySelectFragment);
                    transaction.commit();
                }
            });
        }
    }

    /**
     * 输入模式切换至手机输入,触发界面变换
     */
    private void doChangeToPhoneAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46300, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46300, new Class[0], Void.TYPE);
            return;
        }
        // The phone input starts transparent, emptied and unfocused, and is made visible behind
        // the fading mail input. Both inputs are disabled so neither accepts input during the
        // fade.
        mPhoneInput.setAlpha(0f);
        mPhoneInput.clearContent();
        mPhoneInput.clearInputFocus();

        mPhoneInput.setVisibility(View.VISIBLE);
        mPhoneInput.setEnabled(false);
        mMailInput.setEnabled(false);
        // Animates from 0 to 1 over 300 ms on a Bezier curve; the animated fraction drives both
        // alphas.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(ANIMATION_DURATION);
        animator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46321, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46321, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // For example, at fraction 0.25 the phone input has alpha 0.25 and the mail input
                // 0.75.
                float progress = valueAnimator.getAnimatedFraction();
                mPhoneInput.setAlpha(progress);
                mMailInput.setAlpha(1f - progress);
                // Only on the final frame is the mail input hidden and the phone input re-enabled;
                // the mail input stays disabled. An animator cancelled before reaching 1 never
                // runs this step.
                if (progress >= 1f) {
                    mMailInput.setVisibility(View.GONE);
                    mPhoneInput.setVisibility(View.VISIBLE);
                    mPhoneInput.setEnabled(true);
                }
            }
        });
        animator.start();
        animatorList.add(animator);
    }

    /**
     * 输入模式切换至邮箱输入时,触发界面变换
     */
    private void doChangeToEmailAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46301, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46301, new Class[0], Void.TYPE);
            return;
        }
        // Mirror of the phone switch: the mail input starts transparent, emptied, unfocused and
        // visible, and both inputs are disabled until the fade ends.
        mMailInput.setAlpha(0f);
        mMailInput.clearContent();
        mMailInput.clearInputFocus();
        mMailInput.setVisibility(View.VISIBLE);
        mMailInput.setEnabled(false);
        mPhoneInput.setEnabled(false);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(ANIMATION_DURATION);
        animator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46313, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46313, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // The mail alpha rises with the fraction while the phone alpha falls by the same
                // amount.
                float progress = valueAnimator.getAnimatedFraction();
                mMailInput.setAlpha(progress);
                mPhoneInput.setAlpha(1f - progress);
                // On the last frame the phone input is hidden and only the mail input is
                // re-enabled.
                if (progress >= 1f) {
                    mPhoneInput.setVisibility(View.GONE);
                    mMailInput.setVisibility(View.VISIBLE);
                    mMailInput.setEnabled(true);
                }
            }
        });
        animator.start();
        animatorList.add(animator);
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46302, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46302, new Class[0], Void.TYPE);
            return;
        }
        // Releases the inputs and the label first, then cancels only the animators that are still
        // running; finished ones are left in the list.
        mPhoneInput.destroy();
        mMailInput.destroy();
        mInputLabelView.destroy();
        for (ValueAnimator animator : animatorList) {
            if (animator != null) {
                if (animator.isRunning()) {
                    animator.cancel();
                }
            }
        }
    }

    @Override
    public String getContactPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46303, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46303, new Class[0], String.class);
        }
        // Returns getPhoneNum of the phone input in mode 0, the mail in mode 1, and null for any
        // other mode value.
        if (mMode == 0) {
            return mPhoneInput.getPhoneNum();
        } else if (mMode == 1) {
            return mMailInput.getMail();
        }
        return null;
    }

    @Override
    public void showLoginFailedToast(String msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 46304, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 46304, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Shows the message centred on screen using the stored context.
        UIToast.showInCenter(mContext, msg);
    }

    @Override
    public void changeStatusToNormal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46305, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46305, new Class[0], Void.TYPE);
            return;
        }
        // Passes straight through to the host; this view's own state does not change.
        if (mDependency != null) {
            mDependency.changeStatusToNormal();
        }
    }

    @Override
    public int getMode() {
        return mMode;
    }

    @Override
    public String getRegionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46306, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46306, new Class[0], String.class);
        }
        // Mail mode has no region, so any mode other than 0 returns an empty string rather than
        // null.
        if (mMode == 0) {
            return mPhoneInput.getRegionCode();
        }
        return "";
    }

    @Override
    public void forwardNextStep(Bundle params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 46307, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 46307, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The Bundle goes to the host unchanged; with no dependency the call does nothing.
        if (mDependency != null) {
            mDependency.forward(params);
        }
    }

    @Override
    public void updateCountryInfo(CountryBean country) {
        if (MossProxy.iS(new Object[]{country}, this, changeQuickRedirect, false, 46308, new Class[]{CountryBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{country}, this, changeQuickRedirect, false, 46308, new Class[]{CountryBean.class}, Void.TYPE);
            return;
        }
        // Ignored unless phone mode is active, so a country pushed while in mail mode is dropped.
        if (mMode == 0) {
            mPhoneInput.updateRegionInfo(country);
        }
    }


    /**
     * Maps an input's enabled flag onto the host: true switches it to normal, false to disabled.
     */
    private IInputInterface.OnInputEnabledChangedListener mInputEnabledChangeListener = new IInputInterface.OnInputEnabledChangedListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onInputEnabledChanged(boolean enabled) {
            if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46312, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46312, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            if (mDependency != null) {
                if (enabled) {
                    mDependency.changeStatusToNormal();
                } else {
                    mDependency.changeStatusToDisabled();
                }
            }

        }
    };

    /**
     * Relays keyboard-opening events from either input to the host.
     */
    private IInputInterface.OnKeyboardWillOpenListener mKeyboardWillOpenListener = new IInputInterface.OnKeyboardWillOpenListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onKeyboardWillOpen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46314, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46314, new Class[0], Void.TYPE);
                return;
            }
            if (mDependency != null) {
                mDependency.onKeyboardWillOpen();
            }
        }
    };

    /**
     * Relays input completion from either input to the host.
     */
    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener = new IInputInterface.OnInputCompleteListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onInputComplete() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46315, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46315, new Class[0], Void.TYPE);
                return;
            }
            if (mDependency != null) {
                mDependency.onInputComplete();
            }
        }
    };

}
