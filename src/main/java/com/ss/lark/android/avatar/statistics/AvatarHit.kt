/*
 * Reports avatar upload and picture browser view events to Statistics by event name.
 */
package com.ss.lark.android.avatar.statistics

import com.ss.android.lark.log.Log
import com.ss.android.lark.statistics.Statistics

object AvatarHit {

    @JvmStatic
    fun reportUploadAvatar() {
        // Any throwable from logging the event is caught and its message logged, so a statistics
        // failure does not reach the caller.
        try {
            Statistics.logEvent("upload_avatar")
        } catch (t: Throwable) {
            Log.e(t.message)
        }
    }

    @JvmStatic
    fun reportPicBrowserView() {
        try {
            Statistics.logEvent("picbrowser_view")
        } catch (t: Throwable) {
            Log.e(t.message)
        }
    }
}
