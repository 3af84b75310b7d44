/*
 * Hosts the login screen. onCreate inflates the layout and wires up LoginView, LoginModel and
 * LoginPresenter. If the launching intent asks for it, the screen then jumps straight to the
 * register page. Back presses are offered to the view first, and the presenter is destroyed before
 * the activity is torn down.
 */
package com.ss.lark.signinsdk.v2.featurec.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.ss.lark.signinsdk.R
import com.ss.lark.signinsdk.SigninDependency
import com.ss.lark.signinsdk.SigninManager
import com.ss.lark.signinsdk.account.OAuthSignin
import com.ss.lark.signinsdk.base.activity.BaseActivity
import com.ss.lark.signinsdk.util.log.LogUpload
import com.ss.lark.signinsdk.v2.featurec.login.mvp.LoginModel
import com.ss.lark.signinsdk.v2.featurec.login.mvp.LoginPresenter
import com.ss.lark.signinsdk.v2.featurec.login.mvp.LoginView
import com.ss.lark.signinsdk.v2.router.RouterAnno

/**
 * Feature C LoginActivity(login)
 */

@RouterAnno(name = "login", teaName = "login_enter_account_input")
open class LoginActivity : BaseActivity<LoginPresenter>() {

    /**
     * Assigned in initMVP and null before then, so every use of it is null-safe.
     */
    private var view: LoginView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUpload.i(TAG,"enter",null)
        setContentView(R.layout.signin_sdk_activity_login)
        // The layout resizes instead of panning, so it shrinks when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initMVP()

        // This must run after initMVP; otherwise view is still null and the register jump is
        // silently skipped.
        parseIntentForCreateTeam()
    }

    /**
     * [打开方式为跳入注册页面]
     */
    private fun parseIntentForCreateTeam() {
        // A missing extra defaults to false, so a plain launch stays on the login page.
        if (!intent.getBooleanExtra("tag_open_create_team", false)) return
        LogUpload.i(TAG,"parseIntentForCreateTeam, register",null)
        view?.goToRegisterPage()
    }

    private fun initMVP() {
        val tmpView = LoginView(this)
        view = tmpView

        val model = LoginModel(OAuthSignin(this))
        val tmpPresenter = LoginPresenter(this, model, tmpView)
        // create is called before the presenter is stored in mPresenter, which onDestroy later
        // uses to destroy it.
        tmpPresenter.create()

        mPresenter = tmpPresenter
    }

    override fun onDestroy() {
        // The presenter is destroyed before the base teardown; the call is skipped if mPresenter
        // was never set.
        mPresenter?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If the view reports that it handled the press, the activity stays open.
        if(isShowCountryFragment()){
            return
        }
        super.onBackPressed()
    }

    private fun isShowCountryFragment(): Boolean {
        // A null view counts as not handled, so the default back behaviour runs.
        return view?.onBackPress() ?: false
    }

    override fun onResume() {
        super.onResume()
        if (SigninDependency.isOverSeaTenant()) {
            SigninManager.getInstance().getSignInConfig().clearHostEnv(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * The caller supplies the flags. The intent carries no tag_open_create_team extra, so the
         * screen opens on login, not register.
         */
        fun launch(activity: Activity, flags: Int) {
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            intent.addFlags(flags)
            activity.startActivity(intent)
        }
    }
}
