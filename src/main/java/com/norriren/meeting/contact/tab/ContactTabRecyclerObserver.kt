/*
 * Keeps sticky headers in step with the adapter. After a whole-data-set change it tells the
 * StickyRecyclerHeadersDecoration to invalidate its headers, so the labels follow the new contact
 * order.
 */
package com.norriren.meeting.contact.tab

import android.support.v7.widget.RecyclerView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersDecoration

class ContactTabRecyclerObserver(
    private val decoration: StickyRecyclerHeadersDecoration
) : RecyclerView.AdapterDataObserver() {

    companion object {
        @JvmField
        var mossHandle: IMoss? = null
    }

    override fun onChanged() {
        if (MossProxy.iS(arrayOf(), this, mossHandle,
                        false, 9366, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, mossHandle, false,
                    9366, arrayOf(), Void.TYPE)
            return
        }
        super.onChanged()
        // This runs after super.onChanged. Only onChanged is overridden, so item-range
        // notifications do not reach the decoration.
        decoration.invalidateHeaders()
    }
}
