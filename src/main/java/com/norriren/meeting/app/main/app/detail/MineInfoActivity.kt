/*
 * Shows the signed-in user's own profile page with the avatar and the user name, and lets the user
 * close the page, change the avatar, or open EditNameActivity to rename. On creation it sets the
 * layout, and then init reads the login info, fills the views and attaches the click listeners;
 * with no logged-in user it finishes at once. Rename access is decided twice: a cached flag for
 * each user can show the rename icon at once, and a server request then updates that cache and the
 * mHasRenamePermission flag that actually controls the launch. Later pushes about the user's
 * avatar or name refresh the views in place.
 */
package com.norriren.meeting.app.main.app.detail

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.framework.thread.ThreadUtils
import com.norriren.meeting.app.main.MainModule
import com.norriren.meeting.component.avatar.NeoAvatarService
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoErrorResult
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.NLog
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.lark.chat.entity.chatter.Chatter
import com.ss.android.lark.login.dto.LoginInfo
import com.ss.android.lark.main.R
import com.ss.android.lark.util.share_preference.GlobalSP
import com.ss.android.vc.common.widget.LineHeightTextView

class MineInfoActivity : NeoBaseDetailActivity() {
    /**
     * Starts false and is changed only when the server request in checkRenamePermission succeeds
     * with a non-null value. The cached flag never sets it, so this field alone decides whether
     * tapping the name opens EditNameActivity.
     */
    private var mHasRenamePermission: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The true and false trace calls bracket the method body, and the early-return path below
        // also makes the closing call, so every opening call is matched.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onCreate", true)
        // Every method here starts with this same guard: when the first check returns true, the
        // second call is made with the same arguments and the method returns without running its
        // own body.
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7938, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7938, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onCreate", false)
            return
        }
        // setContentView has to run before init, because init looks up every view by id.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_info)
        init()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onCreate", false)
    }

    private fun init() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7939, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7939, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val loginInfo = MainModule.getDependency().getLoginDependency().getLoginInfo()
        // With no logged-in user or no login info there is nothing to show, so the page closes.
        // Past this point loginInfo is non-null, which the listeners below rely on when they read
        // its avatar key.
        if (!MainModule.getDependency().getLoginDependency().isLogin() || loginInfo == null) {
            finish()
            return
        }
        NeoAvatarService.loadAvatar(loginInfo.getAvatarKey(), findViewById(R.id.iv_mine_info_avatar), NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
        // A null user name is shown as empty text instead of reaching setText as null.
        findViewById<LineHeightTextView>(R.id.tv_mine_info_user_name).setText(loginInfo.getUserName() ?: "")
        // Called before the listeners are attached. The server's answer comes back later through
        // the callback and updates mHasRenamePermission and the name views whenever it arrives.
        this.checkRenamePermission(loginInfo)
        findViewById<ImageView>(R.id.iv_mine_info_page_close).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7949, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7949, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Closing the page only finishes this activity; nothing is saved or returned.
                finish()
            }
        })
        findViewById<ConstraintLayout>(R.id.vg_mine_info_avatar_container).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7950, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7950, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                NLog.info("MineInfoActivity", "[user click]: change avatar")
                NeoHitPointEvent.create().setActionName("photo").send("vc_user_info_page")
                // Passes the avatar key from the login info captured when the page opened, not a
                // key from a later push, together with the avatar view.
                MainModule.getDependency().changeAvatar(this@MineInfoActivity, loginInfo.getAvatarKey(), findViewById(R.id.iv_mine_info_avatar))
            }
        })
        // Built once and reused for every tap on the name row.
        val intent = Intent(this, EditNameActivity::class.java)
        // Taps on the name container stay off until a granted permission enables it. Even when it
        // is enabled, the listener below still checks mHasRenamePermission before opening the
        // editor.
        findViewById<ConstraintLayout>(R.id.vg_mine_info_name_container).setEnabled(false)
        findViewById<ConstraintLayout>(R.id.vg_mine_info_name_container).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7951, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 7951, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // The tap is logged and tracked even without permission; only the launch of the
                // editor is gated.
                NLog.info("MineInfoActivity", "[user click]: change name, has permission: " + this@MineInfoActivity.mHasRenamePermission)
                NeoHitPointEvent.create().setActionName("name").send("vc_user_info_page")
                if (this@MineInfoActivity.mHasRenamePermission) {
                    this@MineInfoActivity.startActivity(intent)
                }
            }
        })
    }

    private fun checkRenamePermission(loginInfo: LoginInfo) {
        if (MossProxy.iS(arrayOf<Any?>(loginInfo), this, changeQuickRedirect, false, 7940, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(loginInfo), this, changeQuickRedirect, false, 7940, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)
            return
        }
        // Show the rename entry right away when the cached permission allows it
        if (GlobalSP.getInstance().getBoolean("rename_permission" + loginInfo.getUserId(), false)) {
            // Only the icon and the container are touched here; mHasRenamePermission stays false
            // until the server answers.
            findViewById<ImageView>(R.id.iv_change_name).setVisibility(View.VISIBLE)
            findViewById<ConstraintLayout>(R.id.vg_mine_info_name_container).setEnabled(true)
        }
        // The server is asked every time the page opens, whatever the cache says, and its answer
        // refreshes the cache for the next visit.
        NeoBizSender.getRenamePermission().start(object : INeoDataCallback<Boolean> {
            public override fun onSuccess(bool: Boolean?) {
                if (MossProxy.iS(arrayOf<Any?>(bool), this, changeQuickRedirect, false, 7946, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(bool), this, changeQuickRedirect, false, 7946, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                handleRenamePermission(bool)
            }

            private fun handleRenamePermission(bool: Boolean?) {
                if (MossProxy.iS(arrayOf<Any?>(bool), this, changeQuickRedirect, false, 7945, arrayOf<Class<*>>(java.lang.Boolean::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(bool), this, changeQuickRedirect, false, 7945, arrayOf<Class<*>>(java.lang.Boolean::class.java), Void.TYPE)
                    return
                }
                // The key is kept per user: with a user id of 42 it becomes "rename_permission42".
                // A null result is stored as false, so on the next visit the cache will not show
                // the icon until the server grants permission again.
                GlobalSP.getInstance().putBoolean("rename_permission" + loginInfo.getUserId(), bool == true)
                // Only a non-null answer touches the field and the views. A null answer leaves
                // mHasRenamePermission at its initial false and is just logged below.
                if (bool != null) {
                    this@MineInfoActivity.mHasRenamePermission = bool
                    NLog.info("MineInfoActivity", "hasRenamePermission: " + this@MineInfoActivity.mHasRenamePermission)
                    // The view changes go through ThreadUtils.post instead of running
                    // directly in this callback.
                    ThreadUtils.post(object : Runnable {
                        public override fun run() {
                            if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7948, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7948, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            // A false answer changes nothing on screen: an icon already shown from
                            // the cache stays visible, but the field is now false, so taps will
                            // not open the editor.
                            if (bool) {
                                findViewById<ImageView>(R.id.iv_change_name).setVisibility(View.VISIBLE)
                                findViewById<ConstraintLayout>(R.id.vg_mine_info_name_container).setEnabled(true)
                            }
                        }
                    })
                    return
                }
                NLog.info("MineInfoActivity", "getRenamePermission success but data is null, use default false")
            }

            public override fun onError(neoErrorResult: NeoErrorResult?) {
                if (MossProxy.iS(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 7947, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 7947, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)
                    return
                }
                // On failure neither the cache nor mHasRenamePermission changes. An icon shown
                // from the cache stays, but with the flag still false, taps do not launch the
                // editor.
                NLog.error("MineInfoActivity", "getRenamePermission failed, use default false")
            }
        })
    }

    /**
     * The avatar reload runs for every push, even with a null chatter, in which case a null key is
     * passed. The name is replaced only by a non-empty one, so an empty or missing name never
     * blanks the name already shown.
     */
    public override fun onPushMineChatterChanged(chatter: Chatter?) {
        var avatarKey: String? = null
        var name: String? = null
        if (MossProxy.iS(arrayOf<Any?>(chatter), this, changeQuickRedirect, false, 7941, arrayOf<Class<*>>(Chatter::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(chatter), this, changeQuickRedirect, false, 7941, arrayOf<Class<*>>(Chatter::class.java), Void.TYPE)
            return
        }
        val TAG = "MineInfoActivity"
        val stringBuilder = StringBuilder()
        stringBuilder.append("onPushMineChatterChanged: avatar changed! ")
        if (chatter != null) {
            avatarKey = chatter.getAvatarKey()
        }
        stringBuilder.append(avatarKey)
        NLog.info(TAG, stringBuilder.toString())
        if (findViewById<View>(R.id.iv_mine_info_avatar) != null) {
            NeoAvatarService.loadAvatar(chatter?.getAvatarKey(), findViewById(R.id.iv_mine_info_avatar), NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
        }
        // The name is read through a safe call for the emptiness test and then read again below.
        // The second read only happens once chatter is known to be non-null.
        if (findViewById<View>(R.id.tv_mine_info_user_name) != null && !TextUtils.isEmpty(chatter?.getName())) {
            val lineHeightTextView = findViewById<LineHeightTextView>(R.id.tv_mine_info_user_name)
            if (chatter != null) {
                name = chatter.getName()
            }
            lineHeightTextView.setText(name)
        }
    }

    /**
     * Follows the same rule as the name part of onPushMineChatterChanged: null or empty names are
     * ignored, so the current text stays.
     */
    public override fun onPushMineNameChanged(name: String?) {
        if (MossProxy.iS(arrayOf<Any?>(name), this, changeQuickRedirect, false, 7942, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(name), this, changeQuickRedirect, false, 7942, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        NLog.info("MineInfoActivity", "onPushMineChatterChanged: name changed: " + name)
        if (findViewById<View>(R.id.tv_mine_info_user_name) != null && !TextUtils.isEmpty(name)) {
            findViewById<LineHeightTextView>(R.id.tv_mine_info_user_name).setText(name)
        }
    }

    /**
     * Adds only the trace calls around the default behavior; the same holds for
     * onWindowFocusChanged below.
     */
    override fun onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(z: Boolean) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(z)
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.MineInfoActivity", "onWindowFocusChanged", false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        private const val SP_KEY_RENAME_PERMISSION: String = "rename_permission"
        private const val TAG = "MineInfoActivity"
    }
}
