/*
 * Responds to taps on the meeting title. In debuggable builds it first dumps the page manager's
 * page info. A meeting created from a calendar then gets a CalendarInfoDialog, along with a
 * statistics event and a one-second click lock on the title. Every other meeting gets a
 * MeetingInfoDialog. Both dialogs get an OnBarResetAniDismissListener for the fragment.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.View
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.util.DevEnvUtil
import com.ss.android.vc.R
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.meeting.module.calendar.CalendarInfoDialog
import com.ss.android.vc.meeting.module.meetingdialog.MeetingInfoDialog
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent
import com.ss.android.vc.meeting.module.base.MeetingCallFragment

/**
 * The fragment is reached through enableTitleRunnable rather than held directly.
 */
internal class InMeetingFragmentTitleClickListener(private val titleView: TextView, private val enableTitleRunnable: InMeetingFragmentEnableTitleRunnable) : View.OnClickListener {
    companion object {

        @JvmField
        var changeQuickRedirect: IMoss?=null

    }

    override fun onClick(view: View?) {
        if(MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 39371, arrayOf(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 39371, arrayOf(View::class.java), Void.TYPE)
        } else {
            // 头部会议信息框
            if (DevEnvUtil.isDebuggable(VcContextDeps.getAppContext())) {
                enableTitleRunnable?.fragment?.provideViewModel()?.meetingPageManager?.dumpPageInfos()
            }
            // The source is compared through safe calls, so a missing meeting or videoChat yields
            // null and falls through to the MeetingInfoDialog branch.
            if (enableTitleRunnable.fragment.meeting?.videoChat?.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_CALENDAR) {
                // 关联日程的会议 展示日程详情
                MeetingOnTheCallEvent.sendOpenCalendarDetailEvent(enableTitleRunnable.fragment.meeting?.videoChat)
                // Since titleView was looked up by R.id.title, findViewById here returns titleView
                // itself; clicks are turned off now and back on 1000 ms later by the posted
                // action, so taps within that second are ignored.
                titleView.findViewById<TextView>(R.id.title)?.isClickable = false
                titleView.findViewById<TextView>(R.id.title)?.postDelayed({
                    titleView.findViewById<TextView>(R.id.title)?.isClickable = true
                }, 1000)
                val calendarInfoDialog = CalendarInfoDialog(enableTitleRunnable.fragment.mActivity, enableTitleRunnable.fragment.meeting)
                calendarInfoDialog.show()
                calendarInfoDialog.setOnDismissListener(MeetingCallFragment.OnBarResetAniDismissListener(enableTitleRunnable.fragment))
            } else {
                //标题文字可点击事件
                val meetingInfoDialog = MeetingInfoDialog(enableTitleRunnable.fragment.mActivity, enableTitleRunnable.fragment.meeting)
                meetingInfoDialog.show()
                meetingInfoDialog.setOnDismissListener(MeetingCallFragment.OnBarResetAniDismissListener(enableTitleRunnable.fragment))
            }
        }
    }

}
