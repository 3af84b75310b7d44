/*
 * The registration input screen lets the user enter either a phone number (mode 0) or an email
 * address (mode 1), and forwards the chosen contact to a delegate. create() first has the
 * ViewDependency fill the @BindView fields, then init() wires the click and input listeners, the
 * country picker fragment, the language switcher, the policy text and a keyboard watcher. The
 * presenter supplies the delegate through setViewDelegate and drives initRegisterView,
 * initRegisterViewByConfig and setRegisterView; the delegate also validates email and tracks the
 * mode. To move to the next step, the policy checkbox must be ticked or the user must agree in a
 * dialog; goToNext then hands the contact to the delegate and stores a LoginUserInputV2 snapshot.
 * Keyboard show and hide events shift the content so the input stays above the bottom bar, and
 * destroy() drops the delegate and dependency references.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input.mvp;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.R2;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.entity.LoginUserInputV2;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.ChoosePolicyUtil;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginUserRecorder;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountrySelectFragment;
import com.ss.lark.signinsdk.v1.feature.country.ICountrySelect;
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.featurec.widget.KeyboardDetectorConstraintLayout;
import com.ss.lark.signinsdk.v2.featurec.widget.LanguageSwitcher;
import com.ss.lark.signinsdk.v2.featurec.widget.MailInput;
import com.ss.lark.signinsdk.v2.featurec.widget.PhoneInput;

import java.util.Locale;
import java.util.Objects;

/**
 * Every method and anonymous callback below opens with the same guard: when MossProxy.iS returns
 * true for its arguments, the same arguments go to MossProxy.aD and the rest of the body is
 * skipped.
 */
public class RegisterInputView
        implements IRegisterInputContract.IView {
    /**
     * Static IMoss handle passed to each MossProxy guard in this class; every anonymous listener
     * declares its own field of the same name for its own guards.
     */
    public static IMoss changeQuickRedirect;
    public interface ViewDependency {
        void injectView(RegisterInputView view);
    }

    private ViewDependency mViewDependency;
    private static final String TAG = "RegisterInputView";
    /**
     * Starts true and is overwritten by initRegisterViewByConfig; while false, tapping the region
     * area of the phone input does nothing.
     */
    private boolean enableChangeRegionCode = true;

    /**
     * Bottom bar. adjustContent measures against its top edge and excludes it from the upward
     * shift.
     */
    @BindView(R2.id.llBottom)
    LinearLayout mllBottom;
    @BindView(R2.id.llContainer)
    KeyboardDetectorConstraintLayout mContainer;
    @BindView(R2.id.llNextStep)
    LinearLayout mLlNextStep;
    @BindView(R2.id.registerContentFrame)
    LinearLayout mRegisterContentFrame;
    @BindView(R2.id.phone_input)
    PhoneInput mPhoneInput;
    @BindView(R2.id.mail_input)
    MailInput mMailInput;
    /**
     * Mode toggle label. Tapping it asks the delegate to switch between phone and email, and it is
     * hidden when the config allows only one of the two.
     */
    @BindView(R2.id.tvCheck)
    TextView mTvCheck;
    /**
     * Policy consent box. If it is unchecked when next step is tapped, the agreement dialog opens
     * instead of proceeding.
     */
    @BindView(R2.id.checkbox_policy)
    AppCompatCheckBox checkBoxPolicy;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R2.id.tvPolicy)
    TextView mTvPolicy;
    @BindView(R2.id.login_input_container_without_title)
    LinearLayout mContainerWithoutTitle;
    @BindView(R2.id.view_register_titlebar)
    CommonTitleBar titlebarRegister;
    @BindView(R2.id.tvChangeLanguage)
    TextView tvChangeLanguage;

    private IRegisterInputContract.IView.Delegate mViewDelegate;
    /**
     * Created once in initFragment and reused. Region taps either add it or show it, and close or
     * back hides it.
     */
    private CountrySelectFragment mCountrySelectFragment;
    /**
     * Support fragment manager of the host activity, set in initFragment. Region select, page
     * close and onBackPress all use it.
     */
    private FragmentManager mFragmentManager;
    private Activity mContext;
    /**
     * Non-null only while the content is shifted up for the keyboard. This lets repeated "shown"
     * events reuse the current shift and lets "closed" reverse it once.
     */
    private LoginKeyboardRespondAnimator mKeyboardRespondAnimator;
    /**
     * Most recent policy agreement dialog. The policy link listener dismisses it, and each click
     * on next without consent replaces it.
     */
    private LKUIDialog showDialog = null;
    /**
     * Last country pushed through updateCountryInfo or the picker. Its key becomes the country
     * code in the phone-mode LoginUserInputV2, and it stays null until a country is set.
     */
    private CountryBean mCountryBean = null;

    public RegisterInputView(Activity context, ViewDependency viewDependency) {
        mContext = context;
        mViewDependency = viewDependency;
    }

    /**
     * Called from the keyboard listener. When shown is true, it computes how far the check label's
     * bottom reaches past the bottom bar's top and shifts the content and title bar up by that
     * much. When shown is false, it restores both.
     */
    private void adjustContent(boolean isShown) {
        if (MossProxy.iS(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48104, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48104, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isShown) {
            //  键盘弹出时，若内容底部被底部栏遮挡，则整体上移
            int onTranslationY = mllBottom.getTop() - (mRegisterContentFrame.getTop()
                    + mTvCheck.getBottom());
            // The extra offset applies only when there is an overlap. With -60 and an offset of
            // 24, the shift becomes -84, which leaves a gap above the bar. A value of zero or more
            // means no overlap, and nothing moves.
            if (onTranslationY < 0) {
                onTranslationY -= UIUtils.getDimens(mContext, com.ss.lark.signinsdk.R.dimen.signin_sdk_login_input_offset);
            }
            if (onTranslationY < 0) {
                // An animator is built and started only when none is active. A second "shown"
                // event while shifted does not stack another animation, although the title bar is
                // still re-translated below.
                if (mKeyboardRespondAnimator == null) {
                    mKeyboardRespondAnimator = new LoginKeyboardRespondAnimator.Builder().setParentView(mContainerWithoutTitle)
                            .setExcludeView(mllBottom)
                            .setExcludeView(checkBoxPolicy)
                            .setExcludeView(mTvPolicy)
                            .setTranlateY(onTranslationY).build();
                    mKeyboardRespondAnimator.start();
                }

                titlebarRegister.setTranslationY(onTranslationY);
            }
        } else {
            // The title bar is reset directly, while the body is reverted through the animator
            // that moved it; the reference is then cleared so the next "shown" builds a fresh one.
            titlebarRegister.setTranslationY(0);

            if (mKeyboardRespondAnimator != null) {
                // mkeyboard 键盘消失
                mKeyboardRespondAnimator.reverse();
                mKeyboardRespondAnimator = null;
            }
        }
    }

    /**
     * Must be called before any callback or init method that reads mViewDelegate. Most of them
     * dereference it without a null check.
     */
    public void setViewDelegate(IRegisterInputContract.IView.Delegate delegate) {
        mViewDelegate = delegate;
    }

    /**
     * Records the country for generateLoginUserV2 and refreshes the region shown in the phone
     * input. Unlike the picker path, it does not clear an already typed number.
     */
    @Override
    public void updateCountryInfo(CountryBean bean) {
        if (MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 48105, new Class[]{CountryBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 48105, new Class[]{CountryBean.class}, Void.TYPE);
            return;
        }
        mCountryBean = bean;
        mPhoneInput.updateRegionInfo(bean);
    }

    /**
     * Order matters: injectView binds the views that init() immediately configures.
     */
    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48106, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48106, new Class[0], Void.TYPE);
            return;
        }
        mViewDependency.injectView(this);
        init();
    }

    /**
     * Shows the loading dialog only when the host activity is a BaseActivity; for any other host,
     * the call does nothing. hideLoadingView follows the same rule.
     */
    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48107, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48107, new Class[0], Void.TYPE);
            return;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48108, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48108, new Class[0], Void.TYPE);
            return;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    /**
     * Wires every listener. The next-step button starts disabled and is later enabled by
     * setRegisterView, the phone input's enabled callback or the email change callback.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48109, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48109, new Class[0], Void.TYPE);
            return;
        }
        checkBoxPolicy.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48141, new Class[]{View.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48141, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                  // A click toggles a CompoundButton before its click listener runs, so isChecked
                  // here is the new state. Unchecked sends the uncheck hit point, and checked
                  // sends the check hit point.
                  if (!checkBoxPolicy.isChecked()) {
                      LoginHitPointHelper.sendPolicyLinkCheckboxUnCheck();
                  } else {
                      LoginHitPointHelper.sendPolicyLinkCheckboxCheck();
                  }
            }
        });
        mLlNextStep.setEnabled(false);

        ViewUtil.setOnClickListener(mTvCheck, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48142, new Class[]{View.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48142, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The delegate flips the mode first, so getModeByDelegate returns the new mode and
                // focus moves to the input that just became active.
                mViewDelegate.changeModel();
                setEditRequestFocus(mViewDelegate.getModeByDelegate());
            }
        });
        // Must run before the region select listener below can fire, because that listener uses
        // mFragmentManager and mCountrySelectFragment.
        initFragment();
        mPhoneInput.setOnInputPhoneChangeListener(mOnInputPhoneChangeListener);
        mPhoneInput.setOnRegionSelectedListener(new PhoneInput.OnRegionSelectedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRegionSelect() {
                if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48143, new Class[0], Void.TYPE)){
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48143, new Class[0], Void.TYPE);
                    return;
                }
                if (!enableChangeRegionCode) {
                    return;
                }
                LogUpload.i(TAG, "Register onRegionSelect " + mPhoneInput.getRegionCode(), "");
                // Hides the soft keyboard first so the picker sliding in from the bottom is not
                // covered by it.
                if (KeyboardUtils.isSoftShowing(mContext)) {
                    KeyboardUtils.hideKeyboard(mContext);
                }
                LoginHitPointHelper.sendRegisterSwitchCountryRegion(mPhoneInput.getRegionCode());
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
                // On the first open, the fragment is added to the content container under a tag.
                // On later opens, it is only shown again and its country list is fetched anew.
                if (!mCountrySelectFragment.isAdded()) {
                    transaction.add(R.id.login_content_frame_container, mCountrySelectFragment, "CountrySelectFragment");
                } else {
                    transaction.show(mCountrySelectFragment);
                    mCountrySelectFragment.reFetchList();
                }
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state. The picker's own close path uses plain commit.
                transaction.commitAllowingStateLoss();
                // The input cursor is hidden while the picker is open. onPageClose and onBackPress
                // turn it back on.
                mPhoneInput.setCursorVisibility(false);
            }
        });
        mPhoneInput.setOnInputCompleteListener(mOnInputCompleteListener);
        mPhoneInput.setInputEnabledChangeListener(new IInputInterface.OnInputEnabledChangedListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onInputEnabledChanged(boolean isEnable) {
                if(MossProxy.iS(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48144, new Class[]{Boolean.TYPE}, Void.TYPE)){
                    MossProxy.aD(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48144, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                // In phone mode, the phone input's own validity decides whether next step is
                // clickable.
                mLlNextStep.setEnabled(isEnable);
            }
        });
        mPhoneInput.setRegionCodeListener(new PhoneInput.OnRegionInputListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onRegionCodeInput(String regionCode) {
                if (MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 48145, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 48145, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // Guarded because a typed region code may arrive after destroy() has cleared the
                // delegate.
                if(mViewDelegate != null) {
                    mViewDelegate.onRegionCodeInput(regionCode);
                }
            }
        });
        mMailInput.setOnInputEmailChangeListener(mOnInputEmailChangeListener);
        ViewUtil.setOnClickListener(mLlNextStep, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48129, new Class[]{View.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48129, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                LogUpload.i(TAG, "Register Click", "");
                LoginHitPointHelper.sendRegisterAccountNext();
                // 确认点击埋点
                LoginHitPointHelper.sendRegisterClickNext();
                // With consent already given, the flow goes straight on; otherwise the agreement
                // dialog opens, and its agree button proceeds and ticks the box.
                if (checkBoxPolicy.isChecked()) {
                    goToNext();
                } else {
                    clickOnNextWithDialog();
                }
            }
        });
        mMailInput.setOnInputCompleteListener(mOnInputCompleteListener);
        titlebarRegister.setTitleClickListener(new CommonTitleBar.onTitleLeftIconClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClickLeftIcon() {
                if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48130, new Class[0], Void.TYPE)){
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48130, new Class[0], Void.TYPE);
                    return;
                }

                // Sends the back hit point and then closes the hosting activity; no fragment state
                // is checked here.
                LoginHitPointHelper.sendClickBack("passport_enter_verify_code");
                mContext.finish();
            }
        });
        //  Language
        LanguageSwitcher languageSwitcher = new LanguageSwitcher(tvChangeLanguage);
        languageSwitcher.setLocaleSelectedListener(new LanguageSwitcher.OnLocaleSelectListener() {
                                                       public static IMoss changeQuickRedirect;

                                                       @Override
                                                       public void onLocaleSelected(Locale locale) {
                                                           if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 48131, new Class[]{Locale.class}, Void.TYPE)) {
                                                               MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 48131, new Class[]{Locale.class}, Void.TYPE);
                                                               return;
                                                           }
                                                           //  当语言环境切换时，保存当前输入类型
                                                           AccountDataHelper.saveInputTypeWhenChangeLanguage(mViewDelegate.getModeByDelegate());
                                                           SigninManager.getInstance().getSignInConfig().signup();
                                                       }
                                                   }
        );

        //  policy
        ChoosePolicyUtil choosePolicyUtil = new ChoosePolicyUtil();
        // Fills the policy line under the form with the register-specific tip text; the boolean
        // selects a variant inside ChoosePolicyUtil.
        choosePolicyUtil.generateLoginPolicyView(mTvPolicy, mContext, true, R.string.Lark_Login_V3_registerNextStepPolicyTip);
        tvTitle.setText(UIUtils.mustacheFormatAppName(mContext, R.string.Lark_Login_V3_RegisterTitle));
        tvSubTitle.setText(UIUtils.mustacheFormatAppName(mContext, R.string.Lark_Login_V3_RegisterDesc));

        // When the outer container itself takes focus, for example after a tap outside the inputs,
        // an open keyboard is hidden.
        mContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48132, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)){
                    MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48132, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }

                if(hasFocus) {
                    if (KeyboardUtils.isSoftShowing(mContext)) {
                        KeyboardUtils.hideKeyboard(mContext);
                    }
                }
            }
        });

        // Keyboard tracking is set up last, after the views it moves have been configured.
        initKeyboard();
    }

    /**
     * Chooses the value by which input is visible rather than by the delegate's mode. Visible
     * email sends getMail(); otherwise the full phone number is sent. The snapshot is stored after
     * the delegate has been called.
     */
    private void goToNext() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48110, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48110, new Class[0], Void.TYPE);
            return;
        }
        String phNumOrMail = mMailInput.getVisibility() == View.VISIBLE ? mMailInput.getMail() :
                mPhoneInput.getPhoneNum();
        mViewDelegate.btnConfirm(phNumOrMail);
        LoginUserInputV2 userInput = generateLoginUserV2();
        // 设置输入数据信息
        AccountDataHelper.setLoginUserInputV2(userInput);
    }

    /**
     * Builds the snapshot of what the user entered. Mode 1 puts the email in both content and cp.
     * Mode 0 puts the bare number in content and the full number in cp, plus a country code if one
     * was recorded. Any other mode sets only the mode.
     */
    private LoginUserInputV2 generateLoginUserV2() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48111, new Class[0], LoginUserInputV2.class)){
            return (LoginUserInputV2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48111, new Class[0], LoginUserInputV2.class);
        }

        LoginUserInputV2 loginUserInputV2 = new LoginUserInputV2();
        int mode = mViewDelegate.getModeByDelegate();
        loginUserInputV2.setMode(mode);
        // 1: 邮箱, 0: 手机号
        if(mode == 1){
            loginUserInputV2.setContent(mMailInput.getMail());
            loginUserInputV2.setCp(mMailInput.getMail());
        } else if(mode == 0){
            loginUserInputV2.setContent(mPhoneInput.getSimplePhoneNum());
            loginUserInputV2.setCp(mPhoneInput.getPhoneNum());
            if(mCountryBean != null) {
                loginUserInputV2.setCountryCode(mCountryBean.getKey());
            }
        }
        return loginUserInputV2;
    }

    /**
     * Builds and shows the agreement dialog. Cancel only dismisses it. Agree dismisses it,
     * proceeds with goToNext and ticks the checkbox. Tapping a policy link inside the text also
     * dismisses it.
     */
    private void clickOnNextWithDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48112, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48112, new Class[0], Void.TYPE);
            return;
        }
        final View.OnClickListener policyLinkListener = new View.OnClickListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48133, new Class[]{View.class}, Void.TYPE)){
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48133, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // Null and showing checks let a link tap that arrives after the dialog is gone do
                // nothing.
                if (showDialog != null
                        && showDialog.isShowing()) {
                    showDialog.dismiss();
                }
            }
        };
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.signin_sdk_register_dialog_content, null);
        TextView tvDialogContent = view.findViewById(R.id.lkui_dialog_content_message_tv);
        ChoosePolicyUtil choosePolicyUtil = new ChoosePolicyUtil();
        // If the layout has no message TextView, the dialog still shows but without the policy
        // text.
        if (tvDialogContent != null) {
            tvDialogContent.setText(choosePolicyUtil.generateDialogContentPolicy(mContext, policyLinkListener));
            // LinkMovementMethod makes the clickable spans in the policy text respond to taps, and
            // a transparent highlight hides the press colour on them.
            tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvDialogContent.setHighlightColor(Color.TRANSPARENT);
        }
        LKUIDialogBuilder builder = new LKUIDialogBuilder(mContext);
        // set dialog content
        // 标题
        builder.title(R.string.Lark_Login_V3_AgreePolicyTitle)
                .titleBold(true);
        //  设置tvDialogContent
        builder.contentLayout(view);
        builder.addActionButton(R.id.lkui_dialog_btn_left,
                R.string.Lark_Login_V3_PolicyAlertCancel,
                (dialog, which) -> {
                    if(MossProxy.iS(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 48123, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)){
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 48123, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }

                    dialog.dismiss();
                });
        builder.addActionButton(R.id.lkui_dialog_btn_right,
                R.string.Lark_Login_V3_PolicyAlertAgree,
                (dialog, which) -> {
                    if(MossProxy.iS(new Object[]{dialog, new Integer(which)}, RegisterInputView.this, changeQuickRedirect, false, 48122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)){
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, RegisterInputView.this, changeQuickRedirect, false, 48122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }

                    dialog.dismiss();
                    // goToNext runs before the box is ticked. setChecked does not fire the
                    // checkbox click listener, so no check hit point is sent for this path.
                    goToNext();
                    checkBoxPolicy.setChecked(true);
                });
        // The built dialog is kept in showDialog so the policy link listener above can dismiss it.
        showDialog = builder.build();
        showDialog.show();
    }

    /**
     * Shared by both inputs; its body is empty, so completion events have no effect on this
     * screen.
     */
    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener = new IInputInterface.OnInputCompleteListener() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onInputComplete() {
        }
    };
    private IInputInterface.OnInputPhoneChangeListener mOnInputPhoneChangeListener = new IInputInterface.OnInputPhoneChangeListener() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onInputPhoneChanged(String regionCode, String phoneNumber) {
            if(MossProxy.iS(new Object[]{regionCode, phoneNumber}, this, changeQuickRedirect, false, 48137, new Class[]{String.class, String.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{regionCode, phoneNumber}, this, changeQuickRedirect, false, 48137, new Class[]{String.class, String.class}, Void.TYPE);
                return;
            }
            // Records the contact as region code, a dash, then the number with all spaces removed.
            // For example, region "86" with "123 456 78" becomes "86-12345678".
            LoginUserRecorder.setContact(regionCode + "-" + phoneNumber.replaceAll(" ", ""));
        }
    };
    private IInputInterface.OnInputEmailChangeListener mOnInputEmailChangeListener = new IInputInterface.OnInputEmailChangeListener() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onInputEmailChanged(String emailStr) {

            if(MossProxy.iS(new Object[]{emailStr}, this, changeQuickRedirect, false, 48138, new Class[]{String.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{emailStr}, this, changeQuickRedirect, false, 48138, new Class[]{String.class}, Void.TYPE);
                return;
            }
            LoginUserRecorder.setContact(emailStr);
            // The delegate's email check returns whether the address is acceptable, which directly
            // enables or disables next step; the contact is recorded before and after that call.
            mLlNextStep.setEnabled(mViewDelegate.inputEmail(emailStr));
            LoginUserRecorder.setContact(emailStr);
        }
    };

    /**
     * The watcher is not stored in a field; its listener forwards keyboard events to
     * adjustContent.
     */
    private void initKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48113, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48113, new Class[0], Void.TYPE);
            return;
        }
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(mContext);
        keyboardWatcher.setListener(mKeyboardListener);
    }

    /**
     * Maps keyboard events onto adjustContent: shown moves content up, closed restores it, and the
     * will-show event is ignored.
     */
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardListener = new KeyboardWatcher.OnKeyboardToggleListener() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onKeyboardShown() {
            if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48139, new Class[0], Void.TYPE)){
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48139, new Class[0], Void.TYPE);
                return;
            }
            adjustContent(true);
        }

        @Override
        public void onKeyboardWillShow() {

        }

        @Override
        public void onKeyboardClosed() {
            if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48140, new Class[0], Void.TYPE)){
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48140, new Class[0], Void.TYPE);
                return;
            }
            adjustContent(false);
        }
    };

    /**
     * setRegisterView runs first, so the button state for phone mode comes from the input's
     * content before the number is filled in. For email, the state is recomputed from the
     * prefilled address, and for phone, only the number and cursor are set.
     */
    @Override
    public void initRegisterView(String phoneOrEmail, int mode) {
        if(MossProxy.iS(new Object[]{phoneOrEmail, new Integer(mode)}, this, changeQuickRedirect, false, 48114, new Class[]{String.class, Integer.TYPE}, Void.TYPE)){
            MossProxy.aD(new Object[]{phoneOrEmail, new Integer(mode)}, this, changeQuickRedirect, false, 48114, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        setRegisterView(mode);
        if(mode == 1) {
            mMailInput.setContactPoint(phoneOrEmail);
            mLlNextStep.setEnabled(mViewDelegate.inputEmail(phoneOrEmail));
        } else if(mode == 0){
            mPhoneInput.setSimplePhoneNum(phoneOrEmail);
            // 设置光标
            mPhoneInput.setLastSelection();
        }
    }

    @Override
    public void initRegisterViewByConfig(GetPassportConfigData.ConfigBean bean) {
        if(MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 48115, new Class[]{GetPassportConfigData.ConfigBean.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 48115, new Class[]{GetPassportConfigData.ConfigBean.class}, Void.TYPE);
            return;
        }

        // A missing config leaves the defaults in place: the toggle is visible and region change
        // is allowed.
        if(bean == null){
            return;
        }
        LogUpload.i(TAG, "initRegisterViewByConfig enableRegionCodeChange="+
                bean.enableRegionCodeChange + "; enableMobileRegister="+
                bean.enableMobileRegister + "; enableEmailRegister="+
                bean.enableEmailRegister, "");

        //  当邮箱和电话其中一个不能注册时不显示切换lable
        if(!bean.enableEmailRegister || !bean.enableMobileRegister){
            mTvCheck.setVisibility(View.GONE);
        }
        enableChangeRegionCode = bean.enableRegionCodeChange;
        //  是否可以点击切换区号项目
        mPhoneInput.setChangeCountryCodeEnable(enableChangeRegionCode);
    }

    /**
     * Shows only the input for the given mode, labels the toggle with the other mode, and
     * recomputes the button from that input. Mode values other than 0 and 1 change nothing.
     */
    @Override
    public void setRegisterView(int mode) {
        if(MossProxy.iS(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 48116, new Class[]{Integer.TYPE}, Void.TYPE)){
            MossProxy.aD(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 48116, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        if (mode == 1) {
            mPhoneInput.setVisibility(View.GONE);
            mMailInput.setVisibility(View.VISIBLE);
            mTvCheck.setText(mContext.getString(R.string.Lark_Login_V3_UsePhoneRegister));
            //  设置确认按钮enable
            mLlNextStep.setEnabled(mViewDelegate.inputEmail(mMailInput.getMail()));
        } else if (mode == 0) {
            mPhoneInput.setVisibility(View.VISIBLE);
            mMailInput.setVisibility(View.GONE);
            mTvCheck.setText(mContext.getString(R.string.Lark_Login_V3_UseMailRegister));
            mLlNextStep.setEnabled(mPhoneInput.isContentValid());
        }
    }

    /**
     * Unlike setRegisterView, every mode other than 1 falls into the phone branch.
     */
    private void setEditRequestFocus(int mode) {
        if(MossProxy.iS(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 48117, new Class[]{Integer.TYPE}, Void.TYPE)){
            MossProxy.aD(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 48117, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        if (mode == 1) {
            mMailInput.requestInputFocus();
            //  需要焦点和enable状态均用于通知
            mMailInput.judgeEnable();
        } else {
            mPhoneInput.requestInputFocus();
            //  需要焦点和enable状态均用于通知
            mPhoneInput.judgeEnable();
        }
    }

    /**
     * Casts the host to FragmentActivity, so the activity must be one. The picker and its two
     * listeners are created only on the first call.
     */
    private void initFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48118, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48118, new Class[0], Void.TYPE);
            return;
        }

        mFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        if (mCountrySelectFragment == null) {
            mCountrySelectFragment = new CountrySelectFragment();
            mCountrySelectFragment.setOnCountrySelectListener(new ICountrySelect.OnCountrySelectListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onCountrySelect(CountryBean bean) {
                    if(MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 48134, new Class[]{CountryBean.class}, Void.TYPE)){
                        MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 48134, new Class[]{CountryBean.class}, Void.TYPE);
                        return;
                    }

                    //  如果国家发生了变化，那么我们将现在的号码清除
                    if (!Objects.equals(mPhoneInput.getCountryInfo(), bean)) {
                        mPhoneInput.clearContent();
                    }
                    mCountryBean = bean;
                    mPhoneInput.updateRegionInfo(bean);
                    // Any keyboard left open while picking is forced down shortly after the
                    // selection.
                    keyboardControl();
                }
            });
            mCountrySelectFragment.setCloseListener(new ICountrySelect.OnPageCloseListener() {
                public static IMoss changeQuickRedirect;
                @Override
                public void onPageClose() {
                    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48135, new Class[0], Void.TYPE)){
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48135, new Class[0], Void.TYPE);
                        return;
                    }

                    // Hides the picker rather than removing it, so the next region tap only shows
                    // it again and refetches the list.
                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
                    transaction.hide(mCountrySelectFragment);
                    transaction.commit();
                    mPhoneInput.setCursorVisibility(true);
                    keyboardControl();
                }
            });
        }
    }

    /**
     * If the soft keyboard is showing, it is force-hidden 100 ms later on the main thread; if not,
     * nothing is scheduled.
     */
    private void keyboardControl(){
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48119, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48119, new Class[0], Void.TYPE);
            return;
        }

        if(KeyboardUtils.isSoftShowing(mContext)){
            LogUpload.i(TAG, "keyboardControl : showing", "");
            RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;
                @Override
                public void run() {
                    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48136, new Class[0], Void.TYPE)){
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48136, new Class[0], Void.TYPE);
                        return;
                    }

                    KeyboardUtils.forceHideKeyBoard(mContext);
                }
            }, 100);
        }
    }

    /**
     * Has no guard and only clears the delegate and dependency; listeners already registered on
     * the views are left in place.
     */
    @Override
    public void destroy() {
        mViewDelegate = null;
        mViewDependency = null;
    }

    /**
     * Returns true after hiding the picker when it is visible, so the host should consume the back
     * press. Returns false otherwise, so the host handles back itself, and the transaction that
     * was begun is not committed.
     */
    public boolean onBackPress() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48120, new Class[0], Boolean.TYPE)){
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48120, new Class[0], Boolean.TYPE);
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
        if(mCountrySelectFragment.isVisible()) {
            transaction.hide(mCountrySelectFragment);
            transaction.commit();
            mPhoneInput.setCursorVisibility(true);
            keyboardControl();
            return true;
        }
        return false;
    }
}
