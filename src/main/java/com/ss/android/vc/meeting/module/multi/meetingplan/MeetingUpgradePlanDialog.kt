/*
 * Decides, when a meeting ends, whether to show a global dialog asking the user to request a plan
 * upgrade, and shows it. The companion check filters by the config switch, meeting type, login,
 * the user's role and the end reason, then builds one instance and calls show. The companion flag
 * isShown lets only one dialog be open at a time across instances; it is set in show and cleared
 * by the dismiss listener. While the dialog is open, a call-status listener closes it if the user
 * enters a call.
 */
package com.ss.android.vc.meeting.module.multi.meetingplan

import android.content.Context
import android.content.DialogInterface

import com.norriren.component.ui.dialog.ILKUIGlobalDialog
import com.norriren.component.ui.dialog.LKUIDialogBuilder
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.Participant
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.module.feedback.MeetingFeedbackDialog
import com.ss.android.vc.meeting.utils.UserCallStatusMonitor
import com.ss.android.vc.net.service.VideoChatUserService
import com.ss.android.vc.service.VideoChatManager
import com.ss.android.vc.statistics.utils.StatisticsUtils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class MeetingUpgradePlanDialog(val meeting: Meeting) {

    private val TAG = "MeetingUpgradePlanDialog"

    /**
     * Holds the shown dialog so the call-status listener can dismiss it later; null until show
     * runs.
     */
    private var dialogBuilder: ILKUIGlobalDialog? = null
    private val ACTION_SEND_REQUEST = "send_request"
    private val ACTION_CANCEL = "cancel"

    /**
     * Returns false without building anything if a dialog is already open. The flag is set and the
     * listener registered before the dialog is built, and both are undone only in the dismiss
     * listener.
     */
    fun show(context: Context): Boolean {
        if (isShown) {
            return false
        }
        isShown = true
        UserCallStatusMonitor.addOnCallStatusListener(onCallStatusListener)
        dialogBuilder = LKUIDialogBuilder<LKUIDialogBuilder<*>>(context)
                .message(UIHelper.getString(R.string.View_M_TimeLimitHostInfo))
                .headerLayoutRes(R.layout.upgrade_plan_head_layout)
                .addActionButton(R.id.lkui_dialog_btn_right, UIHelper.getString(R.string.View_M_SendRequest), DialogInterface.OnClickListener { dialog, which ->
                    Logger.i(TAG, "[noticeUpgradePlan] ")
                    dialog?.dismiss()
                    sendEvent(ACTION_SEND_REQUEST)
                })
                .addActionButton(R.id.lkui_dialog_btn_left, UIHelper.getString(R.string.View_G_CancelButton), DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                    // Cancelling also opens the feedback dialog for this meeting's video chat
                    // before the statistics event is sent.
                    MeetingFeedbackDialog.getInstance().show(meeting?.videoChat)
                    sendEvent(ACTION_CANCEL)
                })
                .onDismissListener(DialogInterface.OnDismissListener { isShown = false
                UserCallStatusMonitor.removeOnCallStatusListener(onCallStatusListener)})
                .cancelOnTouchOutside(false)
                .globalShow()
        return true
    }

    /**
     * Entering any call type closes the upgrade dialog, as long as dialogBuilder has been set.
     */
    private val onCallStatusListener = object : UserCallStatusMonitor.UserOnCallStatusListener {
        override fun onEnterOnCall(callType: Int) {
            Logger.i(TAG, "dismiss because user enter oncall callType is: $callType")
            dialogBuilder?.dismiss()
        }
    }
    /**
     * Both buttons report to the same statistics event and differ only in the action_name value.
     */
    fun sendEvent(actionName : String){
        val params = JSONObject()
        params.put("action_name", actionName)
        StatisticsUtils.sendEvent("vc_meeting_end_popup",
                params, meeting?.videoChat)
    }

    companion object {
        //窗口是否正在展示
        @JvmStatic
        var isShown = false
        /**
         * 非客户用户作为发起人或同租户主持人，会议因超时结束时显示升级会议套餐
         */
        @JvmStatic
        fun showUpgradePlanDialog(meeting: Meeting): Boolean {
            // 增加开关，不展示
            val config = VideoChatManager.getInstance().videoChatConfig
            // A null config skips this switch check, so the later checks still decide.
            if (config != null && !config.isUpgradePlanEnable(meeting.videoChat?.videoChatSettings?.planType)) {
                return false
            }
            // Only MEET-type meetings and logins that are not customers go on to the role check.
            if (meeting.type == VideoChat.Type.MEET
                    && !VideoChatModuleDependency.getLoginDependency()!!
                            .isCustomer) {
                val currentTenantId = VideoChatModuleDependency
                        .getLoginDependency()!!
                        .tenantId
                val currentUer = VideoChatUserService.getCurrentUser()
                // Because && binds tighter than ||, the sponsor passes whatever the tenant, while
                // the host passes only with a matching tenant id. For example, a host from another
                // tenant is rejected.
                if (currentUer!!.id == meeting.videoChat?.sponsorUser?.userId || currentUer.id == meeting.videoChat?.hostId
                        && currentTenantId == meeting.videoChat?.tenantId) {
                    // 216: 状态机因免费时长限制触发的事件
                    if (meeting.smStateTransformData?.value?.triggerEvent == 216
                            || meeting.videoChat?.endReason == VideoChat.EndReason.TRIAL_TIMEOUT
                            || getMe(meeting)?.offlineReason == Participant.OfflineReason.OVERTIME) {
                        // Shows the dialog with the application context, and returns false if one
                        // is already open.
                        return MeetingUpgradePlanDialog(meeting).show(VcContextDeps.getAppContext())
                    }
                }
            }
            return false
        }


        /**
         * Finds the local user by matching each participant's deviceId to the meeting's local
         * device id. Returns the first match, or null when the list is null or nothing matches.
         */
        fun getMe(meeting: Meeting): Participant? {
            if (meeting.videoChat?.participants == null) {
                return null
            }
            var me: Participant? = null
            for (participant in meeting.videoChat!!.participants) {
                if (participant.deviceId == meeting.meetingSpecificData.localDeviceId) {
                    me = participant
                    break
                }
            }
            return me
        }
    }

}
