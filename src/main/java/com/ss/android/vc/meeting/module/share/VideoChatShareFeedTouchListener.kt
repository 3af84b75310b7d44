/*
 * Acts as the feed list's item-touch listener. When a row is pressed it hides the divider of the
 * row just above it, and it shows that divider again on release. Both methods cast the
 * RecyclerView's layout manager to LinearLayoutManager and change only rows at or after the first
 * visible position.
 */
package com.ss.android.vc.meeting.module.share

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class VideoChatShareFeedTouchListener(private val feedContainer: RecyclerView) : VideoChatShareListAdapter.IOnItemTouchListener {

    override fun onPressed(position: Int) {
        if (MossProxy.iS(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40699, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40699, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        val layoutManager = feedContainer.layoutManager as LinearLayoutManager
        // The row above is changed only when it is not before the first visible position. Pressing
        // row 5 with row 3 first visible hides row 4's divider. Pressing row 3 does nothing,
        // because row 2 is off-screen.
        if (position - 1 >= layoutManager.findFirstVisibleItemPosition()) {
            val viewHolder =
                    feedContainer.findViewHolderForAdapterPosition(position - 1) as VideoChatShareListAdapter.ViewHolder
            viewHolder.hideDivider(true)
        }
    }

    override fun onRelease(position: Int) {
        if (MossProxy.iS(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40700, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40700, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        // This mirrors onPressed with the same bound check. For any given position, the divider
        // hidden on press is therefore shown again here.
        val layoutManager = feedContainer.layoutManager as LinearLayoutManager
        if (position - 1 >= layoutManager.findFirstVisibleItemPosition()) {
            val viewHolder =
                    feedContainer.findViewHolderForAdapterPosition(position - 1) as VideoChatShareListAdapter.ViewHolder
            viewHolder.hideDivider(false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

}
