package com.ss.android.vc.meeting.module.multi.viewpager

import android.view.ViewGroup
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter

/** Makes the view of one page of the meeting pager. */
interface IMeetingPageBuilder {
    fun build(presenter: InMeetingPresenter, container: ViewGroup, position: Int): PageHolder
}
