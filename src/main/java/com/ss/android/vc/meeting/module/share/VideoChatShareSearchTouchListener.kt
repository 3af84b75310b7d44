/*
 * Acts as the search list's item-touch listener, with the same logic as the feed listener.
 * Pressing a row hides the divider of the row before it, and releasing restores that divider. Rows
 * before the LinearLayoutManager's first visible position are left alone.
 */
package com.ss.android.vc.meeting.module.share

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class VideoChatShareSearchTouchListener(private val searchList: RecyclerView) : VideoChatShareListAdapter.IOnItemTouchListener {

    override fun onPressed(position: Int) {
        if (MossProxy.iS(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40709, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40709, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        val layoutManager = searchList.layoutManager as LinearLayoutManager
        // With row 2 first visible, pressing row 6 hides row 5's divider. Pressing row 2 changes
        // nothing, because row 1 is above the visible range.
        if (position - 1 >= layoutManager.findFirstVisibleItemPosition()) {
            val viewHolder =
                    searchList.findViewHolderForAdapterPosition(position - 1) as VideoChatShareListAdapter.ViewHolder
            viewHolder.hideDivider(true)
        }
    }

    override fun onRelease(position: Int) {
        if (MossProxy.iS(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40710, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(position), this, changeQuickRedirect, false, 40710, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        // Uses the same check as onPressed, so a release restores exactly the divider that the
        // matching press hid.
        val layoutManager = searchList.layoutManager as LinearLayoutManager
        if (position - 1 >= layoutManager.findFirstVisibleItemPosition()) {
            val viewHolder =
                    searchList.findViewHolderForAdapterPosition(position - 1) as VideoChatShareListAdapter.ViewHolder
            viewHolder.hideDivider(false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

}
