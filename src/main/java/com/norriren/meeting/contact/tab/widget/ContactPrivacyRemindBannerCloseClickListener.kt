/*
 * Closes the remind banner by saving the current time in milliseconds under
 * close_policy_dialog_timestamp, then hiding the banner.
 */
package com.norriren.meeting.contact.tab.widget

import android.view.View
import com.norriren.meeting.neosp.NeoUserSp

class ContactPrivacyRemindBannerCloseClickListener(private val banner: ContactPrivacyRemindBanner) : View.OnClickListener {

    override fun onClick(view: View) {
        NeoUserSp.putLong("close_policy_dialog_timestamp", System.currentTimeMillis())
        banner.visibility = View.GONE
    }

}
