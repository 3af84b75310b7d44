package com.ss.android.vc.meeting.module.floatingwindow

import android.widget.FrameLayout
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.telephone.VCTelephoneControl

/**
 * A floating window's content, shown in the root view of its presenter: it hears the meeting's
 * follow, phone and audio changes while shown. The follow callbacks do nothing unless a window
 * overrides them.
 */
abstract class BaseFloatWindow(protected val mPresent: IFloatWindowPresent) : IFloatWindowLife,
        FollowControl.InMeetingDep, VCTelephoneControl.TelephoneControlListener,
        MeetingAudioManager.AudioStateChangedListener {

    val meeting: Meeting
        get() = mPresent.vcMeeting

    /** The window's views, inflated by the subclass. */
    lateinit var contentView: FrameLayout

    override fun onFollowActivityStart() {}

    override fun onFollowActivityResume() {}

    override fun onFollowActivityStop() {}

    override fun onFollowActivityDestroy(finished: Boolean) {}
}
