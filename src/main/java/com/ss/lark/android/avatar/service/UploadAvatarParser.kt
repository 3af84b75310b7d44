/*
 * Decodes an avatar upload response and returns its key; the shared instance is the parser
 * AvatarService passes to SdkSender.
 */
package com.ss.lark.android.avatar.service

import com.ss.android.lark.pb.videoconference.v1.UploadAvatarResponse
import com.ss.android.lark.sdk.SdkSender

class UploadAvatarParser: SdkSender.IParser<String> {
    companion object {
        val instance = UploadAvatarParser()
    }

    override fun parse(bytes: ByteArray): String {
        return parseKey(bytes)
    }

    fun parseKey(bytes: ByteArray): String {
        val resp = UploadAvatarResponse.ADAPTER.decode(bytes)
        return resp.key
    }
}
