/*
 * Makes the meeting title clickable: it finds the TextView with id title in the fragment, enables
 * it, attaches an InMeetingFragmentTitleClickListener that holds this runnable so the listener can
 * reach the fragment, and then widens the view with ViewPaddingUtils.expand.
 */
package com.ss.android.vc.meeting.module.multi

import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.meeting.utils.ViewPaddingUtils

class InMeetingFragmentEnableTitleRunnable(val fragment: InMeetingFragment) : Runnable {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss?=null
    }

    override fun run() {
        if(MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39370, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39370, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            val titleView = fragment.findViewById<TextView>(R.id.title)
            titleView.isEnabled = true
            titleView.setOnClickListener(InMeetingFragmentTitleClickListener(titleView, this))
            ViewPaddingUtils.expand(titleView)
        }
    }

}
