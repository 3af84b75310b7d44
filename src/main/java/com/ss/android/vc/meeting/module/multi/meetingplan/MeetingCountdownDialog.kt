/*
 * Shows a time-limit notice for a meeting, with the plan limit in the message and the remaining
 * time in a header view. While the dialog is open, an observer is registered with observeForever
 * on the meeting timer and rewrites the remaining time on each update. Dismissing the dialog
 * removes that observer. show returns whether the dialog appeared, and it sends a statistics event
 * only in that case.
 */
package com.ss.android.vc.meeting.module.multi.meetingplan

import android.app.Activity
import android.arch.lifecycle.Observer
import android.view.LayoutInflater
import android.widget.TextView
import com.norriren.component.ui.dialog.LKUIDialogBuilder
import com.norriren.component.ui.util.LKUIUtils
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDateUtils
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.statistics.utils.StatisticsUtils

class MeetingCountdownDialog(val activity: Activity, val meeting: Meeting) {

    /**
     * This is set in show, and the observer writes to it only when it is non-null.
     */
    var timeView: TextView? = null
    /**
     * This value is used when the meeting settings carry no planTimeLimit.
     */
    val DEFAULT_PLAN_TIME_LIMIT = 50

    fun show(): Boolean {
        // Returns early without inflating views or registering the observer.
        if (!VCCommonUtils.checkActivity(activity)) {
            return false
        }
        val headView = LayoutInflater.from(activity).inflate(R.layout.countdown_dialog_head_layout, null)
        timeView = headView.findViewById(R.id.countdown_dialog_remaining_time)
        // The observer is registered before the dialog shows. observeForever is not tied to a
        // lifecycle, so only the dismiss listener removes it.
        initDataObservers()

        LKUIDialogBuilder<LKUIDialogBuilder<*>>(activity)
                .message(
                        UIHelper.mustacheFormat(
                                R.string.View_M_TimeLimitPlanSlash,
                                "timeLimit",
                                "${meeting.videoChat?.videoChatSettings?.planTimeLimit ?: DEFAULT_PLAN_TIME_LIMIT}"
                        )
                )
                .headerLayout(headView)
                .backgroundResource(R.drawable.countdown_dialog_background)
                .messageTextColor(R.color.lkui_N400)
                .dividerColor(
                        LKUIUtils.getColorWithAlpha(
                                activity,
                                R.color.lkui_N500, 0.3f
                        )
                )
                .addActionButton(
                        LKUIDialogBuilder.ActionBuilder()
                                .setButtonId(R.id.lkui_dialog_btn_right)
                                .setTextRes(R.string.View_G_OkButton)
                                .setBackgroundColorRes(R.color.lkui_N800)
                                .setTextColor(R.color.lkui_B400)
                                .setListener { dialog, _ ->
                                    dialog?.dismiss()
                                }
                ).onDismissListener {
                    // Undoes the registration made in initDataObservers, so the timer stops
                    // holding this dialog's observer.
                    removeObservers()
                }.cancelOnTouchOutside(false)
                .show()
        // Reached only on the successful path, so a failed activity check sends no event.
        StatisticsUtils.sendEvent("vc_timelimit_popup", meeting.videoChat)
        return true
    }

    private fun initDataObservers() {
        // Nothing is observed if timerHelper or mMeetingTime is null.
        meeting.timerHelper?.mMeetingTime?.observeForever(timerObserver)
    }

    private val timerObserver = Observer<Long> { meetingTime ->
        if (meetingTime != null) {
            // Remaining time is the maximum duration minus the current meeting time, for example
            // 3000 − 2400 = 600, which transferTime then formats.
            val remainTime = meeting.timerHelper.getMeetingMaxDuration() - meetingTime
            timeView?.let {
                it.text = UIHelper.mustacheFormat(R.string.View_M_MeetingTimerBraces, "timer", VCDateUtils.transferTime(remainTime))
            }
        }

    }

    /**
     * Called from the dismiss listener to pair with initDataObservers.
     */
    private fun removeObservers(){
        meeting.timerHelper?.mMeetingTime?.removeObserver(timerObserver)
    }
}
