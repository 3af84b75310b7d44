/*
 * Drives a login screen's contact entry, switching between a phone-number input (mode 0) and an
 * email input (mode 1) and telling a ViewDependency whether the next step should be enabled or
 * disabled. create runs injectView, initView and initFragment in that order. initView wires the
 * mode label, both inputs and the create-team link to listeners, and initFragment prepares a
 * country picker that slides over the screen when the region is tapped. The shared field mMode
 * decides which input the getters, reset, focus and snapshot calls touch, and LoginUserRecorder is
 * kept updated with the current mode and contact text. Most methods first call MossProxy.iS with
 * their arguments; when it returns true they return MossProxy.aD's result for the same arguments
 * instead of running their own body.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV2Domain;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.LinkClickTextView;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.statistics.LoginHitPoint;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;
import com.ss.lark.signinsdk.v1.feature.country.CountrySelectFragment;
import com.ss.lark.signinsdk.v1.feature.country.ICountrySelect;
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface;
import com.ss.lark.signinsdk.v1.feature.widget.InputLabelView;
import com.ss.lark.signinsdk.v1.feature.widget.MailInput;
import com.ss.lark.signinsdk.v1.feature.widget.PhoneInput;
import com.ss.lark.signinsdk.v1.http.HttpConfig;
import com.ss.lark.signinsdk.v1.http.login.LoginService;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LoginInputView implements ILoginInputContract.IView {
    /**
     * Passed unchanged as the third argument to each MossProxy call made by this class's own
     * methods; the anonymous classes below declare their own field of the same name for their
     * calls.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "LoginInput";
    /**
     * Created once by initFragment and then reused: the first region tap adds it, later taps only
     * show it, and closing hides it rather than removing it.
     */
    private CountrySelectFragment mCountrySelectFragment;
    /**
     * Bottom label that initCreateLabelView fills with the create-team description and link.
     */
    @BindView(com.ss.lark.signinsdk.R.id.create_team_label)
    LinkClickTextView mCreateTeamLabel;
    /**
     * Must be an Activity, and a FragmentActivity for initFragment, because it is cast to both for
     * keyboard checks, window access and the fragment manager.
     */
    private Context mContext;
    /**
     * Status calls on it are null-checked, so a null dependency drops the normal and disabled
     * status updates.
     */
    private ViewDependency mDependency;
    /**
     * Set by initFragment from the activity, so it stays null until create has run.
     */
    private FragmentManager mFragmentManager;
    /**
     * Mode switcher; showContent(mMode) syncs the mode it displays, and its listener drives the
     * switch animations.
     */
    @BindView(com.ss.lark.signinsdk.R.id.phone_input_label)
    InputLabelView mInputLabelView;
    @BindView(com.ss.lark.signinsdk.R.id.mail_input)
    MailInput mMailInput;
    /**
     * 0 shows the phone input and 1 the email input, matching the log texts in the mode listener;
     * it starts at 0, so a fresh screen shows the phone input. Any other value makes
     * getContactPoint return null and getSimplePhoneNum and getRegionCode return empty strings.
     */
    private int mMode = 0;

    @BindView(com.ss.lark.signinsdk.R.id.phone_input)
    PhoneInput mPhoneInput;
    /**
     * Holds every mode-switch animator so destroy can cancel those still running; each switch
     * appends one.
     */
    private List<ValueAnimator> animatorList = new ArrayList();
    /**
     * Keyboard visibility captured when the country picker opens, so closing it through its close
     * listener or onBackPressed restores the same state.
     */
    private boolean mIsKeyboardShown;
    /**
     * Supplies initPhoneInput and receives hand-typed region codes; it is set through
     * setViewDelegate, not the constructor.
     */
    private ILoginInputContract.IView.Delegate mViewDelegate;

    /**
     * Host callbacks: injectView receives this view during create, the two status methods toggle
     * the next-step state, forward takes a login response, and the keyboard and completion hooks
     * relay events from either input.
     */
    public interface ViewDependency {
        void changeStatusToDisabled();

        void changeStatusToNormal(boolean fromEnvChange);

        void forward(LoginService.UILoginResponse uILoginResponse);

        void injectView(ILoginInputContract.IView iView);

        void onInputComplete();

        void onKeyboardWillOpen();
    }


    /**
     * Only stores its arguments; no view or fragment work happens until create.
     */
    public LoginInputView(Context context, ViewDependency viewDependency) {
        this.mContext = context;
        this.mIsKeyboardShown = false;
        this.mDependency = viewDependency;
    }

    public void setViewDelegate(Delegate delegate) {
        this.mViewDelegate = delegate;
    }

    /**
     * Order matters: the dependency gets this view first, then initView reads the bound widgets
     * and mMode, and initFragment builds the picker that the region and back handlers rely on
     * later.
     */
    public void create() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46206, new Class[0], Void.TYPE)) {
            if (this.mDependency != null) {
                this.mDependency.injectView(this);
            }
            initView();
            initFragment();
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46206, new Class[0], Void.TYPE);
    }

    /**
     * Field initializers like this one run before the constructor body whatever their position in
     * the file, so this and the other listener fields further down are ready when initView
     * registers them.
     */
    private IInputInterface.OnKeyboardWillOpenListener mKeyboardWillOpenListener = new IInputInterface.OnKeyboardWillOpenListener() {
        public static IMoss changeQuickRedirect;

        public void onKeyboardWillOpen() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46244, new Class[0], Void.TYPE)) {
                if (LoginInputView.this.mDependency != null) {
                    LoginInputView.this.mDependency.onKeyboardWillOpen();
                }
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46244, new Class[0], Void.TYPE);
            }
        }
    };

    /**
     * Works from the current mMode, so a mode restored earlier by updateWithLastInput decides
     * which input is shown and focused.
     */
    private void initView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46207, new Class[0], Void.TYPE)) {
            setTopMargin();
            this.mInputLabelView.showContent(this.mMode);
            // Phone mode enables the next step only when both the number and the region code are
            // non-empty, while email mode needs just a non-empty address. Neither branch disables,
            // so otherwise the dependency's current status stands.
            if (this.mMode == 0) {
                this.mPhoneInput.setVisibility(View.VISIBLE);
                this.mMailInput.setVisibility(View.GONE);
                this.mPhoneInput.requestInputFocus();
                if (!(TextUtils.isEmpty(this.mPhoneInput.getSimplePhoneNum()) || TextUtils.isEmpty(this.mPhoneInput.getRegionCode()))) {
                    if (this.mDependency != null) {
                        this.mDependency.changeStatusToNormal(true);
                    }
                }
            } else {
                this.mMailInput.setVisibility(View.VISIBLE);
                this.mPhoneInput.setVisibility(View.GONE);
                this.mMailInput.requestInputFocus();
                if (!TextUtils.isEmpty(this.mMailInput.getMail()) && this.mDependency != null) {
                    this.mDependency.changeStatusToNormal(true);
                }
            }
            // Runs on each mode switch from the label: it stores and records the mode, cross-fades
            // the inputs and recomputes the next-step state from the content of the input now
            // shown.
            this.mInputLabelView.setListener(new InputLabelView.OnModeChangeListener() {
                public static IMoss changeQuickRedirect;

                public void onModeChange(int mode) {
                    if (!MossProxy.iS(new Object[]{Integer.valueOf(mode)}, this, changeQuickRedirect, false, 46236, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        LoginInputView.this.mMode = mode;
                        LoginUserRecorder.setMode(mode);
                        if (mode == 0) {
                            LogUpload.i(LoginInputView.TAG, "mode change=PHONE_NUMBER", null);
                            LoginInputView.this.doChangeToPhoneAnimation();
                            // When the phone input has no region code yet, the delegate is asked
                            // to initialise the phone input.
                            LoginInputView.this.checkAndInitInputLabelData();
                            if (LoginInputView.this.mDependency != null) {
                                // Unlike initView, only the number is tested here, not the region
                                // code.
                                if (TextUtils.isEmpty(LoginInputView.this.mPhoneInput.getSimplePhoneNum())) {
                                    LoginInputView.this.mDependency.changeStatusToDisabled();
                                } else {
                                    LoginInputView.this.mDependency.changeStatusToNormal(true);
                                }
                            }
                        } else if (mode == 1) {
                            LogUpload.i(LoginInputView.TAG, "mode change=EMAIL", null);
                            LoginInputView.this.doChangeToEmailAnimation();
                            if (LoginInputView.this.mDependency != null) {
                                if (TextUtils.isEmpty(LoginInputView.this.mMailInput.getMail())) {
                                    LoginInputView.this.mDependency.changeStatusToDisabled();
                                } else {
                                    LoginInputView.this.mDependency.changeStatusToNormal(true);
                                }
                            }
                        }
                    } else {
                        MossProxy.aD(new Object[]{Integer.valueOf(mode)}, this, changeQuickRedirect, false, 46236, new Class[]{Integer.TYPE}, Void.TYPE);
                    }
                }
            });
            // Both inputs share the same enabled, keyboard and completion listeners; only the
            // change listeners differ, each writing its own contact format into LoginUserRecorder.
            this.mMailInput.setInputEnabledChangeListener(this.mInputEnabledChangedListener);
            this.mMailInput.setOnKeyBoardWillOpenListener(this.mKeyboardWillOpenListener);
            this.mMailInput.setOnInputCompleteListener(this.mOnInputCompleteListener);
            this.mMailInput.setOnInputEmailChangeListener(this.mOnInputEmailChangeListener);
            this.mPhoneInput.setInputEnabledChangeListener(this.mInputEnabledChangedListener);
            this.mPhoneInput.setOnKeyBoardWillOpenListener(this.mKeyboardWillOpenListener);
            this.mPhoneInput.setOnInputCompleteListener(this.mOnInputCompleteListener);
            this.mPhoneInput.setOnInputPhoneChangeListener(this.mOnInputPhoneChangeListener);
            this.mPhoneInput.setOnRegionSelectedListener(new PhoneInput.OnRegionSelectedListener() {
                public static IMoss changeQuickRedirect;

                public void onRegionSelect() {
                    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46242, new Class[0], Void.TYPE)) {
                        // Read before hiding the keyboard; reading it afterwards would give false,
                        // and closing the picker would then not reopen the keyboard.
                        LoginInputView.this.mIsKeyboardShown = KeyboardUtils.isSoftShowing((Activity) LoginInputView.this.mContext);
                        if (LoginInputView.this.mIsKeyboardShown) {
                            KeyboardUtils.hideKeyboard(LoginInputView.this.mContext);
                        }
                        // Uses the same slide-in and slide-out animation pair as the hide
                        // transactions in onPageClose and onBackPressed.
                        FragmentTransaction beginTransaction = LoginInputView.this.mFragmentManager.beginTransaction();
                        beginTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
                        // The first tap adds the fragment to the content container under a tag;
                        // later taps show the hidden instance again and call init on it.
                        if (!LoginInputView.this.mCountrySelectFragment.isAdded()) {
                            beginTransaction.add(R.id.login_content_frame_container, LoginInputView.this.mCountrySelectFragment, "CountrySelectFragment");
                        } else {
                            beginTransaction.show(LoginInputView.this.mCountrySelectFragment);
                            LoginInputView.this.mCountrySelectFragment.init();
                        }
                        // commitAllowingStateLoss lets the transaction run even after the activity
                        // state was saved, where commit would throw.
                        beginTransaction.commitAllowingStateLoss();
                        // The phone cursor stays hidden while the picker covers the input and is
                        // turned back on when it closes.
                        LoginInputView.this.mPhoneInput.setCursorVisibility(false);
                        return;
                    }
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46242, new Class[0], Void.TYPE);
                }
            });
            // Region codes typed by hand go to the delegate, not the dependency, and are dropped
            // when no delegate is set.
            this.mPhoneInput.setRegionCodeListener(new PhoneInput.OnRegionInputListener() {
                public static IMoss changeQuickRedirect;

                public void onRegionCodeInput(String regionCode) {
                    if (!MossProxy.iS(new Object[]{regionCode}, this, changeQuickRedirect, false, 46243, new Class[]{String.class}, Void.TYPE)) {
                        if (LoginInputView.this.mViewDelegate != null) {
                            LoginInputView.this.mViewDelegate.onRegionCodeInput(regionCode);
                        }
                    } else {
                        MossProxy.aD(new Object[]{regionCode}, this, changeQuickRedirect, false, 46243, new Class[]{String.class}, Void.TYPE);
                    }
                }
            });
            initCreateLabelView();
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46207, new Class[0], Void.TYPE);
    }

    /**
     * Maps an input's enabled flag onto the dependency: true becomes changeStatusToNormal(true)
     * and false becomes changeStatusToDisabled. reset also calls it directly with true.
     */
    private IInputInterface.OnInputEnabledChangedListener mInputEnabledChangedListener = new IInputInterface.OnInputEnabledChangedListener() {
        public static IMoss changeQuickRedirect;

        public void onInputEnabledChanged(boolean enabled) {
            // The boolean travels as a Byte of 1 or 0 in the MossProxy argument array, as in the
            // other boolean methods here.
            if (!MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46245, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                if (LoginInputView.this.mDependency != null) {
                    if (enabled) {
                        LoginInputView.this.mDependency.changeStatusToNormal(true);
                    } else {
                        LoginInputView.this.mDependency.changeStatusToDisabled();
                    }
                }
            } else {
                MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46245, new Class[]{Boolean.TYPE}, Void.TYPE);
            }
        }
    };

    /**
     * Reads the sign-in config from SigninManager on each call, so calling it again rebuilds the
     * label from the current config.
     */
    public void initCreateLabelView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46208, new Class[0], Void.TYPE)) {
            ISigninConfig signInConfig = SigninManager.getInstance().getSignInConfig();
            this.mCreateTeamLabel.init(getBottomText(this.mCreateTeamLabel.getContext(), signInConfig));
            this.mCreateTeamLabel.setGravity(51);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46208, new Class[0], Void.TYPE);
    }

    /**
     * Returns two segments in display order: a grey description, followed by the locale gap, then
     * a blue link of the same 12sp-dimension size whose URL span opens the create-team page.
     */
    private List<LinkClickTextView.LinkedText> getBottomText(Context context, ISigninConfig iSigninConfig) {
        if (MossProxy.iS(new Object[]{context, iSigninConfig}, this, changeQuickRedirect, false, 46209, new Class[]{Context.class, ISigninConfig.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, iSigninConfig}, this, changeQuickRedirect, false, 46209, new Class[]{Context.class, ISigninConfig.class}, List.class);
        }
        List<LinkClickTextView.LinkedText> arrayList = new ArrayList<>();
        // Non-Chinese languages get a gap between the description and the link
        String gap = Locale.CHINESE.getLanguage() == iSigninConfig.getCommonEnv().getLanguageEnv().getLocale().getLanguage() ? "" : "  ";
        // Built once per label build from the current config's device ID; the click handler below
        // does not use this URL.
        final String createTeamUrl = HttpConfig.getCreateTeamUrl(context, null, SigninManager.getInstance().getSignInConfig().getDeviceId(), null);
        arrayList.add(new LinkClickTextView.LinkedText.Builder(UIUtils.getString(context, R.string.Lark_Login_DescToCreateTeam) + gap).textColor(R.color.signin_sdk_grey_5).textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12)).build());
        // A click opens the create-team page with "login_type" as its source, then sends two
        // tracking events and flushes the metric log.
        arrayList.add(new LinkClickTextView.LinkedText.Builder(UIUtils.getString(context, R.string.Lark_Login_LinkToCreateTeam)).textColor(R.color.signin_sdk_blue_6).textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12)).span(new LinkClickTextView.LinkedText.URLSpan(createTeamUrl, (view, linkedText) -> {
            if (!MossProxy.iS(new Object[]{context, view, linkedText}, null, changeQuickRedirect, true, 46231, new Class[]{Context.class, View.class, LinkClickTextView.LinkedText.class}, Void.TYPE)) {
                UrlOpenHelper.openCreateTeam(context, null, null, "login_type", true);
                LoginHitPoint.Companion.sendLoginCreateTeamFromTextLink();
                LoginHitPointHelper.sendLoginLastFailedPage();
                Log.metric(LoginTypeV2Domain.k).flush();
                return;
            }
            MossProxy.aD(new Object[]{context, view, linkedText}, null, changeQuickRedirect, true, 46231, new Class[]{Context.class, View.class, LinkClickTextView.LinkedText.class}, Void.TYPE);
        })).build());
        return arrayList;
    }

    /**
     * Called only on a switch to phone mode. It dereferences mViewDelegate, so setViewDelegate
     * must have run before the user can switch modes.
     */
    private void checkAndInitInputLabelData() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46210, new Class[0], Void.TYPE)) {
            if (TextUtils.isEmpty(this.mPhoneInput.getRegionCode())) {
                this.mViewDelegate.initPhoneInput();
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46210, new Class[0], Void.TYPE);
        }
    }

    /**
     * Zeroes the label view's top margin only when the screen height is at most 1920 and a
     * navigation bar shows. For example, a height of 1920 with a navigation bar gets margin 0,
     * while 2160 keeps the layout's margin.
     */
    private void setTopMargin() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46211, new Class[0], Void.TYPE)) {
            Window window = ((Activity) this.mContext).getWindow();
            int screenHeight = UIUtils.getScreenHeight(this.mContext);
            boolean checkNavigationBarShow = UIUtils.checkNavigationBarShow(this.mContext, window);
            if (screenHeight <= 1920 && checkNavigationBarShow) {
                ((ViewGroup.MarginLayoutParams) this.mInputLabelView.getLayoutParams()).topMargin = 0;
                this.mInputLabelView.requestLayout();
                LogUpload.e("LoginInputView", "setTopMargin called", null);
                return;
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46211, new Class[0], Void.TYPE);
    }

    /**
     * The null check keeps one picker instance and its listeners across repeated calls, while
     * mFragmentManager is fetched again each time.
     */
    private void initFragment() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46212, new Class[0], Void.TYPE)) {
            this.mFragmentManager = ((FragmentActivity) this.mContext).getSupportFragmentManager();
            if (this.mCountrySelectFragment == null) {
                this.mCountrySelectFragment = new CountrySelectFragment();
                this.mCountrySelectFragment.setOnCountrySelectListener(new ICountrySelect.OnCountrySelectListener() {
                    public static IMoss changeQuickRedirect;

                    public void onCountrySelect(CountryBean countryBean) {
                        if (!MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46249, new Class[]{CountryBean.class}, Void.TYPE)) {
                            // Choosing a different country clears the typed number before the new
                            // region is applied; reselecting the current country keeps the number.
                            if (!Objects.equals(LoginInputView.this.mPhoneInput.getCountryInfo(), countryBean)) {
                                LoginInputView.this.mPhoneInput.clearContent();
                            }
                            LoginInputView.this.mPhoneInput.updateRegionInfo(countryBean);
                            return;
                        }
                        MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46249, new Class[]{CountryBean.class}, Void.TYPE);
                    }
                });
                this.mCountrySelectFragment.setCloseListener(new ICountrySelect.OnPageCloseListener() {
                    public static IMoss changeQuickRedirect;

                    public void onPageClose() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46237, new Class[0], Void.TYPE)) {
                            // Hides rather than removes, so the next region tap can show the same
                            // instance again.
                            FragmentTransaction beginTransaction = LoginInputView.this.mFragmentManager.beginTransaction();
                            beginTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
                            beginTransaction.hide(LoginInputView.this.mCountrySelectFragment);
                            beginTransaction.commit();
                            LoginInputView.this.mPhoneInput.setCursorVisibility(true);
                            // Reopens the keyboard only if it was showing when the picker opened,
                            // and hides it only if it was not.
                            LoginInputView.this.keyboardControl(LoginInputView.this.mIsKeyboardShown);
                            return;
                        }
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46237, new Class[0], Void.TYPE);
                    }
                });
                return;
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46212, new Class[0], Void.TYPE);
    }

    /**
     * Cross-fades from email to phone over 300 ms. Both inputs are disabled for the fade, and the
     * phone input is enabled and focused again only on the final frame.
     */
    private void doChangeToPhoneAnimation() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46213, new Class[0], Void.TYPE)) {
            // Starts transparent so it can be made visible at once without popping in; its focus
            // is cleared now and requested again when the fade ends.
            this.mPhoneInput.setAlpha(0.0f);
            this.mPhoneInput.clearInputFocus();
            this.mPhoneInput.setVisibility(View.VISIBLE);
            this.mPhoneInput.setEnabled(false);
            this.mMailInput.setEnabled(false);
            ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(300);
            duration.setInterpolator(InterpolatorUtil.getBezierInterpolator());
            duration.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static IMoss changeQuickRedirect;

                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (!MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46238, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                        float animatedFraction = valueAnimator.getAnimatedFraction();
                        LoginInputView.this.mPhoneInput.setAlpha(animatedFraction);
                        LoginInputView.this.mMailInput.setAlpha(1.0f - animatedFraction);
                        // Final frame: once the fraction reaches 1 the email input leaves the
                        // layout and the phone input is enabled and focused. Midway, at fraction
                        // 0.25, the phone alpha is 0.25 and the email alpha 0.75.
                        if (animatedFraction >= 1.0f) {
                            LoginInputView.this.mMailInput.setVisibility(View.GONE);
                            LoginInputView.this.mPhoneInput.setVisibility(View.VISIBLE);
                            LoginInputView.this.mPhoneInput.setEnabled(true);
                            LoginInputView.this.mPhoneInput.requestInputFocus();
                        }
                    } else {
                        MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46238, new Class[]{ValueAnimator.class}, Void.TYPE);
                    }
                }
            });
            duration.start();
            this.animatorList.add(duration);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46213, new Class[0], Void.TYPE);
    }

    /**
     * Mirror of doChangeToPhoneAnimation: fades the email input in and the phone input out over
     * 300 ms with both disabled until the end.
     */
    private void doChangeToEmailAnimation() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46214, new Class[0], Void.TYPE)) {
            this.mMailInput.setAlpha(0.0f);
            this.mMailInput.clearInputFocus();
            this.mMailInput.setVisibility(View.VISIBLE);
            this.mMailInput.setEnabled(false);
            this.mPhoneInput.setEnabled(false);
            ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(300);
            duration.setInterpolator(InterpolatorUtil.getBezierInterpolator());
            duration.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static IMoss changeQuickRedirect;

                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (!MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46239, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                        float animatedFraction = valueAnimator.getAnimatedFraction();
                        LoginInputView.this.mMailInput.setAlpha(animatedFraction);
                        LoginInputView.this.mPhoneInput.setAlpha(1.0f - animatedFraction);
                        // Once the fraction reaches 1 the phone input leaves the layout and the
                        // email input is enabled and focused.
                        if (animatedFraction >= 1.0f) {
                            LoginInputView.this.mPhoneInput.setVisibility(View.GONE);
                            LoginInputView.this.mMailInput.setVisibility(View.VISIBLE);
                            LoginInputView.this.mMailInput.setEnabled(true);
                            LoginInputView.this.mMailInput.requestInputFocus();
                        }
                    } else {
                        MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 46239, new Class[]{ValueAnimator.class}, Void.TYPE);
                    }
                }
            });
            duration.start();
            this.animatorList.add(duration);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46214, new Class[0], Void.TYPE);
    }

    /**
     * Acts only when the keyboard's current state differs from the requested one, and applies the
     * change on the main thread 100 ms later rather than at once.
     */
    private void keyboardControl(boolean show) {
        if (!MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46215, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if (show) {
                if (!KeyboardUtils.isSoftShowing((Activity) this.mContext)) {
                    RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        public void run() {
                            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46240, new Class[0], Void.TYPE)) {
                                KeyboardUtils.showKeyboard(LoginInputView.this.mContext);
                            } else {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46240, new Class[0], Void.TYPE);
                            }
                        }
                    }, 100);
                }
            } else if (KeyboardUtils.isSoftShowing((Activity) this.mContext)) {
                RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46241, new Class[0], Void.TYPE)) {
                            KeyboardUtils.hideKeyboard(LoginInputView.this.mContext);
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46241, new Class[0], Void.TYPE);
                        }
                    }
                }, 100);
            }
        } else {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46215, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Tears down the child views, then cancels the animators still running so their update
     * listeners stop changing views; null and finished entries are skipped.
     */
    public void destroy() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46216, new Class[0], Void.TYPE)) {
            this.mPhoneInput.destroy();
            this.mMailInput.destroy();
            this.mInputLabelView.destroy();
            for (ValueAnimator next : this.animatorList) {
                if (next != null && next.isRunning()) {
                    next.cancel();
                }
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46216, new Class[0], Void.TYPE);
    }

    /**
     * Phone mode returns the phone input's getPhoneNum, not the simple number that
     * getSimplePhoneNum returns; email mode returns the address, and any other mode null.
     */
    public String getContactPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46217, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46217, new Class[0], String.class);
        } else if (this.mMode == 0) {
            return this.mPhoneInput.getPhoneNum();
        } else {
            if (this.mMode == 1) {
                return this.mMailInput.getMail();
            }
            return null;
        }
    }

    /**
     * Outside phone mode it returns an empty string instead of reading the hidden phone input.
     */
    public String getSimplePhoneNum() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46218, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46218, new Class[0], String.class);
        } else if (this.mMode == 0) {
            return this.mPhoneInput.getSimplePhoneNum();
        } else {
            return "";
        }
    }

    /**
     * Same pattern as getSimplePhoneNum: the region code only in phone mode, an empty string
     * otherwise.
     */
    public String getRegionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46219, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46219, new Class[0], String.class);
        } else if (this.mMode == 0) {
            return this.mPhoneInput.getRegionCode();
        } else {
            return "";
        }
    }

    /**
     * A null message shows nothing.
     */
    public void showLoginFailedToast(String message) {
        if (!MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 46220, new Class[]{String.class}, Void.TYPE)) {
            if (message != null) {
                UIToast.show(this.mContext, message);
            }
        } else {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 46220, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * Passes the flag to the dependency unchanged; nothing happens without a dependency.
     */
    public void changeStatusToNormal(boolean fromEnvChange) {
        if (!MossProxy.iS(new Object[]{new Byte(fromEnvChange ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46221, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if (this.mDependency != null) {
                this.mDependency.changeStatusToNormal(fromEnvChange);
            }
        } else {
            MossProxy.aD(new Object[]{new Byte(fromEnvChange ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46221, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    public int getMode() {
        return this.mMode;
    }

    /**
     * The dependency gets the response first, then the input for the current mode loses focus.
     */
    public void forwardNextStep(LoginService.UILoginResponse uILoginResponse) {
        if (!MossProxy.iS(new Object[]{uILoginResponse}, this, changeQuickRedirect, false, 46222, new Class[]{LoginService.UILoginResponse.class}, Void.TYPE)) {
            if (this.mDependency != null) {
                this.mDependency.forward(uILoginResponse);
            }
            if (this.mMode == 0) {
                this.mPhoneInput.clearInputFocus();
            } else if (this.mMode == 1) {
                this.mMailInput.clearInputFocus();
            }
        } else {
            MossProxy.aD(new Object[]{uILoginResponse}, this, changeQuickRedirect, false, 46222, new Class[]{LoginService.UILoginResponse.class}, Void.TYPE);
        }
    }

    /**
     * Ignored outside phone mode, so a country update cannot change the hidden phone input.
     */
    public void updateCountryInfo(CountryBean countryBean) {
        if (!MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46223, new Class[]{CountryBean.class}, Void.TYPE)) {
            if (this.mMode == 0) {
                this.mPhoneInput.updateRegionInfo(countryBean);
            }
        } else {
            MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46223, new Class[]{CountryBean.class}, Void.TYPE);
        }
    }

    /**
     * Empty content leaves the mode and both inputs as they are. Otherwise the saved mode is
     * applied and the content goes to that mode's input: mode 0 also restores the region code, and
     * any other mode puts the content into the email input. The argument must not be null.
     */
    public void updateWithLastInput(LoginUserInput loginUserInput) {
        if (!MossProxy.iS(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 46224, new Class[]{LoginUserInput.class}, Void.TYPE)) {
            if (!TextUtils.isEmpty(loginUserInput.getContent())) {
                this.mMode = loginUserInput.getMode();
                this.mInputLabelView.showContent(this.mMode);
                if (this.mMode == 0) {
                    this.mPhoneInput.setVisibility(View.VISIBLE);
                    this.mMailInput.setVisibility(View.GONE);
                    this.mPhoneInput.setSimplePhoneNum(loginUserInput.getContent());
                    this.mPhoneInput.setRegionCode(loginUserInput.getRegionCode());
                    return;
                }
                this.mPhoneInput.setVisibility(View.GONE);
                this.mMailInput.setVisibility(View.VISIBLE);
                this.mMailInput.setContactPoint(loginUserInput.getContent());
            }
        } else {
            MossProxy.aD(new Object[]{loginUserInput}, this, changeQuickRedirect, false, 46224, new Class[]{LoginUserInput.class}, Void.TYPE);
        }
    }

    /**
     * clearInput true empties the current input; false keeps its text, restores its last selection
     * and re-enables the next step through mInputEnabledChangedListener. Only phone mode calls the
     * input's own reset first.
     */
    public void reset(boolean clearInput) {
        if (!MossProxy.iS(new Object[]{new Byte(clearInput ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46225, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if (this.mMode == 0) {
                this.mPhoneInput.reset();
                this.mPhoneInput.requestInputFocus();
                if (clearInput) {
                    this.mPhoneInput.clearContent();
                } else {
                    this.mPhoneInput.setLastSelection();
                    this.mInputEnabledChangedListener.onInputEnabledChanged(true);
                }
            } else if (this.mMode == 1) {
                this.mMailInput.requestInputFocus();
                if (clearInput) {
                    this.mMailInput.clearContent();
                } else {
                    this.mMailInput.setLastSelection();
                    this.mInputEnabledChangedListener.onInputEnabledChanged(true);
                }
            }
        } else {
            MossProxy.aD(new Object[]{new Byte(clearInput ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46225, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Snapshot for saving: email mode stores only the address, phone mode the simple number plus
     * the region code, and any other mode yields an object with just the mode set.
     */
    public LoginUserInput getUserInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46226, new Class[0], LoginUserInput.class)) {
            return (LoginUserInput) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46226, new Class[0], LoginUserInput.class);
        }
        LoginUserInput loginUserInput = new LoginUserInput();
        loginUserInput.setMode(this.mMode);
        if (this.mMode == 1) {
            loginUserInput.setContent(this.mMailInput.getMail());
        } else if (this.mMode == 0) {
            loginUserInput.setContent(this.mPhoneInput.getSimplePhoneNum());
            loginUserInput.setRegionCode(this.mPhoneInput.getRegionCode());
        }
        return loginUserInput;
    }

    /**
     * Returns true only when the country picker was visible and has now been hidden, with the
     * cursor and the earlier keyboard state restored; false lets the caller handle the back press.
     * Requires create to have run.
     */
    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46227, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46227, new Class[0], Boolean.TYPE)).booleanValue();
        }
        FragmentTransaction beginTransaction = this.mFragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom);
        // isVisible is false both when the picker is hidden and when it was never added, so both
        // cases return false.
        if (this.mCountrySelectFragment.isVisible()) {
            beginTransaction.hide(this.mCountrySelectFragment);
            beginTransaction.commit();
            this.mPhoneInput.setCursorVisibility(true);
            keyboardControl(this.mIsKeyboardShown);
            return true;
        }
        return false;
    }

    /**
     * Dialog with no title, the given message, a contact button and a cancel button; the listeners
     * are passed in the same order as the two labels.
     */
    public void showLoginNoInviteDlg(String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        if (!MossProxy.iS(new Object[]{message, onClickListener, onClickListener2}, this, changeQuickRedirect, false, 46228, new Class[]{String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, Void.TYPE)) {
            UIDialog.generateWhiteNormalDialog(this.mContext, null, message, UIUtils.getString(this.mContext, R.string.Lark_Login_ContactAlertContactLark), UIUtils.getString(this.mContext, R.string.Lark_Login_CreateTeamAlertCancel), onClickListener, onClickListener2).show();
            return;
        }
        MossProxy.aD(new Object[]{message, onClickListener, onClickListener2}, this, changeQuickRedirect, false, 46228, new Class[]{String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, Void.TYPE);
    }

    /**
     * Same dialog shape as showLoginNoInviteDlg; only the confirm label differs.
     */
    public void showLoginCreateTeamDlg(String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        if (!MossProxy.iS(new Object[]{message, onClickListener, onClickListener2}, this, changeQuickRedirect, false, 46229, new Class[]{String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, Void.TYPE)) {
            UIDialog.generateWhiteNormalDialog(this.mContext, null, message, UIUtils.getString(this.mContext, R.string.Lark_Login_CreateTeamAlertConfirm), UIUtils.getString(this.mContext, R.string.Lark_Login_CreateTeamAlertCancel), onClickListener, onClickListener2).show();
            return;
        }
        MossProxy.aD(new Object[]{message, onClickListener, onClickListener2}, this, changeQuickRedirect, false, 46229, new Class[]{String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, Void.TYPE);
    }

    /**
     * Forwards completion from either input to the dependency, which is called without a null
     * check and so must be set.
     */
    private IInputInterface.OnInputCompleteListener mOnInputCompleteListener = new IInputInterface.OnInputCompleteListener() {
        public static IMoss changeQuickRedirect;

        public void onInputComplete() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46246, new Class[0], Void.TYPE)) {
                LoginInputView.this.mDependency.onInputComplete();
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46246, new Class[0], Void.TYPE);
            }
        }
    };
    /**
     * Records the raw address as the contact each time the email text changes.
     */
    private IInputInterface.OnInputEmailChangeListener mOnInputEmailChangeListener = new IInputInterface.OnInputEmailChangeListener() {
        public static IMoss changeQuickRedirect;

        public void onInputEmailChanged(String email) {
            if (!MossProxy.iS(new Object[]{email}, this, changeQuickRedirect, false, 46247, new Class[]{String.class}, Void.TYPE)) {
                LoginUserRecorder.setContact(email);
            } else {
                MossProxy.aD(new Object[]{email}, this, changeQuickRedirect, false, 46247, new Class[]{String.class}, Void.TYPE);
            }
        }
    };
    /**
     * Keeps LoginUserRecorder's contact in step with each change to the phone input.
     */
    private IInputInterface.OnInputPhoneChangeListener mOnInputPhoneChangeListener = new IInputInterface.OnInputPhoneChangeListener() {
        public static IMoss changeQuickRedirect;

        public void onInputPhoneChanged(String countryCode, String phoneNumber) {
            if (!MossProxy.iS(new Object[]{countryCode, phoneNumber}, this, changeQuickRedirect, false, 46248, new Class[]{String.class, String.class}, Void.TYPE)) {
                // Records the first argument, a dash, then the second with all spaces removed. For
                // example, "86" and "138 0013 8000" give "86-13800138000". phoneNumber must not be null.
                LoginUserRecorder.setContact(countryCode + "-" + phoneNumber.replaceAll(" ", ""));
                return;
            }
            MossProxy.aD(new Object[]{countryCode, phoneNumber}, this, changeQuickRedirect, false, 46248, new Class[]{String.class, String.class}, Void.TYPE);
        }
    };
}
