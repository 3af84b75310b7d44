/*
 * Handles taps on the in-meeting microphone button by asking for record-audio permission and
 * passing an InMeetingFragmentAudioPermissionCallBack that carries this listener, so the callback
 * can reach the fragment later.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.meeting.module.base.MeetingCallFragment

class InMeetingFragmentAudioClickListener(val fragment: InMeetingFragment) : MeetingCallFragment.AbsBarAniResetClick(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss?=null
    }

    override fun onClickWrapper(v: View?) {
        // When MossProxy.iS reports a replacement for this call, MossProxy.aD runs it with the
        // same arguments and the local permission request is skipped.
        if(MossProxy.iS(arrayOf(v), this, changeQuickRedirect, false, 39359, arrayOf(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(v), this, changeQuickRedirect, false, 39359, arrayOf(View::class.java), Void.TYPE)
        } else {
            // The activity may be null. All toggling happens in the callback, not here.
            VCPermissionUtils.requestRecordPermission(fragment.activity, InMeetingFragmentAudioPermissionCallBack(this));
        }
    }

}
