/*
 * Holds a list of upcoming events and a hasMore flag. Its toString reports the event count instead
 * of each event.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

data class GetUpcomingEventsResponse(var events: List<UpcomingEvent>, var hasMore: Boolean) {

    /**
     * When iS returns false, two events with hasMore true print as
     * GetUpcomingEventsResponse(events=2, hasMore=true).
     */
    override fun toString(): String {
        return if (MossProxy.iS(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35492, arrayOf<Class<*>>(), String::class.java)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35492, arrayOf<Class<*>>(), String::class.java) as String
        } else {
            "GetUpcomingEventsResponse(events=" + events.size + ", hasMore=" + hasMore + ")"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
