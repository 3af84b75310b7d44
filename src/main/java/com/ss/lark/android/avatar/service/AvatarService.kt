/*
 * Uploads an avatar image: the file's bytes go into an upload request sent through SdkSender, and
 * UploadAvatarParser turns the reply into the key string passed to the callback. A call made on
 * the main thread is resubmitted to the default pool and returns at once.
 */
package com.ss.lark.android.avatar.service

import android.os.Looper
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.Command
import com.ss.android.lark.pb.videoconference.v1.UploadAvatarRequest
import com.ss.android.lark.sdk.SdkSender
import com.ss.android.lark.storage.file.FileUtils
import com.ss.android.thread.CoreThreadPool
import okio.ByteString

class AvatarService {
    companion object : IAvatarService {

        override fun uploadAvatar(avatarPath: String, callback: IGetDataCallback<String>) {
            Log.i("AvatarService", "uploadAvatar $avatarPath")
            // The file is read synchronously, so hop off the main thread first
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val pool = CoreThreadPool.getDefault()
                pool.executorService.submit(Runnable {
                    // On the pool thread the looper check fails, so this second call goes on to
                    // read and send.
                    uploadAvatar(avatarPath, callback)
                })
                return
            }
            val bytes = FileUtils.readBytes(avatarPath)
            val requestBuilder = UploadAvatarRequest.Builder().avatar(ByteString.of(*bytes)).enable(true)
            SdkSender.sendRequest(Command.UPLOAD_AVATAR, requestBuilder, callback, UploadAvatarParser.instance)
        }
    }
}
