/*
 * Loads the grid user's avatar as a bitmap, blurs it, shows the result in the grid view and stores
 * it in the meeting's data under the user's id. Loading and blurring run in the caller's coroutine
 * context. Only the view update and the store switch to the main dispatcher. A MossProxy check at
 * the start can replace the whole body.
 */
package com.ss.android.vc.meeting.module.multi

import android.graphics.Bitmap
import android.widget.ImageView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.vc.R
import com.ss.android.vc.common.utils.BlurUtils
import com.ss.android.vc.common.utils.VCImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A top-level field passed into this file's MossProxy calls. It starts as null.
 */
@JvmField
var changeQuickRedirect: IMoss? = null
/**
 * This is a suspend extension on InMeetingGridView, so it must be called from a coroutine. Unit is
 * the only argument handed to MossProxy.
 */
suspend fun InMeetingGridView.loadBlurImageJob() {
    if (MossProxy.iS(
            arrayOf<Any>(Unit),
            this,
            changeQuickRedirect,
            false,
            39460,
            arrayOf(Any::class.java),
            Any::class.java
        )
    ) {
        MossProxy.aD(
            arrayOf<Any>(Unit),
            this,
            changeQuickRedirect,
            false,
            39460,
            arrayOf(Any::class.java),
            Any::class.java
        )
        return
    }
    // The bitmap is requested at NeoAvatarUtils' avatar width and height for the user's avatar key
    // and type.
    val resource = VCImageUtils.getAvatarBitmap(
        mUser.avatarKey,
        mUser.type,
        NeoAvatarUtils.avatarWidth,
        NeoAvatarUtils.avatarHeight
    )
    // A null bitmap skips the blur and the update, leaving the blur image view as it was.
    if (null != resource) {
        val blurBitmap: Bitmap = BlurUtils.blur(resource, 5, 15)
        // Show the blurred avatar and cache it for this user on the main thread.
        withContext(Dispatchers.Main) {
            mRootView.findViewById<ImageView>(R.id.blurImage).setImageBitmap(blurBitmap)
            // The blurred bitmap is stored per user id in the meeting-specific data, on the main
            // thread, right after it is shown.
            val specificData =
                mMeeting.meetingSpecificData
            specificData.addBlurBitmap(
                mUser.id,
                blurBitmap
            )
        }
    }
}
