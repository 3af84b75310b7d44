/*
 * Holds a live-meeting vote's state (id, whether voting is open, its outcome reason and sponsor
 * id) and builds it from the protobuf InMeetingData LiveVote message through parse. parse copies
 * each field across, mapping the protobuf reason to the nested Reason enum by number. Each
 * non-trivial member first asks MossProxy.iS with its own numeric id; when that returns true, the
 * result of MossProxy.aD is used and the member's own body is skipped.
 */
package com.ss.android.vc.entity.livestream

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.pb.videoconference.v1.InMeetingData
import com.ss.android.vc.entity.EnumInterface

class LiveVote {
    var voteId: String? = null
    @get:JvmName("isVoting")
    var isVoting = false
    /**
     * When MossProxy.iS returns true, the setter calls aD and returns without storing, so reason
     * keeps its previous value.
     */
    var reason: Reason = Reason.UNKNOWN
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 35731, arrayOf(Reason::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 35731, arrayOf(Reason::class.java), Void.TYPE)
                return
            }
            field = value
        }
    var sponsorId: String? = null

    enum class Reason private constructor(private val value: Int) : EnumInterface {
        UNKNOWN(0), CANCEL(1), REFUSED(2), ACCEPT(3);

        override fun getNumber(): Int {
            return value
        }

        /**
         * Needs an existing Reason as receiver, unlike the static-style forNumber it falls back to
         * after the proxy check.
         */
        fun valueOf(value: Int): Reason {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 35735, arrayOf(Int::class.java), Reason::class.java)) {
                return MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 35735, arrayOf(Int::class.java), Reason::class.java) as LiveVote.Reason
            }
            return forNumber(value)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: IMoss? = null

            /**
             * Unrecognised codes collapse to UNKNOWN: 2 gives REFUSED, while 7 or -1 give UNKNOWN
             * just like 0.
             */
            fun forNumber(value: Int): Reason {
                return when (value) {
                    0 -> UNKNOWN
                    1 -> CANCEL
                    2 -> REFUSED
                    3 -> ACCEPT
                    else -> UNKNOWN
                }
            }
        }
    }

    override fun toString(): String {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 35732, arrayOf<Class<*>>(), String::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 35732, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Enum values print by name, e.g. "voteId=null, isVoting=false, reason=UNKNOWN,
        // sponsorId=null" for a fresh instance.
        return "voteId=" + voteId +
                ", isVoting=" + isVoting +
                ", reason=" + reason +
                ", sponsorId=" + sponsorId
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        @JvmStatic
        fun parse(pbObj: InMeetingData.LiveMeetingData.LiveVote?): LiveVote? {
            if (MossProxy.iS(arrayOf(pbObj), null, changeQuickRedirect, true, 35733, arrayOf(InMeetingData.LiveMeetingData.LiveVote::class.java), LiveVote::class.java)) {
                return MossProxy.aD(arrayOf(pbObj), null, changeQuickRedirect, true, 35733, arrayOf(InMeetingData.LiveMeetingData.LiveVote::class.java), LiveVote::class.java) as LiveVote?
            }
            if (MossProxy.iS(arrayOf(pbObj), this, changeQuickRedirect, false, 35734, arrayOf(InMeetingData.LiveMeetingData.LiveVote::class.java), LiveVote::class.java)) {
                return MossProxy.aD(arrayOf(pbObj), this, changeQuickRedirect, false, 35734, arrayOf(InMeetingData.LiveMeetingData.LiveVote::class.java), LiveVote::class.java) as LiveVote?
            }
            var meeting: LiveVote? = null
            if (pbObj != null) {
                meeting = LiveVote()
                meeting.voteId = pbObj.vote_id
                meeting.isVoting = pbObj.isVoting
                // Assigning through the property runs the reason setter, including its proxy
                // check.
                meeting.reason = Reason.forNumber(pbObj.reason.value)
                meeting.sponsorId = pbObj.sponsor_id
            }
            return meeting
        }
    }
}
