package com.ss.android.vc.meeting.module.multi

import com.ss.android.vc.common.utils.BlurUtils
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingRingingFragment:BaseMeetingFragment() {
    fun showAvatarBackground(){
        // Fetching and blurring the avatar run on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val backupAvatar = VCImageUtils.getAvatarBitmap(
                hostUser?.avatarKey, hostUser?.type,
                VCCommonUtils.dp2px(105.0), VCCommonUtils.dp2px(105.0)
            )
            // When no avatar bitmap is returned, the background is left unchanged.
            backupAvatar?.let { it ->
                val blurBitmap = BlurUtils.blur(backupAvatar, 5, 5)
                // The blurred avatar is applied on the main thread
                withContext(Dispatchers.Main){
                    blurImageView.setImageBitmap(blurBitmap)
                }
            }
        }

    }

}
