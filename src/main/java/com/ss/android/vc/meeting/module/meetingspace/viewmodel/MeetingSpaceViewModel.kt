/*
 * Holds meeting-space state for observers in five MediatorLiveData holders: the empty-list flag,
 * the space id, the meeting id, the shared document token and the user's own index. Each setter
 * first asks MossProxy.iS whether a redirect exists for its own id, which runs from 39261 to
 * 39265. If one does, MossProxy.aD runs in its place and the backing field is left as it was.
 * Otherwise the new holder replaces the old one.
 */
package com.ss.android.vc.meeting.module.meetingspace.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.ViewModel
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class MeetingSpaceViewModel : ViewModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * 用于标识会议空间的文件列表是空的
     */
    var isFileListEmpty = MediatorLiveData<Boolean>()
        set(value) {
            // Hands the call to an installed patch, if there is one
            if (MossProxy.iS(arrayOf<Any>(value), this, changeQuickRedirect, false, 39261,
                    arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)) {
                // Passes the same argument array, id and type signature as the check above, so the
                // two calls stay paired.
                MossProxy.aD(arrayOf<Any>(value), this, changeQuickRedirect, false, 39261,
                        arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)
                // Returning here skips the assignment, so the previous holder stays in place.
                return
            }
            // Replacing the holder does not move observers that were registered on the old
            // instance to the new one.
            field = value
        }

    /**
     * 会议空间的id
     */
    var meetingSpaceId: MediatorLiveData<String?> = MediatorLiveData()
        set(value) {
            if (MossProxy.iS(arrayOf<Any>(value), this, changeQuickRedirect, false, 39262,
                    arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(value), this, changeQuickRedirect, false, 39262,
                        arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Starts as an empty MediatorLiveData, so its value reads null until one is set or posted.
     */
    var meetingId: MediatorLiveData<String?> = MediatorLiveData()
        set(value) {
            if (MossProxy.iS(arrayOf<Any>(value), this, changeQuickRedirect, false, 39263,
                    arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(value), this, changeQuickRedirect, false, 39263,
                        arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)
                return
            }
            field = value
        }
    var sharingDocToken: MediatorLiveData<String?> = MediatorLiveData()
        set(value) {
            if (MossProxy.iS(arrayOf<Any>(value), this, changeQuickRedirect, false, 39264,
                    arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(value), this, changeQuickRedirect, false, 39264,
                        arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * 通过会议ID获取参会人名字列表之后，需要找出自己的索引，并保存与此
     */
    var getUserNameIndex: MediatorLiveData<Int?> = MediatorLiveData()
        set(value) {
            // Follows the same check-then-redirect order with id 39265, and the index reads null
            // until a value is set.
            if (MossProxy.iS(arrayOf<Any>(value), this, changeQuickRedirect, false, 39265,
                    arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(value), this, changeQuickRedirect, false, 39265,
                        arrayOf<Class<*>>(MediatorLiveData::class.java), Void.TYPE)
                return
            }
            field = value
        }

}
