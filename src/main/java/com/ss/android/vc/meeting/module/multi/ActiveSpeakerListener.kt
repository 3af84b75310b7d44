/*
 * Shows or hides the grid view's active-speaker icon when a device's speaking state changes. Each
 * call first checks MossProxy.iS. If that returns true, it hands the call to MossProxy.aD and
 * returns. Otherwise the view work is posted to the root view's queue. The posted block runs the
 * same check, drops the update if the view is detached or the grid is invalid, and then sets the
 * icon and the name width.
 */
package com.ss.android.vc.meeting.module.multi

import android.widget.ImageView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.meeting.utils.ActiveSpeakerCalculator

class ActiveSpeakerListener(private val gridView: InMeetingGridView) :
    ActiveSpeakerCalculator.ActiveSpeakerSpeakListener {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }
    /**
     * asDeviceId is passed only to MossProxy. The icon decision reads this grid model's own flags,
     * so the outcome does not depend on which device reported.
     */
    override fun onAsSpeakChanged(asDeviceId: String, isSpeaking: Boolean) {
        // isSpeaking is passed as a byte, 1 for true and 0 for false, alongside the declared
        // String and Boolean parameter types.
        if (MossProxy.iS(
                arrayOf<Any>(asDeviceId, (if (isSpeaking) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                39466,
                arrayOf<Class<*>>(String::class.java, Boolean::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(asDeviceId, (if (isSpeaking) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                39466,
                arrayOf<Class<*>>(String::class.java, Boolean::class.java),
                Void.TYPE
            )
            return
        }
        // Posting runs the view changes later from the root view's message queue rather than
        // inside the callback.
        gridView.mRootView.post {
            if (MossProxy.iS(emptyArray(), this, changeQuickRedirect, false, 39467, emptyArray(), Void.TYPE)) {
                MossProxy.aD(emptyArray(), this, changeQuickRedirect, false, 39467, emptyArray(), Void.TYPE)
                return@post
            }
            // The view may be detached, or the grid invalid, by the time the posted block runs.
            // Either case drops the update.
            if (!gridView.mRootView.isAttachedToWindow
                || !gridView.isGridValid()
            ) {
                return@post
            }
            val iv_speaking =
                gridView.mRootView.findViewById<ImageView>(R.id.activeSpeaker)
            // All three must hold for the icon to show. For example, a muted active speaker whose
            // event reports speaking still gets the icon hidden.
            if (gridView.gridModel().isActiveSpeaker
                && !gridView.gridModel().isMicrophoneMuted
                && isSpeaking
            ) {
                iv_speaking.visible()
            } else {
                iv_speaking.gone()
            }
            // Runs after either branch, once the icon's visibility has been set.
            gridView.updateNameWidth()
        }
    }

}
