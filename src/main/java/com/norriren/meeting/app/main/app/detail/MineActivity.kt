/*
 * Shows the signed-in user's profile screen and runs its actions: account info, privacy settings,
 * feedback, sign-out, help and legal pages, the live-stream account and a hidden log-pack gesture.
 * onCreate loads the layout and then init, which quits early unless a user is logged in, fills the
 * static views, starts an async fetch for email and phone, and attaches every click listener. Each
 * method starts with a MossProxy check against changeQuickRedirect; when it returns true, the
 * matching forwarding call runs and the body is skipped. Tap-window state lives in clickCount,
 * isStartClick and isLogPackEnable, shared between continueClick and the delayed runnable it
 * posts. Sign-out runs on VcBackgroundThread, hanging up any ongoing meeting before calling
 * logout, and the push overrides refresh avatar and name after init.
 */
package com.norriren.meeting.app.main.app.detail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.dialog.LKUIListItemData
import com.norriren.component.ui.dialog.LKUIMenuDialogBuilder
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.norriren.component.ui.toast.LKUIToast
import com.norriren.meeting.app.main.MainModule
import com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity
import com.norriren.meeting.component.avatar.NeoAvatarService
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.mine.contactpoint.NeoMineContact
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.NLog
import com.norriren.meeting.utils.NeoAvatarUtils
import com.norriren.meeting.utils.NeoClipUtils
import com.norriren.meeting.utils.NeoLogPack
import com.norriren.meeting.utils.NeoVersionUtils
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.chat.entity.chatter.Chatter
import com.ss.android.lark.main.R
import com.ss.android.lark.pb.videoconference.v1.GetCustomSettingsResponse
import com.ss.android.lark.sdk.Log
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VcBackgroundThread
import com.ss.android.vc.common.widget.LineHeightTextView
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.meeting.framework.meeting.EventSource
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.service.impl.VideoChatService
import com.ss.lark.signinsdk.account.AccountDataHelper
import com.ss.lark.signinsdk.base.callback.ILogoutCallback
import com.ss.lark.signinsdk.v1.http.HttpConfig
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper

import io.reactivex.functions.Consumer

import java.io.File

/**
 * The push callbacks onPushMineChatterChanged and onPushMineNameChanged below are overrides of
 * NeoBaseDetailActivity, so that base class decides when they are called.
 */
class MineActivity : NeoBaseDetailActivity() {
    /**
     * Counts only the taps after the first one in the current window. It is reset when the
     * window ends.
     */
    private var clickCount: Int = 0
    /**
     * True while a tap window is open: the first log-pack tap sets it, and the delayed runnable in
     * continueClick clears it when the window closes.
     */
    var isStartClick: Boolean = false
    /**
     * Tag shared by every log call in this activity.
     */
    private val TAG: String = "MineActivity"

    /**
     * Returns the activity itself. Inside anonymous listeners `this` means the listener, so this
     * property gives the dialog builder and UrlOpenHelper the activity as their Context.
     */
    private val mContext: Context
        get() = this


    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Length in milliseconds of the log-pack tap window. It is a Long because
         * Handler.postDelayed takes its delay as a long.
         */
        private var continueDelay = 2000.toLong()
    }


    /**
     * Once set to false after a successful log pack, the neo_log_pack listener ignores all further
     * taps for the life of this activity instance.
     */
    var isLogPackEnable = true
    override fun onCreate(savedInstanceState: Bundle?) {
        // onTrace(…, true) and onTrace(…, false) bracket the method, and every exit path,
        // including the early return below, closes with the false call.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onCreate", true)
        // When this check returns true, the forwarding call runs and onCreate returns before
        // super.onCreate and setContentView.
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7897, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7897, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onCreate", false)
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init looks up every view with findViewById.
        setContentView(R.layout.activity_mine)
        init()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onCreate", false)
    }


    private fun init() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7898, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7898, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Both conditions are checked before any view is filled, so the code below can use info
        // without null checks; a logged-out user closes the screen at once.
        val info = MainModule.getDependency().loginDependency.loginInfo
        if (!MainModule.getDependency().loginDependency.isLogin || info == null) {
            finish()
            return
        }
        // The avatar is loaded at the fixed size from NeoAvatarUtils; onPushMineChatterChanged
        // reloads it later with the same size.
        NeoAvatarService.loadAvatar(info.getAvatarKey(), findViewById<LKUIRoundedImageView>(R.id.mine_img_avatar),
            NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)

        // A null user name shows as an empty string instead of the text "null".
        findViewById<LineHeightTextView>(R.id.tv_mine_user_name).text = info.getUserName() ?: ""
        // The fetch is asynchronous. Success goes through handleMineInfo into setPhoneAndEmail,
        // and onError has no body beyond its check, so on failure the email and phone rows are
        // left untouched.
        NeoMineContact.getInstance().fetchMineInfo(AccountDataHelper.getUserId(), object : IGetDataCallback<NeoMineContact.MineInfo> {
            override fun onSuccess(mineInfo: NeoMineContact.MineInfo) {
                if (MossProxy.iS(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7919, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7919, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                handleMineInfo(mineInfo)
            }


            // A helper on the anonymous callback, not on the activity, so it has its own MossProxy
            // check with its own id.
            fun handleMineInfo(info: NeoMineContact.MineInfo) {
                if (MossProxy.iS(arrayOf<Any?>(info), this, changeQuickRedirect, false, 7918, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(info), this, changeQuickRedirect, false, 7918, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
                    return
                }
                setPhoneAndEmail(info)
            }

            override fun onError(err: ErrorResult) {
                if (MossProxy.iS(arrayOf<Any?>(err), this, changeQuickRedirect, false, 7920, arrayOf<Class<*>>(ErrorResult::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(err), this, changeQuickRedirect, false, 7920, arrayOf<Class<*>>(ErrorResult::class.java), Void.TYPE)
                    return
                }
            }


        })

        // Shows the app's version name as returned by NeoVersionUtils.
        findViewById<LineHeightTextView>(R.id.tv_mine_app_version).text = NeoVersionUtils.getVersionName(this)
        if (MainModule.getDependency().isOverseas) {
            findViewById<LineHeightTextView>(R.id.copyright).text = "Copyright " + '©' + " 2020 " + resources.getString(R.string.View_N_CompanyNameOverseas)
        } else {
            findViewById<LineHeightTextView>(R.id.copyright).text = "Copyright " + '©' + " 2020 " + resources.getString(R.string.View_N_CompanyName)
        }
        // Built once and reused by every tap on the info row.
        val mineInfoIntent = Intent(this, MineInfoActivity::class.java)
        findViewById<ConstraintLayout>(R.id.vg_mine_info).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7923, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7923, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Every tap sends a "user_info" event under "vc_user_center" before the info
                // screen opens.
                NeoHitPointEvent.create()
                    .setActionName("user_info")
                    .send("vc_user_center")
                startActivity(mineInfoIntent)
            }
        })

        findViewById<ImageView>(R.id.iv_mine_page_close).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7924, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7924, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // The close icon only finishes this activity; no result is set.
                finish()
            }

        })


        findViewById<FrameLayout>(R.id.vg_privacy_settings).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7925, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7925, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // this@MineActivity is needed because plain `this` here is the listener object,
                // not a Context.
                val intent = Intent(this@MineActivity, PrivacySettingActivity::class.java)
                startActivity(intent)
            }

        })


        // Both helpers run before the feedback listener is attached. That listener is set even
        // when setFeedbackVisibility hides the row.
        setFeedbackVisibility()
        initLiveStream()
        findViewById<FrameLayout>(R.id.vg_feedback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7926, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7926, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                NeoHitPointEvent.create()
                        .setActionName("feedback")
                        .send("vc_user_center")
                // Each tap logs the "feedback" event first and then starts FeedbackActivity
                // through its static start helper.
                FeedbackActivity.start(this@MineActivity)
            }

        })
        findViewById<FrameLayout>(R.id.vg_sign_out).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7927, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7927, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Computed once per tap and captured by the dialog listener, so the cancel event
                // reports the call state as it was when the dialog opened, not when Cancel was
                // pressed.
                val from = if (VideoChatService.inst().isOngoing) "onthecall" else "not_onthecall"
                NeoHitPointEvent.create()
                        .setActionName("logout")
                        .put("from_source", from)
                        .send("vc_user_center")
                // The plain confirmation title is used only when no meeting is ongoing; otherwise
                // the leave-meeting question replaces it.
                val normalTitle = VCCommonUtils.getString(R.string.View_N_SureToLogOut)
                val onthecallTitle = if (VideoChatService.inst().isOngoing)
                    VCCommonUtils.getString(R.string.View_M_LeaveIfLogOutQuestion)
                else
                    normalTitle
                val data1 = LKUIListItemData(VCCommonUtils.getString(R.string.View_N_LogOut))
                val data2 = LKUIListItemData(VCCommonUtils.getString(R.string.View_G_CancelButton))
                // Only the log-out entry is coloured red; the cancel entry keeps the default
                // colour.
                data1.textColorRes = R.color.lkui_R500
                // The dialog has two items in this order: index 0 is log out and index 1 is
                // cancel, matching the when branches below.
                LKUIMenuDialogBuilder(mContext)
                        .title(onthecallTitle)
                        .titleColor(R.color.lkui_N600)
                        .titleSize(14)
                        .titleLineCount(2)
                        .setItems(listOf(data1, data2))
                        .selectPosition(0)
                        .setOnItemClickListener(object: DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                if (MossProxy.iS(arrayOf<Any?>(di, i), this, changeQuickRedirect, false, 7928, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                                    MossProxy.aD(arrayOf<Any?>(di, i), this, changeQuickRedirect, false, 7928, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
                                    return
                                }
                                // An index other than 0 or 1 matches neither branch and only
                                // reaches the dismiss call.
                                when (i) {
                                    0 -> { // 退出登录
                                        // Signing out does not send its event here; signOut sends
                                        // it from the logout callback instead.
                                        signOut()
                                    }
                                    1 -> { //取消
                                        NeoHitPointEvent.create()
                                                .setActionName("cancel")
                                                .put("from_source", from)
                                                .send("vc_logout_page")

                                    }
                                }
                                // The dialog is dismissed after either choice. The safe call skips
                                // this when the dialog interface is null.
                                di?.dismiss()

                            }
                        })
                        .show()
            }
        })

        findViewById<FrameLayout>(R.id.vg_help_center).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7929, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7929, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                NeoHitPointEvent.create()
                        .setActionName("help_center")
                        .send("vc_user_center")
                // Each legal or help row follows the same steps: send its event, read the URL from
                // HttpConfig, log it, then open it with a localized page title.
                val helpUrl = HttpConfig.getHelpUrl()
                Log.info(TAG, "help url :$helpUrl")
                UrlOpenHelper.openUrl(mContext, helpUrl, getString(R.string.View_N_HelpCenter))
            }

        })

        findViewById<FrameLayout>(R.id.vg_terms_of_service).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7930, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7930, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                NeoHitPointEvent.create()
                        .setActionName("user_terms_of_service")
                        .send("vc_user_center")
                // Same flow as the help centre, using the terms-of-service URL and title.
                val serviceTerm = HttpConfig.getServiceTermUrl()
                Log.info(TAG, "serviceTerm url :$serviceTerm")
                UrlOpenHelper.openUrl(mContext, serviceTerm, getString(R.string.View_N_TermsOfService))
            }

        })
        findViewById<FrameLayout>(R.id.vg_privacy_policy).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7931, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7931, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                NeoHitPointEvent.create()
                        .setActionName("private_policy")
                        .send("vc_user_center")
                // Same flow again, using the privacy-policy URL and title.
                val privacy = HttpConfig.getPrivacyUrl()
                Log.info(TAG, "privacy url :$privacy")
                UrlOpenHelper.openUrl(mContext, privacy, getString(R.string.View_N_PrivacyPolicy))
            }

        })
        // findViewById returns null when the layout has no neo_log_pack view, and calling
        // setOnClickListener on it then throws. The catch keeps init from failing and only prints
        // the stack trace.
        try {
            findViewById<View>(R.id.neo_log_pack).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7922, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7922, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    // After one successful pack, isLogPackEnable is false and taps here do
                    // nothing.
                    if (isLogPackEnable)
                        continueClick()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each row is shown only when its value is non-empty and hidden with GONE otherwise, so a
     * second call with different data can show or hide either row again.
     */
    private fun setPhoneAndEmail(info: NeoMineContact.MineInfo) {
        if (MossProxy.iS(arrayOf<Any?>(info), this, changeQuickRedirect, false, 7899, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(info), this, changeQuickRedirect, false, 7899, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
            return
        }
        if (!TextUtils.isEmpty(info.getEmail())) {
            findViewById<ConstraintLayout>(R.id.vg_email_container).visibility = View.VISIBLE
            findViewById<LineHeightTextView>(R.id.tv_mine_email).text = info.getEmail()
        } else {
            findViewById<ConstraintLayout>(R.id.vg_email_container).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(info.getPhoneNumber())) {
            findViewById<ConstraintLayout>(R.id.vg_phone_container).visibility = View.VISIBLE
            // For example, country code "86" and number "5550100" display as "+86 5550100".
            findViewById<LineHeightTextView>(R.id.tv_mine_phone_number).text =
                formatPhoneNumber(info.getCountryCode(), info.getPhoneNumber())
        } else {
            findViewById<ConstraintLayout>(R.id.vg_phone_container).visibility = View.GONE
        }
    }

    private fun setFeedbackVisibility() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7900, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7900, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The feedback row needs both a logged-in user and the "neo_fg_feedback" feature gate; if
        // either is false, the row is hidden.
        val isEnable = MainModule.getDependency().featureGatingDependency.isEnabled("neo_fg_feedback")
        if (MainModule.getDependency().loginDependency.isLogin && isEnable)
            findViewById<FrameLayout>(R.id.vg_feedback).visibility = View.VISIBLE
        else
            findViewById<FrameLayout>(R.id.vg_feedback).visibility = View.GONE
    }

    // More than 10 taps within the delay after the first one copy the device id and pack the logs
    private fun continueClick() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7901, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7901, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Logs isStartClick on every tap, showing whether the tap opened a window or was counted
        // inside one.
        com.ss.android.lark.log.Log.i(TAG, "startContinueClick $isStartClick")
        // The first tap opens the window by posting one runnable to the main looper, to run
        // continueDelay ms later. Later taps take the else branch and only increment clickCount.
        if (!isStartClick) {
            isStartClick = true
            Handler(Looper.getMainLooper()).postDelayed(object: Runnable {
                override fun run() {
                    if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7917, arrayOf<Class<*>>(), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7917, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    // This runs once, continueDelay (2000 ms) after the first tap. Only taps made
                    // before then are counted: the first tap starts the timer and does not add to
                    // clickCount, so at least 12 taps in those 2000 ms are needed to pass this
                    // check.
                    if(clickCount>10){
                        // Turning isLogPackEnable off makes later taps do nothing, so the logs are
                        // packed at most once for this activity instance. clickCount and
                        // isStartClick are also reset when the window ends with too few taps.
                        isLogPackEnable = false
                        clickCount = 0
                        isStartClick = false
                        // In the success path the user sees a toast, the device id goes to the
                        // clipboard with the "did: " label, and the logs are packed in the
                        // background.
                        LKUIToast.show(applicationContext, R.string.View_N_Meeting)
                        NeoClipUtils.copyToClipboard("did: ",MainModule.getDependency().deviceId)
                        // The English user name has its spaces removed before it is passed on,
                        // e.g. "Ann Lee" becomes "AnnLee". The callback ignores the returned file.
                        NeoLogPack.packLogAsync(applicationContext,
                                MainModule.getDependency().loginDependency.userId, MainModule.getDependency().deviceId,MainModule.getDependency().loginDependency.loginInfo.getUserNameEn().replace(" ",""),object: NeoLogPack.ILogPackCallback{
                            override fun onLogPack(file: File?) {}
                        })
                    } else {
                        // A window with too few taps resets both fields, so the next tap opens a
                        // new window.
                        clickCount = 0
                        isStartClick = false
                    }
                }

            }, continueDelay)
        } else {
            // Counts only taps made while a window is open; the tap that opened the window is not
            // counted here.
            clickCount += 1
        }
    }

    /**
     * Returns "" for a null or empty number. Otherwise it returns "+", the code and a space before
     * the number. Examples: ("1", "2025550100") gives "+1 2025550100", and (null, "123") gives "+
     * 123".
     */
    private fun formatPhoneNumber(code: String?, number: String?): String {
        if (MossProxy.iS(arrayOf<Any?>(code, number), this, changeQuickRedirect, false, 7902, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(code, number), this, changeQuickRedirect, false, 7902, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java) as String
        }
        return if (TextUtils.isEmpty(number)) {
            ""
        } else {
            val CountryPrefix = "+"
            // The !! is reached only when code is non-empty, because TextUtils.isEmpty is true for
            // null.
            val PhoneNumber = if (TextUtils.isEmpty(code)) "" else code!!
            "$CountryPrefix$PhoneNumber $number"
        }
    }

    /**
     * The hang-up and the logout are posted to VcBackgroundThread's handler instead of running
     * inside the dialog's click callback.
     */
    private fun signOut() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7903, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7903, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        VcBackgroundThread.getHandler().post(object: Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7936, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7936, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // If a meeting is ongoing, a hang-up event with EVENT_DIALOG as its source is sent
                // first. If onGoingMeeting is null, the let block is skipped and only the logout
                // runs.
                if (VideoChatService.inst().isOngoing) {
                    VideoChatService.inst().onGoingMeeting?.let {
                        it.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_HANG_UP).setEventSource(EventSource.EVENT_DIALOG))
                        Logger.i(TAG, "Leave meeting before signout")
                    }
                }
                // Read again after the hang-up message is sent, so this value reflects isOngoing
                // at that moment, not at the time of the tap.
                val from = if (VideoChatService.inst().isOngoing) "onthecall" else "not_onthecall"
                // The callback logs the result and sends the "logout" event under "vc_logout_page"
                // whether result is true or false.
                MainModule.getDependency().loginDependency.logout(this@MineActivity, true, "", object: ILogoutCallback {
                    override fun onResult(result: Boolean) {
                        if (MossProxy.iS(arrayOf<Any?>(if (result) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7937, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any?>(if (result) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7937, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)
                            return
                        }
                        Log.info(TAG, "onResult logout result $result")
                        NeoHitPointEvent.create()
                                .setActionName("logout")
                                .put("from_source", from)
                                .send("vc_logout_page")
                    }

                })
            }
        })
    }

    /**
     * Called on a push about the current user. Each view is checked for null before use. The
     * avatar is reloaded even when chatter is null, which passes a null key; the name changes only
     * when the new one is non-empty.
     */
    override fun onPushMineChatterChanged(chatter: Chatter?) {
        if (MossProxy.iS(arrayOf<Any?>(chatter), this, changeQuickRedirect, false, 7904, arrayOf<Class<*>>(Chatter::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(chatter), this, changeQuickRedirect, false, 7904, arrayOf<Class<*>>(Chatter::class.java), Void.TYPE)
            return
        }
        NLog.info(TAG, "onPushMineChatterChanged: avatar changed!")
        if (findViewById<LKUIRoundedImageView>(R.id.mine_img_avatar) != null) {
            NeoAvatarService.loadAvatar(chatter?.getAvatarKey(), findViewById<LKUIRoundedImageView>(R.id.mine_img_avatar),
                    NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
        }
        if (findViewById<LineHeightTextView>(R.id.tv_mine_user_name) != null) {
            // An empty or null chatter name leaves the name shown before in place.
            if (!TextUtils.isEmpty(chatter?.getName())) {
                findViewById<LineHeightTextView>(R.id.tv_mine_user_name).text = chatter?.getName()
            }
        }
    }

    /**
     * Updates only the name view, and only for a non-empty name, so an empty push never blanks the
     * displayed name.
     */
    override fun onPushMineNameChanged(userName: String?) {
        if (MossProxy.iS(arrayOf<Any?>(userName), this, changeQuickRedirect, false, 7905, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(userName), this, changeQuickRedirect, false, 7905, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        NLog.info(TAG, "onPushMineChatterChanged: name changed: $userName")
        if (findViewById<LineHeightTextView>(R.id.tv_mine_user_name) != null) {
            if (!TextUtils.isEmpty(userName)) {
                findViewById<LineHeightTextView>(R.id.tv_mine_user_name).text = userName
            }
        }
    }

    /**
     * Adds only the trace bracket around super.onResume.
     */
    override fun onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onResume", false)
    }

    /**
     * The live-stream row appears only for overseas builds with the "neo_fg2_associate_livestream"
     * gate on. Otherwise the row is hidden and the top margin of the info block below it is set to
     * 0.
     */
    private fun initLiveStream() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7906, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7906, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val fg = VideoChatModuleDependency.getFeatureGatingDependency().isNeoEnable("neo_fg2_associate_livestream")
        NLog.debug(TAG, "[initLiveStream] fg = $fg")
        if (MainModule.getDependency().isOverseas && fg) {
            findViewById<FrameLayout>(R.id.livestream_account).visibility = View.VISIBLE
            showLivestreamRedDots()
            findViewById<FrameLayout>(R.id.livestream_account).setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    if (MossProxy.iS(arrayOf<Any?>(v), this, changeQuickRedirect, false, 7932, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(v), this, changeQuickRedirect, false, 7932, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    // Marks onboarding as done on the server, then hides the red dot locally right
                    // away instead of waiting for a fresh settings read.
                    setSetting()
                    NeoHitPointEvent.create()
                            .setActionName("livestream_platform")
                            .send("vc_user_center")
                    // The dot is hidden only if it is showing, so a GONE dot stays GONE.
                    if (findViewById<View>(R.id.livestream_red_dot).visibility == View.VISIBLE)
                        findViewById<View>(R.id.livestream_red_dot).visibility = View.GONE
                    val intent = Intent(this@MineActivity, LivestreamAccountActivity::class.java)
                    startActivity(intent)
                }

            })
        } else {
            (findViewById<LinearLayout>(R.id.livestream_info).layoutParams as LinearLayout.LayoutParams).topMargin = 0
            // The margin was changed on the existing params object in place. Setting the same
            // params again makes the layout pick up the new margin.
            findViewById<LinearLayout>(R.id.livestream_info).setLayoutParams(findViewById<LinearLayout>(R.id.livestream_info).layoutParams)
            findViewById<FrameLayout>(R.id.livestream_account).visibility = View.GONE
        }

    }

    private fun setSetting() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7907, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7907, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The call is fire-and-forget: success does nothing, and a failure is only logged, so the
        // red dot can show again on a later visit.
        NeoBizSender.setUserCustomSettings(hashMapOf("isLivestreamSettingOnboarded" to "true")).subscribe({ }, { e -> Log.info(TAG, "setUserCustomSettings error: $e") })
    }

    private fun showLivestreamRedDots() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7908, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7908, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Asks for the single onboarding key. The success handler only decides about the dot, and
        // errors are logged by subscribe and otherwise ignored.
        NeoBizSender.getCustomSettings(listOf("isLivestreamSettingOnboarded"))
                .doOnSuccess(object : Consumer<GetCustomSettingsResponse> {
                    override fun accept(response: GetCustomSettingsResponse) {
                        if (MossProxy.iS(arrayOf<Any?>(response), this, changeQuickRedirect, false, 7933, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any?>(response), this, changeQuickRedirect, false, 7933, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                            return
                        }
                        handleSettingsResponse(response)
                    }

                    // Shows the red dot unless the onboarded setting is "true"
                    fun handleSettingsResponse(response: GetCustomSettingsResponse) {
                        if (MossProxy.iS(arrayOf<Any?>(response), this, changeQuickRedirect, false, 7934, arrayOf<Class<*>>(GetCustomSettingsResponse::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any?>(response), this, changeQuickRedirect, false, 7934, arrayOf<Class<*>>(GetCustomSettingsResponse::class.java), Void.TYPE)
                            return
                        }
                        // Takes the first item whose key matches. For example, no such item or no
                        // items at all gives null and shows the dot, "false" shows the dot, and
                        // only "true" leaves it hidden.
                        val value = response.items?.firstOrNull { it.key == "isLivestreamSettingOnboarded" }?.value
                        if (value == null || value != "true") {
                            // The visibility change is posted to the main looper, so the view is
                            // touched on the UI thread whatever thread delivers the response.
                            Handler(Looper.getMainLooper()).post(object : Runnable {
                                override fun run() {
                                    if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7935, arrayOf<Class<*>>(), Void.TYPE)) {
                                        MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7935, arrayOf<Class<*>>(), Void.TYPE)
                                        return
                                    }
                                    findViewById<View>(R.id.livestream_red_dot).visibility = View.VISIBLE
                                }

                            })
                        }
                    }
                })
                .subscribe({ }, { e -> Log.info(TAG, "getCustomSettings error: $e") })
    }

    // Lets a hotfix patch call super.onCreate of this class
    private fun proxySupera74b(str: String, objects: Array<Any>): Any? {
        // Dispatches on the hash of the name string. One hash value is handled, passing objects[0]
        // cast to Bundle? to super.onCreate; any other string returns null with no side effects.
        when (str.hashCode()) {
            -151319751 -> super.onCreate(objects[0] as Bundle?)
            else -> return null
        }
        return null
    }

    /**
     * Adds only the trace bracket around super.onWindowFocusChanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineActivity", "onWindowFocusChanged", false)
    }

}
