package com.ss.android.vc.meeting.module.multi.viewpager

import com.ss.android.vc.meeting.module.multi.InMeetingPageView

/** A page of the meeting pager: its view and the position it was made for. */
class PageHolder(val pageView: InMeetingPageView, var position: Int)
