/*
 * Confirms the remind banner's choices. It saves the same close timestamp the close listener uses
 * and hides the banner. It then passes both check box states to the banner's listener, if one is
 * set.
 */
package com.norriren.meeting.contact.tab.widget

import android.view.View
import com.norriren.component.ui.button.LKUICheckBox
import com.norriren.meeting.contact.R
import com.norriren.meeting.neosp.NeoUserSp

class ContactPrivacyRemindBannerConfirmClickListener(private val banner: ContactPrivacyRemindBanner) : View.OnClickListener {

    override fun onClick(view: View) {
        NeoUserSp.putLong("close_policy_dialog_timestamp", System.currentTimeMillis())
        banner.visibility = View.GONE
        banner.listener?.onConfirm(
            (banner.findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked,
            (banner.findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
        )
    }


}
