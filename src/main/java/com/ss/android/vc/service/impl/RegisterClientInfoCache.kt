/*
 * Caches VideoChat objects received while isFirstPageShown is false. When the flag turns true,
 * each cached chat is marked as offline recovery and handed to the VideoChatManager state machine,
 * and the cache is emptied. The setter and both add methods lock on this object.
 */
package com.ss.android.vc.service.impl

import com.ss.android.lark.sdk.Log
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.service.VideoChatManager

/**
 * 缓存首页显示之前收到的VideoChat
 * 首页显示之后，把缓存的VideoChat交给 VideoChatManager 的状态机，然后清空此缓存数据
 */
object RegisterClientInfoCache {

    private var TAG = "RegisterClientInfoCache"

    /**
     * 首页是否已经显示，显示之前收到的VideoChat需要先缓存起来，等首页显示之后再交给 VideoChatManager
     */
    @Volatile
    var isFirstPageShown = false
        set(value) {
            // Only a false-to-true change flushes the cache; setting the current value again logs
            // an error and changes nothing.
            if (this.isFirstPageShown.not() && value) {
                Log.d(TAG, "[isFirstPageShown] [set] old = $isFirstPageShown, new = $value, videoChat = ${videoChats.size}")
                // 把首页显示之前缓存的VideoChat作为离线恢复交给状态机
                synchronized(this) {
                    videoChats?.forEach {
                        it.setIsOfflineRecovery(true)
                        VideoChatManager.getInstance().sendVideoChatToStateMachine(it)
                    }
                    videoChats.clear()
                    // Setting the flag inside the lock means an add that races with the flush is
                    // either drained here or sees true and is dropped.
                    field = value
                }
            } else if (this.isFirstPageShown && value.not()) {
                Log.d(TAG, "[isFirstPageShown] [set] old = $isFirstPageShown, new = $value, videoChat = ${videoChats.size}")
                field = value
            } else {
                Log.e(TAG, "[isFirstPageShown] set ERROR old = $isFirstPageShown, new = $value, do nothing")
            }
        }

    @Volatile
    var videoChats: ArrayList<VideoChat> = arrayListOf()
    @JvmStatic
    fun addVideoChat(videoChat: VideoChat) {
        synchronized(this) {
            // Once the flag is true, the chat is discarded rather than cached.
            if (isFirstPageShown.not()) {
                videoChats.add(videoChat)
            }
        }
    }
    @JvmStatic
    fun addVideoChats(vcs: List<VideoChat>) {
        synchronized(this) {
            if (isFirstPageShown.not()) {
                videoChats.addAll(vcs)
            }
        }
    }
}
