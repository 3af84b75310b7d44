/*
 * Fetches an avatar bitmap for the given key on the calling coroutine's thread, blurs it, and then
 * switches to the main dispatcher to store the blur on the participant's user info and show it in
 * the optional view. In one Config environment the bitmap comes from VCImageUtils at 105 dp
 * square. Otherwise a Glide request is submitted at original size and blocked on. Exceptions are
 * logged, not rethrown, and any Glide target that was created is cleared in finally.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.ss.android.vc.common.config.Config
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.BlurUtils
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.entity.ParticipantType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*** Loads the avatar, blurs it, stores it on the user info and shows it on the main thread
 */
internal suspend fun InVideoChatFragment.loadBlurAvatarInBackground(key: String, uid: String, view: ImageView?) {
    // Declared outside try so that finally can release the Glide request even when get() throws.
    var avatarRequests: RequestManager? = null
    var avatarTarget: FutureTarget<Bitmap>? = null
    try {
        val avatarBitmap = if (Config.isLarkEnv()) {
            if (mContext != null)
                VCImageUtils.getAvatarBitmap(
                    key, ParticipantType.LARK_USER,
                    VCCommonUtils.dp2px(105.0),
                    VCCommonUtils.dp2px(105.0)
                )
            else null
        } else {
            if (mContext != null) {
                val requests = Glide.with(mContext!!)
                avatarRequests = requests
                val target = requests.asBitmap().load(key).centerCrop()
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                avatarTarget = target
                // get() blocks until the image loads or fails, so this path must run off the main
                // thread.
                target.get()
            } else
                null
        }
        if (avatarBitmap != null) {
            val blurBitmap = BlurUtils.blur(avatarBitmap, 5, 5)
            withContext(Dispatchers.Main) {
                val userInfo = meeting.videoChatMetaData.getUserInfo(uid)
                // If no user info exists for uid, only the view gets the blurred bitmap.
                if (userInfo != null) userInfo.blurImage = blurBitmap
                view?.setImageBitmap(blurBitmap)
            }
        }
    } catch (e: Exception) {
        Logger.e("InVideoChatFragment", "exception occured when loadBlurAvatar: ${Log.getStackTraceString(e)}")
    } finally {
        avatarTarget?.let { avatarRequests?.clear(it) }
    }
}
