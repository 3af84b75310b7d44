/*
 * Reports a "video_play" event carrying the message id, through the dependency that
 * PhotoPickerModuleDependency.getDependency returns. A check on changeQuickRedirect through
 * MossProxy runs first; when that check is true, the MossProxy call replaces the report.
 */
package com.ss.android.lark.widget.photo_picker.gallery.online.statistic

import android.text.TextUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency
import org.json.JSONObject

class VideoHitPoint {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        /**
         * @param messageId 消息id
         */
        fun sendVideoPlay(messageId: String?) {
            if(MossProxy.iS(arrayOf(messageId), this, changeQuickRedirect,false, 27521, arrayOf(String::class.java), Void.TYPE)){
                MossProxy.aD(arrayOf(messageId), this, changeQuickRedirect, false, 27521, arrayOf(String::class.java), Void.TYPE)
                return
            }
            // A null or empty message id sends nothing.
            if (!TextUtils.isEmpty(messageId)) {
                PhotoPickerModuleDependency.getDependency().sendEventWithParams("video_play", JSONObject().put("message_id", messageId))
            }
        }
    }
}
