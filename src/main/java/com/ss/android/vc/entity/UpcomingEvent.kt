package com.ss.android.vc.entity

import com.bytedance.moss.IMoss

/**
 * Unlike HistoryMeeting, eventInfo is required here; only vcInfo may be null.
 */
data class UpcomingEvent(

    var id: String,

    var eventInfo: VCEventAbbrInfo,

    var vcInfo: VCMeetingAbbrInfo?
) {
    companion object {
        // Redirect hook checked by the Moss patch proxy
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
