/*
 * Displays a dismissible banner that invites the user to bring phone contacts into the app, and
 * sends statistics events when it is shown, closed and tapped. Inflation and both click handlers
 * are set up in the constructor. The invite tap goes to whatever listener the host assigns, and
 * showInviteCount fills the banner text with a number.
 */
package com.norriren.meeting.contact.tab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norriren.meeting.contact.R
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.ss.android.lark.utils.UIHelper
import kotlinx.android.synthetic.main.layout_local_contact_banner.view.*

class LocalContactBanner
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // The display event is sent on every construction, before inflation, so it fires even if
        // the banner is never attached or shown.
        NeoHitPointEvent.create().setActionName("display").put("banner_id", "invite")
                .put("from_source", "contacts_page").send("vc_neo_banner")
        View.inflate(context, R.layout.layout_local_contact_banner, this)
        crossIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Closing only hides this instance; the listener is not told.
                this@LocalContactBanner.visibility = View.GONE
                NeoHitPointEvent.create().setActionName("close_banner").put("banner_id", "invite")
                        .send("vc_contacts_page")
            }
        })
        inviteButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener?.onInvite()
                NeoHitPointEvent.create().setActionName("invite").put("from_source", "bubble")
                        .put("status", "all_have").send("vc_contacts_page")
                NeoHitPointEvent.create().setActionName("click_banner").put("banner_id", "invite")
                        .send("vc_contacts_page")
            }
        })
    }

    var listener: ILocalContactListener? = null

    interface ILocalContactListener {
        fun onInvite()
    }

    fun showInviteCount(count: Int) {
        // The count becomes a string and, together with the app name, fills the template's number
        // and neoName keys; for example, a count of 3 puts "3" in place of number.
        notUseAppContacts.text = UIHelper.mustacheFormat(R.string.View_N_InviteFriendsBanner, mapOf("number" to count.toString(), "neoName" to context.getString(R.string.View_N_Meeting)))
    }
}
