package com.ss.android.vc.entity

import com.bytedance.moss.IMoss

/**
 * eventInfo and vcInfo are nullable; an entry may carry either, both or neither.
 */
data class HistoryMeeting(

    var id: String,

    var historyType: VCHistoryType,

    var eventInfo: VCEventAbbrInfo?,

    var vcInfo: VCMeetingAbbrInfo?
) {
    companion object {
        // Redirect hook checked by the Moss patch proxy
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
