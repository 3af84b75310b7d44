/*
 * Holds two vote flags, both false at start, and an optional redirect hook that begins as null.
 */
package com.ss.android.vc.meeting.module.livestream

import com.bytedance.moss.IMoss

class VoteFlags {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * 主持人点击结束投票，UI上提示刚刚结束这个投票
     */
    var voteEndToastShown = false

    /**
     * 是否投票过
     */
    var participantVoted = false

}
