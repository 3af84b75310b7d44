/*
 * Holds a list of history meetings and a hasMore flag. Its toString prints the list's size instead
 * of every meeting.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

data class GetHistoryMeetingListResponse(var meetings: List<HistoryMeeting>, var hasMore: Boolean) {

    /**
     * When iS returns false, three meetings with hasMore false print as
     * GetHistoryMeetingListResponse(meetings=3, hasMore=false).
     */
    override fun toString(): String {
        return if (MossProxy.iS(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35486, arrayOf<Class<*>>(), String::class.java)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35486, arrayOf<Class<*>>(), String::class.java) as String
        } else {
            "GetHistoryMeetingListResponse(meetings=" + meetings.size + ", hasMore=" + hasMore + ")"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
