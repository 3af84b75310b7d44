/*
 * Shows a contact-sync status strip: an in-progress view while syncing, a tappable failure view
 * that asks the host to retry, and nothing once syncing is complete. The host assigns the listener
 * and drives the banner only through setState.
 */
package com.norriren.meeting.contact.tab.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.norriren.meeting.contact.R
import kotlinx.android.synthetic.main.item_sync_local_contact_banner.view.*

class ContactSyncBanner @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {LayoutInflater.from(context).inflate(R.layout.item_sync_local_contact_banner, this)}
    var listener: IContactSyncListener? = null
    fun setState(state: State) {
        when (state) {
            State.SYNCING -> {
                visibility = View.VISIBLE
                syncingLayout.visibility = View.VISIBLE
                failedLayout.visibility = View.GONE
            }
            State.FAILED -> {
                visibility = View.VISIBLE
                syncingLayout.visibility = View.GONE
                failedLayout.visibility = View.VISIBLE
                // A new click listener replaces the old one each time FAILED is set. It reads
                // listener at tap time, so a listener assigned after the failure is still called.
                failedLayout.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        listener?.retrySync()
                    }
                })
            }
            State.COMPLETE -> visibility = View.GONE
        }
    }

    interface IContactSyncListener {
        fun retrySync()
    }

    enum class State {
        SYNCING, FAILED, COMPLETE
    }
}
