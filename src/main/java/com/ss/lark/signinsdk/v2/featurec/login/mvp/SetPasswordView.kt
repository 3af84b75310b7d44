/*
 * Runs the set-password screen inside an Activity: it styles the password field, keeps the finish
 * button enabled only while the field holds text, and passes the typed password to a delegate when
 * that button is clicked. The presenter is expected to set the delegate and then call create(),
 * which wires every listener. initView fills the title and subtitle from the step info. destroy()
 * clears the delegate, after which finish clicks are still counted but reach no handler.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.ss.lark.signinsdk.R
import com.ss.lark.signinsdk.base.activity.BaseActivity
import com.ss.lark.signinsdk.base.log.Log
import com.ss.lark.signinsdk.base.mvp.IView
import com.ss.lark.signinsdk.base.widget.CommonTitleBar
import com.ss.lark.signinsdk.base.widget.toast.UIToast
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper
import com.ss.lark.signinsdk.util.KeyboardUtils
import com.ss.lark.signinsdk.util.ViewUtil
import com.ss.lark.signinsdk.v2.featurec.login.ISetPasswordContract
import com.ss.lark.signinsdk.v2.featurec.model.SetPwdStepInfo
import com.ss.lark.signinsdk.v2.featurec.widget.KeyboardDetectorConstraintLayout
import com.ss.lark.signinsdk.base.widget.password.PasswordEditText

/**
 * All view lookups go through the hosting Activity, so its layout must already contain the ids
 * used below before create() or initView runs.
 */
class SetPasswordView(private val mContext: Activity) : ISetPasswordContract.IView {

    private var mViewDelegate: ISetPasswordContract.IView.Delegate? = null

    /**
     * The generic delegate is cast to the contract's delegate, so passing any other delegate type
     * throws ClassCastException.
     */
    override fun setViewDelegate(viewDelegate: IView.IViewDelegate) {
        setViewDelegate(viewDelegate as ISetPasswordContract.IView.Delegate)
    }

    fun setViewDelegate(viewDelegate: ISetPasswordContract.IView.Delegate) {
        this.mViewDelegate = viewDelegate
    }

    override fun create() {
        init()
    }

    /**
     * The loading dialog is shown only when the host is a BaseActivity; for any other Activity
     * this call does nothing, and the same holds for hideLoadingView.
     */
    override fun showLoadingView() {
        if (mContext != null && mContext is BaseActivity<*>) {
            mContext.showLoadingDialog()
        }
    }

    override fun hideLoadingView() {
        if (mContext != null && mContext is BaseActivity<*>) {
            mContext.hideLoadingDialog()
        }
    }

    /**
     * A null step leaves the screen untouched, and a blank field keeps the layout's text; with
     * title "Welcome" and an empty subtitle, only the title changes. The metric call runs for
     * every non-null step, with false and "set_pwd".
     */
    override fun initView(nextStep: SetPwdStepInfo?) {
        nextStep?.let {
            if (!TextUtils.isEmpty(it.title)) {
                mContext.findViewById<TextView>(R.id.tvSetPwdTitle).text = it.title
            }
            if (!TextUtils.isEmpty(it.subTitle)) {
                mContext.findViewById<TextView>(R.id.tvSetPwdSubTitle).text = it.subTitle
            }
            Log.metricEmptyNextStep(it.title, it.subTitle, false, "set_pwd")
        }
    }

    override fun destroy() {
        mViewDelegate = null
    }

    override fun showCommonToast(content: String) {
        UIToast.show(mContext as Context, content)
    }

    /**
     * Reads the field on each call, so the button follows the current text: "a" enables it, and
     * deleting back to "" disables it again.
     */
    private fun inputComplete() {
        mContext?.let {
            val editSetPwd = it.findViewById<PasswordEditText>(R.id.editSetPwd)
            val pwd: String = editSetPwd.getString()
            val llFinish = it.findViewById<ConstraintLayout>(R.id.llFinish)
            llFinish.isEnabled = !TextUtils.isEmpty(pwd)
        }
    }

    private fun init() {

        mContext?.let {
            val llFinish = it.findViewById<ConstraintLayout>(R.id.llFinish)
            // Starts disabled because the field is empty until the first text change.
            llFinish.isEnabled = false

            //editSetPwd
            val parameter = PasswordEditText.Parameters()
            parameter.setTextSize(mContext.resources.getInteger(R.integer.signin_sdk_textsize_int_password))
                    .setTextErrorColor(mContext.resources.getColor(R.color.lkui_R500))
                    .setBottomLineErrorColor(mContext.resources.getColor(R.color.lkui_R500))
                    .setBottomLineNormalColor(mContext.resources.getColor(R.color.lkui_N300))
                    .setBottomLineInputColor(mContext.resources.getColor(R.color.lkui_B500))
                    .setHintText(mContext.resources.getString(R.string.Lark_Login_V3_SetPasswordPlaceholder))
                    .setHintTextColor(mContext.resources.getColor(R.color.lkui_N500))
                    .setTextNormalColor(mContext.resources.getColor(R.color.lkui_N900))
                    .setCursorDrawable(R.drawable.signin_sdk_pw_cursor_bg)
            val editSetPwd = it.findViewById<PasswordEditText>(R.id.editSetPwd)
            editSetPwd.initView(parameter)

            // The password is read from the field at click time, and the click event is sent even
            // when no delegate is set.
            ViewUtil.setOnClickListener(it.findViewById<ConstraintLayout>(R.id.llFinish),
                    View.OnClickListener {
                        LoginHitPointHelper.sendPasswordResetNext()
                        mViewDelegate?.let { viewDelegate ->
                            val editSetPwd: PasswordEditText = mContext.findViewById(R.id.editSetPwd)
                            viewDelegate.clickFinish(editSetPwd.getString())
                        }
                    }
            )

            it.findViewById<CommonTitleBar>(R.id.titlebarSetPwd).setTitleClickListener(
                    object : CommonTitleBar.onTitleLeftIconClickListener() {

                        override fun onClickLeftIcon() {
                            // The title bar's left icon closes the whole Activity rather than
                            // going back a step.
                            mContext.finish()
                        }
                    })

            editSetPwd.requestInputFocus()

            // Both the change and completion callbacks run the same enable check, so the button
            // state is refreshed whichever one fires.
            editSetPwd.setTextChangeListener(object : PasswordEditText.TextChangeListener {
                override fun onTextChanged(password: String) {
                    inputComplete()
                }

            })

            editSetPwd.setOnInputCompleteListener(object : PasswordEditText.OnInputCompleteListener {
                override fun onInputComplete(password: String) {
                    inputComplete()
                }

            })

            val setPwdContentFarmLayout = it.findViewById<KeyboardDetectorConstraintLayout>(R.id.set_pwd_content_frame_container)
            // When the surrounding container takes focus, the soft keyboard is hidden if it is
            // showing; losing focus has no effect.
            setPwdContentFarmLayout.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (KeyboardUtils.isSoftShowing(mContext)) {
                        KeyboardUtils.hideKeyboard(mContext)
                    }
                }
            }
        }

    }

    companion object {

        const val TAG = "SetPasswordView"

    }
}
