/*
 * Runs the login screen of the wrapped activity as the view side of ILoginContract. The presenter
 * pushes dialogs, toasts, loading state, country info and navigation in, and the next-step click
 * saves a LoginUserInputV2 snapshot to AccountDataHelper before calling mViewDelegate.loginType().
 * Each method looks its widgets up by id on mContext, so the layout must exist before create()
 * runs init(). loginMode and mCountryBean are the state shared by the mode switch, the register
 * jump, the getters and the snapshot. Most methods open with a guard: if MossProxy.iS returns
 * true, MossProxy.aD gets the same arguments and its result replaces the body.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import android.app.Activity
import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV3Domain
import com.norriren.component.ui.dialog.LKUIDialogBuilder
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.statistics.pages.NeoRegisterPage
import com.ss.lark.signinsdk.R
import com.ss.lark.signinsdk.SigninDependency
import com.ss.lark.signinsdk.SigninManager
import com.ss.lark.signinsdk.account.AccountDataHelper
import com.ss.lark.signinsdk.base.activity.BaseActivity
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator
import com.ss.lark.signinsdk.base.log.Log
import com.ss.lark.signinsdk.base.widget.CommonTitleBar
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher
import com.ss.lark.signinsdk.base.widget.toast.UIToast
import com.ss.lark.signinsdk.entity.LoginUserInput
import com.ss.lark.signinsdk.entity.LoginUserInputV2
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper
import com.ss.lark.signinsdk.util.ChoosePolicyUtil
import com.ss.lark.signinsdk.util.KeyboardUtils
import com.ss.lark.signinsdk.util.UIUtils
import com.ss.lark.signinsdk.util.ViewUtil
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor
import com.ss.lark.signinsdk.v1.feature.country.CountryBean
import com.ss.lark.signinsdk.v1.feature.country.CountrySelectFragment
import com.ss.lark.signinsdk.v1.feature.country.ICountrySelect
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface
import com.ss.lark.signinsdk.v2.featurec.login.ILoginContract
import com.ss.lark.signinsdk.v2.featurec.widget.KeyboardDetectorConstraintLayout
import com.ss.lark.signinsdk.v2.featurec.widget.LanguageSwitcher
import com.ss.lark.signinsdk.v2.featurec.widget.MailInput
import com.ss.lark.signinsdk.v2.featurec.widget.PhoneInput
import com.ss.lark.signinsdk.v2.router.Router
import java.util.Locale

/**
 * 登录页面
 */
class LoginView(private val mContext: Activity) : ILoginContract.IView {

    companion object {
        const val TAG = "LoginView"

        /**
         * Handed as the third argument to every MossProxy call in this class, including the ones
         * inside the anonymous listeners.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Set by setViewDelegate and cleared by destroy. Callers reach it through a safe call, so a
     * click after destroy reaches no delegate.
     */
    private var mViewDelegate: ILoginContract.IView.Delegate? = null

    // 0 登录方式为使用手机号, 1 登录方式为使用邮箱
    private var loginMode = 1

    // 选中的国家/地区信息
    private var mCountryBean: CountryBean? = null

    /**
     * Non-null only between a keyboard-shown event that needed a shift and the next
     * keyboard-closed event, which reverses the animator and clears this field.
     */
    private var mKeyboardRespondAnimator: LoginKeyboardRespondAnimator? = null

    /**
     * Assigned in initFragment during create(). Calling onBackPress before create() reads it
     * uninitialized and throws UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Created once by initFragment and then reused. The first region tap adds it, later taps show
     * it again, and close or back hide it without removing it.
     */
    private var mCountrySelectFragment: CountrySelectFragment? = null
    // 登录方式切换标记
    private var isChangeLoginModel = false

    /**
     * 邮箱输入的监听器
     */
    private val mOnInputEmailChangeListener = InputEmailChangeListener
    /**
     * 电话号码的监听器
     */
    private val mOnInputPhoneChangeListener = InputPhoneChangeListener
    /**
     * 输入结束的监听器
     */
    private val mOnInputCompleteListener = InputCompleteListener
    /**
     * 输入框状态变更的监听器, 用来控制下一步按钮为灰色或者可以点击
     */
    private val mInputEnabledChangedListener = object : IInputInterface.OnInputEnabledChangedListener{
        // MailInput and PhoneInput share this listener, so the latest report from either input
        // sets llNextStep's enabled state.
        override fun onInputEnabledChanged(isEnabled: Boolean) {
            // The Boolean travels as a Byte, 1 for true and 0 for false, while the declared
            // parameter type stays primitive boolean. The same encoding appears in every guard
            // here that takes a Boolean.
            if (MossProxy.iS(arrayOf<Any>((if (isEnabled) 1 else 0).toByte()), this, LoginView.changeQuickRedirect, false, 47847, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>((if (isEnabled) 1 else 0).toByte()), this, LoginView.changeQuickRedirect, false, 47847, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
                return
            }
            val llNextStep = mContext.findViewById<View>(R.id.llNextStep)
            llNextStep.isEnabled = isEnabled
        }


    }

    /**
     * 监听器 判断键盘状态
     */
    private val mKeyboardListener = object : KeyboardWatcher.OnKeyboardToggleListener {
        // Fired by the KeyboardWatcher created in initKeyboard; starts the upward shift in
        // adjustContent when one is needed.
        override fun onKeyboardShown() {
            if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47848, arrayOf<Class<*>>(), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47848, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            adjustContent(true)
        }

        // No work happens before the keyboard appears; the shift waits for onKeyboardShown.
        override fun onKeyboardWillShow() {

        }

        // Reverses the shift started on show, if there was one.
        override fun onKeyboardClosed() {
            if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47849, arrayOf<Class<*>>(), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47849, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            adjustContent(false)
        }
    }

    /**
     * Replaces any earlier delegate, so only the latest one receives loginType().
     */
    override fun setViewDelegate(viewDelegate: ILoginContract.IView.Delegate) {
        if (MossProxy.iS(arrayOf<Any>(viewDelegate), this@LoginView, LoginView.changeQuickRedirect, false, 47804, arrayOf<Class<*>>(ILoginContract.IView.Delegate::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(viewDelegate), this@LoginView, LoginView.changeQuickRedirect, false, 47804, arrayOf<Class<*>>(ILoginContract.IView.Delegate::class.java), Void.TYPE)
            return
        }
        mViewDelegate = viewDelegate
    }

    /**
     * init() dereferences views found by id without null checks, so a layout lacking one of them
     * makes this call throw.
     */
    override fun create() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47806, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47806, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        init()
    }


    /**
     * 显示loading
     */
    override fun showLoadingView() {
        // Only a BaseActivity host can show the dialog; with any other Activity this call does
        // nothing.
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47807, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47807, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val context = mContext
        if (context is BaseActivity<*>) {
            context.showLoadingDialog()
        }
    }

    /**
     * 关闭loading
     */
    override fun hideLoadingView() {
        // Uses the same BaseActivity check as showLoadingView, so a non-BaseActivity host has no
        // dialog to hide.
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47808, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47808, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val context = mContext
        if (context is BaseActivity<*>) {
            context.hideLoadingDialog()
        }
    }

    /**
     * 初始化试图
     */
    private fun init() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47809, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47809, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        //埋点
        NeoRegisterPage().addCommonParams();
        // 下一步按钮默认设置为不可点击
        mContext.findViewById<ConstraintLayout>(R.id.llNextStep).isEnabled = false
        // Runs first so that mFragmentManager and mCountrySelectFragment exist before any region
        // tap or back press reaches them.
        initFragment()
        // 标题中填入应用名
        mContext.findViewById<TextView>(R.id.tvLoginTitle).text = UIUtils.mustacheFormatAppName(mContext, R.string.View_N_HiThereFeishu)
        // 设置登录方式
        if (SigninDependency.isGooglePlay()){
            // The mode-switch link is offered only when SigninDependency.isGooglePlay() is true.
            // The left button of showCpNotAccountDialog can still make it visible later.
            mContext.findViewById<TextView>(R.id.tvChangeLoginWay).visibility = View.VISIBLE
        } else {
            mContext.findViewById<TextView>(R.id.tvChangeLoginWay).visibility = View.GONE
        }
        mContext.findViewById<TextView>(R.id.tvChangeLoginWay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (MossProxy.iS(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47835, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47835, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Raised before the switch so that the container's focus listener skips its next
                // focus change once, clearing the flag, instead of hiding the keyboard while focus
                // moves to the other input.
                isChangeLoginModel = true
                // Toggle: 1 becomes 0, and any other value, including one restored by
                // updateWithLastInput, becomes 1.
                if (loginMode == 1) {
                    // 切换到手机号登录
                    LoginHitPointHelper.sendLoginSwitchToPhone()
                    loginMode = 0
                } else {
                    // 切换到邮箱登录
                    LoginHitPointHelper.sendLoginSwitchToEmail()
                    loginMode = 1
                }
                // Swaps the visible input and the link text first, then focuses the newly shown
                // input and re-runs its judgeEnable.
                showViewByType(loginMode)
                setEditRequestFocus(loginMode)
            }
        })
        // 初始化注册入口
        initRegister()
        // 选择地区
        mContext.findViewById<PhoneInput>(R.id.phoneInput).setOnRegionSelectedListener(object : PhoneInput.OnRegionSelectedListener {
            override fun onRegionSelect() {
                if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47836, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47836, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // The keyboard is hidden before the picker slides in over the form.
                if (KeyboardUtils.isSoftShowing(mContext)) {
                    KeyboardUtils.hideKeyboard(mContext)
                }
                val fragmentTransaction = mFragmentManager.beginTransaction()
                // 设置fragment动效
                fragmentTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom)
                // If the fragment is not yet added, it is added to login_content_frame_container
                // under the tag "CountrySelectFragment". If it is already added, it is shown again
                // and asked to reFetchList. The !! relies on initFragment having created it.
                if (mCountrySelectFragment == null || !mCountrySelectFragment!!.isAdded) {
                    fragmentTransaction.add(R.id.login_content_frame_container, mCountrySelectFragment!!,
                            "CountrySelectFragment")
                } else {
                    fragmentTransaction.show(mCountrySelectFragment!!)
                    mCountrySelectFragment?.reFetchList()
                }
                fragmentTransaction.commit()
                // The phone cursor stays hidden while the picker is open; onPageClose turns it
                // back on.
                mContext.findViewById<PhoneInput>(R.id.phoneInput).setCursorVisibility(false)
            }
        })

        // 选择语言
        LanguageSwitcher(mContext.findViewById<TextView>(R.id.tvChangeLanguage)).setLocaleSelectedListener(object : LanguageSwitcher.OnLocaleSelectListener {
            override fun onLocaleSelected(locale: Locale?) {
                if (MossProxy.iS(arrayOf<Any?>(locale), this, LoginView.changeQuickRedirect, false, 47837, arrayOf(Locale::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(locale), this, LoginView.changeQuickRedirect, false, 47837, arrayOf(Locale::class.java), Void.TYPE)
                    return
                }
                //切换语言后切换时，需要需要记住记忆类型
                AccountDataHelper.saveInputTypeWhenChangeLanguage(loginMode)
                // signInConfig.login() runs only after the mode has been saved.
                SigninManager.getInstance().signInConfig.login()
            }
        })

        // 设置下一步按钮的点击事件
        ViewUtil.setOnClickListener(mContext.findViewById<ConstraintLayout>(R.id.llNextStep), object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (MossProxy.iS(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47838, arrayOf(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47838, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                // All the reporting here runs before the input snapshot is stored.
                LoginHitPointHelper.sendLoginAccountNext()
                LoginHitPointHelper.sendLoginLastFailedPage()
                LoginHitPointHelper.sendLoginFailLastPageV3()
                LoginHitPointHelper.setLoginClickNext()
                val metricBuilder = Log.metric(LoginTypeV3Domain.NEXT_STEP);
                metricBuilder.report();
                NeoHitPointEvent.reportAction("vc_register_page","next_step");
                // The snapshot from generateLoginInputV2 is stored before
                // mViewDelegate.loginType() is called. It reflects loginMode, the visible input
                // and mCountryBean at click time.
                AccountDataHelper.setLoginUserInputV2(generateLoginInputV2())
                // Safe call: after destroy() the click still reports and stores the snapshot but
                // reaches no delegate.
                mViewDelegate?.loginType()
            }
        })

        // The email input reports enablement through the shared listener and its text through
        // InputEmailChangeListener.
        mContext.findViewById<MailInput>(R.id.mailInput).run {
            this.setInputEnabledChangeListener(mInputEnabledChangedListener)
            this.setOnInputCompleteListener(mOnInputCompleteListener)
            this.setOnInputEmailChangeListener(mOnInputEmailChangeListener)
        }

        // The phone input shares the enablement and completion listeners and reports its text
        // through InputPhoneChangeListener.
        mContext.findViewById<PhoneInput>(R.id.phoneInput).run {
            this.setInputEnabledChangeListener(mInputEnabledChangedListener)
            this.setOnInputCompleteListener(mOnInputCompleteListener)
            this.setOnInputPhoneChangeListener(mOnInputPhoneChangeListener)
        }

        // The title bar's left icon finishes the activity directly, without consulting
        // onBackPress's picker check.
        mContext.findViewById<CommonTitleBar>(R.id.titlebar_login).setTitleClickListener(object : CommonTitleBar.onTitleLeftIconClickListener() {
            override fun onClickLeftIcon() {
                if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47839, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47839, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                mContext.finish()
            }
        })

        //底部政策
        ChoosePolicyUtil().generateLoginPolicyView(mContext.findViewById<TextView>(R.id.tvLoginPolicy), mContext,
                false, R.string.Lark_Login_V3_loginNextStepPolicyTip)

        //监听键盘状态变化
        mContext.findViewById<KeyboardDetectorConstraintLayout>(R.id.login_content_frame_container).setSoftKeyBoardListener(object : KeyboardDetectorConstraintLayout.SoftkeyBoardListener {
            // The policy text and the next-step button are looked up once, when this listener is
            // created, and are moved together.
            private val viewList: List<View> = listOf(mContext.findViewById<TextView>(R.id.tvLoginPolicy), mContext.findViewById<ConstraintLayout>(R.id.llNextStep))
            override fun keyBoardInvisable(moveHeight: Int) {
                if (MossProxy.iS(arrayOf<Any>(moveHeight), this, LoginView.changeQuickRedirect, false, 47841, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(moveHeight), this, LoginView.changeQuickRedirect, false, 47841, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                // Returns both views through ChoosePolicyUtil when the detector reports that the
                // keyboard is hidden.
                ChoosePolicyUtil().resetKeyboardAnimator(viewList)
            }

            override fun keyBoardVisable(moveHeight: Int) {
                if (MossProxy.iS(arrayOf<Any>(moveHeight), this, LoginView.changeQuickRedirect, false, 47840, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(moveHeight), this, LoginView.changeQuickRedirect, false, 47840, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                // Moves both views using the policy text's current height rather than the reported
                // moveHeight.
                ChoosePolicyUtil().runKeyboardAnimator(viewList, mContext.findViewById<TextView>(R.id.tvLoginPolicy).height)
            }
        })
        //获得焦点且键盘显示时收起键盘
        mContext.findViewById<KeyboardDetectorConstraintLayout>(R.id.login_content_frame_container).setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (MossProxy.iS(arrayOf<Any?>(v, (if (hasFocus) 1 else 0).toByte()), this, LoginView.changeQuickRedirect, false, 47842, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v, (if (hasFocus) 1 else 0).toByte()), this, LoginView.changeQuickRedirect, false, 47842, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                //登录方式变化走此逻辑
                if (isChangeLoginModel) {
                    // A focus change right after a mode switch is swallowed once and the flag is
                    // reset, so later focus changes hide the keyboard again.
                    isChangeLoginModel = false
                    return
                }
                // Otherwise, the container gaining focus while the keyboard is showing hides the
                // keyboard; losing focus does nothing.
                if (hasFocus && KeyboardUtils.isSoftShowing(mContext)) {
                    KeyboardUtils.hideKeyboard(mContext)
                }
            }
        })
        // Adds the second keyboard path. This KeyboardWatcher drives adjustContent for
        // login_content_frame, independently of the container detector above.
        initKeyboard()
    }

    /**
     * 跳转到注册页的init
     */
    private fun initRegister() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47810, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47810, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val resources = mContext.resources
        val prefix = resources.getString(R.string.Lark_Login_V3_RegisterTip)
        val register = resources.getString(R.string.Lark_Login_V3_RegisterImmediately)
        // The register tip and phrase go into tvRegister with this listener; a click records a hit
        // point and calls goToRegisterPage.
        ChoosePolicyUtil.generateClickTextWithPrefix(mContext.findViewById<TextView>(R.id.tvRegister), prefix, register, object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (MossProxy.iS(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47845, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, LoginView.changeQuickRedirect, false, 47845, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                LoginHitPointHelper.sendLoginClickToRegister()
                goToRegisterPage()
            }
        })
    }

    /**
     * 初始化键盘
     */
    private fun initKeyboard() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47811, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47811, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The watcher is kept only in this local variable; the callbacks live in
        // mKeyboardListener.
        val mKeyboardHelper = KeyboardWatcher(mContext)
        mKeyboardHelper.setListener(mKeyboardListener)
    }

    /**
     * 切换登录方式
     */
    private fun showViewByType(loginType: Int) {
        if (MossProxy.iS(arrayOf<Any>(loginType), this@LoginView, LoginView.changeQuickRedirect, false, 47812, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(loginType), this@LoginView, LoginView.changeQuickRedirect, false, 47812, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // Exactly one input is visible: 1 shows MailInput, and every other value shows PhoneInput,
        // while the link names the mode not shown. Example: 0 shows the phone field and gives the
        // link the UseEmailLogin string.
        mContext.findViewById<MailInput>(R.id.mailInput).visibility = if (loginType == 1) View.VISIBLE else View.GONE
        mContext.findViewById<PhoneInput>(R.id.phoneInput).visibility = if (loginType != 1) View.VISIBLE else View.GONE
        mContext.findViewById<TextView>(R.id.tvChangeLoginWay).text = mContext.resources.getText(if (loginType == 1) R.string.Lark_Login_V3_UsePhoneLogin else R.string.Lark_Login_V3_UseEmailLogin)
    }

    /**
     * 键盘显示或隐藏时对登录页的输入进行适配
     */
    private fun adjustContent(keyboardShown: Boolean) {
        if (MossProxy.iS(arrayOf<Any>((if (keyboardShown) 1 else 0).toByte()), this@LoginView, LoginView.changeQuickRedirect, false, 47813, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (keyboardShown) 1 else 0).toByte()), this@LoginView, LoginView.changeQuickRedirect, false, 47813, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        if (keyboardShown) {
            // The shift is the gap from the frame's bottom to the next-step button's top, widened
            // by the extra offset dimen when it is negative. Example: top 500 and bottom 620 give
            // -120; with a 24 px offset this becomes -144, and the frame is translated by -144.
            val nextViewTop = mContext.findViewById<View>(R.id.llNextStep).top
            val parentViewBottom = mContext.findViewById<View>(R.id.login_content_frame).bottom
            var offSet = nextViewTop - parentViewBottom
            // The dimen is subtracted only from an already negative gap, so a gap of 0 or more
            // never turns into a shift and starts no animation.
            if (offSet < 0) {
                offSet -= UIUtils.getDimens(mContext, R.dimen.signin_sdk_login_input_offset)
            }
            if (offSet < 0) {
                // The new animator is stored in the field and started; the keyboard-closed branch
                // later reverses it.
                mKeyboardRespondAnimator = LoginKeyboardRespondAnimator.Builder()
                        .setParentView(mContext.findViewById<ConstraintLayout>(R.id.login_content_frame))
                        .setTranlateY(offSet)
                        .build()
                mKeyboardRespondAnimator!!.start()
            }
        } else {
            // Only a started shift is reversed, and nulling the field keeps a second close event
            // from reversing it again.
            if (mKeyboardRespondAnimator != null) {
                mKeyboardRespondAnimator!!.reverse()
                mKeyboardRespondAnimator = null
            }
        }
    }

    /**
     * 跳转到注册页面
     */
    fun goToRegisterPage() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47814, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47814, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The country code comes from AccountDataHelper. The selected country's key is used only
        // when that code is null or empty; with neither available, the null or empty value is sent
        // as it is.
        var areaCode = AccountDataHelper.getCountryCode()
        if (areaCode.isNullOrEmpty()) {
            if (mCountryBean != null) {
                areaCode = mCountryBean!!.key
            }
        }
        // The register route gets country_code, the current loginMode and contact. In phone mode,
        // contact is simplePhoneNum, not the phoneNum that the login snapshot uses as cp.
        val extraData = JSONObject()
        extraData["country_code"] = areaCode
        extraData["mode"] = loginMode
        extraData["contact"] = getExtraInfoForRegister()
        Log.i(TAG, extraData.toJSONString())
        Router.start(mContext, "register", extraData, null)
    }

    /**
     * Only the delegate is dropped; the views and listeners wired in init stay attached to the
     * activity.
     */
    override fun destroy() {
        mViewDelegate = null
    }

    /**
     * A two-button dialog with an empty title: the left button only dismisses through
     * DismissDialogListener, and the right button leads to registration.
     */
    override fun showBlankNotCNDialog(content: String) {
        if (MossProxy.iS(arrayOf<Any>(content), this@LoginView, LoginView.changeQuickRedirect, false, 47815, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(content), this@LoginView, LoginView.changeQuickRedirect, false, 47815, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        LKUIDialogBuilder<LKUIDialogBuilder<*>>(mContext)
                .title("")
                .message(content)
                .addActionButton(R.id.lkui_dialog_btn_left,
                        R.string.Lark_Passport_CP_Cancel,
                        DismissDialogListener)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_notregtoreg,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (MossProxy.iS(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47853, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                                    MossProxy.aD(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47853, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                                    return
                                }
                                // The register page is started before the dialog is dismissed.
                                LoginHitPointHelper.sendLoginUnregisterPhoneNumber()
                                goToRegisterPage()
                                dialog?.dismiss()
                            }
                        })
                .show()
    }

    /**
     * Same layout as showBlankNotCNDialog, but the left button is labelled with the
     * app-name-formatted login title and also reveals the mode-switch link.
     */
    override fun showCpNotAccountDialog(content: String) {
        if (MossProxy.iS(arrayOf<Any>(content), this@LoginView, LoginView.changeQuickRedirect, false, 47816, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(content), this@LoginView, LoginView.changeQuickRedirect, false, 47816, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        LKUIDialogBuilder<LKUIDialogBuilder<*>>(mContext)
                .title("")
                .message(content)
                .addActionButton(R.id.lkui_dialog_btn_left,
                        UIUtils.mustacheFormatAppName(mContext, R.string.Lark_Login_V3_LoginTitle),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (MossProxy.iS(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47854, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                                    MossProxy.aD(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47854, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                                    return
                                }
                                dialog?.dismiss()
                                // Makes tvChangeLoginWay visible even where init hid it because
                                // isGooglePlay() was false.
                                mContext.findViewById<TextView>(R.id.tvChangeLoginWay).visibility = View.VISIBLE
                            }
                        })
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_notregtoreg,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                if (MossProxy.iS(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47855, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                                    MossProxy.aD(arrayOf<Any?>(dialog, which), this, LoginView.changeQuickRedirect, false, 47855, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                                    return
                                }
                                LoginHitPointHelper.sendLoginUnboundCpClickRegister()
                                goToRegisterPage()
                                dialog?.dismiss()
                            }

                        })
                .show()
    }

    /**
     * 跳转到下一个页面
     */
    override fun nextStep(nextStep: String, extraData: JSONObject) {
        // Forwards the presenter's route name and payload to Router.start unchanged.
        if (MossProxy.iS(arrayOf<Any>(nextStep, extraData), this@LoginView, LoginView.changeQuickRedirect, false, 47817, arrayOf<Class<*>>(String::class.java, JSONObject::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(nextStep, extraData), this@LoginView, LoginView.changeQuickRedirect, false, 47817, arrayOf<Class<*>>(String::class.java, JSONObject::class.java), Void.TYPE)
            return
        }
        Router.start(mContext, nextStep, extraData, null)
    }

    /**
     * 显示通用Toast
     */
    override fun showCommonToast(text: String) {
        if (MossProxy.iS(arrayOf<Any>(text), this@LoginView, LoginView.changeQuickRedirect, false, 47818, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(text), this@LoginView, LoginView.changeQuickRedirect, false, 47818, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        UIToast.show(mContext, text)
    }

    /**
     * Has no MossProxy guard. Returns loginMode as last set by the switch link or by
     * updateWithLastInput.
     */
    override fun getLoginMode(): Int {
        return loginMode
    }


    override fun getCountryCode(): String {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47819, arrayOf<Class<*>>(), String::class.java)) {
            // The return form of the guard: aD's result is cast to String and returned in place of
            // the body.
            return MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47819, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Same fallback as goToRegisterPage: the stored code wins, and the selected country's key
        // is used only when that code is null or empty.
        var areaCode = AccountDataHelper.getCountryCode()
        if (areaCode.isNullOrEmpty()) {
            if (mCountryBean != null) {
                areaCode = mCountryBean!!.key
            }
        }
        return areaCode
    }

    override fun getContactPoint(): String {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47820, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47820, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Phone mode returns the full phoneNum, email mode the mail text, and any other mode an
        // empty string. This matches the cp field of generateLoginInputV2.
        return if (loginMode == 0) {
            // 使用手机号的方式登录
            mContext.findViewById<PhoneInput>(R.id.phoneInput).phoneNum
        } else if (loginMode == 1) {
            //使用邮箱的方式登录
            mContext.findViewById<MailInput>(R.id.mailInput).getMail()
        } else {
            ""
        }
    }

    private fun getExtraInfoForRegister(): String {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47821, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47821, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Unlike getContactPoint, phone mode returns simplePhoneNum here. This matches the content
        // field of generateLoginInputV2 and the value that updateWithLastInput restores.
        return if (loginMode == 0) {
            // 使用手机号的方式注册
            mContext.findViewById<PhoneInput>(R.id.phoneInput).simplePhoneNum
        } else if (loginMode == 1) {
            //使用邮箱的方式注册
            mContext.findViewById<MailInput>(R.id.mailInput).getMail()
        } else {
            ""
        }
    }

    override fun updateWithLastInput(userInput: LoginUserInput) {
        if (MossProxy.iS(arrayOf<Any>(userInput), this@LoginView, LoginView.changeQuickRedirect, false, 47822, arrayOf<Class<*>>(LoginUserInput::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(userInput), this@LoginView, LoginView.changeQuickRedirect, false, 47822, arrayOf<Class<*>>(LoginUserInput::class.java), Void.TYPE)
            return
        }
        // The mode is taken first so the right input gets filled. Empty content leaves both inputs
        // as they are, and showViewByType still switches the visible input.
        loginMode = userInput.mode
        if (userInput.content.isNotEmpty()) {
            if (loginMode == 1) {
                mContext.findViewById<MailInput>(R.id.mailInput).setContactPoint(userInput.content)
            } else {
                // Any mode other than 1 fills the phone field through setSimplePhoneNum; the
                // country is not restored here.
                mContext.findViewById<PhoneInput>(R.id.phoneInput).setSimplePhoneNum(userInput.content)
            }
        }
        showViewByType(loginMode)
    }

    /**
     * 自动聚焦
     */
    private fun setEditRequestFocus(type: Int) {
        if (MossProxy.iS(arrayOf<Any>(type), this@LoginView, LoginView.changeQuickRedirect, false, 47823, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(type), this@LoginView, LoginView.changeQuickRedirect, false, 47823, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // 1 focuses the email input and every other value the phone input; judgeEnable then runs
        // on that same input.
        if (type == 1) {
            mContext.findViewById<MailInput>(R.id.mailInput).requestInputFocus()
            mContext.findViewById<MailInput>(R.id.mailInput).judgeEnable()
        } else {
            mContext.findViewById<PhoneInput>(R.id.phoneInput).requestInputFocus()
            mContext.findViewById<PhoneInput>(R.id.phoneInput).judgeEnable()
        }
    }

    private fun initFragment() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47824, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47824, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // mContext must be a FragmentActivity; any other Activity makes this cast throw
        // ClassCastException.
        mFragmentManager = (mContext as FragmentActivity).supportFragmentManager
        // Because the fragment is created only while the field is null, a second call keeps the
        // first fragment and its two listeners.
        if (mCountrySelectFragment == null) {
            //防止打开多个页面、记录是否已创建了页面
            mCountrySelectFragment = CountrySelectFragment()
            mCountrySelectFragment!!.setOnCountrySelectListener(object : ICountrySelect.OnCountrySelectListener {
                override fun onCountrySelect(country: CountryBean) {
                    if (MossProxy.iS(arrayOf<Any>(country), this, LoginView.changeQuickRedirect, false, 47843, arrayOf(CountryBean::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any>(country), this, LoginView.changeQuickRedirect, false, 47843, arrayOf(CountryBean::class.java), Void.TYPE)
                        return
                    }
                    // The typed number is cleared only when the picked country differs, by equals,
                    // from the one PhoneInput shows; re-picking the same country keeps the number.
                    if (mContext.findViewById<PhoneInput>(R.id.phoneInput).getCountryInfo() != country) {
                        mContext.findViewById<PhoneInput>(R.id.phoneInput).clearContent()
                    }
                    // The pick is stored for getCountryCode, goToRegisterPage and the snapshot,
                    // and is then shown in PhoneInput.
                    mCountryBean = country
                    mContext.findViewById<PhoneInput>(R.id.phoneInput).updateRegionInfo(mCountryBean!!)
                    keyboardControl()
                }
            })
            mCountrySelectFragment!!.setCloseListener(object : ICountrySelect.OnPageCloseListener {
                override fun onPageClose() {
                    if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47844, arrayOf<Class<*>>(), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47844, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    val fragmentTransaction = mFragmentManager.beginTransaction()
                    fragmentTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom)
                    // The fragment is hidden, not removed, so the next region tap finds it added
                    // and shows it again.
                    fragmentTransaction.hide(mCountrySelectFragment!!)
                    fragmentTransaction.commit()
                    mContext.findViewById<PhoneInput>(R.id.phoneInput).setCursorVisibility(true)
                    keyboardControl()
                }
            })
        }

    }

    /**
     * A presenter-supplied country replaces mCountryBean; unlike a manual pick, it does not clear
     * the typed number.
     */
    override fun updateCountryInfo(countryInfo: CountryBean) {
        if (MossProxy.iS(arrayOf<Any>(countryInfo), this@LoginView, LoginView.changeQuickRedirect, false, 47825, arrayOf<Class<*>>(CountryBean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(countryInfo), this@LoginView, LoginView.changeQuickRedirect, false, 47825, arrayOf<Class<*>>(CountryBean::class.java), Void.TYPE)
            return
        }
        //国家层数据赋值给全局CountryBean
        mCountryBean = countryInfo
        mContext.findViewById<PhoneInput>(R.id.phoneInput).updateRegionInfo(mCountryBean!!)
    }

    /**
     * 对于虚拟键盘的管控处理
     */
    private fun keyboardControl() {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47826, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47826, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The check is made at call time; if the keyboard is not showing then, nothing is
        // scheduled.
        if (KeyboardUtils.isSoftShowing(mContext)) {
            // Hiding is deferred by 100 ms on the main thread and is then forced without a second
            // check.
            RxScheduledExecutor.runOnMainThreadDelayed(object : Runnable {
                override fun run() {
                    if (MossProxy.iS(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47846, arrayOf<Class<*>>(), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any>(), this, LoginView.changeQuickRedirect, false, 47846, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    KeyboardUtils.forceHideKeyBoard(mContext)
                }
            }, 100)
        }
    }

    /**
     * 处理返回键事件，国家选择页可见时将其隐藏
     */
    fun onBackPress(): Boolean {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47827, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47827, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Returns true when it hid a visible picker, meaning the press was consumed, and false
        // otherwise. The transaction is begun either way but committed only on the true path.
        val fragmentTransaction = mFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.signin_sdk_translate_from_bottom, R.anim.signin_sdk_translate_to_bottom)
        if (mCountrySelectFragment != null && mCountrySelectFragment!!.isVisible) {
            fragmentTransaction.hide(mCountrySelectFragment!!)
            fragmentTransaction.commit()
            keyboardControl()
            return true
        }
        return false
    }

    private fun generateLoginInputV2(): LoginUserInputV2 {
        if (MossProxy.iS(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47828, arrayOf<Class<*>>(), LoginUserInputV2::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this@LoginView, LoginView.changeQuickRedirect, false, 47828, arrayOf<Class<*>>(), LoginUserInputV2::class.java) as LoginUserInputV2
        }
        // Email mode sets content and cp to the same mail text. Phone mode sets content to
        // simplePhoneNum and cp to phoneNum, and sets countryCode only when a country was picked
        // or supplied. Any other mode leaves every field except mode unset by this method.
        val userInput = LoginUserInputV2()
        userInput.run {
            mode = loginMode
            if (loginMode == 1) {
                content = mContext.findViewById<MailInput>(R.id.mailInput).getMail()
                cp = mContext.findViewById<MailInput>(R.id.mailInput).getMail()
            } else if (loginMode == 0) {
                content = mContext.findViewById<PhoneInput>(R.id.phoneInput).simplePhoneNum
                cp = mContext.findViewById<PhoneInput>(R.id.phoneInput).phoneNum
                mCountryBean?.let {
                    countryCode = it.key
                }
            }
        }
        return userInput
    }


}
