/*
 * Listens on the app-wide local broadcast bus for two actions. "tips_show" stores an incoming
 * message on the meeting given at registration and opens the tips window through FollowTipsUtil.
 * "tips_update" closes the visible tips view when it matches the update's meeting id and key. The
 * receiver is kept in one shared field, so registerReceiver must run before broadcasts arrive, and
 * unregisterReceiver removes it. showTips and shutDownTips read the on-the-call meeting from
 * MeetingManager, not the registered one.
 */
package com.ss.android.vc.meeting.module.follow.tips

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.view.View

import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.VcI18nKeyInfo
import com.ss.android.vc.entity.VcMsgInfo
import com.ss.android.vc.entity.VideoChatNoticeUpdate
import com.ss.android.vc.meeting.framework.manager.MeetingManager
import com.ss.android.vc.meeting.framework.meeting.Meeting

object FollowTipInfoMonitor {

    private var mReceiver: BroadcastReceiver? = null

    fun showTips() {
        val meeting = MeetingManager.getInstance().onthecallMeeting
        // Nothing opens unless the current meeting already holds a message. The old window is
        // dismissed before a new one is created.
        if (meeting?.videoChat?.msgInfo != null) {
            FollowTipsUtil.dismissTipsWindowReplace()
            FollowTipsUtil.createTipsWindow()
        }
    }

    fun shutDownTips() {
        FollowTipsUtil.shutDownTipsWindow()
        val meeting = MeetingManager.getInstance().onthecallMeeting
        // Marks the current message as shown after the window closes.
        meeting?.videoChat?.msgInfo?.isUiShown = true
    }

    fun registerReceiver(meeting: Meeting?) {
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if ("tips_show" == intent.action) {
                    // The "as" cast throws if the extra is missing or is not a VcMsgInfo.
                    val msgInfo = intent.getSerializableExtra("message") as VcMsgInfo
                    // Empty messages and ones already flagged as shown are dropped.
                    if (TextUtils.isEmpty(msgInfo.message) || msgInfo.isUiShown) {
                        return
                    }
                    if (msgInfo.msg_i18n_key?.type == VcI18nKeyInfo.Type.UPGRADE_JUMP) {
                        val appUpgradeDependency = VideoChatModuleDependency.getAppUpgradeDependency()
                        // Upgrade-jump tips appear only when the upgrade dependency reports a
                        // newer version.
                        if (!appUpgradeDependency.isHasNewVersion) {
                            return
                        }
                    }
                    // Flags the previous message as shown before replacing it with the new one
                    // that showTips will display.
                    meeting?.videoChat?.msgInfo?.isUiShown = true
                    meeting?.videoChat?.msgInfo = msgInfo
                    showTips()
                } else if ("tips_update" == intent.action) {
                    // UI 状态更新回调
                    val noticeUpdate = intent.getSerializableExtra("message") as VideoChatNoticeUpdate
                    if (!TextUtils.isEmpty(noticeUpdate.meetingId)) {
                        // 通知显示，且消息id 相同
                        val tipsInfoView = FollowTipsUtil.mTipsInfoViews
                        // The tips view closes only if it is visible and both its meeting id and
                        // its message key match the update.
                        if (tipsInfoView != null && tipsInfoView.visibility == View.VISIBLE
                            && noticeUpdate.meetingId == tipsInfoView.meetingId && noticeUpdate.key == tipsInfoView.messageKey) {
                            shutDownTips()
                        }
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("tips_show")
        intentFilter.addAction("tips_update")
        val localBroadcastManager = LocalBroadcastManager.getInstance(VcContextDeps.getAppContext())
        localBroadcastManager.registerReceiver(mReceiver!!, intentFilter)
    }

    fun unregisterReceiver() {
        if (mReceiver != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(VcContextDeps.getAppContext())
            localBroadcastManager.unregisterReceiver(mReceiver!!)
            // Clearing the field makes a second unregister call a no-op.
            mReceiver = null
        }
    }
}
